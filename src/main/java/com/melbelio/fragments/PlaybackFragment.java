/*
 * Shows a vehicle's recorded trip on a map and can replay it point by point. The user picks a
 * vehicle and a from/to date-time range, and download() passes them to TripReport. Its onFinish
 * callback fills the summary buttons, draws the start marker, the park/stop markers and the route,
 * fits the camera, and refills the group list shared with the RecyclerView adapter. Play sets
 * isPlay and calls startPlayback(), which loops on the database executor and posts each point to a
 * main-thread Handler to move the marker and fill the info panel. The seek bar and the loop share
 * playbackIndex and isPause. googleMap stays null until the asynchronous onMapReady callback runs.
 */
package com.melbelio.fragments;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.R;
import com.melbelio.Utils;
import com.melbelio.activities.SelectGpsActivity;
import com.melbelio.adapters.AdapterReportSummaryTotal;
import com.melbelio.adapters.AdapterSumReport;
import com.melbelio.adapters.ReportPageAdapter;
import com.melbelio.databinding.FragmentPlaybackBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.dialogs.DialogDateTimeFragment;
import com.melbelio.entities.ReportPosition;
import com.melbelio.entities.SummaryReport;
import com.melbelio.model.GroupTrack;
import com.melbelio.reports.TripReport;
import com.melbelio.utils.Tools;
import com.melbelio.vars;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class PlaybackFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private static final String TAG = "PlaybackFragment";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    /**
     * Vehicle label shown in tvNopol2 and the info panel, and the type passed to
     * Utils.createMarkerOptions in updateMarker. Both are set by the selection result or by
     * setData.
     */
    private String nopol = "";
    private String object_type = "";
    private FragmentPlaybackBinding binding;
    /**
     * Null until onMapReady assigns it, so anything that draws on the map depends on that callback
     * having run.
     */
    private GoogleMap googleMap = null;
    /**
     * The one route line on the map. showPolyline removes it before adding a new one, so the full
     * trip and a single group's line never show together.
     */
    private Polyline polyline = null;
    private Polyline polylineGroup = null;
    /**
     * Moving vehicle marker. onFinish creates it at the first track and updateMarker replaces it
     * at each playback step.
     */
    private Marker marker;
    /**
     * Holds the downloaded tracks, coordinates, group tracks and totals. It is created once in
     * setupComponent and reused for every download.
     */
    private TripReport tripReport = null;
    /**
     * Created lazily by showMarkerParks; each park/stop marker added to the map is kept here so
     * clearMarkerParks can remove it.
     */
    private List<Marker> markersPark = null;
    /**
     * The same list object is handed to adapterSumReport. onFinish clears and refills it in place
     * and then notifies, so the adapter sees new items without being rebuilt.
     */
    private List<GroupTrack> groupTracks;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Filled in onFinish with one entry per total (dataType 0 to 4): distance, engine on, engine
     * off, park, stop.
     */
    private List<SummaryReport> summaryReports = new ArrayList<>();
    private ReportPageAdapter pageAdapter;

    double upperState = 0.7;
    double lowerState = 0.33;
    /**
     * Visible sheet height in pixels, computed in onSlide as height * slideOffset; an 800 px sheet
     * at offset 0.5 gives 400.
     */
    float offset = 0f;
    /**
     * Last state reported by the sheet callback. It starts as expanded, which matches the setState
     * call in setupComponent.
     */
    int bottomSheetState = BottomSheetBehavior.STATE_EXPANDED;

    /**
     * Vehicle id passed to tripReport.download; 0 until a vehicle is chosen.
     */
    private Integer vh_id;
    /**
     * Volatile because the playback loop reads these on the executor thread while click and seek
     * listeners write them on the main thread.
     */
    private volatile boolean isPlay = false;
    private volatile boolean isPause = false;
    /**
     * Generation counter for playback loops. Each startPlayback increments it and keeps its own
     * copy, so an older loop exits once it sees a newer number. For example, play (run 1), stop,
     * play (run 2): a run-1 loop still asleep wakes, finds 1 != 2, and ends instead of advancing
     * the index alongside run 2.
     */
    private volatile int playbackRun = 0;

    DialogDateTimeFragment selectDateFragment;

    /**
     * Date-only format used to build today's default from/to button texts.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat formatDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private AdapterSumReport adapterSumReport;
    /**
     * Bound to the main looper in setupComponent; the playback loop and setData route every view
     * update through it.
     */
    Handler handler;

    public PlaybackFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments set here are kept by the fragment framework across recreation, and onCreate reads
     * them back.
     */
    public static PlaybackFragment newInstance(String param1, String param2) {
        PlaybackFragment fragment = new PlaybackFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private AdapterReportSummaryTotal adapterReportSummaryTotal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no arguments were supplied, both parameter fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; container only supplies layout params. The binding is then
        // used by every view access in the class.
        binding = FragmentPlaybackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupComponent runs here because it needs the inflated binding and the child map
        // fragment declared in the layout.
        setupComponent();
    }

    private void printLog(String msg) {
        Log.d(TAG, msg);
    }

    ScheduledExecutorService scheduledExecutorService;
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. On RESULT_OK it copies the chosen vehicle's id, label and type from the
     * extras, but only when SELECT_CODE was set to vehicle-selection mode by the tvNopol2 click.
     */
    ActivityResultLauncher<Intent> activityLaucher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Bundle extras = result.getData().getExtras();
            if (SELECT_CODE == vars.ACTIVITY_MODE_SELECT_VEHICLE) {
                vh_id = extras.getInt("id", 0);
                nopol = extras.getString("nopol", "");
                object_type = extras.getString("object_type");
                binding.layoutBottomSheet.tvNopol2.setText(nopol);
            }
        }
    });

    boolean playbackActive = false;
    /**
     * Read again by the loop on every step, so Fast/Slow take effect at the next sleep; one Fast
     * tap turns 1000 into 990.
     */
    private Integer playbackSpeed = 1000;//jeda per record dalam milidetik
    /**
     * Next track to show. The loop increments it and the seek bar sets it; volatile so each thread
     * sees the other's writes.
     */
    private volatile Integer playbackIndex = 0;

    /**
     * Starts one background loop that advances through tripReport.FTracks. It keeps going while
     * isPlay is true and this run is still the newest. The caller must set isPlay to true first,
     * or the loop exits at once.
     */
    void startPlayback() {
        Log.d(TAG, "startPlayback");
        // The captured run number ties this loop to the current Play press; see playbackRun.
        final int run = ++playbackRun;
        // Runs on the executor taken from GpsTrackerDatabase rather than on a new thread, so it
        // shares that executor with other queued work.
        scheduledExecutorService.execute(() -> {
            while (isPlay && run == playbackRun) {
                Log.d(TAG, "isPlay");
                // While paused the loop polls once a second without touching playbackIndex, so the
                // seek bar can move it freely.
                if (isPause) {
                    try {
                        Log.d(TAG, "Pause");
                        Thread.yield();
                        Thread.sleep(1000);
                    } catch (Exception ex) {

                    }
                } else {
                    Log.d(TAG, "!isPause");
                    // Copied into a final local so the posted lambda shows this step's point even
                    // if playbackIndex changes before the main thread runs it.
                    final int index = playbackIndex;
                    // Past the last track the loop clears isPlay, which ends it at the next
                    // condition check.
                    if (index < tripReport.FTracks.size()) {
                        // Views may only be touched on the main thread, so the whole update is
                        // posted to the handler.
                        handler.post(() -> {
                            Log.d(TAG, "play...");
                            ReportPosition track = tripReport.FTracks.get(index);
                            if (track != null) {
                                binding.layoutBottomSheet.trackBar.setProgress(index);
                                // Shows position over total; index 5 of 120 tracks reads "5/120".
                                binding.layoutBottomSheet.tvRecPerPage.setText(String.format("%d/%d", index, tripReport.FTracks.size()));
                                updateInfoTrack(track);
                                updateMarker(track);
                                // Records whether the current point carries park info and resets
                                // delayCounter when it does.
                                if (!track.park_info.isEmpty()) {
                                    park = true;
                                    delayCounter = 0;
                                } else {
                                    park = false;
                                }
                            } else {
                                isPlay = false;
                                isPause = false;
                                Log.d(TAG, "track empty, stop it");
                            }
                        });
                        // Each point stays on screen for playbackSpeed ms; at 1000, 120 points
                        // take about two minutes.
                        try {
                            Thread.yield();
                            Thread.sleep(playbackSpeed);
                        } catch (Exception ex) {

                        }
                        // Advanced only after the sleep, so the point just posted is shown for the
                        // full delay before the next one.
                        playbackIndex++;
                    } else {
                        isPlay = false;
                    }
                }
            }
        });
    }

    /**
     * Static mode flag. The tvNopol2 click sets it right before launching the picker, and the
     * result callback checks it.
     */
    private static Integer SELECT_CODE = 0;

    /**
     * Wires every listener and the initial UI state and requests the map. It must run after
     * onCreateView because it reads binding and the child fragment manager.
     */
    void setupComponent() {
        // One executor from the database singleton is shared by the playback loop and TripReport.
        scheduledExecutorService = GpsTrackerDatabase.getInstance(getContext()).getExecutorService();
        handler = new Handler(Looper.getMainLooper());

        // Resets the selection so a download before choosing a vehicle sends id 0.
        vh_id = 0;
        nopol = "";
        groupTracks = new ArrayList<>();
        tripReport = new TripReport(getContext(), GpsTrackerDatabase.getInstance(getContext()).getExecutorService());
        tripReport.setMapCallback(new TripReport.TripReportCallback() {
            @Override
            public void onFinish(boolean success, String msg) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                if (success) {
                    try {
                        summaryReports.clear();
                        try {
                            SummaryReport sum = new SummaryReport();
                            sum.dataType = 0;
                            sum.distance = tripReport.FTotalDist;
                            // Two decimals in the default locale; a total of 3.456 becomes "Jarak
                            // 3.46Km".
                            sum.descr = String.format("Jarak %.2f", tripReport.FTotalDist) + "Km";
                            summaryReports.add(sum);
                            binding.layoutBottomSheet.btnTotalDist.setText(sum.descr);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {

                            SummaryReport sum = new SummaryReport();
                            sum.dataType = 1;
                            sum.duration = tripReport.FTotalOn;
                            sum.descr = "Mesin On:" + Utils.calcDuration(tripReport.FTotalOn);
                            summaryReports.add(sum);
                            binding.layoutBottomSheet.btnTotalOn.setText(sum.descr);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {

                            SummaryReport sum = new SummaryReport();
                            sum.dataType = 2;
                            sum.duration = tripReport.FTotalOff;
                            sum.descr = "Mesin Off:" + Utils.calcDuration(tripReport.FTotalOff);
                            summaryReports.add(sum);
                            binding.layoutBottomSheet.btnTotalOff.setText(sum.descr);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {

                            SummaryReport sum = new SummaryReport();
                            sum.dataType = 3;
                            sum.duration = tripReport.FTotalPark;
                            sum.descr = "Park:" + Utils.calcDuration(tripReport.FTotalPark);
                            summaryReports.add(sum);
                            binding.layoutBottomSheet.btnTotalPark.setText(sum.descr);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {

                            SummaryReport sum = new SummaryReport();
                            sum.dataType = 4;
                            sum.duration = tripReport.FTotalStop;
                            sum.descr = "Stop:" + Utils.calcDuration(tripReport.FTotalStop);
                            summaryReports.add(sum);
                            binding.layoutBottomSheet.btnTotalStop.setText(sum.descr);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // The start marker is only added when tracks exist. It uses the track's
                        // own object_type, while updateMarker uses the fragment's field.
                        if (tripReport.FTracks != null) {
                            if (tripReport.FTracks.size() > 0) {
                                ReportPosition firstTrack = tripReport.FTracks.get(0);
                                MarkerOptions mkr = Utils.createMarkerOptions(
                                        firstTrack.lat,
                                        firstTrack.lng,
                                        firstTrack.speed,
                                        firstTrack.angle,
                                        firstTrack.acc,
                                        true,
                                        firstTrack.object_type
                                );
                                marker = googleMap.addMarker(mkr);
                            }
                        }
                        // Park markers go first, then the route, then bound() fits the camera to
                        // all route coordinates.
                        showMarkerParks();
                        showPolyline(tripReport.FCoordinates);
                        bound();
                        // Cleared and refilled in place because the adapter holds this exact list;
                        // each group's state is logged as it is copied.
                        groupTracks.clear();
                        for (GroupTrack groupTrack : tripReport.groupTracks) {
                            if (groupTrack.getTrack_state() == 1) {
                                printLog("GROUP_TRACK_STATE_STOP");
                            } else if (groupTrack.getTrack_state() == 2) {
                                printLog("GROUP_TRACK_STATE_PARK");
                            } else {
                                printLog("groupTrack.getTrack_state():" + groupTrack.getTrack_state());
                            }
                            groupTracks.add(groupTrack);
                        }

                        adapterSumReport.notifyDataSetChanged();
                        // The seek bar max is the last valid index, so 120 tracks give a max of
                        // 119 and the label starts at "0/119".
                        int totalRec = tripReport.FTracks.size() - 1;
                        binding.layoutBottomSheet.tvRecPerPage.setText(String.format("%d/%d", 0, totalRec));
                        binding.layoutBottomSheet.trackBar.setMax(totalRec);
                        binding.layoutBottomSheet.trackBar.setProgress(0);
                        binding.layoutBottomSheet.progress1.setVisibility(View.GONE);
                        binding.layoutBottomSheet.btnDownload.setVisibility(View.VISIBLE);
                        binding.layoutBottomSheet.lyPlayback.setVisibility(View.VISIBLE);
                        binding.layoutBottomSheet.lyInfoTrack.setVisibility(View.GONE);
                        binding.layoutBottomSheet.lySummary.setVisibility(View.VISIBLE);
                        // Collapsing the sheet uncovers the freshly drawn route.
                        bottomSheetBehavior.setState(STATE_COLLAPSED);
                    } catch (Exception ex) {
                        Log.e(TAG, ex.getMessage());
                        ex.printStackTrace();
                    }
                } else {
                    // On failure the spinner is hidden and the download button comes back, so the
                    // user can retry.
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    binding.layoutBottomSheet.progress1.setVisibility(View.GONE);
                    binding.layoutBottomSheet.btnDownload.setVisibility(View.VISIBLE);

                }
            }
        });
        // Cycles the map type normal → hybrid → satellite → terrain → normal. Any other current
        // type is left unchanged.
        binding.btnLayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (googleMap == null) return;
                if (googleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                } else if (googleMap.getMapType() == GoogleMap.MAP_TYPE_HYBRID) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else if (googleMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                } else if (googleMap.getMapType() == GoogleMap.MAP_TYPE_TERRAIN) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        });

        binding.btnZoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Animates one zoom level in from the current camera zoom.
                CameraPosition position = googleMap.getCameraPosition();
                float zoom = position.zoom + 1f;
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
            }
        });
        binding.btnZoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraPosition position = googleMap.getCameraPosition();
                // Does nothing at zoom 0 or below; otherwise it zooms out one level.
                if (position.zoom <= 0) return;
                float zoom = position.zoom - 1f;
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
            }
        });
        // One button toggles between start and stop. isPlay decides which branch runs.
        binding.layoutBottomSheet.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled while the click is handled to absorb repeat taps. Both branches enable
                // it again.
                binding.layoutBottomSheet.btnPlay.setEnabled(false);
                if (!isPlay) {

                    printLog("start Play");
                    binding.layoutBottomSheet.lyForm.setVisibility(View.GONE);
                    binding.layoutBottomSheet.lyInfoTrack.setVisibility(View.VISIBLE);
                    showPolyline(tripReport.FCoordinates);
                    // After a playback that ran to the end, the next start rewinds to the first
                    // point.
                    if (playbackIndex >= tripReport.FTracks.size()) {
                        playbackIndex = 0;
                    }
                    if (playbackIndex >= 0) {
                        ReportPosition track = tripReport.FTracks.get(playbackIndex);
                        if (track != null) {
                            printLog("Center to marker");
                            // Centres on the starting point at zoom 15 before the loop begins
                            // moving the marker.
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(track.lat, track.lng), 15f);
                            googleMap.animateCamera(cameraUpdate);
                        } else {
                            printLog("CurrPos==null");
                        }
                    } else {
                        printLog("Index<0");
                    }

                    // Switches to the stop icon. The tint needs API 23, where
                    // setCompoundDrawableTintList was added.
                    Drawable playIcon = getContext().getDrawable(R.drawable.ic_stop);
                    binding.layoutBottomSheet.btnPlay.setCompoundDrawablesWithIntrinsicBounds(null, null, playIcon, null);
                    if (Build.VERSION.SDK_INT >= 23) {
                        binding.layoutBottomSheet.btnPlay.setCompoundDrawableTintList(ContextCompat.getColorStateList(getActivity(), R.color.red_400));
                    }
                    // Both flags are set before startPlayback, because the new loop checks isPlay
                    // at once.
                    isPause = false;
                    isPlay = true;
                    binding.layoutBottomSheet.btnPlay.setEnabled(true);
                    binding.layoutBottomSheet.lyForm.setVisibility(View.GONE);
                    startPlayback();
                } else {
                    // Clearing isPlay ends the loop at its next check. playbackIndex is kept, so
                    // the next Play resumes from the same point unless it had reached the end.
                    isPlay = false;
                    printLog("start Stop");
                    binding.layoutBottomSheet.lyForm.setVisibility(View.VISIBLE);
                    binding.layoutBottomSheet.btnPlay.setEnabled(true);
                    Drawable playIcon = getContext().getDrawable(R.drawable.ic_play_arrow);
                    binding.layoutBottomSheet.btnPlay.setCompoundDrawablesWithIntrinsicBounds(null, null, playIcon, null);
                    if (Build.VERSION.SDK_INT >= 23) {
                        binding.layoutBottomSheet.btnPlay.setCompoundDrawableTintList(ContextCompat.getColorStateList(getActivity(), R.color.green_300));
                    }

                }
            }
        });
        binding.layoutBottomSheet.btnFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutBottomSheet.btnFast.setEnabled(false);
                // Lowers the per-point delay by 10 ms but only while it is at least 10, so it
                // cannot go negative; three taps from 1000 give 970.
                if (playbackSpeed >= 10)
                    playbackSpeed -= 10;
                binding.layoutBottomSheet.btnFast.setEnabled(true);

            }
        });
        binding.layoutBottomSheet.btnSlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutBottomSheet.btnSlow.setEnabled(false);
                // Adds 10 ms per tap with no upper limit.
                playbackSpeed += 10;
                binding.layoutBottomSheet.btnSlow.setEnabled(true);
            }
        });

        binding.layoutBottomSheet.lyInfoTrack.setVisibility(View.GONE);
        // The sheet peeks at 200 px, cannot be hidden, and starts expanded to show the form.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBottomSheet.bottomSheet);
        bottomSheetBehavior.setDraggable(true);
        bottomSheetBehavior.setPeekHeight(200);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                bottomSheetState = newState;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // While the user drags the sheet during playback, the map's bottom padding follows
                // the sheet height so the marker stays in the uncovered area.
                float height = bottomSheet.getHeight();
                offset = height * slideOffset;
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_DRAGGING) {
                    if(isPlay)
                        setMapPaddingBotttom(offset);
                }

            }
        });
        bottomSheetBehavior.setState(STATE_EXPANDED);

        // The assignment inside putExtra both sets SELECT_CODE and sends that same value as the
        // "mode" extra to SelectGpsActivity.
        binding.layoutBottomSheet.tvNopol2.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), SelectGpsActivity.class);
            intent.putExtra("mode", SELECT_CODE = vars.ACTIVITY_MODE_SELECT_VEHICLE);
            activityLaucher.launch(intent);
        });
        binding.layoutBottomSheet.btnFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen string goes into the button text, which download() reads, and into
                // its tag. The callback dismisses through the shared selectDateFragment field,
                // which points at the latest dialog opened.
                selectDateFragment = new DialogDateTimeFragment(new DialogDateTimeFragment.DateCallback() {
                    @Override
                    public void onDateSelected(String datetime) {
                        binding.layoutBottomSheet.btnFrom.setText(datetime);
                        binding.layoutBottomSheet.btnFrom.setTag(datetime);
                        selectDateFragment.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        selectDateFragment.dismiss();
                    }
                }, "from");
                selectDateFragment.show(getChildFragmentManager(), "");
            }
        });
        binding.layoutBottomSheet.btnTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as btnFrom for the end of the range, created with "to".
                selectDateFragment = new DialogDateTimeFragment(new DialogDateTimeFragment.DateCallback() {
                    @Override
                    public void onDateSelected(String dateTime) {
                        binding.layoutBottomSheet.btnTo.setText(dateTime);
                        binding.layoutBottomSheet.btnTo.setTag(dateTime);
                        selectDateFragment.dismiss();

                    }

                    @Override
                    public void onCancel() {
                        selectDateFragment.dismiss();
                    }
                }, "to");
                selectDateFragment.show(getChildFragmentManager(), "selectDate");
            }
        });
        binding.layoutBottomSheet.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                download();
            }
        });
        binding.layoutBottomSheet.trackBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Only logs. The index is applied when the drag ends, not on every progress change.
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (b) {
                    printLog("Progress=>" + i + " From User");
                } else {
                    printLog("Progress=>" + i + " Not From User");
                }
                if (tripReport.FTracks == null) return;
                if (tripReport.FTracks.size() < 0) return;


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pauses the loop while the thumb is dragged. With no tracks it returns early and
                // playback is not paused.
                if (tripReport.FTracks.size() <= 0) return;
                isPause = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the loop jumps to the thumb's position and resumes only if playback
                // was running. tripReport.resume() runs in finally, even when the update throws.
                try {
                    if (binding.layoutBottomSheet.trackBar.getProgress() >= 0) {
                        playbackIndex = binding.layoutBottomSheet.trackBar.getProgress();
                        binding.layoutBottomSheet.tvRecPerPage.setText(String.format("%d/%d", playbackIndex, tripReport.FTracks.size()));
                        if (isPlay) {
                            isPause = false;
                        }
                    }
                } catch (Exception ex) {

                } finally {
                    tripReport.resume();
                }
            }
        });
        binding.layoutBottomSheet.btnMinMaxForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds 1 while the form is shown and 0 while hidden. A missing tag counts
                // as 1, so the first click hides the form.
                if (view.getTag() == null) view.setTag(1);
                if (Integer.valueOf(view.getTag().toString()) == 1) {
                    binding.layoutBottomSheet.lyMinMaxForm.setVisibility(View.GONE);
                    Drawable playIcon = getContext().getDrawable(R.drawable.ic_arrow_down);
                    binding.layoutBottomSheet.btnMinMaxForm.setCompoundDrawablesWithIntrinsicBounds(null, null, playIcon, null);
                    view.setTag(0);
                } else {
                    binding.layoutBottomSheet.lyMinMaxForm.setVisibility(View.VISIBLE);
                    view.setTag(1);
                    Drawable playIcon = getContext().getDrawable(R.drawable.ic_arrow_up);
                    binding.layoutBottomSheet.btnMinMaxForm.setCompoundDrawablesWithIntrinsicBounds(null, null, playIcon, null);
                }
            }
        });
        binding.layoutBottomSheet.btnMinMaxSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same tag toggle as btnMinMaxForm, applied to the summary list container.
                if (view.getTag() == null) view.setTag(1);
                if (Integer.valueOf(view.getTag().toString()) == 1) {
                    binding.layoutBottomSheet.rvContainer.setVisibility(View.GONE);
                    Drawable playIcon = getContext().getDrawable(R.drawable.ic_arrow_down);
                    binding.layoutBottomSheet.btnMinMaxSummary.setCompoundDrawablesWithIntrinsicBounds(null, null, playIcon, null);
                    view.setTag(0);
                } else {
                    binding.layoutBottomSheet.rvContainer.setVisibility(View.VISIBLE);
                    view.setTag(1);
                    Drawable playIcon = getContext().getDrawable(R.drawable.ic_arrow_up);
                    binding.layoutBottomSheet.btnMinMaxSummary.setCompoundDrawablesWithIntrinsicBounds(null, null, playIcon, null);
                }
            }
        });

        // Initial layout: only the form is visible until a download succeeds.
        binding.layoutBottomSheet.lyInfoTrack.setVisibility(View.GONE);
        binding.layoutBottomSheet.lyPlayback.setVisibility(View.GONE);
        binding.layoutBottomSheet.lySummary.setVisibility(View.GONE);
        binding.layoutBottomSheet.lyForm.setVisibility(View.VISIBLE);
        // Defaults the range to today in yyyy-MM-dd, from 00:00 to 23:59.
        binding.layoutBottomSheet.btnFrom.setText(sdf.format(Calendar.getInstance().getTime()) + " 00:00");
        binding.layoutBottomSheet.btnTo.setText(sdf.format(Calendar.getInstance().getTime()) + " 23:59");
        binding.layoutBottomSheet.lySummary.setVisibility(View.GONE);

        // Backed by groupTracks, the same list onFinish refills.
        adapterSumReport = new AdapterSumReport(getActivity(), groupTracks);
        adapterSumReport.setOnItemClickListener(new AdapterSumReport.OnItemClickListener() {
            @Override
            public void onItemClick(GroupTrack track) {
                // A moving group replaces the route with its own coordinates and lets the group
                // fit the camera. A park group zooms to 18 on its first point instead.
                if (!track.isPark) {

                    showPolyline(track.getCoordinates());
                    track.bound(googleMap);
                } else {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(track.FTracks.get(0).lat, track.FTracks.get(0).lng), 18f);
                    googleMap.animateCamera(cameraUpdate);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.layoutBottomSheet.rvSummary.setLayoutManager(layoutManager);
        binding.layoutBottomSheet.rvSummary.setAdapter(adapterSumReport);

        // The map fragment comes from the child fragment manager. If it is not found, getMapAsync
        // is never called and googleMap stays null.
        SupportMapFragment supportMapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(@NonNull GoogleMap googleMap) {
                    PlaybackFragment.this.googleMap = googleMap;
                    // Fixed starting camera at zoom 6 until a trip is drawn.
                    CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(-7.4748480, 112.4844400), 6f);
                    PlaybackFragment.this.googleMap.animateCamera(update);
                    PlaybackFragment.this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(@NonNull Marker marker) {
                            // Collapses the sheet and toasts the snippet, if any. Returning true
                            // consumes the click, so the map does not open its default info window
                            // or move the camera.
                            if (marker != null) {
                                bottomSheetBehavior.setState(STATE_COLLAPSED);
                                if (marker.getSnippet() != null) {
                                    Toast.makeText(getContext(), marker.getSnippet(), Toast.LENGTH_LONG).show();
                                }
                            }
                            return true;
                        }
                    });
                    PlaybackFragment.this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(@NonNull LatLng latLng) {
                            // Tapping empty map also collapses the sheet.
                            bottomSheetBehavior.setState(STATE_COLLAPSED);
                        }
                    });
                }
            });
        }

    }

    int REQUEST_SELECT_GPS = 1;

    /**
     * Rejects an empty from or to text with a toast. Otherwise it clears old markers, the route
     * and park markers, shows the spinner and starts tripReport.download. The result returns
     * through the onFinish callback set in setupComponent.
     */
    void download() {
        if (binding.layoutBottomSheet.btnFrom.getText() != null && binding.layoutBottomSheet.btnTo.getText() != null) {
            String dateFrom = binding.layoutBottomSheet.btnFrom.getText().toString();
            String dateTo = binding.layoutBottomSheet.btnTo.getText().toString();
            if (dateFrom.isEmpty()) {
                Toast.makeText(getContext(), "Tanggal Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
                return;
            }
            if (dateTo.isEmpty()) {
                Toast.makeText(getContext(), "Tanggal Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
                return;
            }
            clearMarker();
            clearPolyline();
            clearMarkerParks();
            binding.layoutBottomSheet.lyPlayback.setVisibility(View.GONE);
            binding.layoutBottomSheet.lyInfoTrack.setVisibility(View.GONE);
            binding.layoutBottomSheet.btnDownload.setVisibility(View.GONE);
            binding.layoutBottomSheet.progress1.setVisibility(View.VISIBLE);
            printLog("Dodnwload " + vh_id + ":" +  dateFrom + ":" + dateTo);
            tripReport.download(vh_id, dateFrom, dateTo);
        } else {
            Toast.makeText(getContext(), "Tanggal Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Date-only picker that writes Tools.getFormatMysqlDate of the chosen day into tv.
     * Calendar.MONTH is zero-based, the same as the picker's monthOfYear, so it is passed straight
     * through.
     */
    private void dlgSelectDate(TextView tv) {
        final Calendar cal = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, monthOfYear);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        long _datestamp = cal.getTimeInMillis();

                        tv.setText(Tools.getFormatMysqlDate(_datestamp));
                        tv.setText(Tools.getFormatMysqlDate(_datestamp));
                    }
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        );

        // The earliest selectable date is three years before now.
        final Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -3);
        datePickerDialog.setThemeDark(true);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePickerDialog.setMinDate(c);
        datePickerDialog.show(getChildFragmentManager(), "Datepickerdialog");
    }


    /**
     * Removes the marker from the map but keeps the reference, so updateMarker still finds it
     * non-null and replaces it on the next step.
     */
    void clearMarker() {
        if (marker != null) {
            this.marker.remove();
        }
    }

    /**
     * Moves the vehicle by removing the marker and adding a new one built from the track, then
     * pans the camera without changing zoom. It draws nothing unless onFinish created the first
     * marker.
     */
    void updateMarker(ReportPosition track) {
        if (marker == null) {
            printLog("marker==null");
            return;
        }
        MarkerOptions options = Utils.createMarkerOptions(
                track.lat,
                track.lng,
                track.speed,
                track.angle,
                track.acc,
                true,
                object_type
        );
        if (options != null) {
            this.marker.remove();
        }
        this.marker = googleMap.addMarker(options);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(track.lat, track.lng));
        this.googleMap.animateCamera(cameraUpdate);
        printLog("update position marker");

    }

    /**
     * Removes each stored park/stop marker from the map.
     */
    void clearMarkerParks() {
        if (markersPark == null) return;
        for (Marker mkr : markersPark) {
            mkr.remove();
        }
    }

    /**
     * Adds one marker per park group at its first point. State 2 gets the text "Park:" plus
     * duration; any other state gets "Stop" plus stop duration. A comma and the address follow, so
     * a park might read "Park:<duration>,<address>".
     */
    void showMarkerParks() {
        if (markersPark == null) {
            markersPark = new ArrayList<>();
        }
        for (GroupTrack track : tripReport.groupTracks) {
            if (track.isPark) {
                ReportPosition rt = track.FTracks.get(0);
                MarkerOptions mkr = Utils.createMarkerOptionsPark(
                        track.getTrack_state(),
                        rt.lat,
                        rt.lng);
                String descr = track.getTrack_state() == 2 ? "Park:" + track.getDurationStr() : "Stop" + track.getDurationStopStr();
                mkr.snippet(descr + "," + rt.address);
                mkr.title(descr + "," + rt.address);
                Marker mrkr = googleMap.addMarker(mkr);
                markersPark.add(mrkr);
            }
        }
    }

    private boolean park = false;
    private int delayCounter = 0;

    void updateInfoTrack(ReportPosition track) {
        // validate() is called before any field of the track is read for display.
        track.validate();
        binding.layoutBottomSheet.Nopol.setText(nopol);
        binding.layoutBottomSheet.tvDate.setText(track.tdate);
        // Speed is rounded to whole units; 42.6 shows as "43Km/j".
        binding.layoutBottomSheet.tvSpeed.setText(String.format("%.0fKm/j", track.speed));
        binding.layoutBottomSheet.tvAddress.setText(track.address);
        if (!track.poi.isEmpty()) {
            binding.layoutBottomSheet.tvPoi.setText(track.poi);
        }

        // Each optional row is hidden when its text is empty. The text views are only updated when
        // there is something to show.
        binding.layoutBottomSheet.lyPoi.setVisibility(track.poi.isEmpty() ? View.GONE : View.VISIBLE);
        binding.layoutBottomSheet.lyGeofence.setVisibility(track.gf.isEmpty() ? View.GONE : View.VISIBLE);
        binding.layoutBottomSheet.lyPark.setVisibility(track.park_info.isEmpty() ? View.GONE : View.VISIBLE);
        if (!track.gf.isEmpty()) {
            binding.layoutBottomSheet.tvGeofence.setText(track.gf);
        }
        // ACC reads ON only when acc equals 1.
        binding.layoutBottomSheet.tvAcc.setText(track.acc == 1 ? "ACC:ON" : "ACC:OFF");
        binding.layoutBottomSheet.tvCharger.setText(track.acc == 1 ? "PWR:ON" : "PWR:OFF");
        binding.layoutBottomSheet.tvBatt.setText(Utils.toBattStatus(track.batt));
        if (!track.park_info.isEmpty()) {
            binding.layoutBottomSheet.tvPark.setText(track.park_info);
        }
        // Speeds above 1 show MOVE in green; 0.8 shows STOP in orange.
        if (track.speed > 1f) {
            binding.layoutBottomSheet.btnRunStop.setText("MOVE");
            binding.layoutBottomSheet.btnRunStop.setBackground(getContext().getDrawable(R.drawable.circle_filled_green));
        } else {
            binding.layoutBottomSheet.btnRunStop.setText("STOP");
            binding.layoutBottomSheet.btnRunStop.setBackground(getContext().getDrawable(R.drawable.circle_filled_orange));
        }
    }

    /**
     * Nulling the field makes repeated calls do nothing.
     */
    void clearPolyline() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /**
     * Always clears first, so at most one route line exists. The colour is only applied while the
     * fragment has a context; otherwise the line uses the default colour.
     */
    void showPolyline(List<LatLng> coordinates) {
        clearPolyline();
        PolylineOptions options = new PolylineOptions();
        // resolve the colour resource to an ARGB value
        if (getContext() != null)
            options.color(ContextCompat.getColor(getContext(), R.color.green_400));
        options.addAll(coordinates);
        this.polyline = googleMap.addPolyline(options);

    }

    /**
     * Fits the camera to every trip coordinate with 10 px padding. Empty lists are skipped because
     * LatLngBounds.Builder.build throws when no point was included.
     */
    public void bound() {
        if (tripReport.FCoordinates != null) {
            if (tripReport.FCoordinates.size() > 0) {
                LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
                Iterator it = tripReport.FCoordinates.iterator();
                while (it.hasNext()) {
                    printLog("Bound Track");
                    LatLng coord = (LatLng) it.next();
                    boundBuilder.include(coord);
                }
                int padding = 10; // offset from edges of the map in pixels
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), padding);
                googleMap.animateCamera(cameraUpdate);
            }
        }

    }

    /**
     * A zero offset is ignored. Otherwise the bottom padding is rounded to whole pixels (412.6
     * becomes 413) and the camera re-centres on the vehicle marker inside the reduced area.
     */
    private void setMapPaddingBotttom(Float botttom) {
        if (botttom == 0f) return;
        googleMap.setPadding(0, 0, 0, Math.round(botttom * 1f));
        if (marker != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));

        }

    }

    /**
     * Switches to another vehicle from outside the fragment. The work is posted to the main thread
     * so callers on any thread can use it, but setupComponent must already have created the
     * handler. It clears the map overlays and returns the sheet to the form.
     */
    public void setData(Integer id_gps, String nopol, String object_type) {
        handler.post(()->{
            this.vh_id = id_gps;
            this.nopol = nopol;
            this.object_type = object_type;
            binding.layoutBottomSheet.tvNopol2.setText(nopol);
            clearMarker();
            clearPolyline();
            clearMarkerParks();
            binding.layoutBottomSheet.lyPlayback.setVisibility(View.GONE);
            binding.layoutBottomSheet.lyInfoTrack.setVisibility(View.GONE);
            binding.layoutBottomSheet.progress1.setVisibility(View.GONE);
            binding.layoutBottomSheet.btnDownload.setVisibility(View.VISIBLE);
            binding.layoutBottomSheet.lyForm.setVisibility(View.VISIBLE);
            summaryReports = new ArrayList<>();
            adapterSumReport.notifyDataSetChanged();
            adapterSumReport.notifyDataSetChanged();
            adapterSumReport.notifyDataSetChanged();
            adapterSumReport.notifyDataSetChanged();
        });
    }
}
