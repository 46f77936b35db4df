/*
 * Binds the activity_setting layout: a button, a text field and two switches under a
 * NestedScrollView root. inflate creates the tree and hands it to bind, which finds the four views
 * by id and returns the binding, or throws naming the first one it could not find.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * getRoot is typed as NestedScrollView, so callers can use scroll methods on the root without
 * casting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnUpdateGpsOff;

  @NonNull
  public final EditText etLimitGpsOff;

  @NonNull
  public final SwitchCompat sbEnableSoundAlarm;

  @NonNull
  public final SwitchCompat sbUserBackupServer;

  private ActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnUpdateGpsOff, @NonNull EditText etLimitGpsOff,
      @NonNull SwitchCompat sbEnableSoundAlarm, @NonNull SwitchCompat sbUserBackupServer) {
    this.rootView = rootView;
    this.btnUpdateGpsOff = btnUpdateGpsOff;
    this.etLimitGpsOff = etLimitGpsOff;
    this.sbEnableSoundAlarm = sbEnableSoundAlarm;
    this.sbUserBackupServer = sbUserBackupServer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the optional parent supplies layout
    // parameters and receives the addView call below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so the exception after the block names the failed view;
    // for example, sbUserBackupServer when the button, the field and the first switch were found.
    missingId: {
      id = R.id.btnUpdateGpsOff;
      Button btnUpdateGpsOff = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateGpsOff == null) {
        break missingId;
      }

      id = R.id.etLimitGpsOff;
      EditText etLimitGpsOff = ViewBindings.findChildViewById(rootView, id);
      if (etLimitGpsOff == null) {
        break missingId;
      }

      id = R.id.sbEnableSoundAlarm;
      SwitchCompat sbEnableSoundAlarm = ViewBindings.findChildViewById(rootView, id);
      if (sbEnableSoundAlarm == null) {
        break missingId;
      }

      id = R.id.sbUserBackupServer;
      SwitchCompat sbUserBackupServer = ViewBindings.findChildViewById(rootView, id);
      if (sbUserBackupServer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a NestedScrollView.
      return new ActivitySettingBinding((NestedScrollView) rootView, btnUpdateGpsOff, etLimitGpsOff,
          sbEnableSoundAlarm, sbUserBackupServer);
    }
    // Reached only by break from the labelled block; the thrown NullPointerException carries the
    // resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
