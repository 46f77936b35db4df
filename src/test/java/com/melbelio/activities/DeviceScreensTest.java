package com.melbelio.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceScreensTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    // the answers come back on OkHttp's threads: wait for them on the main looper
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, done.getAsBoolean());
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
}
