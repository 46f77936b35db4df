/*
 * Gives typed, non-null access to the views of one item_remainder row under a LinearLayout root: a
 * btnDeleteRemainder button and seven text views, from tv through tvServiceOdo. The inflate
 * overloads build the tree and defer to bind. bind resolves all eight children in declaration
 * order and passes them to the private constructor, so no field is ever null.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemRemainderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteRemainder;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCurrentOdo;

  @NonNull
  public final TextView tvNopol;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvServiceMsg;

  @NonNull
  public final TextView tvServiceOdo;

  private ItemRemainderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteRemainder, @NonNull TextView tv, @NonNull TextView tvCurrentOdo,
      @NonNull TextView tvNopol, @NonNull TextView tvRemainder, @NonNull TextView tvServiceDate,
      @NonNull TextView tvServiceMsg, @NonNull TextView tvServiceOdo) {
    this.rootView = rootView;
    this.btnDeleteRemainder = btnDeleteRemainder;
    this.tv = tv;
    this.tvCurrentOdo = tvCurrentOdo;
    this.tvNopol = tvNopol;
    this.tvRemainder = tvRemainder;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceMsg = tvServiceMsg;
    this.tvServiceOdo = tvServiceOdo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters here. Attaching is done by addView below, so
    // attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_remainder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemainderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the exception names the first child that is missing.
    // For example, if the first four of the eight lookups succeed and tvRemainder is missing, id
    // stays at R.id.tvRemainder and the last three are never checked.
    missingId: {
      id = R.id.btnDeleteRemainder;
      Button btnDeleteRemainder = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRemainder == null) {
        break missingId;
      }

      // The view with id tv is matched as a TextView like the rest; a view of another class under
      // this id throws ClassCastException on assignment.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCurrentOdo;
      TextView tvCurrentOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOdo == null) {
        break missingId;
      }

      id = R.id.tvNopol;
      TextView tvNopol = ViewBindings.findChildViewById(rootView, id);
      if (tvNopol == null) {
        break missingId;
      }

      id = R.id.tvRemainder;
      TextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.tvServiceDate;
      TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tvServiceMsg;
      TextView tvServiceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMsg == null) {
        break missingId;
      }

      id = R.id.tvServiceOdo;
      TextView tvServiceOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOdo == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned views. The root cast assumes a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemRemainderBinding((LinearLayout) rootView, btnDeleteRemainder, tv,
          tvCurrentOdo, tvNopol, tvRemainder, tvServiceDate, tvServiceMsg, tvServiceOdo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
