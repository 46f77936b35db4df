/*
 * Lists ignored alarms, each showing a plate number (nopol) and alarm text, and narrows them with
 * an Android Filter. origin holds the full list and filtered holds the rows shown; both start as
 * the same list reference, and each filter run replaces filtered with either origin itself or a
 * new list of matches. The mode field, set by changeFilterMode, doFilterAlarm or search, decides
 * how the next run treats its text. Row taps and the delete button both go to
 * AdapterEventListener.onItemClick. The listener also hears onBeginFilter when doFilterAlarm
 * starts and onFinishFilter whenever a result is published. makeCall starts a phone call from the
 * held activity.
 */
package com.melbelio.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemIgnoredAlarmBinding;
import com.melbelio.entities.IgnoreAlarm;

import java.util.ArrayList;
import java.util.List;

public class AdapterIgnoredAlarm extends RecyclerView.Adapter<AdapterIgnoredAlarm.IgnoredAlarmHolder> implements Filterable {

    /**
     * performFiltering returns the whole list in two cases: SEARCH with empty text, and ALL with
     * any text. Every other value matches plate numbers against the filter text.
     */
    public static final int FILTER_MODE_SEARCH = 0;
    public static final int FILTER_MODE_ON = 1;
    public static final int FILTER_MODE_OFF = 2;
    public static final int FILTER_MODE_ALL = 3;
    public static final int FILTER_SERVICE = 4;
    public static final int FILTER_RENT = 5;
    public static final int FILTER_MOVE = 6;

    private static final String TAG = "AdapterPositionGps";
    private List<IgnoreAlarm> origin = new ArrayList<>();
    private List<IgnoreAlarm> filtered = new ArrayList<>();
    private int FILTER_MODE = FILTER_MODE_SEARCH;
    private AdapterEventListener adapterEventListener = null;
    Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    public interface AdapterEventListener {
        void onItemClick(View view, IgnoreAlarm obj, int pos);
        void onBeginFilter();
        void onFinishFilter();
    }

    public AdapterIgnoredAlarm(Activity activity, List<IgnoreAlarm> items) {
        origin = new ArrayList<>();
        origin = items;
        filtered = items;
        this.activity = activity;
    }
    public void updateData(List<IgnoreAlarm> alarms) {
        origin = alarms;
        filtered = alarms;
        notifyDataSetChanged();
    }

    /**
     * Only stores the mode; nothing is refiltered until search, doFilterAlarm or a getFilter()
     * call runs.
     */
    public void changeFilterMode(int mode) {
        this.FILTER_MODE = mode;
    }

    public void doFilterAlarm(int filterMode) {
        adapterEventListener.onBeginFilter();
        this.FILTER_MODE = filterMode;
        // Filters with empty text. ALL mode keeps origin whole, and in modes such as ON or OFF
        // every plate contains "", so every row still matches.
        getFilter().filter("");
    }

    public void search(CharSequence nopol) {
        this.FILTER_MODE = FILTER_MODE_SEARCH;
        getFilter().filter(nopol);
    }

    /**
     * Clears the lists in place. When both still point at the list given to the constructor or
     * updateData, that caller's list is emptied too.
     */
    public void clear() {
        origin.clear();
        filtered.clear();
        notifyDataSetChanged();
    }

    public void SetAdapterListener(final AdapterEventListener listener) {
        this.adapterEventListener = listener;
    }

    @Override
    public IgnoredAlarmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIgnoredAlarmBinding binding = ItemIgnoredAlarmBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new IgnoredAlarmHolder(binding);
    }
    public class IgnoredAlarmHolder extends RecyclerView.ViewHolder  {
        public ItemIgnoredAlarmBinding binding;
        public IgnoreAlarm ignoreAlarm;
        private boolean accColorGreen = true;
        private boolean lyParkVisible = true;
        private boolean lyStopVisible = false;

        public IgnoredAlarmHolder(ItemIgnoredAlarmBinding v) {
            super(v.getRoot());
            binding = v;

            // Both click handlers report the IgnoreAlarm that setData stored last, with position
            // always 0, so the listener can tell a row tap from a delete tap only by the view
            // passed.
            binding.getRoot().setOnClickListener(view -> {
                if (adapterEventListener != null) {
                    adapterEventListener.onItemClick(view, ignoreAlarm, 0);
                }
            });

            binding.btnDeleteIgnoredAlarm.setOnClickListener(view ->{
                adapterEventListener.onItemClick(view,ignoreAlarm,0);
            });

        }

        public void setData(IgnoreAlarm _ignoreAlarm) {
            this.ignoreAlarm = _ignoreAlarm;
            try {
                binding.Nopol.setText(ignoreAlarm.nopol);
                binding.Alarm.setText(ignoreAlarm.alarm);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindViewHolder(IgnoredAlarmHolder holder, final int pos) {
        holder.setData(filtered.get(pos));
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String strSearch = charSequence.toString();
                List<IgnoreAlarm> filteredList = new ArrayList<>();

                // && binds tighter than ||, so origin is reused when the text is empty in SEARCH
                // mode, or in ALL mode whatever the text. For example, search("ab") matches
                // plates, while ALL with "ab" still returns every row.
                if (strSearch.isEmpty() && FILTER_MODE == FILTER_MODE_SEARCH || FILTER_MODE == FILTER_MODE_ALL) {
                    Log.d(TAG, "FILTER_MODE_SEARCH=>" + strSearch);
                    // checked all
                    filteredList = origin;
                } else {
                    // Substring match on the plate that ignores case: "b12" keeps plate "B1234"
                    // but not "B 1234".
                    for (IgnoreAlarm row : origin) {
                        if (row.nopol.toLowerCase().contains(strSearch.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // Runs on the main thread after performFiltering finishes on a worker thread.
                // filtered may now be origin itself rather than a copy.
                filtered = (ArrayList<IgnoreAlarm>) filterResults.values;
                notifyDataSetChanged();
                if (adapterEventListener != null) {
                    adapterEventListener.onFinishFilter();
                }
            }
        };
    }

    public void makeCall(String call) {
        int REQUEST_PERMISSION  =10009;
        // Runtime permissions start at API 23, so older devices get a toast and no call.
        if (Build.VERSION.SDK_INT < 23) {
            Toast.makeText(activity.getApplicationContext(), "HP Belum Support", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + call));
            // Without CALL_PHONE, permission is requested under code 10009 and the method returns
            // without dialling. makeCall has to be invoked again once permission is granted.
            if (ActivityCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                System.out.println("Call not allowed");
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION);

                return;
            }
            activity.startActivity(callIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity.getApplicationContext(), "Call failed, please try again later!", Toast.LENGTH_SHORT).show();
        }
    }

}
