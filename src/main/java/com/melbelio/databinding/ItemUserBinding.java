/*
 * Binds the item_user layout, whose root is a MaterialRippleLayout from the materialripple library
 * rather than a LinearLayout, and getRoot returns that type. Five children are required: a
 * checkbox, an image, the lyt_parent LinearLayout and two TextViews. The inflate overloads create
 * the tree and pass its root to bind. bind finds the five children in a fixed order and either
 * builds the binding or throws for the first id that is absent.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melbelio.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSelected;

  @NonNull
  public final ImageView image;

  /**
   * Unlike in ItemSuggestionBinding, this is a child found under id lyt_parent, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  private ItemUserBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull AppCompatCheckBox checkboxSelected, @NonNull ImageView image,
      @NonNull LinearLayout lytParent, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.checkboxSelected = checkboxSelected;
    this.image = image;
    this.lytParent = lytParent;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in this order. If image and tvUserName are both missing, the message
      // names image, the first one reached.
      id = R.id.checkboxSelected;
      AppCompatCheckBox checkboxSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelected == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to MaterialRippleLayout only after all five lookups succeed, so a root of
      // another type gives a ClassCastException here.
      return new ItemUserBinding((MaterialRippleLayout) rootView, checkboxSelected, image,
          lytParent, tvUserLevel, tvUserName);
    }
    // getResourceName turns the failing int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
