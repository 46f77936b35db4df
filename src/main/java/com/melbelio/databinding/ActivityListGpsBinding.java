/*
 * Binds the GPS list layout, whose root is a CoordinatorLayout, to a menu ImageButton, a search
 * field, a RecyclerView and a material TabLayout. inflate builds the view tree and passes the root
 * to bind. bind checks the four children by ID in declaration order, and the first one that is
 * absent stops the lookup. It then raises a NullPointerException naming that ID, so the binding is
 * only ever built with all four views present.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melbelio.R;

public final class ActivityListGpsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recycleViewGps;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityListGpsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton btnMenu,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView recycleViewGps,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.etSearch = etSearch;
    this.recycleViewGps = recycleViewGps;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value so bind can cast it; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_list_gps, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListGpsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnMenu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycleViewGps;
      RecyclerView recycleViewGps = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGps == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout comes from the material components library, so the layout must declare that
      // class or a subclass for the typed lookup to succeed.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Unlike most layouts here, the root is cast to CoordinatorLayout; a different root type
      // throws ClassCastException.
      return new ActivityListGpsBinding((CoordinatorLayout) rootView, btnMenu, etSearch,
          recycleViewGps, tabLayout);
    }
    // For example, when etSearch is missing, btnMenu has already been found, but recycleViewGps
    // and tabLayout are skipped and the message names etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
