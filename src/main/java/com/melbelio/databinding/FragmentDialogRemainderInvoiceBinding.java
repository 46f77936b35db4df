/*
 * Binds the fragment_dialog_remainder_invoice layout to typed references. inflate builds the view
 * tree from the layout resource and hands it to bind, which looks up two Buttons and five
 * TextViews below the root and passes them to the private constructor. Both inflate overloads end
 * in bind, so a binding either holds all seven views or is never created. A missing view aborts
 * bind with a NullPointerException that names its resource id. After construction the object keeps
 * no further state, and getRoot returns the same FrameLayout on every call.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentDialogRemainderInvoiceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the root it receives to FrameLayout,
   * so a layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView invNumber;

  @NonNull
  public final TextView periode;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView total;

  private FragmentDialogRemainderInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnDelete, @NonNull TextView dueDate,
      @NonNull TextView invNumber, @NonNull TextView periode, @NonNull TextView status,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.dueDate = dueDate;
    this.invNumber = invNumber;
    this.periode = periode;
    this.status = status;
    this.total = total;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRemainderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent LayoutParams to apply to the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRemainderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // always left false here and is done by addView below, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dialog_remainder_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRemainderInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the error lines, so those lines run
    // only when a lookup returned null.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.inv_number;
      TextView invNumber = ViewBindings.findChildViewById(rootView, id);
      if (invNumber == null) {
        break missingId;
      }

      id = R.id.periode;
      TextView periode = ViewBindings.findChildViewById(rootView, id);
      if (periode == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      return new FragmentDialogRemainderInvoiceBinding((FrameLayout) rootView, btnConfirm,
          btnDelete, dueDate, invNumber, periode, status, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
