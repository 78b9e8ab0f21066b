/*
 * Binds the splash screen layout's views to typed final fields, so callers reach them without
 * repeated lookups. The inflate methods inflate the layout resource and pass its root to bind,
 * which finds each child view and builds the instance; bind can also be called directly on a view
 * that is already inflated. The root ConstraintLayout is exposed both through getRoot and as the
 * splashScreen field.
 */
package com.example.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline horzGuideline25;

  @NonNull
  public final Guideline horzGuideline75;

  @NonNull
  public final Guideline horzGuideline95;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final ConstraintLayout splashScreen;

  @NonNull
  public final TextView tvLogo;

  /**
   * Private, so bind is the only way an instance is built, and it passes every view only after
   * finding it, which keeps each field non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline horzGuideline25,
      @NonNull Guideline horzGuideline75, @NonNull Guideline horzGuideline95,
      @NonNull ImageView imgLogo, @NonNull TextView slogan, @NonNull ConstraintLayout splashScreen,
      @NonNull TextView tvLogo) {
    this.rootView = rootView;
    this.horzGuideline25 = horzGuideline25;
    this.horzGuideline75 = horzGuideline75;
    this.horzGuideline95 = horzGuideline95;
    this.imgLogo = imgLogo;
    this.slogan = slogan;
    this.splashScreen = splashScreen;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind receives the layout root itself rather than
    // the parent; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing
    // resource, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.horz_guideline25;
      Guideline horzGuideline25 = ViewBindings.findChildViewById(rootView, id);
      if (horzGuideline25 == null) {
        break missingId;
      }

      id = R.id.horz_guideline75;
      Guideline horzGuideline75 = ViewBindings.findChildViewById(rootView, id);
      if (horzGuideline75 == null) {
        break missingId;
      }

      id = R.id.horz_guideline95;
      Guideline horzGuideline95 = ViewBindings.findChildViewById(rootView, id);
      if (horzGuideline95 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.slogan;
      TextView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      // The root view itself is the splash screen container; if the root is not a ConstraintLayout
      // this cast throws ClassCastException.
      ConstraintLayout splashScreen = (ConstraintLayout) rootView;

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, horzGuideline25,
          horzGuideline75, horzGuideline95, imgLogo, slogan, splashScreen, tvLogo);
    }
    // Reached only after a break, and it turns the failing id into its full resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
