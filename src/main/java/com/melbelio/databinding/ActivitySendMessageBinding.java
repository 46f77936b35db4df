/*
 * Gives typed access to the activity_send_message layout: an image button, a send button, two
 * checkboxes and three editable text fields, all under a LinearLayoutCompat root. inflate creates
 * the tree and passes it to bind. bind resolves the seven children in declaration order and either
 * returns a binding whose fields are all non-null or throws naming the first child not found.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * Only wraps views; reading text from the fields or the checked state of the boxes is left to the
 * caller.
 */
public final class ActivitySendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnSelectUser;

  @NonNull
  public final AppCompatButton btnSendMessage;

  @NonNull
  public final AppCompatCheckBox checkAllUser;

  @NonNull
  public final AppCompatCheckBox checkboxCloseIfSent;

  /**
   * tvCategory, tvDestinations and tvMessages are declared as AppCompatEditText, so they accept
   * input as well as showing text.
   */
  @NonNull
  public final AppCompatEditText tvCategory;

  @NonNull
  public final AppCompatEditText tvDestinations;

  @NonNull
  public final AppCompatEditText tvMessages;

  private ActivitySendMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnSelectUser, @NonNull AppCompatButton btnSendMessage,
      @NonNull AppCompatCheckBox checkAllUser, @NonNull AppCompatCheckBox checkboxCloseIfSent,
      @NonNull AppCompatEditText tvCategory, @NonNull AppCompatEditText tvDestinations,
      @NonNull AppCompatEditText tvMessages) {
    this.rootView = rootView;
    this.btnSelectUser = btnSelectUser;
    this.btnSendMessage = btnSendMessage;
    this.checkAllUser = checkAllUser;
    this.checkboxCloseIfSent = checkboxCloseIfSent;
    this.tvCategory = tvCategory;
    this.tvDestinations = tvDestinations;
    this.tvMessages = tvMessages;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the parent, when given, only
    // supplies layout parameters until the attachToParent branch adds the root below.
    View root = inflater.inflate(R.layout.activity_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the throw after this block reports exactly the view
    // that was null; for example, checkboxCloseIfSent when the first three views were found.
    missingId: {
      id = R.id.btnSelectUser;
      // btnSelectUser is a plain ImageButton rather than an AppCompat widget, so the layout must
      // use a type assignable to ImageButton for this id.
      ImageButton btnSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectUser == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      AppCompatButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.checkAllUser;
      AppCompatCheckBox checkAllUser = ViewBindings.findChildViewById(rootView, id);
      if (checkAllUser == null) {
        break missingId;
      }

      id = R.id.checkboxCloseIfSent;
      AppCompatCheckBox checkboxCloseIfSent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCloseIfSent == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatEditText tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDestinations;
      AppCompatEditText tvDestinations = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinations == null) {
        break missingId;
      }

      id = R.id.tvMessages;
      AppCompatEditText tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivitySendMessageBinding((LinearLayoutCompat) rootView, btnSelectUser,
          btnSendMessage, checkAllUser, checkboxCloseIfSent, tvCategory, tvDestinations,
          tvMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
