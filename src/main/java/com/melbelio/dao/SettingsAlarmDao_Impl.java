/*
 * Implements SettingsAlarmDao on Room for the settingsalarm table. Writes run in their own
 * transactions, marked successful after the statement and ended in finally. Insert and update use
 * adapters built once. Delete-by-id and clear reuse shared statements acquired and released per
 * call. list reads every row, turning the stored integer flag back into the enabled boolean.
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

import com.melbelio.entities.SettingsAlarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsAlarmDao_Impl implements SettingsAlarmDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an existing id overwrites that row.
  private final EntityInsertionAdapter<SettingsAlarm> __insertionAdapterOfSettingsAlarm;

  // Rewrites all five columns of the row with the same id.
  private final EntityDeletionOrUpdateAdapter<SettingsAlarm> __updateAdapterOfSettingsAlarm;

  // Both shared statements are compiled once and handed out by acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SettingsAlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsAlarm = new EntityInsertionAdapter<SettingsAlarm>(__db) {
      @Override
      public String createQuery() {
        // This column order sets bind indexes 1 to 5; the bind method must follow it.
        return "INSERT OR REPLACE INTO `settingsalarm` (`id`,`id_user`,`alarm`,`id_alarm`,`enabled`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsAlarm value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        // A null alarm name binds as NULL, since bindString cannot take null.
        if (value.alarm == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.alarm);
        }
        stmt.bindLong(4, value.id_alarm);
        final int _tmp;
        // The boolean is stored as 1 or 0; list reads any nonzero value back as true.
        _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfSettingsAlarm = new EntityDeletionOrUpdateAdapter<SettingsAlarm>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint violation instead of replacing another row.
        return "UPDATE OR ABORT `settingsalarm` SET `id` = ?,`id_user` = ?,`alarm` = ?,`id_alarm` = ?,`enabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsAlarm value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        if (value.alarm == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.alarm);
        }
        stmt.bindLong(4, value.id_alarm);
        final int _tmp;
        _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The sixth parameter is the WHERE id, the same value as index 1, so the row keeps its id.
        stmt.bindLong(6, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single parameter is the alarm setting id.
        final String _query = "delete from settingsalarm where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from settingsalarm";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SettingsAlarm settingsAlarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction commits only after the insert returns normally; an exception leaves it
      // unmarked and rolled back.
      __insertionAdapterOfSettingsAlarm.insert(settingsAlarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SettingsAlarm settingsAlarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row updates nothing and raises no error.
      __updateAdapterOfSettingsAlarm.handle(settingsAlarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned in finally after the transaction ends, even if the delete
      // throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes every alarm setting row in one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<SettingsAlarm> list() {
    final String _sql = "select * from settingsalarm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor, which is read here and closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfIdAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_alarm");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      // Sized to the row count; an empty table returns an empty list.
      final List<SettingsAlarm> _result = new ArrayList<SettingsAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SettingsAlarm _item;
        _item = new SettingsAlarm();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        if (_cursor.isNull(_cursorIndexOfAlarm)) {
          _item.alarm = null;
        } else {
          _item.alarm = _cursor.getString(_cursorIndexOfAlarm);
        }
        _item.id_alarm = _cursor.getInt(_cursorIndexOfIdAlarm);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // Reverses the 1-or-0 storage used by insert and update.
        _item.enabled = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because the boolean is mapped by hand to an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
