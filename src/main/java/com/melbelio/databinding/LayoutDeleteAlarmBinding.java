/*
 * Binds the layout_delete_alarm layout, a LinearLayout root with eleven required children: a back
 * image button, a delete button, two spinners, two edit texts, a progress bar and four switches.
 * The inflate overloads create the tree, optionally add it to parent, and then call bind. bind
 * finds each child by id in field order and throws a NullPointerException naming the first id that
 * is absent. The constructor is private and only bind calls it, so a binding exists only when all
 * eleven views were found, and callers can use every field without null checks.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class LayoutDeleteAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnDeleteAlarm;

  @NonNull
  public final AppCompatSpinner cboAlarmType;

  @NonNull
  public final AppCompatSpinner cboVehicle;

  @NonNull
  public final AppCompatEditText etFrom;

  @NonNull
  public final AppCompatEditText etTo;

  /**
   * Because the field is typed as ContentLoadingProgressBar, the view under progress1 must be of
   * that class or a subclass. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ContentLoadingProgressBar progress1;

  /**
   * All four switches share the SwitchCompat type. The constructor takes them in the order
   * swAlarm, swFrom, swTo, swVehicle, and only that argument order keeps each field on its own
   * view.
   */
  @NonNull
  public final SwitchCompat swAlarm;

  @NonNull
  public final SwitchCompat swFrom;

  @NonNull
  public final SwitchCompat swTo;

  @NonNull
  public final SwitchCompat swVehicle;

  private LayoutDeleteAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnDeleteAlarm,
      @NonNull AppCompatSpinner cboAlarmType, @NonNull AppCompatSpinner cboVehicle,
      @NonNull AppCompatEditText etFrom, @NonNull AppCompatEditText etTo,
      @NonNull ContentLoadingProgressBar progress1, @NonNull SwitchCompat swAlarm,
      @NonNull SwitchCompat swFrom, @NonNull SwitchCompat swTo, @NonNull SwitchCompat swVehicle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeleteAlarm = btnDeleteAlarm;
    this.cboAlarmType = cboAlarmType;
    this.cboVehicle = cboVehicle;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.progress1 = progress1;
    this.swAlarm = swAlarm;
    this.swFrom = swFrom;
    this.swTo = swTo;
    this.swVehicle = swVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the root is inflated with attach set to false so that inflate
    // returns the layout root. The manual addView then needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_delete_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups follow the field order. A missing etFrom, for example, is reported only after
      // btnBack, btnDeleteAlarm, cboAlarmType and cboVehicle were found, and later ids such as
      // swVehicle are never searched.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteAlarm;
      AppCompatButton btnDeleteAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAlarm == null) {
        break missingId;
      }

      id = R.id.cboAlarmType;
      AppCompatSpinner cboAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (cboAlarmType == null) {
        break missingId;
      }

      id = R.id.cboVehicle;
      AppCompatSpinner cboVehicle = ViewBindings.findChildViewById(rootView, id);
      if (cboVehicle == null) {
        break missingId;
      }

      id = R.id.etFrom;
      AppCompatEditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etTo;
      AppCompatEditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.progress1;
      ContentLoadingProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.swAlarm;
      SwitchCompat swAlarm = ViewBindings.findChildViewById(rootView, id);
      if (swAlarm == null) {
        break missingId;
      }

      id = R.id.swFrom;
      SwitchCompat swFrom = ViewBindings.findChildViewById(rootView, id);
      if (swFrom == null) {
        break missingId;
      }

      id = R.id.swTo;
      SwitchCompat swTo = ViewBindings.findChildViewById(rootView, id);
      if (swTo == null) {
        break missingId;
      }

      id = R.id.swVehicle;
      SwitchCompat swVehicle = ViewBindings.findChildViewById(rootView, id);
      if (swVehicle == null) {
        break missingId;
      }

      // The root and the eleven views go to the constructor in its parameter order. The two
      // spinners, two edit texts and four switches share types, so swapped arguments would compile
      // yet bind the wrong views.
      return new LayoutDeleteAlarmBinding((LinearLayout) rootView, btnBack, btnDeleteAlarm,
          cboAlarmType, cboVehicle, etFrom, etTo, progress1, swAlarm, swFrom, swTo, swVehicle);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
