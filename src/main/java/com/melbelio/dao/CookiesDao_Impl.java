/*
 * Stores cookie records in a Room table named cookies. insert writes or overwrites a row through
 * an adapter inside a transaction, and delete removes rows by cookie name. getAll reads every row
 * back into CookieEntity objects built with the four-argument constructor. Fields are read through
 * getters on write, and null strings travel as SQL NULL in both directions.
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

import com.melbelio.entities.CookieEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CookiesDao_Impl implements CookiesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CookieEntity> __insertionAdapterOfCookieEntity;

  private final EntityDeletionOrUpdateAdapter<CookieEntity> __deletionAdapterOfCookieEntity;

  public CookiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCookieEntity = new EntityInsertionAdapter<CookieEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites any row whose unique key matches the new one. Here the columns
        // have no nullif, so values are stored exactly as bound.
        return "INSERT OR REPLACE INTO `cookies` (`name`,`value`,`domain`,`expiresAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CookieEntity value) {
        // Each nullable string goes through bindNull, because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDomain());
        }
        // expiresAt is a primitive long, so it is bound without a null check.
        stmt.bindLong(4, value.getExpiresAt());
      }
    };
    this.__deletionAdapterOfCookieEntity = new EntityDeletionOrUpdateAdapter<CookieEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on name alone, so every row with that name goes, whatever its domain. A
        // null name binds NULL, and `name` = NULL matches no row.
        return "DELETE FROM `cookies` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CookieEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
  }

  @Override
  public void insert(final CookieEntity cookie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCookieEntity.insert(cookie);
      // The insert is marked successful only after it returns; otherwise endTransaction rolls it
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CookieEntity cookie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's deleted-row count is not returned to the caller, so deleting an absent cookie
      // passes silently.
      __deletionAdapterOfCookieEntity.handle(cookie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CookieEntity> getAll() {
    final String _sql = "SELECT * FROM cookies";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. false skips copying the cursor, and no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // The list is sized from the row count up front. An empty table returns an empty list, never
      // null.
      final List<CookieEntity> _result = new ArrayList<CookieEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once; for example,
      // three rows give three items in query order.
      while(_cursor.moveToNext()) {
        final CookieEntity _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final long _tmpExpiresAt;
        _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        // Values are passed by position, so their order must match the constructor: name, value,
        // domain, expiresAt.
        _item = new CookieEntity(_tmpName,_tmpValue,_tmpDomain,_tmpExpiresAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are required, since the columns hold only strings and a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
