/*
 * Lists messages (sender, date, category and text) in a RecyclerView and filters them by text
 * through an Android Filter. search and changeFilterMode set this instance's FILTER_MODE.
 * performFiltering then builds a list from origin on a worker thread, and publishResults installs
 * it as filtered on the UI thread, redraws and calls onFinishFilter on the listener. A delete tap
 * on a row sends the message last bound to that holder to the AdapterEventListener. Binding also
 * records each message's position in the shown list in its index field.
 */
package com.melbelio.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemMessageBinding;
import com.melbelio.entities.Message;

import java.util.ArrayList;
import java.util.List;

public class AdapterMessages extends RecyclerView.Adapter<AdapterMessages.MessagesViewHolder> implements Filterable {
    private static final String TAG = "AdapterPositionGps";

    public static final int FILTER_MODE_SEARCH=0;
    public static final int FILTER_MODE_ON=1;
    public static final int FILTER_MODE_OFF=2;
    public static final int FILTER_MODE_ALL=3;
    public static final int FILTER_SERVICE=4;
    public static final int FILTER_RENT=5;
    public static final int FILTER_MOVE=6;
    /**
     * Unlike the static mode in AdapterListNotification, this mode belongs to each instance.
     * changeFilterMode only stores it, so a new mode takes effect at the next filter run.
     */
    private int FILTER_MODE=0;

    private List<Message> origin = new ArrayList<>();
    private List<Message> filtered = new ArrayList<>();
    private AdapterEventListener adapterEventListener = null;
    Handler handler = new Handler(Looper.getMainLooper());

    private int REQUEST_PERMISSION = 10009;
    private Activity activity;


    public interface AdapterEventListener {
        void onItemClick(View view, Message position, int pos);

        void onBeginFilter();
        void onDelete(Message message);

        void onFinishFilter();
    }

    /**
     * Both fields take the caller's list, which drops any active filter.
     */
    public void updateData(List<Message> locations) {

        this.origin = locations;
        this.filtered = locations;
        notifyDataSetChanged();
    }
    public void changeFilterMode(int mode){
        FILTER_MODE=mode;
    }
    /**
     * Forces search mode before filtering, so a mode set earlier through changeFilterMode is
     * replaced.
     */
    public void search(CharSequence stringBuff){
        FILTER_MODE=FILTER_MODE_SEARCH;
        getFilter().filter(stringBuff);
    }

    /**
     * Empties the lists in place. While both fields still point at the list given to updateData or
     * the constructor, that list is emptied for its owner too.
     */
    public void clear() {
        origin.clear();
        filtered.clear();
        notifyDataSetChanged();
    }

    public void setupEventListener(final AdapterEventListener adapterEventListener) {
        this.adapterEventListener = adapterEventListener;
    }

    public AdapterMessages(Activity activity, List<Message> positions) {
        origin = positions;
        filtered = positions;
        this.activity = activity;
    }

    public class MessagesViewHolder extends RecyclerView.ViewHolder {
        public Message message;
        public ItemMessageBinding binding;

        /**
         * The delete listener is attached once. It reads message at tap time, and setData sets
         * message on every bind.
         */
        public MessagesViewHolder(ItemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.btnDelete.setOnClickListener(view -> {
                if (adapterEventListener!=null) {
                    adapterEventListener.onDelete(message);
                }
            });
        }

        /**
         * Each field is set in its own try, so a failure on one still lets the others show.
         * Exceptions are only printed.
         */
        public void setData(Message m) {
            message = m;
            try{
                binding.msgSender.setText(m.sender);
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                binding.msgDate.setText(m.date);
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                binding.msgCategory.setText(m.category);
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                binding.msgContent.setText(m.message);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


    @Override
    public MessagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMessageBinding v = ItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MessagesViewHolder pvh = new MessagesViewHolder(v);
        return pvh;
    }


    @Override
    public void onBindViewHolder(final MessagesViewHolder holder, final int xx) {
        // xx is the position in filtered, so message.index records where the message sits in the
        // current, possibly filtered, list; for example, the third row of a search result gets 2.
        Message message = filtered.get(xx);
        message.index = xx;
        holder.setData(message);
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
                List<Message> filteredList = new ArrayList<>();
                // && binds tighter than ||, so this means empty text in search mode, or ALL mode.
                // Both return origin itself; for example, ALL mode with text "abc" still returns
                // every message.
                if(charString.isEmpty()&&FILTER_MODE==FILTER_MODE_SEARCH || FILTER_MODE==FILTER_MODE_ALL){
                    Log.d(TAG,"FILTER_MODE_SEARCH=>"+charString);
                    filteredList=origin;

                }else if(FILTER_MODE==FILTER_MODE_SEARCH){
                    Log.d(TAG,"FILTER_MODE_SEARCH=>"+charString);

                    for (Message p : origin) {
                        if (p.message.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(p);
                        }
                    }
                }


                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filtered = (ArrayList<Message>) filterResults.values;
                notifyDataSetChanged();
                // The listener hears about the finished filter only after the data change has been
                // signalled.
                if (adapterEventListener != null) adapterEventListener.onFinishFilter();

            }
        };
    }
}
