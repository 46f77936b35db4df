/*
 * Binds the activity_dialog_fullscreen layout to one AppCompatButton and seven TextView fields,
 * all final and set once. inflate creates the tree from the layout resource and delegates to bind.
 * bind looks up the eight children one by one in a fixed order and builds the binding only when
 * every lookup succeeds. The first absent child ends the search and is reported by resource name
 * in a NullPointerException.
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

public final class ActivityDialogFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fullscreenDialog;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling this.
   */
  private ActivityDialogFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fullscreenDialog, @NonNull TextView tvAllday,
      @NonNull TextView tvEmail, @NonNull TextView tvFrom, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvTimezone, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.fullscreenDialog = fullscreenDialog;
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
  public static ActivityDialogFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached in the next step, so a
    // null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_dialog_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogFullscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the constructor's parameter order; with tv_email and tv_to both absent, id
    // stays at tv_email because that check runs first and breaks out.
    missingId: {
      id = R.id.fullscreen_dialog;
      AppCompatButton fullscreenDialog = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenDialog == null) {
        break missingId;
      }

      id = R.id.tv_allday;
      // Each result is assigned to its declared type, so a view with this id that is not a
      // TextView fails with ClassCastException at this assignment.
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

      // All eight lookups have succeeded here; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityDialogFullscreenBinding((LinearLayout) rootView, fullscreenDialog, tvAllday,
          tvEmail, tvFrom, tvLocation, tvName, tvTimezone, tvTo);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
