/*
 * Holds the views of one recycler_lists_items row: a CardView root, an image, a LinearLayout and
 * three TextViews. inflate builds the row, optionally against a parent so the root gets
 * LayoutParams for that parent, then passes the root to bind. bind uses the root itself as
 * cardViewUser and finds the other five children by id in declaration order, constructing the
 * binding only when all are present. A missing child ends the search and raises an error naming
 * its id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;

public final class RecyclerListsItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root CardView, not a nested card: cardViewUser and getRoot() return the same
   * object.
   */
  @NonNull
  public final CardView cardViewUser;

  @NonNull
  public final ImageView imgListItems;

  @NonNull
  public final LinearLayout layoutListItems;

  @NonNull
  public final TextView tvCommentListItems;

  @NonNull
  public final TextView tvNumberListItems;

  @NonNull
  public final TextView tvTitleListItems;

  /**
   * Private, so instances come only from bind, and each field holds a view that bind has found.
   */
  private RecyclerListsItemsBinding(@NonNull CardView rootView, @NonNull CardView cardViewUser,
      @NonNull ImageView imgListItems, @NonNull LinearLayout layoutListItems,
      @NonNull TextView tvCommentListItems, @NonNull TextView tvNumberListItems,
      @NonNull TextView tvTitleListItems) {
    this.rootView = rootView;
    this.cardViewUser = cardViewUser;
    this.imgListItems = imgListItems;
    this.layoutListItems = layoutListItems;
    this.tvCommentListItems = tvCommentListItems;
    this.tvNumberListItems = tvNumberListItems;
    this.tvTitleListItems = tvTitleListItems;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a container will add the row later on its own, pass false here; true adds the row to
   * parent at once through addView and needs a non-null parent.
   */
  @NonNull
  public static RecyclerListsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_lists_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListsItemsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException
      // immediately rather than reporting a missing id.
      CardView cardViewUser = (CardView) rootView;

      // The five lookups run image, layout, comment, number, title; if tv_comment_list_items and
      // tv_title_list_items are both absent, only tv_comment_list_items is reported.
      id = R.id.img_list_items;
      ImageView imgListItems = ViewBindings.findChildViewById(rootView, id);
      if (imgListItems == null) {
        break missingId;
      }

      id = R.id.layout_list_items;
      LinearLayout layoutListItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItems == null) {
        break missingId;
      }

      id = R.id.tv_comment_list_items;
      TextView tvCommentListItems = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentListItems == null) {
        break missingId;
      }

      id = R.id.tv_number_list_items;
      TextView tvNumberListItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberListItems == null) {
        break missingId;
      }

      id = R.id.tv_title_list_items;
      TextView tvTitleListItems = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleListItems == null) {
        break missingId;
      }

      return new RecyclerListsItemsBinding((CardView) rootView, cardViewUser, imgListItems,
          layoutListItems, tvCommentListItems, tvNumberListItems, tvTitleListItems);
    }
    // Reached only through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
