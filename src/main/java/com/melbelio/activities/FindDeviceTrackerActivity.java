/*
 * Searches device trackers through ToolRepository and lists them in a RecyclerView. Tapping "set
 * user" on a row saves that device's id and IMEI in fields, then opens UserActivity in select-user
 * mode. The returned user id is combined with the saved fields in updateUserId and sent to
 * ToolRepository.setUser, and the reply text is shown as a toast. The fields carry the device
 * across the round trip to UserActivity, so they must be set before the launch.
 */
package com.melbelio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.adapters.AdapterDeviceTracker;
import com.melbelio.databinding.ActivityFindDeviceTrackerBinding;
import com.melbelio.entities.User;
import com.melbelio.model.DeviceTracker;
import com.melbelio.repositories.ToolRepository;
import com.melbelio.utils.Tools;
import com.melbelio.vars;

import java.util.ArrayList;
import java.util.List;

public class FindDeviceTrackerActivity extends AppCompatActivity {

    private static final String TAG = "FindDeviceTracker";
    public static final int REQUEST_CODE = 1001;
    public static final int REQUEST_CODE_SELECT_USER = 1002;

    public static final String PARAM_ID = "id";

    private ActivityFindDeviceTrackerBinding binding;
    private List<DeviceTracker> devices;
    private AdapterDeviceTracker adapter;
    private ToolRepository toolRepository;

    private User selectedUser = null;
    private boolean modeSelectUser;

    private String mode;
    /**
     * Set just before a picker launches and checked in the result callback; only the
     * user-selection value is used here.
     */
    private static Integer SELECT_CODE = 0;

    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            activityResult -> {
                if (activityResult.getResultCode() == RESULT_OK) {
                    Intent data = activityResult.getData();
                    Bundle ex = data.getExtras();

                    // Only a user-selection result is handled. A missing id extra becomes 0 and is
                    // still sent to updateUserId.
                    if (SELECT_CODE == vars.ACTIVITY_MODE_SELECT_USER) {

                        updateUserId(ex.getInt("id", 0));
                    }

                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFindDeviceTrackerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolRepository = ToolRepository.getInstance(getApplicationContext());

        Tools.setSystemBarColor(this);

        initComponent();
    }

    private void initComponent() {
        devices = new ArrayList<>();
        adapter = new AdapterDeviceTracker(this, devices);
        adapter.setCallback(new AdapterDeviceTracker.ItemCallback() {
            @Override
            public void onSetUser(DeviceTracker device) {
                // Saved here because the result callback receives only the user id; updateUserId
                // reads these fields later.
                id_device = device.id;
                imei = device.imei;
                Intent intent = new Intent(FindDeviceTrackerActivity.this, UserActivity.class);
                SELECT_CODE = vars.ACTIVITY_MODE_SELECT_USER;

                intent.putExtra("mode", vars.ACTIVITY_MODE_SELECT_USER);

                activityLauncher.launch(intent);

            }
        });

        LinearLayoutManager lmm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(lmm);
        rv.setHasFixedSize(false);
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Searches only on submit. onQueryTextChange returns false, so typing alone never triggers
        // a search.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                Log.d(TAG, "Query=>" + s);
                findDevice(s);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
    }

    /**
     * On success, the list given to the adapter is cleared and refilled rather than replaced, and
     * the adapter refresh is posted to the RecyclerView's UI thread.
     */
    void findDevice(String s) {
        toolRepository.findDevice(s, new ToolRepository.FindDeviceCallback() {
            @Override
            public void onFinish(boolean success, String msg, List<DeviceTracker> devs) {
                try {
                    if (success) {
                        devices.clear();
                        devices.addAll(devs);
                        binding.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                                binding.recyclerView.invalidate();
                            }
                        });
                    } else {
                        Log.d(TAG, "not success");
                        // On failure the current list is left unchanged and the repository's
                        // message is shown.
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Stay 0 and "" until a row's set-user action is tapped.
     */
    private int id_device = 0;
    private String imei = "";

    /**
     * Uses the device saved by the last set-user tap. The repository's text is toasted whether or
     * not the call succeeded.
     */
    void updateUserId(int id_user) {
        toolRepository.setUser(id_device, id_user, imei, new ToolRepository.SetUserCallback() {
            @Override
            public void onFinish(boolean success, String txt) {
                Toast.makeText(getApplicationContext(), txt, Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Only calls super, so the list is not refreshed when the user comes back from UserActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

}
