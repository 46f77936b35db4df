/*
 * Binds the fragment_link_gps layout, exposing only its root FrameLayout through getRoot and no
 * child views. inflate creates the tree and passes it to bind, which checks it for null and casts
 * it.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbelio.R;

public final class FragmentLinkGpsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLinkGpsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_link_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkGpsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups run, so bind fails only on a null root above or on a root that is not a
    // FrameLayout, which throws a ClassCastException here.
    return new FragmentLinkGpsBinding((FrameLayout) rootView);
  }
}
