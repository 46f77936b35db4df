/*
 * Gives the user a screen to send preset text commands by SMS to one phone number, call that
 * number, or open a messaging app on it. onCreate reads the number from the "phone" extra and
 * shows it. Each preset button only writes a fixed command into txtSms. Send then takes whatever
 * txtSms holds and sends it to phone through SmsManager. Before returning, onCreate asks for
 * Utils.permissions if they are not all granted.
 */
package com.melbelio.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.melbelio.Utils;
import com.melbelio.databinding.ActivitySmsBinding;
import com.melbelio.utils.Tools;

public class SmsActivity extends AppCompatActivity {
    ActivitySmsBinding binding;
    String phone;
    /**
     * The same request code is used for both permission requests in this class: the
     * Utils.permissions batch in onCreate and CALL_PHONE in makeCall.
     */
    private int REQUEST_PERMISSION = 10009;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // phone always ends non-null: it stays empty when there is no intent, no extras or no
        // "phone" entry, because getString with a default also returns the default for a missing
        // key.
        phone = "";
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                // If reading the extra throws, the stack trace is printed and phone keeps the
                // empty string set above.
                try {
                    phone = extras.getString("phone", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        binding.txtPhone.setText(phone);

        /**
         * onClickListeners
         */
        binding.btnApn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preset buttons never send anything themselves; the command waits in txtSms
                // until btnSend is pressed.
                binding.txtSms.setText("APN,telkomsel#");
            }
        });

        binding.btnFactory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("FACTORY#");
            }
        });

        binding.btnGprsset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("GPRSSET#");
            }
        });

        binding.btnIp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("SERVER,0,203.0.113.10,8003,0#");
            }
        });

        binding.btnDomain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("SERVER,1,host.example,8003,0#");
            }
        });

        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("RESET#");
            }
        });

        binding.btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("STATUS#");
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the text that txtSms holds at click time, so a preset chosen earlier is
                // what goes out. The sent and delivery PendingIntents are null, so the success
                // toast only means sendTextMessage returned without throwing, not that the message
                // was delivered. Any exception, such as an empty phone or empty text, or a missing
                // SMS permission, shows the failure toast instead.
                try {
                    // Retrieve the message from the UI
                    String smsMessage = binding.txtSms.getText().toString();
                    // Send the SMS message
                    SmsManager smsManager = SmsManager.getDefault();
                    smsManager.sendTextMessage(phone, null, smsMessage, null, null);
                    Toast.makeText(getApplicationContext(), "SMS Sent Successfully", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "SMS Failed to Send, Please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the phone field read in onCreate, not the text shown in txtPhone.
                makeCall(phone);
            }
        });

        binding.btnInbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a launcher entry by explicit package and class name with the number in an
                // "address" extra. If that activity is not installed, startActivity throws
                // ActivityNotFoundException and only a toast is shown.
                Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                sendIntent.putExtra("address", phone);
                sendIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                sendIntent.setClassName("com.android.mms", "com.android.mms.ui.ConversationList");
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException activityException) {
                    Toast.makeText(getApplicationContext(), "Messaging app not found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btnConversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                // The number goes into an smsto: URI, e.g. phone "12345" gives "smsto:12345"; an
                // empty phone gives just "smsto:".
                smsIntent.setData(Uri.parse("smsto:" + phone));
                startActivity(smsIntent);
            }
        });

        Tools.systemBarLolipop(SmsActivity.this);
        // Runtime permission requests exist only from API 23 (M) on; on older versions the
        // permissions are granted at install, so the request is skipped there.
        if (!Utils.isPermissionsGranted(SmsActivity.this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.requestPermissions(Utils.permissions, REQUEST_PERMISSION);
            }
        }
    }

    /**
     * Builds an ACTION_CALL intent for "tel:" plus the number. When CALL_PHONE is not yet granted
     * it only requests the permission and returns without dialling, so the user has to tap Call
     * again after granting.
     */
    void makeCall(String phone) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phone));
            //check permission
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                //request permission from user
                System.out.println("Call not allowed");
                this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION);
            } else {
                startActivity(callIntent);
            }
        } catch (ActivityNotFoundException activityException) {
            // Only ActivityNotFoundException is caught here, meaning no installed app handles the
            // call intent.
            Toast.makeText(getApplicationContext(), "Call failed, please try again later!", Toast.LENGTH_SHORT).show();
        }
    }
}
