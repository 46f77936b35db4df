/*
 * Binds the activity_bottom_sheet_map layout: a CoordinatorLayout root, a floating action button
 * and an included search bar wrapped in its own IncludeCardViewSearchBarBinding. bind finds the
 * button and the include's root and throws naming the first absent id. Otherwise it nests the
 * search bar binding inside the new one.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityBottomSheetMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabDirections;

  /**
   * Holds the binding built from the include's root view, not the view itself.
   */
  @NonNull
  public final IncludeCardViewSearchBarBinding searchBar;

  private ActivityBottomSheetMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabDirections,
      @NonNull IncludeCardViewSearchBarBinding searchBar) {
    this.rootView = rootView;
    this.fabDirections = fabDirections;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. Attaching is done explicitly below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bottom_sheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomSheetMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.fab_directions;
      FloatingActionButton fabDirections = ViewBindings.findChildViewById(rootView, id);
      if (fabDirections == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Found as a plain View. The typed wrapping is left to IncludeCardViewSearchBarBinding.bind
      // on the next step, which runs only once this view exists.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      IncludeCardViewSearchBarBinding binding_searchBar = IncludeCardViewSearchBarBinding.bind(searchBar);

      // The root is cast only here, after both lookups, so a wrong root type surfaces as
      // ClassCastException at construction.
      return new ActivityBottomSheetMapBinding((CoordinatorLayout) rootView, fabDirections,
          binding_searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
