/*
 * Binds the view_notification_collapsed_invoice layout, a LinearLayout root with three TextViews.
 * inflate turns the layout into views and passes the root to bind, which finds each TextView under
 * it and stores them in a new binding. A missing view causes a NullPointerException carrying that
 * view's resource name instead of a binding with a null field.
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

/**
 * Instances are built only by bind, so every public field points at a view that was found in the
 * bound tree.
 */
public final class ViewNotificationCollapsedInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlarmNotifyMessage;

  @NonNull
  public final TextView tvInvoiceCollapsedPeriode;

  @NonNull
  public final TextView tvInvoiceCollapsedTotal;

  /**
   * Takes views already found by bind, in the same order as the fields.
   */
  private ViewNotificationCollapsedInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlarmNotifyMessage, @NonNull TextView tvInvoiceCollapsedPeriode,
      @NonNull TextView tvInvoiceCollapsedTotal) {
    this.rootView = rootView;
    this.tvAlarmNotifyMessage = tvAlarmNotifyMessage;
    this.tvInvoiceCollapsedPeriode = tvInvoiceCollapsedPeriode;
    this.tvInvoiceCollapsedTotal = tvInvoiceCollapsedTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationCollapsedInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unparented; a caller that needs it in a container must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationCollapsedInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller passed; the flag is applied on the next line
    // instead.
    View root = inflater.inflate(R.layout.view_notification_collapsed_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationCollapsedInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvAlarmNotifyMessage;
      // Lookups run top to bottom, and a null at any step skips the rest.
      TextView tvAlarmNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNotifyMessage == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCollapsedPeriode;
      TextView tvInvoiceCollapsedPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCollapsedPeriode == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCollapsedTotal;
      TextView tvInvoiceCollapsedTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCollapsedTotal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all three TextViews were
      // found.
      return new ViewNotificationCollapsedInvoiceBinding((LinearLayout) rootView,
          tvAlarmNotifyMessage, tvInvoiceCollapsedPeriode, tvInvoiceCollapsedTotal);
    }
    // Example: if only tvInvoiceCollapsedTotal is absent, the first two lookups pass, id ends as
    // R.id.tvInvoiceCollapsedTotal, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
