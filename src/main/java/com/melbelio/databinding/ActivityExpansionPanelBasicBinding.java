/*
 * Wraps the activity_expansion_panel_basic layout so its buttons, text views and expandable
 * sections can be reached through typed fields under a LinearLayout root. inflate builds the
 * layout and passes the root to bind. bind finds ten children by id in a fixed order and throws
 * NullPointerException naming the first one missing. A returned object therefore always has every
 * field set, and nothing in it changes afterwards.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityExpansionPanelBasicBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText appCompatEditText;

  @NonNull
  public final Button btHideInput;

  @NonNull
  public final Button btHideText;

  @NonNull
  public final Button btSaveInput;

  @NonNull
  public final ImageButton btToggleInput;

  @NonNull
  public final ImageButton btToggleText;

  @NonNull
  public final LinearLayout lytExpandInput;

  @NonNull
  public final LinearLayout lytExpandText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView3;

  private ActivityExpansionPanelBasicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText appCompatEditText, @NonNull Button btHideInput, @NonNull Button btHideText,
      @NonNull Button btSaveInput, @NonNull ImageButton btToggleInput,
      @NonNull ImageButton btToggleText, @NonNull LinearLayout lytExpandInput,
      @NonNull LinearLayout lytExpandText, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.appCompatEditText = appCompatEditText;
    this.btHideInput = btHideInput;
    this.btHideText = btHideText;
    this.btSaveInput = btSaveInput;
    this.btToggleInput = btToggleInput;
    this.btToggleText = btToggleText;
    this.lytExpandInput = lytExpandInput;
    this.lytExpandText = lytExpandText;
    this.nestedScrollView = nestedScrollView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpansionPanelBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpansionPanelBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_expansion_panel_basic, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on the
      // parent unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpansionPanelBasicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Stops at the first lookup that returns null, so if both bt_hide_text and textView3 were
    // absent the error would name bt_hide_text, which is checked earlier.
    missingId: {
      id = R.id.appCompatEditText;
      EditText appCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditText == null) {
        break missingId;
      }

      // Resource ids here use underscores while the fields use camel case, so bt_hide_input is
      // stored in btHideInput; renaming the id in the layout needs the matching change in this
      // lookup.
      id = R.id.bt_hide_input;
      Button btHideInput = ViewBindings.findChildViewById(rootView, id);
      if (btHideInput == null) {
        break missingId;
      }

      id = R.id.bt_hide_text;
      Button btHideText = ViewBindings.findChildViewById(rootView, id);
      if (btHideText == null) {
        break missingId;
      }

      id = R.id.bt_save_input;
      Button btSaveInput = ViewBindings.findChildViewById(rootView, id);
      if (btSaveInput == null) {
        break missingId;
      }

      id = R.id.bt_toggle_input;
      // Typed as ImageButton, unlike the Button fields above, so a view with this id of another
      // class fails with ClassCastException instead of the missing-view error.
      ImageButton btToggleInput = ViewBindings.findChildViewById(rootView, id);
      if (btToggleInput == null) {
        break missingId;
      }

      id = R.id.bt_toggle_text;
      ImageButton btToggleText = ViewBindings.findChildViewById(rootView, id);
      if (btToggleText == null) {
        break missingId;
      }

      id = R.id.lyt_expand_input;
      LinearLayout lytExpandInput = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandInput == null) {
        break missingId;
      }

      id = R.id.lyt_expand_text;
      LinearLayout lytExpandText = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandText == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityExpansionPanelBasicBinding((LinearLayout) rootView, appCompatEditText,
          btHideInput, btHideText, btSaveInput, btToggleInput, btToggleText, lytExpandInput,
          lytExpandText, nestedScrollView, textView3);
    }
    // id still holds the lookup that broke out of the block; getResourceName turns it into
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
