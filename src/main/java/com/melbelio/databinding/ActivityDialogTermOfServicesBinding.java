/*
 * Binds the activity_dialog_term_of_services layout to its AppCompatButton with id custom_dialog
 * and its Toolbar. The inflate overloads create the tree from the layout resource and pass its
 * root to bind. bind checks both children in order, casts the root to LinearLayout and returns the
 * binding. A missing child raises a NullPointerException carrying its resource name.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityDialogTermOfServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton customDialog;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDialogTermOfServicesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton customDialog, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.customDialog = customDialog;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogTermOfServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogTermOfServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets layout params from parent; adding it afterwards
    // when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_term_of_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogTermOfServicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // custom_dialog is looked up before toolbar, so if both are absent the message names
    // custom_dialog.
    missingId: {
      id = R.id.custom_dialog;
      AppCompatButton customDialog = ViewBindings.findChildViewById(rootView, id);
      if (customDialog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both views were found; the cast requires a LinearLayout root and throws ClassCastException
      // for any other root type.
      return new ActivityDialogTermOfServicesBinding((LinearLayout) rootView, customDialog, toolbar);
    }
    // id is left at the failing lookup's value, so getResourceName gives that view's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
