/*
 * A Room DAO interface with no queries.
 */
package com.melbelio.dao;

import androidx.room.Dao;

@Dao
public interface SessionDao {
}
