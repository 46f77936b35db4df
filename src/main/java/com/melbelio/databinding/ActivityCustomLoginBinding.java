/*
 * Wraps the custom-login layout, whose only bound view is its ConstraintLayout root. inflate
 * builds the view tree and passes it to bind, which checks the root and casts it, with no child
 * lookups.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbelio.R;

public final class ActivityCustomLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so the static factories are the only way to create an instance.
   */
  private ActivityCustomLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the root, not the parent. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_custom_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomLoginBinding bind(@NonNull View rootView) {
    // Rejects a null root at runtime, since @NonNull alone does not.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityCustomLoginBinding((ConstraintLayout) rootView);
  }
}
