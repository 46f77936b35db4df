/*
 * Shows tracked GPS positions as markers on a Google map, with optional text labels, a trail for
 * the selected unit, and a bottom sheet of that unit's details and actions. onViewCreated
 * initialises the Maps SDK and asks the child SupportMapFragment for the map; once it is ready,
 * setupComponentOnMapReady wires the map and button listeners. zoomTo loads positions from the
 * database when the in-memory list is empty, doShowMarker draws markers and labels keyed by
 * position id, and doZoomTo picks the selection. updatePosition takes each new fix and moves the
 * matching marker and label; for the selected unit it also refreshes the sheet, trail and camera.
 * Marker clicks, trail clearing and database results run through a main-looper Handler, which
 * onCreate must create before any of them.
 */
package com.melbelio.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melbelio.R;
import com.melbelio.Utils;
import com.melbelio.activities.CutEngineActivity;
import com.melbelio.activities.GpsMenuActivity;
import com.melbelio.activities.MainActivity;
import com.melbelio.activities.ResumeEngineActivity;
import com.melbelio.activities.SharingPositionActivity;
import com.melbelio.activities.StreetViewActivity;
import com.melbelio.databinding.FragmentMapGpsBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsPosition;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.ui.IconGenerator;

import io.netty.util.concurrent.FutureListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class MapGpsFragment extends Fragment {
    private static final String TAG = "MapGpsFragment";
    /**
     * Position shown in the bottom sheet and used by every sheet button; it stays null until a
     * marker click or doZoomTo finds a match, and those buttons do nothing while it is null.
     */
    private GpsPosition selected = null;
    /**
     * Vehicle markers keyed by position id, so updatePosition can move a marker without searching
     * the map.
     */
    private ConcurrentHashMap<Integer, Marker> markers;
    /**
     * Text-label markers, kept apart from the vehicle markers so the label button can remove them
     * all without touching vehicles.
     */
    private ConcurrentHashMap<Integer, Marker> labels;
    /**
     * Null until the map-ready callback runs; map-touching methods check it and return early, so
     * updates that arrive before then are dropped.
     */
    private GoogleMap googleMap = null;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private PolylineOptions tailOptions = null;
    private Polyline tail;
    /**
     * Points of the selected unit's trail, one per fix passed to updatePolyline; clearPolyline
     * empties it when the selection changes.
     */
    private final List<LatLng> tailLatlngs = new ArrayList<>();
    private Handler handler;
    boolean allowAccessStreetView = false;
    private Marker labelSelectedGps = null;
    /**
     * Starts at 0; a marker click compares it with the clicked id to decide whether the old trail
     * must be cleared.
     */
    private Integer selectedGpsId = 0;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Toggled by the label button; doShowMarker also sets it from the number of positions.
     */
    private boolean showLabel = true;
    private IconGenerator iconFactory;
    private boolean positionsDownloaded;

    private FragmentMapGpsBinding binding;
    private GpsTrackerDatabase db;
    /**
     * In-memory positions, searched linearly by id; zoomTo replaces the whole list with the
     * database result.
     */
    private List<GpsPosition> positions = new ArrayList<>();
    private MapsInitializer.Renderer mapRender;
    private boolean viewCreated = false;
    public MapGpsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MapGpsFragment.
     */
    public static MapGpsFragment newInstance(String param1, String param2) {
        MapGpsFragment fragment = new MapGpsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments are kept across fragment re-creation and read back in onCreate.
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

        // Bound to the main looper, so posted work runs on the UI thread, where map objects and
        // views must be touched.
        handler = new Handler(Looper.getMainLooper());

    }
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started; the engine screens launched through it return results that
     * are ignored.
     */
    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {});

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the container attaches the returned root itself.
        binding = FragmentMapGpsBinding.inflate(inflater,container,false);
        return binding.getRoot();

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Collections are rebuilt each time the view is created, so markers from an earlier view
        // are not reused; googleMap is reset until the new map is ready.
        db = GpsTrackerDatabase.getInstance(getContext());
        markers = new ConcurrentHashMap<>();
        labels = new ConcurrentHashMap<>();
        positions = new ArrayList<>();
        googleMap = null;
        viewCreated = true;
       iconFactory = new IconGenerator(getContext());
        iconFactory.setColor(Color.TRANSPARENT);
        iconFactory.setTextAppearance(R.style.TextAppearance_AppCompat_Medium_LabelGps);
        // The map is requested only after SDK initialisation finishes; if the child map fragment
        // is not found, googleMap stays null and the map-based methods do nothing.
        MapsInitializer.initialize(getContext(), MapsInitializer.Renderer.LATEST, new OnMapsSdkInitializedCallback() {
            @Override
            public void onMapsSdkInitialized(@NonNull MapsInitializer.Renderer renderer) {
                SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
                if (supportMapFragment != null)
                    supportMapFragment.getMapAsync(onMapReadyCallback);
            };
        });
    }
     /**
      * Only records the flag; nothing here reloads or redraws.
      */
     public void OnPositionsDownloaded(){
        positionsDownloaded = true;
    }

    /**
     * Precondition: googleMap and binding are set, as they are when called from
     * onMapReadyCallback.
     */
    void setupComponentOnMapReady(){
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.setBuildingsEnabled(true);
        googleMap.setIndoorEnabled(true);
        googleMap.setTrafficEnabled(true);
        binding.btnLabel.setImageResource(R.drawable.markerlabel);
        binding.btnLayers.setImageResource(R.drawable.maplayer);
        binding.btnStreetView.setImageResource(R.drawable.streetview);
        Log.d(TAG,"onMapReady");


        // Tapping empty map dismisses the selected-unit label if one is shown.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(@NonNull LatLng latLng) {
                if(labelSelectedGps != null){
                    labelSelectedGps.remove();
                    labelSelectedGps = null;
                }
            }
        });
        // Returning true consumes the click, so the map does not run its default
        // move-to-my-location behaviour.
        googleMap.setOnMyLocationButtonClickListener(() -> {
            return true;
        });
        googleMap.setOnPoiClickListener(new GoogleMap.OnPoiClickListener() {
            @Override
            public void onPoiClick(@NonNull PointOfInterest pointOfInterest) {
                Log.d(TAG,"POI=>" + pointOfInterest.name);
            }
        });
        // The marker tag holds the position id; the lookup is posted to the handler, and returning
        // false lets the map run its default marker-click behaviour right away.
        googleMap.setOnMarkerClickListener(marker -> {
            handler.post(()->{

                // Label markers carry the same id tag, so tapping a label selects its unit as
                // well; markers without a tag are ignored.
                if(marker.getTag() == null) return;
                 try{
                    Integer id_gps = (Integer) marker.getTag();
                    GpsPosition selectedItem = null;
                    for(GpsPosition p: positions){
                        if(id_gps.equals(p.id)){
                            selectedItem = p;
                            break;
                        }
                    }
                    if(selectedItem == null) return;
                    // Selecting a different unit clears the trail so points from two units are not
                    // joined; tapping the same unit again keeps its trail.
                    if(!Objects.equals(selectedGpsId, selectedItem.id)){
                        clearPolyline();
                    }
                    selectedGpsId = selectedItem.id;
                    try {
                        if (labelSelectedGps != null) {
                            labelSelectedGps.remove();
                        }
                        selected = selectedItem;
                        // A hidden sheet is brought back collapsed so the new selection is
                        // visible.
                        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                        updateBottomSheetData(selected);

                     } catch (Exception e) {
                        e.printStackTrace();
                    }
                }catch(Exception e){

                }
            });
            return false;
        });
        binding.bottomSheet.btnGoogleMap.setOnClickListener(v->{
            if(selected != null){
               openGoogleMap(selected.lat,selected.lng, selected.nopol);
            }
        });
         binding.bottomSheet.btnDirection.setOnClickListener(v->{
             if(selected != null){
                 openGooleMapNavigation(selected.lat,selected.lng,selected.nopol);
             }
         });
        binding.bottomSheet.btnShare.setOnClickListener(v->{
            if(selected == null) return;
            Intent intent = new Intent(getActivity(), SharingPositionActivity.class);
            // The receiving screens read the unit's id under the key vh_d, so the key must match
            // theirs.
            intent.putExtra("vh_d",selected.id);
            intent.putExtra("uuid",selected.uuid);
            intent.putExtra("nopol",selected.nopol);
            startActivity(intent);
        });
        binding.btnLayers.setVisibility(View.VISIBLE);
        binding.btnStreetView.setVisibility(View.VISIBLE);

        binding.btnStreetView.setOnClickListener(view->{
            Log.d(TAG,"binding.btnStreetView");
            if(selected == null) return;
            Log.d(TAG,"binding.btnStreetView == null");
            // The app's own package name picks the path: one package id opens the in-app Street
            // View screen, every other build hands off to the maps app.
            if(getActivity().getApplication().getPackageName().equals("com.melbelio.aero")){
                openGoogleStreetView(selected);
            }else{
                openGoogleMapApp(selected.lat,selected.lng);
            }

        });

        // Cycles normal -> hybrid -> satellite -> terrain -> normal
        binding.btnLayers.setOnClickListener(view->{
            if(googleMap == null) return;
            // A map type outside these four, such as MAP_TYPE_NONE, matches no branch and is left
            // unchanged.
            if(googleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL){
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            }else if(googleMap.getMapType() == GoogleMap.MAP_TYPE_HYBRID){
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }else if(googleMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE){
                googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            }else if(googleMap.getMapType() == GoogleMap.MAP_TYPE_TERRAIN){
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        });
        binding.bottomSheet.btnMore.setOnClickListener(view->{
            if(selected == null) return;

            Intent intent = new Intent(getContext(), GpsMenuActivity.class);
            intent.putExtra("vh_d",selected.id);
            startActivity(intent);

        });
        binding.bottomSheet.btnCutEngine.setOnClickListener(view->{
            if(selected == null) return;
            // Cut-engine and resume-engine screens go through activityLauncher instead of
            // startActivity, but the result callback does nothing.
            Intent intent = new Intent(getContext(), CutEngineActivity.class);
            intent.putExtra("id",selected.id);
            intent.putExtra("nopol",selected.nopol);
            activityLauncher.launch(intent);
        });
        binding.bottomSheet.btnResumeEngine.setOnClickListener(view->{
            if(selected == null) return;
            Intent intent = new Intent(getContext(), ResumeEngineActivity.class);
            intent.putExtra("id",selected.id);
            intent.putExtra("nopol",selected.nopol);
            activityLauncher.launch(intent);
        });
        binding.bottomSheet.btnPlayback.setOnClickListener(view -> {

            if(selected == null){
                Log.d(TAG,"No selected to playback");
                return;
            }
            // Playback is reached by a fragment result to the parent, not by starting an activity.
            gotoPlayback();
        });
        binding.btnLabel.setOnClickListener(view->{
            if(labelSelectedGps != null){
                labelSelectedGps.remove();
                labelSelectedGps = null;
            }
            // Turning labels on rebuilds one label for every position in the list, including
            // positions that doShowMarker skipped as invalid.
            if(!showLabel){
                showLabel = true;
                for(GpsPosition position: positions){
                    Marker label = addLabel(iconFactory,position.nopol,
                            new LatLng(position.lat,position.lng),position.angle);

                    label.setTag(position.id);
                    labels.put(position.id,label);
                }
                Toast.makeText(getContext(),"Label GPS Ditampilkan",Toast.LENGTH_SHORT).show();
            }else{
                // Turning labels off removes every label from the map and empties the map of
                // labels, so turning them on again must recreate them.
                showLabel = false;

                if(labels != null){
                    for(Marker m: labels.values()){
                        m.setVisible(false);
                        m.remove();
                    }
                    labels.clear();
                }
                Toast.makeText(getContext(),"Label GPS Disembunyikan",Toast.LENGTH_SHORT).show();

            }
            // The icon shows markerlabel while labels are shown and markerlabelwhite while they
            // are hidden.
            binding.btnLabel.setImageResource(showLabel ?  R.drawable.markerlabel : R.drawable.markerlabelwhite);
        });

    }
    /**
     * Precondition: selected is non-null; the listener registered on the parent FragmentManager
     * under switchFragment reads key, vh_d, nopol and object_type to switch screens.
     */
    void gotoPlayback(){
        Log.d(TAG,"gotoPlayback");
        Bundle result = new Bundle();
        result.putInt("key", MainActivity.GOTO_PLAYBACK);
        result.putInt("vh_d",selected.id);
        result.putString("nopol",selected.nopol);
        result.putString("object_type",selected.object_type);
        getParentFragmentManager().setFragmentResult("switchFragment",result);
    }
    /**
     * Copies the position's fields into extras one by one, turning the integer online flag into a
     * boolean.
     */
    private void openGoogleStreetView(GpsPosition position){
        Intent intent = new Intent(getContext(), StreetViewActivity.class);
        intent.putExtra("nopol",position.nopol);
        intent.putExtra("object_type",position.object_type);
        intent.putExtra("speed",position.speed);
        intent.putExtra("angle",position.angle);
        intent.putExtra("acc",position.acc);
        intent.putExtra("lat",position.lat);
        intent.putExtra("lng",position.lng);
        intent.putExtra("isOnline",position.isOnline() == 1);
        startActivity(intent);
    }
    private void openGoogleMapApp(double lat, double lng){
        String format = "google.streetview:cbll=%s,%s";
        // String.format is static, so calling it through the format variable formats the same
        // pattern; lat -6.2 and lng 106.8 give google.streetview:cbll=-6.2,106.8.
        Uri uri = Uri.parse(format.format(format,lat,lng));
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);
    }
     private void openGoogleMap(double lat, double lng, String nopol){
        double zoom =18;
        // Locale.US keeps a decimal point in the numbers; lat -6.2, lng 106.8 give
        // geo:-6.200000,106.800000?z=18.000000&q=-6.200000,106.800000 followed by the nopol text
        // in brackets.
        String uriString = String.format(Locale.US,"geo:%f,%f?z=%f&q=%f,%f(%s)",lat,lng,zoom,lat,lng,nopol);
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);


        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);
    }
    private void openGooleMapNavigation(double lat, double lng,String nopol){
        Log.d(TAG,"openGooleMapNavigation");
        // Locale.US keeps a decimal point in the coordinates whatever the device language; the
        // intent is limited to the maps app package.
        Uri uri = Uri.parse(String.format(Locale.US,"google.navigation:q=%f,%f&q_type=1&q_name=%s",lat,lng,nopol));
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);
    }
    /**
     * Kept as a field so onViewCreated can pass it to getMapAsync; it stores the map before wiring
     * listeners, because the wiring uses googleMap.
     */
    private final OnMapReadyCallback onMapReadyCallback = googleMap -> {
        this.googleMap = googleMap;
        setupComponentOnMapReady();

    };

    /**
     * Posted to the main handler so it can be called off the UI thread; it runs after any work
     * already queued, such as a pending marker-click handler.
     */
    public void clearPolyline() {
        handler.post(()->{
            if (tailLatlngs != null) tailLatlngs.clear();
            if (tail != null) {
                tail.remove();
                tail = null;
            }
        });


    }
    /**
     * Each call adds one point, then rebuilds the whole polyline from all stored points instead of
     * appending, so the cost grows with the trail length.
     */
    public void updatePolyline(GpsPosition p) {
        if(googleMap == null){
            Log.d(TAG,"updatePolyline error: googleMap==null");
            return;
        }
        Log.d(TAG,"updatePolyline: " + p.nopol);
        if (tail != null) {
            tail.remove();
            tail = null;
        }
        tailLatlngs.add(new LatLng(p.lat, p.lng));
        tailOptions = new PolylineOptions();
        tailOptions.color(0xFF00E676);
        for (LatLng latlng : tailLatlngs) {
            tailOptions.add(latlng);
        }
        tail = googleMap.addPolyline(tailOptions);
    }
    /**
     * Called with each incoming fix; fixes that arrive before the map is ready are dropped.
     */
    public void updatePosition(GpsPosition p) {
        if(this.googleMap == null) return;

        Log.d(TAG, "newPosition");
        // Ids are Integers, so compareTo compares values, not references; update mutates the
        // selected object, which is the entry held in positions.
        if(selected != null && selected.id.compareTo(p.id) == 0){
            selected.update(p);
            updateBottomSheetData(p);

            updatePolyline(p);
            LatLng pos = new LatLng(p.lat,p.lng);
            if(googleMap != null){
                CameraUpdate cu = CameraUpdateFactory.newLatLng(pos);
                googleMap.animateCamera(cu);
            }

            updatePolyline(p);
        }
        if(googleMap == null) return;
        Marker marker = null;
        // Only existing markers are moved; a fix for an id with no marker is only logged and draws
        // nothing.
        if(markers.containsKey(p.id)){
            marker = markers.get(p.id);
            if(marker != null){
                marker.setPosition(new LatLng(p.lat,p.lng));
                // The icon is rebuilt from the new speed, angle and acc, with the online flag
                // always passed as true.
                marker.setIcon(Utils.createBitmapDescriptor(p.speed,p.angle,p.acc,true,p.object_type));
                marker.setTitle(p.nopol);
                marker.setSnippet(p.nopol);
            }
        }else{
            Log.d(TAG,"markers not available " + p.nopol + ":" + p.tdate);
        }
        // Labels only follow the position; their text is not refreshed.
        if(labels.containsKey(p.id)){
                marker = labels.get(p.id);
                if(marker != null) marker.setPosition(new LatLng(p.lat,p.lng));
        }

    }
    /**
     * getPositions returns a Netty future; the listener posts to the main handler so the callback
     * runs on the UI thread, and a failed future never reaches the callback.
     */
    public void loadGpsPosition(OnLoadPositionFinish callback){
                Log.d(TAG, "downloadGpsPosition");

                db.getPositions().addListener((FutureListener<List<GpsPosition>>) future -> handler.post(()->{
                        if (future.isSuccess()) {
                            try {
                                callback.onFinish(future.get());
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }));
    }

    /**
     * Receives the loaded positions on the main thread.
     */
    interface OnLoadPositionFinish{
        void onFinish(List<GpsPosition> positions);
    }
     /**
      * Returns early while binding or pos is null; each group of fields sits in its own try block
      * so one failing setter does not stop the rest.
      */
     public void updateBottomSheetData(GpsPosition pos){
            String notAvailable = "N/A";
            if (binding == null) {
                return;
            }
            if(pos == null){
                Log.d(TAG,"Position==null");
                return;
            }
            try {

                try{binding.bottomSheet.tvRealName.setText(pos.real_name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    binding.bottomSheet.Nopol.setText(pos.nopol);
                    binding.bottomSheet.tvDate.setText(pos.tdate + "(" + pos.update_time + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    binding.bottomSheet.tvObjectType.setText(pos.object_type);
                    binding.bottomSheet.tvPhone.setText(pos.phone);
                    binding.bottomSheet.tvImei.setText(pos.imei);
                }catch(Exception e){
                    e.printStackTrace();
                }
                try {
                    // Door -1 shows N/A, 1 shows Open, and any other value shows Close.
                    String doorStatus = pos.door == -1 ? notAvailable :
                            pos.door == 1 ? "Open" : "Close";
                    binding.bottomSheet.tvDoor.setText(doorStatus);
                }catch(Exception e){
                    e.printStackTrace();
                }
                try {
                    // Temperatures of exactly 1000 or 0 show N/A; 25.5 shows 25.5°C.
                    String tempString = pos.temp == 1000 || pos.temp == 0 ? notAvailable : pos.temp + "\u00b0C";
                    binding.bottomSheet.tvTemp.setText(tempString);
                }catch(Exception e){
                    e.printStackTrace();
                }
                boolean hasPark = false;
                // The park row shows only for non-empty park_info; otherwise the row is hidden and
                // its old text is kept.
                if (pos.park_info != null && !pos.park_info.isEmpty()) {
                    hasPark = true;
                    binding.bottomSheet.tvPark.setText(pos.park_info);
                }
                binding.bottomSheet.lyPark.setVisibility(hasPark ? View.VISIBLE : View.GONE);
                if(pos.acc == 1) {
                    binding.bottomSheet.tvEngine.setTextColor(ContextCompat.getColor(getContext(),R.color.green_400));
                }else if(pos.acc == 0) {
                    binding.bottomSheet.tvEngine.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_60));
                }
                // acc 1 shows On with accon_info; any other value, not only 0, shows Off with
                // accoff_info and greys out engine and speed.
                if(pos.acc ==1) {
                    binding.bottomSheet.tvEngine.setText( "On" + "(" + pos.accon_info + ")");
                    binding.bottomSheet.tvEngine.setTextColor(ContextCompat.getColor(getContext(),R.color.green_400));
                    binding.bottomSheet.tvSpeed.setTextColor(ContextCompat.getColor(getContext(),R.color.green_400));
                }
                else{
                    binding.bottomSheet.tvEngine.setText( "Off" + "(" + pos.accoff_info + ")");
                    binding.bottomSheet.tvSpeed.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_60));
                    binding.bottomSheet.tvEngine.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_60));
                }
                if(pos.rent == 0) {
                    binding.bottomSheet.tvRent.setVisibility(View.GONE);
                }
                else{
                    binding.bottomSheet.tvRent.setVisibility(View.VISIBLE);
                }
                try {
                    // tvCharge is hidden when charge is 1 and shown for any other value.
                    binding.bottomSheet.tvCharge.setVisibility(pos.charge == 1 ? View.GONE : View.VISIBLE);
                // Battery levels of 5 and up use batt4, 3 to 4 use batt3, 2 uses batt2, and 0 to 1
                // use batt1; a negative level matches nothing and keeps the previous image.
                if(pos.batt >= 5) binding.bottomSheet.tvBatt.setImageResource(R.drawable.batt4);
                else if(pos.batt >= 3) binding.bottomSheet.tvBatt.setImageResource(R.drawable.batt3);
                else if(pos.batt >= 2) binding.bottomSheet.tvBatt.setImageResource(R.drawable.batt2);
                else if(pos.batt >= 0) binding.bottomSheet.tvBatt.setImageResource(R.drawable.batt1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    boolean hasPoi = false;
                    // A POI made only of spaces counts as empty and hides the row.
                    if (pos.poi != null && !pos.poi.trim().isEmpty()) {
                        hasPoi = true;
                        binding.bottomSheet.tvPoi.setText(pos.poi);
                    }

                    binding.bottomSheet.lyPoi.setVisibility(hasPoi ? View.VISIBLE : View.GONE);

                } catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    // The geofence row shows only for a non-null, non-blank gf.
                    if(pos.gf != null) {
                        if (!pos.gf.trim().isEmpty()) {
                            binding.bottomSheet.lyGeofence.setVisibility(View.VISIBLE);
                            binding.bottomSheet.tvGeofence.setText(pos.gf);
                        } else {
                            binding.bottomSheet.lyGeofence.setVisibility(View.GONE);
                        }
                    }else{
                        binding.bottomSheet.lyGeofence.setVisibility(View.GONE);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    // Speed is rounded to whole units in the default locale; 42.6 gives 43Km/Jam.
                    binding.bottomSheet.tvSpeed.setText(String.format("%.0f", pos.speed) + "Km/Jam");
                    binding.bottomSheet.tvAddress.setText(pos.address);
                } catch(Exception e){
                    e.printStackTrace();
                }
                // This sets the final rent visibility: only positive values show it, so a rent of
                // -1, which the earlier check showed, ends up hidden.
                if(pos.rent > 0) binding.bottomSheet.tvRent.setVisibility(View.VISIBLE);
                else binding.bottomSheet.tvRent.setVisibility(View.GONE);
                if (pos.fcut == 1) {
                    binding.bottomSheet.tvFcut.setVisibility(View.VISIBLE);
                } else {
                    binding.bottomSheet.tvFcut.setVisibility(View.GONE);
                }
                // Online with acc 1 and speed above 3 shows MOVE; online with acc 1 and speed 3 or
                // less shows STOP; online with another acc shows PARK; offline shows OFF.
                if (pos.isOnline() == 1) {
                    if (pos.acc == 1) {
                        if(pos.speed > 3) {
                            binding.bottomSheet.btnRunStop.setText("MOVE");
                            binding.bottomSheet.btnRunStop.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.circle_car_on));

                        }
                        else {
                            binding.bottomSheet.btnRunStop.setText("STOP");
                            binding.bottomSheet.btnRunStop.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.circle_car_stop));
                        }
                    }else{
                        binding.bottomSheet.btnRunStop.setText("PARK");
                        binding.bottomSheet.btnRunStop.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.circle_car_stop));
                    }
                } else {
                    binding.bottomSheet.btnRunStop.setText("OFF");
                    binding.bottomSheet.btnRunStop.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.circle_car_inactive));
                 }
                // Totals are in milliseconds and turned into seconds, so 3,725,000 becomes 3725
                // before secToTime; zero or negative totals show as 0.
                Long totalEngineOnSeconds = pos.total_on > 0 ? pos.total_on /1000: 0L;
                binding.bottomSheet.totalEngineOn.setText(Utils.secToTime(totalEngineOnSeconds.intValue()));
                Long totalParkSeconds = pos.total_park > 0 ? pos.total_park / 1000: 0L;
                binding.bottomSheet.totalPark.setText(Utils.secToTime(totalParkSeconds.intValue()));
                Long totalStopSeconds = pos.total_stop > 0 ? pos.total_stop / 1000: 0L;
                binding.bottomSheet.totalStop.setText(Utils.secToTime(totalStopSeconds.intValue()));
                Long totalMoveSeconds = pos.total_move > 0 ? pos.total_move/1000 : 0L;
                binding.bottomSheet.totalMove.setText(Utils.secToTime(totalMoveSeconds.intValue()));
                // Odometer is shown with two decimals; 12.345 gives 12.35Km in a locale that uses
                // a decimal point.
                binding.bottomSheet.totalOdo.setText(String.format("%.2f%s",pos.total_odo, "Km"));
             }catch(Exception e){
                e.printStackTrace();
            }

    }
    /**
     * Precondition: googleMap is set and positions are loaded; existing markers are not removed
     * first, so calling it twice adds duplicates and the maps keep only the latest per id.
     */
    private void doShowMarker(){
        try{
            Log.d(TAG,"total positions " + positions.size());
            // More than 100 positions turn labels off; 150 positions give no labels, exactly 100
            // still get them.
            showLabel = positions.size() > 100 ? false : true;
            binding.btnLabel.setImageResource(showLabel ? R.drawable.markerlabelwhite : R.drawable.markerlabel);
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            int totalVisibleMarker = 0;
            for(GpsPosition p: positions){
                try{


                    // Invalid positions get no marker or label, are not counted, and stay out of
                    // the bounds.
                    if(!p.isDataValid()) {
                        Log.d(TAG,"showMarker => Data Invalid " + p.nopol);
                        continue;
                    }
                    totalVisibleMarker++;
                    MarkerOptions markerOptions =Utils.createMarkerOptions(p.lat,p.lng,p.speed,p.angle,p.acc,p.isOnline() ==1,p.object_type);
                    // When createMarkerOptions returns null no marker is added, but the label and
                    // bounds still use the position.
                    if(markerOptions != null){
                        Marker marker = googleMap.addMarker(markerOptions);
                        marker.setTitle(p.nopol);
                        marker.setSnippet(p.nopol);
                        marker.setTag(p.id);
                        markers.put(p.id,marker);
                        Log.d(TAG,"add marker to collection " + p.id);
                    }
                    if(showLabel){
                            Marker label = addLabel(iconFactory,p.nopol,
                                    new LatLng(p.lat,p.lng),p.angle);
                        label.setTag(p.id);
                            labels.put(p.id,label);
                    }
                    b.include(new LatLng(p.lat, p.lng));
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            // LatLngBounds.Builder.build needs at least one included point, so the fit-all camera
            // move runs only when a valid position was seen.
            if(totalVisibleMarker > 0){
                CameraUpdate cu = CameraUpdateFactory.
                        newLatLngBounds(b.build(),10);
                googleMap.animateCamera(cu);
            }
            // With a selection, a second camera animation to zoom 18 on that unit follows the
            // fit-all move and takes over from it.
            if(selected != null) {
                Log.d(TAG,"Zoom to " + selected.nopol);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(selected.lat, selected.lng), 18.0f);
                googleMap.animateCamera(cameraUpdate);
            }else{
                Log.d(TAG,"No Selected GPS");
            }
        }catch(Exception e){
              e.printStackTrace();
         }
    }
    /**
     * Returns null while the map is not ready; otherwise adds a label above the position using the
     * generator's horizontal anchor.
     */
    private Marker addLabel(IconGenerator generator, CharSequence label, LatLng position,float angle) {
        if (googleMap != null) {
            double anchorV =  1.7f;
            // A vertical anchor above 1 places the label that many icon heights above the point;
            // headings of 340 or more, or below 15 (including negatives), get 1.8, and every other
            // heading gets 1.7, so 350 gives 1.8 and 200 gives 1.7.
            if(angle >= 340 || angle < 15){
                anchorV = 1.8f;
            }
            else if(angle >= 15 && angle < 30) anchorV = 1.7f;
            else if(angle >= 30 && angle < 45) anchorV = 1.7f;
            else if(angle >= 45 && angle < 75) anchorV = 1.7f;
            else if(angle >= 75  && angle < 90) anchorV = 1.7f;
            else if(angle >= 90 && angle < 105) anchorV = 1.7f;
            else if(angle >= 105 && angle < 120) anchorV = 1.7f;
            else if(angle >= 120 && angle < 135) anchorV = 1.7f;
            else if (angle >= 135 && angle < 150) anchorV = 1.7f;
            else if(angle >= 150 && angle < 165) anchorV = 1.7f;
            else if(angle >= 165 && angle < 180) anchorV = 1.7f;
            else if(angle >= 180 && angle < 195) anchorV = 1.7f;
            else if(angle >= 195 && angle < 210) anchorV = 1.7f;
            else if(angle >= 210 && angle < 225) anchorV = 1.7f;
            else if(angle >= 225 && angle < 255) anchorV = 1.7f;
            else if(angle >= 255 && angle < 270) anchorV = 1.7f;
            else if (angle >= 270 && angle < 285) anchorV = 1.7f;
            else if(angle >= 285 && angle < 300) anchorV = 1.7f;
            else if(angle >= 300 && angle < 315) anchorV = 1.7f;
            else if(angle >= 315 && angle < 330) anchorV = 1.7f;
            else if (angle >= 330 && angle < 340) anchorV = 1.7f;
            else if (angle >= 330) anchorV = 1.7f;

            Log.d(TAG,"Anchor icon =>" + generator.getAnchorU()+ "," + generator.getAnchorV() );


            MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .fromBitmap(generator.makeIcon(label))).position(position).anchor((float)generator.getAnchorU(), (float)anchorV);
           return googleMap.addMarker(markerOptions);
        }else{
            return null;
        }


    }
    /**
     * p.id is an Integer compared with an int, so it is unboxed and compared by value; the first
     * match wins and null means no match.
     */
    private GpsPosition getPosition(int id){
        for(GpsPosition p: positions){
            if(p.id == id) return p;
        }
        return null;
    }
    /**
     * With an empty list, positions are loaded first and markers drawn before zooming; otherwise
     * it zooms at once, and the id is stored before loading starts.
     */
    public void zoomTo(Integer id_gps){
            selectedGpsId = id_gps;
        if(positions.size() <= 0){
            loadGpsPosition((result)-> {
                positions = result;
                doShowMarker();
                doZoomTo(id_gps);
            });
        }else{
            doZoomTo(id_gps);
        }
    }
    public void doZoomTo(Integer id_gps){

        // selected is overwritten even when the lookup fails, so an unknown id clears the current
        // selection and leaves the sheet unchanged.
        selected = getPosition(id_gps);
        if(selected == null) {
            Log.d(TAG, "doZoomTO, selected==nulll");
            return;
        }
        selectedGpsId = id_gps;
        // Markers are drawn here only if none exist yet, so a list loaded elsewhere still gets
        // shown on the first zoom.
        if(markers.size() <=0) doShowMarker();
        if(googleMap != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(selected.lat, selected.lng), 18.0f);
            googleMap.animateCamera(cameraUpdate);
        }
        // The sheet is refreshed even while the map is not ready, since it depends only on
        // binding.
        updateBottomSheetData(selected);
    }
}
