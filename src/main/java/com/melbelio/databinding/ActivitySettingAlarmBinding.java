/*
 * Binds the activity_setting_alarm layout: a floating reset button, a list inside a
 * swipe-to-refresh wrapper, a toolbar and two text views, under a ConstraintLayout root. inflate
 * builds the tree and calls bind. bind looks up all six views by id and returns an instance only
 * when every one is present; otherwise it throws with the missing view's resource name.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Fields are final and assigned once in the private constructor, so a binding keeps referring to
 * the views bind found.
 */
public final class ActivitySettingAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnResetSettings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvUserDescr;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ActivitySettingAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnResetSettings, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvUserDescr, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnResetSettings = btnResetSettings;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvUserDescr = tvUserDescr;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does the attaching when attachToParent is
    // true, which keeps the return value the layout root.
    View root = inflater.inflate(R.layout.activity_setting_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so only that id reaches the error
    // message.
    missingId: {
      id = R.id.btnResetSettings;
      FloatingActionButton btnResetSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnResetSettings == null) {
        break missingId;
      }

      // This layout uses the id recycler_view, while the other layouts here use recyclerView; both
      // map to a field named recyclerView, so the lookup must match the id in this layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvUserDescr;
      AppCompatTextView tvUserDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescr == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySettingAlarmBinding((ConstraintLayout) rootView, btnResetSettings,
          recyclerView, swipeLayout, toolbar, tvUserDescr, tvUserName);
    }
    // getResourceName gives the readable name of id; for example, the name of tvUserName when only
    // that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
