/*
 * Lists the GPS alarms stored in the local database and lets the user search them, filter them by
 * alarm code and delete them. The adapter is built over the alarms list and then refreshed by
 * getAlarm, which loads the rows asynchronously and hands them to adapter.updateData on the main
 * looper. A delete goes through the database first; on success the activity updates the local list
 * and reloads from storage, so the view matches what remains.
 */
package com.melbelio.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melbelio.adapters.AdapterListAlarm;
import com.melbelio.databinding.ActivityAlarmListBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsAlarm;
import com.melbelio.model.AlarmCode;
import com.melbelio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class AlarmListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private  static final String TAG = "AlarmListActivity";
    private GpsTrackerDatabase db;
    private AdapterListAlarm adapter;
    /**
     * Backing list given to the adapter at construction; onDelete removes items from it directly.
     */
    private List<GpsAlarm> alarms = new ArrayList<>();
    Handler              handler;

    ActivityAlarmListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlarmListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Tools.systemBarLolipop2(this);
        db = GpsTrackerDatabase.getInstance(getApplicationContext());
        handler = new Handler(Looper.getMainLooper());
        adapter = new AdapterListAlarm(this,alarms);
        adapter.setOnItemClickListener(new AdapterListAlarm.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GpsAlarm obj, int position) {

            }

            @Override
            public void onDelete(GpsAlarm obj) {
               // Deletes by the alarm's id converted to long. The listener fires when the
               // asynchronous delete completes, and the result handling is posted to the main
               // looper because it touches the adapter.
               db.deleteAlarm((long) obj.id.intValue()).addListener(future -> {
                   Log.d(TAG,"OnDelete Alarm");
                   handler.post(()->{
                       if(future.isSuccess()){
                           // Removes the item locally for immediate feedback, then getAlarm
                           // reloads the full set from the database.
                           alarms.remove(obj);
                           adapter.notifyDataSetChanged();
                           getAlarm();
                       }else{
                           // On failure the row stays in the list and the cause's message is shown
                           // as a long toast.
                           Toast.makeText(getApplicationContext(),future.cause().getMessage(),Toast.LENGTH_LONG).show();
                       }
                   });
               });
            }

            @Override
            public void onSettingClick(GpsAlarm obj) {

            }

            @Override
            public void onPlay(GpsAlarm obj) {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters with the whole current text, so clearing the field passes
                // an empty string to the filter.
                String search_text = s.toString();
                adapter.filter(search_text);
            }
        });
        // Quick filters: power cut and low power each restrict the list to one alarm code, and the
        // all-alarm option clears any filter.
        binding.tvPowerCut.setOnClickListener(view -> {
            adapter.filterByAlarmCode(AlarmCode.ALARM_POWER_OFF);
        });
        binding.tvLowPower.setOnClickListener(view -> {
            adapter.filterByAlarmCode(AlarmCode.ALARM_LOW_BATTERY);
        });
        binding.tvAllAlarm.setOnClickListener(view -> {
            adapter.resetFilter();
        });
        getAlarm();
    }
    void getAlarm(){
       // Runs when the query completes. The unchecked cast expects the future to hold a List of
       // GpsAlarm. Any exception from get is only printed, and an unsuccessful query is ignored,
       // so in both cases the adapter keeps its current data.
       db.getAlarms().addListener(future -> {
           handler.post(()->{
               if(future.isSuccess()){
                   try {
                       java.util.List<GpsAlarm> list = (List<GpsAlarm>) future.get();
                       adapter.updateData(list);
                   }catch (Exception e){
                       e.printStackTrace();
                   }
               }
           });
       });
    }

    @Override
    public void onRefresh() {

    }
}
