/*
 * Binds the layout_notify layout, whose root is a LinearLayoutCompat, to fields for its
 * containers, close button, title, message list and swipe-to-refresh wrapper. inflate creates the
 * tree and calls bind. bind looks up six child ids in order and throws a NullPointerException
 * naming the first one that is missing. The layoutNotify field is not looked up by id: it is the
 * root itself, so layoutNotify and getRoot refer to the same object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class LayoutNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final LinearLayout layoutCloseButton;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayoutCompat layoutNotify;

  @NonNull
  public final ImageView notifyCloseButton;

  @NonNull
  public final TextView notifyTitle;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private LayoutNotifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout layoutBody, @NonNull LinearLayout layoutCloseButton,
      @NonNull LinearLayoutCompat layoutNotify, @NonNull ImageView notifyCloseButton,
      @NonNull TextView notifyTitle, @NonNull RecyclerView recyclerViewMessages,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.layoutBody = layoutBody;
    this.layoutCloseButton = layoutCloseButton;
    this.layoutNotify = layoutNotify;
    this.notifyCloseButton = notifyCloseButton;
    this.notifyTitle = notifyTitle;
    this.recyclerViewMessages = recyclerViewMessages;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching happens only
    // through attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this block with id set is how a missing view reaches the throw below.
    missingId: {
      id = R.id.layoutBody;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layoutCloseButton;
      LinearLayout layoutCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseButton == null) {
        break missingId;
      }

      // The root itself is taken as layoutNotify, so this step cannot fail on a missing id. It
      // fails only with a ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat layoutNotify = (LinearLayoutCompat) rootView;

      id = R.id.notifyCloseButton;
      ImageView notifyCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyCloseButton == null) {
        break missingId;
      }

      id = R.id.notifyTitle;
      TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewMessages;
      RecyclerView recyclerViewMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessages == null) {
        break missingId;
      }

      // The field swipeLayout is filled from the id swipe_layout; the lookup must use the id
      // exactly as the layout declares it.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new LayoutNotifyBinding((LinearLayoutCompat) rootView, layoutBody, layoutCloseButton,
          layoutNotify, notifyCloseButton, notifyTitle, recyclerViewMessages, swipeLayout);
    }
    // Reached only after a failed lookup, and never for layoutNotify, since that step sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
