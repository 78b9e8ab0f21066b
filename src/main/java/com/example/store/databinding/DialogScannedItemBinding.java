/*
 * Gives typed, direct references to the views of the dialog_scanned_item layout, so callers can
 * reach each button, text field and label without their own lookups. inflate builds the view tree
 * from the layout and hands its root to bind, and bind can also be called directly on a tree that
 * is already built. bind looks up 19 children by id in a fixed order and constructs the object
 * only once every one is found, so every public field is non-null for the life of an instance. The
 * root must be a ConstraintLayout, and it is reachable both through getRoot and through
 * scannedItemDialogLayout.
 */
package com.example.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;

/**
 * Immutable after construction: every field is final and set once from bind's lookups, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class DialogScannedItemBinding implements ViewBinding {
  /**
   * Outermost view of the tree, kept private and exposed only through getRoot, which returns it
   * typed as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAddDialog;

  @NonNull
  public final Button btnAddItemDialog;

  @NonNull
  public final Button btnItemPriceDialog;

  @NonNull
  public final ImageButton btnMinusDialog;

  /**
   * Container found by id like the other children; the buttons above are bound separately, so code
   * can change them without going through this layout.
   */
  @NonNull
  public final LinearLayout buttonLayoutDialog;

  /**
   * The only EditText in this binding and the only field here that takes user input.
   */
  @NonNull
  public final EditText etQuantityDialog;

  @NonNull
  public final ImageView imgBarcodeDialog;

  @NonNull
  public final ConstraintLayout itemInfoLayoutDialog;

  /**
   * The same object as rootView, not a child: bind fills it by casting the root instead of
   * searching by id, so the layout needs no child with a matching id for it.
   */
  @NonNull
  public final ConstraintLayout scannedItemDialogLayout;

  @NonNull
  public final TextView tvBarcodeNumberDialog;

  @NonNull
  public final TextView tvEtHintDialog;

  @NonNull
  public final TextView tvItemCodeDialog;

  @NonNull
  public final TextView tvItemCodeHeadlineDialog;

  @NonNull
  public final TextView tvItemDescriptionDialog;

  @NonNull
  public final TextView tvItemRemainDialog;

  @NonNull
  public final TextView tvItemRemainHeadlineDialog;

  @NonNull
  public final TextView tvOrderLimitHeadlineScannedItemDialog;

  @NonNull
  public final TextView tvOrderLimitScannedItemDialog;

  @NonNull
  public final TextView tvSuppCodeDialog;

  @NonNull
  public final TextView tvSuppCodeHeadlineDialog;

  /**
   * Private, so an instance can only come from bind, which passes each view here only after
   * checking that it is non-null.
   */
  private DialogScannedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAddDialog, @NonNull Button btnAddItemDialog,
      @NonNull Button btnItemPriceDialog, @NonNull ImageButton btnMinusDialog,
      @NonNull LinearLayout buttonLayoutDialog, @NonNull EditText etQuantityDialog,
      @NonNull ImageView imgBarcodeDialog, @NonNull ConstraintLayout itemInfoLayoutDialog,
      @NonNull ConstraintLayout scannedItemDialogLayout, @NonNull TextView tvBarcodeNumberDialog,
      @NonNull TextView tvEtHintDialog, @NonNull TextView tvItemCodeDialog,
      @NonNull TextView tvItemCodeHeadlineDialog, @NonNull TextView tvItemDescriptionDialog,
      @NonNull TextView tvItemRemainDialog, @NonNull TextView tvItemRemainHeadlineDialog,
      @NonNull TextView tvOrderLimitHeadlineScannedItemDialog,
      @NonNull TextView tvOrderLimitScannedItemDialog, @NonNull TextView tvSuppCodeDialog,
      @NonNull TextView tvSuppCodeHeadlineDialog) {
    this.rootView = rootView;
    this.btnAddDialog = btnAddDialog;
    this.btnAddItemDialog = btnAddItemDialog;
    this.btnItemPriceDialog = btnItemPriceDialog;
    this.btnMinusDialog = btnMinusDialog;
    this.buttonLayoutDialog = buttonLayoutDialog;
    this.etQuantityDialog = etQuantityDialog;
    this.imgBarcodeDialog = imgBarcodeDialog;
    this.itemInfoLayoutDialog = itemInfoLayoutDialog;
    this.scannedItemDialogLayout = scannedItemDialogLayout;
    this.tvBarcodeNumberDialog = tvBarcodeNumberDialog;
    this.tvEtHintDialog = tvEtHintDialog;
    this.tvItemCodeDialog = tvItemCodeDialog;
    this.tvItemCodeHeadlineDialog = tvItemCodeHeadlineDialog;
    this.tvItemDescriptionDialog = tvItemDescriptionDialog;
    this.tvItemRemainDialog = tvItemRemainDialog;
    this.tvItemRemainHeadlineDialog = tvItemRemainHeadlineDialog;
    this.tvOrderLimitHeadlineScannedItemDialog = tvOrderLimitHeadlineScannedItemDialog;
    this.tvOrderLimitScannedItemDialog = tvOrderLimitScannedItemDialog;
    this.tvSuppCodeDialog = tvSuppCodeDialog;
    this.tvSuppCodeHeadlineDialog = tvSuppCodeHeadlineDialog;
  }

  /**
   * Returns the outermost view of the tree; this is the view to hand to a dialog or parent so that
   * the whole layout is shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent; without one, the layout_ attributes on the root element
   * are not turned into LayoutParams, so whoever adds the view later must supply them.
   */
  @NonNull
  public static DialogScannedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create LayoutParams that suit that parent's type, while false
   * keeps the inflater from attaching the view itself. An attachToParent of true needs a non-null
   * parent.
   */
  @NonNull
  public static DialogScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scanned_item, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, means bind always receives the layout's own root rather
      // than the parent that inflate would return when it attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, but only after the eight
   * lookups before the cast succeed; a missing id is detected first.
   */
  @NonNull
  public static DialogScannedItemBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_add_dialog;
      // findChildViewById searches only beneath rootView, never rootView itself, and yields null
      // when nothing matches; a view of another class under this id fails at this typed assignment
      // instead.
      ImageButton btnAddDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDialog == null) {
        break missingId;
      }

      id = R.id.btn_add_item_dialog;
      Button btnAddItemDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItemDialog == null) {
        break missingId;
      }

      id = R.id.btn_item_price_dialog;
      Button btnItemPriceDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnItemPriceDialog == null) {
        break missingId;
      }

      id = R.id.btn_minus_dialog;
      ImageButton btnMinusDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusDialog == null) {
        break missingId;
      }

      id = R.id.button_layout_dialog;
      LinearLayout buttonLayoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutDialog == null) {
        break missingId;
      }

      id = R.id.et_quantity_dialog;
      EditText etQuantityDialog = ViewBindings.findChildViewById(rootView, id);
      if (etQuantityDialog == null) {
        break missingId;
      }

      id = R.id.img_barcode_dialog;
      ImageView imgBarcodeDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeDialog == null) {
        break missingId;
      }

      id = R.id.item_info_layout_dialog;
      ConstraintLayout itemInfoLayoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoLayoutDialog == null) {
        break missingId;
      }

      // The root itself fills this field; findChildViewById does not match the view it starts
      // from, so a lookup would never find it.
      ConstraintLayout scannedItemDialogLayout = (ConstraintLayout) rootView;

      // The lookups run in field order, so with both btn_add_dialog and tv_supp_code_dialog
      // missing, only btn_add_dialog is reported.
      id = R.id.tv_barcode_number_dialog;
      TextView tvBarcodeNumberDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeNumberDialog == null) {
        break missingId;
      }

      id = R.id.tv_et_hint_dialog;
      TextView tvEtHintDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvEtHintDialog == null) {
        break missingId;
      }

      id = R.id.tv_item_code_dialog;
      TextView tvItemCodeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCodeDialog == null) {
        break missingId;
      }

      id = R.id.tv_item_code_headline_dialog;
      TextView tvItemCodeHeadlineDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCodeHeadlineDialog == null) {
        break missingId;
      }

      id = R.id.tv_item_description_dialog;
      TextView tvItemDescriptionDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescriptionDialog == null) {
        break missingId;
      }

      id = R.id.tv_item_remain_dialog;
      TextView tvItemRemainDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemainDialog == null) {
        break missingId;
      }

      id = R.id.tv_item_remain_headline_dialog;
      TextView tvItemRemainHeadlineDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemainHeadlineDialog == null) {
        break missingId;
      }

      id = R.id.tv_order_limit_headline_scanned_item_dialog;
      TextView tvOrderLimitHeadlineScannedItemDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLimitHeadlineScannedItemDialog == null) {
        break missingId;
      }

      id = R.id.tv_order_limit_scanned_item_dialog;
      TextView tvOrderLimitScannedItemDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLimitScannedItemDialog == null) {
        break missingId;
      }

      id = R.id.tv_supp_code_dialog;
      TextView tvSuppCodeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSuppCodeDialog == null) {
        break missingId;
      }

      id = R.id.tv_supp_code_headline_dialog;
      TextView tvSuppCodeHeadlineDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSuppCodeHeadlineDialog == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found their views; the root is cast again because the
      // constructor takes it separately from scannedItemDialogLayout, although both are the same
      // object.
      return new DialogScannedItemBinding((ConstraintLayout) rootView, btnAddDialog,
          btnAddItemDialog, btnItemPriceDialog, btnMinusDialog, buttonLayoutDialog, etQuantityDialog,
          imgBarcodeDialog, itemInfoLayoutDialog, scannedItemDialogLayout, tvBarcodeNumberDialog,
          tvEtHintDialog, tvItemCodeDialog, tvItemCodeHeadlineDialog, tvItemDescriptionDialog,
          tvItemRemainDialog, tvItemRemainHeadlineDialog, tvOrderLimitHeadlineScannedItemDialog,
          tvOrderLimitScannedItemDialog, tvSuppCodeDialog, tvSuppCodeHeadlineDialog);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, such
    // as com.example.store:id/tv_supp_code_dialog, so the message names the layout id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout resource that lacks any of these ids can't be bound through this class; the error
    // stops at the first absent one, so other missing ids surface only on later runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
