/*
 * Binds the activity_dialog_notification layout, rooted at a NestedScrollView, to thirteen child
 * views: TextViews, ImageViews, a LinearLayout, a CardView and a plain View. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up the thirteen
 * children in a fixed order and builds the binding only when all are present. The first absent
 * child ends the search and is named in a NullPointerException.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityDialogNotificationBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, and getRoot returns it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btOpen;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout lytAction;

  @NonNull
  public final CardView lytImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Declared as plain View, so any widget carrying id view_space satisfies the lookup regardless
   * of its class.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private; bind is the only caller and passes views it has already found, so none of the
   * thirteen fields is null.
   */
  private ActivityDialogNotificationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btDelete, @NonNull TextView btOpen, @NonNull TextView content,
      @NonNull TextView date, @NonNull TextView dialogTitle, @NonNull ImageView image,
      @NonNull ImageView imgClose, @NonNull ImageView logo, @NonNull LinearLayout lytAction,
      @NonNull CardView lytImage, @NonNull TextView title, @NonNull TextView type,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btOpen = btOpen;
    this.content = content;
    this.date = date;
    this.dialogTitle = dialogTitle;
    this.image = image;
    this.imgClose = imgClose;
    this.logo = logo;
    this.lytAction = lytAction;
    this.lytImage = lytImage;
    this.title = title;
    this.type = type;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater; the root is attached below when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Thirteen checks run from bt_delete to view_space; if logo and title are both absent, the
    // error names logo because its check comes first.
    missingId: {
      id = R.id.bt_delete;
      TextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_open;
      TextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup is cast to the declared type at this assignment, so a view with id
      // image that is not an ImageView fails with ClassCastException here.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lyt_action;
      LinearLayout lytAction = ViewBindings.findChildViewById(rootView, id);
      if (lytAction == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      // Typed as CardView, so the layout's lyt_image must be a CardView or a subclass of it for
      // the assignment to succeed.
      CardView lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the root must be a NestedScrollView or this cast throws
      // ClassCastException.
      return new ActivityDialogNotificationBinding((NestedScrollView) rootView, btDelete, btOpen,
          content, date, dialogTitle, image, imgClose, logo, lytAction, lytImage, title, type,
          viewSpace);
    }
    // id holds the value set just before the lookup that returned null, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
