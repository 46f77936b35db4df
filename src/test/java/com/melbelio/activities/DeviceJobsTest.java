/*
 * Drives the device screens under Robolectric against the server reached through JobTest's db and
 * the API factories, and checks the row texts, started intents, toasts and posted notifications
 * that result. Most tests first sync db.downloadPositions() so that screens open on stored
 * positions. They then build an activity, wait on a condition and act on its views. A screen
 * reached from another is built by hand from the intent its parent recorded as started, and picker
 * answers are fed back with receiveResult. The two edit tests change vehicle 10 on the server and
 * save its original values again in a finally block.
 */
package com.melbelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.JobTest;
import com.melbelio.R;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.APIFactoryV2;
import com.melbelio.entities.User;
import com.melbelio.entities.Vehicle;
import com.melbelio.fragments.PlaybackFragment;
import com.melbelio.websocket.WebsocketClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.netty.util.concurrent.EventExecutor;
import standin.StartApp;

/** The device screens: list, live positions, map sheet, commands, edit, sub-account. */
public class DeviceJobsTest extends JobTest {

    /**
     * The download is synced before the list is built, so the activity starts from stored rows,
     * and the method returns only once B 5678 ZZ is among the row texts, so callers can assert on
     * a filled list.
     */
    private ListGpsActivity openList() throws Exception {
        db.downloadPositions().sync();
        ListGpsActivity list = Robolectric.buildActivity(ListGpsActivity.class).setup().get();
        waitFor(() -> texts(list.binding.recycleViewGps).contains("B 5678 ZZ"));
        return list;
    }

    /** The websocket is logged in once the stand-in's positions have raised their alarm. */
    private void connectWebsocket() throws Exception {
        // Commands clicked after this method returns go out over the connection this start opens;
        // the command tests call it before their clicks because they confirm the send only through
        // a notification.
        WebsocketClient.getInstance(app).start();
        waitFor(() -> notifications().contains("Alarm=>B 5678 ZZ"));
    }

    @Test
    public void deviceListShowsRowsFiltersByTabAndSearches() throws Exception {
        // Before any tab is touched both vehicles are rows: openList guarantees B 5678 ZZ, and B
        // 1234 XY is checked here.
        ListGpsActivity list = openList();
        assertTrue(texts(list.binding.recycleViewGps).contains("B 1234 XY"));
        // The filter is applied asynchronously, so the test waits for B 5678 ZZ to leave before
        // asserting that B 1234 XY remains.
        list.binding.tabLayout.getTabAt(1).select(); // Move
        waitFor(() -> !texts(list.binding.recycleViewGps).contains("B 5678 ZZ"));
        assertTrue(texts(list.binding.recycleViewGps).contains("B 1234 XY"));
        // StartApp.texts is a second reader of the same list, and it also finds the row text Monas
        // for the moving vehicle.
        assertTrue(StartApp.texts(list.binding.recycleViewGps).contains("Monas"));
        // This tab gives the reverse of the previous one: B 5678 ZZ is listed and B 1234 XY is
        // dropped.
        list.binding.tabLayout.getTabAt(4).select(); // Rent
        waitFor(() -> texts(list.binding.recycleViewGps).contains("B 5678 ZZ"));
        assertFalse(texts(list.binding.recycleViewGps).contains("B 1234 XY"));
        assertFalse(StartApp.texts(list.binding.recycleViewGps).contains("Monas")); // shown views only
        // The search text 1234 brings back B 1234 XY even though the current tab had hidden it, so
        // here the search replaces the tab filter, and B 5678 ZZ no longer matches.
        list.binding.etSearch.setText("1234");
        waitFor(() -> texts(list.binding.recycleViewGps).contains("B 1234 XY"));
        assertFalse(texts(list.binding.recycleViewGps).contains("B 5678 ZZ"));
    }

    @Test
    public void websocketPositionUpdatesTheListAndRaisesItsAlarm() throws Exception {
        // Nothing in this test starts the websocket, so the pushed position must come over a
        // connection that the list screen opens itself.
        ListGpsActivity list = openList();
        // offline since its download; the pushed position is online and moving
        waitFor(() -> texts(row(list.binding.recycleViewGps, "B 1234 XY")).contains("MOVE"));
        // The same pushed data raises a notification for the other vehicle rather than only
        // changing its row.
        waitFor(() -> notifications().contains("Alarm=>B 5678 ZZ"));
    }

    @Test
    public void mapScreensOpenOnTheSelectedDeviceWithItsSheet() throws Exception {
        db.downloadPositions().sync();
        // The extra vh_d carries vehicle id 11, and the sheet then shows B 5678 ZZ, so the map
        // opens on that id rather than on the first stored row.
        MapGpsActivity map = Robolectric.buildActivity(MapGpsActivity.class,
                new Intent(app, MapGpsActivity.class).putExtra("vh_d", 11)).setup().get();
        waitFor(() -> map.binding.bottomSheet.Nopol.getText().toString().equals("B 5678 ZZ"));
        assertEquals("Jl. Asia Afrika, Bandung", map.binding.bottomSheet.tvAddress.getText().toString());

        // openMap comes from JobTest; the share, direction and playback buttons below all act on
        // the vehicle it opened.
        MainActivity main = openMap("B 1234 XY");
        main.findViewById(R.id.btnShare).performClick();
        // Robolectric only records started intents, so the sharing screen is built from the
        // recorded one, and that screen in turn records an intent whose EXTRA_INTENT holds the
        // actual send intent, as a chooser does.
        Activity sharing = Robolectric.buildActivity(SharingPositionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Intent send = shadowOf(sharing).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Sharing Live GPS Position => B 1234 XY", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the start of the link is fixed: the share endpoint of the API host with a uuid
        // parameter whose value the test leaves open.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://host-b.example:8082/api/share.php?uuid="));

        main.findViewById(R.id.btnDirection).performClick();
        // Directions go out as a google.navigation URI; the coordinates after q= are not checked.
        assertTrue(shadowOf(main).getNextStartedActivity().getData().toString().startsWith("google.navigation:q="));

        main.findViewById(R.id.btnPlayback).performClick();
        // Playback is shown as a PlaybackFragment in the content container of the same activity,
        // not as a new activity, so the check reads the fragment manager.
        assertTrue(main.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof PlaybackFragment);
        // tvNopol2 is filled asynchronously with the plate of the vehicle that was open on the
        // map.
        waitFor(() -> ((TextView) main.findViewById(R.id.tvNopol2)).getText().toString().equals("B 1234 XY"));
    }

    @Test
    public void cutEngineSendsTheCommandAndTheReplyArrives() throws Exception {
        MainActivity main = openMap("B 1234 XY");
        connectWebsocket();
        main.findViewById(R.id.btnCutEngine).performClick();
        CutEngineActivity cut = Robolectric.buildActivity(CutEngineActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The prompt and button are used only after the screen has read the device's position.
        waitFor(() -> cut.position != null);
        assertEquals("Matikan Mesin?", cut.binding.info.getText().toString());
        cut.binding.btnCut.performClick();
        // The screen closes right after the click; the send is confirmed only later, by the
        // notification that names command 2 and the plate.
        assertTrue(cut.isFinishing());
        waitFor(() -> notifications().contains("Command 2 sent to B 1234 XY"));
    }

    /** The map sheet's More: the device's command menu, once it has read the device. */
    static GpsMenuActivity openMenu(MainActivity main) throws Exception {
        main.findViewById(R.id.btnMore).performClick();
        GpsMenuActivity menu = Robolectric.buildActivity(GpsMenuActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The wait on position means callers can tap menu rows that need the device; the method is
        // static so DeviceScreensTest can reuse it.
        waitFor(() -> menu.position != null);
        return menu;
    }

    @Test
    public void deviceCommandIsSentAndListedInTheHistory() throws Exception {
        GpsMenuActivity menu = openMenu(openMap("B 1234 XY"));
        connectWebsocket();
        // This menu row asks for a parameter in a dialog: 90 goes into the first field, and OK
        // sends command 7.
        row(menu.binding.rvMenu, "Overspeed").performClick();
        menu.dialogInput.etParam1.setText("90");
        menu.dialogInput.btnOk.performClick();
        waitFor(() -> notifications().contains("Command 7 sent to B 1234 XY"));

        // The history screen is built with no intent, yet it must list the command just confirmed,
        // whose label appears there in upper case.
        GpsResponseActivity history = Robolectric.buildActivity(GpsResponseActivity.class).setup().get();
        // The history screen's list is looked up by type under the content view with JobTest's
        // find helper.
        RecyclerView rows = find(history.findViewById(android.R.id.content), RecyclerView.class);
        waitFor(() -> texts(rows).contains("OVERSPEED"));
    }

    /** Opens the user list that was asked for and taps Sari. */
    private UserActivity pickSari(Intent pick) throws Exception {
        UserActivity users = Robolectric.buildActivity(UserActivity.class, pick).setup().get();
        RecyclerView rows = find(users.findViewById(android.R.id.content), RecyclerView.class);
        waitFor(() -> row(rows, "Sari Wulandari") != null);
        // The tap goes to the row's lyt_parent view; the chosen user then comes back through the
        // picker's result intent.
        row(rows, "Sari Wulandari").findViewById(R.id.lyt_parent).performClick();
        return users;
    }

    @Test
    public void editDeviceWithPickedOwnerChangesTheStandInRecord() throws Exception {
        GpsMenuActivity menu = openMenu(openMap("B 1234 XY"));
        row(menu.binding.rvMenu, "Edit").performClick();
        // The edit form is used only once the plate field shows the device it was opened for.
        EditGpsActivity edit = Robolectric.buildActivity(EditGpsActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        waitFor(() -> edit.binding.etNopol.getText().toString().equals("B 1234 XY"));
        edit.binding.btnSelectOwner.performClick();
        // Owner selection is started for a result, so the request is read from
        // getNextStartedActivityForResult and answered below.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        UserActivity users = pickSari(pick);
        // receiveResult delivers the picker's RESULT_OK intent to the edit screen as a real
        // activity result would, and that fills in the owner name.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        assertEquals("Sari Wulandari", edit.binding.etOwner.getText().toString());
        edit.binding.etPhone.setText("0812999999");
        try {
            edit.binding.btnSave.performClick();
            // Waiting until a fresh server read shows the new phone proves that the save reached
            // the server; id_user 2 then shows the picked owner was saved along with it.
            waitFor(() -> vehicle(10).phone.equals("0812999999"));
            Vehicle saved = vehicle(10);
            assertEquals(2, (int) saved.id_user);
        } finally {
            // The record is saved back with owner 1 and its original plate, IMEI and phone, so a
            // failed assertion does not leave later tests with the changed vehicle.
            call(() -> APIFactory.getInstance(app).saveGps("edit", 10, 1, "B 1234 XY", "860000000000010", "0812000010", "car", "", "").execute());
        }
    }

    @Test
    public void editingOnlyThePhoneAfterAPushKeepsTheOwner() throws Exception {
        MainActivity main = openMap("B 1234 XY");
        connectWebsocket();
        // Each of the database's event executors runs an empty task and is waited on, so work
        // already queued on it, including what the push set off, ends before the menu reads the
        // device.
        for (EventExecutor loop : db.getEventExecutor()) loop.submit(() -> { }).sync();
        GpsMenuActivity menu = openMenu(main);
        row(menu.binding.rvMenu, "Edit").performClick();
        EditGpsActivity edit = Robolectric.buildActivity(EditGpsActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        waitFor(() -> edit.binding.etNopol.getText().toString().equals("B 1234 XY"));
        edit.binding.etPhone.setText("0812999999");
        try {
            edit.binding.btnSave.performClick();
            // The toast is the signal that the save finished; only after it appears is the record
            // read back from the server.
            waitFor(() -> "Vehicle saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            Vehicle saved = vehicle(10);
            assertEquals("0812999999", saved.phone);
            // The owner stays 1, the owner before the edit, even though the push came before the
            // form was opened and the owner field was never touched.
            assertEquals(1, (int) saved.id_user);
        } finally {
            call(() -> APIFactory.getInstance(app).saveGps("edit", 10, 1, "B 1234 XY", "860000000000010", "0812000010", "car", "", "").execute());
        }
    }

    /**
     * Reads one vehicle from the server, not from the local database, by downloading user 1's
     * position rows through APIFactoryV2 and matching on id, and returns null if no row has that
     * id. Failures are rethrown unchecked so the method can be used inside a waitFor condition.
     */
    private Vehicle vehicle(int id) {
        try {
            List<Vehicle> rows = call(() -> APIFactoryV2.getInstance(app).downloadPositions(1).execute().body().rows);
            for (Vehicle v : rows) if (v.id == id) return v;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    @Test
    public void switchingSubAccountReloadsTheListForThatUser() throws Exception {
        db.downloadPositions().sync();
        ActivityController<ListGpsActivity> controller = Robolectric.buildActivity(ListGpsActivity.class).setup();
        ListGpsActivity list = controller.get();
        // The first alarm shows the list's own connection is live for the first user before the
        // switch.
        waitFor(() -> notifications().contains("Alarm=>B 5678 ZZ"));
        list.binding.btnMenu.performClick();
        // The menu button starts the user picker for a result, and that request is kept so it can
        // be answered later.
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        // The list is paused and stopped, as it would be while the picker covers it.
        controller.pause().stop();
        UserActivity users = pickSari(pick);
        // The picker stores its selection in db; waiting for user id 2 keeps the result below from
        // racing that write.
        waitFor(() -> {
            User selected = db.getSelectedUserAsync().awaitUninterruptibly().getNow();
            return selected != null && selected.id == 2;
        });
        // Clearing all notifications means the final alarm wait can pass only on a notification
        // posted after the switch.
        app.getSystemService(NotificationManager.class).cancelAll();
        // the result arrives as the list starts again, before its download ends
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        controller.restart().start().resume();
        // The second user's list holds B 5678 ZZ and no longer holds B 1234 XY.
        waitFor(() -> !texts(list.binding.recycleViewGps).contains("B 1234 XY")
                && texts(list.binding.recycleViewGps).contains("B 5678 ZZ"));
        // the websocket comes back for Sari and pushes her vehicle
        waitFor(() -> notifications().contains("Alarm=>B 5678 ZZ"));
    }

    @Test
    public void trackerScreenTakesLivePositionsAgainWhenShownAgain() throws Exception {
        db.downloadPositions().sync();
        ActivityController<GpsTrackerActivity> controller = Robolectric.buildActivity(GpsTrackerActivity.class).setup();
        // The alarm shows the screen had a live connection before it is stopped and shown again.
        waitFor(() -> notifications().contains("Alarm=>B 5678 ZZ"));
        controller.pause().stop().restart().start().resume();
        waitFor(() -> {
            try {
                // The client's websocketDataCallback field is read reflectively through JobTest's
                // field helper; a value that is not null means the screen registered its callback
                // again after coming back.
                return field(WebsocketClient.class, "websocketDataCallback", WebsocketClient.getInstance(app)) != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
