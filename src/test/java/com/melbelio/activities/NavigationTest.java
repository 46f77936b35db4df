package com.melbelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.melbelio.JobTest;
import com.melbelio.R;
import com.melbelio.connection.APIFactoryV2;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.fragments.ListAlarmFragment;
import com.melbelio.fragments.ListGpsFragment;
import com.melbelio.fragments.LoginFragment;
import com.melbelio.fragments.MainFragment;
import com.melbelio.fragments.PlaybackFragment;
import com.melbelio.services.ForegroundService;
import com.melbelio.vars;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandIn;
import standin.StartApp;

public class NavigationTest extends JobTest {

    // no one logged in (super.logIn() logs budi in): a fresh database on this test's application,
    // and an API client that reads its token
    @Before
    @Override
    public void logIn() throws Exception {
        StandIn.start();
        for (Field field : new Field[]{GpsTrackerDatabase.class.getDeclaredField("INSTANCE"), APIFactoryV2.class.getDeclaredField("RETROFIT")}) {
            field.setAccessible(true);
            ((AtomicReference<?>) field.get(null)).set(null);
        }
        app = RuntimeEnvironment.getApplication();
        db = GpsTrackerDatabase.getInstance(app);
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void logIn(Activity activity) throws InterruptedException {
        // The form appears only after the screen has checked for a stored token. Typing earlier
        // would go nowhere.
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
        // Peeks without consuming the intent, so callers can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).peekNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loginLandsOnStatistics() throws Exception {
        MainActivity activity = startLoggedIn();
        waitFor(() -> StartApp.texts(activity.findViewById(android.R.id.content)).contains("Statistik Gps")
                && ((TextView) activity.findViewById(R.id.totalRent)).getText().toString().equals("1"));
        assertEquals("Budi Santoso", ((TextView) activity.findViewById(R.id.tvUserName)).getText().toString());
    }

    @Test
    public void storedTokenOpensDeviceList() throws Exception {
        startLoggedIn();
        // A second launch after login: the stored token skips the form and opens the device list.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Tab titles carry counts: two devices in total, one of them moving.
        waitFor(() -> StartApp.texts(activity.findViewById(android.R.id.content)).containsAll(List.of("B 1234 XY", "Total(2)", "Move(1)")));
        assertTrue(shown(activity) instanceof ListGpsFragment);
        // Back: the dashboard, and the screens its buttons open return to it
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(activity) instanceof MainFragment);
        activity.findViewById(R.id.btnAlarm).performClick();
        assertTrue(shown(activity) instanceof ListAlarmFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.findViewById(R.id.btnReport).performClick();
        assertTrue(shown(activity) instanceof PlaybackFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.findViewById(R.id.btnRemainder).performClick();
        assertEquals(RemainderListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnSettingAlarm).performClick();
        assertEquals(SettingAlarmActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnTracking).performClick();
        assertTrue(shown(activity) instanceof ListGpsFragment);
    }

    @Test
    public void drawerRowsOpenTheirScreensAndLogoutForgetsTheToken() throws Exception {
        super.logIn();
        db.downloadPositions().sync();
        // Not made visible yet. Layout happens at visible(), after the positions have loaded.
        ActivityController<GpsTrackerActivity> controller = Robolectric.buildActivity(GpsTrackerActivity.class).create().start().resume();
        GpsTrackerActivity activity = controller.get();
        // the stored positions come before the list's first layout makes its pages
        waitFor(() -> activity.positions.size() == 2);
        // Lays the screen out, which gives the drawer rows the heights checked below.
        controller.visible();
        waitFor(() -> StartApp.texts(activity.binding.viewPager2).containsAll(List.of("B 1234 XY", "Total(2)")));
        View[] rows = {activity.binding.lyDashboard, activity.binding.lySearch, activity.binding.lyIgnoredAlarm, activity.binding.lySetting, activity.binding.lySwitchUsers};
        Class<?>[] screens = {DashboardActivity.class, SearchGpsActivity.class, IgnoresAlarmActivity.class, SettingActivity.class, UserActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // A row of zero height could not be tapped by a user, even though performClick would
            // still fire.
            assertTrue(rows[i].getHeight() > 0);
            rows[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.binding.lyChangePassword.performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.etPassword2).isShown());

        // logout ends with System.exit, which would end the test's JVM: the handler that would run it only notes it
        AtomicBoolean closed = new AtomicBoolean();
        activity.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                closed.set(true);
                // Reports the message as queued, so logout carries on as if the exit were
                // scheduled.
                return true;
            }
        };
        activity.binding.lyLogout.performClick();
        waitFor(closed::get);
        // After logout, a fresh launch goes to login, so the token is gone.
        Activity loading = Robolectric.setupActivity(LoadingActivity.class);
        assertEquals(LoginActivity.class.getName(), next(loading));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
        waitFor(() -> login.findViewById(R.id.formContainer).isShown());
    }

    @Test
    public void secondLaunchOpensItsOwnDrawerAndMap() throws Exception {
        super.logIn();
        db.downloadPositions().sync();
        ActivityController<GpsTrackerActivity> first = Robolectric.buildActivity(GpsTrackerActivity.class).setup();
        waitFor(() -> StartApp.texts(first.get().binding.viewPager2).contains("B 1234 XY"));
        // Back first, then destroy, so the second launch starts after the first one has fully
        // ended.
        first.get().onBackPressed();
        first.pause().stop().destroy();
        GpsTrackerActivity second = Robolectric.setupActivity(GpsTrackerActivity.class);
        waitFor(() -> StartApp.texts(second.binding.viewPager2).contains("B 1234 XY"));
        second.findViewById(R.id.btnMenu).performClick();
        // nothing draws here: the drawer slides open as each frame's computeScroll would move it
        waitFor(() -> {
            second.binding.drawerLayout.computeScroll();
            return second.binding.drawerLayout.isDrawerOpen(GravityCompat.START);
        });
        row(second.findViewById(R.id.recycleViewGps), "B 1234 XY").performClick();
        // The row tap moves the pager to page 1, which the test's name calls the map.
        waitFor(() -> second.binding.viewPager2.getCurrentItem() == 1);
    }

    @Test
    public void listStartsTheForegroundServiceThatTheRestarterBringsBack() throws Exception {
        super.logIn();
        Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        // Starting the service must put up its foreground notification, titled with the channel
        // name.
        ServiceController<ForegroundService> service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        assertEquals(vars.CHANNEL_NAME, shadowOf(service.get()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
        // When the service is destroyed, it is started again and a toast says so.
        service.destroy();
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Service restarted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutForgetsTheToken() throws Exception {
        MainActivity activity = startLoggedIn();
        activity.findViewById(R.id.btnLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSave).performClick();
        waitFor(() -> shown(activity) instanceof LoginFragment && activity.findViewById(R.id.formContainer).isShown());
        // The stored token must be gone after logout, so reading it fails.
        assertFalse(GpsTrackerDatabase.getInstance(activity).getToken().await().isSuccess());
    }

    @Test
    public void loadingRoutesByStoredToken() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The loading screen is the launcher entry, so it is what a cold start opens.
        assertTrue(app.getPackageManager().queryIntentActivities(launcher, 0).stream().anyMatch(info -> info.activityInfo.name.equals(LoadingActivity.class.getName())));
        Activity loading = Robolectric.setupActivity(LoadingActivity.class);
        assertEquals(LoginActivity.class.getName(), next(loading));
        // The loading screen finishes after routing, so Back cannot return to it.
        assertTrue(loading.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
        logIn(login);
        assertEquals(GpsTrackerActivity.class.getName(), next(login));
        // the list shows the devices that the login downloaded, and their counts on the tabs
        GpsTrackerActivity list = Robolectric.buildActivity(GpsTrackerActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> StartApp.texts(list.binding.viewPager2).containsAll(List.of("B 1234 XY", "Total(2)")));
        // With a token now stored, a new launch goes straight to the tracker list.
        assertEquals(GpsTrackerActivity.class.getName(), next(Robolectric.setupActivity(LoadingActivity.class)));
    }
}
