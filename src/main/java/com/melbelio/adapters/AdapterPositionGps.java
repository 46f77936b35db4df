/*
 * Shows GpsPosition records in a RecyclerView and binds each record's fields to an item layout.
 * Callers can narrow the list by nopol text or by status. Two list references are kept: origin is
 * the full data that filters read, and filtered is what getItemCount and onBindViewHolder use. The
 * filter mode lives in a field that doFilterGps, search and changeFilterMode set before
 * getFilter().filter runs, and the Filter reads it when it runs. Clicks on a row, its edit icon
 * and its street-view icon go to an optional AdapterEventListener, and makeCall starts a phone
 * call through the hosting activity.
 */
package com.melbelio.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.databinding.ItemGpsPositionBinding;
import com.melbelio.entities.GpsPosition;

import java.util.ArrayList;
import java.util.List;

public class AdapterPositionGps extends RecyclerView.Adapter<AdapterPositionGps.GpsViewHolder> implements Filterable {
    private static final String TAG = "AdapterPositionGps";
    /**
     * Current filter mode, read by performFiltering when it runs; one of the constants below,
     * starting in search mode.
     */
    private int FILTER_MODE = FILTER_MODE_SEARCH;
    public static final int FILTER_MODE_SEARCH = 0;
    public static final int FILTER_MODE_ON = 1;
    public static final int FILTER_MODE_OFF = 2;
    public static final int FILTER_MODE_ALL = 3;
    public static final int FILTER_SERVICE= 4;
    public static final int FILTER_RENT= 5;
    public static final int FILTER_MOVE= 6;

    /**
     * After the constructor, updateData or a match-all filter, origin and filtered may refer to
     * the same list object.
     */
    private List<GpsPosition> origin=new ArrayList<>();
    private List<GpsPosition> filtered=new ArrayList<>();
    private AdapterEventListener adapterEventListener=null;
    Context context;
    Handler handler=new Handler(Looper.getMainLooper());
    private Activity activity;
    /**
     * Request code passed to requestPermissions when makeCall finds CALL_PHONE not granted.
     */
    private int REQUEST_PERMISSION=10009;


    /**
     * The two new ArrayLists are replaced at once, so origin and filtered both refer to the
     * caller's list itself. The activity is kept for colors, drawables, permissions and starting
     * calls.
     */
    public AdapterPositionGps(Activity activity, List<GpsPosition> list) {
        this.context = activity.getApplicationContext();
        origin = new ArrayList<>();
        filtered = new ArrayList<>();
        origin = list;
        filtered=list;
        this.activity=activity;


    }

    /**
     * Points both references at the given list and redraws all rows, so any earlier filter result
     * is dropped until the next filter call.
     */
    public void updateData(List<GpsPosition> list){
        origin=list;
        filtered=list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the mode; nothing is filtered again until a filter call runs.
     */
    public  void changeFilterMode(int filterMode){
        this.FILTER_MODE=filterMode;
    }

    public void doFilterGps(int filterMode){
        // onBeginFilter is called with no null check, so a listener must be set before
        // doFilterGps. The empty constraint makes the result depend on the mode alone; for example
        // FILTER_MODE_ON keeps entries whose isOnline() returns 1.
        adapterEventListener.onBeginFilter();
        FILTER_MODE=filterMode;
        getFilter().filter( "");

    }
    public void search(CharSequence charSequence){
        // Forces search mode so the text is matched against nopol; an empty text shows all of
        // origin.
        FILTER_MODE=FILTER_MODE_SEARCH;
        getFilter().filter( charSequence);
    }
    public void clear(){
        // Empties the lists in place; when origin and filtered are one object, as after the
        // constructor or updateData, this also empties the list the caller passed in.
        origin.clear();
        filtered.clear();
        notifyDataSetChanged();
    }
    public class GpsViewHolder extends RecyclerView.ViewHolder {
        public com.melbelio.databinding.ItemGpsPositionBinding binding;
        public GpsPosition position;
        /**
         * Set by the first acc check in setData; the block after it sets the engine color again on
         * every bind.
         */
        private boolean accColorGreen=true;

        public GpsViewHolder(ItemGpsPositionBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            // Phone and IMEI rows are hidden once per holder; setData fills their text but does
            // not change this visibility.
            binding.lyPhone.setVisibility(View.GONE);
            binding.lyImei.setVisibility(View.GONE);
            // The listeners read position when clicked, not when created, so a recycled holder
            // reports the record from its latest setData; the index is always passed as 0.
            this.binding.getRoot().setOnClickListener(view -> {
                if(adapterEventListener !=null){
                    adapterEventListener.onItemClick(view,position,0);
                }
            });

            binding.ivEdit.setOnClickListener(view -> {
                if(adapterEventListener !=null){
                    adapterEventListener.onEdit(position);
                }
            });
            binding.ivStreeView.setOnClickListener(view -> {
                if(adapterEventListener !=null){
                    adapterEventListener.onStreetViewClick(position);
                }
            });
        }

        /**
         * Each field group has its own try, so a failure in one (for example null remainder_info
         * when remainder is 1) leaves the other groups bound. The outer try covers the groups that
         * have none.
         */
        public void setData(GpsPosition g){
            try {
                this.position =g;
                try{
                    binding.tvRealName.setText(g.real_name);
                }catch (Exception e){e.printStackTrace();}
                try {
                    binding.Nopol.setText(g.nopol);
                    binding.tvDate.setText(g.tdate + "(" + g.update_time + ")");
                }catch (Exception e){e.printStackTrace();}
                try {
                    binding.tvPhone.setText(g.phone);
                    binding.tvImei.setText(g.imei);
                } catch (Exception e){e.printStackTrace();}
                try {
                    String door = "N/A";
                    // door -1 gives N/A, 1 gives Open, and any other value gives Close.
                    if (g.door == (-1)) {
                        door = "N/A";
                    } else if (g.door == 1) {
                        door = "Open";
                    } else {
                        door = "Close";
                    }
                    binding.tvDoor.setText(door != null ? door : "-");
                }catch (Exception e){e.printStackTrace();}
                try {
                    String temp = "N/A";
                    // Temperatures of exactly 1000.0 or 0.0 show N/A; for example 27.5 shows as
                    // 27.5°C.
                    if (g.temp != 1000.0 && g.temp != 0.0d)
                        temp=g.temp + "\u00b0C";
                    binding.tvTemp.setText(temp != null ? temp : "-");
                }catch (Exception e){e.printStackTrace();}
                try {
                    if (g.remainder == 1) {
                        binding.lyRemainder.setVisibility(View.VISIBLE);
                        binding.tvRemainder.setText(g.remainder_info.trim());
                    } else {
                        binding.lyRemainder.setVisibility(View.GONE);
                    }
                }catch (Exception e){e.printStackTrace();}
                boolean hasParkInfo=false;
                if (g.park_info != null && !g.park_info.isEmpty()) {
                    binding.tvPark.setText(g.park_info);
                    hasParkInfo=true;
                }
                // The row is hidden when park_info is null or empty, so a recycled row does not
                // keep text from an earlier record.
                binding.lyPark.setVisibility((hasParkInfo? View.VISIBLE : View.GONE));

                /**
                 * Set Text and text color engine status
                 */
                if (g.acc == 1 && !accColorGreen) {
                    accColorGreen = true;
                    binding.tvEngine.setTextColor(ContextCompat.getColor(activity, R.color.green_400));
                } else if (g.acc == 0 && accColorGreen) {
                    accColorGreen = false;
                    binding.tvEngine.setTextColor(ContextCompat.getColor(activity, R.color.grey_60));
                }
                // acc 1 shows On with accon_info, and any other value shows Off with accoff_info.
                // Engine and speed colors follow the same choice, so the final color does not
                // depend on accColorGreen.
                if (g.acc ==1) {
                    binding.tvEngine.setText("On(" + g.accon_info + ")");
                    binding.tvEngine.setTextColor(ContextCompat.getColor(activity, R.color.green_400));
                    binding.tvSpeed.setTextColor(ContextCompat.getColor(activity,R.color.green_400));
                } else {
                    binding.tvEngine.setText("Off(" + g.accoff_info + ")");
                    binding.tvSpeed.setTextColor(ContextCompat.getColor(activity,R.color.grey_60));
                    binding.tvEngine.setTextColor(ContextCompat.getColor(activity, R.color.grey_60));
                }
                /**
                 * Status
                 */
                if(g.rent==0) binding.tvRent.setVisibility(View.GONE);
                else binding.tvRent.setVisibility(View.VISIBLE);

                /**
                 * Set Battery status
                 */
                try {
                    // tvCharge is hidden when charge is 1 and shown otherwise. Battery icon: 5 or
                    // more gives batt4, 4 gives batt3, 2 gives batt2, 1 gives batt1; a negative
                    // batt sets no image, so the holder keeps whatever icon it showed before.
                    binding.tvCharge.setVisibility((g.charge == 1 ? View.GONE : View.VISIBLE));
                    if (g.batt >= 5) {
                        binding.tvBatt.setImageResource(R.drawable.batt4);
                    } else if (g.batt >= 3) {
                        binding.tvBatt.setImageResource(R.drawable.batt3);
                    } else if (g.batt >= 2) {
                        binding.tvBatt.setImageResource(R.drawable.batt2);
                    } else if (g.batt >= 0) {
                        binding.tvBatt.setImageResource(R.drawable.batt1);
                    }
                } catch (Exception e){e.printStackTrace();}
                /**
                 * Set POI /Landmark
                 */
                try {
                    boolean hasPoi=false;
                    // Blank or whitespace-only POI text hides the row; non-blank text is shown
                    // untrimmed.
                    if (position.poi != null && !position.poi.trim().isEmpty()) {
                        binding.tvPoi.setText(position.poi);
                        hasPoi=true;
                    }
                    binding.lyPoi.setVisibility((hasPoi? View.VISIBLE : View.GONE));
                }catch (Exception e){e.printStackTrace();}
                /**
                 * Geofence
                 */
                try {
                    // The geofence row is shown only when gf is non-null and not blank after
                    // trimming.
                    if (position.gf != null) {
                        if (!position.gf.trim().isEmpty()) {
                            binding.lyGeofence.setVisibility(View.VISIBLE);
                            binding.tvGeofence.setText(position.gf);
                        } else {
                            binding.lyGeofence.setVisibility(View.GONE);
                        }
                    } else
                        binding.lyGeofence.setVisibility(View.GONE);
                } catch (Exception e) { e.printStackTrace(); }

                /**
                 * Set Speed & Address
                 */
                try {
                    // Speed is rounded to no decimals in the default locale; for example 42.6
                    // becomes "43Km/Jam".
                    binding.tvSpeed.setText(String.format("%.0f", position.speed) + "Km/Jam");
                    binding.tvAddress.setText(position.address);
                } catch (Exception e){
                    e.printStackTrace();
                }

                // This runs after the earlier rent check and overrides it, so tvRent ends up
                // visible only for rent above 0; for example rent -1 is hidden here.
                if (position.rent>0) binding.tvRent.setVisibility(View.VISIBLE);
                else binding.tvRent.setVisibility(View.GONE);

                if(position.fcut==1) binding.tvFcut.setVisibility(View.VISIBLE);
                else binding.tvFcut.setVisibility(View.GONE);

                /**
                 * Status Update position
                 */
                if(position.isOnline()==1){
                    if (position.acc == 1) {
                        //Truck status
                        if (position.speed > 3) {
                            binding.btnRunStop.setText("MOVE");
                            binding.btnRunStop.setBackground(ContextCompat.getDrawable(activity,R.drawable.circle_car_on));
                        } else {
                            binding.btnRunStop.setText("STOP");
                            binding.btnRunStop.setBackground(ContextCompat.getDrawable(activity,R.drawable.circle_car_stop));
                        }
                    } else if (position.acc != 1) {
                        binding.btnRunStop.setText("PARK");
                        binding.btnRunStop.setBackground(ContextCompat.getDrawable(activity,R.drawable.circle_car_stop));
                    }

                }else {
                    Log.d(TAG, "Nopol=>" + g.nopol + " Offline");
                    binding.btnRunStop.setText("OFF");
                    binding.btnRunStop.setBackground(ContextCompat.getDrawable(activity,R.drawable.circle_car_inactive));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void  SetAdapterListener(final AdapterEventListener adapterEventListener){
        // Passing null disables the click callbacks, and after that doFilterGps cannot run.
        this.adapterEventListener=   adapterEventListener;
    }
    @NonNull
    @Override
    public GpsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater ly=LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still used for layout parameters.
        ItemGpsPositionBinding binding= ItemGpsPositionBinding.inflate( ly,parent,false);
        return  new GpsViewHolder(binding);
    }

    /**
     * Within this adapter only onItemClick, onEdit, onStreetViewClick, onBeginFilter and
     * onFinishFilter are called.
     */
    public interface AdapterEventListener {
        void onStreetViewClick(GpsPosition position);
        void onItemClick(View view, GpsPosition item, int pos);
        void onPlay(GpsPosition position);
        void onEdit(GpsPosition position);
        void onSettingClick(GpsPosition position);
        void onAddRemainder(GpsPosition position);
        void onBeginFilter();
        void onFinishFilter();
    }
    @Override
    public void onBindViewHolder(@NonNull GpsViewHolder holder, int pos) {
        // The index comes from getBindingAdapterPosition. A null entry is only logged, so the
        // holder keeps the content of its previous record.
        final GpsPosition position = filtered.get(holder.getBindingAdapterPosition());
        if(position!=null) {
                Log.d(TAG, "onBindViewHolder=>" + position.nopol+",id=>"+position.id);
                holder.setData(position);
        }
        else{
            Log.d(TAG, "onBindViewHolder=>null");
        }


    }

    @Override
    public int getItemCount( ) {
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. As with android.widget.Filter, performFiltering runs
        // on a worker thread and reads FILTER_MODE and origin when it runs, while publishResults
        // runs on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String keyword = constraint.toString();
                List<GpsPosition> filteredList = new ArrayList<>();
                // Empty text in search mode, or FILTER_MODE_ALL, returns origin itself rather than
                // a copy, so filtered then refers to the same list.
                if ((keyword.isEmpty() && FILTER_MODE== FILTER_MODE_SEARCH) || FILTER_MODE== FILTER_MODE_ALL) {
                    Log.d(TAG, "FILTER_MODE_SEARCH=>" + keyword);
                    filteredList = origin;
                }
                else if (FILTER_MODE== FILTER_MODE_SEARCH) {
                    Log.d(TAG, "FILTER_MODE_SEARCH=>" + keyword);
                    for (GpsPosition g : origin) {
                        // Case-insensitive substring match on nopol, so "ab" matches "XAB12";
                        // every nopol must be non-null here.
                        if (g.nopol.toLowerCase().contains(keyword.toLowerCase())) filteredList.add(g);
                    }
                }
                else if (FILTER_MODE==FILTER_MODE_ON){
                    for (GpsPosition g : origin) {
                        if(g.isOnline()==1) {
                            Log.d(TAG, "FILTER_MODE_ON->"+g.nopol);
                            filteredList.add(g);
                        }
                    }
                }
                else if (FILTER_MODE==FILTER_MODE_OFF){
                    for (GpsPosition g : origin) {
                        if(g.isOnline()==0){
                            Log.d(TAG, "FILTER_MODE_OFF->"+g.nopol);
                            filteredList.add(g);
                        }
                    }
                }
                else if (FILTER_MODE==FILTER_SERVICE){
                    for (GpsPosition g : origin) {
                        if(g.remainder==1){
                            Log.d(TAG, "FILTER_MODE_OFF->"+g.nopol);
                            filteredList.add(g);
                        }
                    }
                }
                else if (FILTER_MODE==FILTER_RENT){
                    for (GpsPosition g : origin) {
                        if(g.rent==1){
                            Log.d(TAG, "FILTER_MODE_OFF->"+g.nopol);
                            filteredList.add(g);
                        }
                    }
                }
                else if (FILTER_MODE==FILTER_MOVE){
                    for (GpsPosition g : origin) {
                        if(g.speed>=5){
                            filteredList.add(g);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the new displayed list and redraws all rows, then signals
                // onFinishFilter if a listener is set.
                filtered = (ArrayList<GpsPosition>) results.values;
                notifyDataSetChanged();
                if(adapterEventListener!=null) adapterEventListener.onFinishFilter();
            }
        };
    }

    public void makeCall(String phone){
        // Below API 23 only a toast is shown.
        if(Build.VERSION.SDK_INT<23){
            Toast.makeText(activity.getApplicationContext(),"HP Belum Support",Toast.LENGTH_LONG).show();
            return;
        }
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phone));


            // Without CALL_PHONE the permission is requested and the method returns without
            // calling. The grant result goes to the activity, so the call must be started again
            // afterwards.
            if (ActivityCompat.checkSelfPermission(activity.getApplicationContext(),
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                System.out.println("Call not allowed");

                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.CALL_PHONE},
                        REQUEST_PERMISSION);

                return;
            }
            activity.startActivity(callIntent);
        } catch (ActivityNotFoundException activityException) {
            Toast.makeText(activity.getApplicationContext(),"Call failed, please try again later!",Toast.LENGTH_SHORT).show();

        }
    }
}
