/*
 * Hosts LoginFragment and listens for its "switchFragment" results. GOTO_MAIN makes the fragment
 * load positions, and GOTO_LIST opens GpsTrackerActivity and finishes this activity so Back does
 * not return to the login; other keys are ignored.
 */
package com.melbelio.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.fragments.LoginFragment;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().setFragmentResultListener("switchFragment", this, (requestKey, result) -> {
            int key = result.getInt("key");
            if (key == MainActivity.GOTO_MAIN) {
                // a fresh login: LoginFragment downloads the positions (id_user is unused there), then sends GOTO_LIST
                ((LoginFragment) getSupportFragmentManager().findFragmentById(android.R.id.content)).loadPositions(0);
            } else if (key == MainActivity.GOTO_LIST) {
                startActivity(new Intent(this, GpsTrackerActivity.class));
                finish();
            }
        });
        // After recreation the fragment manager restores the fragment itself, so a new one is
        // added only on first start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new LoginFragment()).commit();
        }
    }
}
