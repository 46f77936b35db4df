/*
 * Binds the activity_dialog_menu_payment layout, whose one required child is the AppCompatButton
 * with id fullscreen_dialog. The inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind checks that button, casts the root to LinearLayout and returns
 * the binding. A missing button raises a NullPointerException that names the id.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityDialogMenuPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fullscreenDialog;

  private ActivityDialogMenuPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fullscreenDialog) {
    this.rootView = rootView;
    this.fullscreenDialog = fullscreenDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogMenuPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogMenuPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root takes layout params from parent; attaching follows only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dialog_menu_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogMenuPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single required view the block breaks only when fullscreen_dialog is missing, so the
    // error message can name no other id.
    missingId: {
      id = R.id.fullscreen_dialog;
      AppCompatButton fullscreenDialog = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenDialog == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDialogMenuPaymentBinding((LinearLayout) rootView, fullscreenDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
