/*
 * Ties the dialog_input layout to typed, final references for its 25 child views plus the root
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind; both paths end in bind, which looks up every view by id in a
 * fixed order and builds the instance only when all of them are present. A single missing id stops
 * the whole binding with a NullPointerException naming that id, so a returned instance never holds
 * a null reference. All fields are final, so the binding keeps exactly the views found when bind
 * ran.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class DialogInputBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * The six check boxes are separate fields looked up one by one in bind; this class reads or sets
   * none of their states.
   */
  @NonNull
  public final AppCompatCheckBox checkAccOnOff;

  @NonNull
  public final AppCompatCheckBox checkAlarmGetar;

  @NonNull
  public final AppCompatCheckBox checkLowPowerAlarm;

  @NonNull
  public final AppCompatCheckBox checkMoveAlarm;

  @NonNull
  public final AppCompatCheckBox checkPowerCutAlarm;

  @NonNull
  public final AppCompatCheckBox checkSOSAlarm;

  /**
   * The numbered fields etParamN, lyParamN and titleParamN are each bound separately by their own
   * id; apart from the shared number, nothing in this class links them.
   */
  @NonNull
  public final TextInputEditText etParam1;

  @NonNull
  public final TextInputEditText etParam2;

  @NonNull
  public final TextInputEditText etParam3;

  @NonNull
  public final LinearLayout lyParam1;

  @NonNull
  public final LinearLayout lyParam2;

  @NonNull
  public final LinearLayout lyParam3;

  @NonNull
  public final LinearLayout lySettingAlarm;

  /**
   * Filled from R.id.lyt_action, so the layout id and the field name are spelled differently; a
   * search for one name will not find the other.
   */
  @NonNull
  public final LinearLayout lytAction;

  /**
   * The four radio buttons are independent fields here; any grouping or exclusivity between them
   * is not enforced by this class.
   */
  @NonNull
  public final AppCompatRadioButton radioDisableNotifikasi;

  @NonNull
  public final AppCompatRadioButton radioGprsOnly;

  @NonNull
  public final AppCompatRadioButton radioGprsSMSCall;

  @NonNull
  public final AppCompatRadioButton radioGprsSMSOnly;

  @NonNull
  public final TextView titleParam1;

  @NonNull
  public final TextView titleParam2;

  @NonNull
  public final TextView titleParam3;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup returned a view, so each argument is non-null; it
   * stores the references and performs no checks of its own.
   */
  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatCheckBox checkAccOnOff,
      @NonNull AppCompatCheckBox checkAlarmGetar, @NonNull AppCompatCheckBox checkLowPowerAlarm,
      @NonNull AppCompatCheckBox checkMoveAlarm, @NonNull AppCompatCheckBox checkPowerCutAlarm,
      @NonNull AppCompatCheckBox checkSOSAlarm, @NonNull TextInputEditText etParam1,
      @NonNull TextInputEditText etParam2, @NonNull TextInputEditText etParam3,
      @NonNull LinearLayout lyParam1, @NonNull LinearLayout lyParam2, @NonNull LinearLayout lyParam3,
      @NonNull LinearLayout lySettingAlarm, @NonNull LinearLayout lytAction,
      @NonNull AppCompatRadioButton radioDisableNotifikasi,
      @NonNull AppCompatRadioButton radioGprsOnly,
      @NonNull AppCompatRadioButton radioGprsSMSCall,
      @NonNull AppCompatRadioButton radioGprsSMSOnly, @NonNull TextView titleParam1,
      @NonNull TextView titleParam2, @NonNull TextView titleParam3, @NonNull TextView tvDescr,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkAccOnOff = checkAccOnOff;
    this.checkAlarmGetar = checkAlarmGetar;
    this.checkLowPowerAlarm = checkLowPowerAlarm;
    this.checkMoveAlarm = checkMoveAlarm;
    this.checkPowerCutAlarm = checkPowerCutAlarm;
    this.checkSOSAlarm = checkSOSAlarm;
    this.etParam1 = etParam1;
    this.etParam2 = etParam2;
    this.etParam3 = etParam3;
    this.lyParam1 = lyParam1;
    this.lyParam2 = lyParam2;
    this.lyParam3 = lyParam3;
    this.lySettingAlarm = lySettingAlarm;
    this.lytAction = lytAction;
    this.radioDisableNotifikasi = radioDisableNotifikasi;
    this.radioGprsOnly = radioGprsOnly;
    this.radioGprsSMSCall = radioGprsSMSCall;
    this.radioGprsSMSOnly = radioGprsSMSOnly;
    this.titleParam1 = titleParam1;
    this.titleParam2 = titleParam2;
    this.titleParam3 = titleParam3;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false for attaching to the inflater and adds the root by hand afterwards;
   * passing parent still lets the inflater build matching layout params for the root.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    // parent is dereferenced only on this path, so it may be null when attachToParent is false but
    // must be non-null when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView with ViewBindings.findChildViewById and stops at the first id that
   * finds nothing. rootView must be a LinearLayout, because the cast in the final constructor call
   * otherwise throws ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if both btnOk and tvTitle are absent, the block stops at btnOk and only btnOk is
      // reported.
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

      id = R.id.checkAccOnOff;
      AppCompatCheckBox checkAccOnOff = ViewBindings.findChildViewById(rootView, id);
      if (checkAccOnOff == null) {
        break missingId;
      }

      id = R.id.checkAlarmGetar;
      AppCompatCheckBox checkAlarmGetar = ViewBindings.findChildViewById(rootView, id);
      if (checkAlarmGetar == null) {
        break missingId;
      }

      id = R.id.checkLowPowerAlarm;
      AppCompatCheckBox checkLowPowerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (checkLowPowerAlarm == null) {
        break missingId;
      }

      id = R.id.checkMoveAlarm;
      AppCompatCheckBox checkMoveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (checkMoveAlarm == null) {
        break missingId;
      }

      id = R.id.checkPowerCutAlarm;
      AppCompatCheckBox checkPowerCutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (checkPowerCutAlarm == null) {
        break missingId;
      }

      id = R.id.checkSOSAlarm;
      AppCompatCheckBox checkSOSAlarm = ViewBindings.findChildViewById(rootView, id);
      if (checkSOSAlarm == null) {
        break missingId;
      }

      id = R.id.etParam1;
      TextInputEditText etParam1 = ViewBindings.findChildViewById(rootView, id);
      if (etParam1 == null) {
        break missingId;
      }

      id = R.id.etParam2;
      TextInputEditText etParam2 = ViewBindings.findChildViewById(rootView, id);
      if (etParam2 == null) {
        break missingId;
      }

      id = R.id.etParam3;
      TextInputEditText etParam3 = ViewBindings.findChildViewById(rootView, id);
      if (etParam3 == null) {
        break missingId;
      }

      id = R.id.lyParam1;
      LinearLayout lyParam1 = ViewBindings.findChildViewById(rootView, id);
      if (lyParam1 == null) {
        break missingId;
      }

      id = R.id.lyParam2;
      LinearLayout lyParam2 = ViewBindings.findChildViewById(rootView, id);
      if (lyParam2 == null) {
        break missingId;
      }

      id = R.id.lyParam3;
      LinearLayout lyParam3 = ViewBindings.findChildViewById(rootView, id);
      if (lyParam3 == null) {
        break missingId;
      }

      id = R.id.lySettingAlarm;
      LinearLayout lySettingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (lySettingAlarm == null) {
        break missingId;
      }

      id = R.id.lyt_action;
      LinearLayout lytAction = ViewBindings.findChildViewById(rootView, id);
      if (lytAction == null) {
        break missingId;
      }

      id = R.id.radioDisableNotifikasi;
      AppCompatRadioButton radioDisableNotifikasi = ViewBindings.findChildViewById(rootView, id);
      if (radioDisableNotifikasi == null) {
        break missingId;
      }

      id = R.id.radioGprsOnly;
      AppCompatRadioButton radioGprsOnly = ViewBindings.findChildViewById(rootView, id);
      if (radioGprsOnly == null) {
        break missingId;
      }

      id = R.id.radioGprsSMSCall;
      AppCompatRadioButton radioGprsSMSCall = ViewBindings.findChildViewById(rootView, id);
      if (radioGprsSMSCall == null) {
        break missingId;
      }

      id = R.id.radioGprsSMSOnly;
      AppCompatRadioButton radioGprsSMSOnly = ViewBindings.findChildViewById(rootView, id);
      if (radioGprsSMSOnly == null) {
        break missingId;
      }

      id = R.id.titleParam1;
      TextView titleParam1 = ViewBindings.findChildViewById(rootView, id);
      if (titleParam1 == null) {
        break missingId;
      }

      id = R.id.titleParam2;
      TextView titleParam2 = ViewBindings.findChildViewById(rootView, id);
      if (titleParam2 == null) {
        break missingId;
      }

      id = R.id.titleParam3;
      TextView titleParam3 = ViewBindings.findChildViewById(rootView, id);
      if (titleParam3 == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views.
      return new DialogInputBinding((LinearLayout) rootView, btnCancel, btnOk, checkAccOnOff,
          checkAlarmGetar, checkLowPowerAlarm, checkMoveAlarm, checkPowerCutAlarm, checkSOSAlarm,
          etParam1, etParam2, etParam3, lyParam1, lyParam2, lyParam3, lySettingAlarm, lytAction,
          radioDisableNotifikasi, radioGprsOnly, radioGprsSMSCall, radioGprsSMSOnly, titleParam1,
          titleParam2, titleParam3, tvDescr, tvTitle);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry, which
    // makes the message readable; an id unknown to the resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so neither inflate nor bind declares it,
    // and callers see it at the moment the dialog is set up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
