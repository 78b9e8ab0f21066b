/*
 * Gives typed access to the three children of the dialog_users layout, an ImageView, a header
 * TextView and a ListView, under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind, which looks each child up by id and constructs the binding only when all three
 * exist. When a child is absent, bind throws with the name of the first missing id, so every field
 * is non-null in any instance.
 */
package com.example.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;

public final class DialogUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAccountDialogUsers;

  @NonNull
  public final TextView tvUserSelectionHeaderUsersDialog;

  /**
   * Holds only the reference; filling the list with rows is left to the caller.
   */
  @NonNull
  public final ListView usersListDialogUsers;

  /**
   * Private, so bind's null checks are the only way in and every field is set from a found view.
   */
  private DialogUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAccountDialogUsers,
      @NonNull TextView tvUserSelectionHeaderUsersDialog, @NonNull ListView usersListDialogUsers) {
    this.rootView = rootView;
    this.imgAccountDialogUsers = imgAccountDialogUsers;
    this.tvUserSelectionHeaderUsersDialog = tvUserSelectionHeaderUsersDialog;
    this.usersListDialogUsers = usersListDialogUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root LayoutParams suited to that parent;
   * the addView afterwards keeps the value passed to bind the layout's own root, and true needs a
   * non-null parent.
   */
  @NonNull
  public static DialogUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run image, header, list; if both header and list are missing, the error names
   * tv_user_selection_header_users_dialog. A root that is not a ConstraintLayout fails with
   * ClassCastException at construction.
   */
  @NonNull
  public static DialogUsersBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_account_dialog_users;
      ImageView imgAccountDialogUsers = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountDialogUsers == null) {
        break missingId;
      }

      id = R.id.tv_user_selection_header_users_dialog;
      TextView tvUserSelectionHeaderUsersDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSelectionHeaderUsersDialog == null) {
        break missingId;
      }

      id = R.id.users_list_dialog_users;
      ListView usersListDialogUsers = ViewBindings.findChildViewById(rootView, id);
      if (usersListDialogUsers == null) {
        break missingId;
      }

      return new DialogUsersBinding((ConstraintLayout) rootView, imgAccountDialogUsers,
          tvUserSelectionHeaderUsersDialog, usersListDialogUsers);
    }
    // Only reached after a break, when id holds the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
