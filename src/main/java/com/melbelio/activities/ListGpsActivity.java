/*
 * Shows the tracked positions as a list with status tabs and a search box, and keeps them current.
 * On the first resume it loads positions from the local database and builds an id-to-index map. It
 * then attaches a websocket callback that merges live updates into the list in place, and starts a
 * repeating task that writes per-status counts into the tab titles. Choosing another user through
 * UserActivity stops the websocket, clears local data and downloads that user's positions again.
 * The database and websocket callbacks run off the main thread and post all list and tab changes
 * through `activity.runOnUiThread`.
 */
package com.melbelio.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.adapters.AdapterPositionGps;
import com.melbelio.databinding.ActivityListGpsBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsPosition;
import com.melbelio.model.StatistikGps;
import com.melbelio.utils.Tools;
import com.melbelio.vars;
import com.melbelio.websocket.WebsocketClient;
import com.google.android.material.tabs.TabLayout;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ListGpsActivity extends AppCompatActivity {
    private static final String TAG = "ListGpsActivity";
    ActivityListGpsBinding binding;
    private static Integer SELECT_CODE = 0;
    GpsTrackerDatabase db;
    Activity activity;
    private Handler handler;
    private AdapterPositionGps adapterPosition;
    private List<GpsPosition> positions;
    private TabLayout.Tab tabGpsAll;
    private TabLayout.Tab tabGpsMove;
    private TabLayout.Tab tabGpsOn;
    private TabLayout.Tab tabGpsOff;
    private TabLayout.Tab tabGpsRent;


    WebsocketClient.WebsocketDataCallback websocketDataCallback;
    /**
     * Maps each position id to the `index` stored in that position; filled on every load and
     * cleared on user switch. Live updates are looked up here, and `index` is then used directly
     * as the offset into `positions`.
     */
    Map<Integer, Integer> indexs = new HashMap<>();
    WebsocketClient websocketClient = null;
    /**
     * Set to true just before the first load starts, so later resumes only restart statistics; set
     * back to false when that load fails.
     */
    AtomicBoolean isGpsPositionLoaded = new AtomicBoolean(false);



    /**
     * Acts only on RESULT_OK, and only when `SELECT_CODE` shows the switch-user screen was
     * launched. It relies on the returned Intent carrying extras.
     */
    ActivityResultLauncher<Intent> activityLaucher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    Bundle extras = data.getExtras();

                    if (SELECT_CODE == vars.ACTIVITY_MODE_SWITCH_USER) {
                        int id = extras.getInt("id", 0);
                        Log.d(TAG, "selected user id=>" + id);
                        // Detaches and stops the old client before clearing, so updates for the
                        // previous user's ids stop reaching the list. Nulling the callback makes
                        // `setupWebsocketListener` build a new callback and start a client after
                        // the download.
                        if(websocketClient != null){
                            websocketClient.setWebsocketDataCallback(null);
                            websocketClient.stop();
                            websocketClient = null;
                            websocketDataCallback = null;
                        }

                        // Clears stored data, the in-memory list and the index map, empties the
                        // adapter and resets the tab titles before fetching the new user's
                        // positions.
                        db.clearDataUser();
                        positions.clear();
                        indexs.clear();

                        clearListViewItems();
                        OnUpdateStatistic(new StatistikGps());
                        downloadGpsPosition();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListGpsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Tools.systemBarLolipop2(this);
        this.handler = new Handler(Looper.getMainLooper());

        db = GpsTrackerDatabase.getInstance(getApplicationContext());
        positions = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getApplicationContext());
        binding.recycleViewGps.setLayoutManager(layoutManager);
        binding.recycleViewGps.setHasFixedSize(true);
        adapterPosition = new AdapterPositionGps(this, positions);
        adapterPosition.SetAdapterListener(new AdapterPositionGps.AdapterEventListener() {
            @Override
            public void onItemClick(View view, GpsPosition GpsPosition, int pos) {
                Log.d(TAG, "Param VH_ID=>" + GpsPosition.id);

                Intent intentMap = new Intent(ListGpsActivity.this, MapGpsActivity.class);
                // The selected id is passed under the key "vh_d", the same key used for
                // GpsMenuActivity.
                intentMap.putExtra("vh_d", GpsPosition.id);
                startActivity(intentMap);
            }
            @Override
            public void onBeginFilter() {
                Log.d(TAG, "onBeginFilter");
            }
            @Override
            public void onFinishFilter() {
            }

            @Override
            public void onPlay(GpsPosition posisi) {

            }

            @Override
            public void onSettingClick(GpsPosition posisi) {
                Intent gpsIntent = new Intent(getApplicationContext(), GpsMenuActivity.class);
                gpsIntent.putExtra("vh_d", posisi.id);
                startActivity(gpsIntent);
            }

            @Override
            public void onStreetViewClick(GpsPosition posisi) {
                // The app's package name chooses between the in-app street view screen and handing
                // the coordinates to the external maps app.
                if(getApplication().getPackageName().equals("com.melbelio.aero")){
                    openGoogleStreetView(posisi);
                }else{
                    openGoogleMapApp(posisi.lat, posisi.lng);
                }
            }

            @Override
            public void onAddRemainder(GpsPosition gps) {
                Intent i = new Intent(getApplicationContext(), EditVehicleRemainder.class);

                i.setAction("ACTION_ADD_REMAINDER_SERVICE");
                i.putExtra("id", gps.id);
                i.putExtra("nopol", gps.nopol);

                startActivity(i);
            }

            @Override
            public void onEdit(GpsPosition posisi) {

            }
        });
        binding.recycleViewGps.setAdapter(adapterPosition);
        // Tabs are taken by position 0 to 4. This order must match the filter mapping in
        // `onTabSelected` and the titles written in `OnUpdateStatistic`.
        tabGpsAll = binding.tabLayout.getTabAt(0);
        tabGpsMove = binding.tabLayout.getTabAt(1);
        tabGpsOn = binding.tabLayout.getTabAt(2);
        tabGpsOff = binding.tabLayout.getTabAt(3);
        tabGpsRent = binding.tabLayout.getTabAt(4);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabSelected=>" + tab.getText() + ",position=>" + tab.getPosition());
                // Maps each tab position to a filter code for the adapter; for example, the second
                // tab (position 1) passes 6.
                if (tab.getPosition() == 0) {
                    adapterPosition.doFilterGps(3);
                } else if (tab.getPosition() == 1) {
                    adapterPosition.doFilterGps(6);
                } else if (tab.getPosition() == 2) {
                    adapterPosition.doFilterGps(1);
                } else if (tab.getPosition() == 3) {
                    adapterPosition.doFilterGps(2);
                } else if (tab.getPosition() == 4) {
                    adapterPosition.doFilterGps(5);
                } else if (tab.getPosition() == 5) {
                    adapterPosition.doFilterGps(4);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(TAG, "beforeTextChanged=>" + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged=>" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "beforeTextChanged=>" + s.toString());
                // Runs the adapter search with the full text after every edit.
                adapterPosition.search(s);
            }
        });

        binding.btnMenu.setOnClickListener(view -> {
            Intent switchUserIntent = new Intent(getApplicationContext(), UserActivity.class);
            // Stored before launching so the result callback can tell which mode produced the
            // result.
            SELECT_CODE = vars.ACTIVITY_MODE_SWITCH_USER;
            switchUserIntent.putExtra("mode", SELECT_CODE);
            activityLaucher.launch(switchUserIntent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On the first resume `websocketDataCallback` is still null, because it is only created
        // after positions load, so a null callback is attached here.
        if(websocketClient != null){
            websocketClient.setWebsocketDataCallback(websocketDataCallback);
        }else{
            websocketClient = WebsocketClient.getInstance(getApplicationContext());
            websocketClient.setWebsocketDataCallback(websocketDataCallback);
        }

        // The first resume loads positions, which starts statistics itself. Later resumes only
        // restart the statistic task that `onPause` cancelled.
        if(isGpsPositionLoaded.get() == false){
            isGpsPositionLoaded.set(true);
            getPosition();
        }else{
            startUpdateStatistic();
        }
        // Async callbacks post to the main thread through this field.
        activity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        // While in the background, updates are detached and the statistic task is cancelled; the
        // websocket client itself keeps running.
        if(websocketClient != null){
            websocketClient.setWebsocketDataCallback(null);
        }
        if(scheduledFuture != null){
            scheduledFuture.cancel(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
        if(websocketClient != null){
            websocketClient.setWebsocketDataCallback(null);
        }
        if(scheduledFuture != null){
            scheduledFuture.cancel(true);
        }
    }

    private void openGoogleStreetView(GpsPosition posisi) {
        Intent streetViewIntent = new Intent(this, StreetViewActivity.class);
        streetViewIntent.putExtra("nopol", posisi.nopol);
        streetViewIntent.putExtra("object_type", posisi.object_type);
        streetViewIntent.putExtra("speed", posisi.speed);
        streetViewIntent.putExtra("angle", posisi.angle);
        streetViewIntent.putExtra("acc", posisi.acc);
        streetViewIntent.putExtra("lat", posisi.lat);
        streetViewIntent.putExtra("lng", posisi.lng);
        // `isOnline()` returns an int; the extra is true only when it equals 1.
        streetViewIntent.putExtra("isOnline", posisi.isOnline() == 1);
        startActivity(streetViewIntent);
    }

    private void openGoogleMapApp(double lat, double lon) {
        // Builds a street view URI from the coordinates; for example, lat 1.5 and lon 2.25 give
        // "google.streetview:cbll=1.5,2.25".
        String uri = "google.streetview:cbll="
                + lat
                + ","
                + lon;
        Intent gmmIntentUri = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Restricts the intent to the maps app package instead of letting the system choose a
        // handler.
        gmmIntentUri.setPackage("com.google.android.apps.maps");

        startActivity(gmmIntentUri);
    }

    void getPosition() {
        // The listener runs on the database's executor, so every list change is posted to the main
        // thread.
        db.getPositions().addListener(new FutureListener<List<GpsPosition>>() {
            @Override
            public void operationComplete(Future<List<GpsPosition>> future) throws Exception {
                if (future.isSuccess()) {
                    activity.runOnUiThread(()->{
                        try{
                            // Replaces the list the adapter was built with; the adapter receives
                            // the new list through `updateData`. Each entry's `index` must equal
                            // its offset in this list for the websocket lookup to work.
                            positions = future.get();

                            for (GpsPosition p : positions)
                                indexs.put(p.id, p.index);

                            Log.d(TAG, "positions.size=" + positions.size());
                            adapterPosition.updateData(positions);
                            // The websocket listener is wired only after positions and indexes
                            // exist, so incoming updates have entries to land on.
                            setupWebsocketListener();
                            startUpdateStatistic();
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    });
                }else{
                    // On failure, the loaded flag is reset and the load is retried after 3 seconds
                    // on the database executor.
                    isGpsPositionLoaded.set(false);
                    future.cause().printStackTrace();
                    db.getEventExecutor().schedule(()->getPosition(), 3, TimeUnit.SECONDS);
                }
            }
        });
    }

    void downloadGpsPosition() {
        Log.d(TAG, "downloadGpsPosition");
        // The listener takes an untyped future, hence the cast of its result.
        db.downloadPositions().addListener(future -> {
            activity.runOnUiThread(()->{
                if(future.isSuccess()) {
                        try{
                            positions = (List<GpsPosition>) future.get();
                            for (GpsPosition p : positions)
                                indexs.put(p.id, p.index);

                            adapterPosition.updateData(positions);
                            setupWebsocketListener();
                            startUpdateStatistic();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                }else{
                    // Shows the error and retries every 3 seconds until a download succeeds.
                    Toast.makeText(getApplicationContext(), future.cause().toString(), Toast.LENGTH_LONG).show();
                    db.getEventExecutor().schedule(()->downloadGpsPosition(), 3, TimeUnit.SECONDS);
                }
            });
        });
    }


    private void OnUpdateStatistic(StatistikGps newstatistic) {
        if (newstatistic != null) {
            // Each count is cast to int for display; a value of 12.0 shows as "Total(12)". A null
            // statistic leaves the titles unchanged.
            tabGpsAll.setText("Total(" + (int) (newstatistic.all) + ")");
            tabGpsOn.setText("On(" + (int) newstatistic.on + ")");
            tabGpsOff.setText("Off(" + (int) newstatistic.off + ")");
            tabGpsRent.setText("Rent(" + (int) newstatistic.rent + ")");
            tabGpsMove.setText("Move(" + (int) newstatistic.move + ")");
        }
    }

    /**
     * Handle of the repeating statistic task, cancelled in `onPause` and `onStop`.
     */
    ScheduledFuture scheduledFuture = null;
    void startUpdateStatistic() {
        // A task that has not been cancelled is kept, so calls from both resume and each load
        // don't start duplicates; a cancelled one is replaced.
        if(scheduledFuture != null && !scheduledFuture.isCancelled()) {
            Log.d(TAG, "startUpdateStatistic, Still Active");
            return;
        }

        Log.d(TAG, "startUpdateStatistic");

        // Each run asks the database for fresh statistics and posts the result to the main thread;
        // failures are only logged, and the task keeps running.
        scheduledFuture = db.scheduleFixedDelay(() -> {
            db.calcStatisticGps().addListener(future -> {
                if (future.isSuccess()) {
                    Log.d(TAG, "ListGpsActivity UpdateStatistik Before UITHread");
                    activity.runOnUiThread(()->{
                        try{
                            Log.d(TAG, "UpdateStatistik Inside UITHread");
                            OnUpdateStatistic((StatistikGps) future.get());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    });

                } else {
                    future.cause().printStackTrace();
                }
            });
        }, 1, 10);
    }


    private void clearListViewItems() {
        // Posted to the main thread because it touches the list and the adapter.
        executeRunnable(()->{
            if (positions != null)
                positions.clear();

            if (adapterPosition != null) {
                // Gives the adapter a fresh empty list and redraws the whole list.
                adapterPosition.updateData(new ArrayList<>());
                adapterPosition.notifyDataSetChanged();
            }
        });
    }

    public void setupHandler(){
         this.handler = new Handler(new Handler.Callback(){
             @Override
             public boolean handleMessage(@NonNull Message msg) {
                 return false;
             }
         });
    }


    /**
     * `runOnUiThread` runs the task at once when already on the main thread; otherwise it posts
     * the task to the main thread.
     */
    void executeRunnable(Runnable runnable){
        runOnUiThread(runnable);
    }


    void setupWebsocketListener() {
        // When a client and callback already exist, it only reattaches. Otherwise it creates the
        // callback, takes the shared client instance and starts it.
        if(websocketClient != null && websocketDataCallback != null){
            websocketClient.setWebsocketDataCallback(websocketDataCallback);
        }else {
            Log.d(TAG, "setupWebsocketListener");
            websocketDataCallback = new WebsocketClient.WebsocketDataCallback() {
                @Override
                public void OnNewPosition(GpsPosition pos) {

                        activity.runOnUiThread(() -> {
                                // Updates for ids missing from the map are dropped. A matching
                                // entry is merged in place and only that row is redrawn.
                                if (indexs.containsKey(pos.id)) {
                                    int index = indexs.get(pos.id);
                                    GpsPosition p = positions.get(index);
                                    p.update(pos);

                                    if (adapterPosition != null) {
                                        adapterPosition.notifyItemChanged(p.index);
                                    }
                                }
                        });
                }
            };

            websocketClient = WebsocketClient.getInstance(getApplicationContext());
            websocketClient.setWebsocketDataCallback(websocketDataCallback);
            websocketClient.start();
            Log.d(TAG, "Finish setup websocket");
        }
    }
}
