/*
 * Binds the views of the scan list layout to typed fields so callers can reach them without
 * searching the tree again. The two inflate methods build the tree from
 * R.layout.activity_scan_list and hand its root to bind. bind fetches twelve child views by id and
 * passes them, with the root, to the private constructor. The root must be a SwipeRefreshLayout,
 * and it is exposed both through getRoot and through scanListRefreshLayout. Construction either
 * yields a fully populated binding or fails with a NullPointerException naming the first id not
 * found.
 */
package com.example.store.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;

public final class ActivityScanListBinding implements ViewBinding {
  /**
   * Same object as scanListRefreshLayout, because bind casts the one root view into both
   * constructor parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton btnCheckScanListActivity;

  @NonNull
  public final ConstraintLayout cameraLayoutScanListActivity;

  @NonNull
  public final EditText etBarcodeScanListActivity;

  @NonNull
  public final LinearLayout imgLayoutScanListActivity;

  @NonNull
  public final ImageView imgWhatToDoHint;

  @NonNull
  public final RelativeLayout layoutBarcodeScanListActivity;

  @NonNull
  public final RecyclerView recyclerItemListScanListActivity;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View redLineScanListActivity;

  @NonNull
  public final ConstraintLayout scanListLayout;

  @NonNull
  public final ConstraintLayout scanListLayoutSecond;

  /**
   * Not a child lookup but the root view itself, so it can never be reported as missing.
   */
  @NonNull
  public final SwipeRefreshLayout scanListRefreshLayout;

  @NonNull
  public final SurfaceView surfaceViewScanListActivity;

  @NonNull
  public final TextView tvWhatToDoHint;

  /**
   * Private, so every instance comes from bind and holds only non-null views.
   */
  private ActivityScanListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton btnCheckScanListActivity,
      @NonNull ConstraintLayout cameraLayoutScanListActivity,
      @NonNull EditText etBarcodeScanListActivity, @NonNull LinearLayout imgLayoutScanListActivity,
      @NonNull ImageView imgWhatToDoHint, @NonNull RelativeLayout layoutBarcodeScanListActivity,
      @NonNull RecyclerView recyclerItemListScanListActivity,
      @NonNull View redLineScanListActivity, @NonNull ConstraintLayout scanListLayout,
      @NonNull ConstraintLayout scanListLayoutSecond,
      @NonNull SwipeRefreshLayout scanListRefreshLayout,
      @NonNull SurfaceView surfaceViewScanListActivity, @NonNull TextView tvWhatToDoHint) {
    this.rootView = rootView;
    this.btnCheckScanListActivity = btnCheckScanListActivity;
    this.cameraLayoutScanListActivity = cameraLayoutScanListActivity;
    this.etBarcodeScanListActivity = etBarcodeScanListActivity;
    this.imgLayoutScanListActivity = imgLayoutScanListActivity;
    this.imgWhatToDoHint = imgWhatToDoHint;
    this.layoutBarcodeScanListActivity = layoutBarcodeScanListActivity;
    this.recyclerItemListScanListActivity = recyclerItemListScanListActivity;
    this.redLineScanListActivity = redLineScanListActivity;
    this.scanListLayout = scanListLayout;
    this.scanListLayoutSecond = scanListLayoutSecond;
    this.scanListRefreshLayout = scanListRefreshLayout;
    this.surfaceViewScanListActivity = surfaceViewScanListActivity;
    this.tvWhatToDoHint = tvWhatToDoHint;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root-level layout_ attributes have nothing to resolve
   * against and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityScanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below so that bind always receives the layout's own root and not the parent,
    // which an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_scan_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanListBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one breaks out with its id.
    int id;
    // The block ends in a return, so the two statements after it run only when one of the breaks
    // fired.
    missingId: {
      id = R.id.btn_check_scan_list_activity;
      // The generic lookup is cast to ImageButton at this assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      ImageButton btnCheckScanListActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckScanListActivity == null) {
        break missingId;
      }

      id = R.id.camera_layout_scan_list_activity;
      ConstraintLayout cameraLayoutScanListActivity = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayoutScanListActivity == null) {
        break missingId;
      }

      id = R.id.et_barcode_scan_list_activity;
      EditText etBarcodeScanListActivity = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeScanListActivity == null) {
        break missingId;
      }

      id = R.id.img_layout_scan_list_activity;
      LinearLayout imgLayoutScanListActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutScanListActivity == null) {
        break missingId;
      }

      id = R.id.img_what_to_do_hint;
      ImageView imgWhatToDoHint = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatToDoHint == null) {
        break missingId;
      }

      id = R.id.layout_barcode_scan_list_activity;
      RelativeLayout layoutBarcodeScanListActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeScanListActivity == null) {
        break missingId;
      }

      id = R.id.recycler_item_list_scan_list_activity;
      RecyclerView recyclerItemListScanListActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemListScanListActivity == null) {
        break missingId;
      }

      id = R.id.red_line_scan_list_activity;
      View redLineScanListActivity = ViewBindings.findChildViewById(rootView, id);
      if (redLineScanListActivity == null) {
        break missingId;
      }

      id = R.id.scan_list_layout;
      ConstraintLayout scanListLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanListLayout == null) {
        break missingId;
      }

      id = R.id.scan_list_layout_second;
      ConstraintLayout scanListLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (scanListLayoutSecond == null) {
        break missingId;
      }

      // No null check is needed here. If the root is not a SwipeRefreshLayout, this cast throws
      // ClassCastException.
      SwipeRefreshLayout scanListRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.surface_view_scan_list_activity;
      SurfaceView surfaceViewScanListActivity = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewScanListActivity == null) {
        break missingId;
      }

      id = R.id.tv_what_to_do_hint;
      TextView tvWhatToDoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatToDoHint == null) {
        break missingId;
      }

      return new ActivityScanListBinding((SwipeRefreshLayout) rootView, btnCheckScanListActivity,
          cameraLayoutScanListActivity, etBarcodeScanListActivity, imgLayoutScanListActivity,
          imgWhatToDoHint, layoutBarcodeScanListActivity, recyclerItemListScanListActivity,
          redLineScanListActivity, scanListLayout, scanListLayoutSecond, scanListRefreshLayout,
          surfaceViewScanListActivity, tvWhatToDoHint);
    }
    // Only the first missing view is reported. For example, if both the surface view and the hint
    // text are absent, the message names surface_view_scan_list_activity, because that lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
