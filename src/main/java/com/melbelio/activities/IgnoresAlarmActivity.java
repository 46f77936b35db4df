/*
 * Lists the stored ignore-alarm entries and lets the user delete them. Database reads and deletes
 * run through db.execute, and loadIgnoreAlarms posts the fetched list to the main looper, so the
 * adapter is only touched there. The RecyclerView comes from the select-object-type layout, reused
 * here.
 */
package com.melbelio.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.R;
import com.melbelio.adapters.AdapterIgnoredAlarm;
import com.melbelio.databinding.ActivitySelectObjectTypeBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.IgnoreAlarm;

import java.util.ArrayList;
import java.util.List;

public class IgnoresAlarmActivity extends AppCompatActivity {
    ActivitySelectObjectTypeBinding binding;
    GpsTrackerDatabase db;
    AdapterIgnoredAlarm adapter;
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectObjectTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = GpsTrackerDatabase.getInstance(getApplicationContext());
        adapter = new AdapterIgnoredAlarm(this, new ArrayList<>());
        adapter.SetAdapterListener(new AdapterIgnoredAlarm.AdapterEventListener() {
            @Override
            public void onItemClick(View view, IgnoreAlarm obj, int pos) {
                // Only taps on the delete button act; other clicks on the row are ignored.
                if (view.getId() != R.id.btnDeleteIgnoredAlarm) return;
                db.execute(() -> {
                    // The delete and the reload run in one task, so the reload sees the row
                    // already gone.
                    db.getIgnoreAlarms().deleteIgnoreAlarm(obj);
                    loadIgnoreAlarms();
                });
            }

            @Override
            public void onBeginFilter() {

            }

            @Override
            public void onFinishFilter() {

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        db.execute(this::loadIgnoreAlarms);
    }

    /**
     * Reads on the calling thread, which is the db.execute task in both uses here, then hands the
     * list to the adapter on the main thread.
     */
    void loadIgnoreAlarms() {
        List<IgnoreAlarm> list = db.getIgnoreAlarms().getIgnoreAlarms();
        handler.post(() -> adapter.updateData(list));
    }
}
