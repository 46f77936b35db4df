/*
 * Binds the item_sum_report layout, a LinearLayout root holding a Button, two plain View lines and
 * five TextViews, to final fields so a caller can fill them without repeated lookups. inflate
 * builds the tree, using the parent only for layout params, optionally attaches it, and then calls
 * bind. bind searches the eight child ids one after another and stops at the first one that is
 * absent, throwing a NullPointerException that names it. No binding object exists unless all eight
 * views were found.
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

public final class ItemSumReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStatus;

  /**
   * Typed as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvDuration;

  private ItemSumReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnStatus,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvDate2, @NonNull TextView tvDist,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvDist = tvDist;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSumReportBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does no attaching, so the caller must add getRoot to a
    // container if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSumReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sum_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSumReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these steps decides which id is reported. With btnStatus present but both
      // lineBottom and tvDate absent, the block is left at lineBottom and the message names only
      // lineBottom.
      id = R.id.btnStatus;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvDist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two TextView arguments
      // would still compile but would bind the wrong views.
      return new ItemSumReportBinding((LinearLayout) rootView, btnStatus, lineBottom, lineTop,
          tvAddress, tvDate, tvDate2, tvDist, tvDuration);
    }
    // id is assigned before every break, so here it holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
