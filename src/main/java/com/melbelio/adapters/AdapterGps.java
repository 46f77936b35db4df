/*
 * Shows GPS positions in a RecyclerView by plate number, with two search paths and a per-row popup
 * menu. origin holds the full list and filtered holds what is shown. filter(String) rebuilds
 * filtered at once on the calling thread, while getFilter does the same match in a background step
 * and publishes it on the UI thread. Tapping a row reports its position to the
 * OnItemClickListener. The more button opens a menu whose select, edit and delete items go to the
 * matching listener method. updateData and setData both reset the two lists to one new list.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.databinding.ItemGpsBinding;
import com.melbelio.entities.GpsPosition;

import java.util.ArrayList;
import java.util.List;

public class AdapterGps extends RecyclerView.Adapter<AdapterGps.GpsViewHolder> implements Filterable {

    private Context ctx;
    /**
     * Searches always read origin, and binding and item count read filtered. The two share one
     * list reference until a search replaces filtered.
     */
    private List<GpsPosition> origin = new ArrayList<>();
    private List<GpsPosition> filtered;
    private boolean modeSelect;

    private OnItemClickListener mOnItemClickListener;

    /**
     * The supportAdmin flag is stored as modeSelect, and the list is kept by reference without
     * copying.
     */
    public AdapterGps(Context appCompatActivity, List<GpsPosition> gps, boolean supportAdmin) {
        modeSelect = supportAdmin;
        origin = gps;
        filtered = gps;
        ctx = appCompatActivity;
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsPosition obj, MenuItem item);
    }

    /**
     * Each callback receives the GpsPosition bound to the clicked row. onDeleteClick also receives
     * the whole object, even though its parameter is named objId.
     */
    public interface OnItemClickListener {
        void onItemClick(GpsPosition obj);

        void onSelectClick(GpsPosition obj);

        void onEditClick(GpsPosition obj);

        void onDeleteClick(GpsPosition objId);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Drops any active search and shows the full new list.
     */
    public void updateData(List<GpsPosition> data) {
        filtered = data;
        origin = data;
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh list on every call, so filtered stops sharing origin's reference. Empty text
     * copies all of origin. Otherwise it keeps plates that contain the text, ignoring case, so "b
     * 12" keeps "B 1234 XY".
     */
    public void filter(String newText) {
        filtered = new ArrayList<>();
        if (newText.isEmpty()) {
            filtered.addAll(origin);
        } else {
            // The query is lowercased once before the loop, and each plate is lowercased per row.
            newText = newText.toLowerCase();
            for (GpsPosition g : origin) {
                if (g.nopol.toLowerCase().contains(newText)) {
                    filtered.add(g);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Uses the same plate match as filter(String). An empty query returns origin itself rather
        // than a copy.
        Filter filter = new Filter() {
            //run on background thread
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<GpsPosition> result;
                if (query.isEmpty()) {
                    result = origin;
                } else {
                    List<GpsPosition> gpsList = new ArrayList<>();
                    for (GpsPosition gp : origin) {
                        //comparing name here
                        if (gp.nopol.toLowerCase().contains(query.toLowerCase())) {
                            gpsList.add(gp);
                        }
                    }
                    result = gpsList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            //runs on a UI thread
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list with the background result and redraws all rows.
                filtered = (ArrayList<GpsPosition>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGpsBinding binding = ItemGpsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GpsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GpsViewHolder holder, int position) {
        // The index counts rows in filtered, so during a search it does not match positions in
        // origin.
        holder.setData(filtered.get(position));

    }

    /**
     * The listener is checked when a menu item is clicked, not when the menu opens. Unknown item
     * ids do nothing, and returning true marks every click as handled.
     */
    private void onMoreButtonClick(final View view, final GpsPosition p) {
        PopupMenu popupMenu = new PopupMenu(ctx, view);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (mOnItemClickListener != null) {
                    if (item.getItemId() == R.id.action_select_user) {
                        mOnItemClickListener.onSelectClick(p);
                    } else if (item.getItemId() == R.id.action_edit_user) {
                        mOnItemClickListener.onEditClick(p);
                    } else if (item.getItemId() == R.id.action_delete_user) {
                        mOnItemClickListener.onDeleteClick(p);
                    }
                }
                return true;
            }
        });
        // inflating menu from xml resource
        popupMenu.inflate(R.menu.menu_user);
        // showing popup menu
        popupMenu.show();
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    /**
     * Does the same as updateData: both lists become the given list, and the view redraws.
     */
    public void setData(List<GpsPosition> filtered) {
        this.filtered = filtered;
        this.origin = filtered;
        notifyDataSetChanged();
    }

    class GpsViewHolder extends RecyclerView.ViewHolder {

        ItemGpsBinding binding;

        /**
         * Refreshed by each setData, so the click listeners made in the constructor use the
         * current row.
         */
        GpsPosition gps;
        public GpsViewHolder(ItemGpsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(gps);
                }

                }
            });
            binding.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the popup is never shown, since none of its items would
                    // have anywhere to go.
                    if (mOnItemClickListener == null) {
                        return;
                    }
                    onMoreButtonClick(view, gps);
                }
            });




        }

        public void setData(GpsPosition gps) {
            this.gps = gps;
            binding.nopol.setText(gps.nopol);

        }
    }
}
