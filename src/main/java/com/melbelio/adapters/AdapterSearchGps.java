/*
 * Shows GPS search results as rows with labelled plate, IMEI and phone texts, and reports the
 * tapped result to an optional listener. onBindViewHolder hands each item to the holder's setData,
 * which remembers it for the click handler. The list is held by reference; updateData and setData
 * both replace it and redraw all rows.
 */
package com.melbelio.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemSearchGpsBinding;
import com.melbelio.entities.GpsSearchResult;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchGps extends RecyclerView.Adapter<AdapterSearchGps.GpsViewHolder> {

    /**
     * Overwritten by the constructor, so the caller's list, not this empty one, is what gets
     * shown.
     */
    private List<GpsSearchResult> items = new ArrayList<>();
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(GpsSearchResult event);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsSearchResult obj, MenuItem item);
    }

    public AdapterSearchGps(Context ctx, List<GpsSearchResult> items) {
        this.items = items;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Same effect as setData: replaces the list reference and redraws every row.
     */
    public void updateData(List<GpsSearchResult> positions) {
        this.items = positions;
        notifyDataSetChanged();
    }

    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSearchGpsBinding binding = ItemSearchGpsBinding.inflate(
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

    public void setData(List<GpsSearchResult> positions) {
        items = positions;
        notifyDataSetChanged();
    }

    class GpsViewHolder extends RecyclerView.ViewHolder {

        ItemSearchGpsBinding binding;
        /**
         * Last bound result; read by the click handler when the tap happens, so recycled holders
         * report their current row.
         */
        GpsSearchResult data;

        public GpsViewHolder(ItemSearchGpsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener (view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(data);
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void setData(GpsSearchResult d) {
            try {
                data = d;

                // String concatenation turns a null field into the text "null", e.g. "IMEI:null"
                // for a missing IMEI.
                binding.Nopol.setText("Nopol:"+data.nopol);
                binding.tvImei.setText("IMEI:"+data.imei);
                binding.tvPhone.setText("Phone:"+data.phone);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
