/*
 * Lists service reminders and supports add, edit, delete and pull-to-refresh. Each load hands a
 * future to showRemainders, which posts to the main looper, stops the refresh spinner and fills
 * the adapter when the load succeeds. onResume downloads again, so returning from
 * EditVehicleRemainder shows its changes, while a delete refreshes from db.getRemainders instead.
 */
package com.melbelio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.adapters.AdapterRemainder;
import com.melbelio.databinding.FragmentRemainderBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.RemainderService;
import com.melbelio.vars;

import java.util.ArrayList;
import java.util.List;

import io.netty.util.concurrent.Future;

public class RemainderListActivity extends AppCompatActivity {
    FragmentRemainderBinding binding;
    GpsTrackerDatabase db;
    AdapterRemainder adapter;
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentRemainderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = GpsTrackerDatabase.getInstance(getApplicationContext());
        adapter = new AdapterRemainder(this, new ArrayList<>());
        adapter.setOnItemClickListener(new AdapterRemainder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RemainderService obj, int position) {
                // Editing passes the reminder id under vars.PARAM_ID with the edit action; adding,
                // below, passes vehicle id 0 under vars.PARAM_VH_ID with the add action.
                startActivity(new Intent(RemainderListActivity.this, EditVehicleRemainder.class)
                        .setAction("ACTION_EDIT_REMAINDER_SERVICE").putExtra(vars.PARAM_ID, obj.id));
            }

            @Override
            public void onDelete(View view, RemainderService obj, int position) {
                // This listener does not go through handler, so the error toast is posted
                // explicitly; showRemainders posts its own UI work.
                db.deleteRemainder(obj).addListener(future -> {
                    if (future.isSuccess()) {
                        showRemainders(db.getRemainders());
                    } else {
                        handler.post(() -> Toast.makeText(getApplicationContext(), future.cause().getMessage(), Toast.LENGTH_LONG).show());
                    }
                });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // A swipe downloads again, and showRemainders clears the spinner whether or not the
        // download succeeds.
        binding.swipeLayout.setOnRefreshListener(() -> showRemainders(db.downloadRemainder()));
        binding.btnAdd.setOnClickListener(view -> startActivity(new Intent(this, EditVehicleRemainder.class)
                .setAction("ACTION_ADD_REMAINDER_SERVICE").putExtra(vars.PARAM_VH_ID, 0)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showRemainders(db.downloadRemainder());
    }

    void showRemainders(Future<List<RemainderService>> remainders) {
        // On failure the spinner still stops and the adapter keeps its old rows.
        remainders.addListener(future -> handler.post(() -> {
            binding.swipeLayout.setRefreshing(false);
            if (future.isSuccess()) {
                adapter.updateData(remainders.getNow());
            }
        }));
    }
}
