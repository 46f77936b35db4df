/*
 * Gives typed access to the fragment_playback_map layout: a FrameLayout root with three required
 * TextViews, Nopol, tvAddress and tvDate. inflate creates the tree and delegates to bind. bind
 * looks up each view by ID and either returns a filled binding or throws NullPointerException for
 * the first view it cannot find. The views are found beneath the root, never as the root itself.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentPlaybackMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView Nopol;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  private FragmentPlaybackMapBinding(@NonNull FrameLayout rootView, @NonNull TextView Nopol,
      @NonNull TextView tvAddress, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_playback_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackMapBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so if both Nopol and tvDate are missing, the exception names
      // only Nopol.
      id = R.id.Nopol;
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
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

      // The root cast throws ClassCastException for a root that is not a FrameLayout.
      return new FragmentPlaybackMapBinding((FrameLayout) rootView, Nopol, tvAddress, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
