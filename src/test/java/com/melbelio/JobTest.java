/*
 * Gives job tests a logged-in user with stored data before each test. After each test it shuts
 * down the WebSocket and database threads and nulls the app's private singletons by reflection, so
 * the next test builds them again for its own application. Blocking work runs on the database's
 * event executor through call. waitFor alternates idling the main looper with real sleeps, so
 * callbacks from network and database threads reach the UI. The view helpers lay out lists, gather
 * shown text and find rows, and openMap chains them to reach one vehicle's map.
 */
package com.melbelio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.activities.MainActivity;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.APIFactoryV2;
import com.melbelio.connection.callbacks.CallbackLogin;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.fragments.GpsListFragment;
import com.melbelio.fragments.MapsFragment;
import com.melbelio.gpscommand.GpsCommandManager;
import com.melbelio.repositories.RemainderRepository;
import com.melbelio.repositories.UserRepository;
import com.melbelio.websocket.WebsocketClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.netty.channel.EventLoopGroup;
import standin.StandIn;

/** Budi logged in against the stand-in; the app's singletons are dropped after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /**
     * Set again in logIn for every test; Robolectric supplies a new application for each test.
     */
    protected Application app;
    protected GpsTrackerDatabase db;

    @Before
    public void logIn() throws Exception {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
        db = GpsTrackerDatabase.getInstance(app);
        // Logs in synchronously on the database executor. If the response has no body, login is
        // null, the next line throws, and setup fails.
        CallbackLogin login = call(() -> APIFactoryV2.getInstance(app).doLogin("budi", "rahasia").execute().body());
        // Waits until the login is stored, so screens a test opens find a saved user.
        db.saveLogin(login.user, login.users).sync();
    }

    @After
    public void dropSingletons() throws Exception {
        // INSTANCE is null when no test started the client. Otherwise its event loop group is shut
        // down so its threads stop taking work after the test.
        WebsocketClient ws = (WebsocketClient) ((AtomicReference<?>) field(WebsocketClient.class, "INSTANCE", null)).get();
        if (ws != null) {
            ((EventLoopGroup) field(WebsocketClient.class, "eventLoopGroup", ws)).shutdownGracefully();
        }
        // The executor is shut down and awaited before close, so no queued database task runs
        // against a closed database.
        db.getEventExecutor().shutdownGracefully().sync();
        db.close();
        // Clearing each INSTANCE makes the next getInstance build a new object for the next test's
        // application instead of reusing one tied to this test's application.
        for (Class<?> c : new Class<?>[]{GpsTrackerDatabase.class, WebsocketClient.class, NotificationHelper.class, UserRepository.class}) {
            ((AtomicReference<?>) field(c, "INSTANCE", null)).set(null);
        }
        ((AtomicReference<?>) field(GpsCommandManager.class, "atomicReference", null)).set(null);
        ((AtomicReference<?>) field(APIFactory.class, "RETROFIT", null)).set(null);
        ((AtomicReference<?>) field(APIFactoryV2.class, "RETROFIT", null)).set(null);
        ((AtomicReference<Boolean>) field(GpsListFragment.class, "initialized", null)).set(false);
        ((AtomicReference<Boolean>) field(MapsFragment.class, "initialized", null)).set(false);
        // This INSTANCE holds the object directly rather than inside an AtomicReference, so it is
        // nulled with a plain reflective field set.
        Field remainders = RemainderRepository.class.getDeclaredField("INSTANCE");
        remainders.setAccessible(true);
        remainders.set(null, null);
    }

    /** Runs a blocking call off the main thread, as the app does. */
    protected <T> T call(Callable<T> blocking) throws Exception {
        // Blocks the caller until the task ends; an exception thrown inside the task comes back
        // wrapped in ExecutionException.
        return db.getEventExecutor().submit(blocking).get();
    }

    /**
     * getDeclaredField sees only fields declared on c itself, not inherited ones; pass null as of
     * to read a static field.
     */
    protected static Object field(Class<?> c, String name, Object of) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    /** Runs the main looper until done holds: the network and the database answer on their own threads. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each pass advances the paused main looper by 50 ms of virtual time, checks done, then
        // sleeps 50 ms of real time so worker threads can progress. The deadline is 20 s of
        // wall-clock time. A condition that is already true on the first pass returns without any
        // sleep.
        for (long end = System.currentTimeMillis() + 20000; ; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    /** From the launcher: the device list that the stored token opens, a tap on the device's row, its map with the sheet ready. */
    protected MainActivity openMap(String nopol) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list is looked up again on every check because the fragment, and with it the
        // RecyclerView, may be replaced while loading.
        waitFor(() -> row(find(main.findViewById(android.R.id.content), RecyclerView.class), nopol) != null);
        row(find(main.findViewById(android.R.id.content), RecyclerView.class), nopol).performClick();
        // The map counts as ready once the share button has a click listener and the Nopol field
        // shows the chosen plate rather than another vehicle's.
        waitFor(() -> main.findViewById(R.id.btnShare) != null && main.findViewById(R.id.btnShare).hasOnClickListeners()
                && ((TextView) main.findViewById(R.id.Nopol)).getText().toString().equals(nopol));
        return main;
    }

    /** Every text a view shows, laying a list out first. */
    protected static String texts(View v) {
        if (v instanceof RecyclerView) {
            // A fixed, exact 1080 by 6000 layout makes the RecyclerView bind and attach every row
            // that fits in that height. Rows beyond that height are not children and stay unseen.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 6000);
        }
        // Buttons and edit fields extend TextView, so their text counts too; each text ends with a
        // newline.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            // Children are visited depth-first in child order, so the texts appear in view-tree
            // order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** The row of a list that shows text. */
    protected static View row(RecyclerView list, String text) {
        // Only attached children are searched, after a fresh layout. The match is a substring, so
        // the first row that contains the text wins.
        texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    protected static <T extends View> T find(View v, Class<T> type) {
        // Searches in pre-order: v itself is checked first, then the first match in child order is
        // returned, or null if there is none.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The titles and texts of the notifications shown. */
    protected String notifications() {
        StringBuilder s = new StringBuilder();
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // A missing title or text is appended as the word null.
            s.append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append("\n");
        }
        return s.toString();
    }
}
