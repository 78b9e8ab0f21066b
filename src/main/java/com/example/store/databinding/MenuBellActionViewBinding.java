/*
 * Binds the menu_bell_action_view layout, a FrameLayout root with one required ImageView child
 * found by the id ivBell. inflate creates the tree and forwards the root to bind, which returns a
 * binding only if that child is present and otherwise throws with its resource name.
 */
package com.example.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;

public final class MenuBellActionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found beneath the root by the id ivBell, and non-null in every instance because bind throws
   * instead of constructing when the lookup fails.
   */
  @NonNull
  public final ImageView ivBell;

  private MenuBellActionViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBell) {
    this.rootView = rootView;
    this.ivBell = ivBell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBellActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with false, parent only shapes the root's
   * LayoutParams.
   */
  @NonNull
  public static MenuBellActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_bell_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the reported missing id can only be ivBell; a root that is not a
   * FrameLayout throws ClassCastException at the cast once that lookup succeeds.
   */
  @NonNull
  public static MenuBellActionViewBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivBell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      return new MenuBellActionViewBinding((FrameLayout) rootView, ivBell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
