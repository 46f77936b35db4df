/*
 * Exercises APIV2's login and position download against the server that StandIn.start() brings up,
 * with GpsTrackerDatabase holding the token, users and positions. setUp takes the database and the
 * API from their getInstance methods. tearDown stops the database's executor, closes the database
 * and empties both static references, so the next test's application builds fresh ones.
 */
package com.melbelio.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melbelio.connection.callbacks.CallbackLogin;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.TokenEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import io.netty.util.concurrent.Future;
import standin.StandIn;

// Talks to the stand-in tracking server (stubs/); run as `flock /tmp/standin.lock mvn ...`.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerApiTest {
    private GpsTrackerDatabase db;
    private APIV2 api;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        db = GpsTrackerDatabase.getInstance(RuntimeEnvironment.getApplication());
        api = APIFactoryV2.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // The executor is shut down and waited on before close, so no queued Room work runs
        // against a closed database.
        db.getEventExecutor().shutdownGracefully().sync();
        db.close();
        // both singletons hold this test's database
        for (Class<?> c : new Class<?>[]{GpsTrackerDatabase.class, APIFactoryV2.class}) {
            // The two classes keep their AtomicReference under different names: RETROFIT in the
            // API factory and INSTANCE in the database.
            Field f = c.getDeclaredField(c == APIFactoryV2.class ? "RETROFIT" : "INSTANCE");
            f.setAccessible(true);
            ((AtomicReference<?>) f.get(null)).set(null);
        }
    }

    // off the main thread, as OkHttp's enqueue does: CustomIntercept reads the token from Room
    private CallbackLogin doLogin(String password) throws Exception {
        // The call runs as a task on the database's executor, and sync() rethrows any failure of
        // that task before getNow() returns the body.
        return db.getEventExecutor().submit(() -> api.doLogin("budi", password).execute().body()).sync().getNow();
    }

    private CallbackLogin login() throws Exception {
        CallbackLogin body = doLogin("rahasia");
        // Only login() stores the result; doLogin alone leaves the database untouched, and the
        // wrong-password case relies on that.
        db.saveLogin(body.user, body.users).sync();
        return body;
    }

    @Test
    public void loginChecksThePasswordAndSavesTokenAndUsers() throws Exception {
        CallbackLogin wrong = doLogin("wrong");
        assertEquals("ERROR", wrong.code);
        // await() does not throw, so isSuccess tells whether a token is stored; after the failed
        // login there is none.
        assertFalse(db.getToken().await().isSuccess());

        CallbackLogin body = login();
        assertEquals("SUCCESS", body.code);
        assertEquals(body.user.token, db.getToken().sync().getNow().getToken());
        // The logged-in user has id 1, and the saved users list has two entries.
        assertEquals(1, db.getUserLoginAsync().get().id);
        assertEquals(2, db.getUsers().get().size());
    }

    @Test
    public void downloadPositionsSendsTheTokenAnd403ExpiresIt() throws Exception {
        login();
        ArrayList<GpsPosition> positions = db.downloadPositions().sync().getNow();
        assertEquals(2, positions.size()); // the user's vehicle and its sub-user's
        // getPositionById reads the stored copy, which shows the download also saved the rows
        // locally.
        assertEquals("B 1234 XY", db.getPositionById(10).sync().getNow().nopol);

        // The DAO calls run on the executor thread, as the database's own work does, to swap in a
        // token the server rejects.
        db.getEventExecutor().submit(() -> {
            db.getTokenDao().clear();
            db.getTokenDao().insert(new TokenEntity("stale"));
        }).sync();
        // await is used instead of sync so the failure can be inspected rather than thrown: the
        // 403 comes back as TokeExpiredException and the stored token is removed.
        Future<ArrayList<GpsPosition>> expired = db.downloadPositions().await();
        assertTrue(expired.cause() instanceof TokeExpiredException);
        assertFalse(db.getToken().await().isSuccess());
        assertEquals(2, db.getPositions().sync().getNow().size()); // the stored ones stay
    }
}
