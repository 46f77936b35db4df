/*
 * Central Room database for a GPS tracking app: it declares the entity tables and DAO accessors
 * and wraps most reads, writes and server syncs in asynchronous calls that return Netty promises.
 * getInstance builds a single shared instance with a three-thread Netty event loop group. Nearly
 * every public method submits its DAO or Retrofit work to that group and completes a promise bound
 * to one of its loops. The download methods use the selected or logged-in user to call
 * APIFactoryV2, then replace the matching local table with the server rows. The login methods
 * rebuild the user table and set the logged-in and selected flags that the other lookups depend
 * on.
 */
package com.melbelio.db;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melbelio.Utils;
import com.melbelio.connection.APIFactoryV2;
import com.melbelio.connection.APIV2;
import com.melbelio.connection.TokeExpiredException;
import com.melbelio.connection.callbacks.CallbackLoadAlarm;
import com.melbelio.connection.callbacks.CallbackLoadRemainder;
import com.melbelio.connection.callbacks.CallbackPositions;
import com.melbelio.connection.callbacks.CallbackStatus;
import com.melbelio.dao.AppConfigurationDao;
import com.melbelio.dao.CheckinDao;
import com.melbelio.dao.CookiesDao;
import com.melbelio.dao.FrameStateLogDao;
import com.melbelio.dao.GpsAlarmDao;
import com.melbelio.dao.GpsCommandDao;
import com.melbelio.dao.GpsPositionDao;
import com.melbelio.dao.GpsResponseDao;
import com.melbelio.dao.IgnoreAlarmsDao;
import com.melbelio.dao.InvoiceDao;
import com.melbelio.dao.LogConnectionDao;
import com.melbelio.dao.MessageDao;
import com.melbelio.dao.NotificationDao;
import com.melbelio.dao.RemainderServiceDao;
import com.melbelio.dao.SessionDao;
import com.melbelio.dao.SettingsAlarmDao;
import com.melbelio.dao.StatusAppDao;
import com.melbelio.dao.TokenDao;
import com.melbelio.dao.UserDao;
import com.melbelio.dao.WorkerRequestInfoDao;
import com.melbelio.entities.AppConfiguration;
import com.melbelio.entities.Checkin;
import com.melbelio.entities.CookieEntity;
import com.melbelio.entities.FrameStateLog;
import com.melbelio.entities.GpsAlarm;
import com.melbelio.gpscommand.GpsCommand;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.GpsResponse;
import com.melbelio.entities.IgnoreAlarm;
import com.melbelio.entities.InvoiceItem;
import com.melbelio.entities.LogConnection;
import com.melbelio.entities.Message;
import com.melbelio.entities.MyNotification;
import com.melbelio.entities.RemainderService;
import com.melbelio.entities.SessionUser;
import com.melbelio.entities.SettingsAlarm;
import com.melbelio.entities.StatusApp;
import com.melbelio.entities.TokenEntity;
import com.melbelio.entities.User;
import com.melbelio.entities.Vehicle;
import com.melbelio.entities.WorkerRequestInfo;
import com.melbelio.model.StatistikGps;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.netty.channel.EventLoopGroup;
import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollEventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.Promise;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

/**
 * The version number and the destructive-migration fallback in getInstance go together: raising
 * the version without a Room migration drops and recreates every listed table, so all local users,
 * tokens, positions and alarms are lost on upgrade.
 */
@Database(entities = {User.class, Vehicle.class, Message.class, LogConnection.class, GpsPosition.class,
        SessionUser.class, GpsAlarm.class, TokenEntity.class, MyNotification.class, CookieEntity.class, InvoiceItem.class, RemainderService.class,  GpsCommand.class, IgnoreAlarm.class, GpsResponse.class, Checkin.class, WorkerRequestInfo.class,
        AppConfiguration.class, SettingsAlarm.class, StatusApp.class, FrameStateLog.class}, version = 39)
@TypeConverters({NoUnderscoreNamingStrategy.class, DateTypeConverter.class})

public abstract class GpsTrackerDatabase extends RoomDatabase {
    // Log tag used by every Log call in this class except the "SETCONFIG" lines.
    private static String TAG = GpsTrackerDatabase.class.getSimpleName();
    // Holds the same object as INSTANCE; getInstance writes both, but only INSTANCE is read to
    // decide whether the database is already built.
    private static GpsTrackerDatabase instance;
    // Context from the first getInstance call, kept so the network methods can call
    // APIFactoryV2.getInstance with its application context; it is never replaced by later calls.
    private static Context context;

    // Shared configuration holder that starts with a default AppConfiguration; no method in this
    // class reads or updates it, and saveConfig and getAppConfiguration work only on the table.
    public static AtomicReference<AppConfiguration> appConfiguration = new AtomicReference<>(new AppConfiguration());

    // Netty event loop group that runs nearly all database and network work; each promise is bound
    // to one of its loops through next(). It stays null until getInstance sets it, so calling any
    // async method on an instance from another source throws.
    private EventLoopGroup executor = null;
    // Two-thread scheduled pool exposed through getExecutorService; scheduleFixedDelay does not
    // use it and schedules on the event loop group instead.
    private ScheduledExecutorService executorService;

    // Lazily built singleton; a null value tells getInstance that the database still has to be
    // built.
    private static AtomicReference<GpsTrackerDatabase> INSTANCE = new AtomicReference<>(null);

    // Returns the shared database and builds it on the first call. The build creates the Room
    // database "gpstrackerdb", the event loop group, the scheduled pool and a shutdown hook, all
    // inside a lock on the class. Later calls return the stored instance without touching con.
    public static GpsTrackerDatabase getInstance(Context con) {
        if (INSTANCE.get() == null) {
            synchronized (GpsTrackerDatabase.class) {
                Log.d(TAG, "INSTANCE.get() == null");
                // Only the context from the first call is kept; later calls pass a context that is
                // ignored.
                context = con;
                // Room opens the file lazily, so the callback below, and with it the static
                // database field, is not set until the first DAO access.
                instance = Room.databaseBuilder(con.getApplicationContext(),
                                GpsTrackerDatabase.class, "gpstrackerdb")
                        .addCallback(sRoomDatabaseCallback)
                        .fallbackToDestructiveMigration()
                        .build();
                INSTANCE.set(instance);

                // Prefers the native epoll transport when Netty finds it usable and falls back to
                // NIO; both groups get three threads.
                if (Epoll.isAvailable()) {
                    INSTANCE.get().executor = new EpollEventLoopGroup(3);
                } else {
                    INSTANCE.get().executor = new NioEventLoopGroup(3);
                }
                instance.executorService = Executors.newScheduledThreadPool(2);

                // register for shutdown
                Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                    if (INSTANCE.get().executor != null) {
                        if (!INSTANCE.get().executor.isShutdown()) {
                            INSTANCE.get().executor.shutdownGracefully();
                        }
                    }
                    if (database != null) {
                        try {
                            database.close();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }));
            }
        }
        return INSTANCE.get();
    }

    // Raw SQLite handle captured by the Room callback; it stays null until Room first creates or
    // opens the file.
    private static SupportSQLiteDatabase database = null;
    // Records the underlying database on both create and open, so getDatabase returns a handle
    // whether the file was new or already existed.
    private static RoomDatabase.Callback sRoomDatabaseCallback = new RoomDatabase.Callback() {

        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);
            database = db;
        }

        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            database = db;
        }
    };

    // Runs the task on one loop of the event loop group; the task runs off the caller's thread,
    // and Room throws on main-thread queries, so DAO work belongs here.
    public void execute(final Runnable runnable) {
        executor.execute(runnable);
    }

    // Schedules the task on the event loop group with a fixed delay; both arguments are in
    // seconds, so (5, 60) first runs after 5 s and then 60 s after each run ends.
    public ScheduledFuture scheduleFixedDelay(final Runnable runnable,
                                              final Integer initialSecond, final Integer periode) {
        return executor.scheduleWithFixedDelay(runnable, initialSecond, periode, TimeUnit.SECONDS);
    }

    // Null until Room has opened the database through a DAO call; see the callback above.
    public SupportSQLiteDatabase getDatabase() {
        return database;
    }

    public EventLoopGroup getEventExecutor() {
        return executor;
    }

    // Clears remainders, positions and alarms in that order on the event loop. Each step sits in
    // its own try block, so a failure in one table is ignored and the rest still run. The promise
    // always completes with true.
    public DefaultPromise<Boolean> clearDataUser() {
        DefaultPromise<Boolean> promise = new DefaultPromise<Boolean>(executor.next());
        executor.execute(() -> {
            try {
                getRemainderServiceDao().clear();
            } catch (Exception e) {

            }
            try {
                getPositionDao().clear();

            } catch (Exception e) {

            }
            try {
                getGpsAlarmDao().clearAlarm();

            } catch (Exception e) {

            }
            promise.setSuccess(true);
        });
        return promise;
    }

    // Clears the token, remainder, position, alarm and user tables, each in its own try block so
    // one failure does not stop the rest. It then calls clearDataUser, which queues a second
    // clearing pass that this promise does not wait for. The result is always true.
    public DefaultPromise<Boolean> logout() {
        DefaultPromise<Boolean> promise = new DefaultPromise<Boolean>(executor.next());
        executor.execute(() -> {
            try {
                getTokenDao().clear();
            } catch (Exception e) {

            }
            try {
                getRemainderServiceDao().clear();
            } catch (Exception e) {

            }
            try {
                getPositionDao().clear();
            } catch (Exception e) {

            }
            try {
                getGpsAlarmDao().clearAlarm();
            } catch (Exception e) {

            }
            try {
                getUserDao().clear();
            } catch (Exception e) {

            }
            try {
                getTokenDao().clear();
            } catch (Exception e) {

            }
            clearDataUser();
            promise.setSuccess(true);
        });
        return promise;
    }

    // Completes with the full user list. There is no try block here, so a DAO exception leaves the
    // promise incomplete.
    public Promise<List<User>> getUsers() {
        DefaultPromise<List<User>> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            promise.setSuccess(getUserDao().getUsers());
        });
        return promise;
    }

    // Inserts the configuration row on the event loop; the promise completes with true, or fails
    // with the DAO exception.
    public DefaultPromise<Boolean> saveConfig(AppConfiguration appConfig) {
        DefaultPromise<Boolean> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                getAppConfigurationDao().insert(appConfig);
                promise.setSuccess(true);
                Log.i("SETCONFIG", "saveConfig()");
            } catch (Exception e) {
                promise.setFailure(e);
            }
        });
        return promise;
    }

    // Synchronous lookup on the calling thread; Room rejects it on the main thread, so use
    // getSelectedUserAsync there.
    public User getSelectedUser() {
        return getUserDao().getSelectedUser();
    }

    // Async form of getSelectedUser that fails with "Not Login User" when no user row is flagged
    // as selected.
    public DefaultPromise<User> getSelectedUserAsync() {
        DefaultPromise<User> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                User user = getUserDao().getSelectedUser();
                if (user != null) {
                    promise.setSuccess(user);
                } else {
                    promise.setFailure(new Exception("Not Login User"));
                }
                Log.i("SETCONFIG", "saveConfig()");
            } catch (Exception e) {
                promise.setFailure(e);
            }
        });
        return promise;
    }

    // Fire-and-forget insert; failures are only printed and the caller is not told.
    public void insertGpsPosition(GpsPosition position) {
        executor.execute(() -> {
            try {
                getPositionDao().insert(position);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    // Loads all stored positions, recomputes each one's online state against a 30000 threshold
    // using the default time zone, and numbers them 0, 1, 2… in the order the DAO returned them.
    public DefaultPromise<List<GpsPosition>> getPositions() {
        DefaultPromise<List<GpsPosition>> promise = new DefaultPromise<>(executor.next());

        executor.execute(() -> {
            try {
                Integer index = 0;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                List<GpsPosition> items = getPositionDao().getPositions();
                for (GpsPosition gp : items) {
                    gp.calcOnlineState(30000, simpleDateFormat);
                    // The index is derived on every read, so it reflects the current list order
                    // rather than a stored value.
                    gp.index = index++;
                }
                promise.setSuccess(items);
            } catch (Exception e) {
                promise.setFailure(e);
            }
        });
        return promise;

    }

    // Completes with whatever the alarm table holds, possibly an empty list, or fails with the DAO
    // exception.
    public DefaultPromise<List<GpsAlarm>> getAlarms() {
        DefaultPromise<List<GpsAlarm>> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                promise.setSuccess(getGpsAlarmDao().getAlarms());
            } catch (Exception e) {
                promise.setFailure(e);
            }
        });
        return promise;
    }

    public DefaultPromise<List<RemainderService>> getRemainders() {
        DefaultPromise<List<RemainderService>> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                promise.setSuccess(getRemainderServiceDao().getRemainders());
            } catch (Exception e) {
                promise.setFailure(e);
            }
        });
        return promise;
    }

    // Looks up the user flagged as currently logged in and fails with "User not found" when none
    // is flagged.
    public Promise<User> getUserLoginAsync() {
        Promise<User> promise = new DefaultPromise<User>(executor.next());
        executor.execute(() -> {
            try {
                User user = getUserDao().getCurrentLogin();
                if (user != null) {
                    promise.setSuccess(user);
                } else {
                    promise.setFailure(new Exception("User not found"));
                }
            } catch (Exception e) {
                promise.setFailure(e);
            }
        });
        return promise;
    }

    // Same query as getUsers, but it fails on a null list or a DAO exception instead of leaving
    // the promise incomplete.
    public Future<List<User>> getUsersAsync() {
        DefaultPromise<List<User>> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                List<User> users = getUserDao().getUsers();
                if (users != null) {
                    promise.setSuccess(users);
                } else {
                    promise.setFailure(new Exception("Not User found"));
                }
            } catch (Exception e) {
                promise.setFailure(e);
            }
        });
        return promise;
    }


    // Moves the selection flag to this user: all users are cleared first so that only one row
    // stays selected. The passed object is also set to selected = 1 so that the caller's copy
    // agrees with the table.
    public void setSelectedUser(User user) {
        executor.execute(() -> {
            try {
                UserDao userDao = getUserDao();
                userDao.clearSelectedUser();
                user.selected = 1;
                userDao.updateSelectedUser(user.id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // Completes with the user from getLastLogin, or fails with "No Login Active"; a DAO exception
    // leaves the promise incomplete.
    public DefaultPromise<User> getCurrentUser() {
        DefaultPromise<User> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            User user = getUserDao().getLastLogin();
            if (user != null) {
                promise.setSuccess(user);
            } else {
                promise.setFailure(new Exception("No Login Active"));
            }
        });
        return promise;
    }

    // Fire-and-forget message insert; a failure is not caught here and is not reported to the
    // caller.
    public void addMessage(final Message message) {
        executor.execute(() -> {
            getMessageDao().insert(message);
        });
    }


    public abstract UserDao getUserDao();

    public abstract StatusAppDao getStatusAppDao();

    public abstract SessionDao getSessionDao();

    // Clears the login and selection flags, then the position table. The user rows stay, unlike in
    // logout.
    public void clearSession() {
        executor.execute(() -> {
            getUserDao().clearCurrentLogin();
            getUserDao().clearSelectedUser();
            getPositionDao().clear();
        });
    }

    // Same lookup as getCurrentUser, with an extra debug log.
    public DefaultPromise<User> getLastLoginPromise() {
        DefaultPromise<User> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            Log.d(TAG, "getLastLoginPromise");
            User user = getUserDao().getLastLogin();
            if (user != null) {
                promise.setSuccess(user);
            } else {
                promise.setFailure(new Exception("No Login Active"));
            }
        });
        return promise;
    }

    // Synchronous last-login lookup on the calling thread; several async methods below rely on it
    // to find the user id.
    public User getLastLogin() {
        return getUserDao().getLastLogin();
    }

    public abstract GpsPositionDao getPositionDao();

    public abstract GpsAlarmDao getGpsAlarmDao();

    // Returns the stored configuration. When the table is empty it inserts a default
    // AppConfiguration first, so callers always get an object and the row exists afterwards.
    public Promise<AppConfiguration> getAppConfiguration() {
        Promise<AppConfiguration> promise = new DefaultPromise<AppConfiguration>(executor.next());
        executor.execute(() -> {
            AppConfiguration appConfiguration = getAppConfigurationDao().getAppConfiguration();
            if (appConfiguration != null) {
                promise.setSuccess(appConfiguration);
            } else {
                appConfiguration = new AppConfiguration();
                getAppConfigurationDao().insert(appConfiguration);
                promise.setSuccess(appConfiguration);
            }
        });
        return promise;
    }

    public abstract AppConfigurationDao getAppConfigurationDao();

    // Fire-and-forget removal of every stored alarm.
    public void clearAlarms() {
        executor.execute(() -> {
            getGpsAlarmDao().clearAlarm();
        });
    }

    // Inserts each alarm one by one on a single loop task; an exception on one row ends the task,
    // and the rows after it are not inserted.
    public void saveAlarns(final List<GpsAlarm> rows) {
        executor.execute(() -> {
            GpsAlarmDao gpsAlarmDao = getGpsAlarmDao();
            for (GpsAlarm alarm : rows) {
                gpsAlarmDao.insert(alarm);
            }
        });
    }

    // Inserts one alarm and logs its id; the caller gets no completion signal.
    public void saveAlarm(GpsAlarm alarm) {
        executor.execute(() -> {
            getGpsAlarmDao().insert(alarm);
            Log.d(TAG, "Save Alarm To Database, ID=>" + alarm.id);
        });
    }

    // Fails with "Alarm Not found In database" when no row has this id.
    public Promise<GpsAlarm> getAlarm(long idAlarm) {
        Promise<GpsAlarm> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            GpsAlarm alarm = getGpsAlarmDao().getAlarm(idAlarm);
            if (alarm != null) {
                promise.setSuccess(alarm);
            } else {
                promise.setFailure(new Exception("Alarm Not found In database"));
            }
        });
        return promise;
    }

    // Returns the same group as getEventExecutor.
    public EventLoopGroup getEventLoopGroup() {
        return executor;
    }

    // Fails with "Remainder Not Found" when the DAO returns null, or with the DAO exception.
    public Future<RemainderService> getRemainder(Integer id) {
        DefaultPromise<RemainderService> remainder = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                RemainderService remainderService = getRemainderServiceDao().getRemainder(id);
                if (remainderService != null) {
                    remainder.setSuccess(remainderService);
                } else {
                    remainder.setFailure(new Exception("Remainder Not Found"));
                }
            } catch (Exception e) {
                remainder.setFailure(e);
            }
        });
        return remainder;
    }

    // Deletes on the server first and removes the local row only after a successful HTTP response.
    // A local delete failure is ignored: the finally block still reports true because the server
    // already accepted the delete. A non-2xx response fails with the response message, and the
    // local row is kept.
    public Future<Boolean> deleteRemainder(final RemainderService remainderService) {
        DefaultPromise<Boolean> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                Response<CallbackStatus> response = APIFactoryV2.getInstance(context.getApplicationContext()).deleteRemainder(remainderService.id).execute();
                if (response.isSuccessful()) {
                    try {
                        getRemainderServiceDao().delete(remainderService.id);
                    } catch (Exception e) {

                    } finally {
                        promise.setSuccess(true);
                    }
                } else {
                    promise.setFailure(new Exception(response.message()));
                }
            } catch (Exception e) {
                promise.setFailure(e);
            }
        });
        return promise;
    }


    public abstract RemainderServiceDao getRemainderServiceDao();

    // Unlike getRemainders, it has no try block, so a DAO exception leaves the promise incomplete.
    public Promise<List<RemainderService>> loadRemaindersAsync() {
        DefaultPromise<List<RemainderService>> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            promise.setSuccess(getRemainderServiceDao().getRemainders());
        });
        return promise;
    }

    public void saveRemainderServices(List<RemainderService> remainderServices) {
        executor.execute(() -> {
        });
    }


    // Syncs vehicle positions from the server for the selected user, falling back to the logged-in
    // user; it fails when there is neither. A 403 clears the stored token and fails with
    // TokeExpiredException so that callers can force a new login. Otherwise the local table is
    // cleared and refilled from the response. Vehicles that fail to convert or insert are skipped,
    // so the returned list can be shorter than the server rows.
    public DefaultPromise<ArrayList<GpsPosition>> downloadPositions() {
        DefaultPromise<ArrayList<GpsPosition>> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
                    try {
                        GpsPositionDao gpsPositionDao = getPositionDao();
                        User defaultUser = getUserDao().getSelectedUser();
                        if (defaultUser == null) {
                            defaultUser = getUserDao().getCurrentLogin();
                        }
                        if (defaultUser == null) {
                            promise.setFailure(new Exception("No selected user"));
                            return;
                        }
                        Log.d(TAG, "downloadFromServerAndSaveToDatabase");
                        Log.d(TAG, "GET API Success");
                        Response<CallbackPositions> response = APIFactoryV2.getInstance(context.getApplicationContext()).downloadPositions(defaultUser.id).execute();
                        Log.d(TAG, "code " + response.code());
                        // Only 403 is treated as an expired token. Retrofit returns a null body
                        // for other error codes, so the body access below throws and the outer
                        // catch fails the promise with that exception.
                        if (response.code() == 403) {
                            getTokenDao().clear();
                            promise.setFailure(new TokeExpiredException("Token Expired"));
                            return;
                        }
                        Log.d(TAG, "Total GPS Position=>" + response.body().rows.size());
                        List<Vehicle> rows = response.body().rows;
                        // Clearing happens before any new row is inserted, so if the loop fails
                        // part way the table holds only the rows written so far.
                        gpsPositionDao.clear();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Server timestamps are read as Asia/Jakarta time, while getPositions and
                        // calcStatisticGps parse with the device's default zone.
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));

                        // Online threshold is 5 × 60 × 1000 = 300000, which is five minutes if
                        // calcOnlineState reads it as milliseconds, versus 30000 in getPositions.
                        Integer onlineLimit = 5 * 60 * 1000;
                        Integer index = 0;

                        ArrayList<GpsPosition> gpsPositions = new ArrayList<>();
                        for (Vehicle vehicle : rows) {
                            try {
                                GpsPosition gpsPosition = new GpsPosition();
                                gpsPosition.update(vehicle);
                                // The index follows server order and counts skipped vehicles too,
                                // so a failed row leaves a gap in the numbering.
                                gpsPosition.index = index++;
                                gpsPosition.calcOnlineState(onlineLimit, simpleDateFormat);
                                gpsPositionDao.insert(gpsPosition);
                                gpsPositions.add(gpsPosition);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        Log.d(TAG, "Loading data success");
                        promise.setSuccess(gpsPositions);
                    } catch (Exception e) {
                        e.printStackTrace();
                        promise.setFailure(e);
                    }
                }
        );
        return promise;
    }


    // Fails with "No token available" when the token table is empty, which callers can treat as
    // not logged in.
    public DefaultPromise<TokenEntity> getToken() {
        DefaultPromise<TokenEntity> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                TokenEntity token = getTokenDao().getToken();
                if (token != null) {
                    promise.setSuccess(token);
                } else {
                    promise.setFailure(new Exception("No token available"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                promise.setFailure(e);
            }
        });
        return promise;
    }


    public abstract TokenDao getTokenDao();

    // Replaces local alarms with the server list for the selected or logged-in user. Any non-2xx
    // response is reported as TokeExpiredException, whatever the status code. A null body or null
    // rows fail the promise without clearing the local table.
    public DefaultPromise<List<GpsAlarm>> downloadAlarm() {
        DefaultPromise<List<GpsAlarm>> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            Log.d(TAG, "loadAlarm");
            User defaultUser = getUserDao().getSelectedUser();
            if (defaultUser == null) {
                defaultUser = getUserDao().getCurrentLogin();
            }
            if (defaultUser == null) {
                promise.setFailure(new Exception("No default user"));
                return;
            }
            try {
                Response<CallbackLoadAlarm> response = APIFactoryV2.getInstance(context.getApplicationContext())
                        .loadAlarm(defaultUser.id).execute();

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().rows != null) {
                            List<GpsAlarm> rows = response.body().rows;
                            // Clearing happens only once rows are known to be non-null, so a bad
                            // response keeps the previous alarms. Single insert failures are
                            // skipped, but the promise still returns all server rows.
                            getGpsAlarmDao().clearAlarm();
                            Log.d(TAG, "Total Alarm " + rows.size());
                            for (GpsAlarm item : rows) {
                                try {
                                    getGpsAlarmDao().insert(item);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            promise.setSuccess(rows);
                        } else {
                            Log.d(TAG, "No rows " + response.message());
                            promise.setFailure(new Exception("no rows"));
                        }
                    } else {
                        Log.d(TAG, "No rows " + response.message());
                        promise.setFailure(new Exception("body null"));
                    }
                } else {
                    Log.d(TAG, "ERROR:" + response.code());
                    promise.setFailure(new TokeExpiredException("TOken Expired"));
                }

            } catch (Exception e) {
                e.printStackTrace();
                promise.setFailure(e);
            }
        });
        return promise;

    }

    // Replaces local remainders with the server list for the selected or logged-in user. It does
    // not check isSuccessful, so a failed call with a null body throws and the catch fails the
    // promise. Null rows fail with "Remainder empty" and the table is kept.
    public DefaultPromise<List<RemainderService>> downloadRemainder() {
        DefaultPromise<List<RemainderService>> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            RemainderServiceDao remainderServiceDao = getRemainderServiceDao();
            User defaultUser = getUserDao().getSelectedUser();
            if (defaultUser == null) {
                defaultUser = getUserDao().getCurrentLogin();
            }
            if (defaultUser == null) {
                promise.setFailure(new Exception("No default user"));
                return;
            }
            try {


                Response<CallbackLoadRemainder> response = APIFactoryV2.getInstance(context.getApplicationContext()).loadRemainder(defaultUser.id).execute();
                List<RemainderService> rows = response.body().rows;
                if (rows != null) {
                    remainderServiceDao.clear();
                    for (RemainderService item : rows) {
                        try {
                            remainderServiceDao.insert(item);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    promise.setSuccess(rows);

                } else {
                    promise.setFailure(new Exception("Remainder empty"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                promise.setFailure(e);
            }
        });
        return promise;
    }

    // Fails with "Not found" when no position has this id; a DAO exception leaves the promise
    // incomplete.
    public DefaultPromise<GpsPosition> getPositionById(Integer id) {
        DefaultPromise<GpsPosition> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            GpsPosition gp = getPositionDao().getPosition(id);
            if (gp != null) {
                promise.setSuccess(gp);
            } else {
                promise.setFailure(new Exception("Not found"));
            }
        });
        return promise;
    }


    // Fire-and-forget; a failure is ignored.
    public void clearPositions() {
        executor.execute(() -> {
            try {
                getPositionDao().clear();
            } catch (Exception e) {

            }
        });
    }


    // Counts stored positions by state, using a 30000 online threshold and the default time zone.
    // Example: 5 positions, 3 of them online, 2 with speed ≥ 5 → all = 5, on = 3, off = 2, move =
    // 2. The counters are shorts, so a count above 32767 wraps.
    public DefaultPromise<StatistikGps> calcStatisticGps() {
        DefaultPromise<StatistikGps> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                List<GpsPosition> gpsPositions = getPositionDao().getPositions();
                StatistikGps statistik = new StatistikGps();
                statistik.all = (short) gpsPositions.size();
                statistik.on = 0;
                statistik.off = 0;
                statistik.remainder = 0;
                statistik.rent = 0;
                statistik.move = 0;
                SimpleDateFormat sdfSrc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                for (GpsPosition gps : gpsPositions) {
                    gps.calcOnlineState(30 * 1000, sdfSrc);
                    // on, remainder, rent, move and park are counted independently, so one
                    // position can raise several counters.
                    if (gps.isOnline() == 1) {
                        statistik.on++;
                    }
                    if (gps.remainder == 1) {
                        statistik.remainder++;
                    }
                    if (gps.rent == 1) {
                        statistik.rent++;
                    }
                    if (gps.speed >= 5) {
                        statistik.move++;
                    }
                    if (gps.park == 1) {
                        statistik.park++;
                    }
                }
                // off is derived rather than counted, so every position that is not online counts
                // as off.
                statistik.off = (short) (statistik.all - statistik.on);
                promise.setSuccess(statistik);
            } catch (Exception ex) {
                promise.setFailure(ex);
            }
        });

        return promise;
    }


    public abstract NotificationDao getNotificationDao();

    public abstract CookiesDao getCookiesDao();

    public abstract WorkerRequestInfoDao getworkerManagerDao();


    // Seeds one enabled alarm setting for each id from 0 to 100 inclusive that Utils.alarmInfo
    // recognises; unrecognised ids come back null from createSettingAlarm and are skipped.
    void initSettingAlarm(Integer id_user) {
        SettingsAlarmDao dao = getSettingsAlarmDao();
        for (int i = 0; i <= 100; i++) {
            SettingsAlarm item = createSettingAlarm(id_user, i);
            if (item == null) {
                continue;
            }
            dao.insert(item);
        }
    }

    // Returns null when Utils.alarmInfo reports "N/A" for the id. Otherwise it builds an enabled
    // setting whose row id equals the alarm id, so there is at most one setting per alarm code.
    SettingsAlarm createSettingAlarm(Integer id_user, Integer id_alarm) {
        String alarm = Utils.alarmInfo(id_alarm);
        if (alarm.equals("N/A")) {
            return null;
        }
        SettingsAlarm settingsAlarm = new SettingsAlarm();
        settingsAlarm.id = id_alarm;
        settingsAlarm.id_alarm = id_alarm;
        settingsAlarm.alarm = alarm;
        settingsAlarm.id_user = id_user;
        settingsAlarm.enabled = true;
        return settingsAlarm;
    }

    public abstract SettingsAlarmDao getSettingsAlarmDao();

    // Deletes on the server first, then locally. A local delete failure is ignored, and the
    // promise still reports true because the server accepted the delete. A non-2xx response fails
    // with the response message, and the local row is kept.
    public Future<Boolean> deleteAlarm(final Long id) {
        DefaultPromise<Boolean> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                Response<CallbackStatus> response = APIFactoryV2.getInstance(context.getApplicationContext()).deleteAlarm(id).execute();
                if (response.isSuccessful()) {
                    Log.d(TAG, "Delete Alarm Server SUccess");
                    try {
                        getGpsAlarmDao().delete(id);
                    } catch (Exception e) {


                    } finally {
                        promise.setSuccess(true);
                    }

                } else {
                    Log.d(TAG, "Delete Alarm Server Error");
                    promise.setFailure(new Exception(response.message()));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                promise.setFailure(ex);
            }
        });
        return promise;
    }

    // Removes only the local setting row; nothing is sent to the server.
    public Future<Boolean> deleteSettingAlarm(final Long id) {
        DefaultPromise<Boolean> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                getSettingsAlarmDao().delete(id);
                promise.setSuccess(true);
            } catch (Exception e) {
                promise.setFailure(e);
            }
        });
        return promise;
    }

    // Returns the alarm settings and seeds them from the alarm-code table when the table is empty.
    // Seeding uses the last-login user's id; if there is none, reading the id throws and the
    // promise fails.
    public Promise<List<SettingsAlarm>> getSettingAlarm() {
        DefaultPromise<List<SettingsAlarm>> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                List<SettingsAlarm> settingsAlarmList = getSettingsAlarmDao().list();
                if (settingsAlarmList.size() <= 0) {
                    User defaultUser = getUserDao().getLastLogin();

                    initSettingAlarm(defaultUser.id);
                    settingsAlarmList = getSettingsAlarmDao().list();
                }
                promise.setSuccess(settingsAlarmList);
            } catch (Exception e) {
                promise.setFailure(e);
            }
        });
        return promise;
    }

    // Writes back the changed setting, for example its enabled flag; the row is matched by its id.
    public DefaultPromise<Boolean> updateSettingAlarm(SettingsAlarm settingsAlarm) {
        DefaultPromise<Boolean> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                SettingsAlarmDao settingsAlarmDao = getSettingsAlarmDao();
                settingsAlarmDao.update(settingsAlarm);
                promise.setSuccess(true);
            } catch (Exception e) {
                e.printStackTrace();
                promise.setFailure(e);
            }
        });
        return promise;
    }

    // Deletes every setting, then reseeds the defaults for the last-login user. With no such user
    // the table is left empty and the promise fails.
    public DefaultPromise<Boolean> resetSettingsAlarm() {
        DefaultPromise<Boolean> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                getSettingsAlarmDao().clear();

                User defaultUser = getUserDao().getLastLogin();
                initSettingAlarm(defaultUser.id);
                promise.setSuccess(true);
            } catch (Exception e) {
                e.printStackTrace();
                promise.setFailure(e);
            }
        });
        return promise;
    }

    public abstract CheckinDao getCheckinDao();

    public abstract GpsCommandDao getGpsCommandDao();

    public abstract IgnoreAlarmsDao getIgnoreAlarms();

    public abstract GpsResponseDao getResponseDao();

    public abstract InvoiceDao getInvoiceDao();

    public abstract LogConnectionDao getLogConnectionDao();

    public abstract FrameStateLogDao getFrameStateLogDao();

    public abstract MessageDao getMessageDao();


    // Sends the new password for the last-login user's id and login. It succeeds when the body's
    // code equals "success", ignoring case, and returns the server message in both outcomes. A
    // missing user or a null body throws, and the promise fails with that exception.
    public DefaultPromise<String> updatePassword(String newPassword) {
        DefaultPromise<String> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                APIV2 api = APIFactoryV2.getInstance(context.getApplicationContext());
                User defaultUser = getUserDao().getLastLogin();
                Response<CallbackStatus> response = api.updatePassword(defaultUser.id, defaultUser.login, newPassword).execute();
                if (response.body().code.toLowerCase().equals("success")) {
                    promise.setSuccess(response.body().msg);
                } else {
                    promise.setFailure(new Exception(response.body().msg));
                }
            } catch (Exception e) {
                e.printStackTrace();
                promise.setFailure(e);
            }
        });
        return promise;
    }


    // Sends the new number for vehicle vh_id. The outcome is judged as in updatePassword: a
    // "success" code, ignoring case, returns the message, anything else fails with it.
    public DefaultPromise<String> updateVehicleNumber(Integer vh_id, String vh_number) {
        DefaultPromise<String> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            try {
                APIV2 api = APIFactoryV2.getInstance(context.getApplicationContext());
                Response<CallbackStatus> response = api.updateVehicleNumber(vh_id, vh_number).execute();
                if (response.body().code.toLowerCase().equals("success")) {
                    promise.setSuccess(response.body().msg);
                } else {
                    promise.setFailure(new Exception(response.body().msg));
                }
            } catch (Exception e) {
                e.printStackTrace();
                promise.setFailure(e);
            }
        });
        return promise;
    }

    // Fire-and-forget update matched by the position's key; failures are only printed.
    public void updatePosition(GpsPosition position) {
        executor.execute(() -> {
            try {
                getPositionDao().update(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    // Removes all user rows, not just the login flag, despite the narrower name; failures are only
    // printed.
    public void clearCurrentLogin() {
        executor.execute(() -> {
            try {
                getUserDao().clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // Stores the token, then rebuilds the user table. The flags are cleared and the rows deleted,
    // the other accounts are inserted, and the logged-in user is inserted last with logined and
    // selected set to 1. Writing that user last lets its flagged row come after any copy of it in
    // the list.
    public DefaultPromise<Boolean> saveLogin(User user, List<User> users) {
        DefaultPromise<Boolean> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
                    try {
                        TokenEntity tokenEntity = new TokenEntity(user.token);
                        getTokenDao().insert(tokenEntity);
                        user.logined = 1;
                        user.selected = 1;
                        UserDao userDao = getUserDao();
                        userDao.clear();
                        userDao.clearCurrentLogin();
                        userDao.clearSelectedUser();
                        userDao.insertAll(users);
                        userDao.insert(user);
                        promise.setSuccess(true);
                    } catch (Exception e) {
                        promise.setFailure(e);
                    }
                }
        );
        return promise;
    }

    // Logs in against the server and stores the result. A body code of "ERROR" fails with a
    // wrong-credentials message. The "data" object becomes the logged-in user, and each entry of
    // the optional "users" array is parsed separately, with bad entries logged and skipped. The
    // user table is then cleared and refilled with the other accounts, and the logged-in user
    // last. No token is written here, unlike in saveLogin.
    public DefaultPromise<User> login(String login, String password) {
        Log.d(TAG, "Login from server");
        DefaultPromise<User> promise = new DefaultPromise<>(executor.next());
        executor.execute(() -> {
            Log.d(TAG, "Try login from server:" + login);
            try {
                User user = null;
                JsonObject jsonBody = null;
                Response<JsonObject> response = APIFactoryV2.getInstance(context.getApplicationContext()).login2(login, password).execute();
                if (response.isSuccessful()) {
                    jsonBody = response.body();
                    if (jsonBody.has("code")) {
                        if (jsonBody.get("code").getAsString().equals("ERROR")) {
                            promise.setFailure(new Exception("Login Gagal, Password/User Salah"));
                            return;
                        }
                    }

                    if (jsonBody.has("data")) {
                        JsonObject jsonData = null;
                        try {
                            // getAsJsonObject throws when "data" is not an object, such as JSON
                            // null; the catch turns that into a failed promise instead of an
                            // uncaught error.
                            jsonData = jsonBody.get("data").getAsJsonObject();
                            if (jsonData == null) {
                                promise.setFailure(new Exception("Parsing data user error"));
                                return;
                            }
                        } catch (Exception e) {
                            promise.setFailure(e);
                            return;
                        }
                        user = new User();
                        List<User> users = new ArrayList<>();
                        if (user.parse(jsonData)) {
                            if (jsonBody.has("users")) {
                                try {

                                    JsonArray jsonUsers = jsonBody.get("users").getAsJsonArray();
                                    for (int i = 0; i < jsonUsers.size(); i++) {
                                        try {
                                            User u = new User();
                                            if (u.parse(jsonUsers.get(i).getAsJsonObject())) {
                                                users.add(u);
                                                Log.d(TAG, u.real_name);
                                            } else {
                                                Log.e(TAG, "Error parse user");
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // Sets both flags so that the later selected-user and current-login
                            // lookups find this user right after login.
                            user.selected = (short) 1;
                            user.logined = (short) 1;
                            try {

                                UserDao userDao = getUserDao();
                                // Clearing before inserting makes the table mirror this login
                                // response, so accounts from an earlier login are removed.
                                userDao.clear();
                                for (User u : users) {
                                    userDao.insert(u);
                                }
                                userDao.insert(user);
                                promise.setSuccess(user);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                promise.setFailure(e);
                                return;
                            }

                        } else {
                            promise.setFailure(new Exception("Error parse user"));
                            return;
                        }
                    } else {
                        promise.setFailure(new Exception("Object User==null"));
                    }
                } else {
                    promise.setFailure(new Exception(response.message()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                promise.setFailure(e);
            }
        });

        return promise;
    }

    // Stores the remainder through the DAO insert, so the effect on an existing row depends on the
    // DAO's conflict rule; failures are silently ignored.
    public void updateRemainderService(final RemainderService remainderService) {

        executor.execute(() -> {
            try {
                getRemainderServiceDao().insert(remainderService);
            } catch (Exception e) {
            }
        });
    }

    // Returns the two-thread scheduled pool made in getInstance, separate from the event loop
    // group used by the other methods.
    public ScheduledExecutorService getExecutorService() {
        return executorService;
    }

}
