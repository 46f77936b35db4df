/*
 * Feeds Android LocationManager fixes into a Google Maps layer through the LocationSource
 * interface. activate stores the map's listener and registers updateListener with the GPS provider
 * and, when one exists, the network provider. Each fix is saved for getPosition, passed to the
 * map, and then passed to the listener given to the constructor. deactivate unregisters
 * updateListener and drops the map listener.
 */
package com.melbelio.gps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.LocationSource;

public class MyLocationProvider implements LocationSource {
    private static final String TAG = "MyLocationProvider";
    private Activity activity;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private Location location = null;
    private OnLocationChangedListener mapListener;
    /**
     * Forwards every callback to the constructor's locationListener without a null check, so that
     * listener must not be null.
     */
    private final LocationListener updateListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location newLocation) {
            location = newLocation;
            // The map listener is null before activate and after deactivate, so this check guards
            // any callback that arrives in those windows.
            if (mapListener != null) {
                mapListener.onLocationChanged(newLocation);
            }
            locationListener.onLocationChanged(newLocation);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            locationListener.onStatusChanged(provider, status, extras);
        }

        @Override
        public void onProviderEnabled(String provider) {
            locationListener.onProviderEnabled(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            locationListener.onProviderDisabled(provider);
        }
    };

    @SuppressLint("MissingPermission")
    public MyLocationProvider(Activity activity, LocationListener locationListener) {
        this.activity = activity;
        this.locationListener = locationListener;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        Log.d(TAG, "Active");
        mapListener = onLocationChangedListener;
        // Nothing is registered when the device has no GPS provider, and the network provider is
        // tried only inside this branch.
        LocationProvider provider = locationManager.getProvider(LocationManager.GPS_PROVIDER);
        if (provider != null) {
            // Updates arrive at most every 5000 ms (5 s), with no minimum distance.
            long minTime = 5 * 1000;
            float minDist = 0.0f;

            if ((ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(activity,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                // When neither permission is held, this asks the user for both with request code
                // 1000 and registers no updates during this call.
                ActivityCompat.requestPermissions(activity, permissions, 1000);
            } else {
                locationManager.requestLocationUpdates(provider.getName(), minTime, minDist, updateListener);

                if (locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            minTime,
                            minDist,
                            updateListener);
                }


            }

        }
    }

    @Override
    public void deactivate() {
        locationManager.removeUpdates(updateListener);
        mapListener = null;
    }

    /**
     * Returns null until the first fix reaches updateListener.
     */
    public Location getPosition() {
        return location;
    }

}
