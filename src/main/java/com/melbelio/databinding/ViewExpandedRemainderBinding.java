/*
 * Binds the view_expanded_remainder layout: a LinearLayout root holding one Button and nine
 * TextViews, each exposed as a public final field. Callers go through inflate, which inflates the
 * layout and hands the root to bind, or call bind directly on a root they already have. bind looks
 * the ten views up in a fixed order, and the first one that is absent stops the process with an
 * exception naming its id. Only when every lookup succeeds does it call the private constructor,
 * so a returned binding always has all of its references set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * Holds no state beyond the references passed to the constructor, so it adds no lifecycle of its
 * own to the views it points at.
 */
public final class ViewExpandedRemainderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteRemainder;

  @NonNull
  public final TextView tvAlarmNotifyMessage;

  @NonNull
  public final TextView tvRemainderExpandedDescr;

  @NonNull
  public final TextView tvRemainderExpandedNopol;

  @NonNull
  public final TextView tvRemainderExpandedOdo;

  @NonNull
  public final TextView tvRemainderExpandedRemainderDate;

  @NonNull
  public final TextView tvRemainderExpandedRemainderOdo;

  @NonNull
  public final TextView tvRemainderExpandedService;

  @NonNull
  public final TextView tvRemainderExpandedServiceDate;

  @NonNull
  public final TextView tvRemainderExpandedServiceOdo;

  private ViewExpandedRemainderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteRemainder, @NonNull TextView tvAlarmNotifyMessage,
      @NonNull TextView tvRemainderExpandedDescr, @NonNull TextView tvRemainderExpandedNopol,
      @NonNull TextView tvRemainderExpandedOdo, @NonNull TextView tvRemainderExpandedRemainderDate,
      @NonNull TextView tvRemainderExpandedRemainderOdo, @NonNull TextView tvRemainderExpandedService,
      @NonNull TextView tvRemainderExpandedServiceDate,
      @NonNull TextView tvRemainderExpandedServiceOdo) {
    // Plain assignment of already-checked references; the null checks happen in bind, before this
    // constructor can run.
    this.rootView = rootView;
    this.btnDeleteRemainder = btnDeleteRemainder;
    this.tvAlarmNotifyMessage = tvAlarmNotifyMessage;
    this.tvRemainderExpandedDescr = tvRemainderExpandedDescr;
    this.tvRemainderExpandedNopol = tvRemainderExpandedNopol;
    this.tvRemainderExpandedOdo = tvRemainderExpandedOdo;
    this.tvRemainderExpandedRemainderDate = tvRemainderExpandedRemainderDate;
    this.tvRemainderExpandedRemainderOdo = tvRemainderExpandedRemainderOdo;
    this.tvRemainderExpandedService = tvRemainderExpandedService;
    this.tvRemainderExpandedServiceDate = tvRemainderExpandedServiceDate;
    this.tvRemainderExpandedServiceOdo = tvRemainderExpandedServiceOdo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root the binding was built on, which is what a caller adds to a container or
    // passes on wherever a whole view is needed.
    return rootView;
  }

  @NonNull
  public static ViewExpandedRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root free for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandedRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which
    // bind needs in order to cast it and search below it.
    View root = inflater.inflate(R.layout.view_expanded_remainder, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same result as letting the inflater attach, but keeps
      // root pointing at the layout rather than at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandedRemainderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnDeleteRemainder;
      // The Button is looked up first; if it is absent, none of the nine TextViews are searched
      // for.
      Button btnDeleteRemainder = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRemainder == null) {
        break missingId;
      }

      id = R.id.tvAlarmNotifyMessage;
      TextView tvAlarmNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNotifyMessage == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedDescr;
      TextView tvRemainderExpandedDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderExpandedDescr == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedNopol;
      TextView tvRemainderExpandedNopol = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderExpandedNopol == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedOdo;
      TextView tvRemainderExpandedOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderExpandedOdo == null) {
        break missingId;
      }

      // Example: if the first five views are found but this one is missing, id is
      // R.id.tvRemainderExpandedRemainderDate when the break fires, and the exception names that
      // id rather than any later one.
      id = R.id.tvRemainderExpandedRemainderDate;
      TextView tvRemainderExpandedRemainderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderExpandedRemainderDate == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedRemainderOdo;
      TextView tvRemainderExpandedRemainderOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderExpandedRemainderOdo == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedService;
      TextView tvRemainderExpandedService = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderExpandedService == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedServiceDate;
      TextView tvRemainderExpandedServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderExpandedServiceDate == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedServiceOdo;
      TextView tvRemainderExpandedServiceOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderExpandedServiceOdo == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the constructor's non-null
      // annotations hold.
      return new ViewExpandedRemainderBinding((LinearLayout) rootView, btnDeleteRemainder,
          tvAlarmNotifyMessage, tvRemainderExpandedDescr, tvRemainderExpandedNopol,
          tvRemainderExpandedOdo, tvRemainderExpandedRemainderDate,
          tvRemainderExpandedRemainderOdo, tvRemainderExpandedService, tvRemainderExpandedServiceDate,
          tvRemainderExpandedServiceOdo);
    }
    // id is always the last id assigned before the break, which is the one view that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
