/*
 * Wraps the fragment_main layout in an object whose public final fields point straight at its
 * views, so callers reach each view without their own lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each of the 30 required child views by id, in a
 * fixed order, and then calls the private constructor. If any lookup comes back null, bind stops
 * at that view and throws a NullPointerException naming its resource id, so a binding that is
 * returned never holds a null field. getRoot hands back the root view that bind received, cast to
 * ConstraintLayout.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The view passed to bind, stored under its ConstraintLayout type so getRoot can return that
   * narrower type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching id. It is set once in the
   * constructor and is never null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView LabelAlarm;

  @NonNull
  public final TextView LabelGps;

  @NonNull
  public final TextView LabelUpdatePassword;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayout btnAccount;

  @NonNull
  public final LinearLayout btnAlarm;

  @NonNull
  public final LinearLayout btnHourMeter;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final LinearLayout btnRemainder;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final LinearLayout btnSettingAlarm;

  @NonNull
  public final LinearLayout btnTracking;

  @NonNull
  public final LinearLayout btnUpdatePassword;

  @NonNull
  public final TextView labelLogout;

  @NonNull
  public final TextView labelPark;

  @NonNull
  public final TextView labelRemainder;

  @NonNull
  public final TextView labelTotalIdle;

  @NonNull
  public final TextView labelTotalMove;

  @NonNull
  public final TextView labelTotalOnline;

  @NonNull
  public final TextView labelTotalRent;

  /**
   * The layout id for this field is nested_scroll_view, not nestedScrollView. Renaming that id in
   * the layout changes the lookup in bind, not this field name.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycleViewReportSystem;

  @NonNull
  public final AppCompatTextView titleStatistik;

  @NonNull
  public final AppCompatTextView totalMove;

  @NonNull
  public final AppCompatTextView totalOff;

  @NonNull
  public final AppCompatTextView totalOn;

  @NonNull
  public final AppCompatTextView totalPark;

  @NonNull
  public final AppCompatTextView totalRent;

  @NonNull
  public final AppCompatTextView tvUserDescr;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Only bind calls this constructor, and its arguments must line up with bind's call by position.
   * Many parameters share a type, so swapping two TextViews, for example, would still compile but
   * wire each field to the wrong view.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView LabelAlarm,
      @NonNull TextView LabelGps, @NonNull TextView LabelUpdatePassword,
      @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout btnAccount,
      @NonNull LinearLayout btnAlarm, @NonNull LinearLayout btnHourMeter,
      @NonNull LinearLayout btnLogout, @NonNull LinearLayout btnRemainder,
      @NonNull LinearLayout btnReport, @NonNull LinearLayout btnSettingAlarm,
      @NonNull LinearLayout btnTracking, @NonNull LinearLayout btnUpdatePassword,
      @NonNull TextView labelLogout, @NonNull TextView labelPark,
      @NonNull TextView labelRemainder, @NonNull TextView labelTotalIdle,
      @NonNull TextView labelTotalMove, @NonNull TextView labelTotalOnline,
      @NonNull TextView labelTotalRent, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recycleViewReportSystem, @NonNull AppCompatTextView titleStatistik,
      @NonNull AppCompatTextView totalMove, @NonNull AppCompatTextView totalOff,
      @NonNull AppCompatTextView totalOn, @NonNull AppCompatTextView totalPark,
      @NonNull AppCompatTextView totalRent, @NonNull AppCompatTextView tvUserDescr,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.LabelAlarm = LabelAlarm;
    this.LabelGps = LabelGps;
    this.LabelUpdatePassword = LabelUpdatePassword;
    this.appCompatImageView = appCompatImageView;
    this.btnAccount = btnAccount;
    this.btnAlarm = btnAlarm;
    this.btnHourMeter = btnHourMeter;
    this.btnLogout = btnLogout;
    this.btnRemainder = btnRemainder;
    this.btnReport = btnReport;
    this.btnSettingAlarm = btnSettingAlarm;
    this.btnTracking = btnTracking;
    this.btnUpdatePassword = btnUpdatePassword;
    this.labelLogout = labelLogout;
    this.labelPark = labelPark;
    this.labelRemainder = labelRemainder;
    this.labelTotalIdle = labelTotalIdle;
    this.labelTotalMove = labelTotalMove;
    this.labelTotalOnline = labelTotalOnline;
    this.labelTotalRent = labelTotalRent;
    this.nestedScrollView = nestedScrollView;
    this.recycleViewReportSystem = recycleViewReportSystem;
    this.titleStatistik = titleStatistik;
    this.totalMove = totalMove;
    this.totalOff = totalOff;
    this.totalOn = totalOn;
    this.totalPark = totalPark;
    this.totalRent = totalRent;
    this.tvUserDescr = tvUserDescr;
    this.tvUserName = tvUserName;
  }

  /**
   * Overrides the View return type of ViewBinding with ConstraintLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root therefore gets no layout params from a container, and
   * the caller is left to attach it, for example by returning getRoot() as a fragment's view.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. This lets the inflater build the root's
    // layout params from that parent. It also makes the call return the inflated root rather than
    // the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Attaching is done here instead of by the inflater. A true attachToParent therefore needs a
    // non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated fragment_main tree into a binding. The root must be a
   * ConstraintLayout that contains every listed id, otherwise this throws instead of returning a
   * partial binding.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this block. Only the path where all 30 lookups succeed
    // reaches the return inside it, and everything after the block is the error path.
    missingId: {
      // The order of the checks decides which id is reported when several are absent: the first
      // one in this sequence wins.
      id = R.id.LabelAlarm;
      // ViewBindings.findChildViewById searches the views under rootView. The result is assigned
      // to a typed local, so a view with this id but of another class throws ClassCastException
      // here rather than returning null.
      TextView LabelAlarm = ViewBindings.findChildViewById(rootView, id);
      if (LabelAlarm == null) {
        break missingId;
      }

      id = R.id.LabelGps;
      TextView LabelGps = ViewBindings.findChildViewById(rootView, id);
      if (LabelGps == null) {
        break missingId;
      }

      id = R.id.LabelUpdatePassword;
      TextView LabelUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (LabelUpdatePassword == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnAccount;
      LinearLayout btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btnAlarm;
      LinearLayout btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btnHourMeter;
      LinearLayout btnHourMeter = ViewBindings.findChildViewById(rootView, id);
      if (btnHourMeter == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      LinearLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnRemainder;
      LinearLayout btnRemainder = ViewBindings.findChildViewById(rootView, id);
      if (btnRemainder == null) {
        break missingId;
      }

      id = R.id.btnReport;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSettingAlarm;
      LinearLayout btnSettingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingAlarm == null) {
        break missingId;
      }

      id = R.id.btnTracking;
      LinearLayout btnTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnTracking == null) {
        break missingId;
      }

      id = R.id.btnUpdatePassword;
      LinearLayout btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.labelLogout;
      TextView labelLogout = ViewBindings.findChildViewById(rootView, id);
      if (labelLogout == null) {
        break missingId;
      }

      id = R.id.labelPark;
      TextView labelPark = ViewBindings.findChildViewById(rootView, id);
      if (labelPark == null) {
        break missingId;
      }

      id = R.id.labelRemainder;
      TextView labelRemainder = ViewBindings.findChildViewById(rootView, id);
      if (labelRemainder == null) {
        break missingId;
      }

      id = R.id.labelTotalIdle;
      TextView labelTotalIdle = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalIdle == null) {
        break missingId;
      }

      id = R.id.labelTotalMove;
      TextView labelTotalMove = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalMove == null) {
        break missingId;
      }

      id = R.id.labelTotalOnline;
      TextView labelTotalOnline = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalOnline == null) {
        break missingId;
      }

      id = R.id.labelTotalRent;
      TextView labelTotalRent = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalRent == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycleViewReportSystem;
      RecyclerView recycleViewReportSystem = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewReportSystem == null) {
        break missingId;
      }

      id = R.id.titleStatistik;
      AppCompatTextView titleStatistik = ViewBindings.findChildViewById(rootView, id);
      if (titleStatistik == null) {
        break missingId;
      }

      id = R.id.totalMove;
      AppCompatTextView totalMove = ViewBindings.findChildViewById(rootView, id);
      if (totalMove == null) {
        break missingId;
      }

      id = R.id.totalOff;
      AppCompatTextView totalOff = ViewBindings.findChildViewById(rootView, id);
      if (totalOff == null) {
        break missingId;
      }

      id = R.id.totalOn;
      AppCompatTextView totalOn = ViewBindings.findChildViewById(rootView, id);
      if (totalOn == null) {
        break missingId;
      }

      id = R.id.totalPark;
      AppCompatTextView totalPark = ViewBindings.findChildViewById(rootView, id);
      if (totalPark == null) {
        break missingId;
      }

      id = R.id.totalRent;
      AppCompatTextView totalRent = ViewBindings.findChildViewById(rootView, id);
      if (totalRent == null) {
        break missingId;
      }

      id = R.id.tvUserDescr;
      AppCompatTextView tvUserDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescr == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout. A different root element
      // makes this throw ClassCastException even though every child was found.
      return new FragmentMainBinding((ConstraintLayout) rootView, LabelAlarm, LabelGps,
          LabelUpdatePassword, appCompatImageView, btnAccount, btnAlarm, btnHourMeter, btnLogout,
          btnRemainder, btnReport, btnSettingAlarm, btnTracking, btnUpdatePassword, labelLogout,
          labelPark, labelRemainder, labelTotalIdle, labelTotalMove, labelTotalOnline,
          labelTotalRent, nestedScrollView, recycleViewReportSystem, titleStatistik, totalMove,
          totalOff, totalOn, totalPark, totalRent, tvUserDescr, tvUserName);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, if
    // btnAlarm is absent, the checks up to btnAccount pass, id holds R.id.btnAlarm at the break,
    // and the message ends with the name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name to the fixed prefix, so the message always starts "Missing required
    // view with ID: ".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
