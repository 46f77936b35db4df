/*
 * Declares the insert, delete, update and date-ordered listing operations on log_connection rows
 * that the database layer implements.
 */
package com.melbelio.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melbelio.entities.LogConnection;

import java.util.List;

@Dao
public interface LogConnectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LogConnection logConnection);

    @Delete
    void delete(LogConnection logConnection);

    @Update
    void update(LogConnection logConnection);

    /**
     * date is stored as text, so DESC sorts it as a string and yields newest-first only for date
     * formats that sort in time order.
     */
    @Query("select * from log_connection order by date DESC")
    List<LogConnection> getList();
}
