/*
 * Stores GpsAlarm records in the SQLite table gpsalarm through Room, mapping 49 columns one to one
 * onto the entity's fields when writing and when reading. Writes use three kinds of reusable
 * statement: an insertion adapter, an update adapter and shared delete statements. Each write runs
 * inside its own transaction, so a write that throws leaves the table as it was. Reads take a
 * pooled query object, open a cursor, look up every column index by name once, then copy each row
 * into a new GpsAlarm. The constructor builds all adapters and statements against the one
 * RoomDatabase they share, and every public method runs synchronously on the calling thread.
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

import com.melbelio.entities.GpsAlarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements each GpsAlarmDao operation over a single RoomDatabase. Every field is final and set
 * once in the constructor, so the only state that changes between calls is the in-use state of the
 * shared statements, which Room tracks itself.
 */
@SuppressWarnings("unchecked")
public final class GpsAlarmDao_Impl implements GpsAlarmDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against. It
   * supplies the transactions that wrap each write and the thread check run at the start of each
   * method.
   */
  private final RoomDatabase __db;

  /**
   * Binds one GpsAlarm to the 49-placeholder INSERT OR REPLACE below. Room compiles the statement
   * once and reuses it on later inserts.
   */
  private final EntityInsertionAdapter<GpsAlarm> __insertionAdapterOfGpsAlarm;

  /**
   * Binds one GpsAlarm to the UPDATE statement, which takes 50 parameters: the 49 new column
   * values, then the id a second time for the WHERE match.
   */
  private final EntityDeletionOrUpdateAdapter<GpsAlarm> __updateAdapterOfGpsAlarm;

  /**
   * Shared statement that empties the whole table. Every use pairs acquire with release so the one
   * compiled instance can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAlarm;

  /**
   * Shared statement for deletes by vehicle and tdate range. Its three parameters are rebound on
   * every call because the same statement object is reused between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDate;

  /**
   * Shared statement that deletes rows by id. Like the others it is acquired and released around
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Connects each adapter and shared statement to the given database. No SQL is compiled here:
   * Room calls each createQuery only when that statement is first acquired, so a bad query string
   * shows up on first use and not at construction.
   */
  public GpsAlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsAlarm = new EntityInsertionAdapter<GpsAlarm>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a primary-key or unique
        // constraint makes SQLite delete the old row and insert this one. Inserting an alarm whose
        // id already exists therefore overwrites that row and does not fail. The column order here
        // fixes the parameter numbers in bind below: the k-th column listed is parameter k.
        return "INSERT OR REPLACE INTO `gpsalarm` (`id`,`vh_id`,`id_user`,`uuid`,`tdate`,`sdate`,`pdate`,`imei`,`nopol`,`address`,`poi`,`gf`,`fuel`,`park_info`,`accon_info`,`accoff_info`,`alarm`,`speed`,`park`,`angle`,`acc`,`batt`,`gsm`,`charge`,`sat`,`fcut`,`max_park`,`max_speed`,`max_offline`,`sos1`,`sos2`,`sos3`,`lat`,`lng`,`odo`,`object_type`,`gps_brand`,`protocol`,`install_date`,`guaranty_date`,`rent`,`online`,`phone`,`total_on`,`total_park`,`total_move`,`total_stop`,`total_odo`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsAlarm value) {
        // Integer and String fields are checked for null first. Unboxing a null Integer into
        // bindLong would throw, so a null is written as SQL NULL explicitly. The same pattern
        // holds for every nullable field up to parameter 16.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.vh_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.vh_id);
        }
        if (value.id_user == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.id_user);
        }
        if (value.uuid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.uuid);
        }
        if (value.tdate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tdate);
        }
        if (value.sdate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sdate);
        }
        if (value.pdate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pdate);
        }
        if (value.imei == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.nopol);
        }
        if (value.address == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.address);
        }
        if (value.poi == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.poi);
        }
        if (value.gf == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.gf);
        }
        if (value.fuel == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fuel);
        }
        if (value.park_info == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.park_info);
        }
        if (value.accon_info == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.accon_info);
        }
        if (value.accoff_info == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.accoff_info);
        }
        // From parameter 17 on, most fields are primitives, which cannot be null, so they are
        // bound without a check. Smaller integer types such as byte and short widen to long with
        // their value unchanged.
        stmt.bindLong(17, value.alarm);
        // speed and angle are floats bound through bindDouble. A float widens to double exactly,
        // and the readers narrow it back with getFloat, so a stored speed returns as the same
        // float it was.
        stmt.bindDouble(18, value.speed);
        stmt.bindLong(19, value.park);
        stmt.bindDouble(20, value.angle);
        stmt.bindLong(21, value.acc);
        stmt.bindLong(22, value.batt);
        stmt.bindLong(23, value.gsm);
        stmt.bindLong(24, value.charge);
        stmt.bindLong(25, value.sat);
        stmt.bindLong(26, value.fcut);
        stmt.bindLong(27, value.max_park);
        stmt.bindLong(28, value.max_speed);
        stmt.bindLong(29, value.max_offline);
        if (value.sos1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.sos1);
        }
        if (value.sos2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.sos2);
        }
        if (value.sos3 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.sos3);
        }
        // lat, lng and odo are doubles bound as they are. The readers use getDouble, so
        // coordinates and distances keep full double precision when read back.
        stmt.bindDouble(33, value.lat);
        stmt.bindDouble(34, value.lng);
        stmt.bindDouble(35, value.odo);
        if (value.object_type == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.object_type);
        }
        if (value.gps_brand == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.gps_brand);
        }
        // protocol is a primitive placed between nullable text columns. Numbering follows the
        // column list in createQuery, not the field types. A new column inserted in the middle
        // means renumbering every later parameter here and in the update binder. The readers look
        // columns up by name, so column order does not affect them.
        stmt.bindLong(38, value.protocol);
        if (value.install_date == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.install_date);
        }
        if (value.guaranty_date == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.guaranty_date);
        }
        stmt.bindLong(41, value.rent);
        stmt.bindLong(42, value.online);
        if (value.phone == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.phone);
        }
        stmt.bindLong(44, value.total_on);
        stmt.bindLong(45, value.total_park);
        stmt.bindLong(46, value.total_move);
        stmt.bindLong(47, value.total_stop);
        stmt.bindDouble(48, value.total_odo);
        // Parameter 49 is the last placeholder in the INSERT. Binding an index past the
        // placeholder count throws. A placeholder that is left unbound stays NULL, so a binding
        // dropped by mistake would quietly store NULL.
        stmt.bindLong(49, value.status);
      }
    };
    // Update adapter. Its handle method binds one entity, runs the statement and returns the
    // number of rows changed.
    this.__updateAdapterOfGpsAlarm = new EntityDeletionOrUpdateAdapter<GpsAlarm>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation makes SQLite undo this statement and report an
        // error, which reaches the caller of update as an exception. Every column, id included, is
        // rewritten from the entity. A field the caller never set therefore overwrites the stored
        // value with the entity's default.
        return "UPDATE OR ABORT `gpsalarm` SET `id` = ?,`vh_id` = ?,`id_user` = ?,`uuid` = ?,`tdate` = ?,`sdate` = ?,`pdate` = ?,`imei` = ?,`nopol` = ?,`address` = ?,`poi` = ?,`gf` = ?,`fuel` = ?,`park_info` = ?,`accon_info` = ?,`accoff_info` = ?,`alarm` = ?,`speed` = ?,`park` = ?,`angle` = ?,`acc` = ?,`batt` = ?,`gsm` = ?,`charge` = ?,`sat` = ?,`fcut` = ?,`max_park` = ?,`max_speed` = ?,`max_offline` = ?,`sos1` = ?,`sos2` = ?,`sos3` = ?,`lat` = ?,`lng` = ?,`odo` = ?,`object_type` = ?,`gps_brand` = ?,`protocol` = ?,`install_date` = ?,`guaranty_date` = ?,`rent` = ?,`online` = ?,`phone` = ?,`total_on` = ?,`total_park` = ?,`total_move` = ?,`total_stop` = ?,`total_odo` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsAlarm value) {
        // Parameters 1 to 49 are bound exactly as in the insertion binder. The two blocks must
        // keep the same order, because each index is tied to the column list of its own
        // createQuery.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.vh_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.vh_id);
        }
        if (value.id_user == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.id_user);
        }
        if (value.uuid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.uuid);
        }
        if (value.tdate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tdate);
        }
        if (value.sdate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sdate);
        }
        if (value.pdate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pdate);
        }
        if (value.imei == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.nopol);
        }
        if (value.address == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.address);
        }
        if (value.poi == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.poi);
        }
        if (value.gf == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.gf);
        }
        if (value.fuel == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fuel);
        }
        if (value.park_info == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.park_info);
        }
        if (value.accon_info == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.accon_info);
        }
        if (value.accoff_info == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.accoff_info);
        }
        stmt.bindLong(17, value.alarm);
        stmt.bindDouble(18, value.speed);
        stmt.bindLong(19, value.park);
        stmt.bindDouble(20, value.angle);
        stmt.bindLong(21, value.acc);
        stmt.bindLong(22, value.batt);
        stmt.bindLong(23, value.gsm);
        stmt.bindLong(24, value.charge);
        stmt.bindLong(25, value.sat);
        stmt.bindLong(26, value.fcut);
        stmt.bindLong(27, value.max_park);
        stmt.bindLong(28, value.max_speed);
        stmt.bindLong(29, value.max_offline);
        if (value.sos1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.sos1);
        }
        if (value.sos2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.sos2);
        }
        if (value.sos3 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.sos3);
        }
        stmt.bindDouble(33, value.lat);
        stmt.bindDouble(34, value.lng);
        stmt.bindDouble(35, value.odo);
        if (value.object_type == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.object_type);
        }
        if (value.gps_brand == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.gps_brand);
        }
        stmt.bindLong(38, value.protocol);
        if (value.install_date == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.install_date);
        }
        if (value.guaranty_date == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.guaranty_date);
        }
        stmt.bindLong(41, value.rent);
        stmt.bindLong(42, value.online);
        if (value.phone == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.phone);
        }
        stmt.bindLong(44, value.total_on);
        stmt.bindLong(45, value.total_park);
        stmt.bindLong(46, value.total_move);
        stmt.bindLong(47, value.total_stop);
        stmt.bindDouble(48, value.total_odo);
        stmt.bindLong(49, value.status);
        // Parameter 50 fills WHERE id = ?. A null id binds NULL, and id = NULL is never true in
        // SQL, so no row is updated and no error is raised.
        if (value.id == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, value.id);
        }
      }
    };
    // Compiled when first acquired and then reused by clearAlarm. The statement has no parameters,
    // so nothing is rebound between uses.
    this.__preparedStmtOfClearAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in gpsalarm is removed in one statement.
        final String _query = "delete from gpsalarm";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions must hold for a row to be deleted, and both ends of the range are
        // inclusive. Text values compared with text bounds sort lexicographically: with bounds "b"
        // and "d", rows with tdate "b", "c9" and "d" are deleted, while "d1" is kept because it
        // sorts after "d". Any comparison with a NULL argument is not true, so a null argument
        // deletes nothing.
        final String _query = "delete from gpsalarm WHERE vh_id=? AND tdate >= ? AND tdate<= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row whose id equals the bound value. If no row matches, nothing changes and
        // no error is raised.
        final String _query = "delete from gpsalarm WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one alarm inside its own transaction. A row that clashes on a key is replaced, as set
   * by the insertion query.
   */
  @Override
  public void insert(final GpsAlarm position) {
    // Room fails fast if this blocking call is made inside one of its suspending transactions. It
    // checks this before opening a transaction or touching any statement.
    __db.assertNotSuspendingTransaction();
    // If the calling thread already has a transaction open, this one nests inside it. The work is
    // then committed only when the outer transaction commits.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the entity, runs it and releases the
      // statement again. The new row id it can report is not used here.
      __insertionAdapterOfGpsAlarm.insert(position);
      // Reached only if the insert did not throw. Without this mark, endTransaction would roll the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. It commits if the transaction was marked successful and rolls back
      // otherwise, while any exception still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row whose id matches the entity's id with all of the entity's fields. If no row
   * matches, nothing changes.
   */
  @Override
  public void update(final GpsAlarm position) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows returned by handle is dropped. Callers therefore cannot tell an
      // update that matched a row from one that matched none.
      __updateAdapterOfGpsAlarm.handle(position);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if handle returned normally. An OR ABORT failure skips the success mark, and
      // the transaction is rolled back here.
      __db.endTransaction();
    }
  }

  /**
   * Deletes every alarm row inside one transaction, so the table is either fully emptied or left
   * untouched.
   */
  @Override
  public void clearAlarm() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally after it
    // ends. Releasing in the finally hands the shared instance back even when the delete throws.
    // If it were never released, it would stay marked as in use and later calls would compile a
    // fresh statement every time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAlarm.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAlarm.release(_stmt);
    }
  }

  /**
   * Deletes the alarms of one vehicle whose tdate lies in the inclusive text range from fromDate
   * to toDate. All three arguments may be null, but a null argument makes the call delete nothing.
   */
  @Override
  public void deleteByDate(final Integer vh_id, final String fromDate, final String toDate) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement may still hold the values bound by the previous call. All three
    // parameters are bound again below before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDate.acquire();
    // Parameter positions follow the placeholders in the SQL: 1 is vh_id, 2 is the lower tdate
    // bound, 3 is the upper bound. Swapping the two dates would select an empty range whenever
    // fromDate sorts after toDate.
    int _argIndex = 1;
    // A null vh_id binds NULL, and vh_id = NULL is never true, so the call then deletes no rows.
    // The same holds for a null fromDate or toDate below.
    if (vh_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, vh_id);
    }
    _argIndex = 2;
    if (fromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromDate);
    }
    _argIndex = 3;
    if (toDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toDate);
    }
    // Binding happens outside the transaction. Only the execution runs inside it, so a failure
    // during the delete rolls back every row it removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the delete threw. The next caller gets the
      // same compiled statement and rebinds all three parameters.
      __preparedStmtOfDeleteByDate.release(_stmt);
    }
  }

  /**
   * Removes the row with the given id inside a transaction. A null id binds NULL, which matches no
   * row, so nothing is deleted.
   */
  @Override
  public void delete(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The boxed Long is checked first because unboxing a null into bindLong would throw before the
    // statement even ran.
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
      // Handed back in the finally on both success and failure, so later delete calls reuse the
      // same compiled statement.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns every alarm in the table, ordered by tdate from highest to lowest. An empty table
   * gives an empty list, never null.
   */
  @Override
  public List<GpsAlarm> getAlarms() {
    // DESC on text tdate orders lexicographically: "b" comes before "a10", which comes before "a".
    // SQLite treats NULL as smaller than any value, so rows with a null tdate come last.
    final String _sql = "select * from gpsalarm order by tdate DESC";
    // Takes a query object from Room's pool, sized for zero bound arguments. It goes back to the
    // pool through release in the finally, after the cursor has closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously with no cancellation signal. The false flag asks Room not to
    // copy the cursor into memory, so rows are read straight from the open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name once, before any row is read. Because of this, the
      // table's physical column order does not matter. A column missing from the result makes this
      // call throw before the loop starts.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfPdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfGf = CursorUtil.getColumnIndexOrThrow(_cursor, "gf");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfParkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_info");
      final int _cursorIndexOfAcconInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accon_info");
      final int _cursorIndexOfAccoffInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accoff_info");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPark = CursorUtil.getColumnIndexOrThrow(_cursor, "park");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBatt = CursorUtil.getColumnIndexOrThrow(_cursor, "batt");
      final int _cursorIndexOfGsm = CursorUtil.getColumnIndexOrThrow(_cursor, "gsm");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfFcut = CursorUtil.getColumnIndexOrThrow(_cursor, "fcut");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfGpsBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_brand");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfInstallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "install_date");
      final int _cursorIndexOfGuarantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranty_date");
      final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTotalOn = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on");
      final int _cursorIndexOfTotalPark = CursorUtil.getColumnIndexOrThrow(_cursor, "total_park");
      final int _cursorIndexOfTotalMove = CursorUtil.getColumnIndexOrThrow(_cursor, "total_move");
      final int _cursorIndexOfTotalStop = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stop");
      final int _cursorIndexOfTotalOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "total_odo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is sized to the cursor's row count up front, so it does not have to grow while
      // rows are added.
      final List<GpsAlarm> _result = new ArrayList<GpsAlarm>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last one. A result with zero rows skips the loop entirely.
      while(_cursor.moveToNext()) {
        final GpsAlarm _item;
        _item = new GpsAlarm();
        // isNull is checked before reading so a NULL cell stays null in the entity. Otherwise
        // getInt would turn it into a number that looks like real data. Every boxed and String
        // field follows this pattern.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfVhId)) {
          _item.vh_id = null;
        } else {
          _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        }
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _item.id_user = null;
        } else {
          _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        if (_cursor.isNull(_cursorIndexOfTdate)) {
          _item.tdate = null;
        } else {
          _item.tdate = _cursor.getString(_cursorIndexOfTdate);
        }
        if (_cursor.isNull(_cursorIndexOfSdate)) {
          _item.sdate = null;
        } else {
          _item.sdate = _cursor.getString(_cursorIndexOfSdate);
        }
        if (_cursor.isNull(_cursorIndexOfPdate)) {
          _item.pdate = null;
        } else {
          _item.pdate = _cursor.getString(_cursorIndexOfPdate);
        }
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _item.imei = null;
        } else {
          _item.imei = _cursor.getString(_cursorIndexOfImei);
        }
        if (_cursor.isNull(_cursorIndexOfNopol)) {
          _item.nopol = null;
        } else {
          _item.nopol = _cursor.getString(_cursorIndexOfNopol);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfPoi)) {
          _item.poi = null;
        } else {
          _item.poi = _cursor.getString(_cursorIndexOfPoi);
        }
        if (_cursor.isNull(_cursorIndexOfGf)) {
          _item.gf = null;
        } else {
          _item.gf = _cursor.getString(_cursorIndexOfGf);
        }
        if (_cursor.isNull(_cursorIndexOfFuel)) {
          _item.fuel = null;
        } else {
          _item.fuel = _cursor.getString(_cursorIndexOfFuel);
        }
        if (_cursor.isNull(_cursorIndexOfParkInfo)) {
          _item.park_info = null;
        } else {
          _item.park_info = _cursor.getString(_cursorIndexOfParkInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAcconInfo)) {
          _item.accon_info = null;
        } else {
          _item.accon_info = _cursor.getString(_cursorIndexOfAcconInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAccoffInfo)) {
          _item.accoff_info = null;
        } else {
          _item.accoff_info = _cursor.getString(_cursorIndexOfAccoffInfo);
        }
        // Columns mapped to primitive fields are read without a null check, because a primitive
        // field has no null to store. alarm, sat and max_offline come back through getShort,
        // matching their short fields.
        _item.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        // The byte cast keeps only the low 8 bits. A stored 200 reads back as -56, and 256 reads
        // back as 0. The same cast applies to acc, batt, gsm, charge, fcut, rent and online.
        _item.park = (byte) _cursor.getShort(_cursorIndexOfPark);
        _item.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _item.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _item.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _item.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _item.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _item.sat = _cursor.getShort(_cursorIndexOfSat);
        _item.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        _item.max_park = _cursor.getInt(_cursorIndexOfMaxPark);
        _item.max_speed = _cursor.getInt(_cursorIndexOfMaxSpeed);
        _item.max_offline = _cursor.getShort(_cursorIndexOfMaxOffline);
        if (_cursor.isNull(_cursorIndexOfSos1)) {
          _item.sos1 = null;
        } else {
          _item.sos1 = _cursor.getString(_cursorIndexOfSos1);
        }
        if (_cursor.isNull(_cursorIndexOfSos2)) {
          _item.sos2 = null;
        } else {
          _item.sos2 = _cursor.getString(_cursorIndexOfSos2);
        }
        if (_cursor.isNull(_cursorIndexOfSos3)) {
          _item.sos3 = null;
        } else {
          _item.sos3 = _cursor.getString(_cursorIndexOfSos3);
        }
        // Coordinates and odo are read as doubles, the same width they were bound with, so they
        // return unchanged.
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.odo = _cursor.getDouble(_cursorIndexOfOdo);
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _item.object_type = null;
        } else {
          _item.object_type = _cursor.getString(_cursorIndexOfObjectType);
        }
        if (_cursor.isNull(_cursorIndexOfGpsBrand)) {
          _item.gps_brand = null;
        } else {
          _item.gps_brand = _cursor.getString(_cursorIndexOfGpsBrand);
        }
        // protocol, the totals and status are read with getInt into int fields, matching the
        // bindLong calls in the binders.
        _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        if (_cursor.isNull(_cursorIndexOfInstallDate)) {
          _item.install_date = null;
        } else {
          _item.install_date = _cursor.getString(_cursorIndexOfInstallDate);
        }
        if (_cursor.isNull(_cursorIndexOfGuarantyDate)) {
          _item.guaranty_date = null;
        } else {
          _item.guaranty_date = _cursor.getString(_cursorIndexOfGuarantyDate);
        }
        _item.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        _item.online = (byte) _cursor.getShort(_cursorIndexOfOnline);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.total_on = _cursor.getInt(_cursorIndexOfTotalOn);
        _item.total_park = _cursor.getInt(_cursorIndexOfTotalPark);
        _item.total_move = _cursor.getInt(_cursorIndexOfTotalMove);
        _item.total_stop = _cursor.getInt(_cursorIndexOfTotalStop);
        _item.total_odo = _cursor.getDouble(_cursorIndexOfTotalOdo);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      // The list is returned to the caller. The finally still runs before the caller receives it,
      // so the cursor is already closed and the query released.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Once released, the query object
      // may be handed to another caller and must not be used here again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every alarm whose id_user equals id. There is no ORDER BY, so the order is whatever
   * SQLite produces. No match gives an empty list.
   */
  @Override
  public List<GpsAlarm> getPositionByIdUser(final int id) {
    final String _sql = "select * from gpsalarm WHERE id_user=?";
    // Pooled query sized for one bound argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive int, so it never binds NULL. It widens to long for the bind.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The same synchronous query path as getAlarms: no cancellation signal and no in-memory copy
    // of the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfPdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfGf = CursorUtil.getColumnIndexOrThrow(_cursor, "gf");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfParkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_info");
      final int _cursorIndexOfAcconInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accon_info");
      final int _cursorIndexOfAccoffInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accoff_info");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPark = CursorUtil.getColumnIndexOrThrow(_cursor, "park");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBatt = CursorUtil.getColumnIndexOrThrow(_cursor, "batt");
      final int _cursorIndexOfGsm = CursorUtil.getColumnIndexOrThrow(_cursor, "gsm");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfFcut = CursorUtil.getColumnIndexOrThrow(_cursor, "fcut");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfGpsBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_brand");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfInstallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "install_date");
      final int _cursorIndexOfGuarantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranty_date");
      final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTotalOn = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on");
      final int _cursorIndexOfTotalPark = CursorUtil.getColumnIndexOrThrow(_cursor, "total_park");
      final int _cursorIndexOfTotalMove = CursorUtil.getColumnIndexOrThrow(_cursor, "total_move");
      final int _cursorIndexOfTotalStop = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stop");
      final int _cursorIndexOfTotalOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "total_odo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The row-to-entity mapping below matches getAlarms field for field. A mapping change has to
      // be made in all three readers, or the entities they return will differ.
      final List<GpsAlarm> _result = new ArrayList<GpsAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsAlarm _item;
        _item = new GpsAlarm();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfVhId)) {
          _item.vh_id = null;
        } else {
          _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        }
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _item.id_user = null;
        } else {
          _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        if (_cursor.isNull(_cursorIndexOfTdate)) {
          _item.tdate = null;
        } else {
          _item.tdate = _cursor.getString(_cursorIndexOfTdate);
        }
        if (_cursor.isNull(_cursorIndexOfSdate)) {
          _item.sdate = null;
        } else {
          _item.sdate = _cursor.getString(_cursorIndexOfSdate);
        }
        if (_cursor.isNull(_cursorIndexOfPdate)) {
          _item.pdate = null;
        } else {
          _item.pdate = _cursor.getString(_cursorIndexOfPdate);
        }
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _item.imei = null;
        } else {
          _item.imei = _cursor.getString(_cursorIndexOfImei);
        }
        if (_cursor.isNull(_cursorIndexOfNopol)) {
          _item.nopol = null;
        } else {
          _item.nopol = _cursor.getString(_cursorIndexOfNopol);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfPoi)) {
          _item.poi = null;
        } else {
          _item.poi = _cursor.getString(_cursorIndexOfPoi);
        }
        if (_cursor.isNull(_cursorIndexOfGf)) {
          _item.gf = null;
        } else {
          _item.gf = _cursor.getString(_cursorIndexOfGf);
        }
        if (_cursor.isNull(_cursorIndexOfFuel)) {
          _item.fuel = null;
        } else {
          _item.fuel = _cursor.getString(_cursorIndexOfFuel);
        }
        if (_cursor.isNull(_cursorIndexOfParkInfo)) {
          _item.park_info = null;
        } else {
          _item.park_info = _cursor.getString(_cursorIndexOfParkInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAcconInfo)) {
          _item.accon_info = null;
        } else {
          _item.accon_info = _cursor.getString(_cursorIndexOfAcconInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAccoffInfo)) {
          _item.accoff_info = null;
        } else {
          _item.accoff_info = _cursor.getString(_cursorIndexOfAccoffInfo);
        }
        _item.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        // The same 8-bit narrowing as in getAlarms: a stored 200 in park reads back as -56.
        _item.park = (byte) _cursor.getShort(_cursorIndexOfPark);
        _item.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _item.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _item.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _item.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _item.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _item.sat = _cursor.getShort(_cursorIndexOfSat);
        _item.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        _item.max_park = _cursor.getInt(_cursorIndexOfMaxPark);
        _item.max_speed = _cursor.getInt(_cursorIndexOfMaxSpeed);
        _item.max_offline = _cursor.getShort(_cursorIndexOfMaxOffline);
        if (_cursor.isNull(_cursorIndexOfSos1)) {
          _item.sos1 = null;
        } else {
          _item.sos1 = _cursor.getString(_cursorIndexOfSos1);
        }
        if (_cursor.isNull(_cursorIndexOfSos2)) {
          _item.sos2 = null;
        } else {
          _item.sos2 = _cursor.getString(_cursorIndexOfSos2);
        }
        if (_cursor.isNull(_cursorIndexOfSos3)) {
          _item.sos3 = null;
        } else {
          _item.sos3 = _cursor.getString(_cursorIndexOfSos3);
        }
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.odo = _cursor.getDouble(_cursorIndexOfOdo);
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _item.object_type = null;
        } else {
          _item.object_type = _cursor.getString(_cursorIndexOfObjectType);
        }
        if (_cursor.isNull(_cursorIndexOfGpsBrand)) {
          _item.gps_brand = null;
        } else {
          _item.gps_brand = _cursor.getString(_cursorIndexOfGpsBrand);
        }
        _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        if (_cursor.isNull(_cursorIndexOfInstallDate)) {
          _item.install_date = null;
        } else {
          _item.install_date = _cursor.getString(_cursorIndexOfInstallDate);
        }
        if (_cursor.isNull(_cursorIndexOfGuarantyDate)) {
          _item.guaranty_date = null;
        } else {
          _item.guaranty_date = _cursor.getString(_cursorIndexOfGuarantyDate);
        }
        _item.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        _item.online = (byte) _cursor.getShort(_cursorIndexOfOnline);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.total_on = _cursor.getInt(_cursorIndexOfTotalOn);
        _item.total_park = _cursor.getInt(_cursorIndexOfTotalPark);
        _item.total_move = _cursor.getInt(_cursorIndexOfTotalMove);
        _item.total_stop = _cursor.getInt(_cursorIndexOfTotalStop);
        _item.total_odo = _cursor.getDouble(_cursorIndexOfTotalOdo);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool only after the cursor is closed, on both the normal
      // and the exception path.
      _statement.release();
    }
  }

  /**
   * Returns the alarm with the given id, or null when no row matches.
   */
  @Override
  public GpsAlarm getAlarm(final long id) {
    final String _sql = "select * from gpsalarm WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long id is bound directly, so unlike delete(Long) this lookup can never bind NULL.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfPdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfGf = CursorUtil.getColumnIndexOrThrow(_cursor, "gf");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfParkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_info");
      final int _cursorIndexOfAcconInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accon_info");
      final int _cursorIndexOfAccoffInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accoff_info");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPark = CursorUtil.getColumnIndexOrThrow(_cursor, "park");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBatt = CursorUtil.getColumnIndexOrThrow(_cursor, "batt");
      final int _cursorIndexOfGsm = CursorUtil.getColumnIndexOrThrow(_cursor, "gsm");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfFcut = CursorUtil.getColumnIndexOrThrow(_cursor, "fcut");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfGpsBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_brand");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfInstallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "install_date");
      final int _cursorIndexOfGuarantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranty_date");
      final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTotalOn = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on");
      final int _cursorIndexOfTotalPark = CursorUtil.getColumnIndexOrThrow(_cursor, "total_park");
      final int _cursorIndexOfTotalMove = CursorUtil.getColumnIndexOrThrow(_cursor, "total_move");
      final int _cursorIndexOfTotalStop = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stop");
      final int _cursorIndexOfTotalOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "total_odo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Left unassigned until one branch below sets it, so it ends up either a filled entity or
      // null.
      final GpsAlarm _result;
      // Only the first row is read, and any further rows the query returns are ignored. A result
      // with zero rows takes the null branch.
      if (_cursor.moveToFirst()) {
        _result = new GpsAlarm();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfVhId)) {
          _result.vh_id = null;
        } else {
          _result.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        }
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _result.id_user = null;
        } else {
          _result.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        if (_cursor.isNull(_cursorIndexOfTdate)) {
          _result.tdate = null;
        } else {
          _result.tdate = _cursor.getString(_cursorIndexOfTdate);
        }
        if (_cursor.isNull(_cursorIndexOfSdate)) {
          _result.sdate = null;
        } else {
          _result.sdate = _cursor.getString(_cursorIndexOfSdate);
        }
        if (_cursor.isNull(_cursorIndexOfPdate)) {
          _result.pdate = null;
        } else {
          _result.pdate = _cursor.getString(_cursorIndexOfPdate);
        }
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _result.imei = null;
        } else {
          _result.imei = _cursor.getString(_cursorIndexOfImei);
        }
        if (_cursor.isNull(_cursorIndexOfNopol)) {
          _result.nopol = null;
        } else {
          _result.nopol = _cursor.getString(_cursorIndexOfNopol);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfPoi)) {
          _result.poi = null;
        } else {
          _result.poi = _cursor.getString(_cursorIndexOfPoi);
        }
        if (_cursor.isNull(_cursorIndexOfGf)) {
          _result.gf = null;
        } else {
          _result.gf = _cursor.getString(_cursorIndexOfGf);
        }
        if (_cursor.isNull(_cursorIndexOfFuel)) {
          _result.fuel = null;
        } else {
          _result.fuel = _cursor.getString(_cursorIndexOfFuel);
        }
        if (_cursor.isNull(_cursorIndexOfParkInfo)) {
          _result.park_info = null;
        } else {
          _result.park_info = _cursor.getString(_cursorIndexOfParkInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAcconInfo)) {
          _result.accon_info = null;
        } else {
          _result.accon_info = _cursor.getString(_cursorIndexOfAcconInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAccoffInfo)) {
          _result.accoff_info = null;
        } else {
          _result.accoff_info = _cursor.getString(_cursorIndexOfAccoffInfo);
        }
        _result.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        _result.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.park = (byte) _cursor.getShort(_cursorIndexOfPark);
        _result.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _result.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _result.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _result.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _result.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _result.sat = _cursor.getShort(_cursorIndexOfSat);
        _result.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        _result.max_park = _cursor.getInt(_cursorIndexOfMaxPark);
        _result.max_speed = _cursor.getInt(_cursorIndexOfMaxSpeed);
        _result.max_offline = _cursor.getShort(_cursorIndexOfMaxOffline);
        if (_cursor.isNull(_cursorIndexOfSos1)) {
          _result.sos1 = null;
        } else {
          _result.sos1 = _cursor.getString(_cursorIndexOfSos1);
        }
        if (_cursor.isNull(_cursorIndexOfSos2)) {
          _result.sos2 = null;
        } else {
          _result.sos2 = _cursor.getString(_cursorIndexOfSos2);
        }
        if (_cursor.isNull(_cursorIndexOfSos3)) {
          _result.sos3 = null;
        } else {
          _result.sos3 = _cursor.getString(_cursorIndexOfSos3);
        }
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.odo = _cursor.getDouble(_cursorIndexOfOdo);
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _result.object_type = null;
        } else {
          _result.object_type = _cursor.getString(_cursorIndexOfObjectType);
        }
        if (_cursor.isNull(_cursorIndexOfGpsBrand)) {
          _result.gps_brand = null;
        } else {
          _result.gps_brand = _cursor.getString(_cursorIndexOfGpsBrand);
        }
        _result.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        if (_cursor.isNull(_cursorIndexOfInstallDate)) {
          _result.install_date = null;
        } else {
          _result.install_date = _cursor.getString(_cursorIndexOfInstallDate);
        }
        if (_cursor.isNull(_cursorIndexOfGuarantyDate)) {
          _result.guaranty_date = null;
        } else {
          _result.guaranty_date = _cursor.getString(_cursorIndexOfGuarantyDate);
        }
        _result.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        _result.online = (byte) _cursor.getShort(_cursorIndexOfOnline);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.total_on = _cursor.getInt(_cursorIndexOfTotalOn);
        _result.total_park = _cursor.getInt(_cursorIndexOfTotalPark);
        _result.total_move = _cursor.getInt(_cursorIndexOfTotalMove);
        _result.total_stop = _cursor.getInt(_cursorIndexOfTotalStop);
        _result.total_odo = _cursor.getDouble(_cursorIndexOfTotalOdo);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
      } else {
        // With no matching row, the result is null, not an empty GpsAlarm. Callers must check for
        // null before reading fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor closes, and a null result is returned
      // the same way as a found one.
      _statement.release();
    }
  }

  /**
   * Room asks for the type converters this DAO needs. The list is empty because every field is
   * bound and read directly as an integer, a real or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
