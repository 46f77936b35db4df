package com.melbelio.repositories;

import com.melbelio.model.StatistikGps;

/**
 * Interface Listener untuk mendapatkan data statistik gps
 */
public interface UpdateStatistikGpsListener {
    /**
     * Called with each updated GPS statistics snapshot.
     */
    public  void onUpdate(StatistikGps statistikGps);
}
