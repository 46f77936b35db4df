/*
 * Gives typed access to the views of the sheet_floating layout: three text views, a close image
 * button and a submit button under a LinearLayout root. Inflating creates the tree and hands it to
 * bind, which finds each child by id in a fixed order. The binding is built only once all five are
 * found, and the first missing one ends the search with an exception naming its id. The binding
 * keeps only these references and does no later lookups.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class SheetFloatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton submitRating;

  private SheetFloatingBinding(@NonNull LinearLayout rootView, @NonNull TextView brief,
      @NonNull ImageButton btClose, @NonNull TextView description, @NonNull TextView name,
      @NonNull AppCompatButton submitRating) {
    this.rootView = rootView;
    this.brief = brief;
    this.btClose = btClose;
    this.description = description;
    this.name = name;
    this.submitRating = submitRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFloatingBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // The labeled block works as a goto: each failed lookup breaks out to the shared throw below,
    // while id still holds the id that was not found. If brief and bt_close exist but description
    // does not, for example, the message names description, and name and submit_rating are never
    // looked up.
    missingId: {
      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit_rating;
      AppCompatButton submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SheetFloatingBinding((LinearLayout) rootView, brief, btClose, description, name,
          submitRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
