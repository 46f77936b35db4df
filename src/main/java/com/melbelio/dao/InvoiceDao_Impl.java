/*
 * Implements InvoiceDao over a RoomDatabase by pairing each write method with a prepared SQL
 * statement on the invoice table and running it in its own transaction. The constructor builds
 * insert, delete and update adapters. Their bind methods copy Invoice fields into numbered
 * placeholders. It also builds a shared statement that empties the table. insert, delete, update
 * and deleteAll block on the calling thread. getInvoices instead returns LiveData that reruns
 * select * whenever the invalidation tracker reports a change to invoice, and maps each row back
 * to an Invoice.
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

import com.melbelio.entities.Invoice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDao_Impl implements InvoiceDao {
  // Database used by every adapter and query here; each method first checks that it is not inside
  // a suspending transaction before touching it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Invoice> __insertionAdapterOfInvoice;

  private final EntityDeletionOrUpdateAdapter<Invoice> __deletionAdapterOfInvoice;

  private final EntityDeletionOrUpdateAdapter<Invoice> __updateAdapterOfInvoice;

  // One DELETE FROM invoice statement, handed out by acquire and given back by release, so
  // deleteAll reuses it across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InvoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoice = new EntityInsertionAdapter<Invoice>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert overwrite a row that conflicts on id or any other unique column
        // instead of failing; the id is bound exactly as given, so an id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `invoice` (`id`,`id_user`,`total`,`paid`,`status`,`real_name`,`inv_number`,`inv_date`,`inv_month`,`inv_year`,`due_date`,`company`,`kota`,`email`,`phone`,`address`,`descr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Invoice value) {
        // Placeholder numbers follow the column list above, 1 for id through 17 for descr, so
        // adding or reordering a column means changing the query and these binds together.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        stmt.bindLong(3, value.total);
        stmt.bindLong(4, value.paid);
        stmt.bindLong(5, value.status);
        // A null string is bound as SQL NULL through its own branch because bindString does not
        // accept null.
        if (value.real_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.real_name);
        }
        if (value.inv_number == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.inv_number);
        }
        if (value.inv_date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.inv_date);
        }
        // inv_month and inv_year are primitives, so they are bound directly with no null branch.
        stmt.bindLong(9, value.inv_month);
        stmt.bindLong(10, value.inv_year);
        if (value.due_date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.due_date);
        }
        if (value.company == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.company);
        }
        if (value.kota == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.kota);
        }
        if (value.email == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.phone);
        }
        if (value.address == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.address);
        }
        if (value.descr == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.descr);
        }
      }
    };
    this.__deletionAdapterOfInvoice = new EntityDeletionOrUpdateAdapter<Invoice>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, and every other field of the passed Invoice is ignored; an id
        // with no row deletes nothing and raises no error.
        return "DELETE FROM `invoice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Invoice value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfInvoice = new EntityDeletionOrUpdateAdapter<Invoice>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement and undoes its change if a constraint fails, for example
        // when the new id collides with another row; an id with no matching row updates nothing.
        return "UPDATE OR ABORT `invoice` SET `id` = ?,`id_user` = ?,`total` = ?,`paid` = ?,`status` = ?,`real_name` = ?,`inv_number` = ?,`inv_date` = ?,`inv_month` = ?,`inv_year` = ?,`due_date` = ?,`company` = ?,`kota` = ?,`email` = ?,`phone` = ?,`address` = ?,`descr` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Invoice value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        stmt.bindLong(3, value.total);
        stmt.bindLong(4, value.paid);
        stmt.bindLong(5, value.status);
        if (value.real_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.real_name);
        }
        if (value.inv_number == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.inv_number);
        }
        if (value.inv_date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.inv_date);
        }
        stmt.bindLong(9, value.inv_month);
        stmt.bindLong(10, value.inv_year);
        if (value.due_date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.due_date);
        }
        if (value.company == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.company);
        }
        if (value.kota == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.kota);
        }
        if (value.email == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.phone);
        }
        if (value.address == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.address);
        }
        if (value.descr == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.descr);
        }
        // Placeholder 18 feeds the WHERE clause with the same id as placeholder 1, so update
        // locates a row by its id and cannot change that id.
        stmt.bindLong(18, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM invoice";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Invoice invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvoice.insert(invoice);
      // Reached only if the adapter did not throw; without this mark, endTransaction in the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Invoice invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. update below follows the same begin,
      // mark-successful, end pattern.
      __deletionAdapterOfInvoice.handle(invoice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Invoice invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInvoice.handle(invoice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // shared statement is given back even when the delete throws.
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
  public LiveData<List<Invoice>> getInvoices() {
    final String _sql = "select * from invoice";
    // Acquired once and reused by every rerun of the callable below; it is released only in that
    // callable's finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the invoice table and reruns call() after writes to it while the
    // LiveData is observed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"invoice"}, false, new Callable<List<Invoice>>() {
      @Override
      public List<Invoice> call() throws Exception {
        // Runs the query with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because select * gives no fixed order; a missing column
          // throws instead of yielding -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
          final int _cursorIndexOfInvNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_number");
          final int _cursorIndexOfInvDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_date");
          final int _cursorIndexOfInvMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_month");
          final int _cursorIndexOfInvYear = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_year");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Invoice _item;
            _item = new Invoice();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
            _item.total = _cursor.getInt(_cursorIndexOfTotal);
            // paid, status and inv_month are read as shorts and narrowed to byte, so a stored 200
            // comes back as -56.
            _item.paid = (byte) _cursor.getShort(_cursorIndexOfPaid);
            _item.status = (byte) _cursor.getShort(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _item.real_name = null;
            } else {
              _item.real_name = _cursor.getString(_cursorIndexOfRealName);
            }
            if (_cursor.isNull(_cursorIndexOfInvNumber)) {
              _item.inv_number = null;
            } else {
              _item.inv_number = _cursor.getString(_cursorIndexOfInvNumber);
            }
            if (_cursor.isNull(_cursorIndexOfInvDate)) {
              _item.inv_date = null;
            } else {
              _item.inv_date = _cursor.getString(_cursorIndexOfInvDate);
            }
            _item.inv_month = (byte) _cursor.getShort(_cursorIndexOfInvMonth);
            _item.inv_year = _cursor.getInt(_cursorIndexOfInvYear);
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _item.due_date = null;
            } else {
              _item.due_date = _cursor.getString(_cursorIndexOfDueDate);
            }
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _item.company = null;
            } else {
              _item.company = _cursor.getString(_cursorIndexOfCompany);
            }
            if (_cursor.isNull(_cursorIndexOfKota)) {
              _item.kota = null;
            } else {
              _item.kota = _cursor.getString(_cursorIndexOfKota);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _item.email = null;
            } else {
              _item.email = _cursor.getString(_cursorIndexOfEmail);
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
            if (_cursor.isNull(_cursorIndexOfDescr)) {
              _item.descr = null;
            } else {
              _item.descr = _cursor.getString(_cursorIndexOfDescr);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws, while the statement stays acquired for
          // the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the shared query back to its pool once this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list: every Invoice column is bound as a long or a string, so no type
  // converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
