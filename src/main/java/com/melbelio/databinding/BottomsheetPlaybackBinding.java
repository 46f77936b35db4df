/*
 * Holds typed references to the child views of the bottomsheet_playback layout, so callers do not
 * have to look each one up again. Callers either inflate the layout through one of the inflate
 * overloads, which hand the new root to bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by resource id in a fixed sequence. It stops at the first
 * child it cannot find and throws with that id's resource name; otherwise it passes every view to
 * the private constructor. The resulting object has only final fields, each set once, and keeps no
 * other state.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * Every public field is assigned once, in the constructor. bind calls that constructor only after
 * each looked-up view has passed its null check, so the non-null annotations hold for any instance
 * that bind returns.
 */
public final class BottomsheetPlaybackBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. It is the same object as bottomSheet, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Nopol;

  /**
   * This view is not found by id: bind fills it with the root view itself, so it and rootView
   * always refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnFast;

  @NonNull
  public final Button btnFrom;

  @NonNull
  public final Button btnMinMaxForm;

  @NonNull
  public final Button btnMinMaxSummary;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnRunStop;

  @NonNull
  public final Button btnSlow;

  @NonNull
  public final Button btnTo;

  @NonNull
  public final Button btnTotalDist;

  @NonNull
  public final Button btnTotalOff;

  @NonNull
  public final Button btnTotalOn;

  @NonNull
  public final Button btnTotalPark;

  @NonNull
  public final Button btnTotalStop;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final LinearLayout lyDate;

  @NonNull
  public final LinearLayout lyForm;

  @NonNull
  public final LinearLayout lyGeofence;

  @NonNull
  public final LinearLayout lyInfoTrack;

  @NonNull
  public final LinearLayout lyMinMaxForm;

  /**
   * This field is typed as RelativeLayout rather than LinearLayout, so the view under the lyNopol
   * id must be of that class for bind's cast to pass.
   */
  @NonNull
  public final RelativeLayout lyNopol;

  @NonNull
  public final LinearLayout lyPark;

  @NonNull
  public final LinearLayout lyPlayback;

  @NonNull
  public final LinearLayout lyPoi;

  @NonNull
  public final LinearLayout lySpeed;

  @NonNull
  public final LinearLayout lySummary;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final LinearLayout rvContainer;

  /**
   * This is only a reference: no adapter or layout manager is set here, so the caller must
   * configure it before it can show items.
   */
  @NonNull
  public final RecyclerView rvSummary;

  /**
   * No range, progress or listener is set in this class; those come from the layout XML or from
   * the caller.
   */
  @NonNull
  public final AppCompatSeekBar trackBar;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatt;

  @NonNull
  public final TextView tvCharger;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGeofence;

  @NonNull
  public final TextView tvNopol2;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvPoi;

  @NonNull
  public final TextView tvRecPerPage;

  @NonNull
  public final TextView tvSpeed;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view. Many parameters share a type, so swapping two of the same type would still compile and
   * quietly wire the wrong view to a field; bind's argument list must follow this order exactly.
   */
  private BottomsheetPlaybackBinding(@NonNull LinearLayout rootView, @NonNull TextView Nopol,
      @NonNull LinearLayout bottomSheet, @NonNull Button btnDownload, @NonNull Button btnFast,
      @NonNull Button btnFrom, @NonNull Button btnMinMaxForm, @NonNull Button btnMinMaxSummary,
      @NonNull Button btnPlay, @NonNull Button btnRunStop, @NonNull Button btnSlow,
      @NonNull Button btnTo, @NonNull Button btnTotalDist, @NonNull Button btnTotalOff,
      @NonNull Button btnTotalOn, @NonNull Button btnTotalPark, @NonNull Button btnTotalStop,
      @NonNull LinearLayout lyAddress, @NonNull LinearLayout lyDate, @NonNull LinearLayout lyForm,
      @NonNull LinearLayout lyGeofence, @NonNull LinearLayout lyInfoTrack,
      @NonNull LinearLayout lyMinMaxForm, @NonNull RelativeLayout lyNopol,
      @NonNull LinearLayout lyPark, @NonNull LinearLayout lyPlayback, @NonNull LinearLayout lyPoi,
      @NonNull LinearLayout lySpeed, @NonNull LinearLayout lySummary, @NonNull ProgressBar progress1,
      @NonNull LinearLayout rvContainer, @NonNull RecyclerView rvSummary,
      @NonNull AppCompatSeekBar trackBar, @NonNull TextView tvAcc, @NonNull TextView tvAddress,
      @NonNull TextView tvBatt, @NonNull TextView tvCharger, @NonNull TextView tvDate,
      @NonNull TextView tvGeofence, @NonNull TextView tvNopol2, @NonNull TextView tvPark,
      @NonNull TextView tvPoi, @NonNull TextView tvRecPerPage, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.bottomSheet = bottomSheet;
    this.btnDownload = btnDownload;
    this.btnFast = btnFast;
    this.btnFrom = btnFrom;
    this.btnMinMaxForm = btnMinMaxForm;
    this.btnMinMaxSummary = btnMinMaxSummary;
    this.btnPlay = btnPlay;
    this.btnRunStop = btnRunStop;
    this.btnSlow = btnSlow;
    this.btnTo = btnTo;
    this.btnTotalDist = btnTotalDist;
    this.btnTotalOff = btnTotalOff;
    this.btnTotalOn = btnTotalOn;
    this.btnTotalPark = btnTotalPark;
    this.btnTotalStop = btnTotalStop;
    this.lyAddress = lyAddress;
    this.lyDate = lyDate;
    this.lyForm = lyForm;
    this.lyGeofence = lyGeofence;
    this.lyInfoTrack = lyInfoTrack;
    this.lyMinMaxForm = lyMinMaxForm;
    this.lyNopol = lyNopol;
    this.lyPark = lyPark;
    this.lyPlayback = lyPlayback;
    this.lyPoi = lyPoi;
    this.lySpeed = lySpeed;
    this.lySummary = lySummary;
    this.progress1 = progress1;
    this.rvContainer = rvContainer;
    this.rvSummary = rvSummary;
    this.trackBar = trackBar;
    this.tvAcc = tvAcc;
    this.tvAddress = tvAddress;
    this.tvBatt = tvBatt;
    this.tvCharger = tvCharger;
    this.tvDate = tvDate;
    this.tvGeofence = tvGeofence;
    this.tvNopol2 = tvNopol2;
    this.tvPark = tvPark;
    this.tvPoi = tvPoi;
    this.tvRecPerPage = tvRecPerPage;
    this.tvSpeed = tvSpeed;
  }

  /**
   * Returns the root LinearLayout that bind received, as stored, for the caller to place in a
   * window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into layout
   * params and the view stays detached.
   */
  @NonNull
  public static BottomsheetPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. When a parent is given with attachToParent false, it is used only to build the root's
   * layout params.
   */
  @NonNull
  public static BottomsheetPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching leaves addView to this method. The value handed to
    // bind is therefore always the inflated layout root, not the parent that LayoutInflater
    // returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.bottomsheet_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths, attached or not, go through the same bind, so the missing-view check applies
    // either way.
    return bind(root);
  }

  /**
   * bind accepts any root, not only one made by inflate here, but the root must be a LinearLayout
   * or the casts throw ClassCastException. Each child's expected class comes from the variable it
   * is assigned to, so a view with the right id but the wrong class also throws
   * ClassCastException. An absent view leads to the NullPointerException at the end.
   */
  @NonNull
  public static BottomsheetPlaybackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from this labelled block skips the return and lands on the error path below. The
    // block cannot be left any other way, because its last statement returns.
    missingId: {
      // Lookups run in constructor-parameter order, and only the first missing view is reported;
      // views after it are never searched. For example, if both lyForm and tvPoi were absent, the
      // message would name lyForm only.
      id = R.id.Nopol;
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      // Once Nopol is found, the root is cast here, so a root that is not a LinearLayout fails at
      // this point even if every other child exists.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFast;
      Button btnFast = ViewBindings.findChildViewById(rootView, id);
      if (btnFast == null) {
        break missingId;
      }

      id = R.id.btnFrom;
      Button btnFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btnMinMaxForm;
      Button btnMinMaxForm = ViewBindings.findChildViewById(rootView, id);
      if (btnMinMaxForm == null) {
        break missingId;
      }

      id = R.id.btnMinMaxSummary;
      Button btnMinMaxSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnMinMaxSummary == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRunStop;
      Button btnRunStop = ViewBindings.findChildViewById(rootView, id);
      if (btnRunStop == null) {
        break missingId;
      }

      id = R.id.btnSlow;
      Button btnSlow = ViewBindings.findChildViewById(rootView, id);
      if (btnSlow == null) {
        break missingId;
      }

      id = R.id.btnTo;
      Button btnTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.btnTotalDist;
      Button btnTotalDist = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalDist == null) {
        break missingId;
      }

      id = R.id.btnTotalOff;
      Button btnTotalOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalOff == null) {
        break missingId;
      }

      id = R.id.btnTotalOn;
      Button btnTotalOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalOn == null) {
        break missingId;
      }

      id = R.id.btnTotalPark;
      Button btnTotalPark = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalPark == null) {
        break missingId;
      }

      id = R.id.btnTotalStop;
      Button btnTotalStop = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalStop == null) {
        break missingId;
      }

      id = R.id.lyAddress;
      LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.lyDate;
      LinearLayout lyDate = ViewBindings.findChildViewById(rootView, id);
      if (lyDate == null) {
        break missingId;
      }

      id = R.id.lyForm;
      LinearLayout lyForm = ViewBindings.findChildViewById(rootView, id);
      if (lyForm == null) {
        break missingId;
      }

      id = R.id.lyGeofence;
      LinearLayout lyGeofence = ViewBindings.findChildViewById(rootView, id);
      if (lyGeofence == null) {
        break missingId;
      }

      id = R.id.lyInfoTrack;
      LinearLayout lyInfoTrack = ViewBindings.findChildViewById(rootView, id);
      if (lyInfoTrack == null) {
        break missingId;
      }

      id = R.id.lyMinMaxForm;
      LinearLayout lyMinMaxForm = ViewBindings.findChildViewById(rootView, id);
      if (lyMinMaxForm == null) {
        break missingId;
      }

      // The assignment target fixes the expected class, so this id must resolve to a
      // RelativeLayout.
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

      id = R.id.lyPlayback;
      LinearLayout lyPlayback = ViewBindings.findChildViewById(rootView, id);
      if (lyPlayback == null) {
        break missingId;
      }

      id = R.id.lyPoi;
      LinearLayout lyPoi = ViewBindings.findChildViewById(rootView, id);
      if (lyPoi == null) {
        break missingId;
      }

      id = R.id.lySpeed;
      LinearLayout lySpeed = ViewBindings.findChildViewById(rootView, id);
      if (lySpeed == null) {
        break missingId;
      }

      id = R.id.lySummary;
      LinearLayout lySummary = ViewBindings.findChildViewById(rootView, id);
      if (lySummary == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      LinearLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rvSummary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.trackBar;
      AppCompatSeekBar trackBar = ViewBindings.findChildViewById(rootView, id);
      if (trackBar == null) {
        break missingId;
      }

      id = R.id.tvAcc;
      TextView tvAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBatt;
      TextView tvBatt = ViewBindings.findChildViewById(rootView, id);
      if (tvBatt == null) {
        break missingId;
      }

      id = R.id.tvCharger;
      TextView tvCharger = ViewBindings.findChildViewById(rootView, id);
      if (tvCharger == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGeofence;
      TextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofence == null) {
        break missingId;
      }

      id = R.id.tvNopol2;
      TextView tvNopol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNopol2 == null) {
        break missingId;
      }

      id = R.id.tvPark;
      TextView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tvPoi;
      TextView tvPoi = ViewBindings.findChildViewById(rootView, id);
      if (tvPoi == null) {
        break missingId;
      }

      id = R.id.tvRecPerPage;
      TextView tvRecPerPage = ViewBindings.findChildViewById(rootView, id);
      if (tvRecPerPage == null) {
        break missingId;
      }

      // This is the last required lookup; getting past it means every argument the constructor
      // needs is non-null.
      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as bottomSheet. The remaining arguments must match
      // the constructor's parameter order exactly.
      return new BottomsheetPlaybackBinding((LinearLayout) rootView, Nopol, bottomSheet,
          btnDownload, btnFast, btnFrom, btnMinMaxForm, btnMinMaxSummary, btnPlay, btnRunStop,
          btnSlow, btnTo, btnTotalDist, btnTotalOff, btnTotalOn, btnTotalPark, btnTotalStop,
          lyAddress, lyDate, lyForm, lyGeofence, lyInfoTrack, lyMinMaxForm, lyNopol, lyPark,
          lyPlayback, lyPoi, lySpeed, lySummary, progress1, rvContainer, rvSummary, trackBar, tvAcc,
          tvAddress, tvBatt, tvCharger, tvDate, tvGeofence, tvNopol2, tvPark, tvPoi, tvRecPerPage,
          tvSpeed);
    }
    // This is reached only through a break, with id still holding the view that was not found.
    // getResourceName returns it in package:type/entry form, so a missing lyForm is reported with
    // a name ending in id/lyForm.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
