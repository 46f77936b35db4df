/*
 * Gives typed access to the fragment_setting_gps layout: its LinearLayout root and five
 * LinearLayout children found by id. Both inflate overloads end in bind, and bind can also wrap a
 * view inflated elsewhere. bind resolves every child before the constructor runs, so a finished
 * binding holds no null view, and a layout missing any of the five ids fails at once.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentSettingGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyCutEngine;

  @NonNull
  public final LinearLayout lyOverSpeed;

  @NonNull
  public final LinearLayout lyOverTimePark;

  @NonNull
  public final LinearLayout lyResumeEngine;

  @NonNull
  public final LinearLayout lySOS;

  private FragmentSettingGpsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyCutEngine, @NonNull LinearLayout lyOverSpeed,
      @NonNull LinearLayout lyOverTimePark, @NonNull LinearLayout lyResumeEngine,
      @NonNull LinearLayout lySOS) {
    this.rootView = rootView;
    this.lyCutEngine = lyCutEngine;
    this.lyOverSpeed = lyOverSpeed;
    this.lyOverTimePark = lyOverTimePark;
    this.lyResumeEngine = lyResumeEngine;
    this.lySOS = lySOS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by addView below, so the binding
    // wraps the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_setting_gps, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingGpsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.lyCutEngine;
      // Searches rootView's descendants; null means this layout has no view with the id.
      LinearLayout lyCutEngine = ViewBindings.findChildViewById(rootView, id);
      if (lyCutEngine == null) {
        break missingId;
      }

      id = R.id.lyOverSpeed;
      LinearLayout lyOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lyOverSpeed == null) {
        break missingId;
      }

      id = R.id.lyOverTimePark;
      LinearLayout lyOverTimePark = ViewBindings.findChildViewById(rootView, id);
      if (lyOverTimePark == null) {
        break missingId;
      }

      id = R.id.lyResumeEngine;
      LinearLayout lyResumeEngine = ViewBindings.findChildViewById(rootView, id);
      if (lyResumeEngine == null) {
        break missingId;
      }

      id = R.id.lySOS;
      LinearLayout lySOS = ViewBindings.findChildViewById(rootView, id);
      if (lySOS == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the root to be a LinearLayout.
      return new FragmentSettingGpsBinding((LinearLayout) rootView, lyCutEngine, lyOverSpeed,
          lyOverTimePark, lyResumeEngine, lySOS);
    }
    // id still names the failed lookup, e.g. lyOverSpeed when lyCutEngine was found and
    // lyOverSpeed was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
