/*
 * Binds the activity_dialog_achievement layout: a LinearLayout root holding four Buttons and a
 * Toolbar. The inflate methods create the layout and delegate to bind, which finds the five views
 * in order and throws at the first missing one. When all five are found, the private constructor
 * stores them in public final fields.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityDialogAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound from the id dialog_acieve_congrats, spelled as it is there. Fields take
   * camel-case forms of the snake-case ids, so renaming an id in the layout means changing its
   * lookup in bind as well.
   */
  @NonNull
  public final Button dialogAcieveCongrats;

  @NonNull
  public final Button dialogChampion;

  @NonNull
  public final Button dialogLevel;

  @NonNull
  public final Button dialogRun;

  /**
   * This is the AppCompat Toolbar, so the view with this id must be that class or a subclass of
   * it; a platform Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityDialogAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogAcieveCongrats, @NonNull Button dialogChampion,
      @NonNull Button dialogLevel, @NonNull Button dialogRun, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dialogAcieveCongrats = dialogAcieveCongrats;
    this.dialogChampion = dialogChampion;
    this.dialogLevel = dialogLevel;
    this.dialogRun = dialogRun;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogAchievementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the first id whose lookup returned null. For example, it holds
    // R.id.dialog_level when both buttons before it exist, and the later ids dialog_run and
    // toolbar are never searched.
    missingId: {
      id = R.id.dialog_acieve_congrats;
      Button dialogAcieveCongrats = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcieveCongrats == null) {
        break missingId;
      }

      id = R.id.dialog_champion;
      Button dialogChampion = ViewBindings.findChildViewById(rootView, id);
      if (dialogChampion == null) {
        break missingId;
      }

      id = R.id.dialog_level;
      Button dialogLevel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLevel == null) {
        break missingId;
      }

      id = R.id.dialog_run;
      Button dialogRun = ViewBindings.findChildViewById(rootView, id);
      if (dialogRun == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed; the cast of the root to
      // LinearLayout is the last check.
      return new ActivityDialogAchievementBinding((LinearLayout) rootView, dialogAcieveCongrats,
          dialogChampion, dialogLevel, dialogRun, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
