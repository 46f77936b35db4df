/*
 * Drives the device screens: search, hour reports with and without fuel cost, find by IMEI and
 * user assignment, object type choice, the resume-engine command and playback. Each test opens the
 * real activity, types or clicks, and waits for the server's reply to show in the views, toasts or
 * notifications. Where a screen starts another one for a result, the test builds that activity
 * from the recorded intent and passes its result back. Map and command-menu navigation uses
 * helpers from JobTest and DeviceJobsTest.
 */
package com.melbelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.JobTest;
import com.melbelio.R;
import com.melbelio.connection.APIFactory;
import com.melbelio.fragments.PlaybackFragment;
import com.melbelio.vars;
import com.melbelio.websocket.WebsocketClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Retrofit;

public class DeviceScreensTest extends JobTest {

    @Test
    public void searchShowsTheMatchingDevice() throws Exception {
        Activity activity = Robolectric.buildActivity(SearchGpsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("5678", true);
        // The query matches one fixture device, so exactly one row must appear.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Nopol:B 5678 ZZ", ((TextView) list.getChildAt(0).findViewById(R.id.Nopol)).getText().toString());

        // an error status from the server has no body: its message shows and the list stays
        AtomicReference<Retrofit> retrofit = (AtomicReference<Retrofit>) field(APIFactory.class, "RETROFIT", null);
        // Rebuilds the shared Retrofit with a base URL resolved to "/none/", so the next search
        // gets a not-found status and no body.
        retrofit.set(retrofit.get().newBuilder().baseUrl(retrofit.get().baseUrl().resolve("/none/")).build());
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("1234", true);
        waitFor(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed search the earlier row is still shown.
        assertEquals(1, list.getChildCount());
    }

    /** The report that the device's command menu opens for the row. */
    private HourReportActivity hourReport(String command) throws Exception {
        // Opens the map on the plate, then the device's command menu, and clicks the row with the
        // given label.
        GpsMenuActivity menu = DeviceJobsTest.openMenu(openMap("B 1234 XY"));
        row(menu.binding.rvMenu, command).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The class is taken from the started intent and cast to HourReportActivity, which also
        // holds for the fuel variant that the fuel test casts to.
        HourReportActivity activity = (HourReportActivity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The range is typed straight into the buttons, skipping the pickers; the report reads it
        // from their text.
        activity.binding.btnFrom.setText("2026-11-30 00:00:00");
        activity.binding.btnTo.setText("2026-12-01 23:59:59");
        return activity;
    }

    @Test
    public void hourReportTotalsTheEngineOnAndOffSpans() throws Exception {
        HourReportActivity activity = hourReport("Hour Report");
        activity.binding.btnDownload.performClick();
        // Three spans come back, adding up to 20 minutes with the engine on and 14 h 25 min with
        // it off.
        waitFor(() -> activity.binding.recyclerView.getChildCount() == 3);
        assertEquals("0:20:00", activity.binding.btnOn.getText().toString());
        assertEquals("14:25:00", activity.binding.btnOff.getText().toString());
    }

    @Test
    public void hourFuelReportPricesTheEngineHours() throws Exception {
        HourReportBbmActivity activity = (HourReportBbmActivity) hourReport("Hour Report+Fuel");
        activity.bbmBinding.etHargaPerliter.setText("10000");
        activity.binding.btnDownload.performClick();
        // With only the price filled, the download is refused with a toast and the progress view
        // stays hidden.
        assertEquals("Harga/Liter Tidak Boleh Kosong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.progress1.getVisibility());
        activity.bbmBinding.etPerliter.setText("3");
        activity.binding.btnDownload.performClick();
        waitFor(() -> activity.bbmBinding.btnTotalPrice.getText().length() > 0);
        assertEquals("0:20:00", activity.binding.btnOn.getText().toString());
        // 20 minutes is a third of an hour, and at 3 litres an hour that gives 1.00 litre; 1 litre
        // at 10000 a litre gives 10000.
        assertEquals("1.00", activity.bbmBinding.btnTotalLiter.getText().toString());
        assertEquals("10000", activity.bbmBinding.btnTotalPrice.getText().toString());
    }

    @Test
    public void findDeviceByImeiAndAssignItsUser() throws Exception {
        Activity activity = Robolectric.buildActivity(FindDeviceTrackerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("860000000000011", true);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("B 5678 ZZ", ((TextView) list.getChildAt(0).findViewById(R.id.Nopol)).getText().toString());

        // Tapping the row asks UserActivity for a user; returning id 2 makes the screen save that
        // user on the device.
        list.getChildAt(0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("id", 2));
        waitFor(() -> "Sukses=>User changed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void objectTypePickedForTheEditedDevice() throws Exception {
        // The editor loads device 10 from the local positions, so they are downloaded first.
        db.downloadPositions().sync();
        Activity activity = Robolectric.buildActivity(EditGpsActivity.class, new Intent(app, EditGpsActivity.class)
                .putExtra("id", 10).putExtra("mode", vars.ACTIVITY_MODE_EDIT)).setup().get();
        TextView objectType = activity.findViewById(R.id.etObjectType);
        waitFor(() -> "car".equals(objectType.getText().toString()));

        activity.findViewById(R.id.btnMoreObjectType).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        Activity select = Robolectric.buildActivity(SelectObjectTypeActivity.class, pick).setup().get();
        ((RecyclerView) select.findViewById(R.id.recyclerView)).getChildAt(2).performClick();
        // Passes the picker's own result back; the third type is shown as "Truk" with "truck" kept
        // as the view's tag.
        shadowOf(activity).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("Truk", objectType.getText().toString());
        assertEquals("truck", objectType.getTag());
    }

    @Test
    public void resumeEngineCommandReachesTheServer() throws Exception {
        MainActivity main = openMap("B 1234 XY");
        WebsocketClient.getInstance(app).start();
        // The alarm notification shows the websocket is connected before the command screen opens.
        waitFor(() -> notifications().contains("Alarm=>B 5678 ZZ"));
        main.findViewById(R.id.btnResumeEngine).performClick();
        ResumeEngineActivity activity = Robolectric.buildActivity(ResumeEngineActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The screen loads its position asynchronously, and the cut button is pressed only after
        // it is set.
        waitFor(() -> activity.position != null);
        activity.binding.btnCut.performClick();
        waitFor(() -> notifications().contains("Command 3 sent to B 1234 XY"));
    }

    @Test
    public void pickDeviceForPlaybackAndSeeTheTrip() throws Exception {
        // Logging out makes MainActivity show the login form, so this test goes through a real
        // login.
        db.logout().sync();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.formContainer) != null && main.findViewById(R.id.formContainer).isShown());
        ((TextView) main.findViewById(R.id.etLogin)).setText("budi");
        ((TextView) main.findViewById(R.id.etPassword)).setText("rahasia");
        main.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> main.findViewById(R.id.btnReport) != null);
        db.downloadPositions().sync();
        main.findViewById(R.id.btnReport).performClick();

        main.findViewById(R.id.tvNopol2).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        Activity select = Robolectric.buildActivity(SelectGpsActivity.class, pick).setup().get();
        RecyclerView list = select.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, "B 1234 XY") != null);
        row(list, "B 1234 XY").performClick();
        shadowOf(main).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("B 1234 XY", ((TextView) main.findViewById(R.id.tvNopol2)).getText().toString());

        ((TextView) main.findViewById(R.id.btnFrom)).setText("2026-12-01 07:10");
        ((TextView) main.findViewById(R.id.btnTo)).setText("2026-12-01 23:59");
        main.findViewById(R.id.btnDownload).performClick();
        TextView dist = main.findViewById(R.id.btnTotalDist);
        waitFor(() -> dist.getText().toString().startsWith("Jarak"));
        assertEquals("Jarak 0.57Km", dist.getText().toString());
        assertTrue(texts(main.findViewById(R.id.rvSummary)).contains("RUN"));
        assertEquals(View.GONE, main.findViewById(R.id.progress1).getVisibility());

        // played to its last point, Play starts the trip over
        TextView point = main.findViewById(R.id.tvRecPerPage);
        // The seek bar's max is the last point, and the counter text starts with the current point
        // followed by "/".
        int last = ((SeekBar) main.findViewById(R.id.trackBar)).getMax();
        main.findViewById(R.id.btnPlay).performClick();
        waitFor(() -> point.getText().toString().startsWith(last + "/"));
        Object playback = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // isPlay is private to the fragment, so it is read by reflection; it turns false when
        // playback ends on the last point.
        waitFor(() -> {
            try {
                return !(Boolean) field(PlaybackFragment.class, "isPlay", playback);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Pressing play after the end starts again from point 0.
        main.findViewById(R.id.btnPlay).performClick();
        waitFor(() -> point.getText().toString().startsWith("0/"));
    }
}
