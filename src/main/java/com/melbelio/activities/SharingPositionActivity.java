/*
 * Shares a live-position link for one vehicle through the system chooser and then closes, so it
 * shows no screen of its own.
 */
package com.melbelio.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.model.ServerInfo;

public class SharingPositionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // The link is the server's HTTP base plus the share path with the uuid extra as a query
        // value. The intent must carry extras, since getExtras is used without a check.
        String url = ServerInfo.getInstance(getApplicationContext()).httpServer + "/api/share.php?uuid=" + extras.getString("uuid");

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/html");
        // The subject line carries the nopol extra, and the link goes in the text body.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing Live GPS Position => " + extras.getString("nopol"));
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
        // Finishing right after launching the chooser keeps this empty activity off the back
        // stack.
        finish();
    }
}
