/*
 * Stores, replaces, updates, deletes and reads GpsPosition records in the SQLite table positions
 * through Room, mapping 54 columns to entity fields in one fixed order. The constructor builds
 * three write statements once: an INSERT OR REPLACE, an UPDATE OR ABORT keyed on id, and a delete
 * of all rows. insert, update and clear each run their statement inside a transaction on the
 * shared database. The three readers each take a pooled query and look up every column index by
 * name. They copy rows from the cursor into new GpsPosition objects, then close the cursor and
 * release the query in finally. The same column order appears in both binders and all three
 * readers, so a schema change has to be made in every one of them.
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

import com.melbelio.entities.GpsPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only silences warnings about unchecked generic use and deprecated API calls inside this class;
 * it has no effect on what the code does at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsPositionDao_Impl implements GpsPositionDao {
  // Shared by the two adapters, the delete statement and all three queries; each write method
  // opens and ends its own transaction on it, and each read runs its cursor against it.
  private final RoomDatabase __db;

  // Room's insertion adapter reuses one compiled statement for repeated inserts, so the column
  // order in its createQuery and the index order in its bind must stay exactly in step.
  private final EntityInsertionAdapter<GpsPosition> __insertionAdapterOfGpsPosition;

  // Drives update(); its handle call binds the entity, executes the UPDATE and returns the number
  // of rows changed, a count that update() does not pass on.
  private final EntityDeletionOrUpdateAdapter<GpsPosition> __updateAdapterOfGpsPosition;

  // Lent out through acquire and handed back through release, so the delete text is compiled once
  // and reused; clear must release it in every outcome or the shared statement stays checked out.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only stores the database and wraps the three SQL strings; the statements are compiled when an
  // adapter or shared statement first acquires them, not here.
  public GpsPositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsPosition = new EntityInsertionAdapter<GpsPosition>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are numbered 1 to 54 from left to right, so the k-th column name receives
        // whatever bind passes at index k; lat, the 37th name, gets bindDouble(37, value.lat). A
        // row that clashes on a primary key or unique column is deleted and this one inserted in
        // its place, so no conflict exception reaches the caller.
        return "INSERT OR REPLACE INTO `positions` (`id`,`id_user`,`real_name`,`owner_name`,`owner_phone`,`uuid`,`tdate`,`sdate`,`pdate`,`imei`,`nopol`,`address`,`poi`,`gf`,`fuel`,`park_info`,`accon_info`,`accoff_info`,`alarm`,`speed`,`park`,`angle`,`acc`,`batt`,`gsm`,`charge`,`sat`,`fcut`,`door`,`temp`,`max_park`,`max_speed`,`max_offline`,`sos1`,`sos2`,`sos3`,`lat`,`lng`,`odo`,`mileage`,`object_type`,`gps_brand`,`protocol`,`install_date`,`guaranty_date`,`rent`,`online`,`phone`,`total_on`,`total_park`,`total_move`,`total_stop`,`total_odo`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsPosition value) {
        // Index 1 matches `id`, the first name in the column list; a null id is stored as SQL
        // NULL, and what the table then does with it depends on its column definition.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // id_user is also boxed, and its NULL branch matters on the read side, since
        // getPositionByIdUser compares with = and a NULL id_user never equals any argument.
        if (value.id_user == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id_user);
        }
        if (value.real_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.real_name);
        }
        if (value.owner_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.owner_name);
        }
        if (value.owner_phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.owner_phone);
        }
        if (value.uuid == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.uuid);
        }
        // tdate, sdate, pdate, install_date and guaranty_date are bound as plain strings, so the
        // database compares and orders them as text and does no date parsing of its own.
        if (value.tdate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tdate);
        }
        if (value.sdate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.sdate);
        }
        if (value.pdate == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pdate);
        }
        if (value.imei == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.nopol);
        }
        if (value.address == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.address);
        }
        if (value.poi == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.poi);
        }
        if (value.gf == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.gf);
        }
        if (value.fuel == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.fuel);
        }
        if (value.park_info == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.park_info);
        }
        if (value.accon_info == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.accon_info);
        }
        if (value.accoff_info == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.accoff_info);
        }
        // From index 19 the block of primitive fields begins; integer-typed ones go through
        // bindLong and are stored as 64-bit integers, so any byte, short or int value is stored
        // unchanged.
        stmt.bindLong(19, value.alarm);
        // speed and angle go in as REAL but are read back with getFloat, so after a round trip the
        // value is only float-precise: 0.1 comes back as 0.1f, not as the double 0.1.
        stmt.bindDouble(20, value.speed);
        stmt.bindLong(21, value.park);
        stmt.bindDouble(22, value.angle);
        stmt.bindLong(23, value.acc);
        stmt.bindLong(24, value.batt);
        stmt.bindLong(25, value.gsm);
        stmt.bindLong(26, value.charge);
        stmt.bindLong(27, value.sat);
        stmt.bindLong(28, value.fcut);
        stmt.bindLong(29, value.door);
        // temp is bound as double and read back with getDouble, so unlike speed and angle it
        // round-trips at full double precision.
        stmt.bindDouble(30, value.temp);
        stmt.bindLong(31, value.max_park);
        stmt.bindLong(32, value.max_speed);
        stmt.bindLong(33, value.max_offline);
        // sos1 to sos3 sit between max_offline and lat in the column list, which is why their
        // indexes are 34 to 36 rather than following the other strings.
        if (value.sos1 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.sos1);
        }
        if (value.sos2 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.sos2);
        }
        if (value.sos3 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.sos3);
        }
        // lat and lng are doubles on both the write and read path, so a stored coordinate such as
        // -6.2 is read back as exactly the same double.
        stmt.bindDouble(37, value.lat);
        stmt.bindDouble(38, value.lng);
        stmt.bindDouble(39, value.odo);
        stmt.bindDouble(40, value.mileage);
        if (value.object_type == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.object_type);
        }
        if (value.gps_brand == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.gps_brand);
        }
        // protocol is written with bindLong and read with getInt, so it round-trips unchanged only
        // while it fits in a 32-bit int.
        stmt.bindLong(43, value.protocol);
        if (value.install_date == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.install_date);
        }
        if (value.guaranty_date == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.guaranty_date);
        }
        // rent and online are read back through a (byte) cast, so only values in -128..127 survive
        // a round trip; a stored 200 is read as -56.
        stmt.bindLong(46, value.rent);
        stmt.bindLong(47, value.online);
        if (value.phone == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.phone);
        }
        // The four totals go in as integers and total_odo as REAL, matching the getInt and
        // getDouble calls that read them back.
        stmt.bindLong(49, value.total_on);
        stmt.bindLong(50, value.total_park);
        stmt.bindLong(51, value.total_move);
        stmt.bindLong(52, value.total_stop);
        stmt.bindDouble(53, value.total_odo);
        // status is bound at 54, the last placeholder and the last name in the column list; adding
        // a column means extending the SQL, both binders and all three readers together.
        stmt.bindLong(54, value.status);
      }
    };
    this.__updateAdapterOfGpsPosition = new EntityDeletionOrUpdateAdapter<GpsPosition>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every one of the 54 columns, including id itself, on the row found by the 55th
        // placeholder. OR ABORT makes a constraint failure stop this statement, undo its changes
        // and throw, so update() never reaches setTransactionSuccessful and the transaction rolls
        // back.
        return "UPDATE OR ABORT `positions` SET `id` = ?,`id_user` = ?,`real_name` = ?,`owner_name` = ?,`owner_phone` = ?,`uuid` = ?,`tdate` = ?,`sdate` = ?,`pdate` = ?,`imei` = ?,`nopol` = ?,`address` = ?,`poi` = ?,`gf` = ?,`fuel` = ?,`park_info` = ?,`accon_info` = ?,`accoff_info` = ?,`alarm` = ?,`speed` = ?,`park` = ?,`angle` = ?,`acc` = ?,`batt` = ?,`gsm` = ?,`charge` = ?,`sat` = ?,`fcut` = ?,`door` = ?,`temp` = ?,`max_park` = ?,`max_speed` = ?,`max_offline` = ?,`sos1` = ?,`sos2` = ?,`sos3` = ?,`lat` = ?,`lng` = ?,`odo` = ?,`mileage` = ?,`object_type` = ?,`gps_brand` = ?,`protocol` = ?,`install_date` = ?,`guaranty_date` = ?,`rent` = ?,`online` = ?,`phone` = ?,`total_on` = ?,`total_park` = ?,`total_move` = ?,`total_stop` = ?,`total_odo` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsPosition value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.id_user == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id_user);
        }
        if (value.real_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.real_name);
        }
        if (value.owner_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.owner_name);
        }
        if (value.owner_phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.owner_phone);
        }
        if (value.uuid == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.uuid);
        }
        if (value.tdate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tdate);
        }
        if (value.sdate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.sdate);
        }
        if (value.pdate == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pdate);
        }
        if (value.imei == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.nopol);
        }
        if (value.address == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.address);
        }
        if (value.poi == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.poi);
        }
        if (value.gf == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.gf);
        }
        if (value.fuel == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.fuel);
        }
        if (value.park_info == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.park_info);
        }
        if (value.accon_info == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.accon_info);
        }
        if (value.accoff_info == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.accoff_info);
        }
        // The primitive block is identical to the insert binder, so a change to any field's type
        // must be repeated here and there at the same index.
        stmt.bindLong(19, value.alarm);
        stmt.bindDouble(20, value.speed);
        stmt.bindLong(21, value.park);
        stmt.bindDouble(22, value.angle);
        stmt.bindLong(23, value.acc);
        stmt.bindLong(24, value.batt);
        stmt.bindLong(25, value.gsm);
        stmt.bindLong(26, value.charge);
        stmt.bindLong(27, value.sat);
        stmt.bindLong(28, value.fcut);
        stmt.bindLong(29, value.door);
        stmt.bindDouble(30, value.temp);
        stmt.bindLong(31, value.max_park);
        stmt.bindLong(32, value.max_speed);
        stmt.bindLong(33, value.max_offline);
        if (value.sos1 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.sos1);
        }
        if (value.sos2 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.sos2);
        }
        if (value.sos3 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.sos3);
        }
        stmt.bindDouble(37, value.lat);
        stmt.bindDouble(38, value.lng);
        stmt.bindDouble(39, value.odo);
        stmt.bindDouble(40, value.mileage);
        if (value.object_type == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.object_type);
        }
        if (value.gps_brand == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.gps_brand);
        }
        stmt.bindLong(43, value.protocol);
        if (value.install_date == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.install_date);
        }
        if (value.guaranty_date == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.guaranty_date);
        }
        stmt.bindLong(46, value.rent);
        stmt.bindLong(47, value.online);
        if (value.phone == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.phone);
        }
        stmt.bindLong(49, value.total_on);
        stmt.bindLong(50, value.total_park);
        stmt.bindLong(51, value.total_move);
        stmt.bindLong(52, value.total_stop);
        stmt.bindDouble(53, value.total_odo);
        stmt.bindLong(54, value.status);
        // The WHERE value is the same id bound at index 1, so the row keeps its key. When id is
        // null the clause becomes id = NULL, which SQL never treats as true, so no row is matched
        // and nothing changes, with no error raised.
        if (value.id == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, value.id);
        }
      }
    };
    // Takes no bind arguments, so the one compiled delete can be reused on every clear call
    // without any rebinding.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of positions is removed; the table and its schema
        // remain.
        final String _query = "delete  from positions";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GpsPosition position) {
    // Room's guard that throws IllegalStateException when this blocking call is made from within a
    // suspending transaction's context; it runs before the transaction opens so nothing needs
    // undoing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, calls bind with position, executes the insert
      // and releases the statement; the new row id it returns is dropped here.
      __insertionAdapterOfGpsPosition.insert(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GpsPosition position) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds position through the update binder and executes the UPDATE; if position.id
      // matches no row, it succeeds and changes nothing.
      __updateAdapterOfGpsPosition.handle(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before beginTransaction; if beginTransaction itself throws, the finally below is
    // never entered, so the order of these two steps matters.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; that count is not used, so
      // clearing an empty table looks the same as clearing a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction has committed or rolled back, so the statement is never
      // lent out again while this transaction is still open.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<GpsPosition> getPositions() {
    final String _sql = "select * from positions";
    // The 0 is the number of bind arguments; the query object comes from Room's shared pool, which
    // is why it must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled midway; the cursor it
    // returns must be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once, before the loop, so each row read uses a plain int.
      // getColumnIndexOrThrow throws when a name is absent, so a table lacking any of the 54
      // columns fails here before a single row is copied.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
      final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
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
      final int _cursorIndexOfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "door");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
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
      // Capacity comes from getCount, so the list is sized for the whole result and does not have
      // to grow while rows are added.
      final List<GpsPosition> _result = new ArrayList<GpsPosition>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and tests; for an
      // empty result the body never runs and the empty list is returned.
      while (_cursor.moveToNext()) {
        final GpsPosition _item;
        _item = new GpsPosition();
        // Each boxed or String field gets an explicit isNull test, so a NULL column becomes null
        // in the object rather than a default value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _item.id_user = null;
        } else {
          _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _item.real_name = null;
        } else {
          _item.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _item.owner_name = null;
        } else {
          _item.owner_name = _cursor.getString(_cursorIndexOfOwnerName);
        }
        if (_cursor.isNull(_cursorIndexOfOwnerPhone)) {
          _item.owner_phone = null;
        } else {
          _item.owner_phone = _cursor.getString(_cursorIndexOfOwnerPhone);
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
        // Primitive fields are read with no isNull test. alarm, sat, door and max_offline are
        // taken through getShort, so they are only read correctly while the stored value fits in a
        // short.
        _item.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        // Read with getFloat although written with bindDouble, so precision beyond a float is lost
        // on the way back.
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        // getShort then a (byte) cast keeps only the low 8 bits: a stored 1 stays 1, while a
        // stored 200 becomes -56. park, acc, batt, gsm, charge and fcut are read this way.
        _item.park = (byte) _cursor.getShort(_cursorIndexOfPark);
        _item.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _item.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _item.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _item.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _item.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _item.sat = _cursor.getShort(_cursorIndexOfSat);
        _item.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        _item.door = _cursor.getShort(_cursorIndexOfDoor);
        // temp, lat, lng, odo, mileage and total_odo are all read with getDouble, matching the
        // bindDouble that stored them.
        _item.temp = _cursor.getDouble(_cursorIndexOfTemp);
        // max_park and max_speed are read with getInt, while max_offline just after them goes
        // through getShort.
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
        _item.mileage = _cursor.getDouble(_cursorIndexOfMileage);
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
        // protocol is read as an int; a value that does not fit in 32 bits is not read back as
        // stored.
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
        // rent and online use the same getShort-then-byte narrowing as park, so a flag stored as 0
        // or 1 reads back unchanged.
        _item.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        _item.online = (byte) _cursor.getShort(_cursorIndexOfOnline);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        // The totals come back as ints even though they were written with bindLong.
        _item.total_on = _cursor.getInt(_cursorIndexOfTotalOn);
        _item.total_park = _cursor.getInt(_cursorIndexOfTotalPark);
        _item.total_move = _cursor.getInt(_cursorIndexOfTotalMove);
        _item.total_stop = _cursor.getInt(_cursorIndexOfTotalStop);
        _item.total_odo = _cursor.getDouble(_cursorIndexOfTotalOdo);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        // A fresh GpsPosition is created per row, so callers can keep or change any list element
        // without affecting the others.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when a column lookup or a row read throws, so a failed read does
      // not leak the cursor.
      _cursor.close();
      // Returns the query object to Room's pool; it is released after the cursor closes and must
      // not be touched again after this call.
      _statement.release();
    }
  }

  @Override
  public List<GpsPosition> getPositionByIdUser(final int id) {
    final String _sql = "select * from positions WHERE id_user=?";
    // One argument slot is reserved, matching the single ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameters are numbered from 1, so the first and only argument goes at index 1.
    int _argIndex = 1;
    // The int id is widened to long for binding, so 42 is sent as 42L and compared numerically
    // with id_user.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The bound argument travels with the pooled statement into the query; nothing about it is
    // reused once the statement is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 54 index lookups as in getPositions; any missing column throws here, before rows
      // are read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
      final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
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
      final int _cursorIndexOfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "door");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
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
      // Sized from getCount like getPositions; the list holds only the rows for this user.
      final List<GpsPosition> _result = new ArrayList<GpsPosition>(_cursor.getCount());
      // When no row has this id_user, the loop body never runs and the empty list is returned.
      while (_cursor.moveToNext()) {
        final GpsPosition _item;
        _item = new GpsPosition();
        // The per-field mapping from here on matches getPositions line for line, including the
        // isNull tests on boxed and String fields.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _item.id_user = null;
        } else {
          _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _item.real_name = null;
        } else {
          _item.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _item.owner_name = null;
        } else {
          _item.owner_name = _cursor.getString(_cursorIndexOfOwnerName);
        }
        if (_cursor.isNull(_cursorIndexOfOwnerPhone)) {
          _item.owner_phone = null;
        } else {
          _item.owner_phone = _cursor.getString(_cursorIndexOfOwnerPhone);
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
        // Again read without isNull tests; alarm comes back as a short.
        _item.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        // Same byte narrowing: a stored park of 200 is read as -56 here as well.
        _item.park = (byte) _cursor.getShort(_cursorIndexOfPark);
        _item.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _item.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _item.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _item.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _item.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _item.sat = _cursor.getShort(_cursorIndexOfSat);
        _item.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        _item.door = _cursor.getShort(_cursorIndexOfDoor);
        // temp and the coordinate and odometer fields keep full double precision.
        _item.temp = _cursor.getDouble(_cursorIndexOfTemp);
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
        _item.mileage = _cursor.getDouble(_cursorIndexOfMileage);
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
        // protocol again read with getInt.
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
        // rent and online read through the byte cast, like park.
        _item.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        _item.online = (byte) _cursor.getShort(_cursorIndexOfOnline);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        // Totals read as ints, total_odo as a double.
        _item.total_on = _cursor.getInt(_cursorIndexOfTotalOn);
        _item.total_park = _cursor.getInt(_cursorIndexOfTotalPark);
        _item.total_move = _cursor.getInt(_cursorIndexOfTotalMove);
        _item.total_stop = _cursor.getInt(_cursorIndexOfTotalStop);
        _item.total_odo = _cursor.getDouble(_cursorIndexOfTotalOdo);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        // Each matching row becomes its own new object appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so an exception during mapping still frees the cursor.
      _cursor.close();
      // Pooled query handed back last, after the cursor it produced is closed.
      _statement.release();
    }
  }

  @Override
  public GpsPosition getPosition(final int id) {
    final String _sql = "select * from positions WHERE id=?";
    // One argument slot for the id placeholder; the object is pooled and released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long at index 1; a row whose id is NULL can never match.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 54 lookups as the list readers; a missing column throws even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
      final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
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
      final int _cursorIndexOfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "door");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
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
      // Declared final without a value; each of the two branches below assigns it exactly once.
      final GpsPosition _result;
      // moveToFirst is false on an empty cursor, which leads to the null branch; otherwise the
      // first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new GpsPosition();
        // Field mapping matches the list readers, only writing into _result instead of a loop
        // item.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _result.id_user = null;
        } else {
          _result.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _result.real_name = null;
        } else {
          _result.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _result.owner_name = null;
        } else {
          _result.owner_name = _cursor.getString(_cursorIndexOfOwnerName);
        }
        if (_cursor.isNull(_cursorIndexOfOwnerPhone)) {
          _result.owner_phone = null;
        } else {
          _result.owner_phone = _cursor.getString(_cursorIndexOfOwnerPhone);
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
        // Primitive reads with no isNull test, the same as in the list readers.
        _result.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        _result.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        // Same (byte) narrowing on park, acc, batt, gsm, charge and fcut: 200 reads back as -56.
        _result.park = (byte) _cursor.getShort(_cursorIndexOfPark);
        _result.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _result.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _result.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _result.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _result.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _result.sat = _cursor.getShort(_cursorIndexOfSat);
        _result.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        _result.door = _cursor.getShort(_cursorIndexOfDoor);
        // temp and the coordinate and odometer fields are read as doubles.
        _result.temp = _cursor.getDouble(_cursorIndexOfTemp);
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
        _result.mileage = _cursor.getDouble(_cursorIndexOfMileage);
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
        // rent and online narrowed to byte as in the other readers.
        _result.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        _result.online = (byte) _cursor.getShort(_cursorIndexOfOnline);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        // Totals as ints, total_odo as a double, status as an int.
        _result.total_on = _cursor.getInt(_cursorIndexOfTotalOn);
        _result.total_park = _cursor.getInt(_cursorIndexOfTotalPark);
        _result.total_move = _cursor.getInt(_cursorIndexOfTotalMove);
        _result.total_stop = _cursor.getInt(_cursorIndexOfTotalStop);
        _result.total_odo = _cursor.getDouble(_cursorIndexOfTotalOdo);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
      } else {
        // No row has this id; callers get null and must check for it before using any field.
        _result = null;
      }
      return _result;
    } finally {
      // Closed whether the result was mapped, null, or an exception was thrown.
      _cursor.close();
      // The pooled query is released last, after the cursor it produced has been closed.
      _statement.release();
    }
  }

  // Returns an immutable empty list, meaning no type converters are needed: every field is bound
  // and read directly as a long, double, string or NULL.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
