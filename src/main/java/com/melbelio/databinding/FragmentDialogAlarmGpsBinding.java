/*
 * Binds the fragment_dialog_alarm_gps layout to twelve typed child views under a LinearLayout
 * root. inflate creates the view tree and hands the root to bind. bind resolves the children one
 * by one in a fixed order and passes them to the private constructor. If any child is absent, bind
 * stops at the first one and throws with its resource name, so a returned binding has every field
 * set. Field names match the layout ids exactly, including Nopol.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentDialogAlarmGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Nopol;

  @NonNull
  public final AppCompatButton btnDeleteAlarm;

  @NonNull
  public final AppCompatButton btnStopSound;

  @NonNull
  public final LinearLayout lyDeleteAlarm;

  @NonNull
  public final LinearLayout lyStopAlarm;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedTitle;

  /**
   * The parameter order here must match the argument order in bind. Several arguments share the
   * types TextView and AppCompatButton, so a swap would still compile but would attach views to
   * the wrong fields.
   */
  private FragmentDialogAlarmGpsBinding(@NonNull LinearLayout rootView, @NonNull TextView Nopol,
      @NonNull AppCompatButton btnDeleteAlarm, @NonNull AppCompatButton btnStopSound,
      @NonNull LinearLayout lyDeleteAlarm, @NonNull LinearLayout lyStopAlarm,
      @NonNull TextView tvAddress, @NonNull TextView tvAlarm, @NonNull TextView tvDate,
      @NonNull TextView tvImei, @NonNull TextView tvPhone, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedTitle) {
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.btnDeleteAlarm = btnDeleteAlarm;
    this.btnStopSound = btnStopSound;
    this.lyDeleteAlarm = lyDeleteAlarm;
    this.lyStopAlarm = lyStopAlarm;
    this.tvAddress = tvAddress;
    this.tvAlarm = tvAlarm;
    this.tvDate = tvDate;
    this.tvImei = tvImei;
    this.tvPhone = tvPhone;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTitle = tvSpeedTitle;
  }

  /**
   * Hands back the LinearLayout root captured by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAlarmGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAlarmGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes only the root's layout params. attachToParent is handled by
    // the explicit addView below instead of by the inflater.
    View root = inflater.inflate(R.layout.fragment_dialog_alarm_gps, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAlarmGpsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checks run from Nopol through tvSpeedTitle in this order. For example, if tvDate and
      // tvPhone are both missing, tvDate is reported, because it comes earlier.
      id = R.id.Nopol;
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      id = R.id.btnDeleteAlarm;
      AppCompatButton btnDeleteAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAlarm == null) {
        break missingId;
      }

      id = R.id.btnStopSound;
      AppCompatButton btnStopSound = ViewBindings.findChildViewById(rootView, id);
      if (btnStopSound == null) {
        break missingId;
      }

      id = R.id.lyDeleteAlarm;
      LinearLayout lyDeleteAlarm = ViewBindings.findChildViewById(rootView, id);
      if (lyDeleteAlarm == null) {
        break missingId;
      }

      id = R.id.lyStopAlarm;
      LinearLayout lyStopAlarm = ViewBindings.findChildViewById(rootView, id);
      if (lyStopAlarm == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // tvSpeedTitle is the last of the twelve checks. Reaching the return below means all twelve
      // views were found.
      id = R.id.tvSpeedTitle;
      TextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      // The casts and argument order follow the constructor. The root must be a LinearLayout, or
      // this line throws ClassCastException after all the lookups have passed.
      return new FragmentDialogAlarmGpsBinding((LinearLayout) rootView, Nopol, btnDeleteAlarm,
          btnStopSound, lyDeleteAlarm, lyStopAlarm, tvAddress, tvAlarm, tvDate, tvImei, tvPhone,
          tvSpeed, tvSpeedTitle);
    }
    // id holds the last value assigned before the break, which is exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
