/*
 * Startup screen that checks asynchronously for a stored token and opens the tracker screen when
 * the lookup succeeds, or the login screen when it fails. In both cases it then finishes itself,
 * so it does not stay on the back stack.
 */
package com.melbelio.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.databinding.ActivityLoadingBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.utils.Tools;

public class LoadingActivity extends AppCompatActivity {
    ActivityLoadingBinding binding;
    private GpsTrackerDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = GpsTrackerDatabase.getInstance(getApplicationContext());
        setupToolbar();
        loadSession();
    }

    void setupToolbar() {
        Tools.systemBarLolipop(this);
    }

    void showLoginForm() {
        Intent showLoginIntent = new Intent(this, LoginActivity.class);
        startActivity(showLoginIntent);
    }
    void showMainForm() {
        Intent showMainIntent = new Intent(this, GpsTrackerActivity.class);
        startActivity(showMainIntent);
    }

    void loadSession() {
        // Only the success of the lookup decides the route; the token value itself is not read.
        // Navigation runs on the main thread.
        db.getToken().addListener(ret -> runOnUiThread(() -> {
            if (ret.isSuccess()) {
                showMainForm();
            } else {
                showLoginForm();
            }
            finish();
        }));
    }
}
