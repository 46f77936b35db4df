/*
 * Shows stored GPS vehicle positions as markers on a Google map, with optional text labels, and
 * fills a bottom sheet with details of the vehicle that is selected. onCreate reads the
 * preselected id from the intent extra "vh_d", configures the sheet and registers a websocket
 * callback. onResume starts the Maps SDK on first use, and its callback runs getMapAsync, which
 * loads positions from the database, draws markers and wires every button. Live updates go to
 * NewPosition, which moves markers and labels through two maps keyed by position id and grows a
 * green tail behind the selected vehicle. The callback is detached in onPause and onStop and
 * reattached in onResume once the map exists.
 */
package com.melbelio.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.melbelio.R;
import com.melbelio.Utils;
import com.melbelio.databinding.ActivityMapGpsBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsPosition;
import com.melbelio.utils.Tools;
import com.melbelio.websocket.WebsocketClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class MapGpsActivity extends AppCompatActivity {
    private static final String TAG="MapGpsActivity";
    BottomSheetBehavior bottomSheetBehavior;
    ActivityMapGpsBinding binding;
    GoogleMap googleMap;
    GpsTrackerDatabase gpsTrackerDatabase;
    Activity activity;
    /**
     * Whether text labels are drawn; starts true so the first showMarkers pass adds a label per
     * vehicle, and btnLabel flips it.
     */
    private boolean showLabel=true;
    /**
     * Map markers keyed by GpsPosition.id; once it holds any entry, showMarkers returns early, so
     * markers are built only once.
     */
    private ConcurrentHashMap<Integer, Marker> markers;
    /**
     * Label markers keyed by the same id; emptied when labels are hidden, so NewPosition then has
     * nothing to move.
     */
    private ConcurrentHashMap<Integer, Marker> labels;
    private IconGenerator iconFactory;
    /**
     * Removed and reset to null whenever the label button is pressed.
     */
    private Marker labelSelectedGps=null;
    /**
     * Id of the vehicle to focus on, from the "vh_d" extra or the last tapped marker; defaults to
     * 0 when no id is given.
     */
    private Integer selectedId=0;
    private PolylineOptions tailOptions=null;
    Polyline tail;
    /**
     * Points of the selected vehicle's tail in arrival order; updatePolyline appends to it and
     * clearPolyline empties it.
     */
    private final List<LatLng> tailLatlngs=new ArrayList<>();
    /**
     * Replaced wholesale by the database result; the label toggle rebuilds labels from this list.
     */
    List<GpsPosition> positions;
    /**
     * Bound to the main looper so clearPolyline's posted work runs on the UI thread.
     */
    Handler mapHandler;

    private static int SELECT_CODE;
    private static int NEXT_ACTION;

    /**
     * Starts the engine cut and resume screens; their results are ignored by the empty callback.
     */
    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        result -> {});
    WebsocketClient.WebsocketDataCallback websocketDataCallback;
    WebsocketClient websocketClient=null;
    /**
     * Vehicle shown in the bottom sheet; null until one is matched or tapped, and the sheet
     * buttons do nothing while it is null.
     */
    private GpsPosition selected=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityMapGpsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Tools.systemBarLolipop2(this);
        gpsTrackerDatabase=GpsTrackerDatabase.getInstance(getApplicationContext());
        positions=new ArrayList<>();
        mapHandler=new Handler(Looper.getMainLooper());
        iconFactory = new IconGenerator(getApplicationContext());
        // A transparent background leaves only the styled text visible on the map.
        iconFactory.setColor(Color.TRANSPARENT);
        iconFactory.setTextAppearance(R.style.TextAppearance_AppCompat_Medium_LabelGps);
        //init the markers
        markers=new ConcurrentHashMap<>();
        //init the labels
        labels=new ConcurrentHashMap<>();
        //get selected gps
        Intent intent=getIntent();
        if(intent!=null) {
            // Falls back to 0 when the extras lack "vh_d".
            selectedId = intent.getExtras().getInt("vh_d",0);
            Log.d(TAG, "selectedId=>" + selectedId);
        }

        // The sheet starts collapsed, can be dragged and can't be hidden, so it always stays on
        // screen.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setDraggable(true);
        bottomSheetBehavior.setFitToContents(true);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setGestureInsetBottomIgnored(true);
        // Registered before the map exists, so early updates reach NewPosition, which drops them
        // while googleMap is null.
        setupWebsocketListener();

        // For this one package id the IMEI and phone rows are removed from the sheet.
        if(getPackageName().equals("com.melbelio.geagps")){
            binding.bottomSheet.lyImei.setVisibility(View.GONE);
            binding.bottomSheet.lyPhone.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume googleMap is null, so the SDK is initialized with the latest
        // renderer and its callback builds the map; later resumes only reattach the websocket
        // callback that onPause removed.
        activity=this;

        //initialize
        if(googleMap==null){
            //start initializing google maps api
            MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, new OnMapsSdkInitializedCallback() {
                @Override
                public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
                    //bind the maps to view
                    getMapAsync();
                }
            });
        } else{
            // Restores live updates that onPause detached.
            if(websocketClient!=null) websocketClient.setWebsocketDataCallback(websocketDataCallback);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();

        Log.d(TAG,"onPause");
        // Stops position pushes while the activity is not in the foreground.
        if(websocketClient!=null) websocketClient.setWebsocketDataCallback(null);
    }

    @Override
    protected void onStop() {
        super.onStop();

        Log.d(TAG,"onStop");
        if(websocketClient!=null) websocketClient.setWebsocketDataCallback(null);
    }

    /**
     *  this function start initialize a google maps async
     *  when the google maps ready, it loads the positions and calls setupMapsEvent.
     */

    void getMapAsync(){
        // Creates a fresh map fragment; onResume calls this only while googleMap is null, so a
        // second fragment is not added on later resumes.
        SupportMapFragment mapPos= SupportMapFragment.newInstance();
        // Puts the fragment into the R.id.map_gps container.
        getSupportFragmentManager().beginTransaction().add(R.id.map_gps, mapPos).commit();
        mapPos.getMapAsync(googleMap -> {
            // Must be set before getGpsPositions, because showMarkers returns without drawing
            // while googleMap is null.
            this.googleMap=googleMap;
            /*  get selected gps */
            getGpsPositions();
            // Runs right after the database load is started, so the listeners are in place before
            // the asynchronous positions arrive.
            setupMapsEvent();

        });

    }


    /**
     *  this function setup all user input event for gui and control for gui.
     *  in this application use bottomSheetBehavior
     */

    void setupMapsEvent(){

        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Both vehicle markers and labels carry their GpsPosition as tag, so tapping
                // either one selects the vehicle.
                if(marker.getTag()!=null){
                    GpsPosition gps=(GpsPosition) marker.getTag();
                    if (gps == null) return false;
                    // Choosing a different vehicle clears the tail, so points of two vehicles are
                    // never joined into one line.
                    if (selectedId.compareTo(gps.id) != 0) clearPolyline();
                    selected = gps;
                    selectedId = gps.id;

                    try {
                        selected = gps;
                        // Reopens the sheet only if it was hidden; other states are kept.
                        int state = bottomSheetBehavior.getState();
                        if (state == BottomSheetBehavior.STATE_HIDDEN) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Fills the sheet with the tapped vehicle's data.
                    updateBottomSheetData(selected);
                }

                // Returning false lets the map run its default tap handling (centring on the
                // marker and showing its info window).
                return false;
            }
        });
        //show/hide text label for all marker
        binding.btnLabel.setOnClickListener(view -> {
            // Any single label shown for a selected vehicle is removed before the toggle.
            if (labelSelectedGps != null) {
                labelSelectedGps.remove();
                labelSelectedGps = null;
            }

            if (!showLabel) {
                //Show Label
                showLabel = true;
                //add text label
                for(GpsPosition g:positions) {

                    // Rebuilds one label per loaded position at the coordinates stored in that
                    // position, tagged so tapping it selects the vehicle.
                    Marker label = addLabel(iconFactory, g.nopol,new LatLng(g.lat,g.lng),g.angle);
                    label.setTag(g);
                    labels.put(g.id,label);
                }
                Toast.makeText(getApplicationContext(), "Label GPS Ditampilkan", Toast.LENGTH_SHORT).show();
            } else {
                //Hide Label
                showLabel = false;
                if(labels!=null){
                    // Each label is hidden and removed from the map before the map of labels is
                    // emptied.
                    for(Marker lb:labels.values()){
                        lb.setVisible(false);
                        lb.remove();
                    }
                    labels.clear();
                }
                Toast.makeText(getApplicationContext(), "Label GPS Disembunyikan", Toast.LENGTH_SHORT).show();
            }
            // The white icon marks labels as shown.
            binding.btnLabel.setImageResource(showLabel?R.drawable.markerlabelwhite:R.drawable.markerlabel);
        });


        binding.bottomSheet.btnCutEngine.setOnClickListener(view -> {
            if(selected==null) return;
            // The engine cut screen receives the vehicle id and nopol; its result is ignored.
            Intent intent = new Intent(getApplicationContext(), CutEngineActivity.class);
            intent.putExtra("id", selected.id);
            intent.putExtra("nopol", selected.nopol);
            activityLauncher.launch(intent);
        });


        binding.bottomSheet.btnResumeEngine.setOnClickListener(view -> {
            if(selected==null) return;
            // Same extras as the cut screen, for the resume screen.
            Intent intent = new Intent(getApplicationContext(), ResumeEngineActivity.class);
            intent.putExtra("id", selected.id);
            intent.putExtra("nopol", selected.nopol);
            activityLauncher.launch(intent);
        });
        binding.bottomSheet.btnPlayback.setOnClickListener(view -> {
        });
        //go to menu more for gps
        binding.bottomSheet.btnMore.setOnClickListener(view ->{
            // Opens the per-vehicle menu with the same "vh_d" key this activity reads.
            if(selected!=null) {
                Intent intent = new Intent(getApplicationContext(), GpsMenuActivity.class);
                intent.putExtra("vh_d", selected.id);
                startActivity(intent);
            }
        });


        //setting layer maps, switching view
        binding.btnLayers.setOnClickListener(view->{
            if(googleMap==null) return;
            // Cycles normal → hybrid → satellite → terrain → normal on each tap; any other map
            // type is left unchanged.
            if(googleMap.getMapType()== GoogleMap.MAP_TYPE_NORMAL){
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            } else if(googleMap.getMapType()== GoogleMap.MAP_TYPE_HYBRID){
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            } else if(googleMap.getMapType()== GoogleMap.MAP_TYPE_SATELLITE){
                googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            } else if(googleMap.getMapType()== GoogleMap.MAP_TYPE_TERRAIN){
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        });

        //open on google maps
        binding.bottomSheet.btnGoogleMap.setOnClickListener(view->{
            if(selected!=null)
            openGooleMap(selected.lat,selected.lng,selected.nopol);
        });

        //open on google maps direction
        binding.bottomSheet.btnDirection.setOnClickListener(view->{
            if(selected!=null)
            openGooleMapNavigation(selected.lat,selected.lng,selected.nopol);
        });

        //sharing the position to another user
        binding.bottomSheet.btnShare.setOnClickListener(view->{
            if(selected==null) return;
            // Passes id, uuid and nopol so the sharing screen can identify the vehicle.
            Intent intent = new Intent(getApplicationContext(), SharingPositionActivity.class);
            intent.putExtra("vh_d", selected.id);
            intent.putExtra("uuid", selected.uuid);
            intent.putExtra("nopol", selected.nopol);
            startActivity(intent);
        });

        //zoom in event
        binding.btnZoomIn.setOnClickListener(view->{
            // Keeps the current centre and raises zoom by one level, e.g. 14 → 15.
            CameraUpdate cum = CameraUpdateFactory.newCameraPosition(
                    CameraPosition.builder()
                            .target(googleMap.getCameraPosition().target)
                            .zoom(googleMap.getCameraPosition().zoom+1)
                            .build());
            googleMap.animateCamera(cum);
        });

        //zoom out event
        binding.btnZoomOut.setOnClickListener(view->{
            // Keeps the current centre and lowers zoom by one level, e.g. 14 → 13.
            CameraUpdate cum = CameraUpdateFactory.newCameraPosition(
                    CameraPosition.builder()
                            .target(googleMap.getCameraPosition().target)
                            .zoom(googleMap.getCameraPosition().zoom-1)
                            .build());
            googleMap.animateCamera(cum);
        });

    }


    private void openGoogleStreetView(GpsPosition gpsPosition) {
        // Hands the vehicle's fields to the street view screen as extras; the integer isOnline()
        // becomes a boolean.
        Intent intent = new Intent(this, StreetViewActivity.class);
        intent.putExtra("nopol", gpsPosition.nopol);
        intent.putExtra("object_type", gpsPosition.object_type);
        intent.putExtra("speed", gpsPosition.speed);
        intent.putExtra("angle", gpsPosition.angle);
        intent.putExtra("acc", gpsPosition.acc);
        intent.putExtra("lat", gpsPosition.lat);
        intent.putExtra("lng", gpsPosition.lng);
        intent.putExtra("isOnline", gpsPosition.isOnline()==1);

        startActivity(intent);
    }

    /**
     * Reads selected.nopol for the label, so it needs a selected vehicle.
     */
    private void openGoogleMapApp(double latitude, double longitude) {
        Uri uri;
        uri = Uri.parse(String
                .format("google.streetview:cbll=%.7f,%.7f&cbp=5,30,0,0,-15",
                        latitude, longitude));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("label", selected.nopol);
        // Restricts the intent to the Google Maps app package.
        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);


    }

    private void openGooleMap(double la,double ln,String label){
        // Locale.US keeps a decimal point in the numbers; lat -6.2, lng 106.8 with label "B1"
        // gives "geo:-6.200000,106.800000?z=18.000000&q=-6.200000,106.800000(B1)".
        Uri mapUri = Uri.parse(String.format(Locale.US,"geo:%f,%f?z=%f&q=%f,%f(%s)", la, ln, 18.0, la, ln, label));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);


    }

    /**
     * Builds the same geo URI as openGooleMap.
     */
    private void openGooleMapDirection(double la,double ln,String label){
        Uri mapUri = Uri.parse(String.format(Locale.US,"geo:%f,%f?z=%f&q=%f,%f(%s)", la, ln, 18.0, la, ln, label));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    private void openGooleMapNavigation(double dlat,double dlng,String title){
        // Asks the maps app for turn-by-turn navigation to the coordinates, with the title as the
        // destination name.
        Uri gmmIntentUri = Uri.parse(String.format(Locale.US,"google.navigation:q=%f,%f&q_type=1&q_name=%s",dlat,dlng,title));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    void getGpsPositions(){
        // The listener's work is moved onto the UI thread because it touches views and map
        // objects.
        gpsTrackerDatabase.getPositions().addListener(future -> runOnUiThread(() -> {
            try {
                positions = (List<GpsPosition>) future.get();
                Log.d(TAG,"positions.size="+positions.size());
                for(GpsPosition position:positions){
                    // Picks the first position whose id equals selectedId and fills the sheet with
                    // it.
                    if(position.id.compareTo(selectedId)==0) {
                        selected = position;
                        updateBottomSheetData(position);
                        Log.d(TAG,"VH_ID=>"+position.id);
                        break;
                    }
                }
                // Runs after selected is set, so showMarkers can zoom onto that vehicle.
                showMarkers();
            } catch (Exception e) {
            }
        }));
    }

    void showMarkers(){
        try {
        if(positions==null) return;
        if(positions.size()<=0) return;
        // Markers are built once; a later call with markers already present draws nothing.
        if(markers!=null && markers.size()>0) return;

        if(positions==null) {
            Log.d(TAG,"No data positions available");
            return;
        }
        if(googleMap==null){
            Log.d(TAG,"Google Map Not Ready");
            return;
        }

        Log.d(TAG,"doShowMarker:"+positions.size());
        if(markers.size()>0){
            return;
        }
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
        int c=0;
        for (GpsPosition p : positions) {
            // Invalid positions get no marker or label and are not counted for the bounds.
            if(!p.isDataValid()) {
                Log.d(TAG,"showMarker => Data Invalid "+p.nopol);
                continue;
            }
            c++;
            // A null MarkerOptions skips only the vehicle marker; the label and bounds point are
            // still added.
            MarkerOptions m = Utils.createMarkerOptions(p.lat,p.lng,p.speed,p.angle,p.acc,p.isOnline()==1,p.object_type);
            if (m != null) {
                Marker mk=googleMap.addMarker(m);
                mk.setTitle(p.nopol);
                mk.setSnippet(p.nopol);
                mk.setTag(p);
                markers.put(p.id, mk);
            }
            // Labels are added only while showLabel is true and share the marker's id key.
            if(showLabel) {
                Marker label = addLabel(iconFactory, p.nopol,new LatLng(p.lat,p.lng),p.angle);
                label.setTag(p);
                labels.put(p.id, label);
            }

            boundBuilder.include(new LatLng(p.lat, p.lng));
        }
        // Bounds are built only when at least one valid point was included, since an empty
        // LatLngBounds.Builder throws on build.
        if(c>0) {
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(boundBuilder.build(),
                    10);
            googleMap.animateCamera(cu);
        }
        // This animation is issued right after the bounds one and replaces it, so with a selection
        // the camera ends at zoom 18 on that vehicle.
        if(selected!=null){
            Log.d(TAG,"Zoom to "+selected.nopol);
            CameraUpdate cu=CameraUpdateFactory.newLatLngZoom(new LatLng(selected.lat,selected.lng),18f);
            googleMap.animateCamera(cu);

        } else{
            Log.d(TAG,"No Selected GPS");
        }
        }catch(Exception e){
        }
    }
    /**
     * Removes every marker and label from the map and empties both maps, so a later showMarkers
     * call builds them again.
     */
    private void clearMarkers(){
        try {
            if(markers!=null&&markers.size()>0){
                for(Marker m:markers.values()) {
                    try {
                        m.remove();
                    } catch (Exception e) {
                    }
                }
                markers.clear();
            }

            if(labels!=null&&labels.size()>0){
                for(Marker m: labels.values()) {
                    if (m == null) continue;
                    try {
                        m.remove();
                    } catch (Exception e) {
                    }
                }
                labels.clear();
            }
        }catch(Exception e){

        }
    }

    /*
        the function to generate text label for maps position
     */
    private Marker addLabel(IconGenerator iconFactory, CharSequence text, LatLng position,float angle) {
        // An anchor above 1 puts the label that many icon heights above the point, keeping it
        // clear of the vehicle icon.
        float anchorV=1.7f;

        if(googleMap!=null) {
            // Headings from 340 up to 15 lift the label slightly higher; e.g. angle 350 gives 1.8,
            // angle 90 keeps 1.7.
            if (angle >= 340 || angle < 15) {anchorV=1.8f;} //north
            if (angle >= 15 && angle < 30) {}
            if (angle >= 30 && angle < 45) {}
            if (angle >= 45 && angle < 75) {}
            if (angle >= 75 && angle < 90) {}
            if (angle >= 90 && angle < 105) {}
            if (angle >= 105 && angle < 120) {}
            if (angle >= 120 && angle < 135) {}
            if (angle >= 135 && angle < 150) {}
            if (angle >= 150 && angle < 165) {}
            if (angle >= 165 && angle < 180) {}
            if (angle >= 180 && angle < 195) {}
            if (angle >= 195 && angle < 210) {}
            if (angle >= 210 && angle < 225) {}
            if (angle >= 225 && angle < 255) {}
            if (angle >= 255 && angle < 270) {}
            if (angle >= 270 && angle < 285) {}
            if (angle >= 285 && angle < 300) {}
            if (angle >= 300 && angle < 315) {}
            if (angle >= 315 && angle < 330) {}
            if (angle >= 330) {}

            // The horizontal anchor comes from the icon generator, centring the text over the
            // point.
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(text)))
                    .position(position)
                    .anchor(iconFactory.getAnchorU(), anchorV);
            // Returns null when the map is not ready.
            return googleMap.addMarker(markerOptions);
        } else return null;
    }

    /*
        this function is update GPS when there is new data from server
     */
    private void NewPosition(GpsPosition p){
        // Updates that arrive before the map is ready are dropped.
        if (this.googleMap == null) return;

        Log.d(TAG,"newPosition");

        // Only the selected vehicle gets sheet, tail and camera updates.
        if(selected!=null&&selected.id.compareTo(p.id)==0){
            // Updating the held object keeps button actions (share, maps, navigation) on the
            // latest coordinates.
            selected.update(p); //update local value
            updateBottomSheetData(p);
            updatePolyline(p);
            LatLng g = new LatLng(p.lat, p.lng);
            // Pans without changing zoom so the selected vehicle stays in view.
            if(googleMap!=null) googleMap.animateCamera(CameraUpdateFactory.newLatLng(g));
        }

        if (this.googleMap == null) {
            return;
        }

        //move marker if exist
        if(markers.containsKey(p.id)) {
            // Existing markers are moved and restyled in place instead of being recreated.
            Marker marker = markers.get(p.id);
            if (marker != null) {
                marker.setPosition(new LatLng(p.lat, p.lng));
                // The icon is rebuilt with online set to true, since the position came from a live
                // update.
                marker.setIcon(Utils.createBitmapDescriptor(p.speed,p.angle,p.acc,true,p.object_type));
                marker.setTitle(p.nopol);
                marker.setSnippet(p.nopol);
            }
        } else {
            // Vehicles without a marker are only logged; no marker is created here.
            Log.d(TAG,"markers not available "+p.nopol+":"+p.tdate);
        }



        //move label when enabled
        if (labels.containsKey(p.id)) {
            // Labels exist only while labels are shown, so hidden labels are skipped.
            Marker marker = labels.get(p.id);
            if (marker != null) {
                marker.setPosition(new LatLng(p.lat, p.lng));
            }
        }
    }




    /**
     *  update with a new GPS position
     */
    public void updatePolyline(GpsPosition p) {
        if (googleMap == null) {
            Log.d(TAG,"updatePolyline error: googleMap==null");
            return;
        }

        //remove old shape
        Log.d(TAG,"updatePolyline: "+p.nopol);
        // The previous line is removed and the whole list is redrawn, so each update draws every
        // point gathered so far.
        if(tail!=null){
            tail.remove();
            tail=null;
        }

        // The new point is appended before drawing, so even the first update adds a point.
        tailLatlngs.add(new LatLng(p.lat,p.lng));

        tailOptions = new PolylineOptions();
        // Opaque green in ARGB form.
        tailOptions.color(0xFF00E676);
        //draw the shape of tail route

        for(LatLng path:tailLatlngs) tailOptions.add(path);
        tail=googleMap.addPolyline(tailOptions);
    }

    /**
     * Clear the polyline, it will remove the tails
     */
    public void clearPolyline() {
        // Posted to the main looper, so it runs after the current UI work, such as the marker tap
        // handler, has returned.
        mapHandler.post(()->{
            if(tailLatlngs!=null) tailLatlngs.clear();
            if(tail!=null) {
                tail.remove();
                tail=null;
            }
        });
    }


    public void updateBottomSheetData(GpsPosition pos){
        // Returns quietly when the view binding or position is missing.
        if(binding==null) return;

        if(pos==null) {
            Log.d(TAG,"Position==null");
            return;
        }



        // Each group of fields has its own try block, so a failure in one leaves the rest of the
        // sheet updated.
        try {
            try {
                this.binding.bottomSheet.tvRealName.setText(pos.real_name);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                this.binding.bottomSheet.Nopol.setText(pos.nopol);
                this.binding.bottomSheet.tvDate.setText(pos.tdate + "(" + pos.update_time + ")");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                this.binding.bottomSheet.tvObjectType.setText(pos.object_type);
                this.binding.bottomSheet.tvPhone.setText(pos.phone);
                this.binding.bottomSheet.tvImei.setText(pos.imei);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The parking row shows only for non-empty park_info.
            boolean parking = pos.park_info != null && !pos.park_info.isEmpty();
            if (parking) {
                this.binding.bottomSheet.tvPark.setText(pos.park_info);
            }
            this.binding.bottomSheet.lyPark.setVisibility(parking ? View.VISIBLE : View.GONE);
            // Engine text is green when acc is 1 and grey when it is 0.
            if (pos.acc == 1) {
                this.binding.bottomSheet.tvEngine.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green_400));
            } else if (pos.acc == 0) {
                this.binding.bottomSheet.tvEngine.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_60));
            }

            // Any acc other than 1 is shown as off, with the off-time text.
            if (pos.acc == 1) {
                this.binding.bottomSheet.tvEngine.setText("On(" + pos.accon_info + ")");
                this.binding.bottomSheet.tvEngine.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green_400));
                this.binding.bottomSheet.tvSpeed.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green_400));
            } else {
                this.binding.bottomSheet.tvEngine.setText("Off(" + pos.accoff_info + ")");
                this.binding.bottomSheet.tvSpeed.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_60));
                this.binding.bottomSheet.tvEngine.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_60));
            }

            // The rent badge shows for any non-zero rent.
            if (pos.rent == 0) {
                this.binding.bottomSheet.tvRent.setVisibility(View.GONE);
            } else {
                this.binding.bottomSheet.tvRent.setVisibility(View.VISIBLE);
            }

            try {
                // The charge indicator is hidden when charge is 1 and shown for any other value.
                this.binding.bottomSheet.tvCharge.setVisibility(pos.charge == 1 ? View.GONE : View.VISIBLE);

                // Battery levels map to icons: 5 and up → batt4, 3–4 → batt3, 2 → batt2, 0–1 →
                // batt1; a negative level keeps the previous image.
                if (pos.batt >= 5) {
                    this.binding.bottomSheet.tvBatt.setImageResource(R.drawable.batt4);
                } else if (pos.batt >= 3) {
                    this.binding.bottomSheet.tvBatt.setImageResource(R.drawable.batt3);
                } else if (pos.batt >= 2) {
                    this.binding.bottomSheet.tvBatt.setImageResource(R.drawable.batt2);
                } else if (pos.batt >= 0) {
                    this.binding.bottomSheet.tvBatt.setImageResource(R.drawable.batt1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //show the poi when available
            try {
                boolean known = pos.poi != null && !pos.poi.trim().isEmpty();
                if (known) this.binding.bottomSheet.tvPoi.setText(pos.poi);
                this.binding.bottomSheet.lyPoi.setVisibility(known ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //geofence
            try {
                // The geofence row shows only for a non-blank name.
                if (pos.gf != null) {
                    if (!pos.gf.trim().isEmpty()) {
                        this.binding.bottomSheet.lyGeofence.setVisibility(View.VISIBLE);
                        this.binding.bottomSheet.tvGeofence.setText(pos.gf);
                    } else {
                        this.binding.bottomSheet.lyGeofence.setVisibility(View.GONE);
                    }
                } else {
                    this.binding.bottomSheet.lyGeofence.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //show update speed
            try {
                // Speed is rounded to whole numbers, e.g. 42.6 → "43Km/Jam".
                this.binding.bottomSheet.tvSpeed.setText(String.format("%.0f", pos.speed) + "Km/Jam");
                this.binding.bottomSheet.tvAddress.setText(pos.address);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Shows the rent badge when rent is positive.
            if (pos.rent > 0) {
                this.binding.bottomSheet.tvRent.setVisibility(View.VISIBLE);
            } else {
                this.binding.bottomSheet.tvRent.setVisibility(View.GONE);
            }

            // The fcut flag shows its badge only when equal to 1.
            if (pos.fcut == 1) {
                this.binding.bottomSheet.tvFcut.setVisibility(View.VISIBLE);
            } else {
                this.binding.bottomSheet.tvFcut.setVisibility(View.GONE);
            }


            // Status: offline → "OFF"; online with engine on and speed above 3 → "MOVE", speed 3
            // or less → "STOP"; online with engine off → "PARK". E.g. speed 3.0 with acc 1 gives
            // "STOP".
            if (pos.isOnline() == 1) {
                if (pos.acc == 1) {
                    if (pos.speed > 3) {
                        this.binding.bottomSheet.btnRunStop.setText("MOVE");
                        this.binding.bottomSheet.btnRunStop.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle_car_on));
                    } else {
                        this.binding.bottomSheet.btnRunStop.setText("STOP");
                        this.binding.bottomSheet.btnRunStop.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle_car_stop));
                    }
                } else {
                    //Engine OFF
                    this.binding.bottomSheet.btnRunStop.setText("PARK");
                    this.binding.bottomSheet.btnRunStop.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle_car_stop));
                }
            } else {
                this.binding.bottomSheet.btnRunStop.setText("OFF");
                this.binding.bottomSheet.btnRunStop.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle_car_inactive));
            }

            // Totals are milliseconds turned into seconds, e.g. total_on 5400000 → 5400 s for
            // secToTime; zero or negative totals show 0.
            Long tEngineOn = (long) 0;
            if (pos.total_on > 0) tEngineOn = pos.total_on / 1000L;
            this.binding.bottomSheet.totalEngineOn.setText(Utils.secToTime(tEngineOn.intValue()));

            Long tParkOn = (long) 0;
            if (pos.total_park > 0) {
                tParkOn = pos.total_park / 1000L;
            }
            this.binding.bottomSheet.totalPark.setText(Utils.secToTime(tParkOn.intValue()));

            Long tStop = (long) 0;
            if (pos.total_stop > 0) tStop = pos.total_stop / 1000L;
            this.binding.bottomSheet.totalStop.setText(Utils.secToTime(tStop.intValue()));

            Long tMove = (long) 0;
            if (pos.total_move > 0) tMove = pos.total_move / 1000L;
            this.binding.bottomSheet.totalMove.setText(Utils.secToTime(tMove.intValue()));

            // Odometer with two decimals, e.g. 1234.567 → "1234.57Km".
            this.binding.bottomSheet.totalOdo.setText(String.format("%.2f%s", pos.total_odo, "Km"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //-setup websocket
    void setupWebsocketListener(){
        Log.d(TAG,"setupWebsocketListener");
        // The callback only forwards each pushed position to NewPosition.
        websocketDataCallback = new WebsocketClient.WebsocketDataCallback() {

            @Override
            public void OnNewPosition(GpsPosition position) {
                Log.d(TAG,"OnNewPosition");
                NewPosition(position);
            }

        };
        // The client from getInstance holds this callback until onPause or onStop clears it, and
        // onResume sets it again.
        websocketClient=WebsocketClient.getInstance(getApplicationContext());
        websocketClient.setWebsocketDataCallback(websocketDataCallback);
        Log.d(TAG,"Finish setup websocket");
    }

}
