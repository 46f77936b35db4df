/*
 * Shows only the activity_enable_gps layout, with no input handling, logic or result of its own.
 */
package com.melbelio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.R;

public class EnableGpsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable_gps);
    }
}
