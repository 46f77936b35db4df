/*
 * Wraps the views of the activity_edit_gps layout so callers reach them through typed fields
 * instead of looking them up by id. Both inflate methods create the layout and pass its root to
 * bind. bind looks up each required child by id and throws if one is absent, so a returned object
 * always holds all fifteen views. Nothing changes after construction: getRoot hands back the top
 * LinearLayout and the public fields expose the children.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityEditGpsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMoreObjectType;

  @NonNull
  public final ImageView btnMoreTglGaransi;

  @NonNull
  public final ImageView btnMoreTglInstall;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView btnSelectOwner;

  @NonNull
  public final EditText etImei;

  @NonNull
  public final EditText etNopol;

  @NonNull
  public final EditText etObjectType;

  @NonNull
  public final EditText etOwner;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTglGaransi;

  @NonNull
  public final EditText etTglInstall;

  @NonNull
  public final LinearLayout lyOwner;

  @NonNull
  public final LinearLayout lyTglGaransi;

  @NonNull
  public final LinearLayout lyTglInstall;

  private ActivityEditGpsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMoreObjectType, @NonNull ImageView btnMoreTglGaransi,
      @NonNull ImageView btnMoreTglInstall, @NonNull Button btnSave,
      @NonNull ImageView btnSelectOwner, @NonNull EditText etImei, @NonNull EditText etNopol,
      @NonNull EditText etObjectType, @NonNull EditText etOwner, @NonNull EditText etPhone,
      @NonNull EditText etTglGaransi, @NonNull EditText etTglInstall,
      @NonNull LinearLayout lyOwner, @NonNull LinearLayout lyTglGaransi,
      @NonNull LinearLayout lyTglInstall) {
    this.rootView = rootView;
    this.btnMoreObjectType = btnMoreObjectType;
    this.btnMoreTglGaransi = btnMoreTglGaransi;
    this.btnMoreTglInstall = btnMoreTglInstall;
    this.btnSave = btnSave;
    this.btnSelectOwner = btnSelectOwner;
    this.etImei = etImei;
    this.etNopol = etNopol;
    this.etObjectType = etObjectType;
    this.etOwner = etOwner;
    this.etPhone = etPhone;
    this.etTglGaransi = etTglGaransi;
    this.etTglInstall = etTglInstall;
    this.lyOwner = lyOwner;
    this.lyTglGaransi = lyTglGaransi;
    this.lyTglInstall = lyTglInstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere;
    // the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root and not the
    // parent; the parent, when given, only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_edit_gps, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGpsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first gap, so when several views are absent the
    // message names the earliest one; if btnSave and etImei were both missing, only btnSave is
    // reported.
    missingId: {
      id = R.id.btnMoreObjectType;
      // The lookup's result type is taken from the assignment, so a view with this id that is not
      // an ImageView fails with ClassCastException rather than being reported as missing.
      ImageView btnMoreObjectType = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreObjectType == null) {
        break missingId;
      }

      id = R.id.btnMoreTglGaransi;
      ImageView btnMoreTglGaransi = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTglGaransi == null) {
        break missingId;
      }

      id = R.id.btnMoreTglInstall;
      ImageView btnMoreTglInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTglInstall == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectOwner;
      ImageView btnSelectOwner = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOwner == null) {
        break missingId;
      }

      id = R.id.etImei;
      EditText etImei = ViewBindings.findChildViewById(rootView, id);
      if (etImei == null) {
        break missingId;
      }

      id = R.id.etNopol;
      EditText etNopol = ViewBindings.findChildViewById(rootView, id);
      if (etNopol == null) {
        break missingId;
      }

      id = R.id.etObjectType;
      EditText etObjectType = ViewBindings.findChildViewById(rootView, id);
      if (etObjectType == null) {
        break missingId;
      }

      id = R.id.etOwner;
      EditText etOwner = ViewBindings.findChildViewById(rootView, id);
      if (etOwner == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etTglGaransi;
      EditText etTglGaransi = ViewBindings.findChildViewById(rootView, id);
      if (etTglGaransi == null) {
        break missingId;
      }

      id = R.id.etTglInstall;
      EditText etTglInstall = ViewBindings.findChildViewById(rootView, id);
      if (etTglInstall == null) {
        break missingId;
      }

      id = R.id.lyOwner;
      LinearLayout lyOwner = ViewBindings.findChildViewById(rootView, id);
      if (lyOwner == null) {
        break missingId;
      }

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

      return new ActivityEditGpsBinding((LinearLayout) rootView, btnMoreObjectType,
          btnMoreTglGaransi, btnMoreTglInstall, btnSave, btnSelectOwner, etImei, etNopol,
          etObjectType, etOwner, etPhone, etTglGaransi, etTglInstall, lyOwner, lyTglGaransi,
          lyTglInstall);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
