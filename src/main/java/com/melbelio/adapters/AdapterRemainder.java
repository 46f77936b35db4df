/*
 * Lists RemainderService entries in a RecyclerView, showing service name, service date, odometer
 * values and due warnings for each row. A Filter narrows the list by due state or by nopol text.
 * origin holds the full list and filtered the displayed one, and both start as the caller's list.
 * filter() sets filter_mode and runs the Filter, which resets the mode to FILTER_SEARCH after each
 * run, so a mode applies to one filter call only. Row clicks and delete-button clicks go to an
 * optional OnItemClickListener.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.databinding.ItemRemainderBinding;
import com.melbelio.entities.RemainderService;

import java.util.ArrayList;
import java.util.List;

public class AdapterRemainder  extends RecyclerView.Adapter<AdapterRemainder.RemainderViewHolder> implements Filterable {
    private static final String TAG = "AdapterRemainder";
    private List<RemainderService> origin=new ArrayList<>();
    private List<RemainderService> filtered=new ArrayList<>();
    public static final byte FILTER_NONE = 0;
    public static final byte FILTER_DUE_DATE = 1;
    public static final byte FILTER_DUE_ODO = 2;
    public static final byte FILTER_NON_DUE=3;
    public static final byte FILTER_SEARCH = 4;
    /**
     * Holds one of the FILTER_ constants; set by filter(), read by performFiltering, and reset to
     * FILTER_SEARCH after each run.
     */
    private int filter_mode;
    private Context ctx;

    /**
     * The new lists are replaced at once, so origin and filtered both refer to the caller's list
     * itself.
     */
    public AdapterRemainder(Context context, List<RemainderService> l) {
        super();
        origin = new ArrayList<>();
        filtered = new ArrayList<>();
        origin = l;
        filtered = l;
        this.filter_mode = FILTER_SEARCH;
        ctx = context;
    }

    /**
     * Points both references at the new list and redraws, which drops any earlier filter result.
     */
    public void updateData(List<RemainderService> l){
        origin=l;
        filtered=l;
        notifyDataSetChanged();
    }

    /**
     * The text is used only by the default branch, which covers FILTER_SEARCH and FILTER_NONE;
     * due-state modes ignore it.
     */
    public void filter(String FILTER,int mode){
        this.filter_mode=mode;
        getFilter().filter(FILTER);
    }


    public class RemainderViewHolder extends RecyclerView.ViewHolder {
        public ItemRemainderBinding binding;
        public RemainderService remainderService;

        public RemainderViewHolder(@NonNull ItemRemainderBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding=viewBinding;
            // remainderService is read at click time, so a recycled holder reports its current
            // entry; the index is always passed as 0.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, remainderService,0);
                    }

                }
            });

            binding.btnDeleteRemainder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDelete(v, remainderService,0);
                    }

                }
            });
        }
        /**
         * Warning text: when both due flags are 1, warning_date and warning_odo are joined with a
         * comma and trimmed. Only due_odo shows trimmed warning_odo, and only due_date shows
         * trimmed warning_date. With neither, the text is empty and hidden. A failure keeps the
         * rest of the row unbound.
         */
        public void setData(RemainderService s){
            try{
                Log.d(TAG,"Product=>"+s.nopol);
                this.remainderService=s;
                binding.tvNopol.setText(s.nopol);
                binding.tvRemainder.setText(s.service_name);
                binding.tvServiceDate.setText(s.service_date);
                // %d needs an integer service_odo; odo shows two decimals, for example 1234.5
                // becomes "1234.50Km".
                binding.tvServiceOdo.setText(String.format("%dKm",s.service_odo));
                binding.tvCurrentOdo.setText(String.format("%.2fKm",s.odo));
                if(s.due_odo==1 || s.due_date==1 ) {
                    binding.tvServiceMsg.setVisibility(View.VISIBLE);
                }else{
                    binding.tvServiceMsg.setVisibility(View.GONE);
                }
                if(s.due_odo==1 && s.due_date==1){
                    String msg=s.warning_date+","+s.warning_odo;
                    binding.tvServiceMsg.setText(msg.trim());
                    binding.tvServiceMsg.setVisibility(View.VISIBLE);
                }
                else  if(s.due_odo==1){

                    binding.tvServiceMsg.setText(s.warning_odo.trim());
                }
                else if(s.due_date==1){
                    binding.tvServiceMsg.setText(s.warning_date.trim());
                }
                else{
                    binding.tvServiceMsg.setText("");
                }
                // The date turns the warning color when it is due or getWarningDate() returns 1,
                // and green otherwise; the odometer below follows the same rule.
                if(s.due_date==1 || s.getWarningDate()==1){
                   binding.tvServiceDate.setTextColor(ContextCompat.getColor(ctx, R.color.color_warning));
                }else{
                    binding.tvServiceDate.setTextColor(ContextCompat.getColor(ctx, R.color.green_400));
                }

                if(s.due_odo==1 || s.getWarningOdo()==1){
                    binding.tvServiceOdo.setTextColor(ContextCompat.getColor(ctx, R.color.color_warning));
                }else{
                    binding.tvServiceOdo.setTextColor(ContextCompat.getColor(ctx, R.color.green_400));
                }

            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }
    /**
     * On item click listener
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RemainderService obj,int position);
        void onDelete(View view, RemainderService obj, int position);
    }
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set callbacks for listeners
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }
  /**
   * pos is ignored and every row is redrawn.
   */
  public void updateIndex(Integer pos) {

      notifyDataSetChanged();

  }

    // Create new views (invoked by the layout manager)
    @Override
    public RemainderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater=   LayoutInflater.from(viewGroup.getContext());
        ItemRemainderBinding binding=  ItemRemainderBinding.inflate(layoutInflater,viewGroup,false);
        return new RemainderViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RemainderViewHolder holder, final int position) {
        // Entries are passed on with no null check; setData catches any failure.
        holder.setData(filtered.get(position));
    }



    @Override
    public int getItemCount() {
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String keyword = constraint.toString();
                List<RemainderService> filteredList = new ArrayList<>();
                // FILTER_NONE and FILTER_SEARCH both reach the default branch, which matches text
                // against nopol.
                switch (filter_mode){
                    case FILTER_DUE_DATE:
                        for (RemainderService g : origin) {
                            if(g.due_date==1) filteredList.add(g);
                        }
                        break;
                    case FILTER_DUE_ODO:
                        for (RemainderService g : origin) {
                            if(g.due_odo==1) filteredList.add(g);
                        }
                        break;
                    case FILTER_NON_DUE:
                        for (RemainderService g: origin) {
                            if(g.due_date==0 && g.due_odo==0) filteredList.add(g);
                        }
                        break;
                    default:
                        keyword=keyword.toLowerCase();
                        if (keyword.isEmpty()) {
                            // An empty keyword returns origin itself, so filtered then refers to
                            // the same list.
                            filteredList = origin;
                        } else {
                            for (RemainderService g : origin) {

                                // Case-insensitive substring match, for example "b1" matches
                                // "AB12"; every nopol must be non-null.
                                if (g.nopol.toLowerCase().contains(keyword)){
                                    filteredList.add(g);
                                }
                            }
                        }
                        break;
                }
                // Runs on every filter pass, so the next call with no mode set behaves as a text
                // search.
                filter_mode=FILTER_SEARCH;
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the new displayed list and redraws all rows.
                filtered = (ArrayList<RemainderService>) results.values;
                notifyDataSetChanged();
            }

        };
    }
}
