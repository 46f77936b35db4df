/*
 * Initializes the Maps SDK with the latest renderer from onResume while initialized is false; the
 * initialization callback has an empty body.
 */
package com.melbelio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.R;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

public class TrackingActivity extends AppCompatActivity {

    boolean initialized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking);
        // Each new creation resets the flag, so the first onResume that follows calls init.
        initialized = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!initialized) {
            init();
        }
    }

    void init(){
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, new OnMapsSdkInitializedCallback() {
            @Override
            public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {

            }
        });
    }
}
