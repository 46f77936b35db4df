/*
 * Listener handed each new GpsAlarm through onNewAlarm.
 */
package com.melbelio.interfaces;

import com.melbelio.entities.GpsAlarm;

public interface WebsocketAlarmRepositoryInterface {
    void onNewAlarm(GpsAlarm alarm);
}
