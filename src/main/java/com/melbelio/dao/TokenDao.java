/*
 * Declares Room operations on the token table: write a row that replaces any conflicting one, read
 * one row, or delete all rows.
 */
package com.melbelio.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melbelio.entities.TokenEntity;

@Dao
public interface TokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TokenEntity token);
    @Query("select * from token LIMIT 1")
    TokenEntity getToken();
    @Query("delete from token")
    void clear();
}
