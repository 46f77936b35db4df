/*
 * Shows a menu of MenuGpsModel entries, each with a title and a description, in a RecyclerView and
 * reports taps to an adapterCallback. Rows are bound and counted from origin. updateData points
 * both origin and filtered at the given list and redraws. Each holder keeps the entry and index
 * from its last bind, and the tap listener made once for each holder reports those.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemMenuGpsBinding;
import com.melbelio.model.MenuGpsModel;

import java.util.ArrayList;
import java.util.List;

public class AdapterMenuGps extends RecyclerView.Adapter<AdapterMenuGps.UserViewHolder> {
    private List<MenuGpsModel> origin = new ArrayList<>();
    private List<MenuGpsModel> filtered;
    private Context ctx;
    private adapterCallback callback;
    private boolean modeSelectUser;

    /**
     * The items list is kept by reference, so changes the caller makes to it show after the next
     * redraw.
     */
    public AdapterMenuGps(Context ctx, ArrayList<MenuGpsModel> items, boolean modeSelectUser) {
        this.modeSelectUser = modeSelectUser;
        origin = items;
        filtered = items;
        this.ctx = ctx;

    }

    public void setOnItemClickListener(final adapterCallback callback) {
        this.callback = callback;
    }


    public void updateData(List<MenuGpsModel> locations) {

        this.filtered = locations;
        this.origin = locations;
        notifyDataSetChanged();
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, MenuGpsModel obj, MenuItem item);
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        private MenuGpsModel menu;
        private int position;
        private ItemMenuGpsBinding binding;

        /**
         * One listener is set up for each holder. It reads menu and position at tap time, so a
         * recycled holder reports its current row.
         */
        public UserViewHolder(ItemMenuGpsBinding v) {
            super(v.getRoot());
            this.binding = v;
            v.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        // Nothing happens if no callback was set before the tap.
                        callback.onItemClick(view, menu, position);
                    }

                }
            });
        }

        public void setData(MenuGpsModel s, int pos) {
            menu = s;
            position = pos;
            binding.titleMenu.setText(s.menu);
            binding.descrMenu.setText(s.descr);
        }
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMenuGpsBinding v = ItemMenuGpsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        UserViewHolder pvh = new UserViewHolder(v);
        return pvh;
    }


    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        // position indexes origin, which matches getItemCount.
        final MenuGpsModel menu = origin.get(position);
        holder.setData(menu, position);
    }

    public interface adapterCallback {
        void onItemClick(View view, MenuGpsModel obj, int pos);
    }


    @Override
    public int getItemCount() {
        return origin.size();
    }


    public void filter(String newText) {

    }


}
