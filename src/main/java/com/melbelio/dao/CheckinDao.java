/*
 * Contract for saving check-ins and observing the one still marked incomplete.
 */
package com.melbelio.dao;

import androidx.lifecycle.LiveData;

import com.melbelio.entities.Checkin;

public interface CheckinDao {
    void insert(Checkin checkin);

    void update(Checkin checkin);

    LiveData<Checkin> getActiveCheckin();

}
