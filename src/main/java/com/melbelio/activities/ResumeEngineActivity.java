/*
 * Confirmation screen for resuming the engine: it keeps CutEngineActivity's layout and selected
 * position, rewrites the prompt and button text, and replaces the button's action.
 */
package com.melbelio.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.melbelio.gpscommand.GpsCommandManager;

/** CutEngineActivity's screen, sending the resume command instead */
public class ResumeEngineActivity extends CutEngineActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.info.setText("Hidupkan Mesin " + getIntent().getExtras().getString("nopol", "") + "?");
        binding.btnCut.setText("Resume Engine");
        // This is set after super.onCreate, so it replaces any listener the parent put on btnCut.
        binding.btnCut.setOnClickListener(view -> {
            // Without a selected position, a toast asks for one and the screen stays open;
            // otherwise the command is sent, RESULT_OK is set and the screen closes.
            if(position == null){
                Toast.makeText(getApplicationContext(),"Pilih GPS",Toast.LENGTH_SHORT).show();
                return;
            }
            GpsCommandManager.getInstance(getApplicationContext()).resumeEngine(position);
            setResult(RESULT_OK);
            finish();
        });
    }
}
