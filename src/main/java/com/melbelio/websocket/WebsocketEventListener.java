/*
 * Declares callbacks for server connection changes, raw messages, errors, and parsed alarms,
 * positions, device setting and command responses and remainder records.
 */
package com.melbelio.websocket;

import com.melbelio.entities.GpsAlarm;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.RemainderService;
import com.google.gson.JsonObject;

public interface WebsocketEventListener {
    void onConnectedServer();

    void onDisconnectServer();

    void onMessage(String message);

    void onError(String error);

    void onNewAlarm(GpsAlarm gpsAlarm);

    void onNewPosition(GpsPosition gpsPosition);

    void onGpsSettingResponse(JsonObject object);

    void onGpsCmdResponse(JsonObject object);

    void onRemainder(RemainderService remainderService);
}
