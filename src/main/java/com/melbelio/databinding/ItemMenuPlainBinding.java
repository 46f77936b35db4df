/*
 * Inflates R.layout.item_menu_plain and binds its MaterialRippleLayout root with one image view
 * and one text view. It uses the same image and name IDs as the group menu binding and, like it,
 * sets lytParent to the root itself rather than looking it up.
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

public final class ItemMenuPlainBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemMenuGroupImage;

  @NonNull
  public final TextView itemMenuGroupName;

  /**
   * Same object as getRoot(), never a separate child view.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  private ItemMenuPlainBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView itemMenuGroupImage, @NonNull TextView itemMenuGroupName,
      @NonNull MaterialRippleLayout lytParent) {
    this.rootView = rootView;
    this.itemMenuGroupImage = itemMenuGroupImage;
    this.itemMenuGroupName = itemMenuGroupName;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPlainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_menu_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPlainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // The image ID is checked before the name ID, so when both are absent the exception names
    // item_menu_group_image.
    missingId: {
      id = R.id.item_menu_group_image;
      ImageView itemMenuGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuGroupImage == null) {
        break missingId;
      }

      id = R.id.item_menu_group_name;
      TextView itemMenuGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuGroupName == null) {
        break missingId;
      }

      // This cast fails with ClassCastException for any root other than a MaterialRippleLayout,
      // before the constructor runs. lytParent itself can never be reported missing.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      return new ItemMenuPlainBinding((MaterialRippleLayout) rootView, itemMenuGroupImage,
          itemMenuGroupName, lytParent);
    }
    // Only a failed lookup reaches here, and id then names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
