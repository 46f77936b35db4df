/*
 * Binds the SMS layout, a LinearLayout root, to eleven Buttons, a TextView and an EditText. The
 * inflate overloads build the view tree and hand its root to bind. bind looks up all thirteen
 * children by ID in one fixed sequence and constructs the binding only when every lookup succeeds.
 * The first absent view ends the sequence with a NullPointerException that carries that view's
 * resource name.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApn;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnConversation;

  @NonNull
  public final Button btnDomain;

  @NonNull
  public final Button btnFactory;

  @NonNull
  public final Button btnGprsset;

  @NonNull
  public final Button btnInbox;

  @NonNull
  public final Button btnIp;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnStatus;

  /**
   * A plain TextView, so the phone value is shown rather than edited through this field.
   */
  @NonNull
  public final TextView txtPhone;

  /**
   * The only editable child in this binding, unlike txtPhone.
   */
  @NonNull
  public final EditText txtSms;

  /**
   * Parameters follow the lookup order in bind; adding a view means updating the field, this
   * signature and the call in bind together.
   */
  private ActivitySmsBinding(@NonNull LinearLayout rootView, @NonNull Button btnApn,
      @NonNull Button btnCall, @NonNull Button btnConversation, @NonNull Button btnDomain,
      @NonNull Button btnFactory, @NonNull Button btnGprsset, @NonNull Button btnInbox,
      @NonNull Button btnIp, @NonNull Button btnReset, @NonNull Button btnSend,
      @NonNull Button btnStatus, @NonNull TextView txtPhone, @NonNull EditText txtSms) {
    this.rootView = rootView;
    this.btnApn = btnApn;
    this.btnCall = btnCall;
    this.btnConversation = btnConversation;
    this.btnDomain = btnDomain;
    this.btnFactory = btnFactory;
    this.btnGprsset = btnGprsset;
    this.btnInbox = btnInbox;
    this.btnIp = btnIp;
    this.btnReset = btnReset;
    this.btnSend = btnSend;
    this.btnStatus = btnStatus;
    this.txtPhone = txtPhone;
    this.txtSms = txtSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root so bind can cast it; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so the reported ID is always the
      // earliest missing view in that order.
      id = R.id.btnApn;
      Button btnApn = ViewBindings.findChildViewById(rootView, id);
      if (btnApn == null) {
        break missingId;
      }

      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnConversation;
      Button btnConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnConversation == null) {
        break missingId;
      }

      id = R.id.btnDomain;
      Button btnDomain = ViewBindings.findChildViewById(rootView, id);
      if (btnDomain == null) {
        break missingId;
      }

      id = R.id.btnFactory;
      Button btnFactory = ViewBindings.findChildViewById(rootView, id);
      if (btnFactory == null) {
        break missingId;
      }

      id = R.id.btnGprsset;
      Button btnGprsset = ViewBindings.findChildViewById(rootView, id);
      if (btnGprsset == null) {
        break missingId;
      }

      id = R.id.btnInbox;
      Button btnInbox = ViewBindings.findChildViewById(rootView, id);
      if (btnInbox == null) {
        break missingId;
      }

      id = R.id.btnIp;
      Button btnIp = ViewBindings.findChildViewById(rootView, id);
      if (btnIp == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnStatus;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      // The layout must declare a TextView or subclass under this ID for the typed lookup to
      // succeed.
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtSms;
      // Must be an EditText or subclass in the layout, unlike txtPhone.
      EditText txtSms = ViewBindings.findChildViewById(rootView, id);
      if (txtSms == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySmsBinding((LinearLayout) rootView, btnApn, btnCall, btnConversation,
          btnDomain, btnFactory, btnGprsset, btnInbox, btnIp, btnReset, btnSend, btnStatus,
          txtPhone, txtSms);
    }
    // For example, if btnInbox and btnSend are both missing, the sequence stops at btnInbox and
    // the message names it alone; btnSend surfaces only after btnInbox is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
