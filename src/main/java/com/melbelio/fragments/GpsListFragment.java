/*
 * Lists GPS positions in a RecyclerView backed by AdapterPositionGps, with six tabs that filter
 * the list, a search box and pull-to-refresh. newInstance hands out one shared instance, and each
 * call replaces the FragmentEvent listener that receives taps, refresh requests and menu clicks.
 * The host pushes data in through OnDownloadFinish, OnNewPosition and OnUpdateStatistic. Each of
 * these posts its work to the main-looper handler, so it may be called from any thread. The latest
 * downloaded list is kept in positions, so a newly created view starts with it.
 */
package com.melbelio.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.R;
import com.melbelio.activities.EditVehicleRemainder;
import com.melbelio.activities.GpsMenuActivity;
import com.melbelio.adapters.AdapterPositionGps;
import com.melbelio.databinding.FragmentGpsHomeBinding;
import com.melbelio.entities.FrameStateLog;
import com.melbelio.entities.GpsPosition;
import com.melbelio.interfaces.FragmentEvent;
import com.melbelio.model.StatistikGps;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class GpsListFragment extends Fragment {
    /**
     * Holds the one shared fragment, created lazily by newInstance and kept in a static field.
     */
    private static GpsListFragment INSTANCE = null;
    private static final Byte ID = 0x01;
    private static final String TAG = "GpsHomeFragment";

    //UI
    private FragmentGpsHomeBinding binding;
    //Adapter
    private AdapterPositionGps adapterPosition;
    /**
     * This is the host callback set by newInstance; every forwarding path checks it for null
     * first.
     */
    private FragmentEvent fragmentEvent;
    //FLAG Instance
    private static AtomicReference<Boolean> initialized = new AtomicReference<>(false);
    private FrameStateLog frameStateLog = null;
    /**
     * positions stays null until the first download arrives; setupComponent then falls back to an
     * empty list.
     */
    private List<GpsPosition> positions = null;
    private TabLayout.Tab tabGpsAll;
    private TabLayout.Tab tabGpsMove;
    private TabLayout.Tab tabGpsOn;
    private TabLayout.Tab tabGpsOff;
    private TabLayout.Tab tabGpsRent;
    private TabLayout.Tab tabGpsRemainder;
    /**
     * The handler is created at field initialisation, so posts made before onViewCreated still
     * reach the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public GpsListFragment() {
        Log.d(TAG, "GpsHomeFragment: ");
    }

    /**
     * Each call overwrites fragmentEvent, so the most recent caller receives all later events from
     * the shared fragment.
     */
    public static GpsListFragment newInstance(FragmentEvent fe) {
        if (!initialized.get()) {
            // if there is no instance available... create new one
            synchronized (GpsListFragment.class) {
                if (!initialized.get()) {
                    initialized.set(true);
                    GpsListFragment.INSTANCE = new GpsListFragment();
                }
            }
        }
        INSTANCE.fragmentEvent = fe;
        return (INSTANCE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: ");
        binding = FragmentGpsHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        setupComponent();
        // Both this handler and the one from field initialisation use the main looper, so posts
        // through either run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_gps_toolbar, menu);
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search_gps).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false lets SearchView apply its default handling for both submit and
                // text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop()");
        // frameStateLog gets its stop time when the fragment stops, but only if a log is present.
        if (frameStateLog != null) {
            frameStateLog.stopDate = Calendar.getInstance().getTimeInMillis();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        super.onDestroy();
    }

    /**
     * Opens Street View in the Maps app for a point: for example, lat 1.5 and lng 2.25 build
     * "google.streetview:cbll=1.5,2.25".
     */
    private void openGooleMapStreetView(double lat, double lng) {
        String url = "google.streetview:cbll=" + lat + "," + lng;
        // Create a Uri from an intent string. Use the result to create an Intent.
        Uri gmmIntentUri = Uri.parse(url);
        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps");
        // Attempt to start an activity that can handle the Intent
        startActivity(mapIntent);
    }

    /**
     * Runs from onViewCreated on each new view, so the adapter is rebuilt every time and starts
     * from positions, or from an empty list.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    void setupComponent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recycleViewGps.setLayoutManager(linearLayoutManager);
        binding.recycleViewGps.setHasFixedSize(true);
        adapterPosition = new AdapterPositionGps(getActivity(), positions != null ? positions : new ArrayList<>());

        //event
        adapterPosition.SetAdapterListener(new AdapterPositionGps.AdapterEventListener() {

            @Override
            public void onBeginFilter() {
                Log.d(TAG, "onBeginFilter");
                // View.post runs the spinner change on the UI thread whichever thread the adapter
                // signals from; begin and finish bracket each filter pass.
                binding.swipeLayout.post(() -> {
                    binding.swipeLayout.setRefreshing(true);
                });
            }

            @Override
            public void onFinishFilter() {
                Log.d(TAG, "onFinishFilter");
                binding.swipeLayout.post(() -> {
                    binding.swipeLayout.setRefreshing(false);
                });
            }

            @Override
            public void onItemClick(View v, GpsPosition gpsPosition, int pos) {
                // Taps are forwarded only when a host listener is set; otherwise they are just
                // logged.
                if (fragmentEvent != null) {
                    Log.d(TAG, "onItemClick=>" + gpsPosition.nopol);
                    fragmentEvent.OnSelectGps(gpsPosition);
                } else {
                    Log.d(TAG, "FragmentEvent==null");
                }
            }

            @Override
            public void onSettingClick(GpsPosition gpsPosition) {
                Intent intent = new Intent(getContext(), GpsMenuActivity.class);
                // The vehicle id is sent under the extra key "vh_d", whereas onAddRemainder uses
                // "id".
                intent.putExtra("vh_d", gpsPosition.id);
                startActivity(intent);
            }

            @Override
            public void onStreetViewClick(GpsPosition gpsPosition) {
                openGooleMapStreetView(gpsPosition.lat, gpsPosition.lng);
            }

            @Override
            public void onAddRemainder(GpsPosition gpsPosition) {
                Intent intent = new Intent(getContext(), EditVehicleRemainder.class);
                // Opens the reminder editor with a custom action string plus the position's id and
                // nopol as extras.
                intent.setAction("ACTION_ADD_REMAINDER_SERVICE");
                intent.putExtra("id", gpsPosition.id);
                intent.putExtra("nopol", gpsPosition.nopol);
                startActivity(intent);
            }

            @Override
            public void onPlay(GpsPosition gpsPosition) {

            }

            @Override
            public void onEdit(GpsPosition gpsPosition) {

            }
        });
        binding.recycleViewGps.setAdapter(adapterPosition);
        // Pull-to-refresh shows the spinner and asks the host to reload; with no host, the spinner
        // is switched off at once so it does not stay on.
        binding.swipeLayout.setOnRefreshListener(() -> binding.swipeLayout.post(() -> {
            binding.swipeLayout.setRefreshing(true);
            if (fragmentEvent != null) {
                fragmentEvent.OnRefreshGps();
            } else {
                Log.d(TAG, "FragmentEvent==null");
                binding.swipeLayout.setRefreshing(false);
            }
        }));
        binding.btnMenu.setOnClickListener(view -> {
            if (fragmentEvent != null) {
                Log.d(TAG, "gpsTrackerActivityEvents !=null");
                fragmentEvent.onMenuClick();
            } else {
                Log.d(TAG, "gpsTrackerActivityEvents=null");
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search mode swaps the tab bar for the search row and focuses the input; btnBack
                // swaps them back without clearing the query.
                binding.lySearch.setVisibility(View.VISIBLE);
                binding.lyTabs.setVisibility(View.GONE);
                binding.etSearch.requestFocus();
            }
        });
        binding.btnBack.setOnClickListener(view -> {
            binding.lySearch.setVisibility(View.GONE);
            binding.lyTabs.setVisibility(View.VISIBLE);
        });
        // Every edit calls search three times: first with the text as it was before the change,
        // then twice with the new text.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d(TAG, "beforeTextChanged=>" + charSequence);
                adapterPosition.search(charSequence);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d(TAG, "onTextChanged=>" + charSequence);
                adapterPosition.search(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d(TAG, "beforeTextChanged=>" + editable.toString());
                adapterPosition.search(editable);
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabSelected=>" + tab.getText() + ",position=>" + tab.getPosition());
                // Tab positions map to filter codes out of order: 0 to 3, 1 to 6, 2 to 1, 3 to 2,
                // 4 to 5 and 5 to 4. For example, the third tab, held in tabGpsOn, asks for code
                // 1.
                if (tab.getPosition() == 0)
                    adapterPosition.doFilterGps(3);
                else if (tab.getPosition() == 1)
                    adapterPosition.doFilterGps(6);
                else if (tab.getPosition() == 2)
                    adapterPosition.doFilterGps(1);
                else if (tab.getPosition() == 3)
                    adapterPosition.doFilterGps(2);
                else if (tab.getPosition() == 4)
                    adapterPosition.doFilterGps(5);
                else if (tab.getPosition() == 5)
                    adapterPosition.doFilterGps(4);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The tab references are taken here so OnUpdateStatistic can relabel them, in the same
        // order as the filter mapping above.
        tabGpsAll = binding.tabLayout.getTabAt(0);
        tabGpsMove = binding.tabLayout.getTabAt(1);
        tabGpsOn = binding.tabLayout.getTabAt(2);
        tabGpsOff = binding.tabLayout.getTabAt(3);
        tabGpsRent = binding.tabLayout.getTabAt(4);
        tabGpsRemainder = binding.tabLayout.getTabAt(5);
    }

    /**
     * Filters through the adapter's Filter, which is a separate path from the search method used
     * by the text box.
     */
    public void searchGps(String s) {
        adapterPosition.getFilter().filter(s);
    }

    /**
     * Refreshes a single row by adapter index on the main thread; the call is ignored until an
     * adapter exists.
     */
    public void OnNewPosition(Integer index) {
        handler.post(() -> {
            if (adapterPosition != null) {
                adapterPosition.notifyItemChanged(index);
            }
        });
    }

    public void OnDownloadFinish(List<GpsPosition> result) {
        handler.post(() -> {
            // The list is stored before the adapter is updated, so a view built later still shows
            // it through setupComponent.
            this.positions = result;
            if (adapterPosition != null) {
                adapterPosition.updateData(result);
            }
            Log.d(TAG, "onDownloadFinish: finish process");
        });
    }

    @SuppressLint("SetTextI18n")
    public void OnUpdateStatistic(StatistikGps newstatistic) {
        // The tab fields are set only in setupComponent, so this expects the view to have been
        // created; a null statistic leaves the labels unchanged.
        handler.post(() -> {
            if (newstatistic != null) {
                // The int cast drops any fraction, so a total of 12.0 shows as Total(12).
                tabGpsAll.setText("Total(" + (int) newstatistic.all + ")");
                tabGpsOn.setText("On(" + (int) newstatistic.on + ")");
                tabGpsOff.setText("Off(" + (int) newstatistic.off + ")");
                tabGpsRemainder.setText("Service(" + (int) newstatistic.remainder + ")");
                tabGpsRent.setText("Rent(" + (int) newstatistic.rent + ")");
                tabGpsMove.setText("Move(" + (int) newstatistic.move + ")");
            }
        });
    }

    /**
     * Empties positions in place and hands the adapter a fresh empty list, both on the main
     * thread.
     */
    private void clearListViewItems() {
        handler.post(() -> {
            if (positions != null) {
                positions.clear();
            }
            if (adapterPosition != null) {
                adapterPosition.updateData(new ArrayList<>());
                adapterPosition.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the list, then resets every tab label from a default-constructed StatistikGps; both
     * go through the handler, in that order.
     */
    public void onSwitchUser() {
        clearListViewItems();
        OnUpdateStatistic(new StatistikGps());
    }
}
