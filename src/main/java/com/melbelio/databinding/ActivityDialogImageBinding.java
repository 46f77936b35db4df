/*
 * Binds the activity_dialog_image layout to four Button fields and a Toolbar. The inflate
 * overloads create the tree from the layout resource and pass its root to bind. bind looks up each
 * child by id in a fixed order and returns a binding only when all five exist. The first absent
 * child is reported by resource name in a NullPointerException.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityDialogImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogImageCenter;

  @NonNull
  public final Button dialogImageFull;

  @NonNull
  public final Button dialogImageQuotes;

  @NonNull
  public final Button dialogImageShare;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null
   * views.
   */
  private ActivityDialogImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogImageCenter, @NonNull Button dialogImageFull,
      @NonNull Button dialogImageQuotes, @NonNull Button dialogImageShare,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dialogImageCenter = dialogImageCenter;
    this.dialogImageFull = dialogImageFull;
    this.dialogImageQuotes = dialogImageQuotes;
    this.dialogImageShare = dialogImageShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but does not attach; attachment, if asked for,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run center, full, quotes, share, toolbar; with dialog_image_quotes and
    // dialog_image_share both absent, the error names dialog_image_quotes.
    missingId: {
      id = R.id.dialog_image_center;
      Button dialogImageCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageCenter == null) {
        break missingId;
      }

      id = R.id.dialog_image_full;
      Button dialogImageFull = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageFull == null) {
        break missingId;
      }

      id = R.id.dialog_image_quotes;
      Button dialogImageQuotes = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageQuotes == null) {
        break missingId;
      }

      id = R.id.dialog_image_share;
      Button dialogImageShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type fails with
      // ClassCastException.
      return new ActivityDialogImageBinding((LinearLayout) rootView, dialogImageCenter,
          dialogImageFull, dialogImageQuotes, dialogImageShare, toolbar);
    }
    // id keeps the value of the lookup that broke out, so the resource name below identifies that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
