/*
 * Gives typed, non-null access to the badge image, the name text and the ripple root of the
 * item_menu_sub_group layout. The inflate overloads build the tree and delegate to bind, which
 * checks both children in turn and then builds the instance through the private constructor.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melbelio.R;

public final class ItemMenuSubGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemMenuSubGroupBadge;

  @NonNull
  public final TextView itemMenuSubGroupName;

  @NonNull
  public final MaterialRippleLayout lytParent;

  private ItemMenuSubGroupBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView itemMenuSubGroupBadge, @NonNull TextView itemMenuSubGroupName,
      @NonNull MaterialRippleLayout lytParent) {
    this.rootView = rootView;
    this.itemMenuSubGroupBadge = itemMenuSubGroupBadge;
    this.itemMenuSubGroupName = itemMenuSubGroupName;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides attachment here rather than in the inflater, so a true value with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_menu_sub_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSubGroupBinding bind(@NonNull View rootView) {
    int id;
    // The badge is checked before the name. If the badge exists but the name does not, id holds
    // R.id.item_menu_sub_group_name when the break leaves the block, and the message ends with
    // that resource's name.
    missingId: {
      id = R.id.item_menu_sub_group_badge;
      ImageView itemMenuSubGroupBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuSubGroupBadge == null) {
        break missingId;
      }

      id = R.id.item_menu_sub_group_name;
      TextView itemMenuSubGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuSubGroupName == null) {
        break missingId;
      }

      // The root doubles as lytParent, so both fields point at one MaterialRippleLayout. The cast
      // throws ClassCastException for any other root type.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      return new ItemMenuSubGroupBinding((MaterialRippleLayout) rootView, itemMenuSubGroupBadge,
          itemMenuSubGroupName, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
