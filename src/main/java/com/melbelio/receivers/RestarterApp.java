/*
 * Broadcast receiver that keeps ForegroundService running. A timer broadcast schedules another
 * timer broadcast one minute later, forming a self-renewing chain, and a restart broadcast starts
 * the service. onReceive stores the context in a field that startDozeAlarm, startService,
 * stopService and isServiceRunning all read. Those methods must therefore run only after onReceive
 * has set it.
 */
package com.melbelio.receivers;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.melbelio.services.ForegroundService;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RestarterApp extends BroadcastReceiver {

    public static final String ACTION_RESTART_SERVICE = "com.example.gpstracker.ACTION_RESTART_SERVICE";
    public static final String ACTION_ALARM_TIMER = "com.example.gpstracker.ACTION_ALARM_TIMER";
    private static final String TAG = "RestarterApp";

    private Context context;

    @Override
    public void onReceive(final Context context, Intent intent) {
        this.context = context;

        // Only a failed lookup matters below: it ends the call before any action is handled.
        Bundle metaDataBundle;
        try {
            metaDataBundle = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return;
        }
        String action = intent.getAction();
        Log.d(TAG, action);
        // These three action strings are ignored, so screen events never start the service or the
        // timer.
        if ("android.intent.action.ACTION_SCREEN_ON".equals(action) ||
                "android.intent.action.ACTION_SCREEN_OFF".equals(action) ||
                "android.intent.action.ACTION_USER_PRESENT".equals(action)) {
            return;
        }
        // Each timer broadcast schedules the next one, so the chain continues only while these
        // broadcasts keep arriving.
        if (ACTION_ALARM_TIMER.equals(action)) {
            Log.d(TAG, "ACTION_ALARM_TIMER");
            startDozeAlarm();
        }
        else
        if (ACTION_RESTART_SERVICE.equals(action)) {
            Log.i("Broadcast Listened", "Service tried to stop");
            Toast.makeText(context, "Service restarted",
                    Toast.LENGTH_SHORT).show();

            // From Android O, starting a service from the background needs startForegroundService.
            // The service must then call startForeground promptly, or the system stops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, ForegroundService.class));
            } else {
                context.startService(new Intent(context, ForegroundService.class));
            }
        }
    }

    /**
     * Replaces any pending timer with one firing 60,000 ms from now (1*60*1000).
     * FLAG_CANCEL_CURRENT with request code 0 keeps at most one such timer pending.
     */
    void startDozeAlarm() {
        Intent sp1 = new Intent(ACTION_ALARM_TIMER);
        sp1.setClass(context, RestarterApp.class);
        PendingIntent pi1 = PendingIntent.getBroadcast(context, 0, sp1, PendingIntent.FLAG_CANCEL_CURRENT);
        if (pi1!=null) {
            AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(cal.getTimeInMillis() + 1*60*1000);
            // Below API 23 no alarm is set, so the chain stops after this broadcast.
            // setAndAllowWhileIdle lets the alarm fire during Doze.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mgr.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pi1);
            }
        }
    }
    /**
     * Opens the app's launcher activity and returns true in every case that does not throw.
     */
    private boolean startApp(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        Intent i = manager.getLaunchIntentForPackage(ctx.getPackageName());
        ctx.startActivity(i);

        return true;
    }

    /**
     * Starts ForegroundService only when no running service has its class name. ContextCompat
     * picks startForegroundService or startService by API level.
     */
    public void startService() {
        if (!isServiceRunning(ForegroundService.class)) {
            Intent myService = new Intent(context.getApplicationContext(), ForegroundService.class);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            String currentDateandTime = sdf.format(Calendar.getInstance().getTime()) ;

            ContextCompat.startForegroundService(context.getApplicationContext(), myService);
            Log.d(TAG,"StartService");
        }
    }

    public void stopService() {
        Intent myService = new Intent(context.getApplicationContext(), ForegroundService.class);
        context.stopService(myService);
        Log.d(TAG,"StopService");
    }

    /**
     * Matches by fully qualified class name across every entry getRunningServices returns. On
     * recent Android versions that list covers only the caller's own services.
     */
    public  boolean isServiceRunning(Class<?> serviceClass){
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for(ActivityManager.RunningServiceInfo service: manager.getRunningServices(Integer.MAX_VALUE)){
            if(serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
