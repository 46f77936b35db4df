/*
 * Declares Room operations on the user table: inserts that replace conflicting rows, reads of all
 * rows or of the first row flagged selected or logined, and bulk resets of those flags or of the
 * whole table.
 */
package com.melbelio.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melbelio.entities.User;

import java.util.List;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<User> users);
    @Query("select * from user")
    List<User> getUsers();
    @Query("select * from user where selected=1 LIMIT 1")
    User getSelectedUser();
    @Query("select * from user where logined=1 LIMIT 1")
    User getCurrentLogin();
    @Query("select * from user where logined=1 LIMIT 1")
    User getLastLogin();
    @Query("update user set selected=0")
    void clearSelectedUser();
    /**
     * Sets the flag only on the given id and leaves other rows untouched; call clearSelectedUser
     * first if only one row should be flagged.
     */
    @Query("update user set selected=1 where id=:id")
    void updateSelectedUser(int id);
    @Query("update user set logined=0")
    void clearCurrentLogin();
    @Query("delete from user")
    void clear();
}
