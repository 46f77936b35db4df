/*
 * Binds activity_button_basic, which exposes no child views, so the binding holds only its
 * NestedScrollView root.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melbelio.R;

public final class ActivityButtonBasicBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ActivityButtonBasicBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityButtonBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButtonBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_button_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButtonBasicBinding bind(@NonNull View rootView) {
    // A cast accepts null, so without this check a null root would yield a binding whose getRoot()
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NestedScrollView fails here with ClassCastException.
    return new ActivityButtonBasicBinding((NestedScrollView) rootView);
  }
}
