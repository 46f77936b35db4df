/*
 * Wraps one inflated invoice screen layout and exposes its buttons, expandable layouts, text views
 * and toolbar as typed, non-null fields. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by resource id in a fixed order and then builds the instance through the
 * private constructor. Once built, the instance holds only final references, so it reflects the
 * view tree exactly as it was found at bind time.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityExpansionPanelInvoiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot; bind sets it to the same object
   * as nestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btCopyCode;

  @NonNull
  public final ImageButton btToggleAddress;

  @NonNull
  public final ImageButton btToggleDescription;

  @NonNull
  public final ImageButton btToggleItems;

  @NonNull
  public final LinearLayout lytExpandAddress;

  @NonNull
  public final LinearLayout lytExpandDescription;

  @NonNull
  public final LinearLayout lytExpandItems;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot() refer to one
   * and the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInvoiceCode;

  private ActivityExpansionPanelInvoiceBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btCopyCode, @NonNull ImageButton btToggleAddress,
      @NonNull ImageButton btToggleDescription, @NonNull ImageButton btToggleItems,
      @NonNull LinearLayout lytExpandAddress, @NonNull LinearLayout lytExpandDescription,
      @NonNull LinearLayout lytExpandItems, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull Toolbar toolbar, @NonNull TextView tvInvoiceCode) {
    this.rootView = rootView;
    this.btCopyCode = btCopyCode;
    this.btToggleAddress = btToggleAddress;
    this.btToggleDescription = btToggleDescription;
    this.btToggleItems = btToggleItems;
    this.lytExpandAddress = lytExpandAddress;
    this.lytExpandDescription = lytExpandDescription;
    this.lytExpandItems = lytExpandItems;
    this.nestedScrollView = nestedScrollView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvInvoiceCode = tvInvoiceCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpansionPanelInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached; the
    // caller must place it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpansionPanelInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_expansion_panel_invoice, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpansionPanelInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource id
    // that was not found; success returns from inside, so code after the block runs only on
    // failure.
    missingId: {
      id = R.id.bt_copy_code;
      ImageButton btCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btCopyCode == null) {
        break missingId;
      }

      id = R.id.bt_toggle_address;
      ImageButton btToggleAddress = ViewBindings.findChildViewById(rootView, id);
      if (btToggleAddress == null) {
        break missingId;
      }

      id = R.id.bt_toggle_description;
      ImageButton btToggleDescription = ViewBindings.findChildViewById(rootView, id);
      if (btToggleDescription == null) {
        break missingId;
      }

      id = R.id.bt_toggle_items;
      ImageButton btToggleItems = ViewBindings.findChildViewById(rootView, id);
      if (btToggleItems == null) {
        break missingId;
      }

      id = R.id.lyt_expand_address;
      LinearLayout lytExpandAddress = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandAddress == null) {
        break missingId;
      }

      id = R.id.lyt_expand_description;
      LinearLayout lytExpandDescription = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandDescription == null) {
        break missingId;
      }

      id = R.id.lyt_expand_items;
      LinearLayout lytExpandItems = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandItems == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView; no id lookup or
      // null check is made here.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_invoice_code;
      TextView tvInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      return new ActivityExpansionPanelInvoiceBinding((NestedScrollView) rootView, btCopyCode,
          btToggleAddress, btToggleDescription, btToggleItems, lytExpandAddress,
          lytExpandDescription, lytExpandItems, nestedScrollView, textView6, textView7, textView8,
          toolbar, tvInvoiceCode);
    }
    // Turns the last tried id into its full resource name; for example, if lyt_expand_address is
    // absent, the first four lookups succeed and the message names that layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
