/*
 * Binds the settings layout's views to typed fields so callers reach the three cards, their
 * controls and two guidelines without searching the tree again. inflate builds the tree from
 * R.layout.activity_settings and passes its root to bind. bind looks up thirty-two child views by
 * id in a fixed order and hands them, with the root, to the private constructor. The root must be
 * a ConstraintLayout and is reachable only through getRoot. A binding is either complete or never
 * built: the first id not found ends bind with a NullPointerException naming that id.
 */
package com.example.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.store.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Unlike the child views, it has no public field and is reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so a binding keeps pointing
   * at the views it was created with even if the tree is later changed.
   */
  @NonNull
  public final ImageView imgCardSystemInfoArrow;

  @NonNull
  public final ImageView imgCardUiArrow;

  @NonNull
  public final ImageView imgMultimediaCardArrow;

  @NonNull
  public final ConstraintLayout multimediaCardCameraSoundLayout;

  @NonNull
  public final ConstraintLayout multimediaCardErrorSoundLayout;

  @NonNull
  public final ConstraintLayout multimediaCardHeadlineLayout;

  /**
   * The three retractable LinearLayout fields are only held here; nothing in this class shows,
   * hides or animates them.
   */
  @NonNull
  public final LinearLayout multimediaCardRetractableLayoutSettings;

  @NonNull
  public final CardView mutlimediaCardMainSettingFragment;

  @NonNull
  public final RecyclerView recyclerviewSystemInfoCardSettings;

  /**
   * The two SeekBar fields share one class, so only their ids tell them apart. Swapping those ids
   * in the layout would silently swap the controls.
   */
  @NonNull
  public final SeekBar seekbarCameraAudioSettingsActivity;

  @NonNull
  public final SeekBar seekbarErrorAudioSettingsActivity;

  /**
   * Typed as SwitchMaterial, so the element with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchKeyboardSettingsActivity;

  @NonNull
  public final ConstraintLayout systemCardHeadlineLayout;

  /**
   * The CardView fields are required too, yet the views inside each card are looked up from the
   * root directly rather than through the card.
   */
  @NonNull
  public final CardView systemInfoCardMainSettingFragment;

  @NonNull
  public final LinearLayout systemInfoCardRetractableLayoutSettings;

  /**
   * TextView fields are only located here; their text stays whatever the layout declares until a
   * caller sets it.
   */
  @NonNull
  public final TextView tvCameraAudioHeaderSettingActivity;

  @NonNull
  public final TextView tvCameraAudioValueSettingsActivity;

  @NonNull
  public final TextView tvCardMultimediaCardSubtitle;

  @NonNull
  public final TextView tvCardMultimediaCardTitle;

  @NonNull
  public final TextView tvCardSystemInfoSubtitle;

  @NonNull
  public final TextView tvCardSystemInfoTitle;

  @NonNull
  public final TextView tvCardUiSubtitle;

  @NonNull
  public final TextView tvCardUiTitle;

  @NonNull
  public final TextView tvErrorAudioHeaderSettingsActivity;

  @NonNull
  public final TextView tvErrorAudioSettingsActivity;

  @NonNull
  public final TextView tvUiCardKeyboardHeaderSettingsActivity;

  @NonNull
  public final ConstraintLayout uiCardHeadlineLayout;

  @NonNull
  public final ConstraintLayout uiCardKeyboardSoundLayout;

  @NonNull
  public final LinearLayout uiCardRetractableLayoutSettings;

  @NonNull
  public final CardView uiSettingsCardMainSettingFragment;

  /**
   * Guidelines are views as well, so bind requires both of them to be present like any visible
   * child.
   */
  @NonNull
  public final Guideline vertGuideline351;

  @NonNull
  public final Guideline vertGuideline352;

  /**
   * Private, so every instance comes from bind. Many parameters share a type, so a reordered call
   * would still compile and cross-wire fields; the call in bind must match this order exactly.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCardSystemInfoArrow, @NonNull ImageView imgCardUiArrow,
      @NonNull ImageView imgMultimediaCardArrow,
      @NonNull ConstraintLayout multimediaCardCameraSoundLayout,
      @NonNull ConstraintLayout multimediaCardErrorSoundLayout,
      @NonNull ConstraintLayout multimediaCardHeadlineLayout,
      @NonNull LinearLayout multimediaCardRetractableLayoutSettings,
      @NonNull CardView mutlimediaCardMainSettingFragment,
      @NonNull RecyclerView recyclerviewSystemInfoCardSettings,
      @NonNull SeekBar seekbarCameraAudioSettingsActivity,
      @NonNull SeekBar seekbarErrorAudioSettingsActivity,
      @NonNull SwitchMaterial switchKeyboardSettingsActivity,
      @NonNull ConstraintLayout systemCardHeadlineLayout,
      @NonNull CardView systemInfoCardMainSettingFragment,
      @NonNull LinearLayout systemInfoCardRetractableLayoutSettings,
      @NonNull TextView tvCameraAudioHeaderSettingActivity,
      @NonNull TextView tvCameraAudioValueSettingsActivity,
      @NonNull TextView tvCardMultimediaCardSubtitle, @NonNull TextView tvCardMultimediaCardTitle,
      @NonNull TextView tvCardSystemInfoSubtitle, @NonNull TextView tvCardSystemInfoTitle,
      @NonNull TextView tvCardUiSubtitle, @NonNull TextView tvCardUiTitle,
      @NonNull TextView tvErrorAudioHeaderSettingsActivity,
      @NonNull TextView tvErrorAudioSettingsActivity,
      @NonNull TextView tvUiCardKeyboardHeaderSettingsActivity,
      @NonNull ConstraintLayout uiCardHeadlineLayout,
      @NonNull ConstraintLayout uiCardKeyboardSoundLayout,
      @NonNull LinearLayout uiCardRetractableLayoutSettings,
      @NonNull CardView uiSettingsCardMainSettingFragment, @NonNull Guideline vertGuideline351,
      @NonNull Guideline vertGuideline352) {
    this.rootView = rootView;
    this.imgCardSystemInfoArrow = imgCardSystemInfoArrow;
    this.imgCardUiArrow = imgCardUiArrow;
    this.imgMultimediaCardArrow = imgMultimediaCardArrow;
    this.multimediaCardCameraSoundLayout = multimediaCardCameraSoundLayout;
    this.multimediaCardErrorSoundLayout = multimediaCardErrorSoundLayout;
    this.multimediaCardHeadlineLayout = multimediaCardHeadlineLayout;
    this.multimediaCardRetractableLayoutSettings = multimediaCardRetractableLayoutSettings;
    this.mutlimediaCardMainSettingFragment = mutlimediaCardMainSettingFragment;
    this.recyclerviewSystemInfoCardSettings = recyclerviewSystemInfoCardSettings;
    this.seekbarCameraAudioSettingsActivity = seekbarCameraAudioSettingsActivity;
    this.seekbarErrorAudioSettingsActivity = seekbarErrorAudioSettingsActivity;
    this.switchKeyboardSettingsActivity = switchKeyboardSettingsActivity;
    this.systemCardHeadlineLayout = systemCardHeadlineLayout;
    this.systemInfoCardMainSettingFragment = systemInfoCardMainSettingFragment;
    this.systemInfoCardRetractableLayoutSettings = systemInfoCardRetractableLayoutSettings;
    this.tvCameraAudioHeaderSettingActivity = tvCameraAudioHeaderSettingActivity;
    this.tvCameraAudioValueSettingsActivity = tvCameraAudioValueSettingsActivity;
    this.tvCardMultimediaCardSubtitle = tvCardMultimediaCardSubtitle;
    this.tvCardMultimediaCardTitle = tvCardMultimediaCardTitle;
    this.tvCardSystemInfoSubtitle = tvCardSystemInfoSubtitle;
    this.tvCardSystemInfoTitle = tvCardSystemInfoTitle;
    this.tvCardUiSubtitle = tvCardUiSubtitle;
    this.tvCardUiTitle = tvCardUiTitle;
    this.tvErrorAudioHeaderSettingsActivity = tvErrorAudioHeaderSettingsActivity;
    this.tvErrorAudioSettingsActivity = tvErrorAudioSettingsActivity;
    this.tvUiCardKeyboardHeaderSettingsActivity = tvUiCardKeyboardHeaderSettingsActivity;
    this.uiCardHeadlineLayout = uiCardHeadlineLayout;
    this.uiCardKeyboardSoundLayout = uiCardKeyboardSoundLayout;
    this.uiCardRetractableLayoutSettings = uiCardRetractableLayoutSettings;
    this.uiSettingsCardMainSettingFragment = uiSettingsCardMainSettingFragment;
    this.vertGuideline351 = vertGuideline351;
    this.vertGuideline352 = vertGuideline352;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowing ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller is responsible for attaching getRoot to a container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it while still
    // returning the layout's own root. bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one breaks out with its id.
    int id;
    // The block's last statement returns, so falling out of it is possible only through break, and
    // the lines after it form the error path alone.
    missingId: {
      id = R.id.img_card_system_info_arrow;
      // The assignment casts the generic result to ImageView, so a wrong view class with this id
      // fails with ClassCastException rather than as a missing view.
      ImageView imgCardSystemInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCardSystemInfoArrow == null) {
        break missingId;
      }

      id = R.id.img_card_ui_arrow;
      ImageView imgCardUiArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCardUiArrow == null) {
        break missingId;
      }

      id = R.id.img_multimedia_card_arrow;
      ImageView imgMultimediaCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgMultimediaCardArrow == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor's parameters, and that order fixes which id is
      // reported when several are missing.
      id = R.id.multimedia_card_camera_sound_layout;
      ConstraintLayout multimediaCardCameraSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (multimediaCardCameraSoundLayout == null) {
        break missingId;
      }

      id = R.id.multimedia_card_error_sound_layout;
      ConstraintLayout multimediaCardErrorSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (multimediaCardErrorSoundLayout == null) {
        break missingId;
      }

      id = R.id.multimedia_card_headline_layout;
      ConstraintLayout multimediaCardHeadlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (multimediaCardHeadlineLayout == null) {
        break missingId;
      }

      id = R.id.multimedia_card_retractable_layout_settings;
      LinearLayout multimediaCardRetractableLayoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (multimediaCardRetractableLayoutSettings == null) {
        break missingId;
      }

      id = R.id.mutlimedia_card_main_setting_fragment;
      CardView mutlimediaCardMainSettingFragment = ViewBindings.findChildViewById(rootView, id);
      if (mutlimediaCardMainSettingFragment == null) {
        break missingId;
      }

      // The RecyclerView is only located here; the binding attaches no adapter or layout manager
      // to it.
      id = R.id.recyclerview_system_info_card_settings;
      RecyclerView recyclerviewSystemInfoCardSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSystemInfoCardSettings == null) {
        break missingId;
      }

      // The audio seekbars are found before the keyboard switch. For example, if both seekbars and
      // the switch are absent, the message names only seekbar_camera_audio_settings_activity.
      id = R.id.seekbar_camera_audio_settings_activity;
      SeekBar seekbarCameraAudioSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCameraAudioSettingsActivity == null) {
        break missingId;
      }

      id = R.id.seekbar_error_audio_settings_activity;
      SeekBar seekbarErrorAudioSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarErrorAudioSettingsActivity == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView at any depth, so a switch nested
      // inside a card is still found.
      id = R.id.switch_keyboard_settings_activity;
      SwitchMaterial switchKeyboardSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (switchKeyboardSettingsActivity == null) {
        break missingId;
      }

      id = R.id.system_card_headline_layout;
      ConstraintLayout systemCardHeadlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemCardHeadlineLayout == null) {
        break missingId;
      }

      id = R.id.system_info_card_main_setting_fragment;
      CardView systemInfoCardMainSettingFragment = ViewBindings.findChildViewById(rootView, id);
      if (systemInfoCardMainSettingFragment == null) {
        break missingId;
      }

      // Like every lookup here, the search starts at rootView and not at the card that contains
      // this layout, so moving it to another card keeps it findable.
      id = R.id.system_info_card_retractable_layout_settings;
      LinearLayout systemInfoCardRetractableLayoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (systemInfoCardRetractableLayoutSettings == null) {
        break missingId;
      }

      id = R.id.tv_camera_audio_header_setting_activity;
      TextView tvCameraAudioHeaderSettingActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraAudioHeaderSettingActivity == null) {
        break missingId;
      }

      id = R.id.tv_camera_audio_value_settings_activity;
      TextView tvCameraAudioValueSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraAudioValueSettingsActivity == null) {
        break missingId;
      }

      id = R.id.tv_card_multimedia_card_subtitle;
      TextView tvCardMultimediaCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMultimediaCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_card_multimedia_card_title;
      TextView tvCardMultimediaCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMultimediaCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_system_info_subtitle;
      TextView tvCardSystemInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSystemInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_card_system_info_title;
      TextView tvCardSystemInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSystemInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_ui_subtitle;
      TextView tvCardUiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUiSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_card_ui_title;
      TextView tvCardUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUiTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_audio_header_settings_activity;
      TextView tvErrorAudioHeaderSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAudioHeaderSettingsActivity == null) {
        break missingId;
      }

      id = R.id.tv_error_audio_settings_activity;
      TextView tvErrorAudioSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAudioSettingsActivity == null) {
        break missingId;
      }

      id = R.id.tv_ui_card_keyboard_header_settings_activity;
      TextView tvUiCardKeyboardHeaderSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCardKeyboardHeaderSettingsActivity == null) {
        break missingId;
      }

      id = R.id.ui_card_headline_layout;
      ConstraintLayout uiCardHeadlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiCardHeadlineLayout == null) {
        break missingId;
      }

      id = R.id.ui_card_keyboard_sound_layout;
      ConstraintLayout uiCardKeyboardSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiCardKeyboardSoundLayout == null) {
        break missingId;
      }

      id = R.id.ui_card_retractable_layout_settings;
      LinearLayout uiCardRetractableLayoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (uiCardRetractableLayoutSettings == null) {
        break missingId;
      }

      id = R.id.ui_settings_card_main_setting_fragment;
      CardView uiSettingsCardMainSettingFragment = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsCardMainSettingFragment == null) {
        break missingId;
      }

      // The two guideline lookups come last, so they are reported as missing only when every
      // earlier view was found.
      id = R.id.vert_guideline35_1;
      Guideline vertGuideline351 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline351 == null) {
        break missingId;
      }

      id = R.id.vert_guideline35_2;
      Guideline vertGuideline352 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline352 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found. A root of another
      // class therefore surfaces here as ClassCastException, not as a missing-view error.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, imgCardSystemInfoArrow,
          imgCardUiArrow, imgMultimediaCardArrow, multimediaCardCameraSoundLayout,
          multimediaCardErrorSoundLayout, multimediaCardHeadlineLayout,
          multimediaCardRetractableLayoutSettings, mutlimediaCardMainSettingFragment,
          recyclerviewSystemInfoCardSettings, seekbarCameraAudioSettingsActivity,
          seekbarErrorAudioSettingsActivity, switchKeyboardSettingsActivity,
          systemCardHeadlineLayout, systemInfoCardMainSettingFragment,
          systemInfoCardRetractableLayoutSettings, tvCameraAudioHeaderSettingActivity,
          tvCameraAudioValueSettingsActivity, tvCardMultimediaCardSubtitle,
          tvCardMultimediaCardTitle, tvCardSystemInfoSubtitle, tvCardSystemInfoTitle,
          tvCardUiSubtitle, tvCardUiTitle, tvErrorAudioHeaderSettingsActivity,
          tvErrorAudioSettingsActivity, tvUiCardKeyboardHeaderSettingsActivity,
          uiCardHeadlineLayout, uiCardKeyboardSoundLayout, uiCardRetractableLayoutSettings,
          uiSettingsCardMainSettingFragment, vertGuideline351, vertGuideline352);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message, and it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either all thirty-three views or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
