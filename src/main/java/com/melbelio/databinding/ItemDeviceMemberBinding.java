/*
 * Binds the item_device_member layout, rooted in a MaterialRippleLayout, to typed fields for three
 * TextViews, a LinearLayout and an ImageButton. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and hand the root to bind. bind looks up the five
 * children in a fixed order and builds the binding only once all are found, so every public field
 * is non-null.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melbelio.R;

public final class ItemDeviceMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to MaterialRippleLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView Nopol;

  @NonNull
  public final ImageButton btnRemoveLink;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvUserName;

  private ItemDeviceMemberBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView Nopol,
      @NonNull ImageButton btnRemoveLink, @NonNull LinearLayout lytParent, @NonNull TextView tvImei,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.btnRemoveLink = btnRemoveLink;
    this.lytParent = lytParent;
    this.tvImei = tvImei;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes layout params, and
    // adding happens below when asked.
    View root = inflater.inflate(R.layout.item_device_member, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.Nopol;
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      id = R.id.btnRemoveLink;
      // Lookups run in field order, so if several ids are missing the message names the first one,
      // Nopol before btnRemoveLink.
      ImageButton btnRemoveLink = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveLink == null) {
        break missingId;
      }

      id = R.id.lytParent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemDeviceMemberBinding((MaterialRippleLayout) rootView, Nopol, btnRemoveLink,
          lytParent, tvImei, tvUserName);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
