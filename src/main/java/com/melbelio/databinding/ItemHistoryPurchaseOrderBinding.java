/*
 * Inflates R.layout.item_history_purchase_order and holds its root MaterialRippleLayout, one image
 * view and seven text views in a single object whose fields are final and non-null. Both inflate
 * overloads end in bind, which looks each child up by ID and builds the object only after every
 * lookup succeeds. Callers can also skip inflation and call bind on a view tree they already hold,
 * provided its root is a MaterialRippleLayout.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melbelio.R;

/**
 * The constructor is private, so instances come only from bind, and every field has been checked
 * for null before anyone can read it.
 */
public final class ItemHistoryPurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalWeight;

  private ItemHistoryPurchaseOrderBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView ivCustomer, @NonNull TextView tvCustomer, @NonNull TextView tvDate,
      @NonNull TextView tvPrice, @NonNull TextView tvSales, @NonNull TextView tvStatus,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.ivCustomer = ivCustomer;
    this.tvCustomer = tvCustomer;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvTotalWeight = tvTotalWeight;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a view with no layout parameters from any container, left
    // unattached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout parameters are resolved
    // against it. Attaching happens on the next lines instead, so a true flag with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_history_purchase_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPurchaseOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // Lookups run in declaration order and stop at the first absent view. If tvDate is missing, id
    // holds R.id.tvDate when the block is left, and tvPrice through tvTotalWeight are never
    // searched.
    missingId: {
      id = R.id.ivCustomer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalWeight;
      TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a
      // MaterialRippleLayout, even when all eight children were found.
      return new ItemHistoryPurchaseOrderBinding((MaterialRippleLayout) rootView, ivCustomer,
          tvCustomer, tvDate, tvPrice, tvSales, tvStatus, tvTotal, tvTotalWeight);
    }
    // Only a break reaches this line, so id is always the ID of the first missing view, turned
    // here into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception rather than a null return, which keeps the @NonNull
    // contract of bind and both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
