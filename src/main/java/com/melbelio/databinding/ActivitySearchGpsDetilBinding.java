/*
 * Gives typed access to the nine required views of the activity_search_gps_detil layout: four
 * buttons, three text fields, a list and a title container. inflate builds the layout and then
 * calls bind, and bind may also be called on a tree inflated elsewhere. bind looks the views up
 * one by one in a fixed order and either returns a fully populated instance or throws, so a caller
 * never receives a binding with a null field.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * Holds references only; it attaches no listeners and reads no input, so any state lives in the
 * views themselves.
 */
public final class ActivitySearchGpsDetilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLinkUser;

  @NonNull
  public final AppCompatButton btnMoveToUser;

  @NonNull
  public final AppCompatButton btnUnlinkUser;

  @NonNull
  public final AppCompatButton btnUnlinkUsers;

  @NonNull
  public final AppCompatEditText etImei;

  @NonNull
  public final AppCompatEditText etNopol;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final RecyclerView recyclerViewLinkUsers;

  @NonNull
  public final LinearLayoutCompat title;

  /**
   * Private so the only path to an instance is bind, which has already checked each argument
   * against null.
   */
  private ActivitySearchGpsDetilBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLinkUser, @NonNull AppCompatButton btnMoveToUser,
      @NonNull AppCompatButton btnUnlinkUser, @NonNull AppCompatButton btnUnlinkUsers,
      @NonNull AppCompatEditText etImei, @NonNull AppCompatEditText etNopol,
      @NonNull AppCompatEditText etPhone, @NonNull RecyclerView recyclerViewLinkUsers,
      @NonNull LinearLayoutCompat title) {
    this.rootView = rootView;
    this.btnLinkUser = btnLinkUser;
    this.btnMoveToUser = btnMoveToUser;
    this.btnUnlinkUser = btnUnlinkUser;
    this.btnUnlinkUsers = btnUnlinkUsers;
    this.etImei = etImei;
    this.etNopol = etNopol;
    this.etPhone = etPhone;
    this.recyclerViewLinkUsers = recyclerViewLinkUsers;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGpsDetilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGpsDetilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root and bind can
    // search beneath it; when attachToParent is true the root is added to parent on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_search_gps_detil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGpsDetilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out of the labelled block leaves id naming the first
    // absent view; views later in the order are not looked up after a miss.
    missingId: {
      id = R.id.btnLinkUser;
      AppCompatButton btnLinkUser = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkUser == null) {
        break missingId;
      }

      id = R.id.btnMoveToUser;
      AppCompatButton btnMoveToUser = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveToUser == null) {
        break missingId;
      }

      id = R.id.btnUnlinkUser;
      AppCompatButton btnUnlinkUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlinkUser == null) {
        break missingId;
      }

      id = R.id.btnUnlinkUsers;
      AppCompatButton btnUnlinkUsers = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlinkUsers == null) {
        break missingId;
      }

      id = R.id.etImei;
      AppCompatEditText etImei = ViewBindings.findChildViewById(rootView, id);
      if (etImei == null) {
        break missingId;
      }

      id = R.id.etNopol;
      AppCompatEditText etNopol = ViewBindings.findChildViewById(rootView, id);
      if (etNopol == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.recyclerViewLinkUsers;
      RecyclerView recyclerViewLinkUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLinkUsers == null) {
        break missingId;
      }

      // title is typed as LinearLayoutCompat, so if the layout gives this id to an incompatible
      // widget type, the assignment throws ClassCastException before the null check is reached.
      id = R.id.title;
      LinearLayoutCompat title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new ActivitySearchGpsDetilBinding((ConstraintLayout) rootView, btnLinkUser,
          btnMoveToUser, btnUnlinkUser, btnUnlinkUsers, etImei, etNopol, etPhone,
          recyclerViewLinkUsers, title);
    }
    // getResourceName converts the integer id into its readable resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
