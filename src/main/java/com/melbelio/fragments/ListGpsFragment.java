/*
 * Lists tracked vehicles with their latest positions, filters them by tabs and a search box, and
 * opens per-vehicle screens for map, settings, street view, reminders and renaming. On view
 * creation it shows positions already held by GpsTrackerDatabase or, when there are none,
 * downloads them; either path then asks the host, through fragment results under "switchFragment",
 * to start the websocket, and begins a repeating statistics job that writes counts into the tab
 * titles. The positions list and the indexs map, keyed by vehicle id, share the same GpsPosition
 * objects, and each object's index field is its adapter row, which updatePosition uses to redraw
 * one row. Database Futures complete off the UI thread, so their results are posted to the
 * main-thread handler before views change.
 */
package com.melbelio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.activities.EditVehicleRemainder;
import com.melbelio.activities.GpsMenuActivity;
import com.melbelio.activities.MainActivity;
import com.melbelio.activities.StreetViewActivity;
import com.melbelio.activities.UserActivity;
import com.melbelio.adapters.AdapterPositionGps;
import com.melbelio.connection.TokeExpiredException;
import com.melbelio.databinding.DialogUpdateVehicleNumberBinding;
import com.melbelio.databinding.FragmentListGpsBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsPosition;
import com.melbelio.model.StatistikGps;
import com.melbelio.vars;
import com.google.android.material.tabs.TabLayout;

import io.netty.util.concurrent.Future;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

public class ListGpsFragment extends Fragment {

    private GpsTrackerDatabase db;
    /**
     * Looked up by position in setupComponent; OnUpdateStatistic writes the counts into their
     * titles.
     */
    private TabLayout.Tab tabGpsAll, tabGpsOn, tabGpsOff, tabGpsMove, tabGpsRent;
    /**
     * Created in the constructor, so it exists before any view callback posts to it.
     */
    private Handler handler;
    /**
     * Maps vehicle id to the same GpsPosition object held in positions; showToListView rebuilds it
     * and updatePosition reads and extends it.
     */
    private ConcurrentHashMap<Integer, GpsPosition> indexs;
    /**
     * Replaced wholesale by the stored or downloaded list; the adapter gets each new list through
     * updateData.
     */
    private List<GpsPosition> positions;
    private AdapterPositionGps adapterPosition;
    private boolean positionsDownloaded;
    private static final String TAG = "ListGpsFragment";
    /**
     * Static, so it is shared by every instance; it is set just before launching UserActivity and
     * compared in activityLaucher's callback to tell which launch returned.
     */
    private static Integer SELECT_CODE = 0;
    Dialog dialogUpdateVehicleNumber;
    /**
     * The vehicle last clicked or chosen for editing; the rename dialog reads it when shown and on
     * save.
     */
    private AtomicReference<GpsPosition> selectedVehicle = new AtomicReference<GpsPosition>(null);

    /**
     * Registered in a field initializer, during construction, since the result API needs
     * registration before the fragment starts; only RESULT_OK results are handled.
     */
    ActivityResultLauncher<Intent> activityLaucher =registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    Bundle bundle = data.getExtras();

                    if (SELECT_CODE == vars.ACTIVITY_MODE_SWITCH_USER) {
                        // The chosen user id is only logged; clearDataUser and a fresh download
                        // follow.
                        Log.d(TAG,"selected user id=>"+bundle.getInt("id", 0));
                        db.clearDataUser();

                        positions.clear();
                        indexs.clear();

                        // Called from the result callback, already on the UI thread, so
                        // runOnUiThread runs the clearing at once, before the download starts.
                        clearListViewItems();

                        // A fresh StatistikGps object replaces the old tab counts until the
                        // statistics job reports new ones.
                        OnUpdateStatistic(new StatistikGps());

                        downloadGpsPosition();

                    }
                }
            });

    FragmentListGpsBinding binding;

    DialogUpdateVehicleNumberBinding bindingDialog;

    /**
     * Handle of the repeating statistics job; non-null and not cancelled means it is running, and
     * onDestroyView cancels and clears it.
     */
    ScheduledFuture scheduledFuture = null;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public ListGpsFragment() {
        // Required empty public constructor
        handler = new Handler(Looper.getMainLooper());
    }

    public static ListGpsFragment newInstance(String param1, String param2) {
        ListGpsFragment fragment = new ListGpsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentListGpsBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Creates db, the list, the map and the adapter, all of which the getPositions callback
        // below uses.
        setupComponent();

        Future future = db.getPositions();
        future.addListener(f->{
            if (f.isSuccess()) {
                // get on a Future that reports success returns its value without waiting; this
                // local list shadows the field until it is assigned below.
                List<GpsPosition> positions = (List<GpsPosition>)f.get();

                handler.post(()->{
                    // An empty stored list falls back to downloadGpsPosition, which builds the
                    // view itself.
                    if (positions.size()>0) {
                        this.positions = positions;

                        // Cleared first so ids from an earlier list do not stay in the map beside
                        // the new ones.
                        indexs.clear();
                        showToListView();
                        startWebsocket();
                        startUpdateStatistic();
                    }else
                        downloadGpsPosition();
                });
            }else
                f.cause().printStackTrace();
        });

    }

    /**
     * Gives the adapter a fresh empty list; positions and indexs are left unchanged.
     */
    void clearListView() {

        // remove the current data
        adapterPosition.updateData(new ArrayList<>());

        // make sure the view updates
        adapterPosition.notifyDataSetChanged();
    }

    /**
     * Numbers rows in list order and registers each by id; for three positions with ids 7, 3 and
     * 9, they get index 0, 1 and 2 and map 7→0, 3→1, 9→2. A repeated id keeps only its last object
     * in the map.
     */
    void showToListView() {
        Integer index=0;
        for (GpsPosition item:this.positions) {
            item.index = index;

            this.indexs.put(item.id, item);

            index++;
        }

        adapterPosition.updateData(this.positions);
        adapterPosition.notifyDataSetChanged();
    }

    void setupComponent() {
        db = GpsTrackerDatabase.getInstance(getContext());
        this.positions = new ArrayList<>();
        this.indexs = new ConcurrentHashMap<>();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());

        binding.recycleViewGps.setLayoutManager(mLayoutManager);
        binding.recycleViewGps.setHasFixedSize(true);

        // The adapter starts with the same list object as the positions field.
        adapterPosition = new AdapterPositionGps(getActivity(), this.positions);
        adapterPosition.SetAdapterListener(new AdapterPositionGps.AdapterEventListener() {
            @Override
            public void onBeginFilter() {
                Log.d(TAG, "onBeginFilter");
            }

            @Override
            public void onItemClick(View view, GpsPosition gps, int position) {

                Log.d(TAG, "Param VH_ID=>"+gps.id);
                selectedVehicle.set(gps);
                // The selected vehicle is stored before the host is asked to switch to the map for
                // that id.
                gotoMapFragment(gps.id);
            }

            @Override
            public void onPlay(GpsPosition gps) {

            }

            @Override
            public void onSettingClick(GpsPosition gps) {
                Intent intent = new Intent(getContext(),GpsMenuActivity.class);
                // The vehicle id travels under the extra key "vh_d".
                intent.putExtra("vh_d", gps.id);
                startActivity(intent);
            }

            @Override
            public void onFinishFilter() {

            }

            @Override
            public void onEdit(GpsPosition gps) {
                selectedVehicle.set(gps);
                showDialogUpdateVehicleNumber();
            }

            @Override
            public void onStreetViewClick(GpsPosition gps) {
                // The package name picks the in-app StreetViewActivity for one application
                // package; every other package opens the external Maps app at the vehicle's
                // coordinates.
                if (getActivity().getApplication().getPackageName().equals("com.melbelio.aero")) {
                    openGoogleStreetView(gps);
                }else
                    openGoogleMapApp(gps.lat, gps.lng);
            }

            @Override
            public void onAddRemainder(GpsPosition gps) {

                Intent intent = new Intent(getContext(), EditVehicleRemainder.class);
                intent.setAction("ACTION_ADD_REMAINDER_SERVICE");
                intent.putExtra("id", gps.id);
                intent.putExtra("nopol", gps.nopol);
                startActivity(intent);
            }
        });

        binding.recycleViewGps.setAdapter(adapterPosition);

        // Tab positions 0 to 4 are fixed here and must match the layout order that onTabSelected's
        // branches use.
        tabGpsAll = binding.tabLayout.getTabAt(0);
        tabGpsMove = binding.tabLayout.getTabAt(1);
        tabGpsOn = binding.tabLayout.getTabAt(2);
        tabGpsOff = binding.tabLayout.getTabAt(3);
        tabGpsRent = binding.tabLayout.getTabAt(4);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabSelected=>"+tab.getText()+",position=>"+tab.getPosition());

                // Each tab position passes a fixed code to doFilterGps, and the codes are not in
                // tab order: position 1 passes 6 and position 2 passes 1.
                if (tab.getPosition()==0) // Total
                    adapterPosition.doFilterGps(3);
                else if (tab.getPosition()==1) // MOVE
                    adapterPosition.doFilterGps(6);
                else if (tab.getPosition()==2) // ON
                    adapterPosition.doFilterGps(1);
                else if (tab.getPosition()==3) // OFF
                    adapterPosition.doFilterGps(2);
                else if (tab.getPosition()==4)
                    // RENT
                    adapterPosition.doFilterGps(5);
                else if (tab.getPosition()==5)
                    adapterPosition.doFilterGps(4);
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
                Log.d(TAG, "beforeTextChanged=>"+s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged=>"+s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "beforeTextChanged=>"+s.toString());
                // The adapter receives the Editable itself after every edit.
                adapterPosition.search(s);
            }
        });

        binding.btnMenu.setOnClickListener(view->{

            Intent intent = new Intent(getContext(), UserActivity.class);
            // Set before the launch so the result callback recognizes the switch-user mode; the
            // same value goes out as the "mode" extra.
            SELECT_CODE = vars.ACTIVITY_MODE_SWITCH_USER;
            intent.putExtra("mode", SELECT_CODE);
            activityLaucher.launch(intent);

        });
    }

    /**
     * Builds a new Dialog and binding on each call, overwriting both fields, then shows it full
     * width.
     */
    void showDialogUpdateVehicleNumber() {
        dialogUpdateVehicleNumber = new Dialog(getContext());
        bindingDialog = DialogUpdateVehicleNumberBinding.inflate(dialogUpdateVehicleNumber.getLayoutInflater());

        dialogUpdateVehicleNumber.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogUpdateVehicleNumber.setContentView(bindingDialog.getRoot());

        // Not cancelable, so only the Cancel button or the end of a save closes it.
        dialogUpdateVehicleNumber.setCancelable(false);

        // Copies the current window attributes and widens them; they are applied after show,
        // below.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogUpdateVehicleNumber.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


        dialogUpdateVehicleNumber.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                bindingDialog.updateProgressbar.setVisibility(View.GONE);
                // Fills the field from selectedVehicle, which onEdit sets before calling this
                // method.
                bindingDialog.etVehicleNumber.setText(selectedVehicle.get().nopol);
            }
        });

        bindingDialog.btnSave.setOnClickListener(view->{

            if (selectedVehicle.get()==null) {
                Toast.makeText(getContext(),"Pilih GPS", Toast.LENGTH_SHORT).show();
                return;
            }else {
                String vehicleNumber = bindingDialog.etVehicleNumber.getText().toString();
                // Both tests reject only the empty string; a name of spaces is sent as is.
                if (vehicleNumber.isEmpty() || vehicleNumber.equals("")) {
                    Toast.makeText(getContext(), "Nomor kendaraan tidak boleh kosong", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The form is swapped for a progress view and both buttons disabled so a second
                // save cannot start; they stay disabled because the dialog is dismissed when the
                // call ends.
                bindingDialog.updateProgressbar.setVisibility(View.VISIBLE);
                bindingDialog.lyForm.setVisibility(View.GONE);
                bindingDialog.lyProgress.setVisibility(View.VISIBLE);
                bindingDialog.btnSave.setEnabled(false);
                bindingDialog.btnCancel.setEnabled(false);



                Future future = db.updateVehicleNumber(selectedVehicle.get().id, vehicleNumber);
                future.addListener(fr->{
                    handler.post(()->{

                        dialogUpdateVehicleNumber.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                bindingDialog.updateProgressbar.setVisibility(View.GONE);
                            }
                        });

                        if (fr.isSuccess()) {
                            try{
                                // The result is expected to be a String message; after showing it,
                                // the whole vehicle list is downloaded again so the new number
                                // appears.
                                String responseMessage = (String) fr.get();
                                Toast.makeText(getContext(), responseMessage, Toast.LENGTH_LONG).show();

                                downloadGpsPosition();
                            }catch (Exception e) {
                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            }

                        }else {
                            Toast.makeText(getContext(), fr.cause().toString(), Toast.LENGTH_LONG).show();
                        }

                        // Dismissed after success, failure or a thrown exception alike.
                        dialogUpdateVehicleNumber.dismiss();

                    });
                });
            }
        });

        bindingDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUpdateVehicleNumber.dismiss();
            }
        });

        dialogUpdateVehicleNumber.show();
        // Set after show so the MATCH_PARENT width is applied to the shown window.
        dialogUpdateVehicleNumber.getWindow().setAttributes(layoutParams);
    }

    /**
     * Returns early on a null position or before setupComponent has created the adapter and map.
     */
    public void updatePosition(GpsPosition newPos) {
        if (newPos==null) return;
        if (adapterPosition == null) return;

        if (indexs==null) return;

        if (indexs==null) {
            indexs = new ConcurrentHashMap<>();
        }

        if (indexs.containsKey(newPos.id)) {

            GpsPosition pos = indexs.get(newPos.id);

            // update changes the shared object in place, so the object in positions changes too;
            // notifyItemChanged redraws only its row.
            pos.update(newPos); // update the data

            adapterPosition.notifyItemChanged(pos.index);
        }else {
            // A new id gets the next index by map size: with three vehicles mapped it gets index
            // 3. It is added to indexs only, not to positions.
            newPos.index = indexs.values().size();

            this.indexs.put(newPos.id, newPos);

            adapterPosition.notifyItemChanged(newPos.index);
        }
    }

    void gotoMapFragment(int id_gps) {
        Log.d(TAG, "gotoMapFragment:"+id_gps);

        Bundle result = new Bundle();
        result.putInt("key", MainActivity.GOTO_MAP_WITH_ID);
        result.putInt("id", id_gps);
        getParentFragmentManager().setFragmentResult("switchFragment", result);
    }

    private void openGoogleStreetView(GpsPosition gps) {
        Intent intent = new Intent(getContext(), StreetViewActivity.class);
        intent.putExtra("nopol", gps.nopol);
        intent.putExtra("object_type", gps.object_type);
        intent.putExtra("speed", gps.speed);
        intent.putExtra("angle", gps.angle);
        intent.putExtra("acc", gps.acc);
        intent.putExtra("lat", gps.lat);
        intent.putExtra("lng", gps.lng);
        // isOnline returns a number, turned here into a boolean extra.
        intent.putExtra("isOnline", gps.isOnline()==1);
        startActivity(intent);
    }

    /**
     * Builds a google.streetview URI from the coordinates and limits the intent to the Maps app
     * package.
     */
    private void openGoogleMapApp(double latitude, double longitude) {
        // Create a Google Street View intent
        Uri streetViewUri = Uri.parse("google.streetview:cbll="+latitude+","+longitude);

        // Create an intent to launch Google Street View
        Intent streetViewIntent = new Intent(Intent.ACTION_VIEW, streetViewUri);
        streetViewIntent.setPackage("com.google.android.apps.maps");

        // Start the intent
        startActivity(streetViewIntent);
    }

    /**
     * Clears the positions list in place, then gives the adapter an empty list, each step only if
     * that object exists.
     */
    private void clearListViewItems() {

        Runnable r = ()->{

            if (positions !=null ) {
                positions.clear();
            }

            if (adapterPosition != null) {
                // remove the current data
                adapterPosition.updateData(new ArrayList<>());

                adapterPosition.notifyDataSetChanged();
            }
        };

        executeRunnable(r);
    }

    void gotoMapFragment() {
        Bundle result = new Bundle();
        result.putInt("key", MainActivity.GOTO_MAP);
        getParentFragmentManager().setFragmentResult("switchFragment", result);
    }

    void gotoLogin() {
        Bundle result = new Bundle();
        result.putInt("key", MainActivity.GOTO_LOGIN);
        getParentFragmentManager().setFragmentResult("switchFragment", result);
    }

    /**
     * Runs r on the activity's UI thread, at once when the caller is already on it.
     */
    void executeRunnable(Runnable r) {
        getActivity().runOnUiThread(r);
    }

    /**
     * Casts each count to int for the title; for example an all count of 12 shows "Total(12)".
     */
    private void OnUpdateStatistic(StatistikGps newstatistic) {

        if (newstatistic==null) return;

        tabGpsAll.setText("Total(" + (int) newstatistic.all + ")");
        tabGpsOn.setText("On(" + (int)newstatistic.on + ")");
        tabGpsOff.setText("Off(" + (int)newstatistic.off+")");
        tabGpsRent.setText("Rent(" + (int)newstatistic.rent+")");
        tabGpsMove.setText("Move(" + (int)newstatistic.move+")");

    }

    /**
     * Asks the host, through the same "switchFragment" request, to start the websocket;
     * stopWebsocket sends the matching stop key.
     */
    void startWebsocket() {
        Bundle result = new Bundle();
        result.putInt("key", MainActivity.START_WEBSOCKET);
        getParentFragmentManager().setFragmentResult("switchFragment", result);
    }

    void stopWebsocket() {
        Bundle result = new Bundle();
        result.putInt("key", MainActivity.STOP_WEBSOCKET);
        getParentFragmentManager().setFragmentResult("switchFragment", result);
    }

    /**
     * Stops the websocket and clears the list before downloading, and starts it again only after
     * the new list and index map are in place, in the same order onViewCreated uses.
     */
    public void downloadGpsPosition() {
        Log.d(TAG, "downloadGpsPosition");

        stopWebsocket();

        clearListView();

        Future future = db.downloadPositions();
        future.addListener(ftr->{
            handler.post(()->{
                if (ftr.isSuccess()) {
                    try{

                        // The downloaded list replaces the field and then the map and rows are
                        // rebuilt from it.
                        positions = (List<GpsPosition>) ftr.get();
                        indexs.clear();
                        showToListView();

                        startWebsocket();

                        // Does nothing if the statistics job is already running.
                        startUpdateStatistic();

                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {

                    // An expired token goes to login without a toast; any other failure shows the
                    // cause, and the list stays empty with the websocket stopped.
                    if ( ftr.cause() instanceof TokeExpiredException) {
                        Log.d(TAG, "TOken Expired");

                        gotoLogin();

                        return;
                    }

                    Toast.makeText(getContext(), ftr.cause().toString(), Toast.LENGTH_LONG).show();
                }
            });
        });
    }

    /**
     * Starts at most one job: a running, uncancelled one is kept, and one cancelled or cleared by
     * onDestroyView is replaced.
     */
    void startUpdateStatistic() {

        if (this.scheduledFuture != null && (!this.scheduledFuture.isCancelled())) {
            Log.d(TAG, "startUpdateStatistic, Still Active");
            return;
        }

        Log.d(TAG, "startUpdateStatistic");

        // Each run asks db.calcStatisticGps for new counts, with 1 and 10 passed to
        // scheduleFixedDelay as its initial delay and repeat delay.
        scheduledFuture =  db.scheduleFixedDelay(()->{

            Future future = db.calcStatisticGps();
            future.addListener(ftr->{
                // A failed run is only printed; the job keeps repeating.
                if (ftr.isSuccess()) {

                    Log.d(TAG,"ListGpsActivity UpdateStatistik Before UITHread");

                    handler.post(()->{
                        try{
                            Log.d(TAG, "UpdateStatistik Inside UITHread");
                            StatistikGps newstatistik = (StatistikGps)ftr.get();
                            this.OnUpdateStatistic(newstatistik);

                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
                else {
                    ((Throwable)ftr.cause()).printStackTrace();
                }

            });
        },1, 10);

    }

    /**
     * Only sets positionsDownloaded.
     */
    public void OnPositionsDownloaded() {
        positionsDownloaded = true;
    }

    @Override
    public void onDestroyView() {
        if (scheduledFuture != null) {
            // cancel(false) lets a run in progress finish; clearing the field lets
            // startUpdateStatistic start a new job when the view is created again.
            scheduledFuture.cancel(false);
            scheduledFuture = null;
        }
        super.onDestroyView();
    }

}
