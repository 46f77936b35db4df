/*
 * Binds the activity_dialog_header layout to four Button fields and a Toolbar. inflate builds the
 * view tree from the layout resource and hands the root to bind. bind looks up each child by id in
 * a fixed order, stops at the first one not found, and otherwise builds the binding around the
 * root cast to LinearLayout. A missing child surfaces as a NullPointerException whose message
 * carries that child's resource name.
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

public final class ActivityDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogHeaderBlue;

  @NonNull
  public final Button dialogHeaderNews;

  @NonNull
  public final Button dialogHeaderPolygon;

  @NonNull
  public final Button dialogHeaderYellow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private constructor; bind is the only caller and passes views it has already found, so no
   * field of a constructed binding is null.
   */
  private ActivityDialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogHeaderBlue, @NonNull Button dialogHeaderNews,
      @NonNull Button dialogHeaderPolygon, @NonNull Button dialogHeaderYellow,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dialogHeaderBlue = dialogHeaderBlue;
    this.dialogHeaderNews = dialogHeaderNews;
    this.dialogHeaderPolygon = dialogHeaderPolygon;
    this.dialogHeaderYellow = dialogHeaderYellow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, and passing a null parent
    // together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Five checks run in order blue, news, polygon, yellow, toolbar; if dialog_header_polygon and
    // toolbar are both missing, the message names dialog_header_polygon.
    missingId: {
      id = R.id.dialog_header_blue;
      Button dialogHeaderBlue = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderBlue == null) {
        break missingId;
      }

      id = R.id.dialog_header_news;
      Button dialogHeaderNews = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderNews == null) {
        break missingId;
      }

      id = R.id.dialog_header_polygon;
      Button dialogHeaderPolygon = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderPolygon == null) {
        break missingId;
      }

      id = R.id.dialog_header_yellow;
      Button dialogHeaderYellow = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderYellow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five views were found; the cast assumes the layout's root element is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityDialogHeaderBinding((LinearLayout) rootView, dialogHeaderBlue,
          dialogHeaderNews, dialogHeaderPolygon, dialogHeaderYellow, toolbar);
    }
    // id holds the id assigned just before the failing lookup, so the message names that one view
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
