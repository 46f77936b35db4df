/*
 * Stores and reads FrameStateLog rows in the framestatelog table through the RoomDatabase passed
 * to the constructor. The constructor builds one statement holder per write: an insertion adapter,
 * a deletion adapter, an update adapter and a shared clear statement. insert, delete, update and
 * clear each run their holder inside a database transaction, so an exception rolls the change
 * back. all() runs a plain query and copies every row into a new FrameStateLog. The nullable name
 * and date columns map to null fields in both directions.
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

import com.melbelio.entities.FrameStateLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FrameStateLogDao_Impl implements FrameStateLogDao {
  // Database that every adapter and query below is bound to; it opens the transactions and runs
  // the statements.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FrameStateLog> __insertionAdapterOfFrameStateLog;

  private final EntityDeletionOrUpdateAdapter<FrameStateLog> __deletionAdapterOfFrameStateLog;

  private final EntityDeletionOrUpdateAdapter<FrameStateLog> __updateAdapterOfFrameStateLog;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FrameStateLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrameStateLog = new EntityInsertionAdapter<FrameStateLog>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE swaps out a stored row with the same id instead of failing. nullif
        // turns an id of 0 into NULL, leaving the key to the database: id 0 binds NULL, while id 7
        // binds 7 and replaces any row 7.
        return "INSERT OR REPLACE INTO `framestatelog` (`id`,`name`,`resumeDate`,`stopDate`,`destroyDate`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrameStateLog value) {
        // Placeholders are bound in the column order of the query above, so the column list and
        // these calls must change together.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // The date fields are boxed Longs, and a null one is bound as SQL NULL because unboxing it
        // for bindLong would throw.
        if (value.resumeDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.resumeDate);
        }
        if (value.stopDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.stopDate);
        }
        if (value.destroyDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.destroyDate);
        }
      }
    };
    this.__deletionAdapterOfFrameStateLog = new EntityDeletionOrUpdateAdapter<FrameStateLog>(__db) {
      @Override
      public String createQuery() {
        // Delete matches on the key alone. If no row has that id, nothing is removed and no error
        // is raised.
        return "DELETE FROM `framestatelog` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrameStateLog value) {
        // Only the id is read from the object, so its other fields do not affect which row is
        // deleted.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfFrameStateLog = new EntityDeletionOrUpdateAdapter<FrameStateLog>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict. The final placeholder is
        // the WHERE id, so the row is found by the object's own id. If no row matches, nothing
        // changes.
        return "UPDATE OR ABORT `framestatelog` SET `id` = ?,`name` = ?,`resumeDate` = ?,`stopDate` = ?,`destroyDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrameStateLog value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.resumeDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.resumeDate);
        }
        if (value.stopDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.stopDate);
        }
        if (value.destroyDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.destroyDate);
        }
        // Sixth placeholder fills the WHERE clause; placeholder 1 writes the same id back, so the
        // key itself never moves.
        stmt.bindLong(6, value.id);
      }
    };
    // One compiled statement is reused by each clear() call; acquire hands it out and release
    // takes it back.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from framestatelog";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FrameStateLog fsl) {
    // Room's guard against a blocking call made from inside a suspending transaction; it runs
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFrameStateLog.insert(fsl);
      // Marked successful only after the write returns; if the adapter throws, endTransaction in
      // finally rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FrameStateLog fsl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFrameStateLog.handle(fsl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FrameStateLog fsl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFrameStateLog.handle(fsl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally, so it goes back even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<FrameStateLog> all() {
    // Rows come back in ascending id order, the order kept in the returned list.
    final String _sql = "select * from framestatelog order by id";
    // Pooled query with zero bound arguments; it is released in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfResumeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeDate");
      final int _cursorIndexOfStopDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stopDate");
      final int _cursorIndexOfDestroyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "destroyDate");
      // Capacity is the row count. An empty table yields an empty list, never null.
      final List<FrameStateLog> _result = new ArrayList<FrameStateLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FrameStateLog _item;
        _item = new FrameStateLog();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        // isNull is checked first because getLong returns 0 for NULL, which would turn a missing
        // date into 0.
        if (_cursor.isNull(_cursorIndexOfResumeDate)) {
          _item.resumeDate = null;
        } else {
          _item.resumeDate = _cursor.getLong(_cursorIndexOfResumeDate);
        }
        if (_cursor.isNull(_cursorIndexOfStopDate)) {
          _item.stopDate = null;
        } else {
          _item.stopDate = _cursor.getLong(_cursorIndexOfStopDate);
        }
        if (_cursor.isNull(_cursorIndexOfDestroyDate)) {
          _item.destroyDate = null;
        } else {
          _item.destroyDate = _cursor.getLong(_cursorIndexOfDestroyDate);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed and the query returned to its pool even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: the fields are all primitives, Strings or Longs, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
