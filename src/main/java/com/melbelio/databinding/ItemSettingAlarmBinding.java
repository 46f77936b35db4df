/*
 * Binds the item_setting_alarm layout: a LinearLayout root holding an AppCompatTextView with id
 * Alarm and a SwitchCompat with id switchButton. The inflate overloads build the tree and hand its
 * root to bind. bind looks both children up in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemSettingAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView Alarm;

  @NonNull
  public final SwitchCompat switchButton;

  private ItemSettingAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView Alarm, @NonNull SwitchCompat switchButton) {
    this.rootView = rootView;
    this.Alarm = Alarm;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so if both views are missing the error names Alarm, because
      // the block is left before switchButton is searched.
      id = R.id.Alarm;
      AppCompatTextView Alarm = ViewBindings.findChildViewById(rootView, id);
      if (Alarm == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast runs only once both children are found, so a root that is not a LinearLayout
      // gives a ClassCastException instead of the missing-id error.
      return new ItemSettingAlarmBinding((LinearLayout) rootView, Alarm, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
