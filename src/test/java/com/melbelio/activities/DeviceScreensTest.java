package com.melbelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.NotificationHelper;
import com.melbelio.R;
import com.melbelio.connection.APIFactoryV2;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.User;
import com.melbelio.gpscommand.GpsCommandManager;
import com.melbelio.vars;
import com.melbelio.websocket.WebsocketClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceScreensTest {

    // a fresh database, APIV2 client, websocket and notifications on this test's application
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        for (Field field : new Field[]{GpsTrackerDatabase.class.getDeclaredField("INSTANCE"), APIFactoryV2.class.getDeclaredField("RETROFIT"),
                WebsocketClient.class.getDeclaredField("INSTANCE"), NotificationHelper.class.getDeclaredField("INSTANCE"),
                GpsCommandManager.class.getDeclaredField("atomicReference")}) {
            field.setAccessible(true);
            ((AtomicReference<?>) field.get(null)).set(null);
        }
    }

    // the server, the websocket and the database answer on other threads
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void searchShowsTheMatchingDevice() throws Exception {
        Activity activity = Robolectric.buildActivity(SearchGpsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("5678", true);
        await(() -> list.getChildCount() == 1);
        assertEquals("Nopol:B 5678 ZZ", ((TextView) list.getChildAt(0).findViewById(R.id.Nopol)).getText().toString());
    }

    private static HourReportActivity hourReport(Class<? extends HourReportActivity> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("vh_d", 10).putExtra("nopol", "B 1234 XY").putExtra("object_type", "car");
        HourReportActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        activity.binding.btnFrom.setText("2026-11-30 00:00:00");
        activity.binding.btnTo.setText("2026-12-01 23:59:59");
        return activity;
    }

    @Test
    public void hourReportTotalsTheEngineOnAndOffSpans() throws Exception {
        HourReportActivity activity = hourReport(HourReportActivity.class);
        activity.binding.btnDownload.performClick();
        await(() -> activity.binding.recyclerView.getChildCount() == 3);
        assertEquals("0:20:00", activity.binding.btnOn.getText().toString());
        assertEquals("14:25:00", activity.binding.btnOff.getText().toString());
    }

    @Test
    public void hourFuelReportPricesTheEngineHours() throws Exception {
        HourReportBbmActivity activity = (HourReportBbmActivity) hourReport(HourReportBbmActivity.class);
        activity.bbmBinding.etHargaPerliter.setText("10000");
        activity.bbmBinding.etPerliter.setText("3");
        activity.binding.btnDownload.performClick();
        await(() -> activity.bbmBinding.btnTotalPrice.getText().length() > 0);
        assertEquals("0:20:00", activity.binding.btnOn.getText().toString());
        assertEquals("1.00", activity.bbmBinding.btnTotalLiter.getText().toString());
        assertEquals("10000", activity.bbmBinding.btnTotalPrice.getText().toString());
    }

    @Test
    public void findDeviceByImeiAndAssignItsUser() throws Exception {
        Activity activity = Robolectric.buildActivity(FindDeviceTrackerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("860000000000011", true);
        await(() -> list.getChildCount() == 1);
        assertEquals("B 5678 ZZ", ((TextView) list.getChildAt(0).findViewById(R.id.Nopol)).getText().toString());

        list.getChildAt(0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("id", 2));
        await(() -> "Sukses=>User changed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void objectTypePickedForTheEditedDevice() throws Exception {
        GpsPosition position = new GpsPosition();
        position.id = 10;
        position.nopol = "B 1234 XY";
        GpsTrackerDatabase.getInstance(RuntimeEnvironment.getApplication()).insertGpsPosition(position);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditGpsActivity.class).putExtra("id", 10).putExtra("mode", vars.ACTIVITY_MODE_EDIT);
        Activity activity = Robolectric.buildActivity(EditGpsActivity.class, edit).setup().get();
        TextView objectType = activity.findViewById(R.id.etObjectType);
        await(() -> "car".equals(objectType.getText().toString()));

        activity.findViewById(R.id.btnMoreObjectType).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        Activity select = Robolectric.buildActivity(SelectObjectTypeActivity.class, pick).setup().get();
        ((RecyclerView) select.findViewById(R.id.recyclerView)).getChildAt(2).performClick();
        shadowOf(activity).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("Truk", objectType.getText().toString());
        assertEquals("truck", objectType.getTag());
    }

    @Test
    public void resumeEngineCommandReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GpsPosition position = new GpsPosition();
        position.id = 10;
        position.imei = "860000000000010";
        GpsTrackerDatabase.getInstance(app).insertGpsPosition(position);
        User budi = new User();
        budi.id = 1;
        GpsTrackerDatabase.getInstance(app).saveLogin(budi, Collections.emptyList()).get();
        AtomicBoolean live = new AtomicBoolean();
        WebsocketClient.getInstance(app).setWebsocketDataCallback(p -> live.set(true));
        WebsocketClient.getInstance(app).start();
        await(live::get);

        Intent resume = new Intent(app, ResumeEngineActivity.class).putExtra("id", 10).putExtra("nopol", "B 1234 XY");
        ResumeEngineActivity activity = Robolectric.buildActivity(ResumeEngineActivity.class, resume).setup().get();
        await(() -> activity.position != null);
        activity.binding.btnCut.performClick();
        await(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().stream()
                .anyMatch(n -> "Command 3 sent to B 1234 XY".equals(n.extras.getString(Notification.EXTRA_TEXT))));
        WebsocketClient.getInstance(app).stop();
    }

    @Test
    public void pickDeviceForPlaybackAndSeeTheTrip() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        await(() -> main.findViewById(R.id.formContainer) != null && main.findViewById(R.id.formContainer).isShown());
        ((TextView) main.findViewById(R.id.etLogin)).setText("budi");
        ((TextView) main.findViewById(R.id.etPassword)).setText("rahasia");
        main.findViewById(R.id.btnLogin).performClick();
        await(() -> main.findViewById(R.id.btnReport) != null);
        GpsTrackerDatabase.getInstance(main).downloadPositions().get();
        main.findViewById(R.id.btnReport).performClick();

        main.findViewById(R.id.tvNopol2).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        Activity select = Robolectric.buildActivity(SelectGpsActivity.class, pick).setup().get();
        RecyclerView list = select.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        shadowOf(main).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("B 1234 XY", ((TextView) main.findViewById(R.id.tvNopol2)).getText().toString());

        ((TextView) main.findViewById(R.id.btnFrom)).setText("2026-11-30 00:00");
        ((TextView) main.findViewById(R.id.btnTo)).setText("2026-12-01 23:59");
        main.findViewById(R.id.btnDownload).performClick();
        TextView distance = main.findViewById(R.id.btnTotalDist);
        await(() -> distance.getText().toString().startsWith("Jarak"));
        assertEquals("Mesin Off:14Jam 45Menit", ((TextView) main.findViewById(R.id.btnTotalOff)).getText().toString());
    }
}
