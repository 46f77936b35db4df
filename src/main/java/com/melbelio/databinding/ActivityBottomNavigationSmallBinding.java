/*
 * Gives typed access to the views of the activity_bottom_navigation_small layout, so callers need
 * not look them up by id. Both inflate overloads build the view tree and hand its root to bind.
 * bind checks each required child in a fixed order and throws with the resource name of the first
 * one missing; otherwise it passes all references to the private constructor. Every field is final
 * and set once, so a binding always describes the single tree it was bound from.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Only bind creates instances, because the constructor is private, and bind passes no null view.
 */
public final class ActivityBottomNavigationSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btMenu;

  @NonNull
  public final ImageButton btSearch;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView menuNav1;

  @NonNull
  public final ImageView menuNav2;

  @NonNull
  public final ImageView menuNav3;

  @NonNull
  public final ImageView menuNav4;

  @NonNull
  public final ImageView menuNav5;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivityBottomNavigationSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btMenu, @NonNull ImageButton btSearch, @NonNull LinearLayout container,
      @NonNull ImageView menuNav1, @NonNull ImageView menuNav2, @NonNull ImageView menuNav3,
      @NonNull ImageView menuNav4, @NonNull ImageView menuNav5,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.btSearch = btSearch;
    this.container = container;
    this.menuNav1 = menuNav1;
    this.menuNav2 = menuNav2;
    this.menuNav3 = menuNav3;
    this.menuNav4 = menuNav4;
    this.menuNav5 = menuNav5;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavigationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavigationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent, if any, only supplies layout params. Adding the view
    // happens below, and attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bottom_navigation_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavigationSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the view that failed. For
    // example, with bt_menu present and bt_search absent, the block exits holding R.id.bt_search
    // and skips the remaining lookups.
    missingId: {
      id = R.id.bt_menu;
      ImageButton btMenu = ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.bt_search;
      ImageButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      // The root is cast here, after the two button lookups have passed, so a root that is not a
      // LinearLayout fails at this point with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.menu_nav_1;
      ImageView menuNav1 = ViewBindings.findChildViewById(rootView, id);
      if (menuNav1 == null) {
        break missingId;
      }

      id = R.id.menu_nav_2;
      ImageView menuNav2 = ViewBindings.findChildViewById(rootView, id);
      if (menuNav2 == null) {
        break missingId;
      }

      id = R.id.menu_nav_3;
      ImageView menuNav3 = ViewBindings.findChildViewById(rootView, id);
      if (menuNav3 == null) {
        break missingId;
      }

      id = R.id.menu_nav_4;
      ImageView menuNav4 = ViewBindings.findChildViewById(rootView, id);
      if (menuNav4 == null) {
        break missingId;
      }

      id = R.id.menu_nav_5;
      ImageView menuNav5 = ViewBindings.findChildViewById(rootView, id);
      if (menuNav5 == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      return new ActivityBottomNavigationSmallBinding((LinearLayout) rootView, btMenu, btSearch,
          container, menuNav1, menuNav2, menuNav3, menuNav4, menuNav5, navigation);
    }
    // Resources.getResourceName gives a package:type/entry string, so the example above reports a
    // name ending in id/bt_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
