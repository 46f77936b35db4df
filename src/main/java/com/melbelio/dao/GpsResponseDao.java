/*
 * Declares Room access to the gpsresponse table, including a LiveData list that re-emits on
 * change.
 */
package com.melbelio.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melbelio.entities.GpsResponse;

import java.util.List;

@Dao
public interface GpsResponseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GpsResponse gpsResponse);

    /**
     * IGNORE skips the row silently on a constraint conflict instead of throwing.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    void update(GpsResponse gpsResponse);

    @Delete
    void delete(GpsResponse gpsResponse);

    /**
     * Highest ID first, so the newest rows lead when ids only ever grow.
     */
    @Query("select * from gpsresponse ORDER BY ID DESC")
    LiveData<List<GpsResponse>> getResponse();
}
