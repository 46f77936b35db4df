/*
 * Keeps the WebSocket client running inside a foreground service. Each start command fetches the
 * shared client, promotes the service to the foreground with a notification, then starts the
 * client. START_STICKY asks the system to recreate the service after it is killed. onDestroy
 * broadcasts a restart request that only this app's package receives.
 */
package com.melbelio.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.melbelio.R;
import com.melbelio.receivers.RestarterApp;
import com.melbelio.vars;
import com.melbelio.websocket.WebsocketClient;

public class ForegroundService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // WebsocketClient creates the notification channel vars.CHANNEL_ID through NotificationHelper
        WebsocketClient websocketClient = WebsocketClient.getInstance(getApplicationContext());
        // startForeground runs before the client starts, so the service is already in the
        // foreground while the connection opens. The notification id is always 1, so repeated
        // start commands replace the same notification.
        startForeground(1, new NotificationCompat.Builder(this, vars.CHANNEL_ID)
                .setContentTitle(vars.CHANNEL_NAME)
                .setSmallIcon(R.mipmap.ic_meptrack)
                .build());
        websocketClient.start();
        return START_STICKY;
    }

    // the restarter's other half: when this service ends, RestarterApp starts it again
    @Override
    public void onDestroy() {
        super.onDestroy();
        // setPackage limits the broadcast to receivers inside this app.
        sendBroadcast(new Intent(RestarterApp.ACTION_RESTART_SERVICE).setPackage(getPackageName()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be driven through start
        // commands.
        return null;
    }
}
