/*
 * Binds the view_notification_expanded_invoice layout: a LinearLayout root with a confirmation
 * Button and six TextViews, exposed as public final fields. The flow runs from inflate, which
 * builds the tree from the layout, to bind, which checks for each of the seven views in turn and
 * then calls the private constructor. If any view is missing, bind throws instead of returning,
 * and the message names the first id not found. Callers get the whole layout through getRoot and
 * each child through its field, with no further lookups.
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

/**
 * The TextView ids follow the layout, so one of them carries a remainder-style name although it is
 * bound from this invoice layout.
 */
public final class ViewNotificationExpandedInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvoiceConfirmation;

  @NonNull
  public final TextView tvAlarmNotifyMessage;

  @NonNull
  public final TextView tvInvoiceExpandedDueDate;

  @NonNull
  public final TextView tvInvoiceExpandedPeriode;

  @NonNull
  public final TextView tvInvoiceExpandedTotal;

  @NonNull
  public final TextView tvInvoiceExpandedUser;

  @NonNull
  public final TextView tvRemainderExpandedDescr;

  /**
   * Argument order matches bind's lookup order, Button first, then the six TextViews.
   */
  private ViewNotificationExpandedInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInvoiceConfirmation, @NonNull TextView tvAlarmNotifyMessage,
      @NonNull TextView tvInvoiceExpandedDueDate, @NonNull TextView tvInvoiceExpandedPeriode,
      @NonNull TextView tvInvoiceExpandedTotal, @NonNull TextView tvInvoiceExpandedUser,
      @NonNull TextView tvRemainderExpandedDescr) {
    this.rootView = rootView;
    this.btnInvoiceConfirmation = btnInvoiceConfirmation;
    this.tvAlarmNotifyMessage = tvAlarmNotifyMessage;
    this.tvInvoiceExpandedDueDate = tvInvoiceExpandedDueDate;
    this.tvInvoiceExpandedPeriode = tvInvoiceExpandedPeriode;
    this.tvInvoiceExpandedTotal = tvInvoiceExpandedTotal;
    this.tvInvoiceExpandedUser = tvInvoiceExpandedUser;
    this.tvRemainderExpandedDescr = tvRemainderExpandedDescr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same LinearLayout that bind cast and searched.
    return rootView;
  }

  @NonNull
  public static ViewNotificationExpandedInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationExpandedInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only as a source of layout params, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.view_notification_expanded_invoice, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks to attach, and only after inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationExpandedInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnInvoiceConfirmation;
      // If the Button is absent, the search stops here and the exception names
      // btnInvoiceConfirmation.
      Button btnInvoiceConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceConfirmation == null) {
        break missingId;
      }

      id = R.id.tvAlarmNotifyMessage;
      TextView tvAlarmNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNotifyMessage == null) {
        break missingId;
      }

      id = R.id.tvInvoiceExpandedDueDate;
      TextView tvInvoiceExpandedDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceExpandedDueDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceExpandedPeriode;
      TextView tvInvoiceExpandedPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceExpandedPeriode == null) {
        break missingId;
      }

      id = R.id.tvInvoiceExpandedTotal;
      TextView tvInvoiceExpandedTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceExpandedTotal == null) {
        break missingId;
      }

      // Example: with the first five views present and this one missing, id holds
      // R.id.tvInvoiceExpandedUser when the break fires, so tvRemainderExpandedDescr is never
      // searched for.
      id = R.id.tvInvoiceExpandedUser;
      TextView tvInvoiceExpandedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceExpandedUser == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedDescr;
      TextView tvRemainderExpandedDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderExpandedDescr == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root cast is the final
      // requirement.
      return new ViewNotificationExpandedInvoiceBinding((LinearLayout) rootView,
          btnInvoiceConfirmation, tvAlarmNotifyMessage, tvInvoiceExpandedDueDate,
          tvInvoiceExpandedPeriode, tvInvoiceExpandedTotal, tvInvoiceExpandedUser,
          tvRemainderExpandedDescr);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
