/*
 * Holds typed references to the views of the fragment_playback layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree and hand it to bind, which looks
 * up each required child by ID and builds the nested bottom-sheet binding. bind can also be called
 * directly on a view tree inflated elsewhere. The private constructor sets every field once, so
 * each binding stays tied to the tree it was built from.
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

public final class FragmentPlaybackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root view: bind takes it from the cast root, not from an ID lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final ImageButton btnLayers;

  @NonNull
  public final ImageButton btnStreetView;

  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final ImageButton btnZoomOut;

  /**
   * Binding for the included bottom-sheet layout, built from the child found under the
   * layoutBottomSheet ID.
   */
  @NonNull
  public final BottomsheetPlaybackBinding layoutBottomSheet;

  private FragmentPlaybackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull ImageButton btnLayers,
      @NonNull ImageButton btnStreetView, @NonNull ImageButton btnZoomIn,
      @NonNull ImageButton btnZoomOut, @NonNull BottomsheetPlaybackBinding layoutBottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnLayers = btnLayers;
    this.btnStreetView = btnStreetView;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.layoutBottomSheet = layoutBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and attaching
    // happens below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a CoordinatorLayout.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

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

      id = R.id.layoutBottomSheet;
      View layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }
      BottomsheetPlaybackBinding binding_layoutBottomSheet = BottomsheetPlaybackBinding.bind(layoutBottomSheet);

      return new FragmentPlaybackBinding((CoordinatorLayout) rootView, bottomSheet, btnLayers,
          btnStreetView, btnZoomIn, btnZoomOut, binding_layoutBottomSheet);
    }
    // Reached only through a break, with id still holding the ID that failed. For example, a
    // missing btnZoomIn gives a message ending in com.melbelio:id/btnZoomIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
