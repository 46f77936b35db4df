/*
 * Gives typed access to the fragment_playback_summary layout: a LinearLayout root carrying five
 * buttons, two nested LinearLayouts, a RecyclerView, a SeekBar and seven TextViews. Every view is
 * required: bind resolves all sixteen by ID in declaration order and hands them to the private
 * constructor, which stores them in final fields. If any lookup returns null, bind skips the rest
 * and throws a NullPointerException naming that view's resource. Both inflate overloads build the
 * view tree and then go through the same bind, so a binding exists only for a complete layout.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentPlaybackSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFast;

  @NonNull
  public final Button btnSlow;

  @NonNull
  public final Button btnTotalDist;

  @NonNull
  public final Button btnTotalOff;

  @NonNull
  public final Button btnTotalOn;

  @NonNull
  public final LinearLayout lyPlayback;

  @NonNull
  public final LinearLayout lySummary;

  /**
   * Looked up under R.id.recycler_view, so the field name differs from the ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar trackBar;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvBatt;

  @NonNull
  public final TextView tvCharger;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLokasi;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Only bind calls this, after checking that every argument is non-null. The argument order must
   * match the call in bind: most parameters share a type, so a swap would still compile.
   */
  private FragmentPlaybackSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnFast,
      @NonNull Button btnSlow, @NonNull Button btnTotalDist, @NonNull Button btnTotalOff,
      @NonNull Button btnTotalOn, @NonNull LinearLayout lyPlayback,
      @NonNull LinearLayout lySummary, @NonNull RecyclerView recyclerView,
      @NonNull SeekBar trackBar, @NonNull TextView tvAcc, @NonNull TextView tvBatt,
      @NonNull TextView tvCharger, @NonNull TextView tvDate, @NonNull TextView tvLokasi,
      @NonNull TextView tvPark, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.btnFast = btnFast;
    this.btnSlow = btnSlow;
    this.btnTotalDist = btnTotalDist;
    this.btnTotalOff = btnTotalOff;
    this.btnTotalOn = btnTotalOn;
    this.lyPlayback = lyPlayback;
    this.lySummary = lySummary;
    this.recyclerView = recyclerView;
    this.trackBar = trackBar;
    this.tvAcc = tvAcc;
    this.tvBatt = tvBatt;
    this.tvCharger = tvCharger;
    this.tvDate = tvDate;
    this.tvLokasi = tvLokasi;
    this.tvPark = tvPark;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent supplies only layout params. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_playback_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackSummaryBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that failed.
      // For example, a missing trackBar leaves id equal to R.id.trackBar, and the views from tvAcc
      // on are never searched.
      id = R.id.btnFast;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the ID.
      Button btnFast = ViewBindings.findChildViewById(rootView, id);
      if (btnFast == null) {
        break missingId;
      }

      id = R.id.btnSlow;
      Button btnSlow = ViewBindings.findChildViewById(rootView, id);
      if (btnSlow == null) {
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

      id = R.id.lyPlayback;
      LinearLayout lyPlayback = ViewBindings.findChildViewById(rootView, id);
      if (lyPlayback == null) {
        break missingId;
      }

      id = R.id.lySummary;
      LinearLayout lySummary = ViewBindings.findChildViewById(rootView, id);
      if (lySummary == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trackBar;
      SeekBar trackBar = ViewBindings.findChildViewById(rootView, id);
      if (trackBar == null) {
        break missingId;
      }

      id = R.id.tvAcc;
      TextView tvAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc == null) {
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

      id = R.id.tvLokasi;
      TextView tvLokasi = ViewBindings.findChildViewById(rootView, id);
      if (tvLokasi == null) {
        break missingId;
      }

      id = R.id.tvPark;
      TextView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. All sixteen views are
      // non-null here.
      return new FragmentPlaybackSummaryBinding((LinearLayout) rootView, btnFast, btnSlow,
          btnTotalDist, btnTotalOff, btnTotalOn, lyPlayback, lySummary, recyclerView, trackBar,
          tvAcc, tvBatt, tvCharger, tvDate, tvLokasi, tvPark, tvSpeed);
    }
    // Reached only through a break. The message ends with the resource name, such as
    // com.melbelio:id/tvSpeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
