/*
 * Binds the item_grid_caller layout, whose root is a MaterialRippleLayout, to fields for its brief
 * and name text views and its image. inflate builds the tree and passes the root to bind, which
 * finds each child by ID or throws, naming the first one missing. lytParent is not a child: it is
 * the root itself, so lytParent and getRoot() return the same object.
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

@SuppressWarnings("all")
public final class ItemGridCallerBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final ImageView image;

  /**
   * The same object as rootView, exposed publicly under this name as well as through getRoot.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final TextView name;

  private ItemGridCallerBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView brief,
      @NonNull ImageView image, @NonNull MaterialRippleLayout lytParent, @NonNull TextView name) {
    this.rootView = rootView;
    this.brief = brief;
    this.image = image;
    this.lytParent = lytParent;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridCallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_caller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCallerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below the root. This value comes
      // from casting the root, so it can never be missing. It sits between the image and name
      // lookups, so a missing name is still reported.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The first argument and lytParent are the same cast root view.
      return new ItemGridCallerBinding((MaterialRippleLayout) rootView, brief, image, lytParent,
          name);
    }
    // id holds the brief, image or name ID, whichever lookup failed first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
