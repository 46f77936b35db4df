/*
 * Binds the fragment_list_alarm layout: a LinearLayout root containing a search field, a
 * RecyclerView inside a SwipeRefreshLayout, and three TextViews. inflate creates the views and
 * passes the root to bind. bind resolves the six children in order and stores them through the
 * private constructor. If any id is absent, bind throws a NullPointerException naming the first
 * one instead of returning a binding.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentListAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field's name differs from its layout id, which is swipe_layout, so a search by field name
   * alone will not find the id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvAllAlarm;

  @NonNull
  public final TextView tvLowPower;

  @NonNull
  public final TextView tvPowerCut;

  /**
   * Called only from bind, with every argument already checked for null. The three TextView
   * parameters must stay in the same order as the arguments bind passes.
   */
  private FragmentListAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvAllAlarm,
      @NonNull TextView tvLowPower, @NonNull TextView tvPowerCut) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvAllAlarm = tvAllAlarm;
    this.tvLowPower = tvLowPower;
    this.tvPowerCut = tvPowerCut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentListAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the conditional addView below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAlarmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run from etSearch to tvPowerCut. With recyclerView and tvLowPower both absent, the
      // error names recyclerView, because it is checked first.
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id here is swipe_layout, not swipeLayout. Renaming the id in the layout means changing
      // this reference.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvAllAlarm;
      TextView tvAllAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAlarm == null) {
        break missingId;
      }

      id = R.id.tvLowPower;
      TextView tvLowPower = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPower == null) {
        break missingId;
      }

      id = R.id.tvPowerCut;
      TextView tvPowerCut = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCut == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after all six children are found.
      return new FragmentListAlarmBinding((LinearLayout) rootView, etSearch, recyclerView,
          swipeLayout, tvAllAlarm, tvLowPower, tvPowerCut);
    }
    // Uses the id from the failed step to produce the full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
