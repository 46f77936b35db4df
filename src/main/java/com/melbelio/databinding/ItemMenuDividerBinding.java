/*
 * Inflates R.layout.item_menu_divider and binds its LinearLayout root and one TextView. The
 * single-field bind keeps the same missing-ID pattern as the larger bindings, so an absent view is
 * reported by its resource name.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemMenuDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMenuDividerName;

  private ItemMenuDividerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMenuDividerName) {
    this.rootView = rootView;
    this.itemMenuDividerName = itemMenuDividerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView below does the attaching.
    View root = inflater.inflate(R.layout.item_menu_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuDividerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.item_menu_divider_name;
      TextView itemMenuDividerName = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuDividerName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound root is not a LinearLayout.
      return new ItemMenuDividerBinding((LinearLayout) rootView, itemMenuDividerName);
    }
    // At this point id is always R.id.item_menu_divider_name, the one view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
