/*
 * Holds typed references to the views of the activity_gps_tracker layout, whose root is a
 * DrawerLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or call bind directly on a root that is already inflated. bind resolves all
 * twenty child views by id before the private constructor runs, so a binding object exists only
 * when every lookup succeeded. Otherwise bind throws a NullPointerException naming the first
 * missing id. All fields are final and point into the one view tree returned by getRoot.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melbelio.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityGpsTrackerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind passes the same object for this field and for drawerLayout, so
   * both refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This field is not looked up by id. It is the root itself, cast to DrawerLayout in bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout lyBilling;

  @NonNull
  public final LinearLayout lyChangePassword;

  @NonNull
  public final LinearLayout lyDashboard;

  @NonNull
  public final LinearLayout lyIgnoredAlarm;

  @NonNull
  public final LinearLayout lyInbox;

  @NonNull
  public final LinearLayout lyLogout;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final LinearLayout lySetting;

  @NonNull
  public final LinearLayout lySwitchUsers;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvIgnoredAlarm;

  @NonNull
  public final TextView tvInbox;

  @NonNull
  public final TextView tvSearchGps;

  @NonNull
  public final TextView tvSwitchUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtNotificationStatus;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind after every argument has been found. It only stores
   * references and does no lookups, and its parameter order must match the call at the end of
   * bind.
   */
  private ActivityGpsTrackerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout lyBilling,
      @NonNull LinearLayout lyChangePassword, @NonNull LinearLayout lyDashboard,
      @NonNull LinearLayout lyIgnoredAlarm, @NonNull LinearLayout lyInbox,
      @NonNull LinearLayout lyLogout, @NonNull LinearLayout lySearch,
      @NonNull LinearLayout lySetting, @NonNull LinearLayout lySwitchUsers,
      @NonNull CoordinatorLayout mainContent, @NonNull NavigationView navView,
      @NonNull TextView tvChangePassword, @NonNull TextView tvIgnoredAlarm,
      @NonNull TextView tvInbox, @NonNull TextView tvSearchGps, @NonNull TextView tvSwitchUser,
      @NonNull TextView tvUserName, @NonNull TextView txtInvoice,
      @NonNull TextView txtNotificationStatus, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.lyBilling = lyBilling;
    this.lyChangePassword = lyChangePassword;
    this.lyDashboard = lyDashboard;
    this.lyIgnoredAlarm = lyIgnoredAlarm;
    this.lyInbox = lyInbox;
    this.lyLogout = lyLogout;
    this.lySearch = lySearch;
    this.lySetting = lySetting;
    this.lySwitchUsers = lySwitchUsers;
    this.mainContent = mainContent;
    this.navView = navView;
    this.tvChangePassword = tvChangePassword;
    this.tvIgnoredAlarm = tvIgnoredAlarm;
    this.tvInbox = tvInbox;
    this.tvSearchGps = tvSearchGps;
    this.tvSwitchUser = tvSwitchUser;
    this.tvUserName = tvUserName;
    this.txtInvoice = txtInvoice;
    this.txtNotificationStatus = txtNotificationStatus;
    this.viewPager2 = viewPager2;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers get the drawer methods without
   * a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityGpsTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the root takes layout params generated by
   * parent, then adds it by hand only when asked. Passing attachToParent as true requires a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityGpsTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gps_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToRoot false the inflater returns the layout's own root, which is the view bind
    // expects.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a DrawerLayout containing
   * every id below.
   */
  @NonNull
  public static ActivityGpsTrackerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than with the missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.lyBilling;
      // The found view is cast to the declared type at this assignment. A view that has the right
      // id but an unrelated class therefore throws ClassCastException here.
      LinearLayout lyBilling = ViewBindings.findChildViewById(rootView, id);
      if (lyBilling == null) {
        break missingId;
      }

      id = R.id.lyChangePassword;
      LinearLayout lyChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (lyChangePassword == null) {
        break missingId;
      }

      id = R.id.lyDashboard;
      LinearLayout lyDashboard = ViewBindings.findChildViewById(rootView, id);
      if (lyDashboard == null) {
        break missingId;
      }

      id = R.id.lyIgnoredAlarm;
      LinearLayout lyIgnoredAlarm = ViewBindings.findChildViewById(rootView, id);
      if (lyIgnoredAlarm == null) {
        break missingId;
      }

      id = R.id.lyInbox;
      LinearLayout lyInbox = ViewBindings.findChildViewById(rootView, id);
      if (lyInbox == null) {
        break missingId;
      }

      id = R.id.lyLogout;
      LinearLayout lyLogout = ViewBindings.findChildViewById(rootView, id);
      if (lyLogout == null) {
        break missingId;
      }

      id = R.id.lySearch;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.lySetting;
      LinearLayout lySetting = ViewBindings.findChildViewById(rootView, id);
      if (lySetting == null) {
        break missingId;
      }

      id = R.id.lySwitchUsers;
      LinearLayout lySwitchUsers = ViewBindings.findChildViewById(rootView, id);
      if (lySwitchUsers == null) {
        break missingId;
      }

      // These ids are snake case while the fields are camel case. Renaming an id in the layout
      // changes the R.id constant used here, so this lookup must change with it.
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvIgnoredAlarm;
      TextView tvIgnoredAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnoredAlarm == null) {
        break missingId;
      }

      id = R.id.tvInbox;
      TextView tvInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvInbox == null) {
        break missingId;
      }

      id = R.id.tvSearchGps;
      TextView tvSearchGps = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGps == null) {
        break missingId;
      }

      id = R.id.tvSwitchUser;
      TextView tvSwitchUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchUser == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtInvoice;
      TextView txtInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoice == null) {
        break missingId;
      }

      id = R.id.txtNotificationStatus;
      TextView txtNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationStatus == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. rootView is cast again for the root
      // field, giving the same object as drawerLayout.
      return new ActivityGpsTrackerBinding((DrawerLayout) rootView, drawerLayout, lyBilling,
          lyChangePassword, lyDashboard, lyIgnoredAlarm, lyInbox, lyLogout, lySearch, lySetting,
          lySwitchUsers, mainContent, navView, tvChangePassword, tvIgnoredAlarm, tvInbox,
          tvSearchGps, tvSwitchUser, tvUserName, txtInvoice, txtNotificationStatus, viewPager2);
    }
    // Every step assigns id before it searches, so id still holds the constant of the lookup that
    // failed. getResourceName turns it into a package:id/entry name; for example, the name ends in
    // id/lyBilling when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
