/*
 * Implements the app configuration contract on a Room database. The constructor builds an insert
 * adapter and an update adapter whose SQL text and bind steps map each AppConfiguration field to a
 * column by position. insert and update run those adapters inside a transaction that rolls back if
 * the write throws. getAppConfiguration reads at most one row back through a cursor and fills a
 * new object from it. Booleans travel as 1 or 0 in both directions.
 */
package com.melbelio.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melbelio.entities.AppConfiguration;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigurationDao_Impl implements AppConfigurationDao {
  // This is the database behind all three DAO methods. It is also handed to both adapters so their
  // statements run on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppConfiguration> __insertionAdapterOfAppConfiguration;

  private final EntityDeletionOrUpdateAdapter<AppConfiguration> __updateAdapterOfAppConfiguration;

  // Both adapters are built once per DAO instance and reused by every insert and update call.
  public AppConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfiguration = new EntityInsertionAdapter<AppConfiguration>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key clashes with the new one. nullif turns an
        // id of 0 into NULL, so an object whose id is still 0 does not store a literal 0 key.
        return "INSERT OR REPLACE INTO `appconfiguration` (`id`,`last_active`,`last_upload_position`,`last_login`,`last_keep_alive`,`last_check_invoice`,`limit_gps_asoff`,`enable_notification`,`silent_alarm`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfiguration value) {
        // Placeholder numbers follow the column list above. Adding a column therefore means
        // shifting the later indexes in both bind methods and in the reader.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.last_active);
        stmt.bindLong(3, value.last_upload_position);
        stmt.bindLong(4, value.last_login);
        stmt.bindLong(5, value.last_keep_alive);
        stmt.bindLong(6, value.last_check_invoice);
        stmt.bindLong(7, value.limit_gps_asoff);
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. getAppConfiguration
        // turns any nonzero value back into true.
        _tmp = value.enable_notification ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.silent_alarm ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__updateAdapterOfAppConfiguration = new EntityDeletionOrUpdateAdapter<AppConfiguration>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause picks the row by id, and an id with no stored row changes nothing. OR
        // ABORT undoes just this statement on a constraint failure.
        return "UPDATE OR ABORT `appconfiguration` SET `id` = ?,`last_active` = ?,`last_upload_position` = ?,`last_login` = ?,`last_keep_alive` = ?,`last_check_invoice` = ?,`limit_gps_asoff` = ?,`enable_notification` = ?,`silent_alarm` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfiguration value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.last_active);
        stmt.bindLong(3, value.last_upload_position);
        stmt.bindLong(4, value.last_login);
        stmt.bindLong(5, value.last_keep_alive);
        stmt.bindLong(6, value.last_check_invoice);
        stmt.bindLong(7, value.limit_gps_asoff);
        final int _tmp;
        _tmp = value.enable_notification ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.silent_alarm ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Index 10 feeds the WHERE clause, so the row is located by the same id that is written at
        // index 1.
        stmt.bindLong(10, value.id);
      }
    };
  }

  @Override
  public void insert(final AppConfiguration appinfo) {
    // Throws if called while a suspending transaction is open, since this blocking path cannot
    // take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConfiguration.insert(appinfo);
      // The transaction is marked good only after the adapter returns. If insert throws,
      // endTransaction in the finally block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppConfiguration appinfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, but that number is discarded here. A caller
      // therefore cannot tell a missing row from a successful update.
      __updateAdapterOfAppConfiguration.handle(appinfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppConfiguration getAppConfiguration() {
    // Reads only the first row SQLite returns. The query has no parameters, hence 0 bind
    // arguments.
    final String _sql = "select * from appconfiguration LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws instead of yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "last_active");
      final int _cursorIndexOfLastUploadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_position");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfLastKeepAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "last_keep_alive");
      final int _cursorIndexOfLastCheckInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_invoice");
      final int _cursorIndexOfLimitGpsAsoff = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_gps_asoff");
      final int _cursorIndexOfEnableNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_notification");
      final int _cursorIndexOfSilentAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "silent_alarm");
      final AppConfiguration _result;
      // An empty table yields null rather than a default object, so callers must null-check the
      // result.
      if(_cursor.moveToFirst()) {
        _result = new AppConfiguration();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.last_active = _cursor.getLong(_cursorIndexOfLastActive);
        _result.last_upload_position = _cursor.getLong(_cursorIndexOfLastUploadPosition);
        _result.last_login = _cursor.getLong(_cursorIndexOfLastLogin);
        _result.last_keep_alive = _cursor.getLong(_cursorIndexOfLastKeepAlive);
        _result.last_check_invoice = _cursor.getLong(_cursorIndexOfLastCheckInvoice);
        _result.limit_gps_asoff = _cursor.getInt(_cursorIndexOfLimitGpsAsoff);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableNotification);
        _result.enable_notification = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSilentAlarm);
        _result.silent_alarm = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both run even when reading throws. release hands the statement back to Room's shared pool,
      // so it must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every field maps straight onto a SQLite number column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
