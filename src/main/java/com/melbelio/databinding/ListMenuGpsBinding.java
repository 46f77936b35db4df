/*
 * Binds the list_menu_gps layout, whose root is a MaterialRippleLayout from the materialripple
 * library. Its fields cover an image, a parent LinearLayout, an image button and two text views.
 * inflate builds the view tree and passes its root to bind. bind finds the five child ids in order
 * and either returns a full binding or throws a NullPointerException naming the first id that is
 * missing.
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

public final class ListMenuGpsBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView txtCommand;

  @NonNull
  public final TextView txtDescr;

  private ListMenuGpsBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout lytParent, @NonNull ImageButton more, @NonNull TextView txtCommand,
      @NonNull TextView txtDescr) {
    this.rootView = rootView;
    this.image = image;
    this.lytParent = lytParent;
    this.more = more;
    this.txtCommand = txtCommand;
    this.txtDescr = txtDescr;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMenuGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMenuGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, with the parent only
    // supplying layout params. Attaching depends on attachToParent, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_menu_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMenuGpsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block, leaving id set to the failed lookup for the
    // message below.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The field lytParent is filled from the id lyt_parent; the lookup must use the id exactly
      // as the layout declares it.
      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.txtCommand;
      TextView txtCommand = ViewBindings.findChildViewById(rootView, id);
      if (txtCommand == null) {
        break missingId;
      }

      id = R.id.txtDescr;
      TextView txtDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtDescr == null) {
        break missingId;
      }

      // Every child was found; the root must be a MaterialRippleLayout for this cast to succeed.
      return new ListMenuGpsBinding((MaterialRippleLayout) rootView, image, lytParent, more,
          txtCommand, txtDescr);
    }
    // Converts the failed id into its resource name. For example, if the more button were absent,
    // the message would carry the full resource name of R.id.more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
