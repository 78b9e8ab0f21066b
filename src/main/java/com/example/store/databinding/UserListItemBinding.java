/*
 * Holds the views of one user_list_item row: a CardView root, a LinearLayout and three TextViews.
 * inflate builds the row and forwards its root to bind, which reuses the root as cardViewUser and
 * finds the other four views by id in a fixed order. The binding is built only when all four are
 * found; otherwise bind throws, naming the first id it failed to find.
 */
package com.example.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;

public final class UserListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, so getRoot() and this field return one CardView.
   */
  @NonNull
  public final CardView cardViewUser;

  @NonNull
  public final LinearLayout layoutUserItem;

  /**
   * Bound to tv_auto_increment_user_item_list; this class only holds the reference and sets no
   * text on it.
   */
  @NonNull
  public final TextView tvAutoIncrementUserItemList;

  @NonNull
  public final TextView tvUserIdItemList;

  @NonNull
  public final TextView tvUserNameItemList;

  /**
   * Private, so every instance passes through bind, and all five view fields are non-null.
   */
  private UserListItemBinding(@NonNull CardView rootView, @NonNull CardView cardViewUser,
      @NonNull LinearLayout layoutUserItem, @NonNull TextView tvAutoIncrementUserItemList,
      @NonNull TextView tvUserIdItemList, @NonNull TextView tvUserNameItemList) {
    this.rootView = rootView;
    this.cardViewUser = cardViewUser;
    this.layoutUserItem = layoutUserItem;
    this.tvAutoIncrementUserItemList = tvAutoIncrementUserItemList;
    this.tvUserIdItemList = tvUserIdItemList;
    this.tvUserNameItemList = tvUserNameItemList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent given and attachToParent false, the row gets LayoutParams for that parent but
   * stays detached; true adds it at once and needs a non-null parent.
   */
  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListItemBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
      // any id is checked.
      CardView cardViewUser = (CardView) rootView;

      // The lookups run layout, counter text, user id, user name; with both layout_user_item and
      // tv_user_name_item_list absent, only layout_user_item is named in the error.
      id = R.id.layout_user_item;
      LinearLayout layoutUserItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserItem == null) {
        break missingId;
      }

      id = R.id.tv_auto_increment_user_item_list;
      TextView tvAutoIncrementUserItemList = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoIncrementUserItemList == null) {
        break missingId;
      }

      id = R.id.tv_user_id_item_list;
      TextView tvUserIdItemList = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdItemList == null) {
        break missingId;
      }

      id = R.id.tv_user_name_item_list;
      TextView tvUserNameItemList = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameItemList == null) {
        break missingId;
      }

      return new UserListItemBinding((CardView) rootView, cardViewUser, layoutUserItem,
          tvAutoIncrementUserItemList, tvUserIdItemList, tvUserNameItemList);
    }
    // Reached only through a break; id still holds the failed lookup's id, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
