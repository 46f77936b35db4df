/*
 * Gives typed, non-null access to the single tvDescr text view of the item_object_type layout,
 * whose root is a LinearLayout. inflate builds the tree, and bind checks the one child before the
 * private constructor stores it.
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

public final class ItemObjectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescr;

  private ItemObjectTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescr) {
    this.rootView = rootView;
    this.tvDescr = tvDescr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. Attaching is the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_object_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectTypeBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the only message bind can raise names R.id.tvDescr. Once the child
    // is found, a root that is not a LinearLayout throws ClassCastException at the cast.
    missingId: {
      id = R.id.tvDescr;
      TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      return new ItemObjectTypeBinding((LinearLayout) rootView, tvDescr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
