/*
 * Binds the ticket panel layout, whose root is a LinearLayout, to typed fields for its copy, hide
 * and toggle buttons, two expandable layouts, a scroll view and the booking code text. The two
 * inflate methods inflate the layout and hand the result to bind. bind resolves every child by id
 * in sequence, and the instance is created only when all of them are present. A missing child ends
 * binding with an exception that names its resource.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityExpansionPanelTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btCopyCode;

  @NonNull
  public final Button btHideInfo;

  @NonNull
  public final ImageButton btToggleInfo;

  @NonNull
  public final ImageButton btTogglePassenger;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LinearLayout lytExpandInfo;

  @NonNull
  public final LinearLayout lytExpandPassenger;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvBookingCode;

  private ActivityExpansionPanelTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btCopyCode, @NonNull Button btHideInfo,
      @NonNull ImageButton btToggleInfo, @NonNull ImageButton btTogglePassenger,
      @NonNull ImageButton imageButton, @NonNull LinearLayout lytExpandInfo,
      @NonNull LinearLayout lytExpandPassenger, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvBookingCode) {
    this.rootView = rootView;
    this.btCopyCode = btCopyCode;
    this.btHideInfo = btHideInfo;
    this.btToggleInfo = btToggleInfo;
    this.btTogglePassenger = btTogglePassenger;
    this.imageButton = imageButton;
    this.lytExpandInfo = lytExpandInfo;
    this.lytExpandPassenger = lytExpandPassenger;
    // Unlike a layout that uses the scroll view as its root, here it is a descendant of the root
    // LinearLayout found by its own id.
    this.nestedScrollView = nestedScrollView;
    this.tvBookingCode = tvBookingCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpansionPanelTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpansionPanelTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, not the parent, so bind
    // always receives the view this class was made for.
    View root = inflater.inflate(R.layout.activity_expansion_panel_ticket, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpansionPanelTicketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run in the same order as the fields, and the first null result jumps past the
    // return to the error path.
    missingId: {
      id = R.id.bt_copy_code;
      ImageButton btCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btCopyCode == null) {
        break missingId;
      }

      id = R.id.bt_hide_info;
      Button btHideInfo = ViewBindings.findChildViewById(rootView, id);
      if (btHideInfo == null) {
        break missingId;
      }

      id = R.id.bt_toggle_info;
      ImageButton btToggleInfo = ViewBindings.findChildViewById(rootView, id);
      if (btToggleInfo == null) {
        break missingId;
      }

      id = R.id.bt_toggle_passenger;
      ImageButton btTogglePassenger = ViewBindings.findChildViewById(rootView, id);
      if (btTogglePassenger == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.lyt_expand_info;
      LinearLayout lytExpandInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandInfo == null) {
        break missingId;
      }

      id = R.id.lyt_expand_passenger;
      LinearLayout lytExpandPassenger = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandPassenger == null) {
        break missingId;
      }

      // Searched beneath the root rather than cast from it, so a missing scroll view is reported
      // by name instead of causing a cast failure.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_booking_code;
      TextView tvBookingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // after every child was found.
      return new ActivityExpansionPanelTicketBinding((LinearLayout) rootView, btCopyCode,
          btHideInfo, btToggleInfo, btTogglePassenger, imageButton, lytExpandInfo,
          lytExpandPassenger, nestedScrollView, tvBookingCode);
    }
    // id still holds the failed lookup's value; for example, if bt_toggle_passenger is absent, the
    // message ends in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
