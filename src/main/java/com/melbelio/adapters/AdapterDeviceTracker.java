/*
 * Lists device trackers in a RecyclerView, showing each one's name, plate number and IMEI, with no
 * search. The caller sets the list in the constructor or replaces it through updateData. Binding
 * reads straight from that list. Each holder keeps the tracker it is bound to, and tapping the row
 * passes that tracker to the ItemCallback when one has been set.
 */
package com.melbelio.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemDeviceTrackerBinding;
import com.melbelio.model.DeviceTracker;

import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceTracker extends RecyclerView.Adapter<AdapterDeviceTracker.GpsViewHolder> {
    private static final String TAG = "AdapterPositionGps";
    public static final int FILTER_MODE_SEARCH = 0;

    private int FILTER_MODE = FILTER_MODE_SEARCH;

    /**
     * The single list both binding and item count read; it is the caller's list, not a copy.
     */
    private List<DeviceTracker> origin = new ArrayList<>();

    private ItemCallback itemCallback = null;

    Handler handler = new Handler(Looper.getMainLooper());

    private Activity activity;
    private int REQUEST_PERMISSION = 10009;

    public AdapterDeviceTracker(Activity context, List<DeviceTracker> users) {
        this.origin = users;
        activity = context;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void updateData(List<DeviceTracker> data) {
        origin = data;
        notifyDataSetChanged();
    }

    public void changeFilterMode(int mode) {
        FILTER_MODE = mode;
    }

    /**
     * The callback may be left unset; the row click handler checks for null before using it.
     */
    public void setCallback(final ItemCallback callback) {
        itemCallback = callback;
    }


    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDeviceTrackerBinding binding = ItemDeviceTrackerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GpsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(GpsViewHolder holder, final int position) {
        // Hands the tracker at this index to the holder, which keeps it for the click handler.
        holder.setData(origin.get(position));


    }


    @Override
    public int getItemCount() {
        return origin.size();
    }

    public interface ItemCallback {
        public void onSetUser(DeviceTracker p);
    }


    public class GpsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the bound DeviceTracker object, not an index, despite the name; it stays null
         * until the first bind.
         */
        public DeviceTracker position = null;

        public ItemDeviceTrackerBinding binding;


        public GpsViewHolder(ItemDeviceTrackerBinding binding) {
            super(binding.getRoot());
            this.binding = binding ;

            // The listener is attached once per holder and reads the position field at click time,
            // so it reports whichever tracker was bound last.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemCallback != null) {
                        itemCallback.onSetUser(position);
                    }
                }
            });
        }

        public void setData(DeviceTracker p) {
            // Each text field is set inside its own try, so a failure on one field still lets the
            // others be filled.
            try {
                this.position = p;
                try {
                    binding.tvRealName.setText(p.real_name);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    binding.Nopol.setText(p.nopol);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    binding.tvImei.setText(p.imei);

                } catch (Exception e) {
                    e.printStackTrace();
                }




            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // Runs after every bind, even if filling the fields threw, so the car picture is
                // always redrawn.
                binding.picCar.invalidate();
            }


        }
    }
}
