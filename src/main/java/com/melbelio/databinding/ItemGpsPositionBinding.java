/*
 * Binds the views of the item_gps_position layout to typed fields, so callers can reach its text
 * views, image views, containers and button without looking them up. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required child by ID in a
 * fixed order and passes them all to the private constructor. The instance holds only final
 * references, so it stays tied to the tree it was bound to. If the layout lacks any of the
 * looked-up IDs, bind throws rather than returning a partly filled binding.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * Final and unchanged after construction; the constructor is private, so instances come only from
 * inflate or bind.
 */
@SuppressWarnings("all")
public final class ItemGpsPositionBinding implements ViewBinding {
  /**
   * Exposed through getRoot rather than directly; bind casts the passed view to LinearLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, while most text fields here are AppCompatTextView. The view
   * under this ID must match the declared type, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView Nopol;

  @NonNull
  public final Button btnRunStop;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivStreeView;

  @NonNull
  public final LinearLayout lyEngine;

  @NonNull
  public final LinearLayout lyGeofence;

  @NonNull
  public final LinearLayout lyImei;

  /**
   * The only RelativeLayout among the container fields; every other ly field is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout lyNopol;

  @NonNull
  public final LinearLayout lyPark;

  @NonNull
  public final LinearLayout lyPhone;

  @NonNull
  public final LinearLayout lyPoi;

  @NonNull
  public final LinearLayout lyRealName;

  @NonNull
  public final LinearLayout lyRemainder;

  @NonNull
  public final LinearLayout lyTemp;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Declared as an image view despite its prefix, as are tvCharge and tvSignal, so callers set
   * images on it, not text.
   */
  @NonNull
  public final AppCompatImageView tvBatt;

  @NonNull
  public final AppCompatImageView tvCharge;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDoor;

  @NonNull
  public final AppCompatTextView tvEngine;

  @NonNull
  public final AppCompatTextView tvFcut;

  @NonNull
  public final AppCompatTextView tvGeofence;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final AppCompatTextView tvPark;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPoi;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final AppCompatTextView tvRemainder;

  @NonNull
  public final AppCompatTextView tvRent;

  /**
   * An image view, like tvBatt and tvCharge.
   */
  @NonNull
  public final AppCompatImageView tvSignal;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvTemp;

  private ItemGpsPositionBinding(@NonNull LinearLayout rootView, @NonNull TextView Nopol,
      @NonNull Button btnRunStop, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivStreeView, @NonNull LinearLayout lyEngine,
      @NonNull LinearLayout lyGeofence, @NonNull LinearLayout lyImei,
      @NonNull RelativeLayout lyNopol, @NonNull LinearLayout lyPark, @NonNull LinearLayout lyPhone,
      @NonNull LinearLayout lyPoi, @NonNull LinearLayout lyRealName,
      @NonNull LinearLayout lyRemainder, @NonNull LinearLayout lyTemp,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatImageView tvBatt,
      @NonNull AppCompatImageView tvCharge, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDoor, @NonNull AppCompatTextView tvEngine,
      @NonNull AppCompatTextView tvFcut, @NonNull AppCompatTextView tvGeofence,
      @NonNull TextView tvImei, @NonNull AppCompatTextView tvPark, @NonNull TextView tvPhone,
      @NonNull AppCompatTextView tvPoi, @NonNull TextView tvRealName,
      @NonNull AppCompatTextView tvRemainder, @NonNull AppCompatTextView tvRent,
      @NonNull AppCompatImageView tvSignal, @NonNull AppCompatTextView tvSpeed,
      @NonNull AppCompatTextView tvTemp) {
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.btnRunStop = btnRunStop;
    this.ivEdit = ivEdit;
    this.ivStreeView = ivStreeView;
    this.lyEngine = lyEngine;
    this.lyGeofence = lyGeofence;
    this.lyImei = lyImei;
    this.lyNopol = lyNopol;
    this.lyPark = lyPark;
    this.lyPhone = lyPhone;
    this.lyPoi = lyPoi;
    this.lyRealName = lyRealName;
    this.lyRemainder = lyRemainder;
    this.lyTemp = lyTemp;
    this.tvAddress = tvAddress;
    this.tvBatt = tvBatt;
    this.tvCharge = tvCharge;
    this.tvDate = tvDate;
    this.tvDoor = tvDoor;
    this.tvEngine = tvEngine;
    this.tvFcut = tvFcut;
    this.tvGeofence = tvGeofence;
    this.tvImei = tvImei;
    this.tvPark = tvPark;
    this.tvPhone = tvPhone;
    this.tvPoi = tvPoi;
    this.tvRealName = tvRealName;
    this.tvRemainder = tvRemainder;
    this.tvRent = tvRent;
    this.tvSignal = tvSignal;
    this.tvSpeed = tvSpeed;
    this.tvTemp = tvTemp;
  }

  /**
   * Returns the same root instance on every call; this is the view to place in a parent or hand to
   * a list adapter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so layout_ attributes on the root are not turned
   * into layout params; the caller must add the root to a parent itself.
   */
  @NonNull
  public static ItemGpsPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // attachToRoot is always false, so the inflater returns the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_gps_position, parent, false);
    // Attaching is done here instead of by the inflater. A true flag requires a non-null parent,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before binding, and the lookups run inside the freshly inflated root
    // either way.
    return bind(root);
  }

  @NonNull
  public static ItemGpsPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, and the code after the block turns that ID into the error. Reaching the return
    // inside means all 32 views were found.
    missingId: {
      // id is set before each lookup so that, if the lookup returns null, it names the view that
      // was missing.
      id = R.id.Nopol;
      // findChildViewById searches the views below the root, not the root itself. It returns null
      // when no descendant has the ID.
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      id = R.id.btnRunStop;
      Button btnRunStop = ViewBindings.findChildViewById(rootView, id);
      if (btnRunStop == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivStreeView;
      AppCompatImageView ivStreeView = ViewBindings.findChildViewById(rootView, id);
      if (ivStreeView == null) {
        break missingId;
      }

      id = R.id.lyEngine;
      LinearLayout lyEngine = ViewBindings.findChildViewById(rootView, id);
      if (lyEngine == null) {
        break missingId;
      }

      id = R.id.lyGeofence;
      LinearLayout lyGeofence = ViewBindings.findChildViewById(rootView, id);
      if (lyGeofence == null) {
        break missingId;
      }

      id = R.id.lyImei;
      LinearLayout lyImei = ViewBindings.findChildViewById(rootView, id);
      if (lyImei == null) {
        break missingId;
      }

      id = R.id.lyNopol;
      RelativeLayout lyNopol = ViewBindings.findChildViewById(rootView, id);
      if (lyNopol == null) {
        break missingId;
      }

      id = R.id.lyPark;
      LinearLayout lyPark = ViewBindings.findChildViewById(rootView, id);
      if (lyPark == null) {
        break missingId;
      }

      id = R.id.lyPhone;
      LinearLayout lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }

      id = R.id.lyPoi;
      LinearLayout lyPoi = ViewBindings.findChildViewById(rootView, id);
      if (lyPoi == null) {
        break missingId;
      }

      id = R.id.lyRealName;
      LinearLayout lyRealName = ViewBindings.findChildViewById(rootView, id);
      if (lyRealName == null) {
        break missingId;
      }

      id = R.id.lyRemainder;
      LinearLayout lyRemainder = ViewBindings.findChildViewById(rootView, id);
      if (lyRemainder == null) {
        break missingId;
      }

      id = R.id.lyTemp;
      LinearLayout lyTemp = ViewBindings.findChildViewById(rootView, id);
      if (lyTemp == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBatt;
      AppCompatImageView tvBatt = ViewBindings.findChildViewById(rootView, id);
      if (tvBatt == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      AppCompatImageView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDoor;
      AppCompatTextView tvDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoor == null) {
        break missingId;
      }

      id = R.id.tvEngine;
      AppCompatTextView tvEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.id.tvFcut;
      AppCompatTextView tvFcut = ViewBindings.findChildViewById(rootView, id);
      if (tvFcut == null) {
        break missingId;
      }

      id = R.id.tvGeofence;
      AppCompatTextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofence == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvPark;
      AppCompatTextView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPoi;
      AppCompatTextView tvPoi = ViewBindings.findChildViewById(rootView, id);
      if (tvPoi == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvRemainder;
      AppCompatTextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.tvRent;
      AppCompatTextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tvSignal;
      AppCompatImageView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root cast happens only after
      // every child was found.
      return new ItemGpsPositionBinding((LinearLayout) rootView, Nopol, btnRunStop, ivEdit,
          ivStreeView, lyEngine, lyGeofence, lyImei, lyNopol, lyPark, lyPhone, lyPoi, lyRealName,
          lyRemainder, lyTemp, tvAddress, tvBatt, tvCharge, tvDate, tvDoor, tvEngine, tvFcut,
          tvGeofence, tvImei, tvPark, tvPhone, tvPoi, tvRealName, tvRemainder, tvRent, tvSignal,
          tvSpeed, tvTemp);
    }
    // Example: if the layout has every ID except tvRent, the lookups pass through tvRemainder,
    // break at tvRent, and the message carries the resource name of R.id.tvRent. tvSignal onward
    // is never checked, so only the first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException, so code catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
