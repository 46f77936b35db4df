package com.melbelio.gps;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.melbelio.R;
import com.melbelio.activities.GpsTrackerActivity;

/**
 * Service that shows a status-bar notification from onCreate until onDestroy. Clients in the same
 * process can bind through LocalBinder.
 */
public class LocalService extends Service {
    /**
     * notify and cancel both use this id. If the two used different values, the notification would
     * stay after the service stops.
     */
    private int NOTIFICATION = 1919191;
    private NotificationManager mNM;

    @Override
    public void onCreate() {
        mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Display a notification about us starting.  We put an icon in the status bar.
        showNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("LocalService", "Received start id " + startId + ": " + intent);
        Toast.makeText(this, "NotifyingDailyService", Toast.LENGTH_LONG).show();
        Log.i("LocalService", "NotifyingDailyService");

        // Uses the default start mode from Service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Cancel the persistent notifications.
        mNM.cancel(NOTIFICATION);

        // Tell the user we stopped.
        Toast.makeText(this, "Local Service Stopped", Toast.LENGTH_SHORT).show();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    // This is the object that receives interactions from clients.
    private final IBinder mBinder = new LocalBinder();

    /**
     * Class for clients to access.  Because we know this service always
     * runs in the same process as its clients, we don't need to deal with
     * IPC.
     */
    public class LocalBinder extends Binder {
        /**
         * Returns the service instance itself, so this only works for callers in the same process.
         * It is package-private, so only com.melbelio.gps can reach it.
         */
        LocalService getService() {
            return LocalService.this;
        }
    }

    /**
     * Show a notification while this service is running.
     */
    private void showNotification() {
        // Same text for the ticker and the expanded notification
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, GpsTrackerActivity.class), 0);

        // Tapping the notification opens GpsTrackerActivity through contentIntent.
        Notification notifBuilder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.ic_users)
                .setTicker("Local Service Startted")
                .setWhen(System.currentTimeMillis())
                .setContentTitle("Halo ini dari local service")
                .setContentText("Local Service Startted")
                .setContentIntent(contentIntent).build();

        // Send the notification; the id is used later to cancel it.
        mNM.notify(NOTIFICATION, notifBuilder);
    }
}
