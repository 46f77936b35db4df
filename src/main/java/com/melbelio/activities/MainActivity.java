/*
 * Single-activity navigator: fragments send a Bundle with an int "key" under the "switchFragment"
 * result key. switchFragment maps each constant to a fragment swap, another activity, logout, or
 * starting or stopping the websocket client. showFragment manages the back stack so Back returns
 * to the opening screen, while login and the dashboard start fresh. Positions the websocket pushes
 * go to the list or map fragment currently on screen.
 */
package com.melbelio.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsPosition;
import com.melbelio.fragments.ListAlarmFragment;
import com.melbelio.fragments.ListGpsFragment;
import com.melbelio.fragments.LoginFragment;
import com.melbelio.fragments.MainFragment;
import com.melbelio.fragments.MapGpsFragment;
import com.melbelio.fragments.PlaybackFragment;
import com.melbelio.services.ForegroundService;
import com.melbelio.websocket.WebsocketClient;

public class MainActivity extends AppCompatActivity {
    /**
     * These are the values of the "key" int in "switchFragment" results; switchFragment handles
     * each one in its own case, and any other value does nothing.
     */
    public static final int GOTO_MAIN = 1;
    public static final int GOTO_LIST = 2;
    public static final int GOTO_ALARM = 3;
    public static final int GOTO_REMAINDER = 4;
    public static final int GOTO_PLAYBACK = 5;
    public static final int GOTO_MAP = 6;
    public static final int GOTO_MAP_WITH_ID = 7;
    public static final int GOTO_LOGIN = 8;
    public static final int REQUEST_LOGOUT = 9;
    public static final int START_WEBSOCKET = 10;
    public static final int STOP_WEBSOCKET = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().setFragmentResultListener("switchFragment", this, (requestKey, result) -> switchFragment(result));
        if (savedInstanceState == null) {
            showFragment(new LoginFragment());
        }
    }

    void switchFragment(Bundle result) {
        switch (result.getInt("key")) {
            case GOTO_MAIN:
                showFragment(new MainFragment());
                break;
            case GOTO_LIST:
                if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LoginFragment) {
                    // a restored session: the dashboard under the list, for Back
                    getSupportFragmentManager().beginTransaction().setReorderingAllowed(true).replace(android.R.id.content, new MainFragment()).commit();
                }
                // The dashboard transaction above is only committed; showFragment's
                // executePendingTransactions then runs it and the list transaction in order, so
                // the list sits on the back stack above the dashboard.
                showFragment(new ListGpsFragment());
                break;
            case GOTO_ALARM:
                showFragment(new ListAlarmFragment());
                break;
            case GOTO_REMAINDER:
                startActivity(new Intent(this, RemainderListActivity.class));
                break;
            case GOTO_PLAYBACK: {
                PlaybackFragment fragment = new PlaybackFragment();
                // showFragment executes the transaction at once, so the fragment is already added
                // when setData here, and zoomTo below, are called.
                showFragment(fragment);
                fragment.setData(result.getInt("vh_d"), result.getString("nopol", ""), result.getString("object_type", ""));
                break;
            }
            case GOTO_MAP:
                showFragment(new MapGpsFragment());
                break;
            case GOTO_MAP_WITH_ID: {
                MapGpsFragment fragment = new MapGpsFragment();
                showFragment(fragment);
                fragment.zoomTo(result.getInt("id"));
                break;
            }
            case GOTO_LOGIN:
                showFragment(new LoginFragment());
                break;
            case REQUEST_LOGOUT:
                // The websocket stops first; the login form appears once logout completes,
                // whatever its result, and that step is moved onto the UI thread.
                WebsocketClient.getInstance(getApplicationContext()).stop();
                GpsTrackerDatabase.getInstance(getApplicationContext()).logout()
                        .addListener(ret -> runOnUiThread(() -> showFragment(new LoginFragment())));
                break;
            case START_WEBSOCKET: {
                WebsocketClient websocketClient = WebsocketClient.getInstance(getApplicationContext());
                // The callback is set before start so positions from the new connection reach
                // onNewPosition; the foreground service starts alongside the client.
                websocketClient.setWebsocketDataCallback(this::onNewPosition);
                websocketClient.start();
                ContextCompat.startForegroundService(this, new Intent(this, ForegroundService.class));
                break;
            }
            case STOP_WEBSOCKET:
                WebsocketClient.getInstance(getApplicationContext()).stop();
                break;
        }
    }

    // Back returns to the screen that opened the current one; the login form and the dashboard start anew
    void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        // Showing login pops every back stack entry, so Back cannot lead into a signed-in screen.
        if (fragment instanceof LoginFragment) {
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = manager.beginTransaction().setReorderingAllowed(true).replace(android.R.id.content, fragment);
        // Login and the dashboard never go on the back stack; every other screen does, so Back
        // pops to whatever that screen replaced.
        if (!(fragment instanceof LoginFragment || fragment instanceof MainFragment)) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        // Runs the commit now rather than on a later loop pass, so callers can use the fragment at
        // once and findFragmentById already sees it.
        manager.executePendingTransactions();
    }

    void onNewPosition(GpsPosition position) {
        // Only the list and map fragments take live positions; any other screen drops them.
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof ListGpsFragment) {
            ((ListGpsFragment) fragment).updatePosition(position);
        } else if (fragment instanceof MapGpsFragment) {
            ((MapGpsFragment) fragment).updatePosition(position);
        }
    }
}
