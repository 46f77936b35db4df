/*
 * Shows GPS alarms in a RecyclerView and lets the user search them, filter them by alarm code,
 * pull to refresh and delete entries. Each database call returns a Netty Future, and its listener
 * posts to a main-looper Handler, so adapter and view updates run on the UI thread whatever thread
 * completes the future. A shared loading flag ties each swipe refresh to the spinner that
 * downloadAlarm later turns off. onViewCreated must call setupComponent before downloadAlarm,
 * because downloadAlarm uses the db and handler fields it sets.
 */
package com.melbelio.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.activities.MainActivity;
import com.melbelio.adapters.AdapterListAlarm;
import com.melbelio.connection.TokeExpiredException;
import com.melbelio.databinding.FragmentListAlarmBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsAlarm;
import com.melbelio.model.AlarmCode;

import io.netty.util.concurrent.Future;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ListAlarmFragment extends Fragment {

    private GpsTrackerDatabase db;
    private FragmentListAlarmBinding binding;
    private List<GpsAlarm> alarms;
    private AdapterListAlarm adapter;
    private static final String TAG = "ListAlarmFragment";
    /**
     * Set to true only by a swipe refresh and cleared by downloadAlarm. Because of this, the
     * initial download and the reload after a delete leave the spinner alone unless a refresh is
     * already in progress.
     */
    private AtomicReference<Boolean> loading = new AtomicReference<>(false);
    private Handler handler;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * The alarms list is created here so that it already exists when setupComponent passes it to
     * the adapter constructor, and onDelete later clears this same instance.
     */
    public ListAlarmFragment() {
        // Required empty public constructor
        this.alarms = new ArrayList<>();
    }

    /**
     * The two strings go into the arguments Bundle, so onCreate reads them back from there,
     * including after the framework recreates the fragment.
     */
    public static ListAlarmFragment newInstance(String param1, String param2) {
        ListAlarmFragment fragment = new ListAlarmFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentListAlarmBinding.inflate(inflater,container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupComponent();

        downloadAlarm();
    }

    /**
     * Asks the host to show the login screen by posting a fragment result under request key
     * "switchFragment", with "key" set to MainActivity.GOTO_LOGIN. A listener registered on the
     * parent fragment manager for that request key acts on it.
     */
    void gotoLogin() {
        Bundle result = new Bundle();
        result.putInt("key", MainActivity.GOTO_LOGIN);
        getParentFragmentManager().setFragmentResult("switchFragment", result);
    }

    void setupComponent() {
        db = GpsTrackerDatabase.getInstance(getContext());
        handler = new Handler(Looper.getMainLooper());


        adapter = new AdapterListAlarm(getActivity(), alarms);
        adapter.setOnItemClickListener(new AdapterListAlarm.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GpsAlarm obj, int position) {
            }

            @Override
            public void onPlay(GpsAlarm alarm) {

            }

            @Override
            public void onSettingClick(GpsAlarm alarm) {

            }

            @Override
            public void onDelete(GpsAlarm alarm) {
                // alarm.id is unboxed with longValue(), so the alarm passed in must have a
                // non-null id.
                Future future = db.deleteAlarm(alarm.id.longValue());
                future.addListener(ftr->{
                    Log.d(TAG, "OnDelete Alarm");
                    // The outcome is handled on the main thread because the branches touch the
                    // adapter, a Toast and the fragment manager. The failure branch checks
                    // isAdded() first, since getContext() and getParentFragmentManager() need an
                    // attached fragment.
                    handler.post(()->{
                        if (ftr.isSuccess()) {
                            // Empties the list that was passed to the adapter and redraws it, then
                            // downloadAlarm fills it again through updateData once the server
                            // responds.
                            alarms.clear();
                            adapter.notifyDataSetChanged();
                            downloadAlarm();
                        }else if (isAdded()) {
                            Toast.makeText(getContext(), ftr.cause().getMessage(), Toast.LENGTH_LONG).show();
                            if (ftr.cause() instanceof TokeExpiredException) {
                                gotoLogin();
                            }
                        }
                    });
                });
            }
        });


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString();
                adapter.filter(query);
            }
        });

        binding.tvPowerCut.setOnClickListener(view->{
            adapter.filterByAlarmCode(AlarmCode.ALARM_POWER_OFF);
        });

        binding.tvLowPower.setOnClickListener(view->{
            adapter.filterByAlarmCode(AlarmCode.ALARM_LOW_BATTERY);
        });

        binding.tvAllAlarm.setOnClickListener(view->{
            adapter.resetFilter();
        });

        binding.swipeLayout.setOnRefreshListener(() -> {
            handler.post(()->{
                // Both checks run on the main thread. The early return skips a refresh while one
                // is in progress, and compareAndSet claims the flag, so a second swipe cannot
                // start a parallel download.
                if (loading.get()) return;

                if (loading.compareAndSet(false, true)) {
                    binding.swipeLayout.setRefreshing(true);

                    downloadAlarm();
                }
            });

        });
    }

    void downloadAlarm() {
        Future future = db.downloadAlarm();
        future.addListener(ftr->{
            handler.post(()->{
                // compareAndSet(true, false) stops the spinner only when a swipe refresh had set
                // the flag. This runs before the success check, so the spinner also stops when the
                // download fails.
                if (loading.compareAndSet(true, false))
                    binding.swipeLayout.setRefreshing(false);
                if (ftr.isSuccess()) {
                    try{
                        // get() on a completed future returns the result at once. The try block is
                        // needed because get() declares checked exceptions.
                        List<GpsAlarm> alarms = (List<GpsAlarm>)ftr.get();
                        adapter.updateData(alarms);
                    }catch (Exception e) {

                        e.printStackTrace();
                    }
                }else {
                    // String.valueOf logs a null exception message as the text "null" instead of
                    // passing null to Log.d.
                    Log.d(TAG, String.valueOf(ftr.cause().getMessage()));
                    if (ftr.cause() instanceof TokeExpiredException && isAdded()) {
                        gotoLogin();
                    }
                }

            });
        });
    }

    /**
     * Reads alarms through db.getAlarms() and pushes them into the adapter on the main thread.
     * Unlike downloadAlarm, it neither changes the loading flag or spinner nor sends a
     * token-expired failure to login; a failure is only printed.
     */
    void loadAlarm() {

        Future future = db.getAlarms();
        future.addListener(ftr -> {
            handler.post(()->{
                if (ftr.isSuccess()) {
                    try{
                        List<GpsAlarm> newAlarms = (List<GpsAlarm>)ftr.get();
                        adapter.updateData(newAlarms);
                    }catch (Exception e) {

                        e.printStackTrace();
                    }
                }else
                    ((Throwable)ftr.cause()).printStackTrace();
            });
        });

    }
}
