/*
 * Binds the profile-data form layout, whose LinearLayout root contains a toolbar and a view with
 * id spn_state that is bound as a Button. inflate goes through bind, which resolves both ids
 * before it creates the instance.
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

public final class ActivityFormProfileDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the spn_state id and typed as Button, so the view in the layout must be a
   * Button or a subclass of it.
   */
  @NonNull
  public final Button spnState;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFormProfileDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button spnState, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.spnState = spnState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root LinearLayout; the manual addView that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_form_profile_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormProfileDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // spn_state is checked before toolbar, so when both are missing the error names spn_state.
    missingId: {
      id = R.id.spn_state;
      Button spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFormProfileDataBinding((LinearLayout) rootView, spnState, toolbar);
    }
    // Converts the unresolved id to its full resource name; for example, a missing toolbar
    // produces a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
