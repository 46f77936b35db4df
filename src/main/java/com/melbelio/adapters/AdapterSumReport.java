/*
 * Shows grouped GPS tracks as rows with start and stop times, the start address, and a coloured
 * RUN, PARK or STOP badge. Each GroupTrack's FTracks list supplies the times and address, while
 * getTrack_state picks which duration, distance and colours are shown. onBindViewHolder passes
 * each item to the holder's setData, and a row tap reports the bound GroupTrack to the optional
 * listener. updateData and setData both replace the list reference and redraw all rows.
 */
package com.melbelio.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.databinding.ItemSumReportBinding;
import com.melbelio.entities.GpsPosition;
import com.melbelio.model.GroupTrack;

import java.util.ArrayList;
import java.util.List;

public class AdapterSumReport extends RecyclerView.Adapter<AdapterSumReport.GpsViewHolder> {

    private List<GroupTrack> items = new ArrayList<>();
    /**
     * Used to resolve the badge and label drawables and text colours during binding.
     */
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(GroupTrack ftrack);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsPosition obj, MenuItem item);
    }

    public AdapterSumReport(Context ctx, List<GroupTrack> items) {
        this.items = items;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public void updateData(List<GroupTrack> positions) {
        this.items = positions;
        notifyDataSetChanged();
    }

    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSumReportBinding binding = ItemSumReportBinding.inflate(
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

    public void setData(List<GroupTrack> positions) {
        items = positions;
        notifyDataSetChanged();
    }

    class GpsViewHolder extends RecyclerView.ViewHolder {

        ItemSumReportBinding binding;
        /**
         * Last bound group; the click handler reads it at tap time, so recycled holders report
         * their current row.
         */
        GroupTrack groupTrack;

        public GpsViewHolder(ItemSumReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(groupTrack);
                    }
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void setData(GroupTrack trc) {
            try {
                groupTrack = trc;

                // Start and stop come from the first and last fixes, e.g. with three fixes, Start
                // uses index 0 and Stop uses index 2. An empty list leaves the previous row's date
                // and address texts in place.
                if(groupTrack.FTracks.size()>0){
                    binding.tvDate.setText("Start:" + groupTrack.FTracks.get(0).tdate);
                    binding.tvDate2.setText("Stop:" + groupTrack.FTracks.get(groupTrack.FTracks.size()-1).tdate);
                    binding.tvAddress.setText(groupTrack.FTracks.get(0).address);
                }

                // State 3 shows duration and distance in green, 2 shows duration only in red, and
                // 1 shows a stop duration in orange. Any other state keeps the previous row's
                // badge and labels.
                if(groupTrack.getTrack_state()==3) {
                    binding.tvDuration.setVisibility(View.VISIBLE);
                    binding.tvDuration.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_green));
                    binding.tvDuration.setText("Durasi:" + groupTrack.getDurationStr());
                    binding.tvDist.setVisibility(View.VISIBLE);
                    binding.tvDist.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_green));
                    // %.0f rounds to whole kilometres, e.g. 12.6 km becomes "Jarak:13Km".
                    binding.tvDist.setText(String.format("Jarak:%.0fKm", groupTrack.getDistanceKM()));
                    // run status
                    binding.btnStatus.setText("RUN");
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_green));
                    binding.btnStatus.setTextColor(ContextCompat.getColor(ctx,R.color.green_300));
                }else if(groupTrack.getTrack_state()==2) {
                    // Hidden explicitly because this holder may have been showing a RUN row that
                    // made the distance visible.
                    binding.tvDist.setVisibility(View.GONE);
                    binding.tvDuration.setVisibility(View.VISIBLE);
                    binding.tvDuration.setText("Durasi:" + groupTrack.getDurationStr());
                    binding.tvDuration.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_red));
                    // park status
                    binding.btnStatus.setText("PARK");
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_red));
                    binding.btnStatus.setTextColor(ContextCompat.getColor(ctx,R.color.colorAccentDark));
                }else if(groupTrack.getTrack_state()==1) {
                    binding.tvDist.setVisibility(View.GONE);
                    binding.tvDuration.setVisibility(View.VISIBLE);
                    // Stop rows use getDurationStopStr, whereas RUN and PARK rows use
                    // getDurationStr.
                    binding.tvDuration.setText("Durasi:" + groupTrack.getDurationStopStr());
                    binding.tvDuration.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_orange));
                    // stop status
                    binding.btnStatus.setText("STOP");
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_orange));
                    binding.btnStatus.setTextColor(ContextCompat.getColor(ctx,R.color.car_stop));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
