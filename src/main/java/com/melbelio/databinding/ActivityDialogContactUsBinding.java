/*
 * Holds typed references to the four buttons and the toolbar of the activity_dialog_contact_us
 * layout under a LinearLayout root. inflate builds the tree and hands its root to bind. bind finds
 * each view by id and either builds the holder through the private constructor or throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityDialogContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogContactDark;

  @NonNull
  public final Button dialogContactDesigner;

  @NonNull
  public final Button dialogContactImage;

  @NonNull
  public final Button dialogContactProject;

  /**
   * Typed as the appcompat Toolbar; if the layout declared another class under this id, the
   * assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityDialogContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogContactDark, @NonNull Button dialogContactDesigner,
      @NonNull Button dialogContactImage, @NonNull Button dialogContactProject,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dialogContactDark = dialogContactDark;
    this.dialogContactDesigner = dialogContactDesigner;
    this.dialogContactImage = dialogContactImage;
    this.dialogContactProject = dialogContactProject;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent. parent only supplies layout
    // params, and the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dialog_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogContactUsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_contact_dark;
      Button dialogContactDark = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactDark == null) {
        break missingId;
      }

      id = R.id.dialog_contact_designer;
      Button dialogContactDesigner = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactDesigner == null) {
        break missingId;
      }

      id = R.id.dialog_contact_image;
      Button dialogContactImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactImage == null) {
        break missingId;
      }

      id = R.id.dialog_contact_project;
      Button dialogContactProject = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactProject == null) {
        break missingId;
      }

      // R.id.toolbar is shared with ActivityDialogCustomDarkBinding. The lookup stays inside
      // rootView, so each binding gets its own tree's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDialogContactUsBinding((LinearLayout) rootView, dialogContactDark,
          dialogContactDesigner, dialogContactImage, dialogContactProject, toolbar);
    }
    // id names the failing view: with all four buttons found and no toolbar, the message names the
    // toolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
