/*
 * Wraps the check-in/out layout, which has a LinearLayout root, and exposes its app bar, two
 * buttons, a text field, an image and a nested toolbar binding as typed fields. A caller either
 * inflates the layout through inflate, which passes the new root to bind, or passes an existing
 * root straight to bind. bind looks up each child by id in a fixed order and stops at the first
 * one that is missing, so any instance it returns holds every view.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCheckInOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final Button btnCheckOut;

  @NonNull
  public final EditText etDescr;

  /**
   * This field holds the root cast to LinearLayout rather than a looked-up child, so it is the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ImageView picSales;

  /**
   * Holds the included toolbar as its own binding, not as a raw View.
   */
  @NonNull
  public final ToolbarBinding tbContainer;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private ActivityCheckInOutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnCheckIn, @NonNull Button btnCheckOut,
      @NonNull EditText etDescr, @NonNull LinearLayout parentView, @NonNull ImageView picSales,
      @NonNull ToolbarBinding tbContainer) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnCheckIn = btnCheckIn;
    this.btnCheckOut = btnCheckOut;
    this.etDescr = etDescr;
    this.parentView = parentView;
    this.picSales = picSales;
    this.tbContainer = tbContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while still returning the inflated root rather than the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btnCheckIn;
      Button btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnCheckOut;
      Button btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.etDescr;
      EditText etDescr = ViewBindings.findChildViewById(rootView, id);
      if (etDescr == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.picSales;
      ImageView picSales = ViewBindings.findChildViewById(rootView, id);
      if (picSales == null) {
        break missingId;
      }

      id = R.id.tbContainer;
      View tbContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbContainer == null) {
        break missingId;
      }
      // ToolbarBinding.bind does the lookups inside the toolbar.
      ToolbarBinding binding_tbContainer = ToolbarBinding.bind(tbContainer);

      return new ActivityCheckInOutBinding((LinearLayout) rootView, appbarLayout, btnCheckIn,
          btnCheckOut, etDescr, parentView, picSales, binding_tbContainer);
    }
    // If btnCheckOut is absent, id still holds R.id.btnCheckOut when the block is left, so the
    // message ends with "id/btnCheckOut". If several views are absent, only the first one checked
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
