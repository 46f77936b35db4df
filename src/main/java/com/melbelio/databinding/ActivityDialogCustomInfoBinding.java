/*
 * Holds the single AppCompatButton of the activity_dialog_custom_info layout and its LinearLayout
 * root. inflate creates the tree and hands its root to bind, which checks the one id and either
 * builds the holder or throws.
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

public final class ActivityDialogCustomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton customDialog;

  private ActivityDialogCustomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton customDialog) {
    this.rootView = rootView;
    this.customDialog = customDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog_custom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogCustomInfoBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly instead of breaking out of a labeled
    // block; the message carries the full resource name of custom_dialog.
    int id = R.id.custom_dialog;
    AppCompatButton customDialog = ViewBindings.findChildViewById(rootView, id);
    if (customDialog == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if rootView is not a LinearLayout.
    return new ActivityDialogCustomInfoBinding((LinearLayout) rootView, customDialog);
  }
}
