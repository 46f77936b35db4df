/*
 * Binds the fragment_map_gps layout: its CoordinatorLayout root, five controls looked up by id
 * (three ImageButtons and two CheckBoxes), and an included bottom sheet wrapped in its own
 * SheetGpsMapBinding. inflate builds the view tree and passes the root to bind. bind checks each
 * id in order and throws a NullPointerException naming the first one that is absent, so no field
 * of a returned binding is null.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentMapGpsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held as a nested binding rather than a raw view, so the sheet's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final SheetGpsMapBinding bottomSheet;

  @NonNull
  public final ImageButton btnLabel;

  @NonNull
  public final ImageButton btnLayers;

  @NonNull
  public final ImageButton btnStreetView;

  @NonNull
  public final CheckBox checkBoxCenter;

  @NonNull
  public final CheckBox checkBoxTail;

  private FragmentMapGpsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SheetGpsMapBinding bottomSheet, @NonNull ImageButton btnLabel,
      @NonNull ImageButton btnLayers, @NonNull ImageButton btnStreetView,
      @NonNull CheckBox checkBoxCenter, @NonNull CheckBox checkBoxTail) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnLabel = btnLabel;
    this.btnLayers = btnLayers;
    this.btnStreetView = btnStreetView;
    this.checkBoxCenter = checkBoxCenter;
    this.checkBoxTail = checkBoxTail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply the root's layout params
    // and keeps the return value the inflated root. Attaching then happens explicitly below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapGpsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after it knows which id failed.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // The sheet is fetched as a plain View and handed to SheetGpsMapBinding.bind before the
      // buttons are checked. Any exception from that nested bind therefore surfaces ahead of a
      // missing-button error.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      SheetGpsMapBinding bindingBottomSheet = SheetGpsMapBinding.bind(bottomSheet);

      id = R.id.btnLabel;
      ImageButton btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.btnLayers;
      ImageButton btnLayers = ViewBindings.findChildViewById(rootView, id);
      if (btnLayers == null) {
        break missingId;
      }

      id = R.id.btnStreetView;
      ImageButton btnStreetView = ViewBindings.findChildViewById(rootView, id);
      if (btnStreetView == null) {
        break missingId;
      }

      id = R.id.checkBoxCenter;
      CheckBox checkBoxCenter = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCenter == null) {
        break missingId;
      }

      id = R.id.checkBoxTail;
      CheckBox checkBoxTail = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTail == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a CoordinatorLayout, or it throws
      // ClassCastException.
      return new FragmentMapGpsBinding((CoordinatorLayout) rootView, bindingBottomSheet, btnLabel,
          btnLayers, btnStreetView, checkBoxCenter, checkBoxTail);
    }
    // For example, if checkBoxTail is absent, all earlier checks pass, id holds R.id.checkBoxTail
    // at the break, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
