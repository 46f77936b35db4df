package com.melbelio.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.databinding.ActivityCutEngineBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsPosition;
import com.melbelio.gpscommand.GpsCommandManager;
import com.melbelio.utils.Tools;

public class ResumeEngineActivity extends AppCompatActivity
{
    ActivityCutEngineBinding      binding;
    int                           id = 0;
    GpsPosition                   position = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCutEngineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Tools.systemBarLolipop2(this);
        id = getIntent().getExtras().getInt("id",0);
        binding.info.setText("Hidupkan Mesin " + getIntent().getExtras().getString("nopol", "") + "?");
        binding.btnCut.setText("Resume Engine");
        binding.btnCut.setOnClickListener(view -> {
            if(position == null){
                Toast.makeText(getApplicationContext(),"Pilih GPS",Toast.LENGTH_SHORT).show();
                return;
            }
            GpsCommandManager.getInstance(getApplicationContext()).resumeEngine(position);
            setResult(RESULT_OK);
            finish();
        });
        binding.btnCancel.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
        GpsTrackerDatabase db = GpsTrackerDatabase.getInstance(getApplicationContext());
        db.getPositionById(id).addListener(future -> {
            if(future.isSuccess()){
                position = (GpsPosition) future.get();

            }
        });
    }
}
