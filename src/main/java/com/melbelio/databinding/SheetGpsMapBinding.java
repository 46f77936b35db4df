/*
 * Gives typed, non-null references to the views of the sheet_gps_map layout, so callers do not
 * search the tree themselves. Both inflate methods build the tree from that layout and hand its
 * root to bind. bind checks 44 child ids in a fixed order and builds the binding only when every
 * one is found, and the root itself becomes both rootView and bottomSheet. The first missing id
 * stops the search and is reported by its resource name. Once built, the binding only holds these
 * references and performs no further lookups.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class SheetGpsMapBinding implements ViewBinding {
  /**
   * Root of the tree; the same object is exposed publicly as bottomSheet and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as its id R.id.Nopol. It is the first lookup in bind, so a layout without it
   * fails before any other view is checked.
   */
  @NonNull
  public final TextView Nopol;

  /**
   * Not looked up by id: bind assigns the root view here, so visibility or layout changes made
   * through bottomSheet apply to the whole tree returned by getRoot.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Every btn* field except btnRunStop is typed AppCompatImageView, so only views of that class or
   * a subclass can sit under those ids.
   */
  @NonNull
  public final AppCompatImageView btnCutEngine;

  @NonNull
  public final AppCompatImageView btnDirection;

  @NonNull
  public final AppCompatImageView btnGoogleMap;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView btnPlayback;

  @NonNull
  public final AppCompatImageView btnResumeEngine;

  /**
   * The one field typed as a plain Button; any Button subclass in the layout also fits it.
   */
  @NonNull
  public final Button btnRunStop;

  @NonNull
  public final AppCompatImageView btnShare;

  /**
   * Its checked state lives on the view itself; the binding keeps no state of its own beyond these
   * references.
   */
  @NonNull
  public final AppCompatCheckBox followGps;

  @NonNull
  public final LinearLayout lyEngine;

  @NonNull
  public final LinearLayout lyGeofence;

  @NonNull
  public final LinearLayout lyImei;

  /**
   * Unlike the other ly* containers this is a LinearLayoutCompat, which does not extend
   * LinearLayout, so the layout cannot swap one type for the other without this field changing
   * too.
   */
  @NonNull
  public final LinearLayoutCompat lyNopol;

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

  /**
   * The total* fields and several tv* fields are typed AppCompatTextView, the rest TextView. Since
   * AppCompatTextView extends TextView, a TextView field accepts either class, but an
   * AppCompatTextView field given a plain TextView makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView totalEngineOn;

  @NonNull
  public final AppCompatTextView totalMove;

  @NonNull
  public final AppCompatTextView totalOdo;

  @NonNull
  public final AppCompatTextView totalPark;

  @NonNull
  public final AppCompatTextView totalStop;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Despite the tv prefix, tvBatt, tvCharge and tvSignal are image views, so they take images and
   * offer no setText.
   */
  @NonNull
  public final AppCompatImageView tvBatt;

  @NonNull
  public final AppCompatImageView tvCharge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDoor;

  @NonNull
  public final TextView tvEngine;

  @NonNull
  public final AppCompatTextView tvFcut;

  @NonNull
  public final TextView tvGeofence;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final AppCompatTextView tvObjectType;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final TextView tvPoi;

  @NonNull
  public final AppCompatTextView tvRealName;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final AppCompatTextView tvRent;

  @NonNull
  public final AppCompatImageView tvSignal;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvTemp;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many neighbouring
   * parameters share a type, so arguments passed in the wrong order would still compile and bind
   * the wrong views. The order here must match the call at the end of bind.
   */
  private SheetGpsMapBinding(@NonNull LinearLayout rootView, @NonNull TextView Nopol,
      @NonNull LinearLayout bottomSheet, @NonNull AppCompatImageView btnCutEngine,
      @NonNull AppCompatImageView btnDirection, @NonNull AppCompatImageView btnGoogleMap,
      @NonNull AppCompatImageView btnMore, @NonNull AppCompatImageView btnPlayback,
      @NonNull AppCompatImageView btnResumeEngine, @NonNull Button btnRunStop,
      @NonNull AppCompatImageView btnShare, @NonNull AppCompatCheckBox followGps,
      @NonNull LinearLayout lyEngine, @NonNull LinearLayout lyGeofence,
      @NonNull LinearLayout lyImei, @NonNull LinearLayoutCompat lyNopol,
      @NonNull LinearLayout lyPark, @NonNull LinearLayout lyPhone, @NonNull LinearLayout lyPoi,
      @NonNull LinearLayout lyRealName, @NonNull LinearLayout lyRemainder,
      @NonNull LinearLayout lyTemp, @NonNull AppCompatTextView totalEngineOn,
      @NonNull AppCompatTextView totalMove, @NonNull AppCompatTextView totalOdo,
      @NonNull AppCompatTextView totalPark, @NonNull AppCompatTextView totalStop,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatImageView tvBatt,
      @NonNull AppCompatImageView tvCharge, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvDoor, @NonNull TextView tvEngine,
      @NonNull AppCompatTextView tvFcut, @NonNull TextView tvGeofence, @NonNull TextView tvImei,
      @NonNull AppCompatTextView tvObjectType, @NonNull TextView tvPark,
      @NonNull AppCompatTextView tvPhone, @NonNull TextView tvPoi,
      @NonNull AppCompatTextView tvRealName, @NonNull TextView tvRemainder,
      @NonNull AppCompatTextView tvRent, @NonNull AppCompatImageView tvSignal,
      @NonNull TextView tvSpeed, @NonNull AppCompatTextView tvTemp) {
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.bottomSheet = bottomSheet;
    this.btnCutEngine = btnCutEngine;
    this.btnDirection = btnDirection;
    this.btnGoogleMap = btnGoogleMap;
    this.btnMore = btnMore;
    this.btnPlayback = btnPlayback;
    this.btnResumeEngine = btnResumeEngine;
    this.btnRunStop = btnRunStop;
    this.btnShare = btnShare;
    this.followGps = followGps;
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
    this.totalEngineOn = totalEngineOn;
    this.totalMove = totalMove;
    this.totalOdo = totalOdo;
    this.totalPark = totalPark;
    this.totalStop = totalStop;
    this.tvAddress = tvAddress;
    this.tvBatt = tvBatt;
    this.tvCharge = tvCharge;
    this.tvDate = tvDate;
    this.tvDoor = tvDoor;
    this.tvEngine = tvEngine;
    this.tvFcut = tvFcut;
    this.tvGeofence = tvGeofence;
    this.tvImei = tvImei;
    this.tvObjectType = tvObjectType;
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
   * Returns the same LinearLayout held in bottomSheet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout parameters from, so the root's layout_
   * attributes in the XML are not applied until the view is added somewhere with parameters of its
   * own.
   */
  @NonNull
  public static SheetGpsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetGpsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies layout parameters, and addView
    // below does the attaching, so attachToParent true requires a non-null parent. Because addView
    // runs before bind, a failed lookup leaves the view already in the parent when the exception
    // is thrown.
    View root = inflater.inflate(R.layout.sheet_gps_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any tree that holds these ids, not only one made by inflate; views are only found and
   * stored, never changed.
   */
  @NonNull
  public static SheetGpsMapBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block to the throw after it, where id still holds the
    // id just tried. With Nopol present but btnDirection absent, for example, id is
    // R.id.btnDirection when the block ends, the remaining lookups never run, and the message
    // names btnDirection.
    missingId: {
      id = R.id.Nopol;
      // The search covers views below rootView, never rootView itself, so an id placed on the root
      // would be reported missing.
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      // The root is cast, not found. This comes after the Nopol check, so a root that is not a
      // LinearLayout throws ClassCastException here only when Nopol exists; if Nopol is missing,
      // the missing-view exception comes first.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.btnCutEngine;
      // findChildViewById infers its return type from the variable, so an existing view of an
      // unrelated class under this id throws ClassCastException at this assignment instead of
      // taking the missing-view path.
      AppCompatImageView btnCutEngine = ViewBindings.findChildViewById(rootView, id);
      if (btnCutEngine == null) {
        break missingId;
      }

      id = R.id.btnDirection;
      AppCompatImageView btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btnGoogleMap;
      AppCompatImageView btnGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMap == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPlayback;
      AppCompatImageView btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
        break missingId;
      }

      id = R.id.btnResumeEngine;
      AppCompatImageView btnResumeEngine = ViewBindings.findChildViewById(rootView, id);
      if (btnResumeEngine == null) {
        break missingId;
      }

      id = R.id.btnRunStop;
      Button btnRunStop = ViewBindings.findChildViewById(rootView, id);
      if (btnRunStop == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.followGps;
      AppCompatCheckBox followGps = ViewBindings.findChildViewById(rootView, id);
      if (followGps == null) {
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
      LinearLayoutCompat lyNopol = ViewBindings.findChildViewById(rootView, id);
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

      // The total* lookups run after every ly* container, so a layout missing both lyTemp and
      // totalOdo reports lyTemp.
      id = R.id.totalEngineOn;
      AppCompatTextView totalEngineOn = ViewBindings.findChildViewById(rootView, id);
      if (totalEngineOn == null) {
        break missingId;
      }

      id = R.id.totalMove;
      AppCompatTextView totalMove = ViewBindings.findChildViewById(rootView, id);
      if (totalMove == null) {
        break missingId;
      }

      id = R.id.totalOdo;
      AppCompatTextView totalOdo = ViewBindings.findChildViewById(rootView, id);
      if (totalOdo == null) {
        break missingId;
      }

      id = R.id.totalPark;
      AppCompatTextView totalPark = ViewBindings.findChildViewById(rootView, id);
      if (totalPark == null) {
        break missingId;
      }

      id = R.id.totalStop;
      AppCompatTextView totalStop = ViewBindings.findChildViewById(rootView, id);
      if (totalStop == null) {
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
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDoor;
      AppCompatTextView tvDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoor == null) {
        break missingId;
      }

      id = R.id.tvEngine;
      TextView tvEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.id.tvFcut;
      AppCompatTextView tvFcut = ViewBindings.findChildViewById(rootView, id);
      if (tvFcut == null) {
        break missingId;
      }

      id = R.id.tvGeofence;
      TextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofence == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvObjectType;
      AppCompatTextView tvObjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectType == null) {
        break missingId;
      }

      id = R.id.tvPark;
      TextView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPoi;
      TextView tvPoi = ViewBindings.findChildViewById(rootView, id);
      if (tvPoi == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      AppCompatTextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvRemainder;
      TextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Last lookup; reaching the end of the block means all 44 ids were found, so the constructor
      // below gets no null argument.
      id = R.id.tvTemp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The cast repeats the one made for bottomSheet, so rootView and bottomSheet end up as the
      // same object; argument order follows the constructor exactly.
      return new SheetGpsMapBinding((LinearLayout) rootView, Nopol, bottomSheet, btnCutEngine,
          btnDirection, btnGoogleMap, btnMore, btnPlayback, btnResumeEngine, btnRunStop, btnShare,
          followGps, lyEngine, lyGeofence, lyImei, lyNopol, lyPark, lyPhone, lyPoi, lyRealName,
          lyRemainder, lyTemp, totalEngineOn, totalMove, totalOdo, totalPark, totalStop, tvAddress,
          tvBatt, tvCharge, tvDate, tvDoor, tvEngine, tvFcut, tvGeofence, tvImei, tvObjectType,
          tvPark, tvPhone, tvPoi, tvRealName, tvRemainder, tvRent, tvSignal, tvSpeed, tvTemp);
    }
    // getResourceName turns the failed id into a package:type/entry name, for instance one ending
    // in id/tvTemp when tvTemp is absent. An id the resources cannot resolve makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, and this is what
    // callers of bind and both inflate methods receive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
