/*
 * Holds typed references to the views of the document list screen: a floating button, a recycler,
 * an inner constraint layout and three guidelines, all under a swipe-to-refresh root. inflate
 * builds the tree and passes it to bind. bind fills every field or throws naming the first missing
 * view.
 */
package com.example.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDocumentListBinding implements ViewBinding {
  /**
   * Same object as documentListRefreshLayout; bind casts the given view to SwipeRefreshLayout for
   * both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton btnNewFileFileListActivity;

  @NonNull
  public final ConstraintLayout documentListConstraintLayout;

  @NonNull
  public final SwipeRefreshLayout documentListRefreshLayout;

  @NonNull
  public final Guideline horzGuideline05;

  @NonNull
  public final RecyclerView recyclerItemFileListActivity;

  @NonNull
  public final Guideline vertGuideline05;

  @NonNull
  public final Guideline vertGuideline95;

  private ActivityDocumentListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton btnNewFileFileListActivity,
      @NonNull ConstraintLayout documentListConstraintLayout,
      @NonNull SwipeRefreshLayout documentListRefreshLayout, @NonNull Guideline horzGuideline05,
      @NonNull RecyclerView recyclerItemFileListActivity, @NonNull Guideline vertGuideline05,
      @NonNull Guideline vertGuideline95) {
    this.rootView = rootView;
    this.btnNewFileFileListActivity = btnNewFileFileListActivity;
    this.documentListConstraintLayout = documentListConstraintLayout;
    this.documentListRefreshLayout = documentListRefreshLayout;
    this.horzGuideline05 = horzGuideline05;
    this.recyclerItemFileListActivity = recyclerItemFileListActivity;
    this.vertGuideline05 = vertGuideline05;
    this.vertGuideline95 = vertGuideline95;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params and attaches by hand when requested; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it set to the first child that was not
    // found.
    missingId: {
      id = R.id.btn_new_file_file_list_activity;
      FloatingActionButton btnNewFileFileListActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnNewFileFileListActivity == null) {
        break missingId;
      }

      id = R.id.document_list_constraint_layout;
      ConstraintLayout documentListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentListConstraintLayout == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than searched for. A root of
      // any other type throws ClassCastException here instead of the missing-view error.
      SwipeRefreshLayout documentListRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.horz_guideline05;
      Guideline horzGuideline05 = ViewBindings.findChildViewById(rootView, id);
      if (horzGuideline05 == null) {
        break missingId;
      }

      id = R.id.recycler_item_file_list_activity;
      RecyclerView recyclerItemFileListActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemFileListActivity == null) {
        break missingId;
      }

      id = R.id.vert_guideline05;
      Guideline vertGuideline05 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline05 == null) {
        break missingId;
      }

      id = R.id.vert_guideline95;
      Guideline vertGuideline95 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline95 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null.
      return new ActivityDocumentListBinding((SwipeRefreshLayout) rootView,
          btnNewFileFileListActivity, documentListConstraintLayout, documentListRefreshLayout,
          horzGuideline05, recyclerItemFileListActivity, vertGuideline05, vertGuideline95);
    }
    // Converts the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
