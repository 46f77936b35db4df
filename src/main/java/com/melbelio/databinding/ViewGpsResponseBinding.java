/*
 * Binds the view_gps_response layout by collecting its LinearLayout root and six TextViews into
 * final fields. inflate builds the view tree from the layout and passes its root to bind; bind can
 * also be called directly on a root inflated elsewhere. bind searches for the six views in field
 * order and either returns a fully populated binding or throws an exception naming the first view
 * it could not find. No state is shared between instances; each call produces a new binding over
 * whatever tree it was given.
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

/**
 * Two of the six TextViews reuse ids also bound by ViewExpandedNotificationBinding, but each class
 * looks its ids up only under its own root.
 */
public final class ViewGpsResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlarmExpandedAddress;

  @NonNull
  public final TextView tvAlarmExpandedMsg;

  @NonNull
  public final TextView tvCommandResponse;

  @NonNull
  public final TextView tvDateResponse;

  @NonNull
  public final TextView tvMsgResponse;

  @NonNull
  public final TextView tvNopolResponse;

  /**
   * Private so that every instance passes through bind's checks first.
   */
  private ViewGpsResponseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlarmExpandedAddress, @NonNull TextView tvAlarmExpandedMsg,
      @NonNull TextView tvCommandResponse, @NonNull TextView tvDateResponse,
      @NonNull TextView tvMsgResponse, @NonNull TextView tvNopolResponse) {
    this.rootView = rootView;
    this.tvAlarmExpandedAddress = tvAlarmExpandedAddress;
    this.tvAlarmExpandedMsg = tvAlarmExpandedMsg;
    this.tvCommandResponse = tvCommandResponse;
    this.tvDateResponse = tvDateResponse;
    this.tvMsgResponse = tvMsgResponse;
    this.tvNopolResponse = tvNopolResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGpsResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is never attached and its root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGpsResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the inflater can size the root from the
    // parent's layout params while still returning the layout root.
    View root = inflater.inflate(R.layout.view_gps_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGpsResponseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvAlarmExpandedAddress;
      // The search runs below rootView, so the lookup finds these ids only if they sit inside this
      // tree.
      TextView tvAlarmExpandedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmExpandedAddress == null) {
        break missingId;
      }

      id = R.id.tvAlarmExpandedMsg;
      TextView tvAlarmExpandedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmExpandedMsg == null) {
        break missingId;
      }

      id = R.id.tvCommandResponse;
      TextView tvCommandResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandResponse == null) {
        break missingId;
      }

      id = R.id.tvDateResponse;
      TextView tvDateResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvDateResponse == null) {
        break missingId;
      }

      id = R.id.tvMsgResponse;
      TextView tvMsgResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgResponse == null) {
        break missingId;
      }

      // Last of the six lookups; reaching the return after it means all six succeeded.
      id = R.id.tvNopolResponse;
      TextView tvNopolResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvNopolResponse == null) {
        break missingId;
      }

      // The LinearLayout cast is the only type check on the root itself; the child views are
      // already typed by the lookups.
      return new ViewGpsResponseBinding((LinearLayout) rootView, tvAlarmExpandedAddress,
          tvAlarmExpandedMsg, tvCommandResponse, tvDateResponse, tvMsgResponse, tvNopolResponse);
    }
    // Example: a root that has the two alarm fields and tvCommandResponse but no tvDateResponse
    // breaks with id equal to R.id.tvDateResponse, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
