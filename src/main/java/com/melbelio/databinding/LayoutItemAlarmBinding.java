/*
 * Gives typed, non-null references to the views of the layout_item_alarm layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up ten child views by id in a fixed order and builds the binding only once every one is found.
 * The first id not found stops the lookups and is reported by resource name in a
 * NullPointerException, so a caller gets either a complete binding or none at all.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class LayoutItemAlarmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDeleteAlarm;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNopol;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatusMesin;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutItemAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDeleteAlarm, @NonNull TextView tv, @NonNull TextView tvAddress,
      @NonNull TextView tvAlarm, @NonNull TextView tvBattery, @NonNull AppCompatTextView tvCharge,
      @NonNull TextView tvDate, @NonNull TextView tvNopol, @NonNull TextView tvSpeed,
      @NonNull TextView tvStatusMesin) {
    this.rootView = rootView;
    this.btnDeleteAlarm = btnDeleteAlarm;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvAlarm = tvAlarm;
    this.tvBattery = tvBattery;
    this.tvCharge = tvCharge;
    this.tvDate = tvDate;
    this.tvNopol = tvNopol;
    this.tvSpeed = tvSpeed;
    this.tvStatusMesin = tvStatusMesin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. With true, inflate would return the
    // parent instead of the layout's root, and bind would search the wrong view. The parent still
    // supplies the root's layout params, and attaching is done separately below. An attachToParent
    // of true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAlarmBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that failed. Reaching the return means all ten views exist.
    missingId: {
      // Lookups run in this order, so if both btnDeleteAlarm and tvDate were absent, only
      // btnDeleteAlarm would be reported.
      id = R.id.btnDeleteAlarm;
      AppCompatTextView btnDeleteAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAlarm == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      AppCompatTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNopol;
      TextView tvNopol = ViewBindings.findChildViewById(rootView, id);
      if (tvNopol == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStatusMesin;
      TextView tvStatusMesin = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMesin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutItemAlarmBinding((LinearLayout) rootView, btnDeleteAlarm, tv, tvAddress,
          tvAlarm, tvBattery, tvCharge, tvDate, tvNopol, tvSpeed, tvStatusMesin);
    }
    // Reached only after a break. It turns the numeric id into its full resource name, in the
    // package:id/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
