/*
 * Stores and reads GpsResponse rows in the gpsresponse table through Room. The constructor builds
 * three statement adapters on the shared RoomDatabase. insert, delete and update each wrap one
 * adapter call in a transaction of their own. getResponse returns a LiveData whose query reruns
 * whenever Room's invalidation tracker reports a change to gpsresponse, and it maps each row back
 * into a GpsResponse.
 */
package com.melbelio.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melbelio.entities.GpsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GpsResponseDao_Impl implements GpsResponseDao {
  /**
   * Every adapter and query in this class shares this database, and every write opens and ends its
   * own transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GpsResponse> __insertionAdapterOfGpsResponse;

  private final EntityDeletionOrUpdateAdapter<GpsResponse> __deletionAdapterOfGpsResponse;

  private final EntityDeletionOrUpdateAdapter<GpsResponse> __updateAdapterOfGpsResponse;

  public GpsResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsResponse = new EntityInsertionAdapter<GpsResponse>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is not written
        // as row 0. For example, id 0 binds NULL, while id 7 binds 7, and OR REPLACE then replaces
        // any row that conflicts on a key.
        return "INSERT OR REPLACE INTO `gpsresponse` (`id`,`cmdid`,`date`,`nopol`,`title`,`msg`,`success`,`vh_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsResponse value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cmdid);
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
        if (value.nopol == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nopol);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.msg == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.msg);
        }
        final int _tmp;
        // SQLite has no boolean type, so success is stored as 1 or 0, and getResponse reads any
        // nonzero value back as true.
        _tmp = value.success ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // vh_id is a boxed Integer, so it is checked for null first to avoid unboxing null in
        // bindLong.
        if (value.vh_id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.vh_id);
        }
      }
    };
    this.__deletionAdapterOfGpsResponse = new EntityDeletionOrUpdateAdapter<GpsResponse>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the row is matched by id alone and every other field of the
        // passed object is ignored.
        return "DELETE FROM `gpsresponse` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsResponse value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfGpsResponse = new EntityDeletionOrUpdateAdapter<GpsResponse>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses parameter 9, so the updated row is the one whose id equals the
        // entity's id. If no such row exists, nothing changes. OR ABORT stops the statement and
        // undoes its change if a constraint fails.
        return "UPDATE OR ABORT `gpsresponse` SET `id` = ?,`cmdid` = ?,`date` = ?,`nopol` = ?,`title` = ?,`msg` = ?,`success` = ?,`vh_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsResponse value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cmdid);
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
        if (value.nopol == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nopol);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.msg == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.msg);
        }
        final int _tmp;
        _tmp = value.success ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.vh_id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.vh_id);
        }
        // This is the same value as parameter 1. The id column is rewritten to its own value, and
        // this copy selects the row.
        stmt.bindLong(9, value.id);
      }
    };
  }

  @Override
  public void insert(final GpsResponse response) {
    // Throws if the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGpsResponse.insert(response);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GpsResponse response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows is dropped, so deleting an id that has no row passes without
      // error.
      __deletionAdapterOfGpsResponse.handle(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GpsResponse response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an entity whose id matches no row is a no-op with no error.
      __updateAdapterOfGpsResponse.handle(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GpsResponse>> getResponse() {
    // Rows come back in descending id order, for example ids 3, 2, 1.
    final String _sql = "select * from gpsresponse order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only gpsresponse, and false means the query runs outside a transaction.
    // While the LiveData is observed, each change to the table reruns call() and delivers a fresh
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gpsresponse"}, false, new Callable<List<GpsResponse>>() {
      @Override
      public List<GpsResponse> call() throws Exception {
        // A new cursor is opened on every rerun and closed in the finally below, while the same
        // _statement is reused across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCmdid = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdid");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
          final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
          // The list is sized from the row count so it does not grow during the loop. An empty
          // table yields an empty list, not null.
          final List<GpsResponse> _result = new ArrayList<GpsResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GpsResponse _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCmdid;
            _tmpCmdid = _cursor.getInt(_cursorIndexOfCmdid);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpNopol;
            if (_cursor.isNull(_cursorIndexOfNopol)) {
              _tmpNopol = null;
            } else {
              _tmpNopol = _cursor.getString(_cursorIndexOfNopol);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMsg;
            if (_cursor.isNull(_cursorIndexOfMsg)) {
              _tmpMsg = null;
            } else {
              _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            }
            final boolean _tmpSuccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSuccess);
            _tmpSuccess = _tmp != 0;
            final Integer _tmpVh_id;
            if (_cursor.isNull(_cursorIndexOfVhId)) {
              _tmpVh_id = null;
            } else {
              _tmpVh_id = _cursor.getInt(_cursorIndexOfVhId);
            }
            _item = new GpsResponse();
            _item.id = _tmpId;
            _item.cmdid = _tmpCmdid;
            _item.date = _tmpDate;
            _item.nopol = _tmpNopol;
            _item.title = _tmpTitle;
            _item.msg = _tmpMsg;
            _item.success = _tmpSuccess;
            _item.vh_id = _tmpVh_id;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun of call() shares this statement, so it is released only when the Callable is
        // finalized, not after each query.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to an int, Integer, String
    // or boolean.
    return Collections.emptyList();
  }
}
