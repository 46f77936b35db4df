/*
 * Reads and writes GpsCommand rows in the gpscommand table for the RoomDatabase given to the
 * constructor. Whole-object writes go through adapters that bind each field, with null strings
 * stored as NULL. The two single-statement operations, a message update and a delete-all, reuse
 * shared compiled statements. Each write runs in its own transaction that rolls back on an
 * exception. getGpsCommand reads one row by id. getCommands returns LiveData that re-runs its
 * query whenever the table changes, so its statement outlives the call and is released only when
 * the callable is finalized.
 */
package com.melbelio.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melbelio.gpscommand.GpsCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsCommandDao_Impl implements GpsCommandDao {
  // Database that every adapter, shared statement and query below runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GpsCommand> __insertionAdapterOfGpsCommand;

  private final EntityDeletionOrUpdateAdapter<GpsCommand> __deletionAdapterOfGpsCommand;

  private final EntityDeletionOrUpdateAdapter<GpsCommand> __updateAdapterOfGpsCommand;

  // Compiled once and reused by every updateGpsComand call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGpsComand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GpsCommandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsCommand = new EntityInsertionAdapter<GpsCommand>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row with the same id. nullif binds an id of 0 as NULL, so a
        // command whose id is still 0 gets its key from the database rather than being stored as
        // 0.
        return "INSERT OR REPLACE INTO `GpsCommand` (`id`,`cmdid`,`sent_date`,`response_date`,`msg`,`response`,`nopol`,`imei`,`protocol`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsCommand value) {
        // The bind order follows the column list above: id, cmdid, four date and text columns,
        // nopol, imei, then protocol and status.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cmdid);
        // The String columns are bound as NULL when the field is null; the int, long and byte
        // fields are always bound as numbers.
        if (value.sent_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sent_date);
        }
        if (value.response_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.response_date);
        }
        if (value.msg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msg);
        }
        if (value.response == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.response);
        }
        if (value.nopol == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nopol);
        }
        if (value.imei == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imei);
        }
        stmt.bindLong(9, value.protocol);
        // status is widened to a long for binding. On read it comes back through getShort and is
        // narrowed to a byte again.
        stmt.bindLong(10, value.status);
      }
    };
    this.__deletionAdapterOfGpsCommand = new EntityDeletionOrUpdateAdapter<GpsCommand>(__db) {
      @Override
      public String createQuery() {
        // Delete uses the id alone; other fields of the passed command are ignored, and a missing
        // row removes nothing.
        return "DELETE FROM `GpsCommand` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsCommand value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfGpsCommand = new EntityDeletionOrUpdateAdapter<GpsCommand>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops on a constraint conflict. Placeholder 11 is the WHERE id, so the
        // object's id picks the row, and id is written back unchanged.
        return "UPDATE OR ABORT `GpsCommand` SET `id` = ?,`cmdid` = ?,`sent_date` = ?,`response_date` = ?,`msg` = ?,`response` = ?,`nopol` = ?,`imei` = ?,`protocol` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsCommand value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cmdid);
        if (value.sent_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sent_date);
        }
        if (value.response_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.response_date);
        }
        if (value.msg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msg);
        }
        if (value.response == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.response);
        }
        if (value.nopol == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nopol);
        }
        if (value.imei == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imei);
        }
        stmt.bindLong(9, value.protocol);
        stmt.bindLong(10, value.status);
        // Eleventh placeholder fills the WHERE clause with the same id bound in placeholder 1.
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfUpdateGpsComand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is msg and the second is the id, matching the bind calls in
        // updateGpsComand.
        final String _query = "UPDATE gpscommand set msg=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gpscommand";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GpsCommand gpsCommand) {
    // Room's guard that rejects a blocking call made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGpsCommand.insert(gpsCommand);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GpsCommand gpsCommand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGpsCommand.handle(gpsCommand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GpsCommand gpsCommand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGpsCommand.handle(gpsCommand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGpsComand(final String msg, final long id) {
    __db.assertNotSuspendingTransaction();
    // Shared statement is taken and bound before the transaction opens, and released in finally
    // even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGpsComand.acquire();
    // A null msg is written as SQL NULL, which clears the column for that id.
    if (msg == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, msg);
    }
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      // Affects only the row with this id; no match leaves the table unchanged without an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGpsComand.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The same acquire and release pattern as updateGpsComand, with nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GpsCommand>> getCommands() {
    final String _sql = "select * from gpscommand";
    // Query object created once for this LiveData and reused on every re-run, which is why it is
    // released in finalize rather than after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the gpscommand table: each change invalidates the LiveData, and the callable runs
    // again off the main thread to emit a fresh list. false means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"gpscommand"}, false, new Callable<List<GpsCommand>>() {
      @Override
      public List<GpsCommand> call() throws Exception {
        // Only the cursor is closed after each run; the statement stays open for the next
        // invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCmdid = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdid");
          final int _cursorIndexOfSentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_date");
          final int _cursorIndexOfResponseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "response_date");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Rows come in table order, as no ORDER BY is given. An empty table emits an empty list.
          final List<GpsCommand> _result = new ArrayList<GpsCommand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GpsCommand _item;
            _item = new GpsCommand();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            // cmdid and protocol are read straight with getInt, so a NULL in those columns would
            // arrive as 0.
            _item.cmdid = _cursor.getInt(_cursorIndexOfCmdid);
            if (_cursor.isNull(_cursorIndexOfSentDate)) {
              _item.sent_date = null;
            } else {
              _item.sent_date = _cursor.getString(_cursorIndexOfSentDate);
            }
            if (_cursor.isNull(_cursorIndexOfResponseDate)) {
              _item.response_date = null;
            } else {
              _item.response_date = _cursor.getString(_cursorIndexOfResponseDate);
            }
            if (_cursor.isNull(_cursorIndexOfMsg)) {
              _item.msg = null;
            } else {
              _item.msg = _cursor.getString(_cursorIndexOfMsg);
            }
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _item.response = null;
            } else {
              _item.response = _cursor.getString(_cursorIndexOfResponse);
            }
            if (_cursor.isNull(_cursorIndexOfNopol)) {
              _item.nopol = null;
            } else {
              _item.nopol = _cursor.getString(_cursorIndexOfNopol);
            }
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _item.imei = null;
            } else {
              _item.imei = _cursor.getString(_cursorIndexOfImei);
            }
            _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
            // The short is cast to a byte, so values outside -128..127 wrap around; a stored 200
            // reads back as -56.
            _item.status = (byte)_cursor.getShort(_cursorIndexOfStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the callable is garbage collected, since it is shared by
        // all re-runs of this LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public GpsCommand getGpsCommand(final long lid) {
    final String _sql = "select * from gpscommand where id=?";
    // Pooled query with one argument, released in finally with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCmdid = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdid");
      final int _cursorIndexOfSentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_date");
      final int _cursorIndexOfResponseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "response_date");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final GpsCommand _result;
      // Only the first row is read; since id selects the row, there is at most one. No row gives a
      // null result.
      if(_cursor.moveToFirst()) {
        _result = new GpsCommand();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.cmdid = _cursor.getInt(_cursorIndexOfCmdid);
        if (_cursor.isNull(_cursorIndexOfSentDate)) {
          _result.sent_date = null;
        } else {
          _result.sent_date = _cursor.getString(_cursorIndexOfSentDate);
        }
        if (_cursor.isNull(_cursorIndexOfResponseDate)) {
          _result.response_date = null;
        } else {
          _result.response_date = _cursor.getString(_cursorIndexOfResponseDate);
        }
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _result.msg = null;
        } else {
          _result.msg = _cursor.getString(_cursorIndexOfMsg);
        }
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _result.response = null;
        } else {
          _result.response = _cursor.getString(_cursorIndexOfResponse);
        }
        if (_cursor.isNull(_cursorIndexOfNopol)) {
          _result.nopol = null;
        } else {
          _result.nopol = _cursor.getString(_cursorIndexOfNopol);
        }
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _result.imei = null;
        } else {
          _result.imei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        _result.status = (byte)_cursor.getShort(_cursorIndexOfStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; every column maps to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
