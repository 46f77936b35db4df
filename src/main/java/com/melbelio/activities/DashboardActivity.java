/*
 * Runs the main dashboard screen. onCreate inflates the layout and asks to exempt the app from
 * battery optimization on API 23 and later. It then wires the menu buttons and starts the shared
 * websocket client. On each onResume, the first pass calls downloadData, guarded by
 * isGpsPositionDownloaded, and later passes reload positions through getPositionFromDatabase. Both
 * paths end in startUpdateStatistic, which schedules a repeating statistics calculation that
 * onPause and onStop cancel. Database promises complete off the main thread, and their UI updates
 * are posted through the activity field that onResume sets. The account menu leads to a logout
 * that ends the process, or to a password change dialog.
 */
package com.melbelio.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;

import com.melbelio.R;
import com.melbelio.databinding.ActivityDashboardBinding;
import com.melbelio.databinding.DialogUpdatePasswordBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.User;
import com.melbelio.model.StatistikGps;
import com.melbelio.utils.Tools;
import com.melbelio.vars;
import com.melbelio.websocket.WebsocketClient;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class DashboardActivity extends AppCompatActivity {
    private static final String TAG= "DashboardActivity";
    private static Integer SELECT_CODE=0;

    ActivityDashboardBinding binding;
    DialogUpdatePasswordBinding bindingDialog;


    /**
     * onResume sets this to true before the first downloadData call, so later resumes take the
     * reload path instead. It goes back to false when a position request fails, so the next resume
     * downloads again.
     */
    AtomicBoolean isGpsPositionDownloaded = new AtomicBoolean(false);
    /**
     * onResume holds this lock around the check-and-set of isGpsPositionDownloaded, and its
     * finally block releases it even if the chosen branch throws.
     */
    ReentrantLock reentrantLock = new ReentrantLock();
    /**
     * Null until the first onResume assigns this. Every database listener below posts its UI work
     * through this reference with runOnUiThread.
     */
    Activity activity = null;


    /**
     * Registered as a field initializer, because the result API requires registration before the
     * activity reaches the started state.
     */
    ActivityResultLauncher<Intent> activityLaucher=registerForActivityResult(
            new   ActivityResultContracts.StartActivityForResult(), result->{
               if(result.getResultCode()==Activity.RESULT_OK) {
                   Intent data=result.getData();
                   Bundle args=data.getExtras();
                   Integer activity_mode=vars.ACTIVITY_MODE_CONFIG_LOGOUT;

               }
            }
    );



    Dialog dialogUpdatePassword;

    GpsTrackerDatabase db;

    //?Permission
    private ActivityResultLauncher<String[]> multiplePermissionLauncher;
    private ActivityResultContracts.RequestMultiplePermissions multiplePermissionsContract;
    final String[] PERMISSIONS = { Manifest.permission.REQUEST_COMPANION_RUN_IN_BACKGROUND};

    /**
     * Returns false at the first permission that is not granted, and false for a null array. It
     * returns true only after every entry passes; an empty array also yields true because the loop
     * never runs.
     */
    private boolean hasPermissions(String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(this, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    Log.d("PERMISSIONS", "Permission is not granted: " + permission);
                    return false;
                }
                Log.d("PERMISSIONS", "Permission already granted: " + permission);

            }

            return true;
        }
        return false;
    }
    /**
     * If any listed permission is missing, the whole PERMISSIONS array is requested in one launch;
     * otherwise this only logs.
     */
    private void askPermissions(ActivityResultLauncher<String[]> multiplePermissionLauncher) {
        if (!hasPermissions(PERMISSIONS)) {
            Log.d("PERMISSIONS", "Launching multiple contract permission launcher for ALL required permissions");
            multiplePermissionLauncher.launch(PERMISSIONS);
        } else {
            Log.d("PERMISSIONS", "All permissions are already granted");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Tools.systemBarLolipop2(this);
        // Listeners below post through the activity field rather than this handler; it is bound to
        // the main looper.
        handler=new Handler(Looper.getMainLooper());

        // isIgnoringBatteryOptimizations exists only from API 23, so older devices skip the whole
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            // While the app is not exempt, this opens the system request screen, and the
            // "package:" URI names the app being asked about. Because it runs in onCreate, the
            // prompt reappears on every creation until the user grants it.
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }
        }

        setupComponent();

        // Both singletons are taken from the application context, so they are not tied to this
        // activity instance.
        db=GpsTrackerDatabase.getInstance(getApplicationContext());
        websocketClient  = WebsocketClient.getInstance(getApplicationContext());
        websocketClient.start();
    }



    WebsocketClient websocketClient;
    Handler handler ;


    /**
     * The account button opens the popup menu, and the tracking, alarm, reminder and alarm-setting
     * buttons each start their own screen.
     */
    void setupComponent() {
        binding.btnAccount.setOnClickListener(view -> {
            showMenu(view);
        });

        binding.btnTracking.setOnClickListener(view -> {
            startActivity(new Intent(DashboardActivity.this, ListGpsActivity.class));
        });
        binding.btnAlarm.setOnClickListener(view -> {
            startActivity(new Intent(DashboardActivity.this,AlarmListActivity.class));
        });
        binding.btnRemainder.setOnClickListener(view -> {
            startActivity(new Intent(DashboardActivity.this,RemainderListActivity.class));
        });
        binding.btnReport.setOnClickListener(view -> {

        });
        binding.btnSettingAlarm.setOnClickListener(view -> {
            startActivity(new Intent(DashboardActivity.this,SettingAlarmActivity.class));
        });

    }

    /**
     * Starts four independent database requests (positions, alarms, reminders, last login), each
     * updating its own label on the UI thread in whatever order they finish. Only a successful
     * position request starts the statistics schedule; a failed one clears the download flag
     * instead.
     */
    void downloadData() {
        binding.titleStatistik.setText("Statistik Gps (Loading.....)");
        binding.LabelGps.setText("Loading");
        db.downloadPositions().addListener(future->{
            if (future.isSuccess()) {
                activity.runOnUiThread(()->{
                    try {
                        // The label shows the list size, e.g. a list of 12 positions gives
                        // "GPS(12)".
                        final List items= (List) future.get();
                        binding.LabelGps.setText("GPS("+items.size()+")");
                        //Start Statistik Action
                        startUpdateStatistic();
                    }catch (Exception ex) {

                    }
                });
            } else {
                 // Runs on the listener's thread, not the UI thread. Clearing the flag makes the
                 // next onResume call downloadData again.
                 isGpsPositionDownloaded.set(false);
            }
        });

        binding.LabelAlarm.setText("Loading");
        db.downloadAlarm().addListener(future->{
            // This listener does not check isSuccess; a failed future makes get() throw, so the
            // label falls to "Alarm(0-E)".
            activity.runOnUiThread(()->{
                try {
                    final List items=(List) future.get();
                    binding.LabelAlarm.setText("Alarm("+items.size()+")");
                }catch(Exception ex){
                    binding.LabelAlarm.setText("Alarm(0-E)");
                    Log.e(TAG,ex.getMessage());
                }
            });
        });

        binding.labelRemainder.setText("Loading");
        db.downloadRemainder().addListener(future->{
            activity.runOnUiThread(()->{
                // Both a failed future and an exception from get() end with "Remainder(0)".
                if (future.isSuccess()) {
                    try {
                        final List items=(List) future.get();
                        binding.labelRemainder.setText("Remainder("+items.size()+")");
                    }catch(Exception ex){
                        ex.printStackTrace();
                        binding.labelRemainder.setText("Remainder(0)");
                    }

                } else {
                    binding.labelRemainder.setText("Remainder(0)");
                }
            });
        });

        db.getLastLoginPromise().addListener(future->{
            activity.runOnUiThread(()->{
                try {
                    User user=(User) future.get();
                    // A null user leaves the name and description labels as they are.
                    if(user!=null){
                        binding.tvUserName.setText(user.real_name);
                        binding.tvUserDescr.setText("User Level "+user.level);
                    }
                } catch (Exception e) {

                }
            });
        });

    }

    /**
     * Follows the same steps as the position part of downloadData but reads through
     * db.getPositions. Success shows the count and starts the statistics schedule; failure clears
     * the flag so the next resume takes the download path.
     */
    void getPositionFromDatabase() {
        //Current GPS
        binding.LabelGps.setText("Loading");
        db.getPositions().addListener(future->{
            if (future.isSuccess()) {
                activity.runOnUiThread(()->{
                    try {
                        final List items= (List) future.get();
                        binding.LabelGps.setText("GPS("+items.size()+")");
                        //Start Statistik Action
                        startUpdateStatistic();
                    }catch (Exception ex) {

                    }
                });
            } else {
                isGpsPositionDownloaded.set(false);
            }
        });
    }

    /**
     * Copies five counters into their text views and drops the loading suffix from the title.
     * onResume calls it with a fresh StatistikGps, showing that object's default values until the
     * schedule delivers real ones.
     */
    void updateStatistick(StatistikGps statistikGps) {
        binding.totalOn.setText(String.valueOf(statistikGps.on));
        binding.totalMove.setText(String.valueOf(statistikGps.move));
        binding.totalOff.setText(String.valueOf(statistikGps.off));
        binding.totalRent.setText(String.valueOf(statistikGps.rent));
        binding.totalPark.setText(String.valueOf(statistikGps.park));
        binding.titleStatistik.setText("Statistik Gps");
    }

    //?Start Automatic Update Statistic
    ScheduledFuture scheduledFuture=null;

    /**
     * Returns early while an earlier schedule exists and is not cancelled, so the several position
     * listeners that call this do not stack schedules. After onPause or onStop cancels it, the
     * next call creates a new one.
     */
    void startUpdateStatistic() {
        if((scheduledFuture!=null)&&(!scheduledFuture.isCancelled())) {
            Log.d(TAG,"startUpdateStatistic, Still Active");
            return;
        }
        Log.d(TAG,"startUpdateStatistic");
        // Each scheduled run calls calcStatisticGps and hands its result to updateStatistick on
        // the UI thread; 1 and 10 are passed straight to db.scheduleFixedDelay.
        scheduledFuture=db.scheduleFixedDelay(()->{
            db.calcStatisticGps().addListener(future->{
                if(future.isSuccess()){
                    Log.d(TAG,"DashBoard UpdateStatistik Before UITHread");
                    activity.runOnUiThread(()->{
                        try {
                            Log.d(TAG,"DashBoard UpdateStatistik Inside UITHread");
                            updateStatistick((StatistikGps) future.get());
                        }catch(Exception ex){
                            ex.printStackTrace();
                        }
                    });
                } else {
                    // A failed calculation is only printed, and the scheduled task returns
                    // normally.
                    future.cause().printStackTrace();
                }
            });
        },1,10);
    }


    /**
     * Repeats the last two steps of onCreate: fetch the shared client and start it.
     */
    void initializeWebsocketClient() {
        websocketClient  = WebsocketClient.getInstance(getApplicationContext());
        websocketClient.start();
        Log.d(TAG,"Finish setup websocket");



    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG,"onResume");

        activity=this;

        // The flag is tested and set in one locked step, so a resume only proceeds to downloadData
        // after it has marked the download as started.
        try {
            reentrantLock.lock();
            if(!isGpsPositionDownloaded.get()) {
                isGpsPositionDownloaded.set(true);
                downloadData();
            }else {
                binding.titleStatistik.setText("Statistik Gps (Loading.....)");
                updateStatistick(new StatistikGps());
                getPositionFromDatabase();
            }
        } catch(Exception ex) {

        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG,"onPause");
        // cancel(false) lets a calculation already running finish but stops further runs. The
        // future then reports cancelled, so startUpdateStatistic will build a new one.
        if (scheduledFuture!=null) {
            scheduledFuture.cancel(false);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG,"onStop");
        // Same cancel as onPause; cancelling a future that is already cancelled has no further
        // effect.
        if (scheduledFuture!=null) {
            scheduledFuture.cancel(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Time of the previous back press in milliseconds; 0 means none yet.
     */
    private long pressedTime=0;
    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits. For example, a press at t=10000 stores 10000; a
        // press at t=11500 gives 12000 > 11500, so the activity finishes and Runtime.exit(0) ends
        // the process. A press at t=12500 would only show the toast again.
        if (pressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            Runtime.getRuntime().exit(0);
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
        pressedTime = System.currentTimeMillis();
    }

/**
 * Set once a logout is confirmed, so further taps on the yes button return at once. It is never
 * reset because the process exits afterwards.
 */
private AtomicBoolean processLogout=new AtomicBoolean(false);
    void showMenu(View v) {
        PopupMenu popup = new PopupMenu(DashboardActivity.this, v);

        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()){
                case R.id.action_logout:
                    new android.app.AlertDialog.Builder(this)
                            .setTitle("Konfirmasi")
                            .setMessage("Keluar Aplikasi, Lanjutkan?")
                            .setIcon(android.R.drawable.ic_lock_power_off)
                            .setPositiveButton(android.R.string.yes,new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton){
                                    if (processLogout.get()) {
                                        return;
                                    }
                                    processLogout.set(true);
                                    // Once db.logout completes, successfully or not, all
                                    // activities in the task are finished and the process exits.
                                    db.logout().addListener(future->{
                                        activity.runOnUiThread(()->{
                                            finishAffinity();
                                            System.exit(0);
                                        });
                                    });
                                }
                            })
                            .setNegativeButton(android.R.string.no,null).show();
                    return(true);
                case R.id.action_update_profile:
                    showDialogUpdatePassword();
                    return true;
                default:
                    return false;
            }
        });
        // The click listener set above is consulted only when an item is chosen, so inflating
        // after setting it is fine.
        popup.inflate(R.menu.menu_account);
        popup.show();
    }

    /**
     * Builds a new dialog on each call, without a title and not cancelable. Its window attributes
     * are copied, set to full width and content height, and applied only after show().
     */
    void showDialogUpdatePassword() {
        dialogUpdatePassword = new Dialog(DashboardActivity.this);
        bindingDialog=DialogUpdatePasswordBinding.inflate(dialogUpdatePassword.getLayoutInflater());
        // Window features must be requested before setContentView adds content.
        dialogUpdatePassword.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialogUpdatePassword.setContentView(bindingDialog.getRoot());
        dialogUpdatePassword.setCancelable(false);
        WindowManager.LayoutParams params=new WindowManager.LayoutParams();
        params.copyFrom(dialogUpdatePassword.getWindow().getAttributes());
        params.width=WindowManager.LayoutParams.MATCH_PARENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;



        bindingDialog.btnSave.setOnClickListener(view->{
            String password=bindingDialog.etPassword.getText().toString();
            // The mismatch check runs first. If both fields are empty they match, so the empty
            // check below then shows "Password Kosong".
            if(!password.equals(bindingDialog.etPassword2.getText().toString())){
                Toast.makeText(getApplicationContext(),"Confirm Password Tidak Sama",Toast.LENGTH_SHORT).show();
                return;
            }
            if (password.isEmpty()||(password.equals(""))){
                Toast.makeText(getApplicationContext(),"Password Kosong",Toast.LENGTH_SHORT).show();
                return;
            }
            // Hides the form, shows the progress view and disables both buttons. Since the dialog
            // is not cancelable, the dismiss in the update listener is then the only way it
            // closes.
            bindingDialog.lyForm.setVisibility(View.GONE);
            bindingDialog.lyProgress.setVisibility(View.VISIBLE);
            bindingDialog.btnSave.setEnabled(false);
            bindingDialog.btnCancel.setEnabled(false);

            // The listener shows the server's message, the exception text, or the failure cause,
            // and dismisses the dialog on every path.
            db.updatePassword(password).addListener(future->{
                runOnUiThread(()->{
                    if (future.isSuccess()) {
                        try {
                            String message= (String) future.get();
                            Toast.makeText(getApplicationContext(),message,Toast.LENGTH_LONG).show();
                        }catch (Exception ex) {
                            Toast.makeText(getApplicationContext(),ex.getMessage(),Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(),future.cause().toString(),Toast.LENGTH_LONG).show();
                    }
                    dialogUpdatePassword.dismiss();
                });
            });

        });
        bindingDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUpdatePassword.dismiss();

            }
        });

        dialogUpdatePassword.show();
        dialogUpdatePassword.getWindow().setAttributes(params);

    }
}
