/*
 * Lists MyNotification entries (title, content and date) in a RecyclerView and narrows them by
 * title through an Android Filter. notifications holds the full list and filtered the shown one.
 * setData and the constructor point both at the given list, and each filter run replaces filtered
 * on the UI thread. Row taps go to the OnItemClickListener with the notification last bound to
 * that holder.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemNotificationBinding;
import com.melbelio.entities.MyNotification;

import java.util.ArrayList;
import java.util.List;

public class AdapterNotification extends RecyclerView.Adapter<AdapterNotification.ProductViewHolder> implements Filterable {

    private static final String TAG = "AdapterNotification";

    /**
     * Each filter run reads notifications as its source, while binding and getItemCount read
     * filtered.
     */
    private List<MyNotification> notifications = new ArrayList<>();
    private List<MyNotification> filtered = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    private Context ctx;

    /**
     * Unlike the holder's setData, this replaces the adapter's data and drops any active filter.
     */
    public void setData(List<MyNotification> products) {

        this.notifications = products;
        this.filtered = products;

        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, MyNotification position, int pos);

        void onEdit(MyNotification notification);

        void onDelete(MyNotification notification);

        void onDetil(MyNotification notification);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }


    public AdapterNotification(Context ctx, List<MyNotification> notifications) {
        this.notifications = notifications;
        filtered = notifications;

        this.ctx = ctx;

    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public MyNotification notification;
        public ItemNotificationBinding binding;

        public ProductViewHolder(ItemNotificationBinding v) {
            super(v.getRoot());
            this.binding = v;

            // Reads notification at tap time. The pos argument is passed as 0 rather than the row
            // index.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, notification, 0);
                    }
                }
            });


        }

        public void setData(MyNotification p) {
            // Any exception while setting the text is only printed, so the row can be left with
            // only some of its fields updated.
            try {
                Log.d(TAG, "title=>" + p.title);
                notification = p;


                binding.title.setText(p.title);
                binding.content.setText(p.content);
                binding.date.setText(p.date);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNotificationBinding v = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ProductViewHolder pvh = new ProductViewHolder(v);
        return pvh;
    }


    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        MyNotification notification = filtered.get(position);
        // A null entry is only logged, so the recycled holder keeps showing whatever it was bound
        // to before.
        if (notification != null) {
            Log.d(TAG, "set data to holder");
            holder.setData(notification);
        } else {
            Log.d(TAG, "Error set data to holder");
        }


    }


    @Override
    public int getItemCount() {
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<MyNotification> result;
                // Empty text hands back notifications itself, which restores the full list.
                if (charString.isEmpty()) {
                    result = notifications;
                } else {
                    List<MyNotification> filteredList = new ArrayList<>();
                    // The title match ignores case; for example "Serv" matches "Server down".
                    for (MyNotification row : notifications) {
                        // match on the notification title
                        if (row.title.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // After an empty search, filtered is again the same object as notifications.
                filtered = (ArrayList<MyNotification>) filterResults.values;
                notifyDataSetChanged();

            }
        };
    }
}
