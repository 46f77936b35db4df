/*
 * Binds the GPS map layout, a CoordinatorLayout root, to four ImageButtons and a bottom sheet that
 * is wrapped in its own nested binding. inflate builds the tree and passes its root to bind. bind
 * finds each child by ID in order and delegates the bottom sheet's subtree to
 * SheetGpsMapBinding.bind. Any missing top-level child stops the lookup and raises a
 * NullPointerException naming its ID.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityMapGpsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SheetGpsMapBinding bottomSheet;

  @NonNull
  public final ImageButton btnLabel;

  @NonNull
  public final ImageButton btnLayers;

  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final ImageButton btnZoomOut;

  private ActivityMapGpsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SheetGpsMapBinding bottomSheet, @NonNull ImageButton btnLabel,
      @NonNull ImageButton btnLayers, @NonNull ImageButton btnZoomIn,
      @NonNull ImageButton btnZoomOut) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnLabel = btnLabel;
    this.btnLayers = btnLayers;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; attaching, if asked, follows below.
    View root = inflater.inflate(R.layout.activity_map_gps, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapGpsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // Looked up as a plain View because its children are resolved by the nested binding next,
      // not by this class.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method and bypasses the
      // missing-ID message below; the button lookups run only after it succeeds.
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

      id = R.id.btnZoomIn;
      ImageButton btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      ImageButton btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityMapGpsBinding((CoordinatorLayout) rootView, bindingBottomSheet, btnLabel,
          btnLayers, btnZoomIn, btnZoomOut);
    }
    // For example, if btnZoomIn is absent, the sheet and the first two buttons are already bound,
    // btnZoomOut is skipped, and the message names btnZoomIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
