/*
 * Implements IgnoreAlarmsDao against the IgnoreAlarm table. The constructor prepares an insert
 * adapter, a delete adapter and a reusable clear statement, all tied to the one RoomDatabase. Each
 * of the three write methods runs in its own transaction, which commits only if its statement
 * finishes without throwing. getIgnoreAlarms runs its query on the calling thread and returns a
 * plain list.
 */
package com.melbelio.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melbelio.entities.IgnoreAlarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IgnoreAlarmsDao_Impl implements IgnoreAlarmsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IgnoreAlarm> __insertionAdapterOfIgnoreAlarm;

  private final EntityDeletionOrUpdateAdapter<IgnoreAlarm> __deletionAdapterOfIgnoreAlarm;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public IgnoreAlarmsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIgnoreAlarm = new EntityInsertionAdapter<IgnoreAlarm>(__db) {
      @Override
      public String createQuery() {
        // Unlike the gpsresponse insert, the id is bound as is with no nullif, so an id of 0 is
        // written as 0. Under OR REPLACE, a later row that conflicts on a key replaces the earlier
        // one.
        return "INSERT OR REPLACE INTO `IgnoreAlarm` (`id`,`alarm_id`,`vh_id`,`nopol`,`alarm`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IgnoreAlarm value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.alarm_id);
        // vh_id goes straight to bindLong with no null branch, unlike nopol and alarm.
        stmt.bindLong(3, value.vh_id);
        if (value.nopol == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nopol);
        }
        if (value.alarm == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.alarm);
        }
      }
    };
    this.__deletionAdapterOfIgnoreAlarm = new EntityDeletionOrUpdateAdapter<IgnoreAlarm>(__db) {
      @Override
      public String createQuery() {
        // This table name differs in case from the clear and select queries. SQLite table names
        // are case-insensitive, so all of them reach the same table.
        return "DELETE FROM `IgnoreAlarm` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IgnoreAlarm value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The delete is compiled once and handed out through acquire and release, so repeated clear
    // calls reuse it.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ignorealarm";
        return _query;
      }
    };
  }

  @Override
  public void insert(final IgnoreAlarm ignoreAlarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIgnoreAlarm.insert(ignoreAlarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteIgnoreAlarm(final IgnoreAlarm ignore) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIgnoreAlarm.handle(ignore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row. The affected count is not used, so clearing an empty table is a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<IgnoreAlarm> getIgnoreAlarms() {
    final String _sql = "select * from ignorealarm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs once on the caller's thread with no LiveData, so the result is a snapshot
    // that does not follow later writes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_id");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final List<IgnoreAlarm> _result = new ArrayList<IgnoreAlarm>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IgnoreAlarm _item;
        _item = new IgnoreAlarm();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.alarm_id = _cursor.getInt(_cursorIndexOfAlarmId);
        _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        if (_cursor.isNull(_cursorIndexOfNopol)) {
          _item.nopol = null;
        } else {
          _item.nopol = _cursor.getString(_cursorIndexOfNopol);
        }
        if (_cursor.isNull(_cursorIndexOfAlarm)) {
          _item.alarm = null;
        } else {
          _item.alarm = _cursor.getString(_cursorIndexOfAlarm);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after its single run, unlike the LiveData query in
      // GpsResponseDao_Impl, which keeps its statement for reruns.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
