/*
 * Gives typed, non-null access to the views of one item_message row: a delete button, a category
 * label, and content, date and sender text views under a LinearLayoutCompat root. The one-argument
 * inflate delegates with no parent, and the full inflate builds the tree. bind then resolves the
 * five children in a fixed order before the private constructor stores them.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView msgCategory;

  @NonNull
  public final AppCompatTextView msgContent;

  @NonNull
  public final AppCompatTextView msgDate;

  @NonNull
  public final AppCompatTextView msgSender;

  private ItemMessageBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageButton btnDelete,
      @NonNull TextView msgCategory, @NonNull AppCompatTextView msgContent,
      @NonNull AppCompatTextView msgDate, @NonNull AppCompatTextView msgSender) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.msgCategory = msgCategory;
    this.msgContent = msgContent;
    this.msgDate = msgDate;
    this.msgSender = msgSender;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters. addView below
    // runs when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnDelete, msgCategory, msgContent, msgDate, msgSender, and the first one
    // missing ends the block. For example, with the first three present and no msgDate, id is
    // R.id.msgDate at the break, the exception names it, and msgSender is never checked.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.msgCategory;
      TextView msgCategory = ViewBindings.findChildViewById(rootView, id);
      if (msgCategory == null) {
        break missingId;
      }

      id = R.id.msgContent;
      AppCompatTextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msgDate;
      AppCompatTextView msgDate = ViewBindings.findChildViewById(rootView, id);
      if (msgDate == null) {
        break missingId;
      }

      id = R.id.msgSender;
      AppCompatTextView msgSender = ViewBindings.findChildViewById(rootView, id);
      if (msgSender == null) {
        break missingId;
      }

      // This line is reached only when all five children were found, so every field is non-null.
      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemMessageBinding((LinearLayoutCompat) rootView, btnDelete, msgCategory,
          msgContent, msgDate, msgSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
