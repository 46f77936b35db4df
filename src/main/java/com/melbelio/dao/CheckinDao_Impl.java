/*
 * Implements the check-in contract on Room. The constructor builds insert and update adapters that
 * bind each Checkin field to a numbered placeholder. insert and update run those adapters inside a
 * transaction that rolls back on failure. getActiveCheckin returns LiveData that re-runs its query
 * whenever the CHECKIN table changes. Each run maps the first row whose complete column is '0'
 * into a Checkin, or posts null when none matches. Nullable text columns are written and read as
 * SQL NULL rather than as empty strings.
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

import com.melbelio.entities.Checkin;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckinDao_Impl implements CheckinDao {
  // Shared database that supplies the transactions, the cursor queries and the invalidation
  // tracker behind the LiveData.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Checkin> __insertionAdapterOfCheckin;

  private final EntityDeletionOrUpdateAdapter<Checkin> __updateAdapterOfCheckin;

  public CheckinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckin = new EntityInsertionAdapter<Checkin>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns take thirteen placeholders. nullif turns an id of 0 into NULL, and OR
        // REPLACE overwrites a row whose key already exists.
        return "INSERT OR REPLACE INTO `checkin` (`id`,`id_user`,`mode`,`checkin_date`,`checkout_date`,`descr`,`lat_checkin`,`lng_checkin`,`lat_checkout`,`lng_checkout`,`complete`,`picture`,`imei`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Checkin value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        // Text fields may be null, so each is bound with bindNull in that case, because bindString
        // rejects a null value.
        if (value.mode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mode);
        }
        if (value.checkin_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.checkin_date);
        }
        if (value.checkout_date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.checkout_date);
        }
        if (value.descr == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.descr);
        }
        // Coordinates are primitive doubles, so there is no null case for them and they are always
        // bound as numbers.
        stmt.bindDouble(7, value.lat_checkin);
        stmt.bindDouble(8, value.lng_checkin);
        stmt.bindDouble(9, value.lat_checkout);
        stmt.bindDouble(10, value.lng_checkout);
        // complete is bound as a long. getActiveCheckin later selects rows where it equals '0'.
        stmt.bindLong(11, value.complete);
        if (value.picture == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.picture);
        }
        if (value.imei == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.imei);
        }
      }
    };
    this.__updateAdapterOfCheckin = new EntityDeletionOrUpdateAdapter<Checkin>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten on the row that the trailing WHERE id matches.
        // OR ABORT undoes only this statement on a constraint failure.
        return "UPDATE OR ABORT `checkin` SET `id` = ?,`id_user` = ?,`mode` = ?,`checkin_date` = ?,`checkout_date` = ?,`descr` = ?,`lat_checkin` = ?,`lng_checkin` = ?,`lat_checkout` = ?,`lng_checkout` = ?,`complete` = ?,`picture` = ?,`imei` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Checkin value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        if (value.mode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mode);
        }
        if (value.checkin_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.checkin_date);
        }
        if (value.checkout_date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.checkout_date);
        }
        if (value.descr == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.descr);
        }
        stmt.bindDouble(7, value.lat_checkin);
        stmt.bindDouble(8, value.lng_checkin);
        stmt.bindDouble(9, value.lat_checkout);
        stmt.bindDouble(10, value.lng_checkout);
        stmt.bindLong(11, value.complete);
        if (value.picture == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.picture);
        }
        if (value.imei == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.imei);
        }
        // The fourteenth value drives the WHERE clause and locates the row by its current id.
        stmt.bindLong(14, value.id);
      }
    };
  }

  @Override
  public void insert(final Checkin checkin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and the finally block rolls the
      // insert back.
      __insertionAdapterOfCheckin.insert(checkin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Checkin checkin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped, so an unknown id updates nothing and raises
      // no error.
      __updateAdapterOfCheckin.handle(checkin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Checkin> getActiveCheckin() {
    // SQLite matches the table name case-insensitively. The query has no bind arguments.
    final String _sql = "select * from CHECKIN WHERE complete='0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the CHECKIN table and re-runs call() on a background executor after it
    // is written, while the LiveData is observed. false means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHECKIN"}, false, new Callable<Checkin>() {
      @Override
      public Checkin call() throws Exception {
        // Each run opens a fresh cursor on the same acquired statement, which is why the statement
        // is not released in this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfCheckinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_date");
          final int _cursorIndexOfCheckoutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_date");
          final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          final int _cursorIndexOfLatCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_checkin");
          final int _cursorIndexOfLngCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "lng_checkin");
          final int _cursorIndexOfLatCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_checkout");
          final int _cursorIndexOfLngCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "lng_checkout");
          final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final Checkin _result;
          // Only the first matching row is mapped, and any further rows with complete '0' are
          // ignored. No match posts null to observers.
          if(_cursor.moveToFirst()) {
            _result = new Checkin();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.id_user = _cursor.getInt(_cursorIndexOfIdUser);
            // A SQL NULL column becomes a null field, mirroring the bindNull calls made on write.
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _result.mode = null;
            } else {
              _result.mode = _cursor.getString(_cursorIndexOfMode);
            }
            if (_cursor.isNull(_cursorIndexOfCheckinDate)) {
              _result.checkin_date = null;
            } else {
              _result.checkin_date = _cursor.getString(_cursorIndexOfCheckinDate);
            }
            if (_cursor.isNull(_cursorIndexOfCheckoutDate)) {
              _result.checkout_date = null;
            } else {
              _result.checkout_date = _cursor.getString(_cursorIndexOfCheckoutDate);
            }
            if (_cursor.isNull(_cursorIndexOfDescr)) {
              _result.descr = null;
            } else {
              _result.descr = _cursor.getString(_cursorIndexOfDescr);
            }
            _result.lat_checkin = _cursor.getDouble(_cursorIndexOfLatCheckin);
            _result.lng_checkin = _cursor.getDouble(_cursorIndexOfLngCheckin);
            _result.lat_checkout = _cursor.getDouble(_cursorIndexOfLatCheckout);
            _result.lng_checkout = _cursor.getDouble(_cursorIndexOfLngCheckout);
            // The short that is read is narrowed to byte. Stored values from -128 to 127 come back
            // unchanged; for example, 1 stays 1.
            _result.complete = (byte) _cursor.getShort(_cursorIndexOfComplete);
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _result.picture = null;
            } else {
              _result.picture = _cursor.getString(_cursorIndexOfPicture);
            }
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _result.imei = null;
            } else {
              _result.imei = _cursor.getString(_cursorIndexOfImei);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays open for the next
          // re-query.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because every
      // re-run of call() reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every field is a number or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
