/*
 * Gives typed, non-null access to the views of one item_search_gps row under a LinearLayout root:
 * the Nopol, tvImei and tvPhone text views, the btnStatus button, and the lineTop and lineBottom
 * views. bind resolves the six children by id in a fixed order and the private constructor stores
 * them. The inflate overloads only build the tree first.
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

public final class ItemSearchGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Nopol;

  @NonNull
  public final Button btnStatus;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvPhone;

  private ItemSearchGpsBinding(@NonNull LinearLayout rootView, @NonNull TextView Nopol,
      @NonNull Button btnStatus, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView tvImei, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.btnStatus = btnStatus;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvImei = tvImei;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout parameters without attaching. The addView below
    // attaches on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGpsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break always reports the first absent child. With
    // Nopol and btnStatus found but no lineBottom, the exception names R.id.lineBottom.
    missingId: {
      id = R.id.Nopol;
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      id = R.id.btnStatus;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      // lineBottom and lineTop are typed as plain View, so any view class with these ids passes.
      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new ItemSearchGpsBinding((LinearLayout) rootView, Nopol, btnStatus, lineBottom,
          lineTop, tvImei, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
