/*
 * Lists VehicleObjectType entries as single-text rows showing each type's descr, and reports a
 * tapped entry to an optional listener. onBindViewHolder passes each item to the holder's setData,
 * which stores it for the click handler. updateData and setData both replace the list reference
 * and redraw every row.
 */
package com.melbelio.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemObjectTypeBinding;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.VehicleObjectType;

import java.util.ArrayList;
import java.util.List;

public class AdapterVehicleObjectType extends RecyclerView.Adapter<AdapterVehicleObjectType.GpsViewHolder> {

    /**
     * Replaced by the constructor argument; a null list there makes getItemCount fail.
     */
    private List<VehicleObjectType> items = new ArrayList<>();
    private Context ctx;
    /**
     * While null, taps on rows are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(VehicleObjectType event);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsPosition obj, MenuItem item);
    }

    public AdapterVehicleObjectType(Context ctx, List<VehicleObjectType> items) {
        this.items = items;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public void updateData(List<VehicleObjectType> positions) {
        this.items = positions;
        notifyDataSetChanged();
    }

    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemObjectTypeBinding binding = ItemObjectTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);

        return new GpsViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(GpsViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<VehicleObjectType> positions) {
        items = positions;
        notifyDataSetChanged();
    }

    class GpsViewHolder extends RecyclerView.ViewHolder {

        ItemObjectTypeBinding binding;
        /**
         * Last bound entry, read when the tap happens so recycled holders report their current
         * row.
         */
        VehicleObjectType data;

        public GpsViewHolder(ItemObjectTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Registered once per holder, so rebinding does not add more listeners.
            binding.getRoot().setOnClickListener (view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(data);
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void setData(VehicleObjectType d) {
            try {
                data = d;

                // A null entry fails here; the trace is printed and the row keeps its previous
                // description.
                binding.tvDescr.setText(data.descr);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
