/*
 * Gives the main screen typed references to every view it needs from the activity_main layout.
 * These are six Guidelines and eight groups, each pairing a LinearLayout, an ImageView and a
 * TextView that share one suffix such as Order or Tags. An inflate overload builds the tree and
 * passes its root to bind. bind looks up each required id in turn and throws, naming the first
 * missing id, before any binding is built. Only a tree whose root is a ConstraintLayout and that
 * holds all thirty ids produces a binding, and each binding is tied to that single tree.
 */
package com.example.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;

/**
 * Built only through bind because the constructor is private, so no instance can hold a null field
 * even though the constructor checks nothing.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * No public field exposes the root here; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind fail even
   * if no other code reads the field.
   */
  @NonNull
  public final Guideline horzGuideline05;

  @NonNull
  public final Guideline horzGuideline95;

  /**
   * The img, layout and tv field sets share the same eight suffixes. Adding a group means adding
   * one field to each set, matching constructor parameters and matching lookups in bind.
   */
  @NonNull
  public final ImageView imgLayoutBtnDeltia;

  @NonNull
  public final ImageView imgLayoutBtnInvoicing;

  @NonNull
  public final ImageView imgLayoutBtnItemData;

  @NonNull
  public final ImageView imgLayoutBtnOrder;

  @NonNull
  public final ImageView imgLayoutBtnReceive;

  @NonNull
  public final ImageView imgLayoutBtnRefreshPrices;

  @NonNull
  public final ImageView imgLayoutBtnStocktaking;

  @NonNull
  public final ImageView imgLayoutBtnTags;

  /**
   * Each group's LinearLayout is looked up separately from its ImageView and TextView. bind only
   * checks that each id exists somewhere under the root, not that those views sit inside it.
   */
  @NonNull
  public final LinearLayout layoutBtnDeltia;

  @NonNull
  public final LinearLayout layoutBtnInvoicing;

  @NonNull
  public final LinearLayout layoutBtnItemData;

  @NonNull
  public final LinearLayout layoutBtnOrder;

  @NonNull
  public final LinearLayout layoutBtnReceive;

  @NonNull
  public final LinearLayout layoutBtnRefreshPrices;

  @NonNull
  public final LinearLayout layoutBtnStocktaking;

  @NonNull
  public final LinearLayout layoutBtnTags;

  @NonNull
  public final TextView tvLayoutBtnDeltia;

  @NonNull
  public final TextView tvLayoutBtnInvoicing;

  @NonNull
  public final TextView tvLayoutBtnItemData;

  @NonNull
  public final TextView tvLayoutBtnOrder;

  @NonNull
  public final TextView tvLayoutBtnReceive;

  @NonNull
  public final TextView tvLayoutBtnRefreshPrices;

  @NonNull
  public final TextView tvLayoutBtnStocktaking;

  @NonNull
  public final TextView tvLayoutBtnTags;

  @NonNull
  public final Guideline vertGuideline10;

  @NonNull
  public final Guideline vertGuideline45;

  @NonNull
  public final Guideline vertGuideline55;

  @NonNull
  public final Guideline vertGuideline90;

  /**
   * Parameters follow the same alphabetical field order in which bind passes them. Many share a
   * type, so swapping two arguments of the same type would still compile and silently mix up the
   * fields.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline horzGuideline05,
      @NonNull Guideline horzGuideline95, @NonNull ImageView imgLayoutBtnDeltia,
      @NonNull ImageView imgLayoutBtnInvoicing, @NonNull ImageView imgLayoutBtnItemData,
      @NonNull ImageView imgLayoutBtnOrder, @NonNull ImageView imgLayoutBtnReceive,
      @NonNull ImageView imgLayoutBtnRefreshPrices, @NonNull ImageView imgLayoutBtnStocktaking,
      @NonNull ImageView imgLayoutBtnTags, @NonNull LinearLayout layoutBtnDeltia,
      @NonNull LinearLayout layoutBtnInvoicing, @NonNull LinearLayout layoutBtnItemData,
      @NonNull LinearLayout layoutBtnOrder, @NonNull LinearLayout layoutBtnReceive,
      @NonNull LinearLayout layoutBtnRefreshPrices, @NonNull LinearLayout layoutBtnStocktaking,
      @NonNull LinearLayout layoutBtnTags, @NonNull TextView tvLayoutBtnDeltia,
      @NonNull TextView tvLayoutBtnInvoicing, @NonNull TextView tvLayoutBtnItemData,
      @NonNull TextView tvLayoutBtnOrder, @NonNull TextView tvLayoutBtnReceive,
      @NonNull TextView tvLayoutBtnRefreshPrices, @NonNull TextView tvLayoutBtnStocktaking,
      @NonNull TextView tvLayoutBtnTags, @NonNull Guideline vertGuideline10,
      @NonNull Guideline vertGuideline45, @NonNull Guideline vertGuideline55,
      @NonNull Guideline vertGuideline90) {
    this.rootView = rootView;
    this.horzGuideline05 = horzGuideline05;
    this.horzGuideline95 = horzGuideline95;
    this.imgLayoutBtnDeltia = imgLayoutBtnDeltia;
    this.imgLayoutBtnInvoicing = imgLayoutBtnInvoicing;
    this.imgLayoutBtnItemData = imgLayoutBtnItemData;
    this.imgLayoutBtnOrder = imgLayoutBtnOrder;
    this.imgLayoutBtnReceive = imgLayoutBtnReceive;
    this.imgLayoutBtnRefreshPrices = imgLayoutBtnRefreshPrices;
    this.imgLayoutBtnStocktaking = imgLayoutBtnStocktaking;
    this.imgLayoutBtnTags = imgLayoutBtnTags;
    this.layoutBtnDeltia = layoutBtnDeltia;
    this.layoutBtnInvoicing = layoutBtnInvoicing;
    this.layoutBtnItemData = layoutBtnItemData;
    this.layoutBtnOrder = layoutBtnOrder;
    this.layoutBtnReceive = layoutBtnReceive;
    this.layoutBtnRefreshPrices = layoutBtnRefreshPrices;
    this.layoutBtnStocktaking = layoutBtnStocktaking;
    this.layoutBtnTags = layoutBtnTags;
    this.tvLayoutBtnDeltia = tvLayoutBtnDeltia;
    this.tvLayoutBtnInvoicing = tvLayoutBtnInvoicing;
    this.tvLayoutBtnItemData = tvLayoutBtnItemData;
    this.tvLayoutBtnOrder = tvLayoutBtnOrder;
    this.tvLayoutBtnReceive = tvLayoutBtnReceive;
    this.tvLayoutBtnRefreshPrices = tvLayoutBtnRefreshPrices;
    this.tvLayoutBtnStocktaking = tvLayoutBtnStocktaking;
    this.tvLayoutBtnTags = tvLayoutBtnTags;
    this.vertGuideline10 = vertGuideline10;
    this.vertGuideline45 = vertGuideline45;
    this.vertGuideline55 = vertGuideline55;
    this.vertGuideline90 = vertGuideline90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the top of the tree that holds every bound
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root unattached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself, which bind needs.
    // parent, when given, only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done here with addView instead, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so it always matches the view just checked. When all
   * thirty lookups succeed, the return inside the block ends the method and the error lines after
   * it are skipped.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and that order alone
      // decides which id is reported when several are missing. For example, with both
      // horz_guideline95 and layout_btn_tags gone, the exception names horz_guideline95 because it
      // is checked first.
      id = R.id.horz_guideline05;
      Guideline horzGuideline05 = ViewBindings.findChildViewById(rootView, id);
      if (horzGuideline05 == null) {
        break missingId;
      }

      id = R.id.horz_guideline95;
      Guideline horzGuideline95 = ViewBindings.findChildViewById(rootView, id);
      if (horzGuideline95 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast happens at this assignment. A view with the
      // right id but the wrong class fails with ClassCastException rather than counting as
      // missing.
      id = R.id.img_layout_btn_deltia;
      ImageView imgLayoutBtnDeltia = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutBtnDeltia == null) {
        break missingId;
      }

      id = R.id.img_layout_btn_invoicing;
      ImageView imgLayoutBtnInvoicing = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutBtnInvoicing == null) {
        break missingId;
      }

      id = R.id.img_layout_btn_item_data;
      ImageView imgLayoutBtnItemData = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutBtnItemData == null) {
        break missingId;
      }

      id = R.id.img_layout_btn_order;
      ImageView imgLayoutBtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutBtnOrder == null) {
        break missingId;
      }

      id = R.id.img_layout_btn_receive;
      ImageView imgLayoutBtnReceive = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutBtnReceive == null) {
        break missingId;
      }

      id = R.id.img_layout_btn_refresh_prices;
      ImageView imgLayoutBtnRefreshPrices = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutBtnRefreshPrices == null) {
        break missingId;
      }

      id = R.id.img_layout_btn_stocktaking;
      ImageView imgLayoutBtnStocktaking = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutBtnStocktaking == null) {
        break missingId;
      }

      id = R.id.img_layout_btn_tags;
      ImageView imgLayoutBtnTags = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutBtnTags == null) {
        break missingId;
      }

      id = R.id.layout_btn_deltia;
      LinearLayout layoutBtnDeltia = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDeltia == null) {
        break missingId;
      }

      id = R.id.layout_btn_invoicing;
      LinearLayout layoutBtnInvoicing = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnInvoicing == null) {
        break missingId;
      }

      id = R.id.layout_btn_item_data;
      LinearLayout layoutBtnItemData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnItemData == null) {
        break missingId;
      }

      id = R.id.layout_btn_order;
      LinearLayout layoutBtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOrder == null) {
        break missingId;
      }

      id = R.id.layout_btn_receive;
      LinearLayout layoutBtnReceive = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnReceive == null) {
        break missingId;
      }

      id = R.id.layout_btn_refresh_prices;
      LinearLayout layoutBtnRefreshPrices = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnRefreshPrices == null) {
        break missingId;
      }

      id = R.id.layout_btn_stocktaking;
      LinearLayout layoutBtnStocktaking = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnStocktaking == null) {
        break missingId;
      }

      id = R.id.layout_btn_tags;
      LinearLayout layoutBtnTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnTags == null) {
        break missingId;
      }

      // The text labels are checked after all the containers, so a layout missing both a container
      // and a label reports the container.
      id = R.id.tv_layout_btn_deltia;
      TextView tvLayoutBtnDeltia = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutBtnDeltia == null) {
        break missingId;
      }

      id = R.id.tv_layout_btn_invoicing;
      TextView tvLayoutBtnInvoicing = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutBtnInvoicing == null) {
        break missingId;
      }

      id = R.id.tv_layout_btn_item_data;
      TextView tvLayoutBtnItemData = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutBtnItemData == null) {
        break missingId;
      }

      id = R.id.tv_layout_btn_order;
      TextView tvLayoutBtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutBtnOrder == null) {
        break missingId;
      }

      id = R.id.tv_layout_btn_receive;
      TextView tvLayoutBtnReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutBtnReceive == null) {
        break missingId;
      }

      id = R.id.tv_layout_btn_refresh_prices;
      TextView tvLayoutBtnRefreshPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutBtnRefreshPrices == null) {
        break missingId;
      }

      id = R.id.tv_layout_btn_stocktaking;
      TextView tvLayoutBtnStocktaking = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutBtnStocktaking == null) {
        break missingId;
      }

      id = R.id.tv_layout_btn_tags;
      TextView tvLayoutBtnTags = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutBtnTags == null) {
        break missingId;
      }

      // The vertical guidelines come last, so a layout missing only these still runs every earlier
      // lookup before failing.
      id = R.id.vert_guideline10;
      Guideline vertGuideline10 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline10 == null) {
        break missingId;
      }

      id = R.id.vert_guideline45;
      Guideline vertGuideline45 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline45 == null) {
        break missingId;
      }

      id = R.id.vert_guideline55;
      Guideline vertGuideline55 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline55 == null) {
        break missingId;
      }

      id = R.id.vert_guideline90;
      Guideline vertGuideline90 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline90 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found. A root of
      // another type with all ids present therefore throws ClassCastException instead of the
      // missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, horzGuideline05, horzGuideline95,
          imgLayoutBtnDeltia, imgLayoutBtnInvoicing, imgLayoutBtnItemData, imgLayoutBtnOrder,
          imgLayoutBtnReceive, imgLayoutBtnRefreshPrices, imgLayoutBtnStocktaking,
          imgLayoutBtnTags, layoutBtnDeltia, layoutBtnInvoicing, layoutBtnItemData,
          layoutBtnOrder, layoutBtnReceive, layoutBtnRefreshPrices, layoutBtnStocktaking,
          layoutBtnTags, tvLayoutBtnDeltia, tvLayoutBtnInvoicing, tvLayoutBtnItemData,
          tvLayoutBtnOrder, tvLayoutBtnReceive, tvLayoutBtnRefreshPrices, tvLayoutBtnStocktaking,
          tvLayoutBtnTags, vertGuideline10, vertGuideline45, vertGuideline55, vertGuideline90);
    }
    // getResourceName gives the full name, such as com.example.store:id/layout_btn_order, which
    // reads more clearly in a crash log than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every public field non-null once a binding exists, so callers need no
    // null checks on them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
