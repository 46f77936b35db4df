/*
 * Shows the alarm setting rows from the database in a list and writes back each row the user
 * changes. After every write or reset, NotificationHelper reloads its alarm settings so it follows
 * the stored rows. loadSettings is the single refresh path, used on start, on pull-to-refresh and
 * after a reset. It fills the adapter on the main thread through the handler.
 */
package com.melbelio.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.NotificationHelper;
import com.melbelio.adapters.AdapterSettingAlarm;
import com.melbelio.databinding.ActivitySettingAlarmBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.SettingsAlarm;

import java.util.ArrayList;
import java.util.List;

public class SettingAlarmActivity extends AppCompatActivity {
    ActivitySettingAlarmBinding binding;
    GpsTrackerDatabase db;
    AdapterSettingAlarm adapter;
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = GpsTrackerDatabase.getInstance(getApplicationContext());
        // The adapter starts with an empty list and receives rows only through loadSettings.
        adapter = new AdapterSettingAlarm(this, new ArrayList<>());
        adapter.setEvent(new AdapterSettingAlarm.EventListener() {
            @Override
            public void onFinishFilter() {

            }

            @Override
            public void onBeginFilter() {

            }

            @Override
            public void OnUpdate(SettingsAlarm m) {
                // The reload is chained on the update future, so the helper reads the rows only
                // after this change has been written.
                db.updateSettingAlarm(m).addListener(future -> NotificationHelper.getInstance(getApplicationContext()).loadAlarmSettings());
            }

            @Override
            public void onItemClick(View view, SettingsAlarm m, int position) {

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeLayout.setOnRefreshListener(this::loadSettings);
        // A reset first refreshes the helper's copy, then reloads the visible list from the
        // database.
        binding.btnResetSettings.setOnClickListener(view -> db.resetSettingsAlarm().addListener(future -> {
            NotificationHelper.getInstance(getApplicationContext()).loadAlarmSettings();
            loadSettings();
        }));
        loadSettings();
    }

    /**
     * Called from several places; each call issues a fresh query and replaces the adapter's data
     * when it succeeds.
     */
    void loadSettings() {
        db.getSettingAlarm().addListener(future -> handler.post(() -> {
            // The refresh spinner is stopped whether or not the query succeeded; on failure the
            // list keeps its previous data.
            binding.swipeLayout.setRefreshing(false);
            if (future.isSuccess()) {
                adapter.updateData((List<SettingsAlarm>) future.getNow());
            }
        }));
    }
}
