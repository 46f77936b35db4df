/*
 * Declares Room access to the gpscommand table; the implementation below shows how each call runs.
 */
package com.melbelio.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melbelio.gpscommand.GpsCommand;

import java.util.List;

@Dao
public interface GpsCommandDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GpsCommand gpsCommand);
    /**
     * LiveData that re-runs this query and emits again whenever gpscommand changes.
     */
    @Query("select * from gpscommand")
    LiveData<List<GpsCommand>> getCommands();
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(GpsCommand gpsCommand);
    @Delete
    void delete(GpsCommand gpsCommand);

    /**
     * Changes only msg in the row with this id; with no matching row, nothing changes.
     */
    @Query("UPDATE gpscommand set msg=:msg where id=:id")
    void updateGpsComand(String msg,long id);

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from gpscommand where id=:lid")
    GpsCommand getGpsCommand(long lid);

    @Query("DELETE FROM gpscommand")
    void deleteAll();
}
