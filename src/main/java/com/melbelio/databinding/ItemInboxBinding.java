/*
 * Inflates R.layout.item_inbox and binds its MaterialRippleLayout root plus nine descendants: five
 * TextView fields, one ImageView, two RelativeLayouts and one LinearLayout. Both inflate overloads
 * delegate to bind, which finds each child by ID and constructs the object only when all nine
 * exist. Unlike the group and plain menu bindings, lytParent here is a separate child found by
 * lookup, not the root itself.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melbelio.R;

public final class ItemInboxBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageLetter;

  @NonNull
  public final RelativeLayout lytChecked;

  @NonNull
  public final RelativeLayout lytImage;

  /**
   * Found under the root as a LinearLayout, so it is a different object from getRoot().
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView message;

  private ItemInboxBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView date,
      @NonNull TextView email, @NonNull TextView from, @NonNull ImageView image,
      @NonNull TextView imageLetter, @NonNull RelativeLayout lytChecked,
      @NonNull RelativeLayout lytImage, @NonNull LinearLayout lytParent, @NonNull TextView message) {
    this.rootView = rootView;
    this.date = date;
    this.email = email;
    this.from = from;
    this.image = image;
    this.imageLetter = imageLetter;
    this.lytChecked = lytChecked;
    this.lytImage = lytImage;
    this.lytParent = lytParent;
    this.message = message;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself rather than the
    // parent, and that root is what bind needs. Attaching afterwards with addView requires a
    // non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // The nine lookups run in the order listed. If image exists but image_letter does not, the
    // block exits with id set to R.id.image_letter and the last four views are never searched.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Layout IDs use underscores while fields use camel case, so image_letter binds to
      // imageLetter. Renaming an ID in the layout means editing its lookup here.
      id = R.id.image_letter;
      TextView imageLetter = ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.lyt_checked;
      RelativeLayout lytChecked = ViewBindings.findChildViewById(rootView, id);
      if (lytChecked == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      RelativeLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind receives a view that is not a
      // MaterialRippleLayout.
      return new ItemInboxBinding((MaterialRippleLayout) rootView, date, email, from, image,
          imageLetter, lytChecked, lytImage, lytParent, message);
    }
    // Reached only after a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
