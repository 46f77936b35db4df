/*
 * Declares Room reads and writes on the gpsalarm table, with lists ordered by sent_date.
 */
package com.melbelio.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melbelio.entities.GpsAlarm;

import java.util.List;

@Dao
public interface GpsAlarmDao {
    /**
     * REPLACE overwrites an alarm with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GpsAlarm gpsAlarm);
    @Query("select * from gpsalarm order by sent_date")
    List<GpsAlarm> getAlarms();
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(GpsAlarm gpsAlarm);
    @Query("delete from gpsalarm where id=:id")
    void delete(Long id);
    @Query("delete from gpsalarm")
    void clearAlarm();
    @Query("select * from gpsalarm where id=:id")
    GpsAlarm getAlarm(long id);
    @Query("select * from gpsalarm where imei=:iduser order by sent_date")
    List<GpsAlarm> getPositionByIdUser(int iduser);
    /**
     * BETWEEN keeps both bounds, so rows sent exactly at tstart or tend are removed too; only rows
     * whose imei equals iduser are touched.
     */
    @Query("delete from gpsalarm where imei=:iduser and sent_date between :tstart and :tend")
    void deleteByDate(Integer iduser, String tstart, String tend);
}
