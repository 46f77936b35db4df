/*
 * Implements UserDao on a RoomDatabase by turning each method into fixed SQL on the user table.
 * The constructor prepares one insertion adapter for the 23 columns and four shared statements:
 * two flag resets, the targeted select and the full delete. Each write method borrows one of
 * these, runs it inside a transaction and commits only if no exception escaped. Each read method
 * takes a pooled query, resolves every column index by name and copies rows field by field into
 * User objects. It then closes the cursor and releases the query on every exit. No method may be
 * called from inside a suspending transaction.
 */
package com.melbelio.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melbelio.entities.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared by the adapter and every prepared statement below, and the source of all transactions
  // and cursors in this class.
  private final RoomDatabase __db;

  // Compiles its INSERT OR REPLACE once and reuses it for both single and list inserts.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Each SharedSQLiteStatement caches a compiled statement that acquire lends out and release
  // returns, so repeated calls skip recompiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfClearSelectedUser;

  // Its single placeholder is bound to the id in updateSelectedUser before each run.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedUser;

  private final SharedSQLiteStatement __preparedStmtOfClearCurrentLogin;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // All five helpers are built eagerly from the same database, but none prepares its SQL until
  // first acquired.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the column list in createQuery with bind: placeholder n in VALUES receives
    // the value bound at index n, so adding or reordering a column means changing both in step.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The 23 placeholders match the 23 listed columns, in the same order as the indices used
        // in bind below.
        return "INSERT OR REPLACE INTO `user` (`id`,`company`,`id_group`,`selected`,`limit_po`,`catuser`,`id_telegram`,`login`,`password`,`real_name`,`phone`,`address`,`logined`,`imei`,`email`,`session`,`state`,`token`,`kota`,`level`,`level_id`,`picture`,`reseller_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Strings are bound as NULL when absent, while numeric fields go through bindLong with no
      // null check, so selected and logined widen from byte. For example, a user with selected 1,
      // logined 0 and a null email binds 1 at index 4, 0 at index 13 and NULL at index 15.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.id);
        if (value.company == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.company);
        }
        stmt.bindLong(3, value.id_group);
        stmt.bindLong(4, value.selected);
        stmt.bindLong(5, value.limit_po);
        if (value.catuser == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.catuser);
        }
        stmt.bindLong(7, value.id_telegram);
        if (value.login == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.login);
        }
        if (value.password == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.password);
        }
        if (value.real_name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.real_name);
        }
        if (value.phone == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.phone);
        }
        if (value.address == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.address);
        }
        stmt.bindLong(13, value.logined);
        if (value.imei == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.imei);
        }
        if (value.email == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.email);
        }
        if (value.session == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.session);
        }
        if (value.state == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.state);
        }
        if (value.token == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.token);
        }
        if (value.kota == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.kota);
        }
        if (value.level == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.level);
        }
        stmt.bindLong(21, value.level_id);
        if (value.picture == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.picture);
        }
        // reseller_id fills the last placeholder, 23, closing the one-to-one match with the column
        // list.
        stmt.bindLong(23, value.reseller_id);
      }
    };
    // Has no WHERE clause, so it zeroes selected on every row; on an empty table it changes
    // nothing and does not fail.
    this.__preparedStmtOfClearSelectedUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update user set selected=0";
        return _query;
      }
    };
    // Sets selected only on the row with the bound id; an id with no row updates nothing, and
    // other rows keep whatever flag they had.
    this.__preparedStmtOfUpdateSelectedUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update user set selected=1 where id=?";
        return _query;
      }
    };
    // Zeroes logined on every row, after which getCurrentLogin and getLastLogin return null until
    // some row is written back with logined 1.
    this.__preparedStmtOfClearCurrentLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update user set logined=0";
        return _query;
      }
    };
    // Deletes every user row while the table and its schema remain.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user";
        return _query;
      }
    };
  }

  @Override
  public void insert(final User user) {
    // Fails fast when called from inside a suspending transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally; endTransaction in
    // finally then commits, or rolls back after an exception.
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<User> users) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted inside one transaction, so if any row throws, none of the rows
    // are kept, and an empty list commits without writing. Rows are written in list order under
    // REPLACE, so when two elements share a key the later one is what remains.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSelectedUser() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, inside
    // finally, so it goes back for reuse whether or not the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelectedUser.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows changed, here every row in the table, but the
      // count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSelectedUser.release(_stmt);
    }
  }

  @Override
  public void updateSelectedUser(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedUser.acquire();
    // SQLite bind indices start at 1, so the id fills the only placeholder, the one in the WHERE
    // clause.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // With no row for the id, the UPDATE changes zero rows and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Each call binds its own id before executing, so reusing the released statement never runs
      // with an earlier caller's id.
      __preparedStmtOfUpdateSelectedUser.release(_stmt);
    }
  }

  @Override
  public void clearCurrentLogin() {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, transaction and release order as clearSelectedUser; the
    // changed-row count is discarded here too.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentLogin.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCurrentLogin.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The row count from executeUpdateDelete is not returned, so callers cannot tell an already
    // empty table from one that was just cleared.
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
  public List<User> getUsers() {
    // Takes a RoomSQLiteQuery with zero bind arguments from Room's shared pool; release in finally
    // hands it back.
    final String _sql = "select * from user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false tells DBUtil not to copy the cursor into memory first, and null supplies no
    // cancellation signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name once, before the loop, and getColumnIndexOrThrow
      // throws if a column is missing, so a table lacking any of these 23 columns fails here
      // rather than reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfLimitPo = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_po");
      final int _cursorIndexOfCatuser = CursorUtil.getColumnIndexOrThrow(_cursor, "catuser");
      final int _cursorIndexOfIdTelegram = CursorUtil.getColumnIndexOrThrow(_cursor, "id_telegram");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLogined = CursorUtil.getColumnIndexOrThrow(_cursor, "logined");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfResellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "reseller_id");
      // Sizing the list by getCount avoids regrowth; an empty table yields an empty list, never
      // null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once, in the order SQLite
      // returns them, which is unspecified without ORDER BY.
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        // Every string column is checked with isNull before getString so that SQL NULL stays a
        // Java null, while numeric columns are read directly.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _item.company = null;
        } else {
          _item.company = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.id_group = _cursor.getInt(_cursorIndexOfIdGroup);
        // selected is read as a short and narrowed to byte, which keeps 0 and 1 unchanged but
        // wraps larger values: a stored 300 reads as short 300 and becomes 44 after the cast.
        _item.selected = (byte) _cursor.getShort(_cursorIndexOfSelected);
        _item.limit_po = _cursor.getInt(_cursorIndexOfLimitPo);
        if (_cursor.isNull(_cursorIndexOfCatuser)) {
          _item.catuser = null;
        } else {
          _item.catuser = _cursor.getString(_cursorIndexOfCatuser);
        }
        // id_telegram is the one column read with getLong, matching its bindLong write, so values
        // beyond the int range are read in full.
        _item.id_telegram = _cursor.getLong(_cursorIndexOfIdTelegram);
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _item.login = null;
        } else {
          _item.login = _cursor.getString(_cursorIndexOfLogin);
        }
        // password is copied back exactly as insert bound it, with no change on read.
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _item.password = null;
        } else {
          _item.password = _cursor.getString(_cursorIndexOfPassword);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _item.real_name = null;
        } else {
          _item.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        // logined is narrowed the same way as selected, so this field agrees with a logined=1
        // query only while stored values stay within the byte range.
        _item.logined = (byte) _cursor.getShort(_cursorIndexOfLogined);
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _item.imei = null;
        } else {
          _item.imei = _cursor.getString(_cursorIndexOfImei);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfSession)) {
          _item.session = null;
        } else {
          _item.session = _cursor.getString(_cursorIndexOfSession);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _item.state = null;
        } else {
          _item.state = _cursor.getString(_cursorIndexOfState);
        }
        // token here is a column of the user table itself and is filled independently of the
        // separate token table.
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _item.token = null;
        } else {
          _item.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfKota)) {
          _item.kota = null;
        } else {
          _item.kota = _cursor.getString(_cursorIndexOfKota);
        }
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _item.level = null;
        } else {
          _item.level = _cursor.getString(_cursorIndexOfLevel);
        }
        // level_id and reseller_id are read as int; the string columns between them follow the
        // isNull pattern.
        _item.level_id = _cursor.getInt(_cursorIndexOfLevelId);
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _item.picture = null;
        } else {
          _item.picture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.reseller_id = _cursor.getInt(_cursorIndexOfResellerId);
        // Each row becomes its own new User, so entries in the list never share state.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen on every
      // exit, including an exception from a column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getSelectedUser() {
    // Only the first row with selected=1 is mapped; if several rows carry the flag, which one
    // comes back depends on SQLite's row order, since no ORDER BY is given.
    final String _sql = "select * from user where selected=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Uses the same cursor options as getUsers: no in-memory copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before moveToFirst, so these lookups run even when no user
      // is selected.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfLimitPo = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_po");
      final int _cursorIndexOfCatuser = CursorUtil.getColumnIndexOrThrow(_cursor, "catuser");
      final int _cursorIndexOfIdTelegram = CursorUtil.getColumnIndexOrThrow(_cursor, "id_telegram");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLogined = CursorUtil.getColumnIndexOrThrow(_cursor, "logined");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfResellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "reseller_id");
      final User _result;
      // moveToFirst returns false on an empty result, and the method then returns null instead of
      // throwing, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _result.company = null;
        } else {
          _result.company = _cursor.getString(_cursorIndexOfCompany);
        }
        _result.id_group = _cursor.getInt(_cursorIndexOfIdGroup);
        // This is the same narrowing as in getUsers; the row matched selected=1, so the cast
        // yields 1.
        _result.selected = (byte) _cursor.getShort(_cursorIndexOfSelected);
        _result.limit_po = _cursor.getInt(_cursorIndexOfLimitPo);
        if (_cursor.isNull(_cursorIndexOfCatuser)) {
          _result.catuser = null;
        } else {
          _result.catuser = _cursor.getString(_cursorIndexOfCatuser);
        }
        _result.id_telegram = _cursor.getLong(_cursorIndexOfIdTelegram);
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _result.login = null;
        } else {
          _result.login = _cursor.getString(_cursorIndexOfLogin);
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _result.password = null;
        } else {
          _result.password = _cursor.getString(_cursorIndexOfPassword);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _result.real_name = null;
        } else {
          _result.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        // logined is copied as stored, so the selected user may or may not be the logged-in one.
        _result.logined = (byte) _cursor.getShort(_cursorIndexOfLogined);
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _result.imei = null;
        } else {
          _result.imei = _cursor.getString(_cursorIndexOfImei);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfSession)) {
          _result.session = null;
        } else {
          _result.session = _cursor.getString(_cursorIndexOfSession);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _result.state = null;
        } else {
          _result.state = _cursor.getString(_cursorIndexOfState);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.token = null;
        } else {
          _result.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfKota)) {
          _result.kota = null;
        } else {
          _result.kota = _cursor.getString(_cursorIndexOfKota);
        }
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _result.level = null;
        } else {
          _result.level = _cursor.getString(_cursorIndexOfLevel);
        }
        _result.level_id = _cursor.getInt(_cursorIndexOfLevelId);
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _result.picture = null;
        } else {
          _result.picture = _cursor.getString(_cursorIndexOfPicture);
        }
        // Only this one row is read; LIMIT 1 leaves the cursor with no other.
        _result.reseller_id = _cursor.getInt(_cursorIndexOfResellerId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed here on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getCurrentLogin() {
    // Mirrors getSelectedUser but filters on logined instead of selected; the row mapping is the
    // same, field by field.
    final String _sql = "select * from user where logined=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfLimitPo = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_po");
      final int _cursorIndexOfCatuser = CursorUtil.getColumnIndexOrThrow(_cursor, "catuser");
      final int _cursorIndexOfIdTelegram = CursorUtil.getColumnIndexOrThrow(_cursor, "id_telegram");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLogined = CursorUtil.getColumnIndexOrThrow(_cursor, "logined");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfResellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "reseller_id");
      // _result is final but assigned in both branches, so the compiler ensures no path returns it
      // unset.
      final User _result;
      // Returns null when no row has logined=1, for example right after clearCurrentLogin.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _result.company = null;
        } else {
          _result.company = _cursor.getString(_cursorIndexOfCompany);
        }
        _result.id_group = _cursor.getInt(_cursorIndexOfIdGroup);
        _result.selected = (byte) _cursor.getShort(_cursorIndexOfSelected);
        _result.limit_po = _cursor.getInt(_cursorIndexOfLimitPo);
        if (_cursor.isNull(_cursorIndexOfCatuser)) {
          _result.catuser = null;
        } else {
          _result.catuser = _cursor.getString(_cursorIndexOfCatuser);
        }
        // id_telegram is read as a long here too, so it matches what getUsers gives for the same
        // row.
        _result.id_telegram = _cursor.getLong(_cursorIndexOfIdTelegram);
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _result.login = null;
        } else {
          _result.login = _cursor.getString(_cursorIndexOfLogin);
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _result.password = null;
        } else {
          _result.password = _cursor.getString(_cursorIndexOfPassword);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _result.real_name = null;
        } else {
          _result.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        // The matched row has logined 1 in the table, so this field reads back as 1.
        _result.logined = (byte) _cursor.getShort(_cursorIndexOfLogined);
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _result.imei = null;
        } else {
          _result.imei = _cursor.getString(_cursorIndexOfImei);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfSession)) {
          _result.session = null;
        } else {
          _result.session = _cursor.getString(_cursorIndexOfSession);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _result.state = null;
        } else {
          _result.state = _cursor.getString(_cursorIndexOfState);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.token = null;
        } else {
          _result.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfKota)) {
          _result.kota = null;
        } else {
          _result.kota = _cursor.getString(_cursorIndexOfKota);
        }
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _result.level = null;
        } else {
          _result.level = _cursor.getString(_cursorIndexOfLevel);
        }
        _result.level_id = _cursor.getInt(_cursorIndexOfLevelId);
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _result.picture = null;
        } else {
          _result.picture = _cursor.getString(_cursorIndexOfPicture);
        }
        // At this point all 23 fields are set from the single matched row.
        _result.reseller_id = _cursor.getInt(_cursorIndexOfResellerId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getLastLogin() {
    // Uses exactly the same SQL as getCurrentLogin, so with unchanged data both methods return the
    // same row or both return null.
    final String _sql = "select * from user where logined=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfLimitPo = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_po");
      final int _cursorIndexOfCatuser = CursorUtil.getColumnIndexOrThrow(_cursor, "catuser");
      final int _cursorIndexOfIdTelegram = CursorUtil.getColumnIndexOrThrow(_cursor, "id_telegram");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLogined = CursorUtil.getColumnIndexOrThrow(_cursor, "logined");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfResellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "reseller_id");
      final User _result;
      // As in the other single-row reads, the column indices above are resolved even when no row
      // follows, so a missing column throws before the empty check.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _result.company = null;
        } else {
          _result.company = _cursor.getString(_cursorIndexOfCompany);
        }
        _result.id_group = _cursor.getInt(_cursorIndexOfIdGroup);
        _result.selected = (byte) _cursor.getShort(_cursorIndexOfSelected);
        _result.limit_po = _cursor.getInt(_cursorIndexOfLimitPo);
        if (_cursor.isNull(_cursorIndexOfCatuser)) {
          _result.catuser = null;
        } else {
          _result.catuser = _cursor.getString(_cursorIndexOfCatuser);
        }
        // id_telegram again uses getLong, while the other numeric columns use getInt or getShort.
        _result.id_telegram = _cursor.getLong(_cursorIndexOfIdTelegram);
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _result.login = null;
        } else {
          _result.login = _cursor.getString(_cursorIndexOfLogin);
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _result.password = null;
        } else {
          _result.password = _cursor.getString(_cursorIndexOfPassword);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _result.real_name = null;
        } else {
          _result.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.logined = (byte) _cursor.getShort(_cursorIndexOfLogined);
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _result.imei = null;
        } else {
          _result.imei = _cursor.getString(_cursorIndexOfImei);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfSession)) {
          _result.session = null;
        } else {
          _result.session = _cursor.getString(_cursorIndexOfSession);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _result.state = null;
        } else {
          _result.state = _cursor.getString(_cursorIndexOfState);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.token = null;
        } else {
          _result.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfKota)) {
          _result.kota = null;
        } else {
          _result.kota = _cursor.getString(_cursorIndexOfKota);
        }
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _result.level = null;
        } else {
          _result.level = _cursor.getString(_cursorIndexOfLevel);
        }
        _result.level_id = _cursor.getInt(_cursorIndexOfLevelId);
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _result.picture = null;
        } else {
          _result.picture = _cursor.getString(_cursorIndexOfPicture);
        }
        // reseller_id completes the mapping; its index was the last one resolved above.
        _result.reseller_id = _cursor.getInt(_cursorIndexOfResellerId);
      } else {
        _result = null;
      }
      // Returning from inside try still runs the finally block, so the cursor is closed after the
      // result is built.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list states that this DAO needs no type converters; every column here is bound and
  // read with plain string and integer calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
