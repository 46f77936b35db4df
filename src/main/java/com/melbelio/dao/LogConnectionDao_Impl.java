/*
 * Implements LogConnectionDao over a RoomDatabase with insert, delete and update adapters on
 * log_connection, each run in its own transaction on the calling thread. The adapters store the
 * connected boolean as 1 or 0 and pass date as text or NULL. getList runs its query at once rather
 * than through LiveData and reads the rows in descending date order. It rebuilds each
 * LogConnection from its connected flag before filling in id and date.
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

import com.melbelio.entities.LogConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogConnectionDao_Impl implements LogConnectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogConnection> __insertionAdapterOfLogConnection;

  private final EntityDeletionOrUpdateAdapter<LogConnection> __deletionAdapterOfLogConnection;

  private final EntityDeletionOrUpdateAdapter<LogConnection> __updateAdapterOfLogConnection;

  public LogConnectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogConnection = new EntityInsertionAdapter<LogConnection>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id is 0 is not written under
        // key 0; any other id is written as given and replaces a row that already has it.
        return "INSERT OR REPLACE INTO `log_connection` (`id`,`date`,`connected`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogConnection value) {
        stmt.bindLong(1, value.id);
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false; getList maps any non-zero value
        // back to true.
        _tmp = value.connected ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfLogConnection = new EntityDeletionOrUpdateAdapter<LogConnection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `log_connection` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogConnection value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfLogConnection = new EntityDeletionOrUpdateAdapter<LogConnection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `log_connection` SET `id` = ?,`date` = ?,`connected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogConnection value) {
        stmt.bindLong(1, value.id);
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        final int _tmp;
        _tmp = value.connected ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Placeholder 4 repeats the id for the WHERE clause, so update cannot move a row to a new
        // id; unlike insert, an id of 0 is used here as it is.
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void insert(final LogConnection logConnection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogConnection.insert(logConnection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LogConnection logConnection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLogConnection.handle(logConnection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LogConnection logConnection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLogConnection.handle(logConnection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LogConnection> getList() {
    final String _sql = "select * from log_connection order by date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks on the calling thread and throws if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
      final List<LogConnection> _result = new ArrayList<LogConnection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogConnection _item;
        final boolean _tmpConnected;
        final int _tmp;
        // connected is read first because it is the constructor argument; id and date are assigned
        // after the object exists.
        _tmp = _cursor.getInt(_cursorIndexOfConnected);
        _tmpConnected = _tmp != 0;
        _item = new LogConnection(_tmpConnected);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released together with the cursor right after this single read, because
      // nothing reruns the query.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: the boolean is converted inline, so no type converter is needed.
    return Collections.emptyList();
  }
}
