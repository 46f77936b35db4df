/*
 * Application subclass that sets up process-wide state when the app starts. attachBaseContext
 * installs MultiDex before anything else runs. onCreate then initializes shared variables through
 * Utils and starts the Maps SDK with the latest renderer, passing itself as the callback. When the
 * SDK reports which renderer it chose, the callback logs it and loads bitmaps through Utils, so
 * that bitmap setup always happens after map initialization.
 */
package com.melbelio;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import retrofit2.Retrofit;

public class AppGps extends Application implements OnMapsSdkInitializedCallback {
    public static NotificationManager notificationManager;
    public static String imei = "";
    /**
     * Gives the name of a preference file and a key, plus the two values master and backup that
     * are defined alongside that key.
     */
    public  static final String PREFERENCES = "preferences";
    public  static final String PREFERENCE_SERVER_MODE = "server_mode";

    public  static final String PREFERENCE_SERVER_MASTER = "master";
    public  static final String PREFERENCE_SERVER_BACKUP = "backup";

    private static Retrofit RETROFIT;
    private static final String TAG = "AppGps";


    @Override
    public void onCreate() {
        super.onCreate();
        Utils.initVariables(getApplicationContext());
        // Requests the LATEST renderer; the renderer actually chosen is reported later through
        // onMapsSdkInitialized.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so that the secondary dex files are available before onCreate
        // or any other application code runs.
        MultiDex.install(this);

    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        switch (renderer) {
            case LATEST:
                Log.d("MapsDemo", "The latest version of the renderer is used.");
                break;
            case LEGACY:
                Log.d("MapsDemo", "The legacy version of the renderer is used.");
                break;
        }
        // Runs for every reported renderer, since the switch only logs and has no default that
        // returns early.
        Utils.initBitmap(getApplicationContext());
    }
}
