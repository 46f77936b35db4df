/*
 * Binds the fragment_dialog_command_response layout, whose LinearLayout root holds two buttons,
 * btnClose and btnDelete, and a TextView, msg. inflate creates the views and passes the root to
 * bind. bind looks up the three children in order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentDialogCommandResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final TextView msg;

  /**
   * Only bind calls this, with arguments it has already checked for null. The two AppCompatButton
   * parameters must stay in this order.
   */
  private FragmentDialogCommandResponseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnDelete,
      @NonNull TextView msg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.msg = msg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is exposed as a LinearLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static FragmentDialogCommandResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCommandResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the attach, if requested, is done just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_command_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCommandResponseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked in order btnClose, btnDelete, msg. With only msg missing, the two buttons are
      // found first and the error then names msg.
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new FragmentDialogCommandResponseBinding((LinearLayout) rootView, btnClose, btnDelete,
          msg);
    }
    // Turns the id of the failed lookup into its full resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
