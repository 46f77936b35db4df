/*
 * Lists users from the local database with search filtering. Tapping a user returns that user to
 * the caller, or makes them the selected user, depending on the "mode" extra. onCreate builds the
 * adapter in initComponent before reading the mode, because setListviewMode needs that adapter.
 * onResume loads the list once, and swipe-to-refresh loads it again. loadUsers fetches
 * asynchronously and posts the result back to the main thread before it touches the list or views.
 */
package com.melbelio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.R;
import com.melbelio.adapters.AdapterListUser;
import com.melbelio.databinding.ActivityUserBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.User;
import com.melbelio.repositories.UserRepository;
import com.melbelio.utils.Tools;
import com.melbelio.vars;

import java.util.ArrayList;
import java.util.List;

public class UserActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    private static final String TAG = "UserActivity";
    private AdapterListUser adapter;
    /**
     * loadUsers clears and refills this list in place instead of replacing it. It is the same
     * instance handed to the adapter in initComponent.
     */
    private List<User> users;
    private ActivityUserBinding binding;
    private GpsTrackerDatabase db;
    private UserRepository userRepository;
    /**
     * Makes onResume load only on the first resume; after that, reloads come only from
     * swipe-to-refresh.
     */
    private boolean userLoaded = false;
    private int mode; /** choose user mode, or switch user mode */

    /**
     * Handler for posting async results to the main thread
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both are obtained with the application context, not the activity.
        db = GpsTrackerDatabase.getInstance(getApplicationContext());
        userRepository = UserRepository.getInstance(getApplicationContext());

        initToolbar();

        // Must run before the mode is read below, since it creates the adapter that
        // setListviewMode is called on.
        initComponent();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the intent has extras but no "mode" key; with no extras at
            // all, mode keeps its field default of 0.
            mode = extras.getInt("mode");
            adapter.setListviewMode(mode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!userLoaded) {
            // The flag is set before loading starts, so a later resume does not start a second
            // load even while the first is still in flight.
            userLoaded = true;
            loadUsers();
        }
    }

    private void initToolbar() {
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Users");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user, menu);

        // Listen to search queries from the SearchView
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search_user).getActionView();
        // Routes submit and change events to this activity's onQueryTextSubmit and
        // onQueryTextChange.
        searchView.setOnQueryTextListener(this);

        return true;
    }

    private void initComponent() {
        /** Prepare user list */
        users = new ArrayList<>();

        adapter = new AdapterListUser(this, users);
        adapter.setOnItemClickListener(new AdapterListUser.AdapterEventListener() {
            @Override
            public void onItemClick(View view, User obj, int pos) {
                // In select mode the chosen user's id and real_name go back to the caller as the
                // result. Switch mode returns the same data but first stores the user as selected
                // in both the repository and the database.
                if (mode == vars.ACTIVITY_MODE_SELECT_USER) {
                    Intent data = new Intent();
                    data.putExtra("id", obj.id);
                    data.putExtra("real_name", obj.real_name);
                    setResult(RESULT_OK, data);
                    finish();
                } else if (mode == vars.ACTIVITY_MODE_SWITCH_USER) {
                    UserRepository.getInstance(getApplicationContext()).setSelectedUser(obj);
                    db.setSelectedUser(obj);
                    Intent data = new Intent();
                    data.putExtra("id", obj.id);
                    data.putExtra("real_name", obj.real_name);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }

            @Override
            public void onEditClick(User obj) {

            }

            @Override
            public void onDeleteClick(User obj) {

            }

            @Override
            public void onCheckUser(User obj, List<User> list) {
                if (list == null) return;
                list.size();
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(llm);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring on updates.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        /**
         * Reload users on swipe refresh
         */
        binding.swipeLayout.setOnRefreshListener(() -> {
            // The refresh spinner is stopped in loadUsers' finally block once the database result
            // arrives.
            loadUsers();
        });
    }

    /**
     * Load users from database
     */
    void loadUsers() {
        // The list is emptied and the adapter notified first, so old rows disappear while the new
        // load runs.
        users.clear();
        adapter.notifyDataSetChanged();

        // The listener may run on whatever thread completes the future. handler.post moves the
        // work onto the main thread, because it changes the adapter's list and the views.
        db.getUsersAsync().addListener(f -> handler.post(() -> {
            if (f.isSuccess()) {
                Log.d(TAG, "loadFromRepository: isSuccess");
                try {
                    // The result is cast without checking, so a wrong element type surfaces in the
                    // loop below and is caught. The finally block still stops the spinner and
                    // refreshes the adapter, even if get or the loop throws.
                    List<User> list = (List<User>) (List) f.get();
                    for (User _obj : list) {
                        users.add(_obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    binding.swipeLayout.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                }
            }
        }));
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Both submit and every text change feed the adapter's filter, so the list narrows as the
        // user types; returning true marks the event as handled.
        adapter.getFilter().filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.getFilter().filter(newText);
        return true;
    }
}
