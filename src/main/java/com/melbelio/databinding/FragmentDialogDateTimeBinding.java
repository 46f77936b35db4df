/*
 * Binds the fragment_dialog_date_time layout: a LinearLayout root holding btnCancel, btnOk, a
 * DatePicker and a TimePicker. inflate creates the views and forwards the root to bind. bind looks
 * up each child by id and builds the binding through the private constructor, so every public
 * field is non-null once an instance exists. If any view is absent, bind throws and names the
 * first missing id instead of returning.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentDialogDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final DatePicker datePicker1;

  @NonNull
  public final TimePicker timePicker1;

  /**
   * The only constructor is private, which routes all creation through bind and its null checks.
   */
  private FragmentDialogDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull DatePicker datePicker1, @NonNull TimePicker timePicker1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.datePicker1 = datePicker1;
    this.timePicker1 = timePicker1;
  }

  /**
   * Returns the LinearLayout root that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because attachToParent is not forwarded. The manual addView
    // below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDateTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The buttons are checked before the pickers. If btnOk and timePicker1 are both missing, the
      // message names btnOk.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.datePicker1;
      DatePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      // timePicker1 is the last of the four checks, so passing it means the return below will run.
      id = R.id.timePicker1;
      TimePicker timePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It is reached only after all four
      // children are found.
      return new FragmentDialogDateTimeBinding((LinearLayout) rootView, btnCancel, btnOk,
          datePicker1, timePicker1);
    }
    // Looks up the name for the id left by the failed step and builds the exception message from
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
