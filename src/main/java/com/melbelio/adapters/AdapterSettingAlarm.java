/*
 * Lists SettingsAlarm entries, each with a toggle switch, and narrows them by case-insensitive
 * text search over their alarm names. origin is the source list and filtered is what the rows
 * show; both start as the same list object, and each Filter run replaces filtered with its result.
 * FILTER_MODE decides how performFiltering treats the constraint, and setting it through
 * changeFilterMode, doFilterAlarm or search only matters for the next filter run. Toggling a
 * switch writes enabled back into the bound item and reports it through EventListener.OnUpdate.
 * makeCall starts a phone call, first requesting CALL_PHONE when it is not granted.
 */
package com.melbelio.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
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

import com.melbelio.databinding.ItemSettingAlarmBinding;
import com.melbelio.entities.SettingsAlarm;

import java.util.ArrayList;
import java.util.List;

public class AdapterSettingAlarm extends RecyclerView.Adapter<AdapterSettingAlarm.DataViewHolder> implements Filterable {

    private static final String TAG = "SettingsAlarm";
    public static final int FILTER_MODE_SEARCH = 0;
    public static final int FILTER_MODE_ON = 1;
    public static final int FILTER_MODE_OFF = 2;
    public static final int FILTER_MODE_ALL = 3;
    public static final int FILTER_SERVICE = 4;
    public static final int FILTER_RENT = 5;
    public static final int FILTER_MOVE = 6;
    /**
     * Read by performFiltering on the filter thread; changeFilterMode alone triggers no refresh.
     */
    private  int FILTER_MODE = FILTER_MODE_SEARCH;

    private List<SettingsAlarm> origin = new ArrayList<>();
    private List<SettingsAlarm> filtered = new ArrayList<>();
    public interface EventListener {
        void onFinishFilter();
        void onBeginFilter();
        void OnUpdate(SettingsAlarm m);
        void onItemClick(View view, SettingsAlarm m, int position);
    }

    EventListener eventListener = null;
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Request code passed to requestPermissions; the answer arrives in the activity's
     * onRequestPermissionsResult.
     */
    private int REQUEST_PERMISSION = 10009;
    private Activity activity;

    public AdapterSettingAlarm(Activity activity, List<SettingsAlarm> items) {
        this.origin = new ArrayList<>();
        this.filtered = new ArrayList<>();
        // origin and filtered share one list object until a filter run gives filtered its own
        // result list.
        this.origin = items;
        this.filtered = items;
        this.activity = activity;
    }

    /**
     * Resets both lists to the same object, so a search active before this call is dropped until
     * the next filter run.
     */
    public void updateData(List<SettingsAlarm> objects) {
        this.origin = objects;
        this.filtered = objects;
        notifyDataSetChanged();
    }

    public void changeFilterMode(int filterMode) {
        this.FILTER_MODE = filterMode;
    }
    /**
     * setEvent must have been called first, because onBeginFilter is invoked on eventListener
     * directly here. Filtering with "" keeps every item whose alarm is non-null, since
     * "x".contains("") is true; for example, doFilterAlarm(FILTER_MODE_ON) shows the whole list.
     */
    public void doFilterAlarm(int filterMode) {
        eventListener.onBeginFilter();
        this.FILTER_MODE = filterMode;
        getFilter().filter("");
    }
    /**
     * Forces search mode so the text is used as a substring match against alarm names.
     */
    public void search(CharSequence text) {
        FILTER_MODE = FILTER_MODE_SEARCH;
        getFilter().filter(text);
    }

    /**
     * Empties the caller's list in place, because origin and possibly filtered are the very
     * objects passed in.
     */
    public void clear() {
        origin.clear();
        filtered.clear();
        notifyDataSetChanged();
    }
    public void setEvent(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public AdapterSettingAlarm.DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSettingAlarmBinding binding = ItemSettingAlarmBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        return new DataViewHolder(binding);
    }
    public void onBindViewHolder(AdapterSettingAlarm.DataViewHolder holder, int position) {
        holder.setData(filtered.get(position));
    }
    public int getItemCount() {
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String c = constraint.toString();
                List<SettingsAlarm> filteredList = new ArrayList<>();

                // Returns origin itself, not a copy, when the search text is empty or the mode is
                // FILTER_MODE_ALL.
                if ((c.isEmpty() && FILTER_MODE == FILTER_MODE_SEARCH) || FILTER_MODE == FILTER_MODE_ALL) {
                    Log.d(TAG, "FILTER_MODE_SEARCH=>"+c);
                    filteredList = origin;
                }else{
                    for (SettingsAlarm obj : origin) {
                        // Case-insensitive substring match, e.g. the constraint "SPE" keeps an
                        // alarm named "Overspeed".
                        if (obj.alarm.toLowerCase().contains(c.toLowerCase())) {
                            filteredList.add(obj);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after background filtering; the rows then show the new
                // list, and the listener is told the filter finished.
                filtered = (ArrayList<SettingsAlarm>) filterResults.values;
                notifyDataSetChanged();
                if(eventListener!=null)eventListener.onFinishFilter();
            }
        };
    }
    public void makeCall(String phone_number){
        // Below API 23 no call is attempted; only a toast is shown.
        if (Build.VERSION.SDK_INT < 23) {
            Toast.makeText(activity.getApplicationContext(), "HP Belum Support", Toast.LENGTH_LONG).show();
        } else {
            try {
                Intent i = new Intent(Intent.ACTION_CALL);
                i.setData(Uri.parse("tel:" + phone_number));

                // When the permission is missing, it is requested and no call is made; makeCall
                // has to be called again after the user grants it.
                if (ActivityCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    System.out.println("Call not allowed");
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION);
                } else {
                    activity.startActivity(i);
                }
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity.getApplicationContext(), "Call failed, please try again later!", Toast.LENGTH_SHORT).show();
            }
        }
    }
    public class DataViewHolder extends RecyclerView.ViewHolder {

        public ItemSettingAlarmBinding binding;
        public SettingsAlarm settingsAlarm;
        private boolean accColorGreen = true;
        private boolean lyParkVisible = true;
        private boolean lyStopVisible = false;

        public DataViewHolder(ItemSettingAlarmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners always receive 0 as the position, so they must identify the row by the
            // SettingsAlarm passed with it.
            binding.getRoot().setOnClickListener(view -> {
                if (eventListener != null) eventListener.onItemClick(view, settingsAlarm, 0);
            });

            binding.switchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the switch flips on screen, but the item's enabled field
                    // stays unchanged.
                    if(eventListener!=null){
                        settingsAlarm.enabled = binding.switchButton.isChecked();
                        eventListener.OnUpdate(settingsAlarm);
                    }
                }
            });
        }
        @SuppressLint("SetTextI18n")
        public void setData(SettingsAlarm m) {
            this.settingsAlarm = m;
            try {
                binding.Alarm.setText(m.alarm);
            }catch (Exception e){
                e.printStackTrace();
            }
            // setChecked does not fire the click listener, so rebinding a row never sends
            // OnUpdate.
            binding.switchButton.setChecked(m.enabled);
        }
    }
}
