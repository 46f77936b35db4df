/*
 * Shows a set of GPS-tracked positions on a Google Map as markers with optional text labels, plus
 * a trail line for the selected position and a bottom sheet of its details. onViewCreated builds
 * the helpers and the bottom sheet, and onResume starts Maps SDK initialization once; its callback
 * asks for the map asynchronously, and onMapReady wires the listeners and draws any positions that
 * have already arrived. Data comes in through OnDownloadFinish (a full list, drawn once while no
 * markers exist), OnNewPosition (moves one marker and label, and refreshes the details and trail
 * when it is the selected one) and setSelectedGps. Much of the map work is posted to a main-looper
 * handler, so those tasks run on the UI thread in the order they were posted. The state these
 * paths share is the positions list, the markers and labels maps keyed by position id, selectedGps
 * and the trail point list.
 */
package com.melbelio.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melbelio.FragmentPermissionHelper;
import com.melbelio.FragmentPermissionInterface;
import com.melbelio.R;
import com.melbelio.Utils;
import com.melbelio.activities.CutEngineActivity;
import com.melbelio.activities.GpsMenuActivity;
import com.melbelio.activities.ResumeEngineActivity;
import com.melbelio.activities.SharingPositionActivity;
import com.melbelio.databinding.FragmentGpsMapBinding;
import com.melbelio.entities.GpsPosition;
import com.melbelio.interfaces.FragmentEvent;
import com.melbelio.model.ServerInfo;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.ui.IconGenerator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Silences lint's location-permission check for the whole class, so permission-dependent calls
 * such as setMyLocationEnabled depend on the permission being held at run time.
 */
@SuppressLint({"MissingPermission"})
public class MapsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 13873;
    private static final String TAG = "GpsMapFragment";

    // Static, so every instance shares the FragmentEvent from the most recent getInstance call,
    // and each call replaces it.
    private static FragmentEvent fragmentEvent;
    interface RequestPermissionInterface {
        void onFinish(boolean z);
    }

    // Implemented by whoever sets checkGpsPermissionInterface; checkGpsPermission calls
    // onFinish(true) only when both permissions are granted and the GPS provider is on.
    interface CheckGpsPermissionInterface {
        void onFinish(boolean z);
    }

    // Both entries must be granted for isPermissionsGranted to return true, and both are handed to
    // the permission helper together.
    public static final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};


    private ActivityResultLauncher<String[]> activityResultLauncher;
    // selectedGpsId holds the id of the last clicked vehicle marker, so a click on a different id
    // clears the trail points; onSwitchUser sets it to -1. followGpsId is set only by the follow
    // checkbox.
    private Integer selectedGpsId = 0, followGpsId = 0;
    private FragmentGpsMapBinding binding;
    private GoogleMap googleMap;
    private BottomSheetBehavior bottomSheetBehavior;
    private String packageName = "";
    private boolean showPolyline = true;
    private PolylineOptions tailOptions = null;
    private Polyline tail;
    // Trail points for the selected position, in arrival order. Each updatePolyline appends one
    // point and redraws the whole line from this list, so the list grows until clearPolyline or a
    // click on a different marker empties it.
    private final List<LatLng> tailLatlngs = new ArrayList<>();
    // Vehicle markers keyed by position id. While this map is non-empty, doShowMarker returns
    // early, so a full list is drawn only once until clearMarkers empties it.
    private ConcurrentHashMap<Integer, Marker> markers;
    // A single extra label marker. A map click, the label toggle or a marker click removes it, and
    // OnNewPosition redraws it only when it already exists.
    private Marker labelSelectedGps = null;
    // Label markers keyed by position id, tagged with that id. They are filled only while
    // showLabel is true.
    private ConcurrentHashMap<Integer, Marker> labels;

    private IconGenerator iconFactory;
    // Toggled by the label button and reset by doShowMarker to true when there are at most 100
    // positions; with 101 positions, labels start hidden.
    private boolean showLabel = true;
    // Cached in onViewCreated; isGpsEnabled and the result callback's toasts read it, so they
    // depend on onViewCreated having run.
    private Context context = null;

    CheckGpsPermissionInterface checkGpsPermissionInterface = null;

    // One launcher serves the location settings screen and both engine activities. Its callback
    // tells them apart by the static SELECT_CODE set before launching, not by the result itself.
    // It is registered during field initialization because activity-result registration must
    // happen before the fragment is created.
    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Code 1001 marks a return from the location settings screen. The outcome is
                // judged by reading the GPS provider state again, not by the result code.
                if(SELECT_CODE == 1001) {
                    if(isGpsEnabled()) {
                        // A pending follow-up action with code 1002 is cleared once GPS is found
                        // to be on.
                        if(NEXT_ACTION==1002) {
                            NEXT_ACTION = 0;
                        }
                        Toast.makeText(context,"GPS Sudak Aktif",Toast.LENGTH_SHORT).show();
                    } else Toast.makeText(context,"GPS Belum Aktif",Toast.LENGTH_SHORT).show();
                } else if(SELECT_CODE==1003) {
                    // getData() is dereferenced directly, so under code 1003 the launched screen
                    // must return an intent carrying extras.
                    Bundle intentResult = result.getData().getExtras();
                    intentResult.getString("begin_date");
                    intentResult.getString("begin_date");
                }
            });

    // Static, so the value is shared by every instance and keeps the last code set; the
    // engine-button launches leave it unchanged.
    private static int SELECT_CODE = 0;
    private static int NEXT_ACTION = 0;

    // Clears the map objects and the trail, then resets the data. clearMarkers and clearPolyline
    // post to the same main-looper handler as the reset below, so the three tasks run in that
    // order. Afterwards markers is empty, so the next OnDownloadFinish draws from scratch.
    public void onSwitchUser() {
        clearMarkers();
        clearPolyline();
        handler.post(()-> {
            // positions may be the very list passed to OnDownloadFinish, because that method
            // stores the reference rather than a copy, so this also empties the caller's list.
            positions.clear();
            selectedGps = null;
            selectedGpsId = -1;
        });
    }


    private MapsInitializer.Renderer mapRender;
    // The first getInstance creates this, and onViewCreated reassigns it to whichever instance
    // last created its view.
    private static MapsFragment INSTANCE = null;
    // Checked before and inside the class lock, so concurrent first calls create only one
    // instance.
    private static AtomicReference<Boolean> initialized = new AtomicReference<>(false);


    // Returns the shared instance and replaces the static fragmentEvent on every call, even when
    // the instance already existed.
    public static MapsFragment getInstance(FragmentEvent fe) {

        if(!initialized.get()) {
            synchronized (MapsFragment.class) {
                if (!initialized.get()) {
                    initialized.set(true);
                    INSTANCE = new MapsFragment();
                }
            }
        }
        fragmentEvent = fe;
        return INSTANCE;
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Created here and read by every later view access, so the view-related methods depend on
        // onCreateView having run first.
        binding = FragmentGpsMapBinding.inflate(inflater, container, false);
        Log.d(TAG,"onCreateView");
        return binding.getRoot();
    }

    // Runs once the Maps SDK reports the renderer in use. It repeats the map lookup and street
    // view setup from onViewCreated, so getMapAsync can be requested twice and onMapReady can run
    // again. A repeat run only replaces the map listeners, and doShowMarker skips drawing while
    // markers exist.
    OnMapsSdkInitializedCallback mapsSdkInitializedCallback = new OnMapsSdkInitializedCallback() {
        @Override
        public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
            mapRender = renderer;
            // The renderer is only logged; values other than these two pass through without a
            // message.
            switch (mapRender) {
                case LATEST:
                    Log.d("MapsDemo", "The latest version of the renderer is used.");
                    break;
                case LEGACY:
                    Log.d("MapsDemo", "The legacy version of the renderer is used.");
                    break;
            }

            Log.d(TAG,"onViewCreated");
            SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            if (supportMapFragment != null) {
                supportMapFragment.getMapAsync(onMapReadyCallback);
            }

            binding.btnStreetView.setVisibility(allowAccessStreetView ? View.VISIBLE : View.GONE);

            initStreetView();
        }

    };

    // Keeps MapsInitializer.initialize to one call per instance, so later resumes do not run the
    // SDK callback again.
    private boolean initializedMap = false;

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG,"OnResume");

        if(!initializedMap) {
            initializedMap = true;
            // Asks for the latest renderer; the callback receives the renderer actually chosen,
            // which can be the legacy one.
            MapsInitializer.initialize(getContext(), MapsInitializer.Renderer.LATEST, mapsSdkInitializedCallback);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Log.d(TAG,"onViewCreated");
        // Compared in updatePanorama.
        packageName = getContext().getApplicationInfo().packageName;
        iconFactory = new IconGenerator(getContext()) ;
        reentrantLock = new ReentrantLock();
        context = getContext();
        // A transparent background leaves only the styled text visible in each label bitmap that
        // IconGenerator makes.
        iconFactory.setColor(Color.TRANSPARENT);
        iconFactory.setTextAppearance(R.style.TextAppearance_AppCompat_Medium_LabelGps);
        // Replaces the handler built at field initialization. Both handlers use the main looper,
        // so tasks already posted to the old one still run on the same thread.
        handler = new Handler(Looper.getMainLooper());
        Log.d(TAG,"GpsMapFragment");
        markers = new ConcurrentHashMap<>();
        labels = new ConcurrentHashMap<>();
        // Makes getInstance return the fragment whose view exists now, including one the system
        // recreated.
        INSTANCE = this;
        // Must follow the binding inflation in onCreateView, because initComponent reads views
        // from binding.
        initComponent();

        Log.d(TAG,"onViewCreated");
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(onMapReadyCallback);
        }

        binding.btnStreetView.setVisibility(allowAccessStreetView ? View.VISIBLE : View.GONE);

        initStreetView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG,"onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG,"onDestroy");
        // clearMarkers posts the removal, so it runs on the main thread after onDestroy returns.
        clearMarkers();
    }

    private final OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(@NonNull GoogleMap map) {

            googleMap = map;
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().setMapToolbarEnabled(true);
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setZoomGesturesEnabled(true);
            // Rotation gestures are off; zoom, traffic, building and indoor layers are on.
            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            googleMap.setBuildingsEnabled(true);
            googleMap.setIndoorEnabled(true);
            googleMap.setTrafficEnabled(true);

            Log.d(TAG,"onMapReady");


            // Tapping empty map dismisses the extra selected-vehicle label.
            googleMap.setOnMapClickListener( (LatLng lng) -> {
                if(labelSelectedGps!=null) {
                    labelSelectedGps.remove();
                    labelSelectedGps = null;
                }
            });

            // Returning true consumes the click, so the map's default move to the user's location
            // never happens. The only effect is opening the settings screen when GPS is off.
            googleMap.setOnMyLocationButtonClickListener(() -> {
                if(!isGpsEnabled()) {
                    openGpsSettingDialog();
                }
                return true;
            });

            googleMap.setOnPoiClickListener(pointOfInterest -> {
               Log.d(TAG,"POI=>"+pointOfInterest.name);
            });

            // Only markers tagged with a GpsPosition react; label markers carry an Integer id tag
            // and fall through to the default behaviour.
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(@NonNull Marker marker) {
                 if(marker.getTag() instanceof GpsPosition) {
                     GpsPosition pos = (GpsPosition) marker.getTag();

                     // Clearing the points does not erase the drawn line; it disappears at the
                     // next updatePolyline, which removes the old line and redraws from the
                     // emptied list.
                     if(selectedGpsId != pos.id) {
                         tailLatlngs.clear();
                     }

                        selectedGpsId = pos.id;

                        try {
                            if (labelSelectedGps != null)
                                labelSelectedGps.remove();

                            selectedGps = pos;

                            // Brings a hidden sheet back in the collapsed state before its
                            // contents are filled.
                            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN)
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                            updateBottomSheetData(pos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                 }
                 // Returning false keeps the map's default marker behaviour, which moves the
                 // camera to the marker and opens its info window with the title set in
                 // doShowMarker.
                 return false;
                }
            });



            // The bottom-sheet buttons read selectedGps at click time, so they act on the latest
            // selection and do nothing while it is null.
            binding.bottomSheet.btnGoogleMap.setOnClickListener( view -> {
                if(selectedGps != null) {
                    openGoogleMap(selectedGps.lat, selectedGps.lng, selectedGps.nopol);
                }
            });

            binding.bottomSheet.btnShare.setOnClickListener( view -> {
                if(selectedGps == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), SharingPositionActivity.class);
                // These extra keys have to match the keys SharingPositionActivity reads.
                intent.putExtra("vh_d",selectedGps.id);
                intent.putExtra("uuid",selectedGps.uuid);
                intent.putExtra("nopol",selectedGps.nopol);
                startActivity(intent);
            });

            binding.bottomSheet.btnDirection.setOnClickListener( view -> {
                if(selectedGps != null) {
                    directionFromMyLocation(selectedGps.lat, selectedGps.lng, selectedGps.nopol);
                }
            });

            binding.bottomSheet.btnMore.setOnClickListener( view -> {
                if(selectedGps != null) {
                    Intent intent = new Intent(getContext(), GpsMenuActivity.class);
                    intent.putExtra("vh_d",selectedGps.id);
                    startActivity(intent);
                }
             });

            // Hiding removes every label marker and empties the map. Showing builds new labels
            // from positions, so it depends on the map being ready, because addLabel returns null
            // otherwise.
            binding.btnLabel.setOnClickListener( view -> {

                if(labelSelectedGps!=null) {
                    labelSelectedGps.remove();
                    labelSelectedGps = null;
                }

                if(!showLabel) {
                    showLabel = true;
                    // Labels are made for every stored position, including those that doShowMarker
                    // skipped as invalid.
                    for (GpsPosition pos : positions) {
                        Marker label = addLabel(iconFactory,pos.nopol,new LatLng(pos.lat, pos.lng),pos.angle);
                        label.setTag(pos.id);
                        labels.put(pos.id,label);
                    }
                    Toast.makeText(getContext(),"Label GPS Ditampilkan",Toast.LENGTH_SHORT).show();
                } else {
                    showLabel = false;
                    if(labels!=null) {
                        for (Marker label : labels.values()) {
                            label.setVisible(false);
                            label.remove();
                        }
                        labels.clear();
                    }
                    Toast.makeText(getContext(),"Label GPS Disembunyikan",Toast.LENGTH_SHORT).show();
                }

                // The icon reflects the new showLabel state.
                binding.btnLabel.setImageResource(showLabel ? R.drawable.markerlabelwhite : R.drawable.markerlabel);
            });

            // Draws positions that arrived before the map was ready, using the list that
            // doShowMarker stored.
            doShowMarker(positions);
        }

    };

    // Uses Locale.US so the decimal separator is a point on any device; 106.827153 becomes
    // "106.82715".
    private String getLongitude(Location location) {
        return String.format(Locale.US, "%3.5f", location.getLongitude());
    }

    // Fills {0} with the latitude string and {1} with the longitude string. Both are already text,
    // so MessageFormat does no further number formatting.
    private String formatLocation(final Location location, final String format) {
        return MessageFormat.format(format, getLatitude(location), getLongitude(location));
    }

    // Five decimals with a point separator; -6.2088 becomes "-6.20880".
    private String getLatitude(Location location) {
        return String.format(Locale.US, "%2.5f", location.getLatitude());
    }


    // Double concatenation uses Double.toString, so lat -6.2 and lng 106.8 give
    // "geo:-6.2,106.8?q=-6.2,106.8". Values below 0.001 in magnitude appear in E notation, for
    // example 1.0E-4. The chooser lets the user pick the handling app.
    private void openGoogleMap(double lat, double lng, String nopol) {

        String geoUri = "geo:"+lat+","+lng+"?q="+lat+","+lng;

        final Intent geoIntent = new Intent( Intent.ACTION_VIEW, Uri.parse(geoUri ) );
        geoIntent.putExtra(Intent.EXTRA_SUBJECT, "Lokasi "+nopol);
        geoIntent.putExtra(Intent.EXTRA_TEXT, geoUri);
        startActivity( Intent.createChooser( geoIntent, "Share via" ) );
    }

    // Builds the link from the configured server base and appends the uuid as-is, then offers it
    // to any app that accepts ACTION_SEND.
    private void shareLocation(double lat, double lng, String nopol, String uuid) {

        String url = ServerInfo.getInstance(getContext()).httpServer+"/api/share.php?uuid="+uuid;

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/html");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing Live GPS Position => "+nopol);
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    // The intent is pinned to the Google Maps app package, so startActivity throws
    // ActivityNotFoundException when that app is missing.
    private void directionFromMyLocation(double lat, double lng, String nopol) {

        String geoUri = "google.navigation:q="+lat+","+lng+"&mode=b";

        Uri gmmIntentUri = Uri.parse(geoUri);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    // Opens Street View in the Google Maps app at the given coordinates; it fails the same way as
    // directionFromMyLocation when the app is missing.
    private void openGooleMapStreetView(double lat, double lng) {
        String geoUri = "google.streetview:cbll="+lat+","+lng;
        Uri gmmIntentUri = Uri.parse(geoUri);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    // Registering an activity-result launcher is only allowed before the fragment reaches the
    // created state. For each granted permission, the callback turns on the my-location layer and
    // opens the settings screen when GPS is off, so googleMap must be non-null by then.
    private void requestPermission() {
        ActivityResultLauncher<String[]> locationPermissionRequest =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    for (Map.Entry<String, Boolean> r: result.entrySet()) {
                        String permissionName = r.getKey();
                        Boolean permissionGranted = r.getValue();

                        if (permissionGranted) {
                            googleMap.setMyLocationEnabled(true);
                            if(!isGpsEnabled()) {
                                openGpsSettingDialog();
                            }
                        }
                    }
                });
    }

    // Hands both location permissions to FragmentPermissionHelper for the hosting activity; the
    // result listener given here takes no action.
    private void requestPermissionGps(RequestPermissionInterface ok, RequestPermissionInterface cancel) {

        FragmentPermissionHelper helper = new FragmentPermissionHelper();
        helper.startRequestPermissions(getActivity(), new FragmentPermissionInterface() {
            @Override
            public void onResult(String s, Boolean aBoolean) {

            }
        },permissions);

    }


    // Has three outcomes: a request for missing permissions; with permissions held and GPS on, a
    // callback and a toast; otherwise the location settings screen.
    private void checkGpsPermission() {

        if(!isPermissionsGranted(getContext(),permissions)) {
            requestPermissionGps( (v) -> {

            }, (c) -> {

            });
        } else {
            if(isGpsEnabled()) {
                // checkGpsPermissionInterface starts as null, so a caller must set it before this
                // branch is reached.
                checkGpsPermissionInterface.onFinish(true);
                Toast.makeText(context, "GPS Sudah Aktif", Toast.LENGTH_SHORT).show();
            } else {
                openGpsSettingDialog();
            }
        }
    }


    // Returns false at the first permission not granted; an empty array gives true.
    public static boolean isPermissionsGranted(Context ctx, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(ctx, permission)!= PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    // Only the GPS provider counts, so network-only location is treated as off. It reads the
    // cached context field.
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isGPSEnabled;
    }

    // SELECT_CODE is set before launching so the shared result callback knows to check GPS again
    // when the user comes back.
    private void openGpsSettingDialog() {
        if(isGpsEnabled()) return;
        Intent viewIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        SELECT_CODE = 1001;
        activityLauncher.launch(viewIntent);
    }

    private void updatePanorama(GpsPosition pos) {

        // Does nothing until initStreetView has run.
        if(!streetViewInitialized)
            return;

        if(allowAccessStreetView) {

            if (packageName.equals("com.melbelio.aero")) {
            }
        }
    }

    // Animates to the position at zoom level 18; it has no effect before the map is ready.
    private void setCenterMap(GpsPosition pos) {
        if(googleMap == null) return;

            CameraPosition cameraPosition = CameraPosition.builder()
                    .target(new LatLng(pos.lat, pos.lng))
                    .zoom(18)
                    .build();
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            googleMap.animateCamera(cameraUpdate);
    }

    // Decides the street view button's visibility in onViewCreated and in the SDK callback.
    boolean allowAccessStreetView = false;
    StreetViewPanorama panorama = null;
    double upperState = 0.7;
    double lowerState = 0.33;
    float offset = 0;
    float slideOffsett = 0;
    int behaviorState = BottomSheetBehavior.STATE_EXPANDED;


    void initComponent() {

        // The sheet starts collapsed and cannot be hidden. Fit-to-contents makes its expanded
        // height match its content.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setDraggable(true);
        bottomSheetBehavior.setFitToContents(true);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback () {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) { }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.d(TAG,"slideOffset=>"+slideOffset);
            }
        });

        // Checking the box records the selected id. Unchecking it, or checking it with nothing
        // selected, leaves followGpsId unchanged.
        binding.bottomSheet.followGps.setOnClickListener(view -> {
            if(binding.bottomSheet.followGps.isChecked() && selectedGps != null)
                followGpsId = selectedGps.id;
        });


        binding.bottomSheet.btnCutEngine.setOnClickListener( view -> {
            {
                if (selectedGps == null)
                    return;

                Intent intent = new Intent(getContext(), CutEngineActivity.class);
                intent.putExtra("id", selectedGps.id);
                intent.putExtra("nopol", selectedGps.nopol);
                // Launched through activityLauncher, so the result returns through the shared
                // callback, which branches on SELECT_CODE.
                activityLauncher.launch(intent);
            }
        });

        binding.bottomSheet.btnResumeEngine.setOnClickListener( view -> {
            if(selectedGps == null) {
                return;
            }
            Intent intent = new Intent(getContext(), ResumeEngineActivity.class);
            intent.putExtra("id",selectedGps.id);
            intent.putExtra("nopol", selectedGps.nopol);
            activityLauncher.launch(intent);
        });

        binding.bottomSheet.btnPlayback.setOnClickListener( view -> {

        });

        // Cycles the map type 1 → 4 → 2 → 3 → 1 on each press. Any other current type is left
        // unchanged, and nothing happens before the map is ready.
        binding.btnLayers.setOnClickListener(view -> {

            if(googleMap == null)
                return;

                if(googleMap.getMapType() == 1) {
                    googleMap.setMapType(4);
                } else if (googleMap.getMapType() == 4) {
                    googleMap.setMapType(2);
                } else if (googleMap.getMapType() == 2) {
                    googleMap.setMapType(3);
                } else if (googleMap.getMapType() == 3) {
                    googleMap.setMapType(1);
                }
            });
    }

    // Fills every bottom-sheet field from one position. Because the whole body is inside one try,
    // an exception partway through leaves the fields before it updated and the rest stale.
    public void updateBottomSheetData(GpsPosition pos) {
        if (binding == null || pos == null) {
            return;
        }
        try {
            binding.bottomSheet.tvRealName.setText(pos.real_name);
            binding.bottomSheet.Nopol.setText(pos.nopol);
            binding.bottomSheet.tvDate.setText(pos.tdate + "(" + pos.update_time + ")");
            binding.bottomSheet.tvObjectType.setText(pos.object_type);
            binding.bottomSheet.tvPhone.setText(pos.phone);
            binding.bottomSheet.tvImei.setText(pos.imei);
            // A door value of -1 shows N/A, 1 shows Open, and any other value shows Close.
            binding.bottomSheet.tvDoor.setText(pos.door == -1 ? "N/A" : pos.door == 1 ? "Open" : "Close");
            // Temperatures of 1000 or 0 show N/A; 25 shows "25°C".
            binding.bottomSheet.tvTemp.setText(pos.temp == 1000 || pos.temp == 0 ? "N/A" : pos.temp + "\u00b0C");
            binding.bottomSheet.tvPark.setText(pos.park_info);
            binding.bottomSheet.lyPark.setVisibility(pos.park_info != null && !pos.park_info.isEmpty() ? View.VISIBLE : View.GONE);
            int engineColor = ContextCompat.getColor(getContext(), pos.acc == 1 ? R.color.green_400 : R.color.grey_60);
            binding.bottomSheet.tvEngine.setText(pos.acc == 1 ? "On(" + pos.accon_info + ")" : "Off(" + pos.accoff_info + ")");
            binding.bottomSheet.tvEngine.setTextColor(engineColor);
            binding.bottomSheet.tvSpeed.setTextColor(engineColor);
            binding.bottomSheet.tvSpeed.setText(String.format("%.0f", pos.speed) + "Km/Jam");
            binding.bottomSheet.tvAddress.setText(pos.address);
            binding.bottomSheet.tvRent.setVisibility(pos.rent > 0 ? View.VISIBLE : View.GONE);
            binding.bottomSheet.tvFcut.setVisibility(pos.fcut == 1 ? View.VISIBLE : View.GONE);
            // The charge indicator is hidden when charge is 1 and visible for every other value.
            binding.bottomSheet.tvCharge.setVisibility(pos.charge == 1 ? View.GONE : View.VISIBLE);
            // Battery icon by level: 5 or more gives batt4, 3 to 4 gives batt3, 2 gives batt2, and
            // anything lower gives batt1. For example, 4 selects batt3.
            binding.bottomSheet.tvBatt.setImageResource(pos.batt >= 5 ? R.drawable.batt4 : pos.batt >= 3 ? R.drawable.batt3 : pos.batt >= 2 ? R.drawable.batt2 : R.drawable.batt1);
            binding.bottomSheet.tvPoi.setText(pos.poi);
            binding.bottomSheet.lyPoi.setVisibility(pos.poi != null && !pos.poi.trim().isEmpty() ? View.VISIBLE : View.GONE);
            binding.bottomSheet.tvGeofence.setText(pos.gf);
            binding.bottomSheet.lyGeofence.setVisibility(pos.gf != null && !pos.gf.trim().isEmpty() ? View.VISIBLE : View.GONE);
            // Status by priority: OFF when not online, PARK when online with acc not 1, MOVE when
            // speed is over 3, otherwise STOP. An online position with acc 1 and speed exactly 3
            // shows STOP.
            String state = pos.isOnline() != 1 ? "OFF" : pos.acc != 1 ? "PARK" : pos.speed > 3 ? "MOVE" : "STOP";
            binding.bottomSheet.btnRunStop.setText(state);
            // OFF and MOVE each have their own drawable; PARK and STOP share the stop drawable.
            binding.bottomSheet.btnRunStop.setBackground(ContextCompat.getDrawable(getContext(),
                    state.equals("OFF") ? R.drawable.circle_car_inactive : state.equals("MOVE") ? R.drawable.circle_car_on : R.drawable.circle_car_stop));
            // Negative totals are clamped to 0, then divided by 1000 before secToTime; 90000
            // becomes 90.
            binding.bottomSheet.totalEngineOn.setText(Utils.secToTime(Math.max(pos.total_on, 0) / 1000));
            binding.bottomSheet.totalPark.setText(Utils.secToTime(Math.max(pos.total_park, 0) / 1000));
            binding.bottomSheet.totalStop.setText(Utils.secToTime(Math.max(pos.total_stop, 0) / 1000));
            binding.bottomSheet.totalMove.setText(Utils.secToTime(Math.max(pos.total_move, 0) / 1000));
            binding.bottomSheet.totalOdo.setText(String.format("%.2f%s", pos.total_odo, "Km"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Set by initStreetView and checked by updatePanorama.
    private boolean streetViewInitialized = false;
    private void initStreetView() {
        binding.btnStreetView.setVisibility(View.VISIBLE);
        binding.btnStreetView.setOnClickListener(view -> {
            if(selectedGps!=null) {
                openGooleMapStreetView(selectedGps.lat, selectedGps.lng);
            }

        });

        streetViewInitialized = true;
    }


    // Replaced by a new main-looper handler in onViewCreated.
    private Handler handler = new Handler(Looper.getMainLooper());
    // The latest downloaded list. OnDownloadFinish stores the caller's list reference here, and
    // both onMapReady and the delayed retry draw from it.
    private List<GpsPosition> positions = new ArrayList<>();
    // The position currently shown in the bottom sheet. OnNewPosition updates it in place through
    // update().
    private GpsPosition selectedGps = null;
    ReentrantLock reentrantLock = null;


    // Removes every vehicle and label marker on the main thread and empties both maps, so a later
    // doShowMarker draws again. Each removal has its own catch, so one failing marker does not
    // stop the rest; null labels are skipped.
    private void clearMarkers() {

        handler.post(() -> {
         try {
             if (markers != null) {
                 for (Marker tmp : markers.values()) {
                     try {
                         tmp.remove();
                     } catch (Exception exception) {

                     }
                 }
                 markers.clear();
             }

             if (labels != null){
                 for (Marker tmp : labels.values()) {
                     if(tmp==null)
                         continue;
                     try {
                         tmp.remove();
                     } catch (Exception exception) {

                     }
                 }
                 labels.clear();
             }
         } catch (Exception exception) {

         } finally {

         }});
    }



    // Draws the whole list once, on the main thread. It returns early on a null or empty list,
    // keeps the list for onMapReady when the map is not ready, and skips drawing while markers
    // exist. Once past those checks it iterates this.positions; from OnDownloadFinish and
    // onMapReady this is the same list as the parameter.
    private void doShowMarker(List<GpsPosition> positions) {
        handler.post( () -> {
            {

                if (positions == null) return;

                try {

                    if (positions.size() <= 0) return;

                        // Before the map is ready the list is only stored; onMapReady calls
                        // doShowMarker again to draw it.
                        if (googleMap == null) {
                            this.positions = positions;
                            return;
                        }

                    // The drawing below runs only while no vehicle markers exist, so repeated
                    // downloads just replace the stored list.
                    if(markers.size()>0) {
                      return;
                    }

                        if (this.positions == null) {
                            Log.d(TAG, "No data positions available");
                            return;
                        }

                        if (googleMap == null) {
                            Log.d(TAG, "Google Map Not Ready");
                            return;
                        }

                        Log.d(TAG, "doShowMarker:" + this.positions.size());

                    if(markers.size()>0) {
                      return;
                    }

                    // Labels start on only when there are at most 100 positions, which keeps large
                    // fleets free of label clutter.
                    showLabel = this.positions.size() <= 100;

                    binding.btnLabel.setImageResource(showLabel ? R.drawable.markerlabelwhite : R.drawable.markerlabel);

                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        int count = 0;
                        for (GpsPosition pos : this.positions) {
                            // Invalid positions get no marker or label, do not count, and are left
                            // out of the camera bounds.
                            if (!pos.isDataValid()) {
                                Log.d(TAG, "showMarker => Data Invalid " + pos.nopol);
                                continue;
                            }
                            count++;
                            MarkerOptions markerOptions = Utils.createMarkerOptions(pos.lat, pos.lng, pos.speed, pos.angle, pos.acc, pos.isOnline() == 1, pos.object_type);
                            // A position whose options come back null still gets a label and still
                            // counts toward the bounds.
                            if (markerOptions != null) {
                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTitle(pos.nopol);
                                marker.setSnippet(pos.nopol);
                                marker.setTag(pos);
                                markers.put(pos.id, marker);
                            }

                            if (showLabel) {
                                Marker label = addLabel(iconFactory, pos.nopol, new LatLng(pos.lat, pos.lng), pos.angle);
                                label.setTag(pos.id);
                                labels.put(pos.id, label);
                            }

                            builder.include(new LatLng(pos.lat, pos.lng));
                        }

                        // The count check matters because LatLngBounds.Builder.build() throws
                        // IllegalStateException when no point was included.
                        if (count > 0) {
                            // Fits the camera to all valid positions with 10 pixels of padding.
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 10);
                            googleMap.animateCamera(cameraUpdate);
                        }

                    }  catch (Exception exception) {

                    } finally {
                    }
            }
        });
    }

    // Returns null when the map is not ready. Callers call setTag on the result directly, so they
    // may only call this once the map exists.
    private Marker addLabel(IconGenerator iconFactory, CharSequence nopol, LatLng position, float angle) {

        if(googleMap != null) {

            // Vertical anchor of the label depends on the heading angle
            float anchorU = 0F;
            float anchorV = 0F;
            // Headings of 340 or more, or below 15 (negative values included), get 1.8; every
            // other heading gets 1.7. For example, 10 gives 1.8 and 200 gives 1.7. A NaN angle
            // fails every comparison and reaches the final else, giving 1.7.
            if(angle>=340 || angle<15) {
                anchorU = 0F;
                anchorV = 1.8F;
            } else if(angle>=15 && angle<30) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=30 && angle<45) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=45 && angle<75) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=75 && angle<90) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=90 && angle<105) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=105 && angle<120) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=120 && angle<135) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=135 && angle<150) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=150 && angle<165) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=165 && angle<180) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=180 && angle<195) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=195 && angle<210) {
                anchorU = 0F;
                anchorV = 1.7F;

            } else if(angle>=210 && angle<225) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=225 && angle<255) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=255 && angle<270) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=270 && angle<285) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=285 && angle<300) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=300 && angle<315) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=315 && angle<330) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle>=330) {
                anchorU = .0F;
                anchorV = 1.7F;
            } else if(angle<340) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else if(angle==340) {
                anchorU = 0F;
                anchorV = 1.7F;
            } else {
                anchorU = 0F;
                anchorV = 1.7F;
            }



            Log.d(TAG,"Anchor icon =>"+iconFactory.getAnchorU()+","+iconFactory.getAnchorV());

            // The label bitmap is the text rendered by IconGenerator. A vertical anchor above 1
            // puts the anchor point below the bitmap's bottom edge, so the label sits above the
            // vehicle position. The horizontal anchor comes from the generator.
            MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(nopol))).position(position).anchor(iconFactory.getAnchorU(), anchorV);
            Marker label = googleMap.addMarker(markerOptions);
            return label;
        } else return null;
    }


    // Stores the list and draws it when the map is ready. Otherwise it tries again after 2 seconds
    // with whatever positions holds at that point. data must be non-null, because its size is
    // logged first.
    public void OnDownloadFinish(List<GpsPosition> data) {
        Log.d(TAG,"onDownloadFinish->size="+data.size());
        this.positions = data;
        if(googleMap!=null) {
            doShowMarker(data);
        } else {
            handler.postDelayed(() -> doShowMarker(positions),2000);
        }
    }


   
    // Runs on the caller's thread without posting, so the caller must be on the main thread for
    // the map calls. The selected position also gets its sheet, camera, label and trail refreshed;
    // every position gets its marker and label moved.
    public void OnNewPosition(GpsPosition newPos) {

        if(selectedGps != null && selectedGps.id == newPos.id) {
            selectedGps.update(newPos);
            updateBottomSheetData(newPos);
            // The camera follows only while the center checkbox is ticked, and the selected label
            // is redrawn only when one already exists.
            if(binding.checkBoxCenter.isChecked()) {
                LatLng latLng = new LatLng(newPos.lat, newPos.lng);
                if(googleMap!=null) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                    if (labelSelectedGps != null) {
                        labelSelectedGps.remove();
                        labelSelectedGps = addLabel(iconFactory, newPos.nopol, new LatLng(newPos.lat, newPos.lng), newPos.angle);
                        labelSelectedGps.setTag(newPos.id);
                    }
                }
                updatePanorama(newPos);
            }

            // The trail grows for the selected position only.
            if(showPolyline) {
                updatePolyline(newPos);
            }
        }


        if(googleMap != null) {

            if(markers.containsKey(newPos.id)) {
                Marker marker = markers.get(newPos.id);
                if(marker!=null) {
                    marker.setPosition(new LatLng(newPos.lat,newPos.lng));
                    // The icon is rebuilt with the online flag fixed to true, while doShowMarker
                    // passes pos.isOnline().
                    marker.setIcon(Utils.createBitmapDescriptor(newPos.speed,newPos.angle,newPos.acc,true,newPos.object_type));
                    marker.setTitle(newPos.nopol);
                    marker.setSnippet(newPos.nopol);
                }
            } else {
                Log.d(TAG,"markers not available "+newPos.nopol+":"+newPos.tdate);
            }

            // Labels only move; their text is not rebuilt.
            if(labels.containsKey(newPos.id)) {
                Marker label = labels.get(newPos.id);
                if(label !=null) {
                    label.setPosition(new LatLng(newPos.lat,newPos.lng));
                }
            }
        }
    }

    // Starts the trail with the given position by adding it as the first point.
    public void initPolyline(GpsPosition pos) {
        updatePolyline(pos);
    }

        // Removes the previous line and adds a new one through every stored point, so each update
        // costs time in proportion to the trail length. After three updates the line has three
        // points, and repeated identical positions are kept as duplicates.
        public void updatePolyline(GpsPosition pos) {
        if(googleMap==null) {
            Log.d(TAG,"updatePolyline error: googleMap==null");
            return;
        }

        Log.d(TAG,"updatePolyline: "+pos.nopol);

            if(tail != null) {
                tail.remove();
                tail = null;
            }

            tailLatlngs.add(new LatLng(pos.lat,pos.lng));
            tailOptions = new PolylineOptions();
            tailOptions.color(0xFF00E676);
            for(LatLng latlng : tailLatlngs) {
                tailOptions.add(latlng);
            }
            tail = googleMap.addPolyline(tailOptions);

    }

    // Posted to the main-looper handler, so it runs after tasks posted earlier, including one that
    // is still running.
    public void clearPolyline() {
        handler.post( () -> {
            if (tailLatlngs != null) {
                tailLatlngs.clear();
            }
            if (tail != null) {
                tail.remove();
                tail = null;
            }
        });
    }

    // Runs on the main thread. It does not touch selectedGpsId, which only marker clicks change.
    public void setSelectedGps(GpsPosition pos) {
        handler.post( () -> {

         if(selectedGps != null) {
             if(selectedGps.id != pos.id) {
                 // clearPolyline posts its own task, which runs after this one finishes, so it
                 // also removes the point that initPolyline adds below.
                 clearPolyline();
             }
        }

            selectedGps = pos;
            updateBottomSheetData(pos);

            if(googleMap==null) {
                Log.d(TAG,"setSelectedGps,googleMap==null");
                return;
            }
            // Moves the camera to the newly selected position at zoom level 18.
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(pos.lat, pos.lng), 18);
            googleMap.animateCamera(update);
            if (showPolyline) {
                initPolyline(pos);
            }
        });
    }


}
