package com.melbelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melbelio.R;
import com.melbelio.connection.APIFactoryV2;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.fragments.ListGpsFragment;
import com.melbelio.fragments.LoginFragment;
import com.melbelio.fragments.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.StandIn;
import standin.StartApp;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    // a fresh database on this test's application, and an API client that reads its token
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        for (Field field : new Field[]{GpsTrackerDatabase.class.getDeclaredField("INSTANCE"), APIFactoryV2.class.getDeclaredField("RETROFIT")}) {
            field.setAccessible(true);
            ((AtomicReference<?>) field.get(null)).set(null);
        }
    }

    // the database and the server answer on other threads
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void logIn(Activity activity) throws InterruptedException {
        waitFor(() -> activity.findViewById(R.id.formContainer) != null && activity.findViewById(R.id.formContainer).isShown());
        ((TextView) activity.findViewById(R.id.etLogin)).setText("budi");
        ((TextView) activity.findViewById(R.id.etPassword)).setText("rahasia");
        activity.findViewById(R.id.btnLogin).performClick();
    }

    private static MainActivity startLoggedIn() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        logIn(activity);
        waitFor(() -> shown(activity) instanceof MainFragment);
        return activity;
    }

    private static String next(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).peekNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loginLandsOnStatistics() throws Exception {
        MainActivity activity = startLoggedIn();
        waitFor(() -> StartApp.texts(activity.findViewById(android.R.id.content)).contains("Statistik Gps"));
        assertEquals("Budi Santoso", ((TextView) activity.findViewById(R.id.tvUserName)).getText().toString());
    }

    @Test
    public void storedTokenOpensDeviceList() throws Exception {
        startLoggedIn();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> StartApp.texts(activity.findViewById(android.R.id.content)).contains("B 1234 XY"));
        assertTrue(shown(activity) instanceof ListGpsFragment);
    }

    @Test
    public void logoutForgetsTheToken() throws Exception {
        MainActivity activity = startLoggedIn();
        activity.findViewById(R.id.btnLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSave).performClick();
        waitFor(() -> shown(activity) instanceof LoginFragment && activity.findViewById(R.id.formContainer).isShown());
        assertFalse(GpsTrackerDatabase.getInstance(activity).getToken().await().isSuccess());
    }

    @Test
    public void loadingRoutesByStoredToken() throws Exception {
        Activity loading = Robolectric.setupActivity(LoadingActivity.class);
        assertEquals(LoginActivity.class.getName(), next(loading));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
        logIn(login);
        assertEquals(GpsTrackerActivity.class.getName(), next(login));
        assertEquals(GpsTrackerActivity.class.getName(), next(Robolectric.setupActivity(LoadingActivity.class)));
    }
}
