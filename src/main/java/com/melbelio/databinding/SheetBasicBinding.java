/*
 * Binds the sheet_basic layout, whose root is a LinearLayout, to two text views and two buttons.
 * The inflate overloads build the tree and call bind, which looks up the four ids in order. If all
 * exist, bind returns the binding; otherwise it throws a NullPointerException naming the first id
 * that is missing.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class SheetBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Filled from the id bt_close; btDetails below is likewise filled from bt_details.
   */
  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btDetails;

  @NonNull
  public final TextView name;

  private SheetBasicBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull Button btClose, @NonNull Button btDetails, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.btClose = btClose;
    this.btDetails = btDetails;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, with the parent used only
    // for layout params. Attaching follows attachToParent, which needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.sheet_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBasicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id holding the id that was not found.
    missingId: {
      // Lookups run in the order address, bt_close, bt_details, name. If bt_close and name were
      // both absent, only bt_close would be reported.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bt_close;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_details;
      Button btDetails = ViewBindings.findChildViewById(rootView, id);
      if (btDetails == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SheetBasicBinding((LinearLayout) rootView, address, btClose, btDetails, name);
    }
    // Converts the failed id into its full resource name, so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
