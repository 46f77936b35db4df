/*
 * Binds the login form layout: an auto-complete email field, a password field, a sign-in button, a
 * progress bar, a scroll view and a relative-layout form container, all under a LinearLayout root.
 * Each inflate path passes its result to bind. bind looks up the six children in a fixed order and
 * fails on the first one it cannot find. The created instance holds final references to every view
 * it found.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityFormLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final Button emailSignInButton;

  /**
   * Held beside emailLoginForm; bind checks only that both ids exist under the root, not how they
   * are nested.
   */
  @NonNull
  public final ScrollView loginForm;

  /**
   * Exposed as a separate view, so callers can show or hide progress independently of the form
   * fields.
   */
  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final EditText password;

  private ActivityFormLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView email, @NonNull RelativeLayout emailLoginForm,
      @NonNull Button emailSignInButton, @NonNull ScrollView loginForm,
      @NonNull ProgressBar loginProgress, @NonNull EditText password) {
    this.rootView = rootView;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.emailSignInButton = emailSignInButton;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attach stays false so that bind gets the
    // layout root back.
    View root = inflater.inflate(R.layout.activity_form_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order of checks is email, email_login_form, email_sign_in_button, login_form,
    // login_progress, password; only the first absent one is ever reported.
    missingId: {
      id = R.id.email;
      AutoCompleteTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      RelativeLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      Button emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which the fields' NonNull annotations
      // rely on.
      return new ActivityFormLoginBinding((LinearLayout) rootView, email, emailLoginForm,
          emailSignInButton, loginForm, loginProgress, password);
    }
    // Example: a layout lacking login_progress gets past four checks, then fails with a message
    // holding that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
