/*
 * Wraps the fragment_map_delivery_order layout, whose root must be a LinearLayout, in a binding
 * that exposes only that root. There are no child fields, so bind does no id lookups and only
 * checks for null and casts.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbelio.R;

public final class FragmentMapDeliveryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMapDeliveryOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_delivery_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapDeliveryOrderBinding bind(@NonNull View rootView) {
    // A null view is rejected at run time with the message "rootView". The @NonNull annotation
    // alone does not stop a null from arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a LinearLayout.
    return new FragmentMapDeliveryOrderBinding((LinearLayout) rootView);
  }
}
