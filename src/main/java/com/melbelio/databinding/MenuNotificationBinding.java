/*
 * Binds the menu_notification layout, whose root is a FrameLayout, to a single child view,
 * notifBadge. inflate builds the tree and calls bind, which looks up that one id. If the layout
 * lacks it, bind throws a NullPointerException naming the id.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class MenuNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as View, so a view of any kind with this id is accepted.
   */
  @NonNull
  public final View notifBadge;

  private MenuNotificationBinding(@NonNull FrameLayout rootView, @NonNull View notifBadge) {
    this.rootView = rootView;
    this.notifBadge = notifBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's own root. Attaching happens only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.menu_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNotificationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With only one lookup, the only way out of this block other than the return is a missing
    // notif_badge.
    missingId: {
      id = R.id.notif_badge;
      View notifBadge = ViewBindings.findChildViewById(rootView, id);
      if (notifBadge == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new MenuNotificationBinding((FrameLayout) rootView, notifBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
