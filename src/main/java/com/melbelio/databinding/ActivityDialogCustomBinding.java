/*
 * Holds typed references to an AppCompatButton and seven TextViews of the activity_dialog_custom
 * layout, under a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * resolves each id in turn and either calls the private constructor with every view or throws a
 * NullPointerException naming the first id not found. The fields are final, so a binding stays
 * tied to the tree it was built from.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityDialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view declared under custom_dialog must be an AppCompatButton or a subclass; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton customDialog;

  /**
   * The seven TextViews share one type, so the constructor call in bind must keep them in the same
   * order as its parameters.
   */
  @NonNull
  public final TextView tvAllday;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimezone;

  @NonNull
  public final TextView tvTo;

  private ActivityDialogCustomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton customDialog, @NonNull TextView tvAllday, @NonNull TextView tvEmail,
      @NonNull TextView tvFrom, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvTimezone, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.customDialog = customDialog;
    this.tvAllday = tvAllday;
    this.tvEmail = tvEmail;
    this.tvFrom = tvFrom;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTimezone = tvTimezone;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind always receives the layout's own root. A
    // true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogCustomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // R.id.custom_dialog is also looked up by ActivityDialogCustomInfoBinding; each search is
      // limited to the views under its own rootView.
      id = R.id.custom_dialog;
      AppCompatButton customDialog = ViewBindings.findChildViewById(rootView, id);
      if (customDialog == null) {
        break missingId;
      }

      id = R.id.tv_allday;
      TextView tvAllday = ViewBindings.findChildViewById(rootView, id);
      if (tvAllday == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_timezone;
      TextView tvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezone == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      return new ActivityDialogCustomBinding((LinearLayout) rootView, customDialog, tvAllday,
          tvEmail, tvFrom, tvLocation, tvName, tvTimezone, tvTo);
    }
    // Example: if tv_email is missing while custom_dialog and tv_allday resolve, id holds
    // R.id.tv_email here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
