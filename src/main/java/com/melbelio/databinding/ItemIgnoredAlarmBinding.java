/*
 * Inflates R.layout.item_ignored_alarm and binds its LinearLayout root, two AppCompatTextView
 * fields and one AppCompatButton into one object. All three children must be present, or bind
 * throws instead of returning a partial object.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemIgnoredAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView Alarm;

  @NonNull
  public final AppCompatTextView Nopol;

  @NonNull
  public final AppCompatButton btnDeleteIgnoredAlarm;

  private ItemIgnoredAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView Alarm, @NonNull AppCompatTextView Nopol,
      @NonNull AppCompatButton btnDeleteIgnoredAlarm) {
    this.rootView = rootView;
    this.Alarm = Alarm;
    this.Nopol = Nopol;
    this.btnDeleteIgnoredAlarm = btnDeleteIgnoredAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIgnoredAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIgnoredAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching happens below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_ignored_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIgnoredAlarmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // Checks Alarm, then Nopol, then the button. The first absent one is the one named in the
    // exception.
    missingId: {
      id = R.id.Alarm;
      AppCompatTextView Alarm = ViewBindings.findChildViewById(rootView, id);
      if (Alarm == null) {
        break missingId;
      }

      id = R.id.Nopol;
      AppCompatTextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      id = R.id.btnDeleteIgnoredAlarm;
      AppCompatButton btnDeleteIgnoredAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteIgnoredAlarm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemIgnoredAlarmBinding((LinearLayout) rootView, Alarm, Nopol,
          btnDeleteIgnoredAlarm);
    }
    // Here id is always the ID of the view that was not found, resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
