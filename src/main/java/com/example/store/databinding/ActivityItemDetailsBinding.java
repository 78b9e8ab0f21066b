/*
 * Wraps the activity_item_details layout in typed, non-null references to its views, so callers
 * reach each view through a field instead of a lookup by id. An instance comes from inflate, which
 * builds the tree from R.layout.activity_item_details and passes its root to bind, or from bind
 * called directly on a tree that already exists. bind looks up every required id below the root in
 * a fixed order, and on the first id it cannot find it throws with that id's resource name. So an
 * instance exists only when every field is filled. The root must be a ConstraintLayout; getRoot
 * returns it, and firstLayoutItemDetailsActivity holds the same object.
 */
package com.example.store.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The class is final and its constructor is private, so instances come only from bind, either
 * directly or through inflate. It holds view references and nothing else, so a caller can drop it
 * and build a new one on a fresh tree at any time. Adding a view takes five matching edits: a
 * field, a constructor parameter, an assignment, a lookup in bind and an argument in bind's
 * constructor call.
 */
public final class ActivityItemDetailsBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, kept private and exposed through getRoot. bind passes the
   * same object both here and to firstLayoutItemDetailsActivity, so the two references always
   * point to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is filled from R.id.btn_check_item_details_activity and is the first lookup in bind.
   * If this view is absent, the exception names this id no matter how many other views are also
   * missing.
   */
  @NonNull
  public final ImageButton btnCheckItemDetailsActivity;

  /**
   * The field is declared as Button, and bind assigns the found view to this type. A view of an
   * unrelated class under this id therefore fails with a ClassCastException at that assignment,
   * not with the missing-view exception that a null result gives.
   */
  @NonNull
  public final Button btnItemPriceItemDetailsActivity;

  /**
   * This ConstraintLayout is found by id below the root. That differs from
   * firstLayoutItemDetailsActivity, which shares the type but is taken from the root itself, so
   * this field and that one are different views.
   */
  @NonNull
  public final ConstraintLayout cameraLayoutItemDetailsActivity;

  /**
   * The basic-stats card is held as two references, this ConstraintLayout and the CardView below
   * it, each with its own id. bind checks this one first only because the fields are looked up in
   * name order, not because of how the views nest.
   */
  @NonNull
  public final ConstraintLayout cardBasicStatsConstraintLayoutItemDetailsActivity;

  /**
   * The basic-stats card has a CardView and a ConstraintLayout. Unlike the economical, fixed and
   * more cards, it has no expandable layout, drop-down LinearLayout or card image field here.
   */
  @NonNull
  public final CardView cardBasicStatsItemDetailsActivity;

  /**
   * The economical, fixed and more cards each get the same kinds of reference: a ConstraintLayout,
   * a CardView, a LinearLayout, a drop-down LinearLayout, an ImageView and a TextView. Code that
   * handles the three cards alike can rely on the types matching across them.
   */
  @NonNull
  public final ConstraintLayout cardEconomicalStatsExpandableLayoutItemDetailsActivity;

  @NonNull
  public final CardView cardEconomicalStatsItemDetailsActivity;

  /**
   * bind fills this field from card_economical_stats_linear_layout_item_deteals_activity. The
   * field name follows that id's spelling, and the lookup in bind uses the id exactly as written,
   * so renaming the id means changing the R.id reference in bind too.
   */
  @NonNull
  public final LinearLayout cardEconomicalStatsLinearLayoutItemDetealsActivity;

  /**
   * This is the fixed card's ConstraintLayout. Its LinearLayout below takes its id from the
   * "details" spelling, while the economical and more cards use "deteals".
   */
  @NonNull
  public final ConstraintLayout cardFixedStatsExpandableLayoutItemDetailsActivity;

  @NonNull
  public final CardView cardFixedStatsItemDetailsActivity;

  @NonNull
  public final LinearLayout cardFixedStatsLinearLayoutItemDetailsActivity;

  @NonNull
  public final ConstraintLayout cardMoreStatsExpandableLayoutItemDetailsActivity;

  @NonNull
  public final CardView cardMoreStatsItemDetailsActivity;

  /**
   * bind fills this field from card_more_stats_linear_layout_item_deteals_activity, which has the
   * same spelling as the economical card's id. Keep both spellings in mind when searching the
   * layout for these ids.
   */
  @NonNull
  public final LinearLayout cardMoreStatsLinearLayoutItemDetealsActivity;

  /**
   * This drop-down LinearLayout for the economical card sorts between the card fields and
   * etBarcode by name. bind therefore looks it up after all the card... fields and before the
   * EditText.
   */
  @NonNull
  public final LinearLayout economicalCardLinearDropDownItemDetails;

  /**
   * This is the only EditText among the fields; every other text field is a TextView. Its lookup
   * is the last one before the root is assigned to firstLayoutItemDetailsActivity.
   */
  @NonNull
  public final EditText etBarcodeItemDetailsActivity;

  /**
   * This field is not looked up by id, because bind assigns the root view to it directly. It is
   * therefore the same object that getRoot returns, and unlike every other field it can never
   * cause the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout firstLayoutItemDetailsActivity;

  @NonNull
  public final LinearLayout fixedCardLinearDropDownItemDetails;

  @NonNull
  public final ImageView imgBarcodeItemDetailsActivity;

  /**
   * The field is typed as the Material FloatingActionButton rather than as an ImageView. The view
   * under this id must be that class or a subclass, or bind throws a ClassCastException when it
   * assigns the view.
   */
  @NonNull
  public final FloatingActionButton imgButtonPrintItemDetailsActivity;

  /**
   * The three card ImageViews (economical, fixed, more) are looked up one after another, because
   * their names differ only after the imgCard prefix.
   */
  @NonNull
  public final ImageView imgCardEconomicalItemDetailsActivity;

  @NonNull
  public final ImageView imgCardFixedItemDetailsActivity;

  @NonNull
  public final ImageView imgCardMoreItemDetailsActivity;

  @NonNull
  public final ImageView imgScaleItemDetailsActivity;

  @NonNull
  public final ImageView imgWhatToDoHintItemDetailsActivity;

  /**
   * This is the only RelativeLayout among the fields. bind uses its id,
   * layout_barcode_item_details_activity, which sorts before linear_scrollview by field name.
   */
  @NonNull
  public final RelativeLayout layoutBarcodeItemDetailsActivity;

  @NonNull
  public final LinearLayout linearScrollviewItemDetailsActivity;

  @NonNull
  public final LinearLayout moreCardLinearDropDownItemDetails;

  @NonNull
  public final LinearLayout priceLayoutItemDetailsActivity;

  /**
   * The field is typed as plain View, so a view of any class under this id binds without a cast
   * error. Only View methods are available on it unless the caller casts it.
   */
  @NonNull
  public final View redLineItemDetailsActivity;

  @NonNull
  public final LinearLayout scaleLayoutItemDetailsActivity;

  /**
   * The ScrollView and linearScrollviewItemDetailsActivity are separate fields with separate ids.
   * bind looks up the LinearLayout earlier because of name order.
   */
  @NonNull
  public final ScrollView scrollViewItemDetailsActivity;

  @NonNull
  public final ConstraintLayout secondLayoutItemDetailsActivity;

  /**
   * A SurfaceView draws on a separate surface that the system creates and destroys along with the
   * view's window and visibility. Code that renders into this view must wait for the surface
   * callbacks on its holder; a successful return from bind is not enough.
   */
  @NonNull
  public final SurfaceView surfaceViewItemDetailsActivity;

  /**
   * The TextView fields run from here to the end of the list, 54 in all. They are looked up after
   * every other view type, because their tv prefix sorts last among the field names.
   */
  @NonNull
  public final TextView tvBarcodeNumberItemDetailsActivity;

  /**
   * Many TextViews come in pairs, a ...Headline view and a value view, for example
   * tvBuyDateHeadline and tvBuyDate. Within each pair, bind checks the headline first, because
   * "Headline" sorts before "ItemDetails".
   */
  @NonNull
  public final TextView tvBuyDateHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvBuyDateItemDetailsActivity;

  /**
   * tvBuyPriceDate has no headline partner of its own. Its name sorts before tvBuyPriceHeadline
   * ("D" before "H"), so it is looked up ahead of the buy-price pair.
   */
  @NonNull
  public final TextView tvBuyPriceDateItemDetailsActivity;

  @NonNull
  public final TextView tvBuyPriceHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvBuyPriceItemDetailsActivity;

  /**
   * The economical and fixed cards each have a ...HeadlineItemDetailsActivity TextView. The more
   * card's TextView instead has the name tvCardMoreStats, without "Headline", although it sits in
   * the same position among the card fields.
   */
  @NonNull
  public final TextView tvCardEconomicalHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvCardFixedHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvCardMoreStatsItemDetailsActivity;

  /**
   * The four category pairs are numbered 1 to 4. Each number's headline is looked up just before
   * its value, giving the order Category1Headline, Category1, Category2Headline and so on.
   */
  @NonNull
  public final TextView tvCategory1HeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvCategory1ItemDetailsActivity;

  @NonNull
  public final TextView tvCategory2HeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvCategory2ItemDetailsActivity;

  @NonNull
  public final TextView tvCategory3HeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvCategory3ItemDetailsActivity;

  @NonNull
  public final TextView tvCategory4HeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvCategory4ItemDetailsActivity;

  @NonNull
  public final TextView tvDescriptionItemDetailsActivity;

  /**
   * The ItText pairs are numbered 1 to 3. They sort ahead of tvItemCode because the uppercase "T"
   * in "ItText" comes before the lowercase "e" in "Item" by character code, so bind checks all six
   * ItText views first.
   */
  @NonNull
  public final TextView tvItText1HeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvItText1ItemDetailsActivity;

  @NonNull
  public final TextView tvItText2HeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvItText2ItemDetailsActivity;

  @NonNull
  public final TextView tvItText3HeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvItText3ItemDetailsActivity;

  @NonNull
  public final TextView tvItemCodeHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvItemCodeItemDetailsActivity;

  /**
   * tvItemPluCode has no headline field. It sits between the item-code pair and the item-type pair
   * in lookup order.
   */
  @NonNull
  public final TextView tvItemPluCodeItemDetailsActivity;

  @NonNull
  public final TextView tvItemTypeHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvItemTypeItemDetailsActivity;

  @NonNull
  public final TextView tvManufacturerHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvManufacturerItemDetailsActivity;

  @NonNull
  public final TextView tvMarkupHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvMarkupItemDetailsActivity;

  /**
   * There are two offer-date values and one shared headline. By name they sort as End, Headline,
   * Start, so bind looks up the end date before the headline and the start date after it.
   */
  @NonNull
  public final TextView tvOfferDateEndItemDetailsActivity;

  @NonNull
  public final TextView tvOfferDateHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvOfferDateStartItemDetailsActivity;

  /**
   * The offer-price pair follows the offer-date views. The "OfferItem" names sort after every
   * "OfferDate" name because "I" comes after "D".
   */
  @NonNull
  public final TextView tvOfferItemPriceHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvOfferItemPriceItemDetailsActivity;

  @NonNull
  public final TextView tvOrderLimitHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvOrderLimitItemDetailsActivity;

  /**
   * tvPricePerUnit has no headline partner. Its lookup comes between the order-limit pair and the
   * remain pair.
   */
  @NonNull
  public final TextView tvPricePerUnitItemDetailsActivity;

  @NonNull
  public final TextView tvRemainHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvRemainItemDetailsActivity;

  @NonNull
  public final TextView tvSuggestedPriceHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvSuggestedPriceItemDetailsActivity;

  /**
   * "SuppCode" sorts before "Supplier" because uppercase "C" comes before lowercase "l". The
   * supplier-code pair is therefore checked ahead of the supplier pair.
   */
  @NonNull
  public final TextView tvSuppCodeHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvSuppCodeItemDetailsActivity;

  @NonNull
  public final TextView tvSupplierHeadlineItemDetailsActivity;

  @NonNull
  public final TextView tvSupplierItemDetailsActivity;

  @NonNull
  public final TextView tvVatHeadlineItemDetailsActivity;

  /**
   * The VAT value field has the name ...VatValue... rather than following the headline name with
   * "Headline" removed. Search for the id tv_vat_value_item_details_activity when tracing it.
   */
  @NonNull
  public final TextView tvVatValueItemDetailsActivity;

  @NonNull
  public final TextView tvWhatToDoHintItemDetailsActivity;

  @NonNull
  public final TextView tvWhpriceHeadlineItemDetailsActivity;

  /**
   * This is the last field and the last lookup in bind. If every other view is present and only
   * this one is missing, the exception names tv_whprice_item_details_activity.
   */
  @NonNull
  public final TextView tvWhpriceItemDetailsActivity;

  /**
   * The constructor is private and does no checks; it relies on bind to pass non-null views. The
   * parameters follow the field order, and 54 of them share the type TextView, so swapping two of
   * them in bind's call would still compile but would put a view into the wrong field.
   */
  private ActivityItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCheckItemDetailsActivity, @NonNull Button btnItemPriceItemDetailsActivity,
      @NonNull ConstraintLayout cameraLayoutItemDetailsActivity,
      @NonNull ConstraintLayout cardBasicStatsConstraintLayoutItemDetailsActivity,
      @NonNull CardView cardBasicStatsItemDetailsActivity,
      @NonNull ConstraintLayout cardEconomicalStatsExpandableLayoutItemDetailsActivity,
      @NonNull CardView cardEconomicalStatsItemDetailsActivity,
      @NonNull LinearLayout cardEconomicalStatsLinearLayoutItemDetealsActivity,
      @NonNull ConstraintLayout cardFixedStatsExpandableLayoutItemDetailsActivity,
      @NonNull CardView cardFixedStatsItemDetailsActivity,
      @NonNull LinearLayout cardFixedStatsLinearLayoutItemDetailsActivity,
      @NonNull ConstraintLayout cardMoreStatsExpandableLayoutItemDetailsActivity,
      @NonNull CardView cardMoreStatsItemDetailsActivity,
      @NonNull LinearLayout cardMoreStatsLinearLayoutItemDetealsActivity,
      @NonNull LinearLayout economicalCardLinearDropDownItemDetails,
      @NonNull EditText etBarcodeItemDetailsActivity,
      @NonNull ConstraintLayout firstLayoutItemDetailsActivity,
      @NonNull LinearLayout fixedCardLinearDropDownItemDetails,
      @NonNull ImageView imgBarcodeItemDetailsActivity,
      @NonNull FloatingActionButton imgButtonPrintItemDetailsActivity,
      @NonNull ImageView imgCardEconomicalItemDetailsActivity,
      @NonNull ImageView imgCardFixedItemDetailsActivity,
      @NonNull ImageView imgCardMoreItemDetailsActivity,
      @NonNull ImageView imgScaleItemDetailsActivity,
      @NonNull ImageView imgWhatToDoHintItemDetailsActivity,
      @NonNull RelativeLayout layoutBarcodeItemDetailsActivity,
      @NonNull LinearLayout linearScrollviewItemDetailsActivity,
      @NonNull LinearLayout moreCardLinearDropDownItemDetails,
      @NonNull LinearLayout priceLayoutItemDetailsActivity, @NonNull View redLineItemDetailsActivity,
      @NonNull LinearLayout scaleLayoutItemDetailsActivity,
      @NonNull ScrollView scrollViewItemDetailsActivity,
      @NonNull ConstraintLayout secondLayoutItemDetailsActivity,
      @NonNull SurfaceView surfaceViewItemDetailsActivity,
      @NonNull TextView tvBarcodeNumberItemDetailsActivity,
      @NonNull TextView tvBuyDateHeadlineItemDetailsActivity,
      @NonNull TextView tvBuyDateItemDetailsActivity,
      @NonNull TextView tvBuyPriceDateItemDetailsActivity,
      @NonNull TextView tvBuyPriceHeadlineItemDetailsActivity,
      @NonNull TextView tvBuyPriceItemDetailsActivity,
      @NonNull TextView tvCardEconomicalHeadlineItemDetailsActivity,
      @NonNull TextView tvCardFixedHeadlineItemDetailsActivity,
      @NonNull TextView tvCardMoreStatsItemDetailsActivity,
      @NonNull TextView tvCategory1HeadlineItemDetailsActivity,
      @NonNull TextView tvCategory1ItemDetailsActivity,
      @NonNull TextView tvCategory2HeadlineItemDetailsActivity,
      @NonNull TextView tvCategory2ItemDetailsActivity,
      @NonNull TextView tvCategory3HeadlineItemDetailsActivity,
      @NonNull TextView tvCategory3ItemDetailsActivity,
      @NonNull TextView tvCategory4HeadlineItemDetailsActivity,
      @NonNull TextView tvCategory4ItemDetailsActivity,
      @NonNull TextView tvDescriptionItemDetailsActivity,
      @NonNull TextView tvItText1HeadlineItemDetailsActivity,
      @NonNull TextView tvItText1ItemDetailsActivity,
      @NonNull TextView tvItText2HeadlineItemDetailsActivity,
      @NonNull TextView tvItText2ItemDetailsActivity,
      @NonNull TextView tvItText3HeadlineItemDetailsActivity,
      @NonNull TextView tvItText3ItemDetailsActivity,
      @NonNull TextView tvItemCodeHeadlineItemDetailsActivity,
      @NonNull TextView tvItemCodeItemDetailsActivity,
      @NonNull TextView tvItemPluCodeItemDetailsActivity,
      @NonNull TextView tvItemTypeHeadlineItemDetailsActivity,
      @NonNull TextView tvItemTypeItemDetailsActivity,
      @NonNull TextView tvManufacturerHeadlineItemDetailsActivity,
      @NonNull TextView tvManufacturerItemDetailsActivity,
      @NonNull TextView tvMarkupHeadlineItemDetailsActivity,
      @NonNull TextView tvMarkupItemDetailsActivity,
      @NonNull TextView tvOfferDateEndItemDetailsActivity,
      @NonNull TextView tvOfferDateHeadlineItemDetailsActivity,
      @NonNull TextView tvOfferDateStartItemDetailsActivity,
      @NonNull TextView tvOfferItemPriceHeadlineItemDetailsActivity,
      @NonNull TextView tvOfferItemPriceItemDetailsActivity,
      @NonNull TextView tvOrderLimitHeadlineItemDetailsActivity,
      @NonNull TextView tvOrderLimitItemDetailsActivity,
      @NonNull TextView tvPricePerUnitItemDetailsActivity,
      @NonNull TextView tvRemainHeadlineItemDetailsActivity,
      @NonNull TextView tvRemainItemDetailsActivity,
      @NonNull TextView tvSuggestedPriceHeadlineItemDetailsActivity,
      @NonNull TextView tvSuggestedPriceItemDetailsActivity,
      @NonNull TextView tvSuppCodeHeadlineItemDetailsActivity,
      @NonNull TextView tvSuppCodeItemDetailsActivity,
      @NonNull TextView tvSupplierHeadlineItemDetailsActivity,
      @NonNull TextView tvSupplierItemDetailsActivity,
      @NonNull TextView tvVatHeadlineItemDetailsActivity,
      @NonNull TextView tvVatValueItemDetailsActivity,
      @NonNull TextView tvWhatToDoHintItemDetailsActivity,
      @NonNull TextView tvWhpriceHeadlineItemDetailsActivity,
      @NonNull TextView tvWhpriceItemDetailsActivity) {
    // The constructor only assigns fields; nothing here reads or changes the views. Building a
    // binding therefore leaves the wrapped tree exactly as it was.
    this.rootView = rootView;
    this.btnCheckItemDetailsActivity = btnCheckItemDetailsActivity;
    this.btnItemPriceItemDetailsActivity = btnItemPriceItemDetailsActivity;
    this.cameraLayoutItemDetailsActivity = cameraLayoutItemDetailsActivity;
    this.cardBasicStatsConstraintLayoutItemDetailsActivity = cardBasicStatsConstraintLayoutItemDetailsActivity;
    this.cardBasicStatsItemDetailsActivity = cardBasicStatsItemDetailsActivity;
    this.cardEconomicalStatsExpandableLayoutItemDetailsActivity = cardEconomicalStatsExpandableLayoutItemDetailsActivity;
    this.cardEconomicalStatsItemDetailsActivity = cardEconomicalStatsItemDetailsActivity;
    this.cardEconomicalStatsLinearLayoutItemDetealsActivity = cardEconomicalStatsLinearLayoutItemDetealsActivity;
    this.cardFixedStatsExpandableLayoutItemDetailsActivity = cardFixedStatsExpandableLayoutItemDetailsActivity;
    this.cardFixedStatsItemDetailsActivity = cardFixedStatsItemDetailsActivity;
    this.cardFixedStatsLinearLayoutItemDetailsActivity = cardFixedStatsLinearLayoutItemDetailsActivity;
    this.cardMoreStatsExpandableLayoutItemDetailsActivity = cardMoreStatsExpandableLayoutItemDetailsActivity;
    this.cardMoreStatsItemDetailsActivity = cardMoreStatsItemDetailsActivity;
    this.cardMoreStatsLinearLayoutItemDetealsActivity = cardMoreStatsLinearLayoutItemDetealsActivity;
    this.economicalCardLinearDropDownItemDetails = economicalCardLinearDropDownItemDetails;
    this.etBarcodeItemDetailsActivity = etBarcodeItemDetailsActivity;
    this.firstLayoutItemDetailsActivity = firstLayoutItemDetailsActivity;
    this.fixedCardLinearDropDownItemDetails = fixedCardLinearDropDownItemDetails;
    this.imgBarcodeItemDetailsActivity = imgBarcodeItemDetailsActivity;
    this.imgButtonPrintItemDetailsActivity = imgButtonPrintItemDetailsActivity;
    this.imgCardEconomicalItemDetailsActivity = imgCardEconomicalItemDetailsActivity;
    this.imgCardFixedItemDetailsActivity = imgCardFixedItemDetailsActivity;
    this.imgCardMoreItemDetailsActivity = imgCardMoreItemDetailsActivity;
    this.imgScaleItemDetailsActivity = imgScaleItemDetailsActivity;
    this.imgWhatToDoHintItemDetailsActivity = imgWhatToDoHintItemDetailsActivity;
    this.layoutBarcodeItemDetailsActivity = layoutBarcodeItemDetailsActivity;
    this.linearScrollviewItemDetailsActivity = linearScrollviewItemDetailsActivity;
    this.moreCardLinearDropDownItemDetails = moreCardLinearDropDownItemDetails;
    this.priceLayoutItemDetailsActivity = priceLayoutItemDetailsActivity;
    this.redLineItemDetailsActivity = redLineItemDetailsActivity;
    this.scaleLayoutItemDetailsActivity = scaleLayoutItemDetailsActivity;
    this.scrollViewItemDetailsActivity = scrollViewItemDetailsActivity;
    this.secondLayoutItemDetailsActivity = secondLayoutItemDetailsActivity;
    this.surfaceViewItemDetailsActivity = surfaceViewItemDetailsActivity;
    this.tvBarcodeNumberItemDetailsActivity = tvBarcodeNumberItemDetailsActivity;
    this.tvBuyDateHeadlineItemDetailsActivity = tvBuyDateHeadlineItemDetailsActivity;
    this.tvBuyDateItemDetailsActivity = tvBuyDateItemDetailsActivity;
    this.tvBuyPriceDateItemDetailsActivity = tvBuyPriceDateItemDetailsActivity;
    this.tvBuyPriceHeadlineItemDetailsActivity = tvBuyPriceHeadlineItemDetailsActivity;
    this.tvBuyPriceItemDetailsActivity = tvBuyPriceItemDetailsActivity;
    this.tvCardEconomicalHeadlineItemDetailsActivity = tvCardEconomicalHeadlineItemDetailsActivity;
    this.tvCardFixedHeadlineItemDetailsActivity = tvCardFixedHeadlineItemDetailsActivity;
    this.tvCardMoreStatsItemDetailsActivity = tvCardMoreStatsItemDetailsActivity;
    this.tvCategory1HeadlineItemDetailsActivity = tvCategory1HeadlineItemDetailsActivity;
    this.tvCategory1ItemDetailsActivity = tvCategory1ItemDetailsActivity;
    this.tvCategory2HeadlineItemDetailsActivity = tvCategory2HeadlineItemDetailsActivity;
    this.tvCategory2ItemDetailsActivity = tvCategory2ItemDetailsActivity;
    this.tvCategory3HeadlineItemDetailsActivity = tvCategory3HeadlineItemDetailsActivity;
    this.tvCategory3ItemDetailsActivity = tvCategory3ItemDetailsActivity;
    this.tvCategory4HeadlineItemDetailsActivity = tvCategory4HeadlineItemDetailsActivity;
    this.tvCategory4ItemDetailsActivity = tvCategory4ItemDetailsActivity;
    this.tvDescriptionItemDetailsActivity = tvDescriptionItemDetailsActivity;
    this.tvItText1HeadlineItemDetailsActivity = tvItText1HeadlineItemDetailsActivity;
    this.tvItText1ItemDetailsActivity = tvItText1ItemDetailsActivity;
    this.tvItText2HeadlineItemDetailsActivity = tvItText2HeadlineItemDetailsActivity;
    this.tvItText2ItemDetailsActivity = tvItText2ItemDetailsActivity;
    this.tvItText3HeadlineItemDetailsActivity = tvItText3HeadlineItemDetailsActivity;
    this.tvItText3ItemDetailsActivity = tvItText3ItemDetailsActivity;
    this.tvItemCodeHeadlineItemDetailsActivity = tvItemCodeHeadlineItemDetailsActivity;
    this.tvItemCodeItemDetailsActivity = tvItemCodeItemDetailsActivity;
    this.tvItemPluCodeItemDetailsActivity = tvItemPluCodeItemDetailsActivity;
    this.tvItemTypeHeadlineItemDetailsActivity = tvItemTypeHeadlineItemDetailsActivity;
    this.tvItemTypeItemDetailsActivity = tvItemTypeItemDetailsActivity;
    this.tvManufacturerHeadlineItemDetailsActivity = tvManufacturerHeadlineItemDetailsActivity;
    this.tvManufacturerItemDetailsActivity = tvManufacturerItemDetailsActivity;
    this.tvMarkupHeadlineItemDetailsActivity = tvMarkupHeadlineItemDetailsActivity;
    this.tvMarkupItemDetailsActivity = tvMarkupItemDetailsActivity;
    this.tvOfferDateEndItemDetailsActivity = tvOfferDateEndItemDetailsActivity;
    this.tvOfferDateHeadlineItemDetailsActivity = tvOfferDateHeadlineItemDetailsActivity;
    this.tvOfferDateStartItemDetailsActivity = tvOfferDateStartItemDetailsActivity;
    this.tvOfferItemPriceHeadlineItemDetailsActivity = tvOfferItemPriceHeadlineItemDetailsActivity;
    this.tvOfferItemPriceItemDetailsActivity = tvOfferItemPriceItemDetailsActivity;
    this.tvOrderLimitHeadlineItemDetailsActivity = tvOrderLimitHeadlineItemDetailsActivity;
    this.tvOrderLimitItemDetailsActivity = tvOrderLimitItemDetailsActivity;
    this.tvPricePerUnitItemDetailsActivity = tvPricePerUnitItemDetailsActivity;
    this.tvRemainHeadlineItemDetailsActivity = tvRemainHeadlineItemDetailsActivity;
    this.tvRemainItemDetailsActivity = tvRemainItemDetailsActivity;
    this.tvSuggestedPriceHeadlineItemDetailsActivity = tvSuggestedPriceHeadlineItemDetailsActivity;
    this.tvSuggestedPriceItemDetailsActivity = tvSuggestedPriceItemDetailsActivity;
    this.tvSuppCodeHeadlineItemDetailsActivity = tvSuppCodeHeadlineItemDetailsActivity;
    this.tvSuppCodeItemDetailsActivity = tvSuppCodeItemDetailsActivity;
    this.tvSupplierHeadlineItemDetailsActivity = tvSupplierHeadlineItemDetailsActivity;
    this.tvSupplierItemDetailsActivity = tvSupplierItemDetailsActivity;
    this.tvVatHeadlineItemDetailsActivity = tvVatHeadlineItemDetailsActivity;
    this.tvVatValueItemDetailsActivity = tvVatValueItemDetailsActivity;
    this.tvWhatToDoHintItemDetailsActivity = tvWhatToDoHintItemDetailsActivity;
    this.tvWhpriceHeadlineItemDetailsActivity = tvWhpriceHeadlineItemDetailsActivity;
    this.tvWhpriceItemDetailsActivity = tvWhpriceItemDetailsActivity;
  }

  /**
   * This method satisfies ViewBinding.getRoot and narrows the return type to ConstraintLayout.
   * Callers get the concrete layout class without casting, and it is the same object as
   * firstLayoutItemDetailsActivity.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and does not attach. Because LayoutInflater gets a null
   * root, the layout parameters declared on the layout's top element are not turned into
   * LayoutParams, so the container the view is later added to decides them.
   */
  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's own root
   * rather than parent, which is the view bind needs. When parent is given, it still supplies
   * matching LayoutParams. Passing true for attachToParent requires a non-null parent, since the
   * method then calls parent.addView on it.
   */
  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_item_details, parent, false);
    if (attachToParent) {
      // The root is added only after inflation and before binding. If bind then throws for a
      // missing view, the root has already become a child of parent.
      parent.addView(root);
    }
    // Any exception from bind passes straight out of inflate. A layout that lacks a required id
    // fails here, not later when a field would be read.
    return bind(root);
  }

  /**
   * bind accepts any view, but the view must be a ConstraintLayout whose children contain every
   * required id. The cast to ConstraintLayout happens only after the etBarcode lookup, so a wrong
   * root class that also lacks an earlier id reports the missing id, not a ClassCastException.
   */
  @NonNull
  public static ActivityItemDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // A labelled block is used instead of nested ifs. Each failed lookup breaks out to the error
    // code that follows the block, and the success path returns from inside it, so that error code
    // runs only when a lookup fails.
    missingId: {
      // Lookups run in the same order as the field names. When several views are missing, the
      // message names the first one in that order, which here would be
      // btn_check_item_details_activity.
      id = R.id.btn_check_item_details_activity;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when
      // nothing matches. The result is cast to the declared type at this assignment, so a view
      // with the right id but an incompatible class throws ClassCastException here instead of
      // breaking out.
      ImageButton btnCheckItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.btn_item_price_item_details_activity;
      Button btnItemPriceItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnItemPriceItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.camera_layout_item_details_activity;
      ConstraintLayout cameraLayoutItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayoutItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.card_basic_stats_constraint_layout_item_details_activity;
      ConstraintLayout cardBasicStatsConstraintLayoutItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardBasicStatsConstraintLayoutItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.card_basic_stats_item_details_activity;
      CardView cardBasicStatsItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardBasicStatsItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.card_economical_stats_expandable_layout_item_details_activity;
      ConstraintLayout cardEconomicalStatsExpandableLayoutItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardEconomicalStatsExpandableLayoutItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.card_economical_stats_item_details_activity;
      CardView cardEconomicalStatsItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardEconomicalStatsItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.card_economical_stats_linear_layout_item_deteals_activity;
      LinearLayout cardEconomicalStatsLinearLayoutItemDetealsActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardEconomicalStatsLinearLayoutItemDetealsActivity == null) {
        break missingId;
      }

      id = R.id.card_fixed_stats_expandable_layout_item_details_activity;
      ConstraintLayout cardFixedStatsExpandableLayoutItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardFixedStatsExpandableLayoutItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.card_fixed_stats_item_details_activity;
      CardView cardFixedStatsItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardFixedStatsItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.card_fixed_stats_linear_layout_item_details_activity;
      LinearLayout cardFixedStatsLinearLayoutItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardFixedStatsLinearLayoutItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.card_more_stats_expandable_layout_item_details_activity;
      ConstraintLayout cardMoreStatsExpandableLayoutItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardMoreStatsExpandableLayoutItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.card_more_stats_item_details_activity;
      CardView cardMoreStatsItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardMoreStatsItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.card_more_stats_linear_layout_item_deteals_activity;
      LinearLayout cardMoreStatsLinearLayoutItemDetealsActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardMoreStatsLinearLayoutItemDetealsActivity == null) {
        break missingId;
      }

      id = R.id.economical_card_linear_drop_down_item_details;
      LinearLayout economicalCardLinearDropDownItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (economicalCardLinearDropDownItemDetails == null) {
        break missingId;
      }

      id = R.id.et_barcode_item_details_activity;
      EditText etBarcodeItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeItemDetailsActivity == null) {
        break missingId;
      }

      // The root view is taken directly rather than searched for, so no id is set and no null
      // check applies. If rootView is not a ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout firstLayoutItemDetailsActivity = (ConstraintLayout) rootView;

      id = R.id.fixed_card_linear_drop_down_item_details;
      LinearLayout fixedCardLinearDropDownItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (fixedCardLinearDropDownItemDetails == null) {
        break missingId;
      }

      id = R.id.img_barcode_item_details_activity;
      ImageView imgBarcodeItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.img_button_print_item_details_activity;
      // FloatingActionButton comes from the Material library. The view under this id must be that
      // class or extend it, or this assignment throws before the null check runs.
      FloatingActionButton imgButtonPrintItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonPrintItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.img_card_economical_item_details_activity;
      ImageView imgCardEconomicalItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgCardEconomicalItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.img_card_fixed_item_details_activity;
      ImageView imgCardFixedItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgCardFixedItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.img_card_more_item_details_activity;
      ImageView imgCardMoreItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgCardMoreItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.img_scale_item_details_activity;
      ImageView imgScaleItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgScaleItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.img_what_to_do_hint_item_details_activity;
      ImageView imgWhatToDoHintItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatToDoHintItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.layout_barcode_item_details_activity;
      RelativeLayout layoutBarcodeItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.linear_scrollview_item_details_activity;
      LinearLayout linearScrollviewItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (linearScrollviewItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.more_card_linear_drop_down_item_details;
      LinearLayout moreCardLinearDropDownItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreCardLinearDropDownItemDetails == null) {
        break missingId;
      }

      id = R.id.price_layout_item_details_activity;
      LinearLayout priceLayoutItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (priceLayoutItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.red_line_item_details_activity;
      // The declared type here is View, so this lookup can fail only by returning null, never by a
      // cast error.
      View redLineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (redLineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.scale_layout_item_details_activity;
      LinearLayout scaleLayoutItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayoutItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.scrollView_item_details_activity;
      ScrollView scrollViewItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.second_layout_item_details_activity;
      ConstraintLayout secondLayoutItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (secondLayoutItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.surface_view_item_details_activity;
      // This is the last non-text lookup. From here to the end of the block, every lookup is a
      // TextView, in the name order of the fields.
      SurfaceView surfaceViewItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_barcode_number_item_details_activity;
      TextView tvBarcodeNumberItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeNumberItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_buy_date_headline_item_details_activity;
      TextView tvBuyDateHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDateHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_buy_date_item_details_activity;
      TextView tvBuyDateItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDateItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_date_item_details_activity;
      TextView tvBuyPriceDateItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPriceDateItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_headline_item_details_activity;
      TextView tvBuyPriceHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPriceHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_item_details_activity;
      TextView tvBuyPriceItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPriceItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_card_economical_headline_item_details_activity;
      TextView tvCardEconomicalHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEconomicalHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_card_fixed_headline_item_details_activity;
      TextView tvCardFixedHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFixedHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_card_more_stats_item_details_activity;
      TextView tvCardMoreStatsItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMoreStatsItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_category1_headline_item_details_activity;
      TextView tvCategory1HeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1HeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_category1_item_details_activity;
      TextView tvCategory1ItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1ItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_category2_headline_item_details_activity;
      TextView tvCategory2HeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory2HeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_category2_item_details_activity;
      TextView tvCategory2ItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory2ItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_category3_headline_item_details_activity;
      TextView tvCategory3HeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory3HeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_category3_item_details_activity;
      TextView tvCategory3ItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory3ItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_category4_headline_item_details_activity;
      TextView tvCategory4HeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory4HeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_category4_item_details_activity;
      TextView tvCategory4ItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory4ItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_description_item_details_activity;
      TextView tvDescriptionItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_it_text1_headline_item_details_activity;
      // The ItText lookups start here, before tvItemCode, because "ItT" sorts ahead of "Ite" by
      // character code.
      TextView tvItText1HeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvItText1HeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_it_text1_item_details_activity;
      TextView tvItText1ItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvItText1ItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_it_text2_headline_item_details_activity;
      TextView tvItText2HeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvItText2HeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_it_text2_item_details_activity;
      TextView tvItText2ItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvItText2ItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_it_text3_headline_item_details_activity;
      TextView tvItText3HeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvItText3HeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_it_text3_item_details_activity;
      TextView tvItText3ItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvItText3ItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_item_code_headline_item_details_activity;
      TextView tvItemCodeHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCodeHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_item_code_item_details_activity;
      TextView tvItemCodeItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCodeItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_item_plu_code_item_details_activity;
      TextView tvItemPluCodeItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPluCodeItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_item_type_headline_item_details_activity;
      TextView tvItemTypeHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_item_type_item_details_activity;
      TextView tvItemTypeItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer_headline_item_details_activity;
      TextView tvManufacturerHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturerHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer_item_details_activity;
      TextView tvManufacturerItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturerItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_markup_headline_item_details_activity;
      TextView tvMarkupHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkupHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_markup_item_details_activity;
      TextView tvMarkupItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkupItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_offer_date_end_item_details_activity;
      // The end date is checked before the offer-date headline and the start date. If only the
      // start-date view were missing, the three lookups would reach here and then fail on
      // tv_offer_date_start_item_details_activity.
      TextView tvOfferDateEndItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDateEndItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_offer_date_headline_item_details_activity;
      TextView tvOfferDateHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDateHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_offer_date_start_item_details_activity;
      TextView tvOfferDateStartItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDateStartItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_offer_item_price_headline_item_details_activity;
      TextView tvOfferItemPriceHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferItemPriceHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_offer_item_price_item_details_activity;
      TextView tvOfferItemPriceItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferItemPriceItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_order_limit_headline_item_details_activity;
      TextView tvOrderLimitHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLimitHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_order_limit_item_details_activity;
      TextView tvOrderLimitItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLimitItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_price_per_unit_item_details_activity;
      TextView tvPricePerUnitItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerUnitItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_remain_headline_item_details_activity;
      TextView tvRemainHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_remain_item_details_activity;
      TextView tvRemainItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_suggested_price_headline_item_details_activity;
      TextView tvSuggestedPriceHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedPriceHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_suggested_price_item_details_activity;
      TextView tvSuggestedPriceItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedPriceItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_supp_code_headline_item_details_activity;
      TextView tvSuppCodeHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvSuppCodeHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_supp_code_item_details_activity;
      TextView tvSuppCodeItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvSuppCodeItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_supplier_headline_item_details_activity;
      TextView tvSupplierHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_supplier_item_details_activity;
      TextView tvSupplierItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_vat_headline_item_details_activity;
      TextView tvVatHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvVatHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_vat_value_item_details_activity;
      TextView tvVatValueItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvVatValueItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_what_to_do_hint_item_details_activity;
      TextView tvWhatToDoHintItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatToDoHintItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_whprice_headline_item_details_activity;
      TextView tvWhpriceHeadlineItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvWhpriceHeadlineItemDetailsActivity == null) {
        break missingId;
      }

      id = R.id.tv_whprice_item_details_activity;
      // If this final lookup succeeds, every required view has been found, and control falls
      // through to the return below.
      TextView tvWhpriceItemDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvWhpriceItemDetailsActivity == null) {
        break missingId;
      }

      // This return is reached only when every lookup succeeded. The root is cast again for the
      // rootView parameter and is also passed as firstLayoutItemDetailsActivity, so both
      // constructor slots hold the same object. The argument order must match the constructor's
      // parameter order exactly.
      return new ActivityItemDetailsBinding((ConstraintLayout) rootView, btnCheckItemDetailsActivity,
          btnItemPriceItemDetailsActivity, cameraLayoutItemDetailsActivity,
          cardBasicStatsConstraintLayoutItemDetailsActivity, cardBasicStatsItemDetailsActivity,
          cardEconomicalStatsExpandableLayoutItemDetailsActivity,
          cardEconomicalStatsItemDetailsActivity,
          cardEconomicalStatsLinearLayoutItemDetealsActivity,
          cardFixedStatsExpandableLayoutItemDetailsActivity, cardFixedStatsItemDetailsActivity,
          cardFixedStatsLinearLayoutItemDetailsActivity,
          cardMoreStatsExpandableLayoutItemDetailsActivity, cardMoreStatsItemDetailsActivity,
          cardMoreStatsLinearLayoutItemDetealsActivity, economicalCardLinearDropDownItemDetails,
          etBarcodeItemDetailsActivity, firstLayoutItemDetailsActivity,
          fixedCardLinearDropDownItemDetails, imgBarcodeItemDetailsActivity,
          imgButtonPrintItemDetailsActivity, imgCardEconomicalItemDetailsActivity,
          imgCardFixedItemDetailsActivity, imgCardMoreItemDetailsActivity,
          imgScaleItemDetailsActivity, imgWhatToDoHintItemDetailsActivity,
          layoutBarcodeItemDetailsActivity, linearScrollviewItemDetailsActivity,
          moreCardLinearDropDownItemDetails, priceLayoutItemDetailsActivity,
          redLineItemDetailsActivity, scaleLayoutItemDetailsActivity, scrollViewItemDetailsActivity,
          secondLayoutItemDetailsActivity, surfaceViewItemDetailsActivity,
          tvBarcodeNumberItemDetailsActivity, tvBuyDateHeadlineItemDetailsActivity,
          tvBuyDateItemDetailsActivity, tvBuyPriceDateItemDetailsActivity,
          tvBuyPriceHeadlineItemDetailsActivity, tvBuyPriceItemDetailsActivity,
          tvCardEconomicalHeadlineItemDetailsActivity, tvCardFixedHeadlineItemDetailsActivity,
          tvCardMoreStatsItemDetailsActivity, tvCategory1HeadlineItemDetailsActivity,
          tvCategory1ItemDetailsActivity, tvCategory2HeadlineItemDetailsActivity,
          tvCategory2ItemDetailsActivity, tvCategory3HeadlineItemDetailsActivity,
          tvCategory3ItemDetailsActivity, tvCategory4HeadlineItemDetailsActivity,
          tvCategory4ItemDetailsActivity, tvDescriptionItemDetailsActivity,
          tvItText1HeadlineItemDetailsActivity, tvItText1ItemDetailsActivity,
          tvItText2HeadlineItemDetailsActivity, tvItText2ItemDetailsActivity,
          tvItText3HeadlineItemDetailsActivity, tvItText3ItemDetailsActivity,
          tvItemCodeHeadlineItemDetailsActivity, tvItemCodeItemDetailsActivity,
          tvItemPluCodeItemDetailsActivity, tvItemTypeHeadlineItemDetailsActivity,
          tvItemTypeItemDetailsActivity, tvManufacturerHeadlineItemDetailsActivity,
          tvManufacturerItemDetailsActivity, tvMarkupHeadlineItemDetailsActivity,
          tvMarkupItemDetailsActivity, tvOfferDateEndItemDetailsActivity,
          tvOfferDateHeadlineItemDetailsActivity, tvOfferDateStartItemDetailsActivity,
          tvOfferItemPriceHeadlineItemDetailsActivity, tvOfferItemPriceItemDetailsActivity,
          tvOrderLimitHeadlineItemDetailsActivity, tvOrderLimitItemDetailsActivity,
          tvPricePerUnitItemDetailsActivity, tvRemainHeadlineItemDetailsActivity,
          tvRemainItemDetailsActivity, tvSuggestedPriceHeadlineItemDetailsActivity,
          tvSuggestedPriceItemDetailsActivity, tvSuppCodeHeadlineItemDetailsActivity,
          tvSuppCodeItemDetailsActivity, tvSupplierHeadlineItemDetailsActivity,
          tvSupplierItemDetailsActivity, tvVatHeadlineItemDetailsActivity,
          tvVatValueItemDetailsActivity, tvWhatToDoHintItemDetailsActivity,
          tvWhpriceHeadlineItemDetailsActivity, tvWhpriceItemDetailsActivity);
    }
    // This line runs only after a break, so id holds the id whose lookup returned null. id starts
    // with no value, and the compiler accepts reading it here only because every break follows an
    // assignment, so a new lookup must set id before its own break. getResourceName turns the id
    // into a "package:id/entry" string.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as an unchecked NullPointerException, so callers of bind and inflate
    // need no throws clause. The message is the fixed prefix followed by the resource name, for
    // example the prefix then ":id/tv_remain_item_details_activity" after the package if that view
    // were the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
