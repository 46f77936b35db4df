/*
 * Runs the dashboard, the main screen's fragments, the alarm list and detail, the password dialog,
 * the service reminder editor and a few plain screens against the test server and database from
 * JobTest. The tests drive the real views and then wait for the async work to show up in the UI,
 * in the database or in a later server query. Tests that change server data put it back in a
 * finally block, so later tests start from the same fixtures. Shared helpers open a fragment on
 * MainActivity, accept a date picker and look up a reminder by its service name.
 */
package com.melbelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.JobTest;
import com.melbelio.R;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.APIFactoryV2;
import com.melbelio.databinding.DialogUpdatePasswordBinding;
import com.melbelio.databinding.DialogUpdateVehicleNumberBinding;
import com.melbelio.entities.GpsAlarm;
import com.melbelio.entities.IgnoreAlarm;
import com.melbelio.entities.RemainderService;
import com.melbelio.entities.TokenEntity;
import com.melbelio.fragments.ListGpsFragment;
import com.melbelio.fragments.MainFragment;
import com.melbelio.websocket.WebsocketClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Dashboard, account, alarm, reminder and plain screens. */
public class AccountJobsTest extends JobTest {

    /** Once the list that a stored token opens has loaded, switches MainActivity to another fragment. */
    private Fragment show(MainActivity main, int key) throws Exception {
        // Waits for both the list fragment and a known plate in its rows, so the stored-token load
        // has finished before anything else changes the screen.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ListGpsFragment
                && texts(main.findViewById(android.R.id.content)).contains("B 5678 ZZ"));
        // sync() blocks until the database job is done, so the switch below runs after the user
        // data is already cleared.
        db.clearDataUser().sync();
        Bundle go = new Bundle();
        go.putInt("key", key);
        // The fragment is read right after this call, which works because a fragment result is
        // delivered at once to a listener that is already started.
        main.getSupportFragmentManager().setFragmentResult("switchFragment", go);
        return main.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardAndMainFragmentCountDownloadedPositions() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Waits for the counts worked out from the downloaded positions: one moving and two
        // devices in the label; the off count is checked once these appear.
        waitFor(() -> text(dashboard, R.id.totalMove).equals("1") && text(dashboard, R.id.LabelGps).equals("GPS(2)"));
        assertEquals("2", text(dashboard, R.id.totalOff));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main fragment reads the same positions, so it has to show the same counts as the
        // dashboard.
        show(main, MainActivity.GOTO_MAIN);
        waitFor(() -> text(main, R.id.totalMove).equals("1") && text(main, R.id.totalOff).equals("2"));
    }

    @Test
    public void renameVehicleNumberFromTheList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ListGpsFragment);
        ListGpsFragment list = (ListGpsFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView rows = find(list.getView(), RecyclerView.class);
        waitFor(() -> row(rows, "B 5678 ZZ") != null);
        row(rows, "B 5678 ZZ").findViewById(R.id.ivEdit).performClick();
        // The dialog binding is private to the fragment, so it is read by reflection.
        DialogUpdateVehicleNumberBinding dialog = (DialogUpdateVehicleNumberBinding) field(ListGpsFragment.class, "bindingDialog", list);
        try {
            dialog.etVehicleNumber.setText("B 9999 AA");
            dialog.btnSave.performClick();
            waitFor(() -> texts(rows).contains("B 9999 AA"));
        } finally {
            // Restores the plate of device 11 on the server, whatever the assertions did, so other
            // tests still find it under its original text.
            call(() -> APIFactoryV2.getInstance(app).updateVehicleNumber(11, "B 5678 ZZ").execute());
        }
    }

    @Test
    public void alarmListFiltersSearchesAndDeletes() throws Exception {
        // The alarm list reads from the local database, so the alarms are downloaded and stored
        // before the screen opens.
        db.downloadAlarm().sync();
        AlarmListActivity alarms = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
        RecyclerView rows = alarms.binding.recyclerView;
        waitFor(() -> texts(rows).contains("B 1234 XY") && texts(rows).contains("B 5678 ZZ"));
        // The fixture alarms include no power-cut alarm, so this filter leaves zero rows and the
        // all-alarms filter brings back both.
        alarms.binding.tvPowerCut.performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        alarms.binding.tvAllAlarm.performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Text search narrows the rows, so only the vehicle whose plate contains the typed digits
        // is left.
        alarms.binding.etSearch.setText("1234");
        waitFor(() -> !texts(rows).contains("B 5678 ZZ"));
        row(rows, "B 1234 XY").findViewById(R.id.btnDeleteAlarm).performClick();
        waitFor(() -> !texts(rows).contains("B 1234 XY") && texts(rows).contains("B 5678 ZZ"));
        // Checks the delete on the server as well, not only in the list.
        for (GpsAlarm left : call(() -> APIFactoryV2.getInstance(app).loadAlarm(1).execute().body().rows)) {
            assertFalse(left.nopol.equals("B 1234 XY"));
        }

        // the dashboard's alarm list, left before a delete is refused
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(main.findViewById(android.R.id.content)).contains("B 5678 ZZ"));
        main.getOnBackPressedDispatcher().onBackPressed();
        main.findViewById(R.id.btnAlarm).performClick();
        waitFor(() -> row(main.findViewById(R.id.recyclerView), "B 5678 ZZ") != null);
        // Swaps the stored token for an invalid one on the database's own executor and waits, so
        // the next delete goes out with that token.
        db.getEventExecutor().submit(() -> {
            db.getTokenDao().clear();
            db.getTokenDao().insert(new TokenEntity("stale"));
        }).sync();
        row(main.findViewById(R.id.recyclerView), "B 5678 ZZ").findViewById(R.id.btnDeleteAlarm).performClick();
        // Leaves the alarm list right after the click, so the delete's reply arrives after its
        // fragment is gone.
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> ShadowLog.getLogsForTag("ListAlarmFragment").stream().anyMatch(log -> log.msg.equals("OnDelete Alarm")));
        // Advances the main looper by half a second so delayed work from the late reply runs; the
        // main fragment must still be current afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(main.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MainFragment);
    }

    @Test
    public void alarmNotificationOpensDetailThatIgnoresTheAlarm() throws Exception {
        // Starting the client makes the test server push an alarm, which the app turns into a
        // notification.
        WebsocketClient.getInstance(app).start();
        waitFor(() -> notifications().contains("Alarm=>B 5678 ZZ"));
        Notification alarm = null;
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // String.valueOf turns a missing title into "null" instead of throwing; when several
            // titles match, the last one wins.
            if (String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)).startsWith("Alarm=>")) alarm = n;
        }
        // Opens the detail with the intent saved in the notification's PendingIntent, just as a
        // tap would.
        Intent opened = shadowOf(alarm.contentIntent).getSavedIntent();
        AlarmDetilActivity detail = Robolectric.buildActivity(AlarmDetilActivity.class, opened).setup().get();
        assertEquals("B 5678 ZZ", detail.binding.TextNopol.getText().toString());
        detail.binding.ButtonIgnoreAlarm.performClick();
        waitFor(() -> {
            // The ignore table is read on the database executor and the result is taken with
            // getNow after waiting; exactly one entry, for vehicle 11, must exist.
            List<IgnoreAlarm> ignored = db.getEventExecutor().submit(() -> db.getIgnoreAlarms().getIgnoreAlarms()).syncUninterruptibly().getNow();
            return ignored.size() == 1 && ignored.get(0).vh_id == 11;
        });
    }

    @Test
    public void changePasswordRefusesAMismatchAndTheNewOneLogsIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = (MainFragment) show(main, MainActivity.GOTO_MAIN);
        main.findViewById(R.id.btnUpdatePassword).performClick();
        DialogUpdatePasswordBinding dialog = (DialogUpdatePasswordBinding) field(MainFragment.class, "bindingDialog", home);
        dialog.etPassword.setText("baru123");
        dialog.etPassword2.setText("lain123");
        // With the two fields different, the save is refused with a toast and the dialog stays
        // open.
        dialog.btnSave.performClick();
        assertEquals("Confirm Password Tidak Sama", ShadowToast.getTextOfLatestToast());
        Dialog shown = (Dialog) field(MainFragment.class, "dialogUpdatePassword", home);
        assertTrue(shown.isShowing());
        try {
            dialog.etPassword2.setText("baru123");
            dialog.btnSave.performClick();
            waitFor(() -> !shown.isShowing());
            // Logging in with the new password proves the server stored it, and the finally block
            // sets the old one back.
            assertEquals("SUCCESS", call(() -> APIFactoryV2.getInstance(app).doLogin("budi", "baru123").execute().body().code));
        } finally {
            call(() -> APIFactoryV2.getInstance(app).updatePassword(1, "budi", "rahasia").execute());
        }
    }

    /**
     * Accepts the picker's preselected date by pressing its OK button, then waits until the dialog
     * fragment is removed so the next picker can open.
     */
    private void pickDate(EditVehicleRemainder screen) throws Exception {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("Datepickerdialog") == null);
    }

    /**
     * Asks the server for user 1's reminders and returns the first one with that service name, or
     * null when there is none.
     */
    private RemainderService remainder(String serviceName) throws Exception {
        for (RemainderService r : call(() -> APIFactoryV2.getInstance(app).loadRemainder(1).execute().body().rows)) {
            if (r.service_name.equals(serviceName)) return r;
        }
        return null;
    }

    @Test
    public void addAndEditServiceReminder() throws Exception {
        // Add mode takes the vehicle id and plate from the extras; the fields below fill the new
        // reminder.
        EditVehicleRemainder add = Robolectric.buildActivity(EditVehicleRemainder.class, new Intent(app, EditVehicleRemainder.class)
                .setAction("ACTION_ADD_REMAINDER_SERVICE").putExtra("id", 10).putExtra("nopol", "B 1234 XY")).setup().get();
        add.binding.etServiceName.setText("Ganti ban");
        add.binding.btnTglService.performClick();
        pickDate(add);
        add.binding.btnTglPengingat.performClick();
        pickDate(add);
        add.binding.etOdoService.setText("15000");
        add.binding.etOdoPengingat.setText("20000");
        add.binding.etInterval.setText("6");
        try {
            add.binding.btnSave.performClick();
            // The editor finishes after a save succeeds, so isFinishing marks the point where the
            // server has the record.
            waitFor(add::isFinishing);
            assertEquals(20000, remainder("Ganti ban").odo_remainder);

            // The edit screen loads reminder 200 from the local database, so the reminders are
            // downloaded and stored first.
            db.downloadRemainder().sync();
            EditVehicleRemainder edit = Robolectric.buildActivity(EditVehicleRemainder.class, new Intent(app, EditVehicleRemainder.class)
                    .setAction("ACTION_EDIT_REMAINDER_SERVICE").putExtra("id", 200)).setup().get();
            waitFor(() -> edit.binding.etServiceName.getText().toString().equals("Ganti oli"));
            edit.binding.etOdoPengingat.setText("16000");
            edit.binding.etServiceName.setText("Ganti oli mesin"); // renamed: the server finds the reminder by its id
            edit.binding.btnSave.performClick();
            waitFor(edit::isFinishing);
            assertEquals(16000, remainder("Ganti oli mesin").odo_remainder);
        } finally {
            // Puts reminder 200 back to its fixture values and deletes the reminder this test
            // added, if it exists.
            call(() -> APIFactory.getInstance(app).saveRemainderService("edit", 200, 10, "Ganti oli", "2026-09-01", 10000, "2026-12-01", 15000, 3, "bulan").execute());
            RemainderService added = remainder("Ganti ban");
            if (added != null) call(() -> APIFactoryV2.getInstance(app).deleteRemainder(added.id).execute());
        }
    }

    @Test
    public void plainScreensOpenFromTheirExtrasAndSmsIsSent() throws Exception {
        // Each extra is put with the type the screen reads, for example acc as a byte and speed as
        // a float.
        StreetViewActivity street = Robolectric.buildActivity(StreetViewActivity.class, new Intent(app, StreetViewActivity.class)
                .putExtra("lat", -6.2001).putExtra("lng", 106.8166).putExtra("nopol", "B 1234 XY").putExtra("object_type", "car")
                .putExtra("acc", (byte) 1).putExtra("speed", 42.5f).putExtra("angle", 90f).putExtra("isOnline", true)).setup().get();
        assertEquals("B 1234 XY", street.nopol);
        assertEquals(106.8166, street.latLng.longitude, 0);
        assertNotNull(Robolectric.buildActivity(EnableGpsActivity.class).setup().get().findViewById(android.R.id.content));
        assertNotNull(Robolectric.buildActivity(TrackingActivity.class).setup().get().findViewById(android.R.id.content));

        SmsActivity sms = Robolectric.buildActivity(SmsActivity.class, new Intent(app, SmsActivity.class).putExtra("phone", "0812000010")).setup().get();
        assertEquals("0812000010", sms.binding.txtPhone.getText().toString());
        // The status button fills in the "STATUS#" command, and send passes it to the default
        // SmsManager, whose shadow records the last message.
        sms.binding.btnStatus.performClick();
        sms.binding.btnSend.performClick();
        assertEquals("0812000010", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("STATUS#", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    }
}
