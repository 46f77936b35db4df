/*
 * Binds the notification_small layout, whose root is a LinearLayout, to its one title text view.
 * inflate builds the tree and hands the root to bind. bind looks up notification_title and either
 * returns the binding or throws a NullPointerException carrying that id's resource name.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class NotificationSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field notificationTitle is filled from the id notification_title.
   */
  @NonNull
  public final TextView notificationTitle;

  private NotificationSmallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than the parent. An
    // attachToParent of true then requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The break below is taken only when notification_title is absent, which leaves id set to that
    // id.
    missingId: {
      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type fails with a ClassCastException.
      return new NotificationSmallBinding((LinearLayout) rootView, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
