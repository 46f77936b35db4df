/*
 * Picker that lists tracked positions from GpsTrackerDatabase and returns the chosen one to the
 * caller. Positions load on start and on swipe, and the future's listener posts to the main looper
 * to stop the spinner and, on success, replace the rows. Tapping an item sets RESULT_OK with its
 * id, nopol and object_type, then closes the screen.
 */
package com.melbelio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.adapters.AdapterListGps;
import com.melbelio.databinding.ActivitySelectGpsBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsPosition;

import java.util.ArrayList;
import java.util.List;

public class SelectGpsActivity extends AppCompatActivity implements AdapterListGps.AdapterCallback {

    private ActivitySelectGpsBinding binding;
    private AdapterListGps adapter;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectGpsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Pilih GPS");

        // This activity is also the adapter's callback; only onItemClick acts here, and select,
        // edit and delete taps do nothing.
        adapter = new AdapterListGps(this, new ArrayList<>(), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeLayout.setOnRefreshListener(this::loadPositions);
        loadPositions();
    }

    void loadPositions() {
        GpsTrackerDatabase.getInstance(getApplicationContext()).getPositions().addListener(f -> handler.post(() -> {
            // The spinner stops even when the load fails, and the rows then stay as they were.
            binding.swipeLayout.setRefreshing(false);
            if (f.isSuccess()) {
                // getNow's result is cast unchecked to a list of GpsPosition.
                adapter.setData((List<GpsPosition>) f.getNow());
            }
        }));
    }

    @Override
    public void onItemClick(GpsPosition position) {
        // The result carries the keys "id", "nopol" and "object_type".
        Intent data = new Intent();
        data.putExtra("id", position.id);
        data.putExtra("nopol", position.nopol);
        data.putExtra("object_type", position.object_type);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSelectClick(GpsPosition position) {
    }

    @Override
    public void onEditClick(GpsPosition position) {
    }

    @Override
    public void onDeleteClick(GpsPosition position) {
    }
}
