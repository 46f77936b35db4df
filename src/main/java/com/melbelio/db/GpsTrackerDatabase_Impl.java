/*
 * Implements the Room database: it creates, drops, clears and watches sixteen tables and hands out
 * DAO objects built on first use. createOpenHelper gives a RoomOpenHelper delegate at schema
 * version 39 to the configured SQLite helper factory; the delegate creates or drops tables, stores
 * the schema hash, and on open saves the database and starts change tracking before registered
 * callbacks run. createInvalidationTracker names the same tables so observers see writes, and
 * clearAllTables empties them all in one transaction. Each DAO getter builds its implementation
 * once per database instance, guarded by double-checked locking on this.
 */
package com.melbelio.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melbelio.dao.AppConfigurationDao;
import com.melbelio.dao.AppConfigurationDao_Impl;
import com.melbelio.dao.CheckinDao;
import com.melbelio.dao.CheckinDao_Impl;
import com.melbelio.dao.CookiesDao;
import com.melbelio.dao.CookiesDao_Impl;
import com.melbelio.dao.FrameStateLogDao;
import com.melbelio.dao.FrameStateLogDao_Impl;
import com.melbelio.dao.GpsAlarmDao;
import com.melbelio.dao.GpsAlarmDao_Impl;
import com.melbelio.dao.GpsCommandDao;
import com.melbelio.dao.GpsCommandDao_Impl;
import com.melbelio.dao.GpsPositionDao;
import com.melbelio.dao.GpsPositionDao_Impl;
import com.melbelio.dao.GpsResponseDao;
import com.melbelio.dao.GpsResponseDao_Impl;
import com.melbelio.dao.IgnoreAlarmsDao;
import com.melbelio.dao.IgnoreAlarmsDao_Impl;
import com.melbelio.dao.InvoiceDao;
import com.melbelio.dao.InvoiceDao_Impl;
import com.melbelio.dao.LogConnectionDao;
import com.melbelio.dao.LogConnectionDao_Impl;
import com.melbelio.dao.MessageDao;
import com.melbelio.dao.MessageDao_Impl;
import com.melbelio.dao.NotificationDao;
import com.melbelio.dao.NotificationDao_Impl;
import com.melbelio.dao.RemainderServiceDao;
import com.melbelio.dao.RemainderServiceDao_Impl;
import com.melbelio.dao.SessionDao;
import com.melbelio.dao.SessionDao_Impl;
import com.melbelio.dao.SettingsAlarmDao;
import com.melbelio.dao.SettingsAlarmDao_Impl;
import com.melbelio.dao.StatusAppDao;
import com.melbelio.dao.StatusAppDao_Impl;
import com.melbelio.dao.TokenDao;
import com.melbelio.dao.TokenDao_Impl;
import com.melbelio.dao.UserDao;
import com.melbelio.dao.UserDao_Impl;
import com.melbelio.dao.WorkerRequestInfoDao;
import com.melbelio.dao.WorkerRequestInfoDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO field starts null and is set at most once by its getter; volatile makes a fully
 * constructed DAO visible to threads that read the field without taking the lock.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsTrackerDatabase_Impl extends GpsTrackerDatabase {
  private volatile UserDao _userDao;

  private volatile StatusAppDao _statusAppDao;

  private volatile SessionDao _sessionDao;

  private volatile GpsPositionDao _gpsPositionDao;

  private volatile GpsAlarmDao _gpsAlarmDao;

  private volatile AppConfigurationDao _appConfigurationDao;

  private volatile RemainderServiceDao _remainderServiceDao;

  private volatile TokenDao _tokenDao;

  private volatile NotificationDao _notificationDao;

  private volatile CookiesDao _cookiesDao;

  private volatile WorkerRequestInfoDao _workerRequestInfoDao;

  private volatile SettingsAlarmDao _settingsAlarmDao;

  private volatile CheckinDao _checkinDao;

  private volatile GpsCommandDao _gpsCommandDao;

  private volatile IgnoreAlarmsDao _ignoreAlarmsDao;

  private volatile GpsResponseDao _gpsResponseDao;

  private volatile InvoiceDao _invoiceDao;

  private volatile LogConnectionDao _logConnectionDao;

  private volatile FrameStateLogDao _frameStateLogDao;

  private volatile MessageDao _messageDao;

  // Room calls this while building the database; the file is opened on the first
  // getWritableDatabase or getReadableDatabase, when the callback below picks create, migrate or
  // open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 39 is the schema version recorded in the file; opening a file with a lower version makes
    // RoomOpenHelper run the configured migrations, or drop and recreate all tables when
    // destructive fallback is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(39) {
      // Runs on a new file and after a destructive migration; IF NOT EXISTS makes each statement a
      // no-op for a table already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // user is keyed by an id the app supplies, since there is no AUTOINCREMENT; an insert
        // reusing an id conflicts with the existing row unless the insert uses a replace or ignore
        // strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `company` TEXT, `id_group` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `limit_po` INTEGER NOT NULL, `catuser` TEXT, `id_telegram` INTEGER NOT NULL, `login` TEXT, `password` TEXT, `real_name` TEXT, `phone` TEXT, `address` TEXT, `logined` INTEGER NOT NULL, `imei` TEXT, `email` TEXT, `session` TEXT, `state` TEXT, `token` TEXT, `kota` TEXT, `level` TEXT, `level_id` INTEGER NOT NULL, `picture` TEXT, `reseller_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // `index` must stay backquoted in every statement because INDEX is an SQL keyword; the
        // same holds for RemainderService.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`timestamp` INTEGER NOT NULL, `message` TEXT, `sender` TEXT, `date` TEXT, `category` TEXT, `id` INTEGER NOT NULL, `id_sender` INTEGER NOT NULL, `index` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT ids come from SQLite and are never reused: after rows 1 to 5 are deleted,
        // the next insert still gets 6.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log_connection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `connected` INTEGER NOT NULL)");
        // id is nullable but is the single INTEGER primary key, so SQLite uses it as the rowid:
        // inserting null assigns the next value, e.g. 8 when the largest id is 7. Compared with
        // gpsalarm, positions has no vh_id but adds real_name, owner_name, owner_phone, door, temp
        // and mileage.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `positions` (`id` INTEGER, `id_user` INTEGER, `real_name` TEXT, `owner_name` TEXT, `owner_phone` TEXT, `uuid` TEXT, `tdate` TEXT, `sdate` TEXT, `pdate` TEXT, `imei` TEXT, `nopol` TEXT, `address` TEXT, `poi` TEXT, `gf` TEXT, `fuel` TEXT, `park_info` TEXT, `accon_info` TEXT, `accoff_info` TEXT, `alarm` INTEGER NOT NULL, `speed` REAL NOT NULL, `park` INTEGER NOT NULL, `angle` REAL NOT NULL, `acc` INTEGER NOT NULL, `batt` INTEGER NOT NULL, `gsm` INTEGER NOT NULL, `charge` INTEGER NOT NULL, `sat` INTEGER NOT NULL, `fcut` INTEGER NOT NULL, `door` INTEGER NOT NULL, `temp` REAL NOT NULL, `max_park` INTEGER NOT NULL, `max_speed` INTEGER NOT NULL, `max_offline` INTEGER NOT NULL, `sos1` TEXT, `sos2` TEXT, `sos3` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `odo` REAL NOT NULL, `mileage` REAL NOT NULL, `object_type` TEXT, `gps_brand` TEXT, `protocol` INTEGER NOT NULL, `install_date` TEXT, `guaranty_date` TEXT, `rent` INTEGER NOT NULL, `online` INTEGER NOT NULL, `phone` TEXT, `total_on` INTEGER NOT NULL, `total_park` INTEGER NOT NULL, `total_move` INTEGER NOT NULL, `total_stop` INTEGER NOT NULL, `total_odo` REAL NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same null-id rowid rule as positions; vh_id and id_user are nullable INTEGERs too, so
        // rows may lack them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gpsalarm` (`id` INTEGER, `vh_id` INTEGER, `id_user` INTEGER, `uuid` TEXT, `tdate` TEXT, `sdate` TEXT, `pdate` TEXT, `imei` TEXT, `nopol` TEXT, `address` TEXT, `poi` TEXT, `gf` TEXT, `fuel` TEXT, `park_info` TEXT, `accon_info` TEXT, `accoff_info` TEXT, `alarm` INTEGER NOT NULL, `speed` REAL NOT NULL, `park` INTEGER NOT NULL, `angle` REAL NOT NULL, `acc` INTEGER NOT NULL, `batt` INTEGER NOT NULL, `gsm` INTEGER NOT NULL, `charge` INTEGER NOT NULL, `sat` INTEGER NOT NULL, `fcut` INTEGER NOT NULL, `max_park` INTEGER NOT NULL, `max_speed` INTEGER NOT NULL, `max_offline` INTEGER NOT NULL, `sos1` TEXT, `sos2` TEXT, `sos3` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `odo` REAL NOT NULL, `object_type` TEXT, `gps_brand` TEXT, `protocol` INTEGER NOT NULL, `install_date` TEXT, `guaranty_date` TEXT, `rent` INTEGER NOT NULL, `online` INTEGER NOT NULL, `phone` TEXT, `total_on` INTEGER NOT NULL, `total_park` INTEGER NOT NULL, `total_move` INTEGER NOT NULL, `total_stop` INTEGER NOT NULL, `total_odo` REAL NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `token` (`id` INTEGER NOT NULL, `token` TEXT, PRIMARY KEY(`id`))");
        // Keyed by name alone, so two cookies sharing a name but set for different domains cannot
        // both be stored; expiresAt is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cookies` (`name` TEXT NOT NULL, `value` TEXT, `domain` TEXT, `expiresAt` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // invoice ids are supplied, not generated; inv_month and inv_year are NOT NULL integers
        // while inv_date and due_date are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `invoice` (`id` INTEGER NOT NULL, `id_user` INTEGER NOT NULL, `total` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `status` INTEGER NOT NULL, `real_name` TEXT, `inv_number` TEXT, `inv_date` TEXT, `inv_month` INTEGER NOT NULL, `inv_year` INTEGER NOT NULL, `due_date` TEXT, `company` TEXT, `kota` TEXT, `email` TEXT, `phone` TEXT, `address` TEXT, `descr` TEXT, PRIMARY KEY(`id`))");
        // Has both integer warningOdo/warningDate and text warning_odo/warning_date; these are
        // four separate columns, so updating one form leaves the other unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RemainderService` (`id` INTEGER NOT NULL, `id_user` INTEGER NOT NULL, `vh_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `tdate` TEXT, `imei` TEXT, `nopol` TEXT, `real_name` TEXT, `service_name` TEXT, `service_date` TEXT, `interval_timecat` TEXT, `interval_remainder` INTEGER NOT NULL, `service_odo` INTEGER NOT NULL, `odo_remainder` INTEGER NOT NULL, `odo` REAL NOT NULL, `trigger_alarm` INTEGER NOT NULL, `due_date` INTEGER NOT NULL, `due_odo` INTEGER NOT NULL, `warningOdo` INTEGER NOT NULL, `warningDate` INTEGER NOT NULL, `date_remainder` TEXT, `warning_date` TEXT, `warning_odo` TEXT, `notify_level` TEXT, `finish` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // cmdid, protocol and status are NOT NULL, while sent_date, response_date, msg and
        // response may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GpsCommand` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmdid` INTEGER NOT NULL, `sent_date` TEXT, `response_date` TEXT, `msg` TEXT, `response` TEXT, `nopol` TEXT, `imei` TEXT, `protocol` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        // IgnoreAlarm's id is supplied rather than generated; alarm_id and vh_id are NOT NULL,
        // while nopol and alarm may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IgnoreAlarm` (`id` INTEGER NOT NULL, `alarm_id` INTEGER NOT NULL, `vh_id` INTEGER NOT NULL, `nopol` TEXT, `alarm` TEXT, PRIMARY KEY(`id`))");
        // vh_id is the only nullable INTEGER column here, unlike cmdid and success.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gpsresponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmdid` INTEGER NOT NULL, `date` TEXT, `nopol` TEXT, `title` TEXT, `msg` TEXT, `success` INTEGER NOT NULL, `vh_id` INTEGER)");
        // The four check-in and check-out coordinates are NOT NULL REAL columns, so an insert must
        // give numbers for all four.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `checkin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_user` INTEGER NOT NULL, `mode` TEXT, `checkin_date` TEXT, `checkout_date` TEXT, `descr` TEXT, `lat_checkin` REAL NOT NULL, `lng_checkin` REAL NOT NULL, `lat_checkout` REAL NOT NULL, `lng_checkout` REAL NOT NULL, `complete` INTEGER NOT NULL, `picture` TEXT, `imei` TEXT)");
        // Every column except the generated id is a NOT NULL integer, including
        // enable_notification and silent_alarm, so each stored row carries a value for every
        // setting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appconfiguration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_active` INTEGER NOT NULL, `last_upload_position` INTEGER NOT NULL, `last_login` INTEGER NOT NULL, `last_keep_alive` INTEGER NOT NULL, `last_check_invoice` INTEGER NOT NULL, `limit_gps_asoff` INTEGER NOT NULL, `enable_notification` INTEGER NOT NULL, `silent_alarm` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settingsalarm` (`id` INTEGER NOT NULL, `id_user` INTEGER NOT NULL, `alarm` TEXT, `id_alarm` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // resumeDate, stopDate and destroyDate are nullable INTEGERs and can be null independently
        // of each other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `framestatelog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `resumeDate` INTEGER, `stopDate` INTEGER, `destroyDate` INTEGER)");
        // room_master_table holds the schema hash; it is not one of the sixteen app tables and is
        // never dropped or cleared here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites row 42 on every run, writing the same hash passed to
        // RoomOpenHelper below, so a later open finds a matching hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14efeaa8a0b574025bf94253b5375c81')");
      }

      // Drops the sixteen tables in the order they were created, then lets each registered
      // callback react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `log_connection`");
        _db.execSQL("DROP TABLE IF EXISTS `positions`");
        _db.execSQL("DROP TABLE IF EXISTS `gpsalarm`");
        _db.execSQL("DROP TABLE IF EXISTS `token`");
        _db.execSQL("DROP TABLE IF EXISTS `cookies`");
        _db.execSQL("DROP TABLE IF EXISTS `invoice`");
        _db.execSQL("DROP TABLE IF EXISTS `RemainderService`");
        _db.execSQL("DROP TABLE IF EXISTS `GpsCommand`");
        _db.execSQL("DROP TABLE IF EXISTS `IgnoreAlarm`");
        _db.execSQL("DROP TABLE IF EXISTS `gpsresponse`");
        _db.execSQL("DROP TABLE IF EXISTS `checkin`");
        _db.execSQL("DROP TABLE IF EXISTS `appconfiguration`");
        _db.execSQL("DROP TABLE IF EXISTS `settingsalarm`");
        _db.execSQL("DROP TABLE IF EXISTS `framestatelog`");
        // The callback list may be null, so notification is skipped then; its size is read once
        // before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards creation of a new database to each registered callback.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Saves the opened database first so the tracker and callbacks use it; tracking is set up
        // before user onOpen callbacks run, so writes they make are already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before migration SQL runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Returns valid without reading any table, so no column-by-column comparison happens after
        // a migration.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "14efeaa8a0b574025bf94253b5375c81", "77447958e7e2d3cf815b135c149aba96");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides the SQLite implementation; this method only
    // supplies name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no database views exist, so both maps are empty and sized 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these sixteen table names can be observed; a table created above but missing from this
    // list would never notify observers of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user", "message", "log_connection", "positions", "gpsalarm", "token", "cookies", "invoice", "RemainderService", "GpsCommand", "IgnoreAlarm", "gpsresponse", "checkin", "appconfiguration", "settingsalarm", "framestatelog");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless main-thread queries were allowed,
    // since deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All sixteen deletes share one transaction: if any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // DELETE keeps AUTOINCREMENT counters, so e.g. checkin ids continue from the last value
      // handed out before the clear.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `log_connection`");
      _db.execSQL("DELETE FROM `positions`");
      _db.execSQL("DELETE FROM `gpsalarm`");
      _db.execSQL("DELETE FROM `token`");
      _db.execSQL("DELETE FROM `cookies`");
      _db.execSQL("DELETE FROM `invoice`");
      _db.execSQL("DELETE FROM `RemainderService`");
      _db.execSQL("DELETE FROM `GpsCommand`");
      _db.execSQL("DELETE FROM `IgnoreAlarm`");
      _db.execSQL("DELETE FROM `gpsresponse`");
      _db.execSQL("DELETE FROM `checkin`");
      _db.execSQL("DELETE FROM `appconfiguration`");
      _db.execSQL("DELETE FROM `settingsalarm`");
      _db.execSQL("DELETE FROM `framestatelog`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after success and failure alike; the FULL checkpoint writes the write-ahead log back
      // into the main file, and the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // one; otherwise it rebuilds the file to reclaim freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are DAO interfaces and values the converter classes their implementations report
    // needing; all twenty DAOs with getters here appear in the map.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatusAppDao.class, StatusAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsPositionDao.class, GpsPositionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsAlarmDao.class, GpsAlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigurationDao.class, AppConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemainderServiceDao.class, RemainderServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CookiesDao.class, CookiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkerRequestInfoDao.class, WorkerRequestInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsAlarmDao.class, SettingsAlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckinDao.class, CheckinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsCommandDao.class, GpsCommandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IgnoreAlarmsDao.class, IgnoreAlarmsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsResponseDao.class, GpsResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogConnectionDao.class, LogConnectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrameStateLogDao.class, FrameStateLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The unlocked read serves every call after the first; the second check inside the lock keeps
  // two threads that both saw null from building two UserDao_Impl objects.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy pattern; each implementation receives this database object when it is built.
  @Override
  public StatusAppDao getStatusAppDao() {
    if (_statusAppDao != null) {
      return _statusAppDao;
    } else {
      synchronized(this) {
        if(_statusAppDao == null) {
          _statusAppDao = new StatusAppDao_Impl(this);
        }
        return _statusAppDao;
      }
    }
  }

  @Override
  public SessionDao getSessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public GpsPositionDao getPositionDao() {
    if (_gpsPositionDao != null) {
      return _gpsPositionDao;
    } else {
      synchronized(this) {
        if(_gpsPositionDao == null) {
          _gpsPositionDao = new GpsPositionDao_Impl(this);
        }
        return _gpsPositionDao;
      }
    }
  }

  @Override
  public GpsAlarmDao getGpsAlarmDao() {
    if (_gpsAlarmDao != null) {
      return _gpsAlarmDao;
    } else {
      synchronized(this) {
        if(_gpsAlarmDao == null) {
          _gpsAlarmDao = new GpsAlarmDao_Impl(this);
        }
        return _gpsAlarmDao;
      }
    }
  }

  @Override
  public AppConfigurationDao getAppConfigurationDao() {
    if (_appConfigurationDao != null) {
      return _appConfigurationDao;
    } else {
      synchronized(this) {
        if(_appConfigurationDao == null) {
          _appConfigurationDao = new AppConfigurationDao_Impl(this);
        }
        return _appConfigurationDao;
      }
    }
  }

  @Override
  public RemainderServiceDao getRemainderServiceDao() {
    if (_remainderServiceDao != null) {
      return _remainderServiceDao;
    } else {
      synchronized(this) {
        if(_remainderServiceDao == null) {
          _remainderServiceDao = new RemainderServiceDao_Impl(this);
        }
        return _remainderServiceDao;
      }
    }
  }

  @Override
  public TokenDao getTokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public CookiesDao getCookiesDao() {
    if (_cookiesDao != null) {
      return _cookiesDao;
    } else {
      synchronized(this) {
        if(_cookiesDao == null) {
          _cookiesDao = new CookiesDao_Impl(this);
        }
        return _cookiesDao;
      }
    }
  }

  @Override
  public WorkerRequestInfoDao getworkerManagerDao() {
    if (_workerRequestInfoDao != null) {
      return _workerRequestInfoDao;
    } else {
      synchronized(this) {
        if(_workerRequestInfoDao == null) {
          _workerRequestInfoDao = new WorkerRequestInfoDao_Impl(this);
        }
        return _workerRequestInfoDao;
      }
    }
  }

  @Override
  public SettingsAlarmDao getSettingsAlarmDao() {
    if (_settingsAlarmDao != null) {
      return _settingsAlarmDao;
    } else {
      synchronized(this) {
        if(_settingsAlarmDao == null) {
          _settingsAlarmDao = new SettingsAlarmDao_Impl(this);
        }
        return _settingsAlarmDao;
      }
    }
  }

  @Override
  public CheckinDao getCheckinDao() {
    if (_checkinDao != null) {
      return _checkinDao;
    } else {
      synchronized(this) {
        if(_checkinDao == null) {
          _checkinDao = new CheckinDao_Impl(this);
        }
        return _checkinDao;
      }
    }
  }

  @Override
  public GpsCommandDao getGpsCommandDao() {
    if (_gpsCommandDao != null) {
      return _gpsCommandDao;
    } else {
      synchronized(this) {
        if(_gpsCommandDao == null) {
          _gpsCommandDao = new GpsCommandDao_Impl(this);
        }
        return _gpsCommandDao;
      }
    }
  }

  // Once built, this instance is returned to every caller for the life of this database object;
  // nothing here resets the field.
  @Override
  public IgnoreAlarmsDao getIgnoreAlarms() {
    if (_ignoreAlarmsDao != null) {
      return _ignoreAlarmsDao;
    } else {
      synchronized(this) {
        if(_ignoreAlarmsDao == null) {
          _ignoreAlarmsDao = new IgnoreAlarmsDao_Impl(this);
        }
        return _ignoreAlarmsDao;
      }
    }
  }

  @Override
  public GpsResponseDao getResponseDao() {
    if (_gpsResponseDao != null) {
      return _gpsResponseDao;
    } else {
      synchronized(this) {
        if(_gpsResponseDao == null) {
          _gpsResponseDao = new GpsResponseDao_Impl(this);
        }
        return _gpsResponseDao;
      }
    }
  }

  @Override
  public InvoiceDao getInvoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      // Every getter synchronises on this same object, so first-time creation of different DAOs is
      // serialised, though later reads take no lock.
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  @Override
  public LogConnectionDao getLogConnectionDao() {
    if (_logConnectionDao != null) {
      return _logConnectionDao;
    } else {
      synchronized(this) {
        if(_logConnectionDao == null) {
          _logConnectionDao = new LogConnectionDao_Impl(this);
        }
        return _logConnectionDao;
      }
    }
  }

  @Override
  public FrameStateLogDao getFrameStateLogDao() {
    if (_frameStateLogDao != null) {
      return _frameStateLogDao;
    } else {
      synchronized(this) {
        if(_frameStateLogDao == null) {
          _frameStateLogDao = new FrameStateLogDao_Impl(this);
        }
        return _frameStateLogDao;
      }
    }
  }

  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      // The lock is held only while the field is still null; after creation the outer check
      // returns without locking.
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
