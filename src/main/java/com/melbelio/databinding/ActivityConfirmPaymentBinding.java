/*
 * Binds the payment-confirmation layout, which has a LinearLayout root, to thirteen typed
 * children: four EditText fields, one Button, one ImageView, two LinearLayout rows and five
 * TextViews. inflate creates the view tree and hands it to bind. bind resolves each id in field
 * order and builds the binding only when every view exists. Otherwise it throws with the resource
 * name of the first missing id. Fields are final and set once by the private constructor, so a
 * binding's views never change after creation.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityConfirmPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView, not a Button, so only View and ImageView members apply to it.
   */
  @NonNull
  public final ImageView btnPaidDate;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etATM;

  @NonNull
  public final EditText etJumlahDibayar;

  @NonNull
  public final EditText etNamaPemilikRekening;

  /**
   * Declared as a TextView, not an EditText, so getText returns a CharSequence rather than an
   * Editable.
   */
  @NonNull
  public final TextView etPaidDate;

  @NonNull
  public final EditText etRekening;

  @NonNull
  public final LinearLayout lyTglGaransi;

  @NonNull
  public final LinearLayout lyTglInstall;

  @NonNull
  public final TextView tvInvNumber;

  @NonNull
  public final TextView tvInvoiceMonth;

  @NonNull
  public final TextView tvInvoiceTotal;

  @NonNull
  public final TextView tvInvoiceYear;

  /**
   * Arguments arrive in the order bind resolves them, and every one has already been null-checked.
   */
  private ActivityConfirmPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPaidDate, @NonNull Button btnSave, @NonNull EditText etATM,
      @NonNull EditText etJumlahDibayar, @NonNull EditText etNamaPemilikRekening,
      @NonNull TextView etPaidDate, @NonNull EditText etRekening,
      @NonNull LinearLayout lyTglGaransi, @NonNull LinearLayout lyTglInstall,
      @NonNull TextView tvInvNumber, @NonNull TextView tvInvoiceMonth,
      @NonNull TextView tvInvoiceTotal, @NonNull TextView tvInvoiceYear) {
    this.rootView = rootView;
    this.btnPaidDate = btnPaidDate;
    this.btnSave = btnSave;
    this.etATM = etATM;
    this.etJumlahDibayar = etJumlahDibayar;
    this.etNamaPemilikRekening = etNamaPemilikRekening;
    this.etPaidDate = etPaidDate;
    this.etRekening = etRekening;
    this.lyTglGaransi = lyTglGaransi;
    this.lyTglInstall = lyTglInstall;
    this.tvInvNumber = tvInvNumber;
    this.tvInvoiceMonth = tvInvoiceMonth;
    this.tvInvoiceTotal = tvInvoiceTotal;
    this.tvInvoiceYear = tvInvoiceYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view. The optional addView then
    // attaches it, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing.
      id = R.id.btnPaidDate;
      ImageView btnPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (btnPaidDate == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etATM;
      EditText etATM = ViewBindings.findChildViewById(rootView, id);
      if (etATM == null) {
        break missingId;
      }

      id = R.id.etJumlahDibayar;
      EditText etJumlahDibayar = ViewBindings.findChildViewById(rootView, id);
      if (etJumlahDibayar == null) {
        break missingId;
      }

      id = R.id.etNamaPemilikRekening;
      EditText etNamaPemilikRekening = ViewBindings.findChildViewById(rootView, id);
      if (etNamaPemilikRekening == null) {
        break missingId;
      }

      id = R.id.etPaidDate;
      TextView etPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (etPaidDate == null) {
        break missingId;
      }

      id = R.id.etRekening;
      EditText etRekening = ViewBindings.findChildViewById(rootView, id);
      if (etRekening == null) {
        break missingId;
      }

      // Both row containers are checked like leaf views, so either one missing fails the whole
      // bind.
      id = R.id.lyTglGaransi;
      LinearLayout lyTglGaransi = ViewBindings.findChildViewById(rootView, id);
      if (lyTglGaransi == null) {
        break missingId;
      }

      id = R.id.lyTglInstall;
      LinearLayout lyTglInstall = ViewBindings.findChildViewById(rootView, id);
      if (lyTglInstall == null) {
        break missingId;
      }

      id = R.id.tvInvNumber;
      TextView tvInvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvNumber == null) {
        break missingId;
      }

      id = R.id.tvInvoiceMonth;
      TextView tvInvoiceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMonth == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTotal;
      TextView tvInvoiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTotal == null) {
        break missingId;
      }

      id = R.id.tvInvoiceYear;
      TextView tvInvoiceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceYear == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root of the wrong type
      // raises ClassCastException rather than the missing-view error.
      return new ActivityConfirmPaymentBinding((LinearLayout) rootView, btnPaidDate, btnSave, etATM,
          etJumlahDibayar, etNamaPemilikRekening, etPaidDate, etRekening, lyTglGaransi,
          lyTglInstall, tvInvNumber, tvInvoiceMonth, tvInvoiceTotal, tvInvoiceYear);
    }
    // If etRekening and tvInvoiceYear are both absent, id holds R.id.etRekening here, because that
    // check runs first and ends the block. The message then ends with "id/etRekening".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
