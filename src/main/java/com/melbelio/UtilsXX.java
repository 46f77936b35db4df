/*
 * Static helpers that keep a location-updates flag in the "myapp" shared preferences, format a
 * Location as text, and read the phone number and a device identifier from the system. The flag's
 * getter and setter use the same file and key, so a value written by one is read by the other. The
 * identity helpers branch on the SDK level because the TelephonyManager calls they rely on differ
 * between Android releases.
 */
package com.melbelio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class UtilsXX {
    public static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting_locaction_updates";



    /**
     * Returns true if requesting location updates, otherwise returns false.
     *
     * @param context The {@link Context}.
     */
    public static boolean requestingLocationUpdates(Context context) {
        // Returns false when the flag has never been written.
        return context.getSharedPreferences("myapp", Context.MODE_PRIVATE)
                .getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false);
    }

    /**
     * Stores the location updates state in SharedPreferences.
     * @param requestingLocationUpdates The location updates state.
     */
    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate read already sees the new value.
        context.getSharedPreferences("myapp", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
                .apply();
    }

    /**
     * Returns the {@code location} object as a human readable string.
     * @param location  The {@link Location}.
     */
    public static String getLocationText(Location location) {
        // For example, a location at latitude -6.2 and longitude 106.8 becomes "(-6.2, 106.8)"; a
        // null location gives "Unknown location".
        return location == null ? "Unknown location" :
                "(" + location.getLatitude() + ", " + location.getLongitude() + ")";
    }

    public static String getLocationTitle(Context context) {
        // Ignores the context and always returns the same fixed string.
        return "LOkasi update->";
    }


    @SuppressLint("MissingPermission")
    public static String getPhoneBumber(Context mContext) {
        String phoneBumber = "0";
        TelephonyManager telephonyManager = ContextCompat.getSystemService(mContext, TelephonyManager.class);

        // Returns null only when all three permissions are denied; if any one of them is granted,
        // the method goes on to read the number.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(mContext,  Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED &&
     ActivityCompat.checkSelfPermission(mContext,  Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // None of the phone permissions is granted; requesting them is left to the caller.
            return null;
        }

        List<SubscriptionInfo> subscription = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both branches make the same call; getLine1Number can return null or an empty string
            // when the SIM does not expose a number, replacing the initial "0".
            phoneBumber = telephonyManager.getLine1Number();

        } else {
            phoneBumber = telephonyManager.getLine1Number();
        }

        return phoneBumber;
    }

    /**
     * Returns an empty string if the lookup throws, for example a SecurityException when the
     * phone-state permission is missing.
     */
    public static String getImei(Context mContext) {
        String imeie = "";
        try {
            // From Android 10 on, the ANDROID_ID setting is returned instead of a hardware
            // identifier.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imeie = Settings.Secure.getString(mContext.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } else {
                TelephonyManager telephonyManager = ContextCompat.getSystemService(mContext, TelephonyManager.class);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //noinspection ConstantConditions
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // getImei exists from API 26. On a two-slot device it reads slot 0, so the
                        // first SIM slot's IMEI is returned.
                        if (telephonyManager.getPhoneCount() == 2) {
                            imeie = telephonyManager.getImei(0);
                        } else imeie = telephonyManager.getImei();
                    } else {
                        // On API 23 to 25, getDeviceId(int) and getPhoneCount are available, and
                        // slot 0 is again used for dual-slot phones.
                        if (telephonyManager.getPhoneCount() == 2) {
                            imeie = telephonyManager.getDeviceId(0);
                        } else imeie = telephonyManager.getDeviceId();
                    }
                } else {
                    //noinspection deprecation
                    imeie = telephonyManager.getDeviceId();
                }
            }
        } catch (Exception e) {
            // The exception is only printed; imeie keeps whatever value it held before the failing
            // call.
            e.printStackTrace();
        }

        return imeie;
    }
}
