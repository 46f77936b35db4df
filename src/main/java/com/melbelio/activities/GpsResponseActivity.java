/*
 * Shows the stored GPS commands from the local database in a list that can be pulled to refresh.
 * onCreate builds the view binding and gets the database singleton, then sets up the toolbar and
 * the list. onResume and every pull-to-refresh call loadData, which observes the command query for
 * as long as this activity is alive. Each list that the query emits is copied into the shared
 * items list that the adapter was built on, and the adapter is then told to redraw. A delete click
 * passes the DAO delete to db.execute and posts the adapter refresh back to the list view.
 */
package com.melbelio.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melbelio.adapters.AdapterGpsResponse;
import com.melbelio.databinding.ActivityGpsResponseBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.gpscommand.GpsCommand;
import com.melbelio.utils.Tools;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GpsResponseActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener{
    public static final String PARAM_DATA = "data";

    private ActivityGpsResponseBinding binding;
    /**
     * This is the same list instance that initComponent gives to the adapter. It is cleared and
     * refilled in place, never reassigned, so the adapter keeps seeing the current data.
     */
    private List<GpsCommand> items = new ArrayList<>();
    private AdapterGpsResponse adapter;
    private GpsTrackerDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGpsResponseBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        db = GpsTrackerDatabase.getInstance(this.getApplicationContext());
        if (getIntent() != null && getIntent().getExtras() != null){
            // A missing key returns the "" default, so the parse below is skipped when no data
            // extra was passed.
            String json = getIntent().getExtras().getString(PARAM_DATA,"");
            if (!json.equals("")){
                JsonParser parser = new JsonParser();
                parser.parse(json).getAsJsonObject();
            }
        }
        // initComponent must run before onResume calls loadData, because the observer calls
        // adapter.notifyDataSetChanged and needs the adapter to exist.
        initToolbar();
        initComponent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    void loadData(){
        items.clear();
        db.getGpsCommandDao().getCommands().observe(this, new Observer<List<GpsCommand>>() {
            @Override
            public void onChanged(List<GpsCommand> gpsResponses) {
                // The spinner is stopped before the null check, so the refresh indicator also ends
                // when the query emits null.
                binding.swipeLayout.setRefreshing(false);
                if (gpsResponses == null){
                    return;
                }
                // each emission carries the full list, so replace the current items
                items.clear();
                for (GpsCommand gps: gpsResponses ){
                    items.add(gps);
                }
                adapter.notifyDataSetChanged();
                binding.rvResponse.invalidate();
            }
        });
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Command Response");
        Tools.systemBarLolipop(this);
    }

    private void initComponent() {
        adapter = new AdapterGpsResponse(this.getApplicationContext(), items);
        adapter.setOnItemClickListener(new AdapterGpsResponse.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GpsCommand response, int pos) {
            }

            @Override
            public void onEditClick(GpsCommand response) {

            }

            @Override
            public void onDeleteClick(GpsCommand response) {
                if (response == null){
                    return;
                }
                // The delete is handed to db.execute. The redraw is posted to the RecyclerView so
                // that it runs on the view's UI thread and not on the thread that ran the delete.
                db.execute(new Runnable() {
                    @Override
                    public void run() {
                        db.getGpsCommandDao().delete(response);
                        binding.rvResponse.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.rvResponse.setLayoutManager(mLayoutManager);
        binding.rvResponse.setAdapter(adapter);
        // A pull-to-refresh gesture calls onRefresh, which simply reruns loadData.
        binding.swipeLayout.setOnRefreshListener(this);

    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
