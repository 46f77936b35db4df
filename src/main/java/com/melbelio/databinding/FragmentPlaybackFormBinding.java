/*
 * Gives typed access to the fragment_playback_form layout: a FrameLayout root with three buttons,
 * two LinearLayouts, a TextView and a ProgressBar. Both inflate overloads end in bind, which
 * resolves the seven required views in field order and returns a binding only when every one is
 * found. bind stops at the first absent view and throws NullPointerException with that view's
 * resource name, so the views after it are never checked.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentPlaybackFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnFrom;

  @NonNull
  public final Button btnTo;

  @NonNull
  public final LinearLayout lyForm;

  @NonNull
  public final LinearLayout lyMinMaxForm;

  @NonNull
  public final TextView nopol;

  @NonNull
  public final ProgressBar progress1;

  private FragmentPlaybackFormBinding(@NonNull FrameLayout rootView, @NonNull Button btnDownload,
      @NonNull Button btnFrom, @NonNull Button btnTo, @NonNull LinearLayout lyForm,
      @NonNull LinearLayout lyMinMaxForm, @NonNull TextView nopol,
      @NonNull ProgressBar progress1) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnFrom = btnFrom;
    this.btnTo = btnTo;
    this.lyForm = lyForm;
    this.lyMinMaxForm = lyMinMaxForm;
    this.nopol = nopol;
    this.progress1 = progress1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. The view is
    // attached separately below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_playback_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackFormBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Each step sets id before its lookup so the failure path can report exactly which view was
      // missing. For example, if btnFrom is absent, the message names btnFrom and the lookups from
      // btnTo on are skipped.
      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFrom;
      Button btnFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btnTo;
      Button btnTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.lyForm;
      LinearLayout lyForm = ViewBindings.findChildViewById(rootView, id);
      if (lyForm == null) {
        break missingId;
      }

      id = R.id.lyMinMaxForm;
      LinearLayout lyMinMaxForm = ViewBindings.findChildViewById(rootView, id);
      if (lyMinMaxForm == null) {
        break missingId;
      }

      id = R.id.nopol;
      TextView nopol = ViewBindings.findChildViewById(rootView, id);
      if (nopol == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      // All seven views are non-null here. The root cast throws ClassCastException if the layout
      // root is not a FrameLayout.
      return new FragmentPlaybackFormBinding((FrameLayout) rootView, btnDownload, btnFrom, btnTo,
          lyForm, lyMinMaxForm, nopol, progress1);
    }
    // getResourceName yields the package-qualified name of the ID that was not found, such as
    // com.melbelio:id/progress1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
