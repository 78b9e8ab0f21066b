/*
 * Holds typed references to the views of the connection screen layout: a button, a card, an edit
 * text with its input layout, a logo image, a headline and several guidelines. inflate builds the
 * view tree and hands it to bind. bind looks up each required child by id and either returns a
 * binding with every field set or throws naming the first view it could not find. A successful
 * bind therefore means no field is null.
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
 * Instances come only from bind, which has already checked every view, so callers may use the
 * public fields without null checks.
 */
public final class ActivityConnectionBinding implements ViewBinding {
  /**
   * Same object as connectionConstraintlayout; bind casts the view it is given to ConstraintLayout
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final CardView cardCredentials;

  @NonNull
  public final ConstraintLayout connectionConstraintlayout;

  @NonNull
  public final AppCompatEditText etServerIpConnectionActivity;

  /**
   * Guidelines are required like any other child, so removing one from the layout makes bind throw
   * even if no code reads the field.
   */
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
  public final ConstraintLayout imageViewConstraintLayoutConnectionActivity;

  @NonNull
  public final ImageView imageViewLogoConnectionActivity;

  @NonNull
  public final ConstraintLayout serverInputConstraintLayoutConnectionActivity;

  @NonNull
  public final TextInputLayout serverInputLayout;

  @NonNull
  public final TextView tvHeadlineLogin;

  @NonNull
  public final Guideline vertGuideline15;

  @NonNull
  public final Guideline vertGuideline85;

  private ActivityConnectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConnect,
      @NonNull CardView cardCredentials, @NonNull ConstraintLayout connectionConstraintlayout,
      @NonNull AppCompatEditText etServerIpConnectionActivity, @NonNull Guideline horzGuideline40,
      @NonNull Guideline horzGuideline50, @NonNull Guideline horzGuideline70,
      @NonNull Guideline horzGuideline75, @NonNull Guideline horzGuideline80,
      @NonNull ConstraintLayout imageViewConstraintLayoutConnectionActivity,
      @NonNull ImageView imageViewLogoConnectionActivity,
      @NonNull ConstraintLayout serverInputConstraintLayoutConnectionActivity,
      @NonNull TextInputLayout serverInputLayout, @NonNull TextView tvHeadlineLogin,
      @NonNull Guideline vertGuideline15, @NonNull Guideline vertGuideline85) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.cardCredentials = cardCredentials;
    this.connectionConstraintlayout = connectionConstraintlayout;
    this.etServerIpConnectionActivity = etServerIpConnectionActivity;
    this.horzGuideline40 = horzGuideline40;
    this.horzGuideline50 = horzGuideline50;
    this.horzGuideline70 = horzGuideline70;
    this.horzGuideline75 = horzGuideline75;
    this.horzGuideline80 = horzGuideline80;
    this.imageViewConstraintLayoutConnectionActivity = imageViewConstraintLayoutConnectionActivity;
    this.imageViewLogoConnectionActivity = imageViewLogoConnectionActivity;
    this.serverInputConstraintLayoutConnectionActivity = serverInputConstraintLayoutConnectionActivity;
    this.serverInputLayout = serverInputLayout;
    this.tvHeadlineLogin = tvHeadlineLogin;
    this.vertGuideline15 = vertGuideline15;
    this.vertGuideline85 = vertGuideline85;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which is the view an activity or parent should display.
    return rootView;
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes from the XML are not applied when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but false for
    // attaching, so the view is added only when asked. A null parent with attachToParent true
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view. Because lookups run in a fixed order, only the first missing view is reported.
    int id;
    // Every break jumps past the return to the error code below; leaving the block any other way
    // happens only through that return.
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.card_credentials;
      CardView cardCredentials = ViewBindings.findChildViewById(rootView, id);
      if (cardCredentials == null) {
        break missingId;
      }

      // The root itself is this view, so it is taken by cast instead of searched for. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout connectionConstraintlayout = (ConstraintLayout) rootView;

      id = R.id.et_server_ip_connection_activity;
      AppCompatEditText etServerIpConnectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (etServerIpConnectionActivity == null) {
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

      id = R.id.image_view_constraint_layout_connection_activity;
      ConstraintLayout imageViewConstraintLayoutConnectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConstraintLayoutConnectionActivity == null) {
        break missingId;
      }

      id = R.id.image_view_logo_connection_activity;
      ImageView imageViewLogoConnectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoConnectionActivity == null) {
        break missingId;
      }

      id = R.id.server_input_constraint_layout_connection_activity;
      ConstraintLayout serverInputConstraintLayoutConnectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (serverInputConstraintLayoutConnectionActivity == null) {
        break missingId;
      }

      id = R.id.server_input_layout;
      TextInputLayout serverInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_headline_login;
      TextView tvHeadlineLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlineLogin == null) {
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

      // The root is passed twice, once as the binding root and once as connectionConstraintlayout.
      return new ActivityConnectionBinding((ConstraintLayout) rootView, btnConnect, cardCredentials,
          connectionConstraintlayout, etServerIpConnectionActivity, horzGuideline40, horzGuideline50,
          horzGuideline70, horzGuideline75, horzGuideline80,
          imageViewConstraintLayoutConnectionActivity, imageViewLogoConnectionActivity,
          serverInputConstraintLayoutConnectionActivity, serverInputLayout, tvHeadlineLogin,
          vertGuideline15, vertGuideline85);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
