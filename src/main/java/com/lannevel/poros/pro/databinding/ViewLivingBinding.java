/*
 * Wraps the view_living layout. The two inflate overloads build the view tree and pass its root to
 * bind, which looks up each required child by id in a fixed order and stores them, with the root,
 * in one immutable holder. Callers then read the public final fields instead of repeating
 * findViewById. bind also works on a tree that was inflated elsewhere, so the same class serves
 * both fresh inflation and an existing view. A missing child stops binding with a
 * NullPointerException naming that id, so a layout edit that drops a view fails at bind time.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lannevel.poros.pro.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every field is set once in the private constructor and never reassigned. Within this class only
 * bind calls that constructor, so the non-null annotations hold for each field.
 */
public final class ViewLivingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgPosSeat;

  @NonNull
  public final RecyclerView cpRankRv;

  @NonNull
  public final ImageView ivAnchorInfo;

  @NonNull
  public final ImageView ivPosSeat;

  @NonNull
  public final ImageView ivVoiceAvatar;

  @NonNull
  public final LottieAnimationView lavVoiceAvatar;

  @NonNull
  public final LinearLayout llCpRankRv;

  @NonNull
  public final TextView llJoinMic;

  @NonNull
  public final LinearLayout pkInfoLl;

  @NonNull
  public final RecyclerView pkRankRv;

  @NonNull
  public final ImageView pkResultIv;

  @NonNull
  public final TextView pkScoreTv;

  @NonNull
  public final ConstraintLayout rlAnchorInfo;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout; bind does not inspect those references.
   */
  @NonNull
  public final Group seatGroup;

  @NonNull
  public final SVGAImageView svgaMicFaceTip;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorTag;

  @NonNull
  public final TextView tvKickMic;

  @NonNull
  public final TextView tvPosSeat;

  @NonNull
  public final TextView tvToMic;

  /**
   * Video render view from the NERtc SDK; the binding only holds the reference and does not set it
   * up.
   */
  @NonNull
  public final NERtcVideoView videoRender;

  /**
   * Takes the views already found by bind, in the same order as the fields, and performs no checks
   * of its own.
   */
  private ViewLivingBinding(@NonNull ConstraintLayout rootView, @NonNull View bgPosSeat,
      @NonNull RecyclerView cpRankRv, @NonNull ImageView ivAnchorInfo,
      @NonNull ImageView ivPosSeat, @NonNull ImageView ivVoiceAvatar,
      @NonNull LottieAnimationView lavVoiceAvatar, @NonNull LinearLayout llCpRankRv,
      @NonNull TextView llJoinMic, @NonNull LinearLayout pkInfoLl,
      @NonNull RecyclerView pkRankRv, @NonNull ImageView pkResultIv, @NonNull TextView pkScoreTv,
      @NonNull ConstraintLayout rlAnchorInfo, @NonNull Group seatGroup,
      @NonNull SVGAImageView svgaMicFaceTip, @NonNull TextView tvAnchorName,
      @NonNull TextView tvAnchorTag, @NonNull TextView tvKickMic, @NonNull TextView tvPosSeat,
      @NonNull TextView tvToMic, @NonNull NERtcVideoView videoRender) {
    this.rootView = rootView;
    this.bgPosSeat = bgPosSeat;
    this.cpRankRv = cpRankRv;
    this.ivAnchorInfo = ivAnchorInfo;
    this.ivPosSeat = ivPosSeat;
    this.ivVoiceAvatar = ivVoiceAvatar;
    this.lavVoiceAvatar = lavVoiceAvatar;
    this.llCpRankRv = llCpRankRv;
    this.llJoinMic = llJoinMic;
    this.pkInfoLl = pkInfoLl;
    this.pkRankRv = pkRankRv;
    this.pkResultIv = pkResultIv;
    this.pkScoreTv = pkScoreTv;
    this.rlAnchorInfo = rlAnchorInfo;
    this.seatGroup = seatGroup;
    this.svgaMicFaceTip = svgaMicFaceTip;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorTag = tvAnchorTag;
    this.tvKickMic = tvKickMic;
    this.tvPosSeat = tvPosSeat;
    this.tvToMic = tvToMic;
    this.videoRender = videoRender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewLivingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that when the labeled block is left early it
    // still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, so all failures
    // share the single throw below. For example, if iv_pos_seat is absent, the first three lookups
    // succeed, id is left at R.id.iv_pos_seat, and the error names that entry.
    missingId: {
      id = R.id.bg_pos_seat;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate id deeper in the tree is not detected here.
      View bgPosSeat = rootView.findViewById(id);
      if (bgPosSeat == null) {
        break missingId;
      }

      id = R.id.cp_rank_rv;
      // Assigning the result to a typed local casts the found view; a view with this id but of
      // another type throws ClassCastException instead of taking the missing-id path.
      RecyclerView cpRankRv = rootView.findViewById(id);
      if (cpRankRv == null) {
        break missingId;
      }

      id = R.id.iv_anchor_info;
      ImageView ivAnchorInfo = rootView.findViewById(id);
      if (ivAnchorInfo == null) {
        break missingId;
      }

      id = R.id.iv_pos_seat;
      ImageView ivPosSeat = rootView.findViewById(id);
      if (ivPosSeat == null) {
        break missingId;
      }

      id = R.id.iv_voice_avatar;
      ImageView ivVoiceAvatar = rootView.findViewById(id);
      if (ivVoiceAvatar == null) {
        break missingId;
      }

      id = R.id.lav_voice_avatar;
      LottieAnimationView lavVoiceAvatar = rootView.findViewById(id);
      if (lavVoiceAvatar == null) {
        break missingId;
      }

      id = R.id.ll_cp_rank_rv;
      LinearLayout llCpRankRv = rootView.findViewById(id);
      if (llCpRankRv == null) {
        break missingId;
      }

      id = R.id.ll_join_mic;
      TextView llJoinMic = rootView.findViewById(id);
      if (llJoinMic == null) {
        break missingId;
      }

      id = R.id.pk_info_ll;
      LinearLayout pkInfoLl = rootView.findViewById(id);
      if (pkInfoLl == null) {
        break missingId;
      }

      id = R.id.pk_rank_rv;
      RecyclerView pkRankRv = rootView.findViewById(id);
      if (pkRankRv == null) {
        break missingId;
      }

      id = R.id.pk_result_iv;
      ImageView pkResultIv = rootView.findViewById(id);
      if (pkResultIv == null) {
        break missingId;
      }

      id = R.id.pk_score_tv;
      TextView pkScoreTv = rootView.findViewById(id);
      if (pkScoreTv == null) {
        break missingId;
      }

      id = R.id.rl_anchor_info;
      ConstraintLayout rlAnchorInfo = rootView.findViewById(id);
      if (rlAnchorInfo == null) {
        break missingId;
      }

      id = R.id.seat_group;
      Group seatGroup = rootView.findViewById(id);
      if (seatGroup == null) {
        break missingId;
      }

      id = R.id.svga_mic_face_tip;
      SVGAImageView svgaMicFaceTip = rootView.findViewById(id);
      if (svgaMicFaceTip == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_anchor_tag;
      TextView tvAnchorTag = rootView.findViewById(id);
      if (tvAnchorTag == null) {
        break missingId;
      }

      id = R.id.tv_kick_mic;
      TextView tvKickMic = rootView.findViewById(id);
      if (tvKickMic == null) {
        break missingId;
      }

      id = R.id.tv_pos_seat;
      TextView tvPosSeat = rootView.findViewById(id);
      if (tvPosSeat == null) {
        break missingId;
      }

      id = R.id.tv_to_mic;
      TextView tvToMic = rootView.findViewById(id);
      if (tvToMic == null) {
        break missingId;
      }

      id = R.id.video_render;
      NERtcVideoView videoRender = rootView.findViewById(id);
      if (videoRender == null) {
        break missingId;
      }

      // Reached only when all twenty-one child lookups succeeded; the root cast happens here,
      // after the child checks.
      return new ViewLivingBinding((ConstraintLayout) rootView, bgPosSeat, cpRankRv, ivAnchorInfo,
          ivPosSeat, ivVoiceAvatar, lavVoiceAvatar, llCpRankRv, llJoinMic, pkInfoLl, pkRankRv,
          pkResultIv, pkScoreTv, rlAnchorInfo, seatGroup, svgaMicFaceTip, tvAnchorName,
          tvAnchorTag, tvKickMic, tvPosSeat, tvToMic, videoRender);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name, so the log shows which
    // layout entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
