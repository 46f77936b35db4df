/*
 * Binds the item_device_tracker layout's LinearLayout root and its four children, three TextViews
 * and an ImageView, to typed fields. inflate creates the view hierarchy and delegates to bind,
 * which resolves each child by id and throws on the first one that is absent, so a returned
 * binding has all four references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemDeviceTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Nopol;

  @NonNull
  public final ImageView picCar;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvRealName;

  private ItemDeviceTrackerBinding(@NonNull LinearLayout rootView, @NonNull TextView Nopol,
      @NonNull ImageView picCar, @NonNull TextView tvImei, @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.picCar = picCar;
    this.tvImei = tvImei;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params suited to that parent while
    // staying detached until addView.
    View root = inflater.inflate(R.layout.item_device_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTrackerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.Nopol;
      // findChildViewById returns null for an absent id instead of throwing, and the labelled
      // block turns each null into one shared error path.
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      id = R.id.picCar;
      ImageView picCar = ViewBindings.findChildViewById(rootView, id);
      if (picCar == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast even though all ids
      // matched.
      return new ItemDeviceTrackerBinding((LinearLayout) rootView, Nopol, picCar, tvImei,
          tvRealName);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
