/*
 * Shows device members in a RecyclerView, filling each row with name, IMEI and plate number, and
 * supports a text search on the member name. The adapter keeps two lists: origin, which the search
 * reads, and filtered, which binding and item count read. The Filter's background step builds the
 * matching list, and its UI-thread step swaps it into filtered and redraws. Each row holder keeps
 * the member bound to it. Tapping a row records it as the selected item and forwards it to the
 * EventListener, and the remove-link button forwards it as well.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemDeviceMemberBinding;
import com.melbelio.entities.User;
import com.melbelio.model.DeviceMember;

import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceMember extends RecyclerView.Adapter<AdapterDeviceMember.UserViewHolder> implements Filterable {

    private Context ctx;
    /**
     * Every search runs against origin. The constructor and updateData point both lists at the
     * same caller list without copying it, so the two are one object until a filter publishes
     * results.
     */
    private List<DeviceMember> origin = new ArrayList<>();
    private List<DeviceMember> filtered;
    private boolean modeSelectUser;

    /**
     * Stays null until the first row tap, so callers of getSelectedItem must handle null.
     */
    private DeviceMember selectedItem = null;

    private EventListener eventListener;

    /**
     * The listener may be null, and both click handlers in the holder check for that before
     * calling it.
     */
    public AdapterDeviceMember(Context appCompatActivity, List<DeviceMember> users, boolean modeSelectUser, EventListener eventListener) {
        this.modeSelectUser = modeSelectUser;
        this.eventListener = eventListener;
        this.origin = users;
        this.filtered = users;
        this.ctx = appCompatActivity;
    }

    /**
     * Resets both lists to the new data and redraws every row, so an active search is dropped
     * until the filter runs again.
     */
    public void updateData(List<DeviceMember> data) {
        filtered = data;
        origin = data;
        notifyDataSetChanged();
    }

    public DeviceMember getSelectedItem() {
        return selectedItem;
    }


    public interface EventListener {
        public void onItemClick(View view, DeviceMember obj, int position);
        public void onRemoveLink(DeviceMember obj);
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDeviceMemberBinding binding =  ItemDeviceMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        // The position indexes filtered, not origin, so during a search it counts only the visible
        // matches.
        holder.setData(filtered.get(position), position);
    }

    @Override
    public Filter getFilter() {
        // Matches case-insensitively on real_name. For example, the query "an" keeps "Andi"
        // because "andi" contains "an". An empty query returns origin itself, not a copy.
        Filter filter = new Filter() {
            //run on background thread
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<DeviceMember> result;
                if (query.isEmpty()) {
                    result = origin;
                } else {
                    List<DeviceMember> users = new ArrayList<>();
                    for (DeviceMember row : origin) {
                        //comparing name here
                        if (row.real_name.toLowerCase().contains(query.toLowerCase())) {
                            users.add(row);
                        }
                    }
                    result = users;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            //runs on a UI thread
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the result list and redraws everything, so item count and binding now
                // follow the search result.
                filtered = (ArrayList<DeviceMember>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    public void filter(String newText) {
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;
        public TextView brief;
        public ImageButton more;
        public View lyt_parent;
        /**
         * Both fields are overwritten on every bind, so the click listeners, created once per
         * holder, always report the member currently shown.
         */
        private DeviceMember dm;
        private int position ;

        private ItemDeviceMemberBinding binding;

        public UserViewHolder(ItemDeviceMemberBinding v) {
            super(v.getRoot());
            binding = v;
            // Sets selectedItem before calling the listener, so the listener can already read it
            // through getSelectedItem.
            binding.lytParent.setOnClickListener(view -> {
                selectedItem = dm;
                if( eventListener != null ){
                    eventListener.onItemClick(view,dm,position);
                }

            });

            binding.btnRemoveLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if( eventListener == null) return;
                    eventListener.onRemoveLink(dm);
                }
            });


        }

        /**
         * The position stored here is the filtered-list index passed to onItemClick.
         */
        public void setData(DeviceMember dm, int pos ){
            this.dm = dm;
            this.position = pos;

                binding.tvUserName.setText(dm.real_name);
            binding.tvImei.setText(dm.imei);
            binding.Nopol.setText(dm.nopol);


        }
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, User user, MenuItem item);
    }

}
