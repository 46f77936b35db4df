/*
 * Wraps the dialog_color_picker layout. inflate builds the view tree, and bind resolves its two
 * buttons, three seek bars, three text views and one result view into typed final fields, or
 * throws with the name of the first id it cannot find. The binding holds references only; seek bar
 * ranges, listeners and whatever viewResult displays are left to the caller.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final AppCompatSeekBar seekbarBlue;

  @NonNull
  public final AppCompatSeekBar seekbarGreen;

  @NonNull
  public final AppCompatSeekBar seekbarRed;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvRed;

  /**
   * This field is typed as plain View, so any view class under view_result passes the lookup, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewResult;

  /**
   * The three seek bars and the three text views share types, so swapping arguments in bind would
   * still compile and could cross-wire, for example, red with blue.
   */
  private DialogColorPickerBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btOk, @NonNull AppCompatSeekBar seekbarBlue,
      @NonNull AppCompatSeekBar seekbarGreen, @NonNull AppCompatSeekBar seekbarRed,
      @NonNull TextView tvBlue, @NonNull TextView tvGreen, @NonNull TextView tvRed,
      @NonNull View viewResult) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.seekbarBlue = seekbarBlue;
    this.seekbarGreen = seekbarGreen;
    this.seekbarRed = seekbarRed;
    this.tvBlue = tvBlue;
    this.tvGreen = tvGreen;
    this.tvRed = tvRed;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    // Attaching happens through addView here, so calling with a null parent and attachToParent
    // true throws NullPointerException at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The XML ids are snake_case, such as bt_cancel, while the fields are camelCase. The pairing
    // is fixed only in these lookups, so changing an id means updating both the R.id constant used
    // here and the matching field.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.seekbar_blue;
      AppCompatSeekBar seekbarBlue = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBlue == null) {
        break missingId;
      }

      id = R.id.seekbar_green;
      AppCompatSeekBar seekbarGreen = ViewBindings.findChildViewById(rootView, id);
      if (seekbarGreen == null) {
        break missingId;
      }

      id = R.id.seekbar_red;
      AppCompatSeekBar seekbarRed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRed == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_green;
      TextView tvGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all nine child views were found.
      id = R.id.view_result;
      View viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      return new DialogColorPickerBinding((LinearLayout) rootView, btCancel, btOk, seekbarBlue,
          seekbarGreen, seekbarRed, tvBlue, tvGreen, tvRed, viewResult);
    }
    // id holds the first missing view, because the lookups stop at the first break: if only
    // seekbar_green were absent, it would be the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
