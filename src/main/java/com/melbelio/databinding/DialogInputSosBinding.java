/*
 * Binds the dialog_input_sos layout to typed references for its cancel and save buttons, three SOS
 * text inputs and its action container. Each inflate overload ends in bind, which resolves the six
 * views in declaration order and throws a NullPointerException naming the first id it cannot find.
 * A binding that is returned therefore always holds six non-null views, and all of its fields are
 * final.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogInputSosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * etSOS1, etSOS2 and etSOS3 are separate fields bound by their own ids; this class neither
   * validates nor combines their text.
   */
  @NonNull
  public final TextInputEditText etSOS1;

  @NonNull
  public final TextInputEditText etSOS2;

  @NonNull
  public final TextInputEditText etSOS3;

  @NonNull
  public final LinearLayout lytAction;

  /**
   * Private and called only by bind once all six views have been found.
   */
  private DialogInputSosBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSave, @NonNull TextInputEditText etSOS1,
      @NonNull TextInputEditText etSOS2, @NonNull TextInputEditText etSOS3,
      @NonNull LinearLayout lytAction) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etSOS1 = etSOS1;
    this.etSOS2 = etSOS2;
    this.etSOS3 = etSOS3;
    this.lytAction = lytAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false for attaching to the inflater and adds the root to parent itself, so parent must
   * be non-null when attachToParent is true; the inflater can still use parent to build layout
   * params.
   */
  @NonNull
  public static DialogInputSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root, since the cast in the final constructor call otherwise throws
   * ClassCastException; the views are searched for beneath rootView.
   */
  @NonNull
  public static DialogInputSosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etSOS1;
      TextInputEditText etSOS1 = ViewBindings.findChildViewById(rootView, id);
      if (etSOS1 == null) {
        break missingId;
      }

      id = R.id.etSOS2;
      TextInputEditText etSOS2 = ViewBindings.findChildViewById(rootView, id);
      if (etSOS2 == null) {
        break missingId;
      }

      id = R.id.etSOS3;
      TextInputEditText etSOS3 = ViewBindings.findChildViewById(rootView, id);
      if (etSOS3 == null) {
        break missingId;
      }

      // The layout id lyt_action fills the field lytAction.
      id = R.id.lyt_action;
      LinearLayout lytAction = ViewBindings.findChildViewById(rootView, id);
      if (lytAction == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new DialogInputSosBinding((LinearLayout) rootView, btnCancel, btnSave, etSOS1, etSOS2,
          etSOS3, lytAction);
    }
    // id holds the first id that found nothing; for example, with etSOS2 and etSOS3 both missing,
    // the message names etSOS2 and etSOS3 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
