/*
 * Lists GPS units by plate number with a green or red dot for online state, and filters them by
 * plate. origin holds the full list and filtered holds the rows shown; the constructor, updateData
 * and setData point both at the caller's list. There are two filtering paths: filter() rebuilds
 * filtered synchronously on the calling thread, while getFilter() does the same match on a worker
 * thread and then swaps in the result. Row taps go to AdapterCallback.onItemClick with the
 * position last bound to that holder.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.databinding.ItemGpsBinding;
import com.melbelio.entities.GpsPosition;

import java.util.ArrayList;
import java.util.List;

public class AdapterListGps extends RecyclerView.Adapter<AdapterListGps.GpsViewHolder> implements Filterable {
    public static final String TAG = "AdapterListGps";
    private List<GpsPosition> origin = new ArrayList<>();
    /**
     * Either the caller's list, a fresh list built by filter(), or the list published by the
     * Filter.
     */
    private List<GpsPosition> filtered;
    private AdapterCallback callback;
    private Context ctx;

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsPosition obj, MenuItem item);

    }

    public AdapterListGps(Context context, List<GpsPosition> List, AdapterCallback _callback) {
        this.origin = new ArrayList<>();
        this.callback = _callback;
        this.origin = List;
        this.filtered = List;
        this.ctx = context;
    }

    public void updateData(List<GpsPosition> newPackages) {
        this.filtered = newPackages;
        this.origin = newPackages;
        notifyDataSetChanged();
    }

    public void filter(String searchKey) {
        // filtered may share its instance with origin, so build a fresh list
        filtered = new ArrayList<>();
        // An empty key copies all of origin. Otherwise the key is lower-cased once and matched as
        // a substring of each lower-cased plate, so "b12" keeps "B1234".
        if (searchKey.isEmpty()) {
            filtered.addAll(origin);
        } else {
            searchKey = searchKey.toLowerCase();
            for (GpsPosition gp : origin) {
                if (gp.nopol.toLowerCase().contains(searchKey)) {
                    filtered.add(gp);
                }
            }
        }
        notifyDataSetChanged();

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String strSearch = charSequence.toString().toLowerCase();
                List<GpsPosition> filteredList = new ArrayList<>();
                // Empty text returns origin itself rather than a copy, so filtered and origin
                // become the same list again.
                if (strSearch.isEmpty()) {
                    // checked all
                    filteredList = origin;
                } else {
                    for (GpsPosition row : origin) {
                        String key =  row.nopol.toLowerCase();
                       // indexOf returns -1 when the text is absent, so any index from 0 up is a
                       // match. Both sides are lower-cased, so case is ignored.
                       int index = key.indexOf(strSearch);
                        if (index >-1) {
                            Log.d(TAG,key+"=>Contain "+strSearch);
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
                filtered = (ArrayList<GpsPosition>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Same effect as updateData: both lists become the given list and the whole view refreshes.
     */
    public void setData(List<GpsPosition> List) {
        this.filtered = List;
        this.origin = List;
        notifyDataSetChanged();
    }

    public class GpsViewHolder extends RecyclerView.ViewHolder {
        private ItemGpsBinding binding;
        private GpsPosition position;

        public GpsViewHolder(ItemGpsBinding v) {
            super(v.getRoot());
            binding = v;

            v.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position stored by updateUI, so a recycled holder reports the unit
                    // it currently shows.
                    callback.onItemClick(position);
                }
            });
        }

        public void updateUI(GpsPosition _position) {
            this.position = _position;
            binding.nopol.setText(_position.nopol);
            // isOnline() returning 1 gives the green dot; any other value gives red.
            if (_position.isOnline() == 1) {
                binding.image.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_filled_green));
            } else {
                binding.image.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_filled_red));
            }
        }
    }

    @Override
    public void onBindViewHolder(GpsViewHolder holder, final int position) {
        holder.updateUI(filtered.get(position));
    }

    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGpsBinding binding = ItemGpsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GpsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    /**
     * Only onItemClick is called within this adapter.
     */
    public interface AdapterCallback {
        void onItemClick(GpsPosition position);
        void onSelectClick(GpsPosition position);
        void onEditClick(GpsPosition position);
        void onDeleteClick(GpsPosition position);
    }
}
