/*
 * Binds the label_marker layout: a LinearLayout root holding an ImageView ivMarker and a TextView
 * labelMarker. The inflate overloads build the tree and hand the root to bind. bind looks both ids
 * up in that order and throws a NullPointerException naming the first one missing, so a binding
 * always carries both views.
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

public final class LabelMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView labelMarker;

  /**
   * Only bind calls this private constructor, and only after both lookups returned non-null views.
   */
  private LabelMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarker,
      @NonNull TextView labelMarker) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.labelMarker = labelMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.label_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivMarker is missing, labelMarker is never searched, and the message names ivMarker even
      // when both are absent.
      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.labelMarker;
      TextView labelMarker = ViewBindings.findChildViewById(rootView, id);
      if (labelMarker == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type fails here with a
      // ClassCastException.
      return new LabelMarkerBinding((LinearLayout) rootView, ivMarker, labelMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
