/*
 * Binds the my_toast layout, whose LinearLayout root also serves as toastLinearLayout, to its one
 * required child, a TextView. bind casts the root, looks the text view up by id, and throws with
 * that id's resource name if it is absent. inflate builds the tree and routes it through bind.
 */
package com.example.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;

public final class MyToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root with a cast rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout toastLinearLayout;

  @NonNull
  public final TextView tvToastMessage;

  private MyToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toastLinearLayout,
      @NonNull TextView tvToastMessage) {
    this.rootView = rootView;
    this.toastLinearLayout = toastLinearLayout;
    this.tvToastMessage = tvToastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView after
   * inflation.
   */
  @NonNull
  public static MyToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyToastBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any id is searched.
      LinearLayout toastLinearLayout = (LinearLayout) rootView;

      id = R.id.tv_toast_message;
      TextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMessage == null) {
        break missingId;
      }

      return new MyToastBinding((LinearLayout) rootView, toastLinearLayout, tvToastMessage);
    }
    // id here can only be tv_toast_message, the single lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
