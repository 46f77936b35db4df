/*
 * Room DAO declarations for reminder service rows: replace-on-conflict insert, update, deletes,
 * and lookups of all rows, rows by user, or one row by id.
 */
package com.melbelio.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melbelio.entities.RemainderService;

import java.util.List;

@Dao
public interface RemainderServiceDao {
    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RemainderService remainder);
    @Update
    void update(RemainderService remainder);
    /**
     * Deletes by id using a long, while getRemainder takes an Integer.
     */
    @Query("delete from remainderservice WHERE id=:id")
    void delete(long id);
    @Query("delete from remainderservice")
    void clear();
    /**
     * Rows come back sorted by nopol in descending order.
     */
    @Query("select * from RemainderService order by nopol DESC")
    List<RemainderService> getRemainders();
    @Query("select * from remainderservice WHERE id_user=:id_user")
    List<RemainderService> getRemaindersByUser(int id_user);
    /**
     * Room returns null when no row has this id.
     */
    @Query("select * from remainderservice WHERE id=:id")
    RemainderService getRemainder(Integer id);
}
