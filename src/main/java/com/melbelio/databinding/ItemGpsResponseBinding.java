/*
 * Binds the item_gps_response layout, whose root is a MaterialRippleLayout, to eight typed child
 * fields. inflate builds the tree and passes the root to bind. bind looks up each child by ID in
 * field order and throws, naming the first ID not found, if any is missing.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melbelio.R;

/**
 * Instances come only from bind through the private constructor, and every reference is final.
 */
@SuppressWarnings("all")
public final class ItemGpsResponseBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView Nopol;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView image;

  /**
   * The Java name differs from its resource ID: bind looks this view up under R.id.lyt_parent.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView tvCmd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvResponse;

  private ItemGpsResponseBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView Nopol,
      @NonNull ImageButton btnDelete, @NonNull ImageView image, @NonNull LinearLayout lytParent,
      @NonNull TextView tvCmd, @NonNull TextView tvDate, @NonNull TextView tvMsg,
      @NonNull TextView tvResponse) {
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.btnDelete = btnDelete;
    this.image = image;
    this.lytParent = lytParent;
    this.tvCmd = tvCmd;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvResponse = tvResponse;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGpsResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The attach is done by the addView below, and only
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gps_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpsResponseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from any of the eight lookups leaves id set to that view's ID and skips past the
    // return to the error path.
    missingId: {
      id = R.id.Nopol;
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.tvCmd;
      TextView tvCmd = ViewBindings.findChildViewById(rootView, id);
      if (tvCmd == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a MaterialRippleLayout,
      // even when every child was found.
      return new ItemGpsResponseBinding((MaterialRippleLayout) rootView, Nopol, btnDelete, image,
          lytParent, tvCmd, tvDate, tvMsg, tvResponse);
    }
    // Example: a layout without tvMsg gets past tvDate, stops at tvMsg and reports the resource
    // name of R.id.tvMsg; tvResponse is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
