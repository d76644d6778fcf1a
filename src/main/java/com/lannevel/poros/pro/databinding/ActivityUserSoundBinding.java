/*
 * Holds final references to the views of the activity_user_sound layout, under a RelativeLayout
 * root. The inflate overloads inflate that layout and pass the new root to bind, which can also be
 * called on its own. bind resolves 19 required ids in order and throws naming the first one
 * missing, so a returned object has no null field.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

/**
 * getRoot and the public fields make up the whole interface, and no field can be reassigned after
 * construction.
 */
public final class ActivityUserSoundBinding implements ViewBinding {
  /**
   * Not looked up by id: this is the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioTagTitle;

  @NonNull
  public final ImageView ivAudioRecord;

  @NonNull
  public final ImageView ivAudioRecordAnim;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteAudio;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayBg;

  @NonNull
  public final ImageView ivSaveAudio;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final ConstraintLayout layoutSoundTitle;

  /**
   * A second RelativeLayout, distinct from rootView: this one is found by the id layout_title
   * inside the tree.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvAudioPlayTimer;

  @NonNull
  public final TextView tvAudioTimer;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSoundText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewAudio;

  @NonNull
  public final ConstraintLayout viewPlay;

  /**
   * Private, so bind is the only way in. Arguments follow alphabetical field order, and with many
   * TextView and ImageView neighbours a swapped argument would compile silently.
   */
  private ActivityUserSoundBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioTagTitle, @NonNull ImageView ivAudioRecord,
      @NonNull ImageView ivAudioRecordAnim, @NonNull ImageView ivBack,
      @NonNull ImageView ivDeleteAudio, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayBg,
      @NonNull ImageView ivSaveAudio, @NonNull ConstraintLayout layoutBg,
      @NonNull ConstraintLayout layoutSoundTitle, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView tvAudioPlayTimer, @NonNull TextView tvAudioTimer, @NonNull TextView tvChange,
      @NonNull TextView tvSoundText, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewAudio, @NonNull ConstraintLayout viewPlay) {
    this.rootView = rootView;
    this.audioTagTitle = audioTagTitle;
    this.ivAudioRecord = ivAudioRecord;
    this.ivAudioRecordAnim = ivAudioRecordAnim;
    this.ivBack = ivBack;
    this.ivDeleteAudio = ivDeleteAudio;
    this.ivPlay = ivPlay;
    this.ivPlayBg = ivPlayBg;
    this.ivSaveAudio = ivSaveAudio;
    this.layoutBg = layoutBg;
    this.layoutSoundTitle = layoutSoundTitle;
    this.layoutTitle = layoutTitle;
    this.tvAudioPlayTimer = tvAudioPlayTimer;
    this.tvAudioTimer = tvAudioTimer;
    this.tvChange = tvChange;
    this.tvSoundText = tvSoundText;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewAudio = viewAudio;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself instead of parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_user_sound, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout; another root type fails at the cast
   * even when every id resolves.
   */
  @NonNull
  public static ActivityUserSoundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any break lands after this block with id set to the failing lookup, and later ids are not
    // checked.
    missingId: {
      id = R.id.audio_tag_title;
      TextView audioTagTitle = rootView.findViewById(id);
      if (audioTagTitle == null) {
        break missingId;
      }

      id = R.id.iv_audio_record;
      ImageView ivAudioRecord = rootView.findViewById(id);
      if (ivAudioRecord == null) {
        break missingId;
      }

      id = R.id.iv_audio_record_anim;
      ImageView ivAudioRecordAnim = rootView.findViewById(id);
      if (ivAudioRecordAnim == null) {
        break missingId;
      }

      // iv_back is also bound by ActivityUserInfoSettingBinding and ActivityVideoBinding. Each
      // binding searches only its own tree, so the shared id does not clash.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_audio;
      ImageView ivDeleteAudio = rootView.findViewById(id);
      if (ivDeleteAudio == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_bg;
      ImageView ivPlayBg = rootView.findViewById(id);
      if (ivPlayBg == null) {
        break missingId;
      }

      id = R.id.iv_save_audio;
      ImageView ivSaveAudio = rootView.findViewById(id);
      if (ivSaveAudio == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      ConstraintLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_sound_title;
      ConstraintLayout layoutSoundTitle = rootView.findViewById(id);
      if (layoutSoundTitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_play_timer;
      TextView tvAudioPlayTimer = rootView.findViewById(id);
      if (tvAudioPlayTimer == null) {
        break missingId;
      }

      id = R.id.tv_audio_timer;
      TextView tvAudioTimer = rootView.findViewById(id);
      if (tvAudioTimer == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_sound_text;
      TextView tvSoundText = rootView.findViewById(id);
      if (tvSoundText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Worked case: if view_audio is absent, the 17 lookups before it succeed and id is
      // R.id.view_audio at the break, so view_play is never searched.
      id = R.id.view_audio;
      ConstraintLayout viewAudio = rootView.findViewById(id);
      if (viewAudio == null) {
        break missingId;
      }

      id = R.id.view_play;
      ConstraintLayout viewPlay = rootView.findViewById(id);
      if (viewPlay == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a root of another type throws ClassCastException
      // here.
      return new ActivityUserSoundBinding((RelativeLayout) rootView, audioTagTitle, ivAudioRecord,
          ivAudioRecordAnim, ivBack, ivDeleteAudio, ivPlay, ivPlayBg, ivSaveAudio, layoutBg,
          layoutSoundTitle, layoutTitle, tvAudioPlayTimer, tvAudioTimer, tvChange, tvSoundText,
          tvTip, tvTitle, viewAudio, viewPlay);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
