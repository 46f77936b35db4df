/*
 * Holds typed references to the twelve views of the activity_hour_report layout under its
 * ConstraintLayout root: seven buttons, three LinearLayoutCompat containers, a ProgressBar and a
 * RecyclerView. The inflate overloads inflate the layout and hand its root to bind. bind resolves
 * each child by id and builds the binding only when all twelve exist. When one is absent, bind
 * throws a NullPointerException carrying that view's resource name, so callers never receive a
 * partly filled binding.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityHourReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnFrom;

  /**
   * Typed as AppCompatButton, so the layout must supply that class or a subclass under this id, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnOff;

  @NonNull
  public final AppCompatButton btnOn;

  @NonNull
  public final FloatingActionButton btnShowForm;

  @NonNull
  public final Button btnTo;

  @NonNull
  public final Button btnUnit;

  @NonNull
  public final LinearLayoutCompat lyData;

  @NonNull
  public final LinearLayoutCompat lyForm;

  @NonNull
  public final LinearLayoutCompat lyOnOff;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only through bind once every view was found. The argument order must follow the call
   * at the end of bind.
   */
  private ActivityHourReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDownload,
      @NonNull Button btnFrom, @NonNull AppCompatButton btnOff, @NonNull AppCompatButton btnOn,
      @NonNull FloatingActionButton btnShowForm, @NonNull Button btnTo, @NonNull Button btnUnit,
      @NonNull LinearLayoutCompat lyData, @NonNull LinearLayoutCompat lyForm,
      @NonNull LinearLayoutCompat lyOnOff, @NonNull ProgressBar progress1,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnFrom = btnFrom;
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.btnShowForm = btnShowForm;
    this.btnTo = btnTo;
    this.btnUnit = btnUnit;
    this.lyData = lyData;
    this.lyForm = lyForm;
    this.lyOnOff = lyOnOff;
    this.progress1 = progress1;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed so that callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ActivityHourReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHourReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_hour_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root containing all twelve ids, including one inflated elsewhere. The root type
   * is checked only by the final cast.
   */
  @NonNull
  public static ActivityHourReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.btnDownload;
      // The assignment casts the result to Button, so a view with this id but an unrelated class
      // fails with ClassCastException rather than the missing-id error.
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFrom;
      Button btnFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btnOff;
      AppCompatButton btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btnOn;
      AppCompatButton btnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnOn == null) {
        break missingId;
      }

      id = R.id.btnShowForm;
      FloatingActionButton btnShowForm = ViewBindings.findChildViewById(rootView, id);
      if (btnShowForm == null) {
        break missingId;
      }

      id = R.id.btnTo;
      Button btnTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.btnUnit;
      Button btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.lyData;
      LinearLayoutCompat lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }

      id = R.id.lyForm;
      LinearLayoutCompat lyForm = ViewBindings.findChildViewById(rootView, id);
      if (lyForm == null) {
        break missingId;
      }

      id = R.id.lyOnOff;
      LinearLayoutCompat lyOnOff = ViewBindings.findChildViewById(rootView, id);
      if (lyOnOff == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups, so a root of the wrong class fails here,
      // after every child was found.
      return new ActivityHourReportBinding((ConstraintLayout) rootView, btnDownload, btnFrom,
          btnOff, btnOn, btnShowForm, btnTo, btnUnit, lyData, lyForm, lyOnOff, progress1,
          recyclerView);
    }
    // id still holds the constant of the lookup that broke out. For example, if lyForm is absent,
    // the message ends with a name of the form package:id/lyForm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
