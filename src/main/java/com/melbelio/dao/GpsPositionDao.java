/*
 * Declares Room reads and writes on the gpsposition table, with position lists ordered by
 * sent_date.
 */
package com.melbelio.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melbelio.entities.GpsPosition;

import java.util.List;

@Dao
public interface GpsPositionDao {
    /**
     * REPLACE overwrites a stored position with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GpsPosition gpsPosition);
    @Query("select * from gpsposition order by sent_date")
    List<GpsPosition> getPositions();
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(GpsPosition gpsPosition);
    @Query("select * from gpsposition where id=:id")
    GpsPosition getPosition(int id);
    /**
     * Filters on the imei column with the given int, then sorts by sent_date.
     */
    @Query("select * from gpsposition where imei=:iduser order by sent_date")
    List<GpsPosition> getPositionByIdUser(int iduser);
    @Query("delete from GpsPosition")
    void clear();
}
