/*
 * Stores, changes, removes and reads RemainderService rows in a table of the same name in a
 * RoomDatabase. Writes use statements built once in the constructor. An insertion adapter and an
 * update adapter bind all 25 entity fields by position, and two shared delete statements are
 * acquired, run and released on each call. Each write runs in its own transaction, which is marked
 * successful only after the statement returns, so an exception rolls it back. Reads run a SELECT,
 * look up each column index by name, and copy every row into a new RemainderService, turning SQL
 * NULL into null for the string fields and narrowing the flag columns to byte.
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

import com.melbelio.entities.RemainderService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set once in the constructor, so all methods work on the same database
 * and reuse the same statement holders for the life of the instance.
 */
public final class RemainderServiceDao_Impl implements RemainderServiceDao {
  /**
   * Database that every method queries; it also owns the transactions that the write methods begin
   * and end.
   */
  private final RoomDatabase db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding; insert reuses it on every call.
   */
  private final EntityInsertionAdapter<RemainderService> insertionAdapterOfRemainderService;

  /**
   * Holds the full-row UPDATE keyed on id; update delegates to its handle method.
   */
  private final EntityDeletionOrUpdateAdapter<RemainderService> updateAdapterOfRemainderService;

  /**
   * Shared statement that deletes one row by id; each acquire must be paired with a release so the
   * next call can reuse it.
   */
  private final SharedSQLiteStatement preparedStmtOfDelete;

  /**
   * Shared statement that empties the table; it follows the same acquire and release pairing as
   * the delete statement.
   */
  private final SharedSQLiteStatement preparedStmtOfClear;

  /**
   * Ties each statement holder to the given database, so writes and reads share its connection and
   * its transactions.
   */
  public RemainderServiceDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfRemainderService = new EntityInsertionAdapter<RemainderService>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing row's key remove that row and
        // write this one, instead of failing. The 25 placeholders follow the column list in order,
        // and bind must match that order exactly. index is backquoted because it is an SQL
        // keyword.
        return "INSERT OR REPLACE INTO `RemainderService` (`id`,`id_user`,`vh_id`,`index`,`tdate`,`imei`,`nopol`,`real_name`,`service_name`,`service_date`,`interval_timecat`,`interval_remainder`,`service_odo`,`odo_remainder`,`odo`,`trigger_alarm`,`due_date`,`due_odo`,`warningOdo`,`warningDate`,`date_remainder`,`warning_date`,`warning_odo`,`notify_level`,`finish`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemainderService value) {
        // Positions are 1-based and follow the column list: id is 1 and finish is 25. Primitive
        // fields are bound directly, so this adapter never writes NULL to their columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        stmt.bindLong(3, value.vh_id);
        stmt.bindLong(4, value.index);
        // Each String field is checked first because bindString rejects null; a null field is
        // stored as SQL NULL instead.
        if (value.tdate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tdate);
        }
        if (value.imei == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nopol);
        }
        if (value.real_name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.real_name);
        }
        if (value.service_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.service_name);
        }
        if (value.service_date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.service_date);
        }
        if (value.interval_timecat == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.interval_timecat);
        }
        stmt.bindLong(12, value.interval_remainder);
        stmt.bindLong(13, value.service_odo);
        stmt.bindLong(14, value.odo_remainder);
        // odo is the only column bound as a floating-point value; every other number goes through
        // bindLong.
        stmt.bindDouble(15, value.odo);
        stmt.bindLong(16, value.trigger_alarm);
        stmt.bindLong(17, value.due_date);
        stmt.bindLong(18, value.due_odo);
        // The warningOdo and warningDate columns are read through getters and are separate from
        // the string columns warning_date at position 22 and warning_odo at position 23.
        stmt.bindLong(19, value.getWarningOdo());
        stmt.bindLong(20, value.getWarningDate());
        if (value.date_remainder == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.date_remainder);
        }
        if (value.warning_date == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.warning_date);
        }
        if (value.warning_odo == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.warning_odo);
        }
        if (value.notify_level == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.notify_level);
        }
        // finish is bound last. A new column needs a placeholder here, a bind at the next position
        // in both adapters, and a matching read in all three query methods.
        stmt.bindLong(25, value.finish);
      }
    };
    this.updateAdapterOfRemainderService = new EntityDeletionOrUpdateAdapter<RemainderService>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint clash and leaves the row as it was.
        // The WHERE id takes the 26th argument, so argument 1 writes id back as the new value.
        return "UPDATE OR ABORT `RemainderService` SET `id` = ?,`id_user` = ?,`vh_id` = ?,`index` = ?,`tdate` = ?,`imei` = ?,`nopol` = ?,`real_name` = ?,`service_name` = ?,`service_date` = ?,`interval_timecat` = ?,`interval_remainder` = ?,`service_odo` = ?,`odo_remainder` = ?,`odo` = ?,`trigger_alarm` = ?,`due_date` = ?,`due_odo` = ?,`warningOdo` = ?,`warningDate` = ?,`date_remainder` = ?,`warning_date` = ?,`warning_odo` = ?,`notify_level` = ?,`finish` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemainderService value) {
        // Arguments 1 to 25 are bound exactly as in the insertion adapter; the two bind bodies
        // must stay in step with each other and with both column lists.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        stmt.bindLong(3, value.vh_id);
        stmt.bindLong(4, value.index);
        if (value.tdate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tdate);
        }
        if (value.imei == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nopol);
        }
        if (value.real_name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.real_name);
        }
        if (value.service_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.service_name);
        }
        if (value.service_date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.service_date);
        }
        if (value.interval_timecat == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.interval_timecat);
        }
        stmt.bindLong(12, value.interval_remainder);
        stmt.bindLong(13, value.service_odo);
        stmt.bindLong(14, value.odo_remainder);
        stmt.bindDouble(15, value.odo);
        stmt.bindLong(16, value.trigger_alarm);
        stmt.bindLong(17, value.due_date);
        stmt.bindLong(18, value.due_odo);
        stmt.bindLong(19, value.getWarningOdo());
        stmt.bindLong(20, value.getWarningDate());
        if (value.date_remainder == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.date_remainder);
        }
        if (value.warning_date == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.warning_date);
        }
        if (value.warning_odo == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.warning_odo);
        }
        if (value.notify_level == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.notify_level);
        }
        stmt.bindLong(25, value.finish);
        // The row to change is found by the entity's current id. If no row has that id, nothing
        // changes and no error is raised.
        stmt.bindLong(26, value.id);
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row deletes nothing and does not raise an error.
        final String _query = "delete from remainderservice WHERE id=?";
        return _query;
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row of the table.
        final String _query = "delete from remainderservice";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RemainderService remainder) {
    // Room guard at the top of every method; it rejects the call when it is made inside a
    // suspending transaction.
    this.db.assertNotSuspendingTransaction();
    // The transaction opens before the adapter binds and runs the statement, so the write and its
    // commit form one unit.
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfRemainderService.insert(remainder);
      // Reached only if insert did not throw. Without this mark, endTransaction rolls the write
      // back.
      this.db.setTransactionSuccessful();
    } finally {
      // Runs on both success and exception, so the transaction never stays open.
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final RemainderService remainder) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. Its count of changed rows is not passed on,
      // because update returns void.
      this.updateAdapterOfRemainderService.handle(remainder);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    this.db.assertNotSuspendingTransaction();
    // acquire returns the shared statement, or a new one if the shared one is in use. The finally
    // block below must release it.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Bound before the transaction opens; the statement keeps this binding until it runs.
    _stmt.bindLong(_argIndex, id);
    this.db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method does not return.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Released after the transaction ends, even after a failure, so the next call can acquire
      // the shared statement again.
      this.preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void clear() {
    this.db.assertNotSuspendingTransaction();
    // Nothing to bind, because this statement takes no arguments.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfClear.acquire();
    this.db.beginTransaction();
    try {
      // All rows go in one statement inside one transaction, so a failure leaves the table as it
      // was.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<RemainderService> getRemainders() {
    // ORDER BY nopol DESC puts larger nopol strings first. SQLite sorts NULL below every value, so
    // rows with a NULL nopol come last. Rows with equal nopol have no fixed order.
    final String _sql = "select * from RemainderService order by nopol DESC";
    // The 0 is the number of bound arguments. The pooled query object must be released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, without copying it first; null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      // index is looked up by name here; only the SQL text of the write statements needs the
      // backquotes.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
      final int _cursorIndexOfServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "service_date");
      final int _cursorIndexOfIntervalTimecat = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_timecat");
      final int _cursorIndexOfIntervalRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_remainder");
      final int _cursorIndexOfServiceOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "service_odo");
      final int _cursorIndexOfOdoRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "odo_remainder");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfTriggerAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_alarm");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfDueOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "due_odo");
      // warningOdo and warning_odo are separate columns. The indexes ending in 1 below belong to
      // the string columns warning_date and warning_odo.
      final int _cursorIndexOfWarningOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "warningOdo");
      final int _cursorIndexOfWarningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warningDate");
      final int _cursorIndexOfDateRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "date_remainder");
      final int _cursorIndexOfWarningDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_date");
      final int _cursorIndexOfWarningOdo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_odo");
      final int _cursorIndexOfNotifyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_level");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<RemainderService> _result = new ArrayList<RemainderService>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemainderService _item;
        _item = new RemainderService();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        // String columns are checked with isNull first, so SQL NULL becomes a null field and not
        // an empty string.
        if (_cursor.isNull(_cursorIndexOfTdate)) {
          _item.tdate = null;
        } else {
          _item.tdate = _cursor.getString(_cursorIndexOfTdate);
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
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _item.real_name = null;
        } else {
          _item.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _item.service_name = null;
        } else {
          _item.service_name = _cursor.getString(_cursorIndexOfServiceName);
        }
        if (_cursor.isNull(_cursorIndexOfServiceDate)) {
          _item.service_date = null;
        } else {
          _item.service_date = _cursor.getString(_cursorIndexOfServiceDate);
        }
        if (_cursor.isNull(_cursorIndexOfIntervalTimecat)) {
          _item.interval_timecat = null;
        } else {
          _item.interval_timecat = _cursor.getString(_cursorIndexOfIntervalTimecat);
        }
        // The interval and odometer counters are read as int, matching the bindLong calls that
        // wrote them.
        _item.interval_remainder = _cursor.getInt(_cursorIndexOfIntervalRemainder);
        _item.service_odo = _cursor.getInt(_cursorIndexOfServiceOdo);
        _item.odo_remainder = _cursor.getInt(_cursorIndexOfOdoRemainder);
        // odo is read back as a double, matching the bindDouble used on write.
        _item.odo = _cursor.getDouble(_cursorIndexOfOdo);
        // These columns are read as short and cast to byte, which keeps only the low 8 bits. A
        // stored 1 stays 1, but a stored 300 becomes 44 (300 minus 256).
        _item.trigger_alarm = (byte) _cursor.getShort(_cursorIndexOfTriggerAlarm);
        _item.due_date = (byte) _cursor.getShort(_cursorIndexOfDueDate);
        _item.due_odo = (byte) _cursor.getShort(_cursorIndexOfDueOdo);
        // The two warning flags go through setters here, mirroring the getters used when binding.
        _item.setWarningOdo((byte) _cursor.getShort(_cursorIndexOfWarningOdo));
        _item.setWarningDate((byte) _cursor.getShort(_cursorIndexOfWarningDate));
        if (_cursor.isNull(_cursorIndexOfDateRemainder)) {
          _item.date_remainder = null;
        } else {
          _item.date_remainder = _cursor.getString(_cursorIndexOfDateRemainder);
        }
        if (_cursor.isNull(_cursorIndexOfWarningDate1)) {
          _item.warning_date = null;
        } else {
          _item.warning_date = _cursor.getString(_cursorIndexOfWarningDate1);
        }
        if (_cursor.isNull(_cursorIndexOfWarningOdo1)) {
          _item.warning_odo = null;
        } else {
          _item.warning_odo = _cursor.getString(_cursorIndexOfWarningOdo1);
        }
        if (_cursor.isNull(_cursorIndexOfNotifyLevel)) {
          _item.notify_level = null;
        } else {
          _item.notify_level = _cursor.getString(_cursorIndexOfNotifyLevel);
        }
        _item.finish = (byte) _cursor.getShort(_cursorIndexOfFinish);
        // Rows are appended in cursor order, which is the ORDER BY order given above.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to the pool even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RemainderService> getRemaindersByUser(final int id_user) {
    // There is no ORDER BY, so callers cannot rely on the order of the list.
    final String _sql = "select * from remainderservice WHERE id_user=?";
    // The 1 is the argument count; the single placeholder receives id_user.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_user);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column lookup and row copying work the same as in getRemainders. A change to the entity's
      // columns must be made in all three read methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
      final int _cursorIndexOfServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "service_date");
      final int _cursorIndexOfIntervalTimecat = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_timecat");
      final int _cursorIndexOfIntervalRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_remainder");
      final int _cursorIndexOfServiceOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "service_odo");
      final int _cursorIndexOfOdoRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "odo_remainder");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfTriggerAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_alarm");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfDueOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "due_odo");
      final int _cursorIndexOfWarningOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "warningOdo");
      final int _cursorIndexOfWarningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warningDate");
      final int _cursorIndexOfDateRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "date_remainder");
      final int _cursorIndexOfWarningDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_date");
      final int _cursorIndexOfWarningOdo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_odo");
      final int _cursorIndexOfNotifyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_level");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      // A user with no rows gets an empty list, not null.
      final List<RemainderService> _result = new ArrayList<RemainderService>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemainderService _item;
        _item = new RemainderService();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        if (_cursor.isNull(_cursorIndexOfTdate)) {
          _item.tdate = null;
        } else {
          _item.tdate = _cursor.getString(_cursorIndexOfTdate);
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
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _item.real_name = null;
        } else {
          _item.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _item.service_name = null;
        } else {
          _item.service_name = _cursor.getString(_cursorIndexOfServiceName);
        }
        if (_cursor.isNull(_cursorIndexOfServiceDate)) {
          _item.service_date = null;
        } else {
          _item.service_date = _cursor.getString(_cursorIndexOfServiceDate);
        }
        if (_cursor.isNull(_cursorIndexOfIntervalTimecat)) {
          _item.interval_timecat = null;
        } else {
          _item.interval_timecat = _cursor.getString(_cursorIndexOfIntervalTimecat);
        }
        _item.interval_remainder = _cursor.getInt(_cursorIndexOfIntervalRemainder);
        _item.service_odo = _cursor.getInt(_cursorIndexOfServiceOdo);
        _item.odo_remainder = _cursor.getInt(_cursorIndexOfOdoRemainder);
        _item.odo = _cursor.getDouble(_cursorIndexOfOdo);
        // Same byte narrowing as in getRemainders: only the low 8 bits of each stored flag
        // survive.
        _item.trigger_alarm = (byte) _cursor.getShort(_cursorIndexOfTriggerAlarm);
        _item.due_date = (byte) _cursor.getShort(_cursorIndexOfDueDate);
        _item.due_odo = (byte) _cursor.getShort(_cursorIndexOfDueOdo);
        _item.setWarningOdo((byte) _cursor.getShort(_cursorIndexOfWarningOdo));
        _item.setWarningDate((byte) _cursor.getShort(_cursorIndexOfWarningDate));
        if (_cursor.isNull(_cursorIndexOfDateRemainder)) {
          _item.date_remainder = null;
        } else {
          _item.date_remainder = _cursor.getString(_cursorIndexOfDateRemainder);
        }
        if (_cursor.isNull(_cursorIndexOfWarningDate1)) {
          _item.warning_date = null;
        } else {
          _item.warning_date = _cursor.getString(_cursorIndexOfWarningDate1);
        }
        if (_cursor.isNull(_cursorIndexOfWarningOdo1)) {
          _item.warning_odo = null;
        } else {
          _item.warning_odo = _cursor.getString(_cursorIndexOfWarningOdo1);
        }
        if (_cursor.isNull(_cursorIndexOfNotifyLevel)) {
          _item.notify_level = null;
        } else {
          _item.notify_level = _cursor.getString(_cursorIndexOfNotifyLevel);
        }
        _item.finish = (byte) _cursor.getShort(_cursorIndexOfFinish);
        _result.add(_item);
      }
      // Returned only after every row is copied; callers never see the cursor.
      return _result;
    } finally {
      // Cleanup runs on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RemainderService getRemainder(final Integer id) {
    // Only the first matching row is read, even if more than one matches.
    final String _sql = "select * from remainderservice WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because id = NULL is never true in SQL, the query finds no row and
    // the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    this.db.assertNotSuspendingTransaction();
    // Runs without a transaction; a single SELECT reads a consistent snapshot by itself.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
      final int _cursorIndexOfServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "service_date");
      final int _cursorIndexOfIntervalTimecat = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_timecat");
      final int _cursorIndexOfIntervalRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_remainder");
      final int _cursorIndexOfServiceOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "service_odo");
      final int _cursorIndexOfOdoRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "odo_remainder");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfTriggerAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_alarm");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfDueOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "due_odo");
      final int _cursorIndexOfWarningOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "warningOdo");
      final int _cursorIndexOfWarningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warningDate");
      final int _cursorIndexOfDateRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "date_remainder");
      final int _cursorIndexOfWarningDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_date");
      final int _cursorIndexOfWarningOdo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_odo");
      final int _cursorIndexOfNotifyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_level");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final RemainderService _result;
      // moveToFirst is false for an empty result, which leads to the null return below. Any later
      // rows are never read.
      if(_cursor.moveToFirst()) {
        _result = new RemainderService();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _result.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        _result.index = _cursor.getInt(_cursorIndexOfIndex);
        if (_cursor.isNull(_cursorIndexOfTdate)) {
          _result.tdate = null;
        } else {
          _result.tdate = _cursor.getString(_cursorIndexOfTdate);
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
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _result.real_name = null;
        } else {
          _result.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _result.service_name = null;
        } else {
          _result.service_name = _cursor.getString(_cursorIndexOfServiceName);
        }
        if (_cursor.isNull(_cursorIndexOfServiceDate)) {
          _result.service_date = null;
        } else {
          _result.service_date = _cursor.getString(_cursorIndexOfServiceDate);
        }
        if (_cursor.isNull(_cursorIndexOfIntervalTimecat)) {
          _result.interval_timecat = null;
        } else {
          _result.interval_timecat = _cursor.getString(_cursorIndexOfIntervalTimecat);
        }
        _result.interval_remainder = _cursor.getInt(_cursorIndexOfIntervalRemainder);
        _result.service_odo = _cursor.getInt(_cursorIndexOfServiceOdo);
        _result.odo_remainder = _cursor.getInt(_cursorIndexOfOdoRemainder);
        _result.odo = _cursor.getDouble(_cursorIndexOfOdo);
        // Narrowed to byte as in the list queries, so a stored 300 reads back as 44.
        _result.trigger_alarm = (byte) _cursor.getShort(_cursorIndexOfTriggerAlarm);
        _result.due_date = (byte) _cursor.getShort(_cursorIndexOfDueDate);
        _result.due_odo = (byte) _cursor.getShort(_cursorIndexOfDueOdo);
        _result.setWarningOdo((byte) _cursor.getShort(_cursorIndexOfWarningOdo));
        _result.setWarningDate((byte) _cursor.getShort(_cursorIndexOfWarningDate));
        if (_cursor.isNull(_cursorIndexOfDateRemainder)) {
          _result.date_remainder = null;
        } else {
          _result.date_remainder = _cursor.getString(_cursorIndexOfDateRemainder);
        }
        if (_cursor.isNull(_cursorIndexOfWarningDate1)) {
          _result.warning_date = null;
        } else {
          _result.warning_date = _cursor.getString(_cursorIndexOfWarningDate1);
        }
        if (_cursor.isNull(_cursorIndexOfWarningOdo1)) {
          _result.warning_odo = null;
        } else {
          _result.warning_odo = _cursor.getString(_cursorIndexOfWarningOdo1);
        }
        if (_cursor.isNull(_cursorIndexOfNotifyLevel)) {
          _result.notify_level = null;
        } else {
          _result.notify_level = _cursor.getString(_cursorIndexOfNotifyLevel);
        }
        _result.finish = (byte) _cursor.getShort(_cursorIndexOfFinish);
      } else {
        // Callers must handle null both for an unknown id and for a null argument.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and the not-found path, so the pooled query object is always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list means this DAO relies on no type converters. Each field is bound and read with
   * the statement's and cursor's own typed methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
