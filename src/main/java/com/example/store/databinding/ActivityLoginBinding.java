/*
 * Binds the login screen's layout to typed view references, so callers use fields instead of
 * repeated id lookups. Either inflate overload builds the activity_login view tree and hands its
 * root to bind. bind finds each required child by id in a fixed order and passes them all to the
 * private constructor. bind also accepts a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout holding every required id. Each binding holds only the views of the one tree it
 * was built from.
 */
package com.example.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view already confirmed to exist in the same tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out through getRoot; it is the same object as
   * loginConstraintlayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once, so a binding never switches to another tree; a new tree
   * needs a new call to bind.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CardView cardCredentialsLoginActivity;

  @NonNull
  public final CardView cardUserNameLoginActivity;

  @NonNull
  public final ConstraintLayout cardviewConstraintLayoutLoginActivity;

  @NonNull
  public final AppCompatEditText etPasswordLoginActivity;

  @NonNull
  public final Guideline horzGuideline40;

  @NonNull
  public final Guideline horzGuideline50;

  @NonNull
  public final Guideline horzGuideline70;

  @NonNull
  public final Guideline horzGuideline75;

  @NonNull
  public final Guideline horzGuideline80;

  @NonNull
  public final ConstraintLayout imageViewConstraintLayoutLoginActivity;

  @NonNull
  public final ImageView imageViewLogoLoginActivity;

  @NonNull
  public final ImageView imgUserIconLoginActivity;

  @NonNull
  public final ConstraintLayout loginConstraintlayout;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView tvHeadlineLogin;

  @NonNull
  public final TextView tvUserNameLoginActivity;

  @NonNull
  public final Guideline vertGuideline15;

  @NonNull
  public final Guideline vertGuideline85;

  /**
   * Stores the references exactly as bind found them and checks nothing itself, which is why it
   * stays private and bind does every null check first.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CardView cardCredentialsLoginActivity, @NonNull CardView cardUserNameLoginActivity,
      @NonNull ConstraintLayout cardviewConstraintLayoutLoginActivity,
      @NonNull AppCompatEditText etPasswordLoginActivity, @NonNull Guideline horzGuideline40,
      @NonNull Guideline horzGuideline50, @NonNull Guideline horzGuideline70,
      @NonNull Guideline horzGuideline75, @NonNull Guideline horzGuideline80,
      @NonNull ConstraintLayout imageViewConstraintLayoutLoginActivity,
      @NonNull ImageView imageViewLogoLoginActivity, @NonNull ImageView imgUserIconLoginActivity,
      @NonNull ConstraintLayout loginConstraintlayout,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView tvHeadlineLogin,
      @NonNull TextView tvUserNameLoginActivity, @NonNull Guideline vertGuideline15,
      @NonNull Guideline vertGuideline85) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cardCredentialsLoginActivity = cardCredentialsLoginActivity;
    this.cardUserNameLoginActivity = cardUserNameLoginActivity;
    this.cardviewConstraintLayoutLoginActivity = cardviewConstraintLayoutLoginActivity;
    this.etPasswordLoginActivity = etPasswordLoginActivity;
    this.horzGuideline40 = horzGuideline40;
    this.horzGuideline50 = horzGuideline50;
    this.horzGuideline70 = horzGuideline70;
    this.horzGuideline75 = horzGuideline75;
    this.horzGuideline80 = horzGuideline80;
    this.imageViewConstraintLayoutLoginActivity = imageViewConstraintLayoutLoginActivity;
    this.imageViewLogoLoginActivity = imageViewLogoLoginActivity;
    this.imgUserIconLoginActivity = imgUserIconLoginActivity;
    this.loginConstraintlayout = loginConstraintlayout;
    this.passwordInputLayout = passwordInputLayout;
    this.tvHeadlineLogin = tvHeadlineLogin;
    this.tvUserNameLoginActivity = tvUserNameLoginActivity;
    this.vertGuideline15 = vertGuideline15;
    this.vertGuideline85 = vertGuideline85;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params for the root from, and the
    // root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout's own
    // root rather than the parent, which is what bind needs. When parent is given, it still
    // supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If every lookup succeeds, the return inside the labeled block ends the method, so the lines
   * after the block run only on a missing view.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // For example, if both btn_login and tv_headline_login are absent, only btn_login is named.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.card_credentials_login_activity;
      CardView cardCredentialsLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardCredentialsLoginActivity == null) {
        break missingId;
      }

      id = R.id.card_user_name_login_activity;
      CardView cardUserNameLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardUserNameLoginActivity == null) {
        break missingId;
      }

      id = R.id.cardview_constraint_layout_login_activity;
      ConstraintLayout cardviewConstraintLayoutLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardviewConstraintLayoutLoginActivity == null) {
        break missingId;
      }

      id = R.id.et_password_login_activity;
      AppCompatEditText etPasswordLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLoginActivity == null) {
        break missingId;
      }

      id = R.id.horz_guideline40;
      Guideline horzGuideline40 = ViewBindings.findChildViewById(rootView, id);
      if (horzGuideline40 == null) {
        break missingId;
      }

      id = R.id.horz_guideline50;
      Guideline horzGuideline50 = ViewBindings.findChildViewById(rootView, id);
      if (horzGuideline50 == null) {
        break missingId;
      }

      id = R.id.horz_guideline70;
      Guideline horzGuideline70 = ViewBindings.findChildViewById(rootView, id);
      if (horzGuideline70 == null) {
        break missingId;
      }

      id = R.id.horz_guideline75;
      Guideline horzGuideline75 = ViewBindings.findChildViewById(rootView, id);
      if (horzGuideline75 == null) {
        break missingId;
      }

      id = R.id.horz_guideline80;
      Guideline horzGuideline80 = ViewBindings.findChildViewById(rootView, id);
      if (horzGuideline80 == null) {
        break missingId;
      }

      id = R.id.image_view_constraint_layout_login_activity;
      ConstraintLayout imageViewConstraintLayoutLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConstraintLayoutLoginActivity == null) {
        break missingId;
      }

      id = R.id.image_view_logo_login_activity;
      ImageView imageViewLogoLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoLoginActivity == null) {
        break missingId;
      }

      id = R.id.img_user_icon_login_activity;
      ImageView imgUserIconLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIconLoginActivity == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root itself is taken by a direct cast.
      // A root of any other type throws ClassCastException here instead of the missing-view error.
      ConstraintLayout loginConstraintlayout = (ConstraintLayout) rootView;

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_headline_login;
      TextView tvHeadlineLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlineLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_name_login_activity;
      TextView tvUserNameLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameLoginActivity == null) {
        break missingId;
      }

      id = R.id.vert_guideline15;
      Guideline vertGuideline15 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline15 == null) {
        break missingId;
      }

      id = R.id.vert_guideline85;
      Guideline vertGuideline85 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline85 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and loginConstraintlayout end up as
      // the same object.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin,
          cardCredentialsLoginActivity, cardUserNameLoginActivity,
          cardviewConstraintLayoutLoginActivity, etPasswordLoginActivity, horzGuideline40,
          horzGuideline50, horzGuideline70, horzGuideline75, horzGuideline80,
          imageViewConstraintLayoutLoginActivity, imageViewLogoLoginActivity,
          imgUserIconLoginActivity, loginConstraintlayout, passwordInputLayout, tvHeadlineLogin,
          tvUserNameLoginActivity, vertGuideline15, vertGuideline85);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, for example
    // com.example.store:id/btn_login, so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a layout that no longer matches this class fails
    // at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
