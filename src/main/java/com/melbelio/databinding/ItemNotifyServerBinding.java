/*
 * Gives typed, non-null access to the btnDelete and tvMsg views of the item_notify_server layout,
 * under a LinearLayoutCompat root. The inflate overloads build the tree and hand it to bind, which
 * checks both children before calling the private constructor.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemNotifyServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView tvMsg;

  private ItemNotifyServerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so passing attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_notify_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyServerBinding bind(@NonNull View rootView) {
    int id;
    // btnDelete is checked first; if it exists but tvMsg does not, id is R.id.tvMsg at the break.
    // btnDelete is typed AppCompatTextView, so the view with that id must be one, or the
    // assignment throws ClassCastException.
    missingId: {
      id = R.id.btnDelete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ItemNotifyServerBinding((LinearLayoutCompat) rootView, btnDelete, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
