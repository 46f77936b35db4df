/*
 * Callbacks for the start and finish of an alarm download, and for each alarm that is added or
 * deleted, with its status.
 */
package com.melbelio.repositories;

import com.melbelio.entities.GpsAlarm;

import java.util.List;

public interface AlarmRepositoryEvent {
    void onBeginDownload();
    void onDownloadFinish(boolean success, String msg, List<GpsAlarm> gpsAlarms);
    void onNewAlarm(GpsAlarm gpsAlarm);
    void onDelete(boolean status, String message, GpsAlarm gpsAlarm);
}
