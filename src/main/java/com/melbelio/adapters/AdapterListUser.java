/*
 * Lists users in a RecyclerView, optionally with a checkbox on each row for picking several users,
 * and narrows the list by real name through an Android Filter. The full list lives in origin and
 * the shown one in filtered. The filter result is built on a worker thread and swapped into
 * filtered on the UI thread. Checked users collect in selected, which outlasts filtering and
 * rebinding because each checkbox's state is restored from it on bind. Row taps, checkbox changes
 * and popup menu choices are forwarded to the AdapterEventListener set through
 * setOnItemClickListener.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.databinding.ItemUserBinding;
import com.melbelio.entities.User;
import com.melbelio.vars;

import java.util.ArrayList;
import java.util.List;

public class AdapterListUser extends RecyclerView.Adapter<AdapterListUser.UserViewHolder> implements Filterable {
    private List<User> origin = new ArrayList<>();
    private List<User> filtered;
    /**
     * selected holds checked users across rebinds and filter changes. It is matched with contains
     * and remove, so it depends on how User defines equality.
     */
    private List<User> selected;
    private Context ctx;
    /**
     * Compared with vars.ACTIVITY_MODE_SELECT_USER in onBindViewHolder to show or hide the
     * checkboxes. A change takes effect only on rows bound after it.
     */
    private int mode;
    private AdapterEventListener eventListener;

    public AdapterListUser(Context context, List<User> users) {
        origin = users;
        filtered = users;
        selected = new ArrayList<>();
        this.ctx = context;
    }

    public void setOnItemClickListener(final AdapterEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setListviewMode(int mode) {
        this.mode = mode;
    }

    /**
     * Points both lists at the same object, which drops any filter in force; selected is kept as
     * it is.
     */
    public void updateData(List<User> conversations) {

        this.filtered = conversations;
        this.origin = conversations;
        notifyDataSetChanged();
    }

    public interface AdapterEventListener {
        void onItemClick(View view, User obj, int pos);

        void onCheckUser(User obj, List<User> listUser);

        void onEditClick(User obj);

        void onDeleteClick(User obj);
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView brief;
        public ImageView image;
        public View lyt_parent;
        public ImageButton more;
        /**
         * setData refreshes position and user on every bind, so the tap listener made once in the
         * constructor reports the row bound last.
         */
        private int position;
        private User user;
        private ItemUserBinding binding;

        public UserViewHolder(ItemUserBinding v) {
            super(v.getRoot());
            this.binding = v;
            v.lytParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eventListener != null) {
                        eventListener.onItemClick(view, user, position);
                    }

                }
            });
        }

        public void setData(User conversation, int pos) {
            user = conversation;
            position = pos;
            binding.tvUserName.setText(conversation.real_name != null ? conversation.real_name : "");
            // A missing level shows a fixed placeholder text rather than a blank.
            binding.tvUserLevel.setText(conversation.level != null ? conversation.level : "User Level:N/A");

        }
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, User obj, MenuItem item);
    }


    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserBinding v = ItemUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        UserViewHolder pvh = new UserViewHolder(v);
        return pvh;
    }


    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        final User user = filtered.get(position);
        if (mode == vars.ACTIVITY_MODE_SELECT_USER) {
            holder.binding.checkboxSelected.setVisibility(View.VISIBLE);
        } else {
            holder.binding.checkboxSelected.setVisibility(View.GONE);
        }

        // The listener is removed before setChecked because a recycled holder still carries the
        // previous row's listener. That listener would otherwise add or remove the wrong user in
        // selected.
        holder.binding.checkboxSelected.setOnCheckedChangeListener(null);
        holder.binding.checkboxSelected.setChecked(selected != null && selected.contains(user));
        holder.binding.checkboxSelected.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (selected == null) selected = new ArrayList<>();
            User o = user;
            if (isChecked) {
                // Unchecking removes one matching entry. The listener receives the live selected
                // list, not a copy.
                selected.add(o);
            } else {
                selected.remove(o);
            }
            if (eventListener != null) {
                eventListener.onCheckUser(user, selected);
            }
        });
        // The index passed is the position in filtered, not in origin.
        holder.setData(user, position);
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
                List<User> result;
                // Empty text returns origin itself, so clearing the search restores the full list.
                if (charString.isEmpty()) {
                    result = origin;
                } else {
                    List<User> filteredList = new ArrayList<>();
                    // The match is a substring test that ignores case; for example "ann" matches
                    // "Joanna". A null real_name is skipped rather than failing, so such users
                    // never match a non-empty search.
                    for (User row : origin) {
                        // match on the user's real name
                        if (row.real_name != null && row.real_name.toLowerCase().contains(charString.toLowerCase())) {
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
                // Runs on the UI thread, so filtered is replaced on the same thread where
                // RecyclerView reads it.
                filtered = (ArrayList<User>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public void filter(String newText) {

    }

    /**
     * Opens the user popup menu anchored at view. The edit and delete items go to the listener
     * with p, and the select item triggers nothing. Returning true marks every click as handled.
     */
    private void onMoreButtonClick(final View view, final User p) {
        PopupMenu popupMenu = new PopupMenu(ctx, view);
        popupMenu.setOnMenuItemClickListener(item -> {
            if (eventListener != null && item.getItemId() != R.id.action_select_user) {
                if (item.getItemId() == R.id.action_edit_user) {
                    eventListener.onEditClick(p);
                } else if (item.getItemId() == R.id.action_delete_user) {
                    eventListener.onDeleteClick(p);
                }
            }
            return true;
        });
        popupMenu.inflate(R.menu.menu_user);
        popupMenu.show();

    }

}
