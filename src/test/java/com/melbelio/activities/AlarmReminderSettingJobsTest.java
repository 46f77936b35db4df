/*
 * Checks that alarm notifications follow the per-type settings and the ignored list, that service
 * reminders can be listed, added, deleted and opened from a notification, and that app settings
 * persist. Alarms are raised straight through NotificationHelper, and a helper waits until each
 * queued database task has run. The tests then read the notifications, the helper's private
 * settings map, the server or the stored configuration. Server changes made here are undone in
 * finally blocks.
 */
package com.melbelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.melbelio.AppGps;
import com.melbelio.JobTest;
import com.melbelio.NotificationHelper;
import com.melbelio.R;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.APIFactoryV2;
import com.melbelio.entities.GpsAlarm;
import com.melbelio.entities.RemainderService;
import com.melbelio.entities.SettingsAlarm;
import com.melbelio.websocket.WebsocketClient;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import io.netty.util.concurrent.EventExecutor;

/** Alarm settings, ignored alarms, service reminders and app settings. */
public class AlarmReminderSettingJobsTest extends JobTest {

    /**
     * The code is used as both the alarm id and the alarm type; in these tests type 1 is shown as
     * SOS and type 5 as Overspeed.
     */
    private static GpsAlarm alarm(int vhId, String nopol, int code) {
        GpsAlarm alarm = new GpsAlarm();
        alarm.id = code;
        alarm.vh_id = vhId;
        alarm.nopol = nopol;
        alarm.alarm = (short) code;
        return alarm;
    }

    /** Raises the alarms, then waits until the last one is shown and the others had their turn. */
    private void raise(GpsAlarm... alarms) throws Exception {
        // Clears earlier notifications so the checks see only this batch.
        app.getSystemService(NotificationManager.class).cancelAll();
        for (GpsAlarm alarm : alarms) NotificationHelper.getInstance(app).notifyAlarm(alarm);
        GpsAlarm last = alarms[alarms.length - 1];
        // Alarms are handled in the order raised, so once the last one shows, the earlier ones
        // have been decided.
        waitFor(() -> notifications().contains("Alarm=>" + last.nopol));
        // An empty task on each event loop finishes only after the tasks queued before it, so no
        // filtering work is still pending for the earlier alarms.
        for (EventExecutor loop : db.getEventExecutor()) loop.submit(() -> { }).sync();
        waitFor(() -> true);
    }

    @Test
    public void turningAnAlarmTypeOffStopsOnlyItsNotification() throws Exception {
        // the websocket client makes the helper when the app starts, so its first load is done before the switch
        Map<Integer, SettingsAlarm> applied = (Map<Integer, SettingsAlarm>) field(NotificationHelper.class, "settingAlarms", NotificationHelper.getInstance(app));
        // Waiting on each event loop here means the helper's first settings load cannot run after
        // the switch and overwrite the change.
        for (EventExecutor loop : db.getEventExecutor()) loop.submit(() -> { }).sync();
        SettingAlarmActivity screen = Robolectric.buildActivity(SettingAlarmActivity.class).setup().get();
        waitFor(() -> row(screen.binding.recyclerView, "SOS") != null);
        row(screen.binding.recyclerView, "SOS").findViewById(R.id.switchButton).performClick();
        // The helper's map is keyed by alarm type, and type 1 turning disabled shows the switch
        // reached the running helper.
        waitFor(() -> applied.get(1) != null && !applied.get(1).enabled);

        raise(alarm(11, "B 5678 ZZ", 1), alarm(10, "B 1234 XY", 5));
        // The Overspeed alarm of the other vehicle still notifies, so only the switched-off type
        // is silenced.
        assertTrue(notifications().contains("Alarm=>B 1234 XY,Overspeed"));
        assertFalse(notifications().contains("SOS"));
    }

    @Test
    public void ignoredAlarmsAreSilentUntilRemovedFromTheIgnoredList() throws Exception {
        GpsAlarm sos = alarm(11, "B 5678 ZZ", 1), overspeed = alarm(10, "B 1234 XY", 5);
        for (GpsAlarm alarm : new GpsAlarm[]{sos, overspeed}) {
            // The detail screen reads the alarm from its "json" extra, so each test alarm is
            // serialized with Gson.
            AlarmDetilActivity detail = Robolectric.buildActivity(AlarmDetilActivity.class,
                    new Intent(app, AlarmDetilActivity.class).putExtra("json", new Gson().toJson(alarm))).setup().get();
            // Resets the toast record so the wait below sees this click's toast and not the one
            // from the previous loop pass.
            ShadowToast.reset();
            detail.binding.ButtonIgnoreAlarm.performClick();
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Alarm ini tidak akan ditampilkan"));
        }
        IgnoresAlarmActivity ignored = Robolectric.buildActivity(IgnoresAlarmActivity.class).setup().get();
        waitFor(() -> row(ignored.binding.recyclerView, "B 5678 ZZ") != null && row(ignored.binding.recyclerView, "B 1234 XY") != null);

        // the other type of an ignored vehicle still notifies
        raise(sos, overspeed, alarm(11, "B 5678 ZZ", 5));
        // Both ignored pairs stay silent, while the third alarm, type 5 for the vehicle whose SOS
        // is ignored, is the one raise() waits for, so it did show.
        assertFalse(notifications().contains("SOS"));
        assertFalse(notifications().contains("B 1234 XY"));

        // Removing the entry from the ignored list leaves one row, and raising the SOS alarm again
        // must show it, since raise() waits for it.
        row(ignored.binding.recyclerView, "B 5678 ZZ").findViewById(R.id.btnDeleteIgnoredAlarm).performClick();
        waitFor(() -> ignored.binding.recyclerView.getAdapter().getItemCount() == 1);
        raise(sos);
    }

    private RemainderService remainder(String serviceName) throws Exception {
        for (RemainderService r : call(() -> APIFactoryV2.getInstance(app).loadRemainder(1).execute().body().rows)) {
            if (r.service_name.equals(serviceName)) return r;
        }
        return null;
    }

    @Test
    public void reminderListShowsAddsAndDeletes() throws Exception {
        // The controller is kept so the screen can later be paused and resumed.
        ActivityController<RemainderListActivity> screen = Robolectric.buildActivity(RemainderListActivity.class).setup();
        RemainderListActivity list = screen.get();
        waitFor(() -> texts(list.binding.recyclerView).contains("Ganti oli") && texts(list.binding.recyclerView).contains("Servis rutin"));

        list.binding.btnAdd.performClick();
        // The add button only starts the editor in add mode; the intent is checked but the editor
        // is not opened.
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(EditVehicleRemainder.class.getName(), add.getComponent().getClassName());
        assertEquals("ACTION_ADD_REMAINDER_SERVICE", add.getAction());
        try {
            // the editor's save (its own job) stands in for the user's
            call(() -> APIFactory.getInstance(app).saveRemainderService("add", null, 10, "Ganti ban", "2026-12-01", 15000, "2027-06-01", 20000, 6, "bulan").execute());
            // The list reloads on resume, which is how the server-side add shows up.
            screen.pause().resume();
            waitFor(() -> row(list.binding.recyclerView, "Ganti ban") != null);

            row(list.binding.recyclerView, "Ganti ban").findViewById(R.id.btnDeleteRemainder).performClick();
            waitFor(() -> !texts(list.binding.recyclerView).contains("Ganti ban"));
            // The row delete must reach the server as well, and the other reminder must stay.
            assertNull(remainder("Ganti ban"));
            assertTrue(texts(list.binding.recyclerView).contains("Ganti oli"));
        } finally {
            RemainderService added = remainder("Ganti ban");
            if (added != null) call(() -> APIFactoryV2.getInstance(app).deleteRemainder(added.id).execute());
        }
    }

    @Test
    public void reminderNotificationOpensItsDetail() throws Exception {
        WebsocketClient.getInstance(app).start();
        // Reminder titles have the form "Remainder=>" plus plate and service, separated by a
        // comma.
        waitFor(() -> notifications().contains("Remainder=>B 1234 XY,Ganti oli"));
        Notification reminder = null;
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // Takes the exact title match; when several match, the last one wins.
            if (String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)).equals("Remainder=>B 1234 XY,Ganti oli")) reminder = n;
        }
        RemainderActivity detail = Robolectric.buildActivity(RemainderActivity.class, shadowOf(reminder.contentIntent).getSavedIntent()).setup().get();
        waitFor(() -> detail.binding.tvRemainderExpandedNopol.getText().toString().equals("B 1234 XY"));
        assertEquals("Ganti oli", detail.binding.tvRemainderExpandedService.getText().toString());
        assertEquals("2026-12-01", detail.binding.tvRemainderExpandedRemainderDate.getText().toString());
    }

    @Test
    public void settingsAreSavedAndReadBack() throws Exception {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> screen.binding.etLimitGpsOff.getText().toString().equals("30"));
        assertFalse(screen.binding.sbEnableSoundAlarm.isChecked());
        screen.binding.etLimitGpsOff.setText("45");
        screen.binding.btnUpdateGpsOff.performClick();
        // The sound switch starts unchecked; clicking it must store silent_alarm as false.
        screen.binding.sbEnableSoundAlarm.performClick();
        screen.binding.sbUserBackupServer.performClick();
        waitFor(() -> {
            var saved = db.getAppConfiguration().syncUninterruptibly().getNow();
            return saved.limit_gps_asoff == 45 && !saved.silent_alarm;
        });
        // Choosing the backup server is stored in shared preferences, not in the database
        // configuration.
        assertEquals(AppGps.PREFERENCE_SERVER_BACKUP, app.getSharedPreferences(AppGps.PREFERENCES, 0).getString(AppGps.PREFERENCE_SERVER_MODE, ""));

        // A fresh screen has to read all three values back from storage.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> again.binding.etLimitGpsOff.getText().toString().equals("45"));
        assertTrue(again.binding.sbEnableSoundAlarm.isChecked());
        assertTrue(again.binding.sbUserBackupServer.isChecked());
    }
}
