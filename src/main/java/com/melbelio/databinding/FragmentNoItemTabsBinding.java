/*
 * Binds fragment_no_item_tabs: a RelativeLayout root with three required children, the brief and
 * title TextViews and the image ImageView. inflate creates the tree and passes its root to bind.
 * bind finds the children by id in the order brief, image, title and throws a NullPointerException
 * naming the first missing id instead of returning a partial binding.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentNoItemTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private FragmentNoItemTabsBinding(@NonNull RelativeLayout rootView, @NonNull TextView brief,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.brief = brief;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoItemTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoItemTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached separately below. A
    // true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_item_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoItemTabsBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the code after the labeled block can name the view that was not
    // found. For example, a layout lacking image breaks out with id equal to R.id.image, and the
    // message names that id.
    int id;
    missingId: {
      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new FragmentNoItemTabsBinding((RelativeLayout) rootView, brief, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
