/*
 * Binds the fragment_gps_home layout, rooted in a CoordinatorLayout, to ten typed child views.
 * inflate turns the layout resource into a view tree and hands it to bind. bind looks up each
 * child by id below the root and, once all are found, passes them to the private constructor. The
 * lookups run in a fixed order and stop at the first absent view, so the NullPointerException
 * message names only that one id even when several are missing.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGpsHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final LinearLayout lyTabs;

  @NonNull
  public final RecyclerView recycleViewGps;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Reached only from bind after every lookup has succeeded, so each field is non-null from
   * construction on and is never reassigned.
   */
  private FragmentGpsHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnMenu, @NonNull Button btnRefresh, @NonNull ImageButton btnSearch,
      @NonNull AppCompatEditText etSearch, @NonNull LinearLayout lySearch,
      @NonNull LinearLayout lyTabs, @NonNull RecyclerView recycleViewGps,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnRefresh = btnRefresh;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.lySearch = lySearch;
    this.lyTabs = lyTabs;
    this.recycleViewGps = recycleViewGps;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root the parent's
    // LayoutParams without adding it. The addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gps_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each check breaks out of this block on a null result and skips the constructor call. The id
    // variable then still holds the id of the lookup that failed.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lySearch;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.lyTabs;
      LinearLayout lyTabs = ViewBindings.findChildViewById(rootView, id);
      if (lyTabs == null) {
        break missingId;
      }

      id = R.id.recycleViewGps;
      RecyclerView recycleViewGps = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGps == null) {
        break missingId;
      }

      // Looked up by the resource id swipe_layout, while callers reach the view through the field
      // swipeLayout.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a CoordinatorLayout. Otherwise a
      // ClassCastException is thrown, even though all ten lookups have passed.
      return new FragmentGpsHomeBinding((CoordinatorLayout) rootView, btnBack, btnMenu, btnRefresh,
          btnSearch, etSearch, lySearch, lyTabs, recycleViewGps, swipeLayout, tabLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tabLayout gives a name ending in id/tabLayout and the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
