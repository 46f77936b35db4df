/*
 * Shows server notifications in a RecyclerView and narrows them with an Android Filter whose
 * behavior depends on a mode switch. The public methods filter, filterByAlarmCode, resetFilter and
 * clearFilter set the mode (and alarm code) and then run the filter. performFiltering picks a list
 * from origin on a worker thread, and publishResults swaps it into filtered on the UI thread and
 * redraws. Rows are bound and counted from filtered, while origin keeps the full set. Row taps and
 * delete taps go to the registered OnItemClickListener with the NotificationServer last bound to
 * that holder.
 */
package com.melbelio.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemNotifyServerBinding;
import com.melbelio.entities.NotificationServer;

import java.util.ArrayList;
import java.util.List;

public class AdapterListNotification extends RecyclerView.Adapter<AdapterListNotification.CustomViewHolder> implements Filterable {
    private static final String TAG = "NotificationServer";

    /**
     * origin is the full list and filtered is the one shown. After updateData or the constructor,
     * both point to the same list object until a filter result replaces filtered.
     */
    private List<NotificationServer> origin = new ArrayList<>();
    private List<NotificationServer> filtered = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;
    private Activity activity;
    /**
     * ALARM_CODE, the filter constants and FILTER_MODE are static, so a mode or code set through
     * one adapter instance is seen by every other instance.
     */
    public static int ALARM_CODE = 0;
    public static int FILTER_BY_ALARM_CODE = 2;
    public static int FILTER_BY_NOPOL = 1;
    /**
     * Mode 0 means no filtering: performFiltering hands back origin whatever text it is given.
     */
    private static int FILTER_MODE = 0;

    public void updateData(List<NotificationServer> positions) {

        this.origin = positions;
        this.filtered = positions;
        notifyDataSetChanged();
    }

    /**
     * Switches to text mode, which matches message text without regard to case; for example
     * "ALARM" matches a msg of "Alarm raised". An empty txt shows the full list.
     */
    public void filter(final String txt) {
        FILTER_MODE = FILTER_BY_NOPOL;
        getFilter().filter(txt);
    }

    /**
     * Runs the filter with empty text but keeps the current mode; in text mode or mode 0 that
     * restores the full list.
     */
    public void clearFilter() {
        getFilter().filter("");
    }

    /**
     * Stores the code in the shared ALARM_CODE and switches to alarm mode before filtering. The
     * empty text is not read by that branch.
     */
    public void filterByAlarmCode(int code) {
        FILTER_MODE = FILTER_BY_ALARM_CODE;
        ALARM_CODE = code;
        getFilter().filter("");
    }

    /**
     * Mode 0 makes performFiltering return origin, so the whole list shows again.
     */
    public void resetFilter() {
        FILTER_MODE = 0;
        getFilter().filter("");
    }

    public interface OnItemClickListener {
        void onItemClick(View view, NotificationServer position, int pos);
        void onDelete(NotificationServer position);
        void onPlay(NotificationServer position);
        void onSettingClick(NotificationServer position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Redraws every row whatever index is passed.
     */
    public void updateIndex(Integer index) {
        notifyDataSetChanged();
    }

    public AdapterListNotification(Activity activity, List<NotificationServer> positions) {
        origin = positions;
        filtered = positions;
        this.activity = activity;
    }

    /**
     * Here position is the bound NotificationServer, not an adapter index. The listeners set up
     * once in the constructor read it at tap time, so they report whichever item setData bound
     * last.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public NotificationServer position;
        public ItemNotifyServerBinding binding;

        public CustomViewHolder(ItemNotifyServerBinding v) {
            super(v.getRoot());
            this.binding = v;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // The pos argument passed is 0, not the row's adapter position.
                        mOnItemClickListener.onItemClick(view, position, 0);
                    }
                }
            });

            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {

                        mOnItemClickListener.onDelete(position);
                    }
                }
            });

        }

        /**
         * p is stored before the view is touched, so taps still act on this item if setting the
         * text throws. Any exception is only printed.
         */
        public void setData(NotificationServer p) {
            position = p;
            try {

                binding.tvMsg.setText(p.msg);

            } catch (Exception e) {
                try {
                    e.printStackTrace();

                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

        }
    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNotifyServerBinding v = ItemNotifyServerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CustomViewHolder pvh = new CustomViewHolder(v);
        return pvh;
    }


    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        // Reads from filtered so that the index matches getItemCount.
        holder.setData(filtered.get(position));
    }


    @Override
    public int getItemCount() {
        return filtered.size();
    }


    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. Android runs performFiltering on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<NotificationServer> filteredList = new ArrayList<>();
                List<NotificationServer> result;

                if (FILTER_MODE == FILTER_BY_ALARM_CODE) {
                    for (NotificationServer p : origin) {
                    }

                    result = filteredList;
                } else if (FILTER_MODE == 0) {
                    result = origin;
                } else {
                    // Text mode keeps items whose msg contains the text, ignoring case. Empty text
                    // gives the origin list itself, not a copy.
                    if (!charString.isEmpty()) {
                        for (NotificationServer p : origin) {
                            if (p.msg.toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(p);
                            }
                        }
                        result = filteredList;

                    } else {
                        result = origin;
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // filtered may become the same object as origin, so later changes to one list show
                // in both.
                filtered = (ArrayList<NotificationServer>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
