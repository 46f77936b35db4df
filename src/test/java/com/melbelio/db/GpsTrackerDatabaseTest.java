/*
 * Runs GpsTrackerDatabase under Robolectric and checks, through its future-returning reads, what
 * login, user selection, GPS statistics, alarm settings and logout leave in the store. Calls that
 * return a future are awaited with get(). setSelectedUser, insertGpsPosition, saveAlarm and
 * updateRemainderService are not awaited, so a test calls drain() before reading their effect.
 * tearDown stops the executor before closing the database.
 */
package com.melbelio.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melbelio.Utils;
import com.melbelio.entities.GpsAlarm;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.RemainderService;
import com.melbelio.entities.SettingsAlarm;
import com.melbelio.entities.User;
import com.melbelio.model.StatistikGps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.IntStream;

import io.netty.util.concurrent.EventExecutor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GpsTrackerDatabaseTest {
    private GpsTrackerDatabase db;

    // a fresh singleton on this test's application (the shutdown hooks read the last one)
    @Before
    public void setUp() throws Exception {
        // INSTANCE is a static AtomicReference; nulling it makes the next getInstance build a new
        // database rather than hand back an earlier test's.
        Field instance = GpsTrackerDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        ((AtomicReference<?>) instance.get(null)).set(null);
        db = GpsTrackerDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // sync() blocks until the event loops have shut down, so the database is closed only after
        // they stop.
        db.getEventExecutor().shutdownGracefully().sync();
        db.close();
    }

    private static User user(int id) {
        User user = new User();
        user.id = id;
        // The token is built from the id, so an assertion on "token7" shows whose token was kept.
        user.token = "token" + id;
        return user;
    }

    // the fire-and-forget methods queue on one of the event loops: wait for all of them
    private void drain() throws Exception {
        for (EventExecutor loop : db.getEventExecutor()) {
            // An event loop runs its tasks in submission order, so when this empty task completes,
            // what was queued on that loop before it has run. Doing this on every loop covers
            // whichever loop a write went to.
            loop.submit(() -> { }).sync();
        }
    }

    private static GpsPosition position(int id, String tdate, float speed, byte park, byte rent) {
        GpsPosition position = new GpsPosition();
        position.id = id;
        position.tdate = tdate;
        position.speed = speed;
        position.park = park;
        position.rent = rent;
        return position;
    }

    @Test
    public void saveLoginKeepsOneTokenAndSelectsTheLogin() throws Exception {
        // User 7 is both the login and in the list, yet two users are expected, so the login is
        // not stored twice.
        db.saveLogin(user(7), Arrays.asList(user(7), user(8))).get();
        assertEquals("token7", db.getToken().get().getToken());
        assertEquals(7, db.getSelectedUserAsync().get().id);
        assertEquals(7, db.getLastLoginPromise().get().id);
        assertEquals(2, db.getUsers().get().size());

        // A second login replaces the first: token and selection move to user 9. A count of one
        // means users 7 and 8 are gone, while the login user is stored even with an empty list.
        db.saveLogin(user(9), Collections.emptyList()).get();
        assertEquals("token9", db.getToken().get().getToken());
        assertEquals(9, db.getSelectedUserAsync().get().id);
        assertEquals(1, db.getUsers().get().size());
    }

    @Test
    public void setSelectedUserMovesTheSelectionNotTheLogin() throws Exception {
        db.saveLogin(user(7), Arrays.asList(user(8))).get();
        db.setSelectedUser(user(8));
        drain();
        assertEquals(8, db.getSelectedUserAsync().get().id);
        // The login is still user 7, so the selection and the login are stored separately.
        assertEquals(7, db.getUserLoginAsync().get().id);
    }

    @Test
    public void calcStatisticGpsCountsStoredPositions() throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        // now uses the same pattern as the stored tdate values, in Asia/Jakarta time.
        String now = sdf.format(new Date());
        db.insertGpsPosition(position(1, now, 40, (byte) 0, (byte) 1));
        db.insertGpsPosition(position(2, now, 0, (byte) 1, (byte) 0));
        db.insertGpsPosition(position(3, "2000-01-01 00:00:00", 0, (byte) 1, (byte) 0));
        drain();

        // Expected from the three rows: all 3; on 2 for the two rows dated now and off 1 for the
        // year-2000 row; move 1 for the only nonzero speed; park 2 for rows 2 and 3; rent 1 for
        // row 1.
        StatistikGps statistik = db.calcStatisticGps().get();
        assertEquals(3, statistik.all);
        assertEquals(2, statistik.on);
        assertEquals(1, statistik.off);
        assertEquals(1, statistik.move);
        assertEquals(2, statistik.park);
        assertEquals(1, statistik.rent);
    }

    @Test
    public void alarmSettingsAreSeededUpdatedAndReset() throws Exception {
        db.saveLogin(user(7), Collections.emptyList()).get();
        List<SettingsAlarm> seeded = db.getSettingAlarm().get();
        // The login seeds one setting per id in 0..100 whose Utils.alarmInfo is not "N/A", so the
        // count follows that table, not a fixed number.
        assertEquals(IntStream.rangeClosed(0, 100).filter(i -> !Utils.alarmInfo(i).equals("N/A")).count(), seeded.size());
        for (SettingsAlarm setting : seeded) {
            assertEquals(7, setting.id_user);
            assertEquals(Utils.alarmInfo(setting.id_alarm), setting.alarm);
            assertTrue(setting.enabled);
        }

        SettingsAlarm muted = seeded.get(0);
        muted.enabled = false;
        db.updateSettingAlarm(muted).get();
        // get(0) assumes the list comes back in the seeded order.
        assertFalse(db.getSettingAlarm().get().get(0).enabled);

        db.resetSettingsAlarm().get();
        List<SettingsAlarm> reset = db.getSettingAlarm().get();
        assertEquals(seeded.size(), reset.size());
        // Reset keeps the count and turns the muted first setting back on.
        assertTrue(reset.get(0).enabled);
    }

    @Test
    public void logoutClearsEverything() throws Exception {
        db.saveLogin(user(7), Arrays.asList(user(8))).get();
        db.insertGpsPosition(position(1, "2000-01-01 00:00:00", 0, (byte) 0, (byte) 0));
        db.saveAlarm(new GpsAlarm());
        RemainderService remainder = new RemainderService();
        remainder.id = 5;
        // A remainder not yet stored is inserted by updateRemainderService, as the count of one
        // after drain() shows.
        db.updateRemainderService(remainder);
        drain();
        assertEquals(1, db.getPositions().get().size());
        assertEquals(1, db.getAlarms().get().size());
        assertEquals(1, db.getRemainders().get().size());

        db.logout().get();
        drain();
        // await() waits without throwing; after logout the token future must end unsuccessfully,
        // where get() would throw.
        assertFalse(db.getToken().await().isSuccess());
        assertTrue(db.getUsers().get().isEmpty());
        assertTrue(db.getPositions().get().isEmpty());
        assertTrue(db.getAlarms().get().isEmpty());
        assertTrue(db.getRemainders().get().isEmpty());
    }
}
