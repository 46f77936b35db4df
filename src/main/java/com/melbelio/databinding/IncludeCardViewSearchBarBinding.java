/*
 * Wraps the include_card_view_search_bar layout, whose root is a CardView, in a binding that
 * exposes only that root; no child views are looked up, so bind cannot fail on a missing id.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melbelio.R;

public final class IncludeCardViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private IncludeCardViewSearchBarBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_card_view_search_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardViewSearchBarBinding bind(@NonNull View rootView) {
    // Explicit check, since the @NonNull annotation alone does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CardView or the cast throws ClassCastException.
    return new IncludeCardViewSearchBarBinding((CardView) rootView);
  }
}
