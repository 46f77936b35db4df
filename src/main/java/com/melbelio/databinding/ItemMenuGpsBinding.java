/*
 * Inflates R.layout.item_menu_gps and binds its LinearLayout root with two TextView fields,
 * descrMenu and titleMenu. Both inflate overloads end in bind, which needs both views present and
 * a LinearLayout root.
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

public final class ItemMenuGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descrMenu;

  @NonNull
  public final TextView titleMenu;

  private ItemMenuGpsBinding(@NonNull LinearLayout rootView, @NonNull TextView descrMenu,
      @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.descrMenu = descrMenu;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but attaching waits for the next lines, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_menu_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuGpsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // descrMenu is searched first, so when both views are absent the exception names descrMenu.
    missingId: {
      id = R.id.descrMenu;
      TextView descrMenu = ViewBindings.findChildViewById(rootView, id);
      if (descrMenu == null) {
        break missingId;
      }

      id = R.id.titleMenu;
      TextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMenuGpsBinding((LinearLayout) rootView, descrMenu, titleMenu);
    }
    // Reached only through a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
