/*
 * Implements MessageDao on Room for the message table. Each write runs in its own transaction that
 * is marked successful after the statement and ended in finally, so an exception rolls it back.
 * Insert, update and delete by entity use adapters built once in the constructor. The two fixed
 * deletes use shared statements that are acquired and released on each call. Both reads run a
 * RoomSQLiteQuery, look up column indexes by name, and copy each row into a new Message, keeping
 * nulls for the text columns.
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

import com.melbelio.entities.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Every adapter and shared statement below is tied to this database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a Message whose id already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Deletes by the id of the given Message; its other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  // Rewrites all nine columns of the row matched by id.
  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  // Compiled once and reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indexes 1 to 9 in bind below; changing one without the
        // other puts values in the wrong columns.
        return "INSERT OR REPLACE INTO `message` (`timestamp`,`message`,`sender`,`date`,`category`,`id`,`id_sender`,`index`,`is_read`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Primitive fields are bound directly. Each String field is bound as NULL when it is null,
        // since bindString cannot take null.
        stmt.bindLong(1, value.timestamp);
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        if (value.sender == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sender);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
        if (value.category == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.category);
        }
        // The id is bound as a column value, so REPLACE detects an existing row by it.
        stmt.bindLong(6, value.id);
        stmt.bindLong(7, value.id_sender);
        stmt.bindLong(8, value.index);
        stmt.bindLong(9, value.is_read);
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The single parameter is the message id.
        return "DELETE FROM `message` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail this statement and throw, instead of
        // replacing another row.
        return "UPDATE OR ABORT `message` SET `timestamp` = ?,`message` = ?,`sender` = ?,`date` = ?,`category` = ?,`id` = ?,`id_sender` = ?,`index` = ?,`is_read` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.timestamp);
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        if (value.sender == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sender);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
        if (value.category == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.category);
        }
        stmt.bindLong(6, value.id);
        stmt.bindLong(7, value.id_sender);
        stmt.bindLong(8, value.index);
        stmt.bindLong(9, value.is_read);
        // The tenth parameter is the WHERE id. It equals the value bound at index 6, so the row
        // keeps its id.
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from message where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from message";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Message message) {
    // Room's check that this blocking call is not made inside a suspending transaction; it is run
    // before opening the transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // endTransaction in finally commits only if setTransactionSuccessful was reached, so a
      // failed insert leaves the table unchanged.
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded; a Message whose id matches no row deletes
      // nothing.
      __deletionAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, nothing is updated and no error is raised.
      __updateAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final Integer id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and returned in finally, so a later call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row in SQL, so nothing is deleted.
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
      // Released after the transaction ends, even when executeUpdateDelete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the message table inside one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Message getMessage(final Integer id) {
    final String _sql = "select * from message where id=?";
    // Acquired with one argument slot for the id; released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor, which is read and closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once; a missing column throws instead of reading the
      // wrong data.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSender = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sender");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final Message _result;
      // Only the first row is read; if no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Message();
        _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _result.message = null;
        } else {
          _result.message = _cursor.getString(_cursorIndexOfMessage);
        }
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _result.sender = null;
        } else {
          _result.sender = _cursor.getString(_cursorIndexOfSender);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _result.date = null;
        } else {
          _result.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _result.category = null;
        } else {
          _result.category = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.id_sender = _cursor.getInt(_cursorIndexOfIdSender);
        _result.index = _cursor.getInt(_cursorIndexOfIndex);
        // is_read is read as a short and narrowed to a byte.
        _result.is_read = (byte) _cursor.getShort(_cursorIndexOfIsRead);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including exceptions during
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Message> getMessages() {
    final String _sql = "select * from message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSender = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sender");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      // The list is sized to the row count up front; an empty table gives an empty list, not null.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      // Each row produces a new Message, filled the same way as in getMessage.
      while(_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _item.sender = null;
        } else {
          _item.sender = _cursor.getString(_cursorIndexOfSender);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_sender = _cursor.getInt(_cursorIndexOfIdSender);
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.is_read = (byte) _cursor.getShort(_cursorIndexOfIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The message columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
