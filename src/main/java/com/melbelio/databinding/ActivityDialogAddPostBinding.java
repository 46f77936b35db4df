/*
 * Binds activity_dialog_add_post, exposing a CoordinatorLayout and a Material FloatingActionButton
 * under a LinearLayout root. bind requires both views and reports the first missing id.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDialogAddPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id coordinator_lyt; the field name is the camel-case form of that id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLyt;

  @NonNull
  public final FloatingActionButton fabAdd;

  private ActivityDialogAddPostBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLyt, @NonNull FloatingActionButton fabAdd) {
    this.rootView = rootView;
    this.coordinatorLyt = coordinatorLyt;
    this.fabAdd = fabAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only gives the root matching layout params. The root joins parent only
    // through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dialog_add_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogAddPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run coordinator_lyt first and then fab_add, so if both are missing, the message
    // names coordinator_lyt.
    missingId: {
      id = R.id.coordinator_lyt;
      CoordinatorLayout coordinatorLyt = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLyt == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      // Both views are known to be non-null here, and the cast requires the root to be a
      // LinearLayout.
      return new ActivityDialogAddPostBinding((LinearLayout) rootView, coordinatorLyt, fabAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
