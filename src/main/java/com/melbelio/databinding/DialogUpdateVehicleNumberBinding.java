/*
 * Binds the dialog_update_vehicle_number layout to typed fields. inflate creates the views and
 * passes the root to bind, which resolves six children by id (two buttons, one edit text, two
 * LinearLayouts and a ProgressBar) and stores them through the private constructor. A root missing
 * any of them causes a NullPointerException naming the first absent id. A returned binding
 * therefore always holds non-null views, and its fields cannot be reassigned.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class DialogUpdateVehicleNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etVehicleNumber;

  @NonNull
  public final LinearLayout lyForm;

  @NonNull
  public final LinearLayout lyProgress;

  @NonNull
  public final ProgressBar updateProgressbar;

  /**
   * Reached only from bind, which has already checked every argument for null before calling it.
   */
  private DialogUpdateVehicleNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatEditText etVehicleNumber, @NonNull LinearLayout lyForm,
      @NonNull LinearLayout lyProgress, @NonNull ProgressBar updateProgressbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etVehicleNumber = etVehicleNumber;
    this.lyForm = lyForm;
    this.lyProgress = lyProgress;
    this.updateProgressbar = updateProgressbar;
  }

  /**
   * Returns the LinearLayout root, typed more narrowly than the View required by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVehicleNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVehicleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so inflation itself never attaches. The
    // parent is used only for layout params here.
    View root = inflater.inflate(R.layout.dialog_update_vehicle_number, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVehicleNumberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, with both
      // etVehicleNumber and updateProgressbar missing, the error names etVehicleNumber, since it
      // is checked first.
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

      id = R.id.etVehicleNumber;
      AppCompatEditText etVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      id = R.id.lyForm;
      LinearLayout lyForm = ViewBindings.findChildViewById(rootView, id);
      if (lyForm == null) {
        break missingId;
      }

      id = R.id.lyProgress;
      LinearLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      // lyProgress and updateProgressbar are separate required views, so the layout must contain
      // both ids.
      id = R.id.updateProgressbar;
      ProgressBar updateProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. A root of another
      // type fails here with a ClassCastException rather than the missing-view message.
      return new DialogUpdateVehicleNumberBinding((LinearLayout) rootView, btnCancel, btnSave,
          etVehicleNumber, lyForm, lyProgress, updateProgressbar);
    }
    // Converts the id left over from the failed step into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
