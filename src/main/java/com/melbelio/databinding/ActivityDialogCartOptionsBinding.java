/*
 * Holds typed references to the 24 required views of the activity_dialog_cart_options layout, plus
 * its root LinearLayout. inflate builds the tree and calls bind. bind looks up each view by id in
 * a fixed order and either passes all of them to the private constructor or throws, naming the
 * first id not found. The fields are public and final, so callers reach the views directly through
 * them; nothing here keeps state beyond these references.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityDialogCartOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is only reached through the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both plain Buttons and the six ImageButtons below are required; if any one is absent, bind
   * throws rather than leave a null field.
   */
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ImageButton btToggleUnit;

  @NonNull
  public final ImageButton btToggleWarehouse;

  @NonNull
  public final Button btnCheckStock;

  @NonNull
  public final ImageButton btnDecCount;

  @NonNull
  public final ImageButton btnDecPrice;

  @NonNull
  public final ImageButton btnIncCount;

  @NonNull
  public final ImageButton btnIncPrice;

  /**
   * This class only stores the two EditTexts; it never reads or checks their text.
   */
  @NonNull
  public final EditText etCountOrder;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout lytExpandUnit;

  @NonNull
  public final LinearLayout lytExpandWarehouse;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The four radio buttons get fields of their own, separate from rgUnit and rgWarehouse, so each
   * can be reached without going through a group.
   */
  @NonNull
  public final RadioButton rbDus;

  @NonNull
  public final RadioButton rbKarton;

  @NonNull
  public final RadioButton rbLusin;

  @NonNull
  public final RadioButton rbPcs;

  @NonNull
  public final RadioGroup rgUnit;

  @NonNull
  public final RadioGroup rgWarehouse;

  @NonNull
  public final RecyclerView rvGudang;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUnitx;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so bind is the only way to build an instance. Many arguments share a type (six
   * ImageButtons, four RadioButtons, four TextViews). Swapping two of them in the call in bind
   * still compiles but stores each view under the other's field.
   */
  private ActivityDialogCartOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ImageButton btToggleUnit, @NonNull ImageButton btToggleWarehouse,
      @NonNull Button btnCheckStock, @NonNull ImageButton btnDecCount,
      @NonNull ImageButton btnDecPrice, @NonNull ImageButton btnIncCount,
      @NonNull ImageButton btnIncPrice, @NonNull EditText etCountOrder, @NonNull EditText etPrice,
      @NonNull LinearLayout lytExpandUnit, @NonNull LinearLayout lytExpandWarehouse,
      @NonNull NestedScrollView nestedScrollView, @NonNull RadioButton rbDus,
      @NonNull RadioButton rbKarton, @NonNull RadioButton rbLusin, @NonNull RadioButton rbPcs,
      @NonNull RadioGroup rgUnit, @NonNull RadioGroup rgWarehouse, @NonNull RecyclerView rvGudang,
      @NonNull TextView tvProduct, @NonNull TextView tvStock, @NonNull TextView tvUnitx,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.btToggleUnit = btToggleUnit;
    this.btToggleWarehouse = btToggleWarehouse;
    this.btnCheckStock = btnCheckStock;
    this.btnDecCount = btnDecCount;
    this.btnDecPrice = btnDecPrice;
    this.btnIncCount = btnIncCount;
    this.btnIncPrice = btnIncPrice;
    this.etCountOrder = etCountOrder;
    this.etPrice = etPrice;
    this.lytExpandUnit = lytExpandUnit;
    this.lytExpandWarehouse = lytExpandWarehouse;
    this.nestedScrollView = nestedScrollView;
    this.rbDus = rbDus;
    this.rbKarton = rbKarton;
    this.rbLusin = rbLusin;
    this.rbPcs = rbPcs;
    this.rgUnit = rgUnit;
    this.rgWarehouse = rgWarehouse;
    this.rvGudang = rvGudang;
    this.tvProduct = tvProduct;
    this.tvStock = tvStock;
    this.tvUnitx = tvUnitx;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogCartOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogCartOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than parent, which bind
    // needs; the parent still supplies layout params. Attaching by hand below throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_dialog_cart_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, so it also works on views inflated some other way, as long
   * as their root is a LinearLayout holding all 24 ids.
   */
  @NonNull
  public static ActivityDialogCartOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookups follow the field order; when several views are absent, only the earliest one in
    // this sequence is reported.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.bt_toggle_unit;
      ImageButton btToggleUnit = ViewBindings.findChildViewById(rootView, id);
      if (btToggleUnit == null) {
        break missingId;
      }

      id = R.id.bt_toggle_warehouse;
      ImageButton btToggleWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btToggleWarehouse == null) {
        break missingId;
      }

      // Ids switch here from underscored names to camel-case ones. Each constant must spell the id
      // exactly as the layout declares it.
      id = R.id.btnCheckStock;
      Button btnCheckStock = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStock == null) {
        break missingId;
      }

      id = R.id.btnDecCount;
      ImageButton btnDecCount = ViewBindings.findChildViewById(rootView, id);
      if (btnDecCount == null) {
        break missingId;
      }

      id = R.id.btnDecPrice;
      ImageButton btnDecPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnDecPrice == null) {
        break missingId;
      }

      id = R.id.btnIncCount;
      ImageButton btnIncCount = ViewBindings.findChildViewById(rootView, id);
      if (btnIncCount == null) {
        break missingId;
      }

      id = R.id.btnIncPrice;
      ImageButton btnIncPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnIncPrice == null) {
        break missingId;
      }

      id = R.id.etCountOrder;
      EditText etCountOrder = ViewBindings.findChildViewById(rootView, id);
      if (etCountOrder == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.lyt_expand_unit;
      LinearLayout lytExpandUnit = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandUnit == null) {
        break missingId;
      }

      id = R.id.lyt_expand_warehouse;
      LinearLayout lytExpandWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandWarehouse == null) {
        break missingId;
      }

      // The same constant is used by ActivityDialogBasicBinding. The lookup only walks views under
      // rootView, so a view with that id in another tree is never returned.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rb_dus;
      RadioButton rbDus = ViewBindings.findChildViewById(rootView, id);
      if (rbDus == null) {
        break missingId;
      }

      id = R.id.rb_karton;
      RadioButton rbKarton = ViewBindings.findChildViewById(rootView, id);
      if (rbKarton == null) {
        break missingId;
      }

      id = R.id.rb_lusin;
      RadioButton rbLusin = ViewBindings.findChildViewById(rootView, id);
      if (rbLusin == null) {
        break missingId;
      }

      id = R.id.rb_pcs;
      RadioButton rbPcs = ViewBindings.findChildViewById(rootView, id);
      if (rbPcs == null) {
        break missingId;
      }

      id = R.id.rgUnit;
      RadioGroup rgUnit = ViewBindings.findChildViewById(rootView, id);
      if (rgUnit == null) {
        break missingId;
      }

      id = R.id.rgWarehouse;
      RadioGroup rgWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rgWarehouse == null) {
        break missingId;
      }

      id = R.id.rvGudang;
      RecyclerView rvGudang = ViewBindings.findChildViewById(rootView, id);
      if (rvGudang == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvUnitx;
      TextView tvUnitx = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitx == null) {
        break missingId;
      }

      id = R.id.tvWarehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. The cast requires the layout root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityDialogCartOptionsBinding((LinearLayout) rootView, btSubmit, btToggleUnit,
          btToggleWarehouse, btnCheckStock, btnDecCount, btnDecPrice, btnIncCount, btnIncPrice,
          etCountOrder, etPrice, lytExpandUnit, lytExpandWarehouse, nestedScrollView, rbDus,
          rbKarton, rbLusin, rbPcs, rgUnit, rgWarehouse, rvGudang, tvProduct, tvStock, tvUnitx,
          tvWarehouse);
    }
    // Example: if every view up to etPrice resolves but lyt_expand_unit does not, id still holds
    // R.id.lyt_expand_unit. getResourceName then yields its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
