/*
 * Binds the view_expanded_notification layout by holding its LinearLayout root and five TextViews
 * found beneath it, so callers can fill those texts without repeating lookups. Both inflate
 * overloads end in bind, and bind is the only place that calls the private constructor. bind
 * resolves every view before constructing, so a binding never exists with a null field, and all
 * fields are final once built.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ViewExpandedNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which hands back this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlarmExpandedAddress;

  @NonNull
  public final TextView tvAlarmExpandedAlarm;

  @NonNull
  public final TextView tvAlarmExpandedDate;

  @NonNull
  public final TextView tvAlarmExpandedMsg;

  @NonNull
  public final TextView tvAlarmExpandedNopol;

  private ViewExpandedNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlarmExpandedAddress, @NonNull TextView tvAlarmExpandedAlarm,
      @NonNull TextView tvAlarmExpandedDate, @NonNull TextView tvAlarmExpandedMsg,
      @NonNull TextView tvAlarmExpandedNopol) {
    this.rootView = rootView;
    this.tvAlarmExpandedAddress = tvAlarmExpandedAddress;
    this.tvAlarmExpandedAlarm = tvAlarmExpandedAlarm;
    this.tvAlarmExpandedDate = tvAlarmExpandedDate;
    this.tvAlarmExpandedMsg = tvAlarmExpandedMsg;
    this.tvAlarmExpandedNopol = tvAlarmExpandedNopol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is done
    // by hand on the next line so that bind always receives the layout's own root rather than the
    // parent the inflater would return on attach.
    View root = inflater.inflate(R.layout.view_expanded_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandedNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvAlarmExpandedAddress;
      TextView tvAlarmExpandedAddress = ViewBindings.findChildViewById(rootView, id);
      // A null lookup leaves id pointing at this view and jumps out of the block, skipping the
      // return and every later lookup.
      if (tvAlarmExpandedAddress == null) {
        break missingId;
      }

      id = R.id.tvAlarmExpandedAlarm;
      TextView tvAlarmExpandedAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmExpandedAlarm == null) {
        break missingId;
      }

      id = R.id.tvAlarmExpandedDate;
      TextView tvAlarmExpandedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmExpandedDate == null) {
        break missingId;
      }

      id = R.id.tvAlarmExpandedMsg;
      TextView tvAlarmExpandedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmExpandedMsg == null) {
        break missingId;
      }

      id = R.id.tvAlarmExpandedNopol;
      TextView tvAlarmExpandedNopol = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmExpandedNopol == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ViewExpandedNotificationBinding((LinearLayout) rootView, tvAlarmExpandedAddress,
          tvAlarmExpandedAlarm, tvAlarmExpandedDate, tvAlarmExpandedMsg, tvAlarmExpandedNopol);
    }
    // Reached only through a break: if address and alarm are found but date is not, id still holds
    // R.id.tvAlarmExpandedDate, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
