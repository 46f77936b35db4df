/*
 * Declares Room operations on ignorealarm rows: an insert that replaces on conflict, a delete
 * matched by entity, a clear of every row, and a read of all rows on the calling thread.
 */
package com.melbelio.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melbelio.entities.IgnoreAlarm;

import java.util.List;

@Dao
public interface IgnoreAlarmsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(IgnoreAlarm ignore);
    @Delete
    public void deleteIgnoreAlarm(IgnoreAlarm ignore);
    @Query("delete from ignorealarm")
    public void clear();
    @Query("select * from ignorealarm")
    public List<IgnoreAlarm> getIgnoreAlarms();

}
