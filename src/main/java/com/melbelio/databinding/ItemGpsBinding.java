/*
 * Binds the item_gps layout: a LinearLayout root holding an ImageView, an ImageButton and a
 * TextView, each exposed as a final field. Inflation and binding follow one path, inflate to bind,
 * and bind builds the object only when all three ids resolve.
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

import com.melbelio.R;

public final class ItemGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView nopol;

  private ItemGpsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageButton more, @NonNull TextView nopol) {
    this.rootView = rootView;
    this.image = image;
    this.more = more;
    this.nopol = nopol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false for attaching; the binding attaches the root itself so it can
    // wrap that root rather than the parent.
    View root = inflater.inflate(R.layout.item_gps, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nopol;
      TextView nopol = ViewBindings.findChildViewById(rootView, id);
      if (nopol == null) {
        break missingId;
      }

      // All three lookups passed; the LinearLayout cast requires that type at the root.
      return new ItemGpsBinding((LinearLayout) rootView, image, more, nopol);
    }
    // Reached only by a break, with id set to the last lookup tried, e.g. R.id.more when image was
    // found but more was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
