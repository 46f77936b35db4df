/*
 * Background service that looks up the device position when started. onStartCommand resets the
 * stored coordinates, replaces any previous listener, and calls getMyCurrentLocation, which
 * registers that listener with each enabled provider and seeds myLat and myLong from a cached fix.
 * The listener then overwrites location, myLat and myLong on every update, and onDestroy
 * unregisters it. If neither location permission is granted, no updates are requested and the
 * coordinates stay at 0.0.
 */
package com.melbelio.gps;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class LocationService extends Service {
    /**
     * Latest coordinates; they are 0.0 from each start until a fix or a cached location arrives.
     */
    private Double myLat, myLong;
    private LocationManager locManager;
    private LocationListener locationListener;

    /**
     * Record whether each provider was enabled on the last lookup; all three are reset to false at
     * the start of getMyCurrentLocation.
     */
    private boolean GPS_ENABLED, NETWORK_ENABLED, PASSIVE_ENABLED;
    private Location location = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Toast.makeText(getApplicationContext(),"Service Created",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        // Both fields are null if the service is destroyed before its first start, so the guard
        // avoids calling removeUpdates with nothing registered.
        if (locManager != null && locationListener != null) {
            locManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        myLat = 0.0;
        myLong = 0.0;

        // Without this, a repeated start would leave the old listener registered alongside the new
        // one, and updates would arrive twice.
        if (locManager != null && locationListener != null) {
            locManager.removeUpdates(locationListener);
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location locLocation) {
                location = locLocation;
                myLat = location.getLatitude();
                myLong = location.getLongitude();
                Toast.makeText(getApplicationContext(),"onLocationChanged",Toast.LENGTH_LONG).show();

            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }
        };
        getMyCurrentLocation();
        // 1 equals Service.START_STICKY, so the system restarts the service after killing it.
        return 1;
    }

    private void getMyCurrentLocation() {

        location = null;
        locManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Updates need either fine or coarse permission; with neither, the method returns before
        // touching any provider.
        if (ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return;
        }

        NETWORK_ENABLED = false;
        GPS_ENABLED = false;
        PASSIVE_ENABLED = false;


        //Check Network Provider
        NETWORK_ENABLED = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (NETWORK_ENABLED) {
            Toast.makeText(getApplicationContext(),"Network Provider",Toast.LENGTH_LONG).show();
            if (ActivityCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                return;
            }
            // Network updates arrive at most every 45000 ms (45 s), and only after the device has
            // moved at least 1 m.
            locManager.requestLocationUpdates(locManager.NETWORK_PROVIDER,
                    45000,
                    1, locationListener);
        }

        //Check GPS Provider
        if (location == null) {
            GPS_ENABLED = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (GPS_ENABLED) {
                Toast.makeText(getApplicationContext(),"GPS Provider",Toast.LENGTH_LONG).show();
                // The GPS and passive providers use a minimum time of 0, so they report whenever a
                // fix differs by 1 m or more.
                locManager.requestLocationUpdates(locManager.GPS_PROVIDER,
                        0,
                        1, locationListener);
            }
        }


        //Check Passive Provider
        if (location == null) {
            PASSIVE_ENABLED = locManager.isProviderEnabled(locManager.PASSIVE_PROVIDER);
            if (PASSIVE_ENABLED) {
                Toast.makeText(getApplicationContext(),"Passive Provider",Toast.LENGTH_LONG).show();
                locManager.requestLocationUpdates(locManager.PASSIVE_PROVIDER,
                        0,
                        1, locationListener);
            }
        }



        try {
            // getBestProvider with an empty Criteria and enabledOnly set to true may return null,
            // and getLastKnownLocation then throws IllegalArgumentException; the catch leaves
            // location null so that the fallback scan below runs.
            location = locManager.getLastKnownLocation(locManager.getBestProvider(new Criteria(), true));
        } catch (NullPointerException | IllegalArgumentException e) {}

        if (location != null) {
            myLat = location.getLatitude();
            myLong = location.getLongitude();
        } else {
            Location loc = null;
            try {
                loc = getLastKnownLocation(this);
            } catch (NullPointerException npe) {}
            if (loc != null) {
                myLat = loc.getLatitude();
                myLong = loc.getLongitude();
            }
        }


    }

    /**
     * Scans every provider, enabled or not, for its cached fix and keeps one. A fix replaces the
     * current best when there is none yet, when its accuracy value is larger than the best's, or
     * when it is more than 10 minutes (600000 ms) newer. For example, if the best is from time T
     * with accuracy 20, a fix from T+11 min with accuracy 30 is 660000 ms newer, which exceeds
     * 600000, so it becomes the best. Once the best comes from an enabled provider, disabled
     * providers are skipped. The method returns null if permission is missing.
     */
    private Location getLastKnownLocation(Context context) {

        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getAllProviders();
        Location bestLocation = null;
        boolean isBestLocationGPS = false;
        for (String provider : providers) {
            if (isBestLocationGPS && !mLocationManager.isProviderEnabled(provider)) {

                continue;
            }

            if (ActivityCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) return null;
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null || bestLocation != null && bestLocation.getAccuracy() >= l.getAccuracy()
                    && l.getTime() - bestLocation.getTime() <= 10 * 60 * 1000) {
                continue;
            }

            isBestLocationGPS = mLocationManager.isProviderEnabled(provider);
            bestLocation = l;
        }

        return bestLocation;
    }
}
