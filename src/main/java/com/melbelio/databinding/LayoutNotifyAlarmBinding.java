/*
 * Binds the layout_notify_alarm layout, whose root is a ScrollView, to typed fields for its two
 * buttons and six text views. The inflate overloads create the view tree and pass its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind resolves the eight
 * ids one after another and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class LayoutNotifyAlarmBinding implements ViewBinding {
  /**
   * Returned by getRoot; this ScrollView is the view that bind searches for every other bound
   * view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton ButtonDeleteAlarm;

  @NonNull
  public final AppCompatButton ButtonIgnoreAlarm;

  @NonNull
  public final AppCompatTextView TextAddress;

  @NonNull
  public final AppCompatTextView TextAlarm;

  @NonNull
  public final AppCompatTextView TextDateTime;

  @NonNull
  public final AppCompatTextView TextNopol;

  @NonNull
  public final AppCompatTextView TextStatusBattery;

  @NonNull
  public final AppCompatTextView TextStatusCharger;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private LayoutNotifyAlarmBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton ButtonDeleteAlarm, @NonNull AppCompatButton ButtonIgnoreAlarm,
      @NonNull AppCompatTextView TextAddress, @NonNull AppCompatTextView TextAlarm,
      @NonNull AppCompatTextView TextDateTime, @NonNull AppCompatTextView TextNopol,
      @NonNull AppCompatTextView TextStatusBattery,
      @NonNull AppCompatTextView TextStatusCharger) {
    this.rootView = rootView;
    this.ButtonDeleteAlarm = ButtonDeleteAlarm;
    this.ButtonIgnoreAlarm = ButtonIgnoreAlarm;
    this.TextAddress = TextAddress;
    this.TextAlarm = TextAlarm;
    this.TextDateTime = TextDateTime;
    this.TextNopol = TextNopol;
    this.TextStatusBattery = TextStatusBattery;
    this.TextStatusCharger = TextStatusCharger;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent,
    // while the parent still supplies layout params. Adding the view to the parent is left to the
    // flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_notify_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyAlarmBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every null lookup breaks out of this block with id still holding the id that failed, which
    // skips the return.
    missingId: {
      // Order matters only for the error message: the earliest missing id in this sequence is the
      // one reported.
      id = R.id.ButtonDeleteAlarm;
      AppCompatButton ButtonDeleteAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDeleteAlarm == null) {
        break missingId;
      }

      id = R.id.ButtonIgnoreAlarm;
      AppCompatButton ButtonIgnoreAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ButtonIgnoreAlarm == null) {
        break missingId;
      }

      id = R.id.TextAddress;
      AppCompatTextView TextAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextAddress == null) {
        break missingId;
      }

      id = R.id.TextAlarm;
      AppCompatTextView TextAlarm = ViewBindings.findChildViewById(rootView, id);
      if (TextAlarm == null) {
        break missingId;
      }

      id = R.id.TextDateTime;
      AppCompatTextView TextDateTime = ViewBindings.findChildViewById(rootView, id);
      if (TextDateTime == null) {
        break missingId;
      }

      id = R.id.TextNopol;
      AppCompatTextView TextNopol = ViewBindings.findChildViewById(rootView, id);
      if (TextNopol == null) {
        break missingId;
      }

      id = R.id.TextStatusBattery;
      AppCompatTextView TextStatusBattery = ViewBindings.findChildViewById(rootView, id);
      if (TextStatusBattery == null) {
        break missingId;
      }

      id = R.id.TextStatusCharger;
      AppCompatTextView TextStatusCharger = ViewBindings.findChildViewById(rootView, id);
      if (TextStatusCharger == null) {
        break missingId;
      }

      // All eight views were found. The root must actually be a ScrollView, or the cast throws a
      // ClassCastException.
      return new LayoutNotifyAlarmBinding((ScrollView) rootView, ButtonDeleteAlarm, ButtonIgnoreAlarm,
          TextAddress, TextAlarm, TextDateTime, TextNopol, TextStatusBattery, TextStatusCharger);
    }
    // Resolves the failed id to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
