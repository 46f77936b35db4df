/*
 * Lists sent GPS commands in a RecyclerView. Each row shows the plate, the formatted command, the
 * sent date, the message, the response, and a status tint. A Filter narrows rows by plate number,
 * using origin as the full list and filtered as the shown one. Binding reads from filtered. Each
 * holder keeps its bound command so its delete button can pass that command to the
 * OnItemClickListener.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.Utils;
import com.melbelio.databinding.ItemGpsResponseBinding;
import com.melbelio.gpscommand.GpsCommand;

import java.util.ArrayList;
import java.util.List;

public class AdapterGpsResponse extends RecyclerView.Adapter<AdapterGpsResponse.GpsResponseViewHolder> implements Filterable {

    private Context ctx;
    /**
     * Keeping both lists lets a search be undone: updateData and the constructor set them to one
     * shared reference, and the filter replaces only filtered.
     */
    private List<GpsCommand> origin = new ArrayList<>();
    private List<GpsCommand> filtered;

    private boolean modeSelectUser;

    /**
     * The list is kept by reference, not copied. The context is kept for resolving the status
     * colours while binding.
     */
    public AdapterGpsResponse(Context appCompatActivity, List<GpsCommand> users) {
        modeSelectUser = modeSelectUser;
        origin = users;
        filtered = users;
        ctx = appCompatActivity;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Only onDeleteClick is called from this adapter's code, from each row's delete button.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, GpsCommand obj, int position);
        void onEditClick(GpsCommand obj);
        void onDeleteClick(GpsCommand obj);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Resets both lists and redraws, which drops any active search.
     */
    public void updateData(List<GpsCommand> data) {
        filtered = data;
        origin = data;
        notifyDataSetChanged();
    }

    public void filter(String newText) {
    }

    @Override
    public Filter getFilter() {
        // Matches the query against nopol, ignoring case. For example, "ab" keeps "AB 1234". An
        // empty query returns origin itself.
        Filter filter = new Filter() {
            //run on background thread
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<GpsCommand> result;
                if (query.isEmpty()) {
                    result = origin;
                } else {
                    List<GpsCommand> listData = new ArrayList<>();
                    for (GpsCommand row : origin) {
                        //comparing name here
                        if (row.nopol.toLowerCase().contains(query.toLowerCase())) {
                            listData.add(row);
                        }
                    }
                    result = listData;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            //runs on a UI thread
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread and replaces the shown list before redrawing.
                filtered = (ArrayList<GpsCommand>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    @Override
    public GpsResponseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGpsResponseBinding binding = ItemGpsResponseBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new GpsResponseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GpsResponseViewHolder holder, int position) {
        // The index refers to filtered, so during a search it counts only matching rows.
        holder.setData(position, filtered.get(position));
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    public class GpsResponseViewHolder extends RecyclerView.ViewHolder {

        public View lyt_parent;
        /**
         * gpsResponse stays null and position stays -1 until the first bind, so a delete tap
         * before binding would pass null.
         */
        private GpsCommand gpsResponse=null;
        private int position=-1;

        private ItemGpsResponseBinding binding;

        public GpsResponseViewHolder(ItemGpsResponseBinding v) {
            super(v.getRoot());
            binding = v;
            // The listener is read at tap time, so setting it after the holders exist still works.
            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.onDeleteClick(gpsResponse);
                    }
                }
            });
        }
        public void setData(int position, GpsCommand u){
            this.position = position;
            this.gpsResponse = u;
            // The raw cmdid is turned into display text by Utils.formatCommandGps rather than
            // shown as is.
            String command = Utils.formatCommandGps(u.cmdid);
            binding.Nopol.setText(u.nopol);
            binding.tvCmd.setText(command);
            binding.tvDate.setText(u.sent_date);
            binding.tvMsg.setText(u.msg);
            binding.tvResponse.setText(u.response);
            // Only status 1 gives a green tint, and every other value, including 0 or negative
            // numbers, gives red.
            if (u.status==1){
                binding.image.setColorFilter(ContextCompat.getColor(ctx,R.color.green_400));
            }else{
                binding.image.setColorFilter(ContextCompat.getColor(ctx,R.color.red_400));
            }

        }
    }
}
