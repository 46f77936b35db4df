/*
 * Shows a list of SummaryReport entries in a RecyclerView, each row being a single status button
 * labelled with the entry's descr and coloured by its dataType. onCreateViewHolder inflates the
 * row binding, and onBindViewHolder passes the item at the requested position to the holder's
 * setData. Tapping a row sends the holder's last bound SummaryReport to the listener given to
 * setOnItemClickListener. The list is held by reference, and replacing it through updateData or
 * setData redraws every row.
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
import com.melbelio.databinding.ItemSumReportTotalBinding;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.SummaryReport;

import java.util.ArrayList;
import java.util.List;

public class AdapterReportSummaryTotal extends RecyclerView.Adapter<AdapterReportSummaryTotal.GpsViewHolder> {

    /**
     * Replaced by the constructor argument, so a null list passed in makes getItemCount fail on
     * size().
     */
    private List<SummaryReport> items = new ArrayList<>();
    /**
     * Used only to load the status background drawables in setData.
     */
    private Context ctx;
    /**
     * Optional; while it is null, row taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(SummaryReport ftrack);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsPosition obj, MenuItem item);
    }

    public AdapterReportSummaryTotal(Context ctx, List<SummaryReport> items) {
        this.items = items;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Swaps the list reference and redraws every row, with the same effect as setData.
     */
    public void updateData(List<SummaryReport> positions) {
        this.items = positions;
        notifyDataSetChanged();
    }

    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSumReportTotalBinding binding = ItemSumReportTotalBinding.inflate(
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

    public void setData(List<SummaryReport> positions) {
        items = positions;
        notifyDataSetChanged();
    }

    class GpsViewHolder extends RecyclerView.ViewHolder {

        ItemSumReportTotalBinding binding;
        /**
         * The item most recently bound; the click listener reads it at tap time, so a recycled
         * holder reports its current item rather than the one it was created for.
         */
        SummaryReport summaryReport;

        public GpsViewHolder(ItemSumReportTotalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Attached once per holder in the constructor, not on every bind, so rebinding never
            // stacks listeners.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(summaryReport);
                    }
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void setData(SummaryReport sm) {
            try {
                summaryReport = sm;
                // Maps dataType 1 to green, 2 to red, 3 to yellow, and both 4 and 0 to orange. Any
                // other value leaves the text and background from the previous item this holder
                // showed, e.g. a holder last bound to a dataType 2 row and rebound to dataType 5
                // keeps the red button and the old text.
                if (summaryReport.dataType == 1) {
                    binding.btnStatus.setText(summaryReport.descr);
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_status_green));
                } else if (summaryReport.dataType == 2) {
                    binding.btnStatus.setText(summaryReport.descr);
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_status_red));
                } else if (summaryReport.dataType == 3) {
                    binding.btnStatus.setText(summaryReport.descr);
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_status_yellow));
                } else if (summaryReport.dataType == 4) {
                    binding.btnStatus.setText(summaryReport.descr);
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_status_orange));
                } else if (summaryReport.dataType == 0) {
                    binding.btnStatus.setText(summaryReport.descr);
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_status_orange));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
