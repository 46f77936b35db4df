/*
 * Gives typed, non-null access to the views of the item_menu_search layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and hands the results to the private constructor, so every instance comes out of bind. A caller
 * that already holds a root can call bind directly.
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

public final class ItemMenuSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView badgeNew;

  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvSub;

  private ItemMenuSearchBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView badgeNew, @NonNull MaterialRippleLayout lytParent,
      @NonNull TextView tvParent, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.badgeNew = badgeNew;
    this.lytParent = lytParent;
    this.tvParent = tvParent;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout parameters, while false keeps the root
    // detached. Attaching happens below and only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it still holds the view that was not
    // found, and the exception below reports that resource.
    missingId: {
      id = R.id.badge_new;
      ImageView badgeNew = ViewBindings.findChildViewById(rootView, id);
      if (badgeNew == null) {
        break missingId;
      }

      // lytParent is the root itself, cast rather than searched for, so it is the same object
      // getRoot returns. A root of another type throws ClassCastException here.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.tv_parent;
      TextView tvParent = ViewBindings.findChildViewById(rootView, id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      return new ItemMenuSearchBinding((MaterialRippleLayout) rootView, badgeNew, lytParent,
          tvParent, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
