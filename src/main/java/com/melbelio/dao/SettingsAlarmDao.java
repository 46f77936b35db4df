/*
 * Room DAO declarations for alarm setting rows: insert with replace, update, delete by id, list
 * all, and clear.
 */
package com.melbelio.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melbelio.entities.SettingsAlarm;

import java.util.List;

@Dao
public interface SettingsAlarmDao {
    /**
     * An insert whose id already exists replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SettingsAlarm settingsAlarm);
    @Update
    void update(SettingsAlarm settingsAlarm);
    /**
     * The id is boxed; a null binds as NULL, which matches no row.
     */
    @Query("delete from settingsalarm where id=:id")
    void delete(Long id);
    @Query("select * from settingsalarm")
    List<SettingsAlarm> list();
    @Query("delete from settingsalarm")
    void clear();
}
