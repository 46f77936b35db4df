/*
 * Lists GPS alarms, one row per GpsAlarm, showing plate, time, alarm text, speed, address, engine,
 * battery and charge state. origin keeps the full list and filtered holds the rows shown; both
 * start as the caller's list and are swapped wholesale by updateData or by filter results.
 * Filtering is driven by the static FILTER_MODE and ALARM_CODE, which filter, filterByAlarmCode
 * and resetFilter set before starting a run, so every instance of this adapter shares one mode.
 * Row taps and delete taps reach the OnItemClickListener with the alarm last bound to that holder.
 */
package com.melbelio.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.Utils;
import com.melbelio.databinding.LayoutItemAlarmBinding;
import com.melbelio.entities.GpsAlarm;

import java.util.ArrayList;
import java.util.List;

public class AdapterListAlarm extends RecyclerView.Adapter<AdapterListAlarm.GpsViewHolder> implements Filterable {

    private static final String TAG = "AdapterListAlarm";
    private List<GpsAlarm> origin = new ArrayList<>();
    private List<GpsAlarm> filtered = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Activity activity;
    /**
     * These are the values FILTER_MODE is compared against. 0, set by resetFilter, means show
     * every row.
     */
    public static int FILTER_BY_NOPOL = 1;
    public static int FILTER_BY_ALARM_CODE=2;
    /**
     * Static and public, so the code chosen by filterByAlarmCode is shared by all instances and
     * can be changed from outside before a run.
     */
    public  static int ALARM_CODE = 0;
    /**
     * Static, so a mode set through one adapter changes how any other instance filters.
     */
    private static int FILTER_MODE =0;
    public interface OnItemClickListener {
        void onSettingClick(GpsAlarm position);
        void onDelete(GpsAlarm position);
        void onItemClick(View view, GpsAlarm obj, int pos);
        void onPlay(GpsAlarm position);
    }

    public AdapterListAlarm(Activity activity, List<GpsAlarm> List) {
        this.origin = new ArrayList<>();
        this.origin = List;
        filtered = new ArrayList<>();
        filtered = List;
        this.activity = activity;
    }

    public void updateData(List<GpsAlarm> newPackages) {
        this.origin = newPackages;
        filtered = newPackages;
        notifyDataSetChanged();
    }
    public void filter(String nopol){
        FILTER_MODE =  FILTER_BY_NOPOL;
        getFilter().filter(nopol);
    }

    /**
     * Reruns the filter with empty text but keeps the mode. In nopol mode that shows all of
     * origin, while in alarm-code mode the code filter still applies.
     */
    public void clearFilter(){
        getFilter().filter("");
    }

    /**
     * The code is set before filtering because performFiltering reads ALARM_CODE when it runs. For
     * example, filterByAlarmCode(3) keeps only rows whose alarm equals 3.
     */
    public void filterByAlarmCode(int alarmCode){
        FILTER_MODE =  FILTER_BY_ALARM_CODE;
        ALARM_CODE = alarmCode;
        getFilter().filter("");
    }
    public void resetFilter(){
        FILTER_MODE =  0;
        getFilter().filter("");
    }
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class GpsViewHolder extends RecyclerView.ViewHolder  {
        public LayoutItemAlarmBinding binding;
        public GpsAlarm position;


        public GpsViewHolder(LayoutItemAlarmBinding v) {
            super(v.getRoot());
            this.binding = v;

            // The listener is checked at click time and gets the alarm stored by the latest
            // setData, with position always 0.
            v.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, 0);
                    }
                }
            });
            binding.btnDeleteAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDelete(position);
                    }
                }
            });

        }

        public void setData(GpsAlarm _position) {
            this.position = _position;
            try {

                // Nested try blocks isolate failures. An error in plate or date still lets the
                // alarm block run, and an error in speed or address still lets engine, battery and
                // charge update. An error formatting the alarm skips all of those.
                try {
                    binding.tvNopol.setText(_position.nopol);
                    binding.tvDate.setText(_position.tdate + "(" + _position.update_time + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    binding.tvAlarm.setText(Utils.formatAlarm(_position.alarm));

                    try {
                        // %.0f rounds to a whole number, so a speed of 42.6 shows "43Km/J".
                        binding.tvSpeed.setText(String.format("%.0f", _position.speed) + "Km/J");
                        // A null address leaves the text from the previous row bound to this
                        // recycled holder.
                        if (_position.address != null) {
                            binding.tvAddress.setText(_position.address);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only acc equal to 1 counts as engine on; 0 or any other value shows Off.
                    if (_position.acc == 1) {
                        binding.tvStatusMesin.setText("Engine:On");
                    } else {
                        binding.tvStatusMesin.setText("Engine:Off");
                    }

                    // Above 4 the battery text is green, otherwise orange, so 4 itself is orange.
                    // Both branches set the same text from Utils.toBattStatus.
                    if (_position.batt > 4) {
                        binding.tvBattery.setText(Utils.toBattStatus(_position.batt));
                        binding.tvBattery.setTextColor(ContextCompat.getColor(activity, R.color.green_400));
                    } else {
                        binding.tvBattery.setText(Utils.toBattStatus(_position.batt));
                        binding.tvBattery.setTextColor(ContextCompat.getColor(activity, R.color.orange_400));
                    }

                    // The charge label is hidden when charge is 1 and shown for any other value.
                    if (_position.charge == 1) {
                        binding.tvCharge.setVisibility(View.GONE);
                    } else {
                        binding.tvCharge.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {

            }
        }
    }

    @Override
    public void onBindViewHolder(GpsViewHolder holder, final int position) {
        holder.setData(filtered.get(position));
    }

    /**
     * The index is not used; the whole list is refreshed.
     */
    public void updateIndex(Integer index) {
        notifyDataSetChanged();
    }

    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutItemAlarmBinding binding = LayoutItemAlarmBinding.inflate( LayoutInflater.from(parent.getContext()),parent, false);
        return new GpsViewHolder(binding);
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
                List<GpsAlarm> filteredList = new ArrayList<>();
                List<GpsAlarm> result;
                // Alarm-code mode ignores the text entirely. Mode 0 returns origin whatever the
                // text, and nopol mode with empty text also returns origin.
                if (FILTER_MODE ==  FILTER_BY_ALARM_CODE){
                     for (GpsAlarm row : origin) {
                        if (row.alarm== ALARM_CODE) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }else if(FILTER_MODE==0){
                    result =origin;
                }else if (!strSearch.isEmpty()) {
                    // Substring match that ignores case: "ab1" keeps plate "AB123".
                    for (GpsAlarm row : origin) {
                        if (row.nopol.toLowerCase().contains(strSearch.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                else {

                    result = origin;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after performFiltering; filtered may become origin
                // itself rather than a copy.
                filtered = (ArrayList<GpsAlarm>)filterResults.values;
                notifyDataSetChanged();
            }
        };

    }
}
