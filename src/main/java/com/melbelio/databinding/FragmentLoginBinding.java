/*
 * Binds the fragment_login layout, a LinearLayout root holding two buttons, two edit texts, two
 * LinearLayout containers and an ImageView. inflate creates the views and passes the root to bind.
 * bind resolves the seven children in a fixed order and passes them to the private constructor. A
 * returned binding therefore holds only non-null views. If any id is absent, bind throws and names
 * the first missing one instead of returning.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnModeWeb;

  @NonNull
  public final AppCompatEditText etLogin;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ImageView logo;

  /**
   * Parameter order must match the arguments in bind. The paired AppCompatButton,
   * AppCompatEditText and LinearLayout parameters would still compile if swapped, but would bind
   * the wrong views.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnModeWeb, @NonNull AppCompatEditText etLogin,
      @NonNull AppCompatEditText etPassword, @NonNull LinearLayout formContainer,
      @NonNull LinearLayout loadingContainer, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnModeWeb = btnModeWeb;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.formContainer = formContainer;
    this.loadingContainer = loadingContainer;
    this.logo = logo;
  }

  /**
   * Returns the LinearLayout root captured by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks go from btnLogin through logo in this order. If etLogin and logo are both missing,
      // the message names etLogin.
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnModeWeb;
      AppCompatButton btnModeWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnModeWeb == null) {
        break missingId;
      }

      id = R.id.etLogin;
      AppCompatEditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // logo is the last of the seven checks, so reaching the return means every child was found.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; a root of any other
      // type throws ClassCastException here.
      return new FragmentLoginBinding((LinearLayout) rootView, btnLogin, btnModeWeb, etLogin,
          etPassword, formContainer, loadingContainer, logo);
    }
    // id still holds the value of the lookup that failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
