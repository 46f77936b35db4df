/*
 * Wraps the activity_dialog_basic layout in a holder of typed references. inflate builds the view
 * tree and passes its root to bind. bind finds each required child by id and either returns a new
 * holder or throws, naming the first id it could not find. Callers read the four buttons and the
 * scroll view from the public final fields, and getRoot returns the top LinearLayout.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityDialogBasicBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertDialog;

  @NonNull
  public final Button confirmDialog;

  @NonNull
  public final Button multiChoiceDialog;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button singleChoiceDialog;

  private ActivityDialogBasicBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertDialog, @NonNull Button confirmDialog,
      @NonNull Button multiChoiceDialog, @NonNull NestedScrollView nestedScrollView,
      @NonNull Button singleChoiceDialog) {
    this.rootView = rootView;
    this.alertDialog = alertDialog;
    this.confirmDialog = confirmDialog;
    this.multiChoiceDialog = multiChoiceDialog;
    this.nestedScrollView = nestedScrollView;
    this.singleChoiceDialog = singleChoiceDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root, not the parent.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dialog_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBasicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.alert_dialog;
      Button alertDialog = ViewBindings.findChildViewById(rootView, id);
      if (alertDialog == null) {
        break missingId;
      }

      id = R.id.confirm_dialog;
      Button confirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialog == null) {
        break missingId;
      }

      id = R.id.multi_choice_dialog;
      Button multiChoiceDialog = ViewBindings.findChildViewById(rootView, id);
      if (multiChoiceDialog == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.single_choice_dialog;
      Button singleChoiceDialog = ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceDialog == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityDialogBasicBinding((LinearLayout) rootView, alertDialog, confirmDialog,
          multiChoiceDialog, nestedScrollView, singleChoiceDialog);
    }
    // id still holds the constant that failed: if alert_dialog is found but confirm_dialog is not,
    // the message names the confirm_dialog resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
