/*
 * Binds the first form-input layout to an upload button and a description edit field on a
 * LinearLayout root. inflate builds the view tree, and bind checks that both children exist before
 * it creates the instance.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityFormInput1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etDescr;

  private ActivityFormInput1Binding(@NonNull LinearLayout rootView, @NonNull Button btnUpload,
      @NonNull EditText etDescr) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etDescr = etDescr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormInput1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormInput1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that the inflater returns the layout root; attaching, when
    // asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_form_input1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormInput1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // btnUpload is checked first and etDescr second, so when both are missing the error names
    // btnUpload.
    missingId: {
      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etDescr;
      EditText etDescr = ViewBindings.findChildViewById(rootView, id);
      if (etDescr == null) {
        break missingId;
      }

      return new ActivityFormInput1Binding((LinearLayout) rootView, btnUpload, etDescr);
    }
    // Both ids are resolved to full resource names, so the message shows the entry name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
