/*
 * Binds the alarm list layout, whose root is a LinearLayout, to typed fields: a search field, a
 * RecyclerView and three TextViews. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each child by ID in a fixed order and constructs the binding only when all
 * five are found; otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityAlarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllAlarm;

  @NonNull
  public final TextView tvLowPower;

  @NonNull
  public final TextView tvPowerCut;

  private ActivityAlarmListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAllAlarm, @NonNull TextView tvLowPower, @NonNull TextView tvPowerCut) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvAllAlarm = tvAllAlarm;
    this.tvLowPower = tvLowPower;
    this.tvPowerCut = tvPowerCut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root rather than the parent; attaching is
    // done by hand below, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_alarm_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAlarmListBinding((LinearLayout) rootView, etSearch, recyclerView,
          tvAllAlarm, tvLowPower, tvPowerCut);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if tvLowPower is absent, the lookup stops there, tvPowerCut is never checked, and
    // the message names tvLowPower.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
