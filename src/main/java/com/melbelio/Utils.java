/*
 * Shared helpers for the tracker screens: they turn alarm codes, battery levels, durations and
 * command ids into display text, measure great-circle distance, and build map markers. Marker
 * icons come from three arrow bitmaps that initBitmap draws once and keeps in static fields, so
 * initBitmap must run before createBitmapDescriptor or createMarkerOptions. initVariables likewise
 * replaces the cancel caption with the platform's localized text. formatCommandGps finds command
 * names by reflection over the public fields of GpsCommandList.
 */
package com.melbelio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melbelio.gpscommand.GpsCommandList;

import java.lang.reflect.Field;

public class Utils {
    /**
     * Default caption until initVariables replaces it with the platform's own cancel string.
     */
    public static String title_btn_cancel = "Batal";
    /**
     * isPermissionsGranted checks these together, and it returns true only when every entry is
     * granted.
     */
    public static String[] permissions = {Manifest.permission.SEND_SMS, Manifest.permission.CALL_PHONE};

    /**
     * Mean Earth radius used by distanceInKM; with it one degree of latitude comes out near 6371 ×
     * π / 180 ≈ 111.19 km.
     */
    private static final double EARTH_RADIUS_KM = 6371.0;

    //index = model/AlarmCode
    private static final String[] ALARMS = {"N/A",
            "SOS", "Power Off", "Low Battery", "Shock", "Overspeed", "Low Speed", "Geofence Enter", "Geofence Exit",
            "Overtime Park", "Move", "Idle", "Remainder Service", "Out Of Route",
            "IO1 Active", "IO1 Inactive", "IO2 Active", "IO2 Inactive", "IO3 Active", "IO3 Inactive",
            "IO4 Active", "IO4 Inactive", "IO5 Inactive", "IO5 Active", "IO6 Inactive", "IO6 Active",
            "GSM Antenna Cut", "GPS Antenna Cut", "GPS Jammed", "GSM Jammed", "GSM Jammed Release", "GPS Jammed Release",
            "Fatigue Driving", "Fatigue Relieve", "Enter Sleep Mode", "Exit Sleep Mode", "Harsh Acceleration", "Harsh Braking",
            "External Power Reconnect", "External Power Low", "Door Open", "Door Close", "Overtime Shipment", "Arrival Shipment",
            "Overtime Park Geofence", "Move Range Date", "POI In", "POI Out", "ACC On", "ACC Off", "Not Update",
            "Temperature", "Oil", "Accident", "Removing", "General", "Overtime Work", "Power On", "Disassemble",
            "Enter Deadzone", "Exit Deadzone", "No Data", "No Satellite", "Cornering", "Disassembler", "Airplane Mode",
            "SIM Change"};

    //Concox voltage level 0..6
    private static final String[] BATT = {"No Power", "Extremely Low", "Very Low", "Low", "Medium", "High", "Full"};

    /**
     * These stay null until initBitmap runs; every marker shares them, and each marker gets its
     * own rotated copy.
     */
    private static Bitmap iconMove, iconStop, iconOff;

    public static void initVariables(Context context) {
        title_btn_cancel = context.getString(android.R.string.cancel);
    }

    public static void initBitmap(Context context) {
        // Icons scale with screen density: at density 2.0 each arrow is 64 px square.
        float density = context.getResources().getDisplayMetrics().density;
        iconMove = createArrow(density, Color.GREEN);
        iconStop = createArrow(density, Color.RED);
        iconOff = createArrow(density, Color.GRAY);
    }

    private static Bitmap createArrow(float density, int color) {
        // The arrow points straight up: its tip is at the top centre, its rear corners sit at 15%
        // and 85% of the width on the bottom edge, and its notch is at three quarters of the
        // height, so a rotation of 0 leaves it pointing up.
        int size = (int) (32 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Path path = new Path();
        path.moveTo(size / 2f, 0);
        path.lineTo(size * 0.85f, size);
        path.lineTo(size / 2f, size * 0.75f);
        path.lineTo(size * 0.15f, size);
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    /**
     * Ids outside 1..ALARMS.length-1 fall back to "N/A", and id 0 gives the same text through
     * ALARMS[0]; for example 1 gives "SOS", while -3 or 999 give "N/A".
     */
    public static String alarmInfo(int id) {
        return id > 0 && id < ALARMS.length ? ALARMS[id] : "N/A";
    }

    /**
     * The short widens to int, so negative codes also map to "N/A".
     */
    public static String formatAlarm(short alarm) {
        return alarmInfo(alarm);
    }

    public static String toBattStatus(byte batt) {
        // Levels 0..6 map to labels, for example 4 gives "Medium"; any other byte, such as 7 or
        // -1, comes back as its decimal text.
        return batt >= 0 && batt < BATT.length ? BATT[batt] : String.valueOf(batt);
    }

    public static String calcDuration(int sec) {
        // Minutes are truncated and leftover seconds dropped: 3599 gives "59Menit" and 3725 gives
        // "1Jam 2Menit".
        if (sec < 3600) return sec / 60 + "Menit";
        return sec / 3600 + "Jam " + sec % 3600 / 60 + "Menit";
    }

    public static String secToTime(int sec) {
        // Traced: 45 gives "45Detik", 125 gives "2Menit 5Detik", and from 3600 up calcDuration
        // takes over and drops seconds, so 3725 gives "1Jam 2Menit". Negative input stays in the
        // first branch.
        if (sec < 60) return sec + "Detik";
        if (sec < 3600) return sec / 60 + "Menit " + sec % 60 + "Detik";
        return calcDuration(sec);
    }

    public static String calcDurationStop(int sec) {
        return secToTime(sec);
    }

    /**
     * Haversine formula on a sphere of EARTH_RADIUS_KM, with inputs in degrees; atan2 of sqrt(a)
     * and sqrt(1 - a) gives the central angle between the two points.
     */
    public static double distanceInKM(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return EARTH_RADIUS_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static double distanceInMeter(double lat1, double lng1, double lat2, double lng2) {
        return distanceInKM(lat1, lng1, lat2, lng2) * 1000;
    }

    public static BitmapDescriptor createBitmapDescriptor(float speed, float angle, byte acc, boolean online, String objectType) {
        // Offline always shows grey; online shows green only when acc is 1 and speed exceeds 3, so
        // an online unit at exactly 3 is still red.
        Bitmap icon = !online ? iconOff : (acc == 1 && speed > 3 ? iconMove : iconStop);
        Matrix matrix = new Matrix();
        // createBitmap with a matrix returns a new bitmap sized to hold the rotated arrow, so
        // off-axis headings give a larger image than the source.
        matrix.postRotate(angle);
        return BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(icon, 0, 0, icon.getWidth(), icon.getHeight(), matrix, true));
    }

    public static MarkerOptions createMarkerOptions(double lat, double lng, float speed, float angle, byte acc, boolean online, String objectType) {
        // The icon is anchored at its centre, so the rotated arrow stays on the tracked point
        // whatever its size after rotation.
        return new MarkerOptions()
                .position(new LatLng(lat, lng))
                .anchor(0.5f, 0.5f)
                .icon(createBitmapDescriptor(speed, angle, acc, online, objectType));
    }

    //trackState: 2=park, 1=stop
    public static MarkerOptions createMarkerOptionsPark(byte trackState, double lat, double lng) {
        // trackState 2 gives a blue default pin; any other value, 1 included, gives orange.
        return new MarkerOptions()
                .position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.defaultMarker(trackState == 2 ? BitmapDescriptorFactory.HUE_BLUE : BitmapDescriptorFactory.HUE_ORANGE));
    }

    public static String formatCommandGps(int cmdid) {
        // Scans the public fields and returns the name of the first one whose int value equals
        // cmdid, with underscores turned into spaces (a field A_B gives "A B"); getFields has no
        // fixed order, so if two fields share a value, either name may come back.
        for (Field field : GpsCommandList.class.getFields()) {
            try {
                if (field.getInt(null) == cmdid) return field.getName().replace('_', ' ');
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // When no field carries the id, the number itself is returned as text.
        return String.valueOf(cmdid);
    }

    public static boolean isPermissionsGranted(Context context) {
        // Stops at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
