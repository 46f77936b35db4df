/*
 * Wraps the views of the activity_edit_vehicle_remainder layout behind typed fields, rooted at a
 * ConstraintLayout. Either inflate method creates the layout and hands its root to bind. bind
 * finds each of twenty-two children by id in a fixed order and throws on the first one absent. A
 * returned object is therefore complete, and its fields and getRoot only hand out what bind found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityEditVehicleRemainderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ConstraintLayout, so the layout must use one
   * as its top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDec;

  @NonNull
  public final ImageView btnInc;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView btnSelectDevice;

  @NonNull
  public final ImageView btnTglPengingat;

  @NonNull
  public final ImageView btnTglService;

  @NonNull
  public final EditText etInterval;

  @NonNull
  public final EditText etNopol;

  @NonNull
  public final EditText etOdoPengingat;

  @NonNull
  public final EditText etOdoService;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final EditText etTglPengingat;

  /**
   * Typed as TextView, unlike the EditText fields around it, so the view with this id only has to
   * be a TextView and callers get no EditText-specific methods through this field.
   */
  @NonNull
  public final TextView etTglService;

  @NonNull
  public final EditText etTimeCat;

  /**
   * AppCompatTextView, not plain TextView, so the view with this id must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView etTitle;

  /**
   * Held as AppCompatImageView; a plain ImageView with this id would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final LinearLayout lyOwner;

  @NonNull
  public final LinearLayout lyTglGaransi;

  @NonNull
  public final LinearLayout lyTglInstall;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Reached only from bind once all lookups have succeeded, which is what makes every field
   * non-null.
   */
  private ActivityEditVehicleRemainderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDec, @NonNull ImageView btnInc, @NonNull Button btnSave,
      @NonNull ImageView btnSelectDevice, @NonNull ImageView btnTglPengingat,
      @NonNull ImageView btnTglService, @NonNull EditText etInterval, @NonNull EditText etNopol,
      @NonNull EditText etOdoPengingat, @NonNull EditText etOdoService,
      @NonNull EditText etServiceName, @NonNull EditText etTglPengingat,
      @NonNull TextView etTglService, @NonNull EditText etTimeCat,
      @NonNull AppCompatTextView etTitle, @NonNull AppCompatImageView header,
      @NonNull LinearLayout lyOwner, @NonNull LinearLayout lyTglGaransi,
      @NonNull LinearLayout lyTglInstall, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView textView10, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnDec = btnDec;
    this.btnInc = btnInc;
    this.btnSave = btnSave;
    this.btnSelectDevice = btnSelectDevice;
    this.btnTglPengingat = btnTglPengingat;
    this.btnTglService = btnTglService;
    this.etInterval = etInterval;
    this.etNopol = etNopol;
    this.etOdoPengingat = etOdoPengingat;
    this.etOdoService = etOdoService;
    this.etServiceName = etServiceName;
    this.etTglPengingat = etTglPengingat;
    this.etTglService = etTglService;
    this.etTimeCat = etTimeCat;
    this.etTitle = etTitle;
    this.header = header;
    this.lyOwner = lyOwner;
    this.lyTglGaransi = lyTglGaransi;
    this.lyTglInstall = lyTglInstall;
    this.nestedScrollView = nestedScrollView;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVehicleRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVehicleRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; passing
    // true would return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_vehicle_remainder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVehicleRemainderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each lookup either yields a view or leaves the block at once, with id naming the view that
    // failed; the return inside the block is reached only when all twenty-two lookups succeed.
    missingId: {
      id = R.id.btnDec;
      ImageView btnDec = ViewBindings.findChildViewById(rootView, id);
      if (btnDec == null) {
        break missingId;
      }

      id = R.id.btnInc;
      ImageView btnInc = ViewBindings.findChildViewById(rootView, id);
      if (btnInc == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectDevice;
      ImageView btnSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDevice == null) {
        break missingId;
      }

      id = R.id.btnTglPengingat;
      ImageView btnTglPengingat = ViewBindings.findChildViewById(rootView, id);
      if (btnTglPengingat == null) {
        break missingId;
      }

      id = R.id.btnTglService;
      ImageView btnTglService = ViewBindings.findChildViewById(rootView, id);
      if (btnTglService == null) {
        break missingId;
      }

      id = R.id.etInterval;
      EditText etInterval = ViewBindings.findChildViewById(rootView, id);
      if (etInterval == null) {
        break missingId;
      }

      id = R.id.etNopol;
      EditText etNopol = ViewBindings.findChildViewById(rootView, id);
      if (etNopol == null) {
        break missingId;
      }

      id = R.id.etOdoPengingat;
      EditText etOdoPengingat = ViewBindings.findChildViewById(rootView, id);
      if (etOdoPengingat == null) {
        break missingId;
      }

      id = R.id.etOdoService;
      EditText etOdoService = ViewBindings.findChildViewById(rootView, id);
      if (etOdoService == null) {
        break missingId;
      }

      id = R.id.etServiceName;
      EditText etServiceName = ViewBindings.findChildViewById(rootView, id);
      if (etServiceName == null) {
        break missingId;
      }

      id = R.id.etTglPengingat;
      EditText etTglPengingat = ViewBindings.findChildViewById(rootView, id);
      if (etTglPengingat == null) {
        break missingId;
      }

      id = R.id.etTglService;
      // Assigning to TextView means the lookup accepts any TextView subclass here, EditText
      // included.
      TextView etTglService = ViewBindings.findChildViewById(rootView, id);
      if (etTglService == null) {
        break missingId;
      }

      id = R.id.etTimeCat;
      EditText etTimeCat = ViewBindings.findChildViewById(rootView, id);
      if (etTimeCat == null) {
        break missingId;
      }

      id = R.id.etTitle;
      // A view with this id of a different class raises ClassCastException at this assignment, not
      // the missing-view error.
      AppCompatTextView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // If the layout holds the other views inside this scroll view, the lookup still searches
      // below the root rather than only its direct children.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // though every child was found.
      return new ActivityEditVehicleRemainderBinding((ConstraintLayout) rootView, btnDec, btnInc,
          btnSave, btnSelectDevice, btnTglPengingat, btnTglService, etInterval, etNopol,
          etOdoPengingat, etOdoService, etServiceName, etTglPengingat, etTglService, etTimeCat,
          etTitle, header, lyOwner, lyTglGaransi, lyTglInstall, nestedScrollView, textView10,
          textView9);
    }
    // Reached only through a break, so id is the first missing view in lookup order;
    // getResourceName gives its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
