/*
 * Shows a street-level panorama and a map marker for one tracked object whose position and state
 * come in the intent extras. onCreate reads those extras into fields and then initializes the Maps
 * SDK with the latest renderer. Its callback calls initMap, which binds both fragments
 * asynchronously and reads the same fields. The panorama position and the camera move are set only
 * when savedInstanceState is null, so a recreated activity keeps the view the fragments restore.
 */
package com.melbelio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.R;
import com.melbelio.Utils;
import com.melbelio.databinding.ActivityStreetViewBinding;
import com.melbelio.utils.Tools;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class StreetViewActivity extends AppCompatActivity {

    ActivityStreetViewBinding binding;
    LatLng latLng = null;
    String nopol;
    String object_type;
    boolean isOnline;
    byte acc;
    float speed;
    float angle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStreetViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        /**
         * Sistem bar
         */
        Tools.systemBarLolipop2(StreetViewActivity.this);

        /**
         * Examine incoming intent
         */
        Bundle extras = getIntent().getExtras();

        nopol = "";
        if (!extras.isEmpty()) {
            // latLng is created whenever extras are non-empty. A missing "lat" or "lng" defaults
            // to 0, so an intent carrying only "nopol" places the panorama and marker at (0, 0).
            latLng = new LatLng(extras.getDouble("lat", 0), extras.getDouble("lng", 0));
            nopol = extras.getString("nopol", "N/A");
            object_type = extras.getString("object_type", "car");
            acc = extras.getByte("acc", (byte) 0);
            speed = extras.getFloat("speed", 0.0f);
            angle = extras.getFloat("angle", 0.0f);
            object_type = extras.getString("object_type", "car");
            // isOnline defaults to true, so an object is shown as online unless the caller says
            // otherwise.
            isOnline = extras.getBoolean("isOnline", true);
        }

        // The fragments are touched only after the SDK reports it is initialized. The lambda
        // captures savedInstanceState so initMap can tell a fresh start from a recreation.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, renderer -> {
            initMap(savedInstanceState);
        });
    }


    void initMap(Bundle savedInstanceState) {
        /**
         * Street View
         */
        SupportStreetViewPanoramaFragment streetViewPanoramaFragment = (SupportStreetViewPanoramaFragment) getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);
        // The panorama fragment is looked up by id and cast directly, so it has to be declared in
        // the layout.
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(
                streetViewPanorama -> {
                    // After a configuration change the panorama restores its own position, so it
                    // is set only on first creation.
                    if (savedInstanceState == null) {
                        streetViewPanorama.setPosition(latLng);
                    }
                }
        );
        /**
         * Google Maps
         */
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.googlemap);
        // When the layout holds no map fragment under R.id.googlemap, one is created and added
        // into that container.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.googlemap, mapFragment).commit();
        }
        mapFragment.getMapAsync(map -> {
            // latLng stays null when the extras were empty, and then the map is shown without a
            // marker or camera move.
            if (latLng != null) {
                Marker marker = map.addMarker(Utils.createMarkerOptions(latLng.latitude, latLng.longitude, speed, angle, acc, isOnline, object_type));
                // Title and snippet are both the nopol text.
                marker.setTitle(nopol);
                marker.setSnippet(nopol);
                if (savedInstanceState == null) {
                    // Zoom 18.0 frames the marker at street level, matching the panorama.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0f));
                }
            }
        });
    }
}
