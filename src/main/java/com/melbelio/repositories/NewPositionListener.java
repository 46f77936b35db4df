package com.melbelio.repositories;

import com.melbelio.entities.GpsPosition;
import com.melbelio.model.StatistikGps;

/**
 * Interface Listener untuk menangkap data GPS Position yang baru
 */
public interface NewPositionListener {
    /**
     * Called for each newly received position. Statistics arrive separately through
     * onNewStatistic.
     */
    public  void onNewPosition(GpsPosition gpsPosition);
    public  void onNewStatistic(StatistikGps statistikGps);
}
