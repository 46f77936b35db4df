/*
 * Shows hour-report tracks in a RecyclerView, with one bound row per track. The list given to the
 * constructor, updateData or setData is kept by reference, and each of these refreshes the whole
 * list. onBindViewHolder passes each track to its holder, which paints the on/off badge, an
 * optional point-of-interest line, the time range, the duration and the address. A tap on a row
 * sends that row's track to the registered OnItemClickListener, if one is set.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.databinding.ItemHourReportBinding;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.HourReportTrack;

import java.util.ArrayList;
import java.util.List;

public class AdapterHourReport extends RecyclerView.Adapter<AdapterHourReport.GpsViewHolder> {

    /**
     * Replaced by reference, not copied, by the constructor, updateData and setData, so the
     * adapter reads whatever the caller's list holds at each bind.
     */
    private List<HourReportTrack> items = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context ctx;

    public interface OnItemClickListener {
        void onItemClick(HourReportTrack position);
    }
    public interface OnMoreButtonClickListener{
        void onItemClick(View view, GpsPosition position, MenuItem item);

    }
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterHourReport(Context context, List<HourReportTrack> items) {
        this.items = items;
        this.ctx = context;
    }

    public void updateData(List<HourReportTrack> newPackages) {
        this.items = newPackages;
        notifyDataSetChanged();
    }

    public void setData(List<HourReportTrack> positions) {
        this.items = positions;
        notifyDataSetChanged();
    }

    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHourReportBinding binding = ItemHourReportBinding.inflate( LayoutInflater.from(parent.getContext()),parent, false);
        return new GpsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GpsViewHolder holder, final int position){
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class GpsViewHolder extends RecyclerView.ViewHolder{

        ItemHourReportBinding binding;
        HourReportTrack dataTrack;
        public GpsViewHolder(ItemHourReportBinding itemView) {
            super(itemView.getRoot());
            binding =itemView;
            // The listener is read at tap time, so one set after the holders are built still gets
            // clicks. dataTrack is the last track setData stored in this recycled holder.
            itemView.getRoot().setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataTrack);
                }
            });

        }
        public void setData(HourReportTrack dataTrack) {
            try {
                // Stored before any view work, so a tap reports the new track even when painting
                // below throws.
                this.dataTrack = dataTrack;
                // The check ignores case, so "on", "On" or "ON" gives the green ON badge and any
                // other text gives the red OFF badge. A null status throws into the catch before
                // any view changes, so the row keeps its previous binding's views.
                if (dataTrack.status.toLowerCase().equals("on")) {
                    binding.btnStatus.setText("ON");
                    binding.btnStatus.setTextColor(ContextCompat.getColor(ctx, R.color.green_300));
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_green));
                } else {
                    binding.btnStatus.setText("OFF");
                    binding.btnStatus.setTextColor(ContextCompat.getColor(ctx, R.color.red_300));
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_red));
                }
                // Hidden first because holders are recycled; without this, a row with no POI would
                // keep the text of the last row bound here.
                binding.tvPoi.setVisibility(View.GONE);
                if (dataTrack.poi != null) {
                    if (dataTrack.poi.isEmpty() == false) {
                        binding.tvPoi.setVisibility(View.VISIBLE);
                        binding.tvPoi.setText(dataTrack.poi);
                    }
                }

                binding.tvDate.setText("Start:" + dataTrack.start+"/"+dataTrack.finish);
                binding.tvDuration.setText("Durasi:" + dataTrack.duration);
                binding.tvAddress.setText(dataTrack.address);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
