/*
 * Binds the views of the fragment_mine layout, whose root is a NestedScrollView, to typed public
 * fields so callers can reach each view without their own lookups. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root to bind directly. Bind resolves every expected id under the root, and it calls the
 * private constructor only when all of them are found, so a built binding never holds a null view.
 * A layout missing any listed id makes bind throw instead of returning a partial binding.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomMineItemView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are fixed holders: every field is final and set once by the constructor, which only
 * bind calls.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to NestedScrollView; getRoot returns it, and it is the same
   * object stored in osvScrollView.
   */
  private final NestedScrollView rootView;

  public final TextView accountCan;

  /**
   * A ConstraintLayout Group rather than a drawn view; setting its visibility changes the
   * visibility of the views the layout lists as its members.
   */
  public final Group accountCanGroup;

  public final TextView accountCanTip;

  public final TextView accountTv;

  public final TextView accountTvTip;

  public final CheckBox cbEditOrder;

  public final CustomMineItemView giftRankCenter;

  public final ImageView ivAudioEnd;

  public final ImageView ivAudioFast;

  public final ImageView ivAuto;

  public final ImageView ivAutoEnd;

  public final ImageView ivRcvOrder;

  public final ImageView ivUserHead;

  public final ConstraintLayout llAccount;

  /**
   * Not looked up by id: bind fills it with the root itself, so it refers to the same object as
   * rootView and getRoot().
   */
  public final NestedScrollView osvScrollView;

  public final CustomMineItemView rlApplyAnchor;

  public final CustomMineItemView rlApprentice;

  public final RelativeLayout rlAudioFastMatch;

  public final RelativeLayout rlAutoSendMsg;

  public final CustomMineItemView rlCpLive;

  public final CustomMineItemView rlCpMakeup;

  public final CustomMineItemView rlDynamic;

  public final CustomMineItemView rlFeedBackGroup;

  public final CustomMineItemView rlManageGame;

  public final CustomMineItemView rlManageVideo;

  public final CustomMineItemView rlPersonalCenter;

  public final RelativeLayout rlRcvOrder;

  public final CustomMineItemView rlSetting;

  public final CustomMineItemView rlUnionLeader;

  public final RelativeLayout rlVideoMatch;

  public final CustomMineItemView rlWallet;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View separateLine;

  public final TextView tvAccid;

  public final TextView tvAudioFast;

  public final TextView tvAudioTip;

  public final TextView tvAutoMsgStatus;

  public final TextView tvMatch;

  public final TextView tvRcvOrder;

  public final TextView tvTitleOrder;

  public final TextView tvUserCharm;

  public final TextView tvUserName;

  public final TextView tvVideoFastDating;

  /**
   * Private, so only bind constructs instances, and bind passes each argument only after checking
   * it is non-null; every public field is therefore non-null for the life of the binding.
   * Arguments map one to one onto fields, so adding a view means changing the field list, this
   * parameter list and bind together.
   */
  private FragmentMineBinding(NestedScrollView rootView, TextView accountCan,
      Group accountCanGroup, TextView accountCanTip, TextView accountTv, TextView accountTvTip,
      CheckBox cbEditOrder, CustomMineItemView giftRankCenter, ImageView ivAudioEnd,
      ImageView ivAudioFast, ImageView ivAuto, ImageView ivAutoEnd, ImageView ivRcvOrder,
      ImageView ivUserHead, ConstraintLayout llAccount, NestedScrollView osvScrollView,
      CustomMineItemView rlApplyAnchor, CustomMineItemView rlApprentice,
      RelativeLayout rlAudioFastMatch, RelativeLayout rlAutoSendMsg, CustomMineItemView rlCpLive,
      CustomMineItemView rlCpMakeup, CustomMineItemView rlDynamic,
      CustomMineItemView rlFeedBackGroup, CustomMineItemView rlManageGame,
      CustomMineItemView rlManageVideo, CustomMineItemView rlPersonalCenter,
      RelativeLayout rlRcvOrder, CustomMineItemView rlSetting, CustomMineItemView rlUnionLeader,
      RelativeLayout rlVideoMatch, CustomMineItemView rlWallet, View separateLine, TextView tvAccid,
      TextView tvAudioFast, TextView tvAudioTip, TextView tvAutoMsgStatus, TextView tvMatch,
      TextView tvRcvOrder, TextView tvTitleOrder, TextView tvUserCharm, TextView tvUserName,
      TextView tvVideoFastDating) {
    this.rootView = rootView;
    this.accountCan = accountCan;
    this.accountCanGroup = accountCanGroup;
    this.accountCanTip = accountCanTip;
    this.accountTv = accountTv;
    this.accountTvTip = accountTvTip;
    this.cbEditOrder = cbEditOrder;
    this.giftRankCenter = giftRankCenter;
    this.ivAudioEnd = ivAudioEnd;
    this.ivAudioFast = ivAudioFast;
    this.ivAuto = ivAuto;
    this.ivAutoEnd = ivAutoEnd;
    this.ivRcvOrder = ivRcvOrder;
    this.ivUserHead = ivUserHead;
    this.llAccount = llAccount;
    this.osvScrollView = osvScrollView;
    this.rlApplyAnchor = rlApplyAnchor;
    this.rlApprentice = rlApprentice;
    this.rlAudioFastMatch = rlAudioFastMatch;
    this.rlAutoSendMsg = rlAutoSendMsg;
    this.rlCpLive = rlCpLive;
    this.rlCpMakeup = rlCpMakeup;
    this.rlDynamic = rlDynamic;
    this.rlFeedBackGroup = rlFeedBackGroup;
    this.rlManageGame = rlManageGame;
    this.rlManageVideo = rlManageVideo;
    this.rlPersonalCenter = rlPersonalCenter;
    this.rlRcvOrder = rlRcvOrder;
    this.rlSetting = rlSetting;
    this.rlUnionLeader = rlUnionLeader;
    this.rlVideoMatch = rlVideoMatch;
    this.rlWallet = rlWallet;
    this.separateLine = separateLine;
    this.tvAccid = tvAccid;
    this.tvAudioFast = tvAudioFast;
    this.tvAudioTip = tvAudioTip;
    this.tvAutoMsgStatus = tvAutoMsgStatus;
    this.tvMatch = tvMatch;
    this.tvRcvOrder = tvRcvOrder;
    this.tvTitleOrder = tvTitleOrder;
    this.tvUserCharm = tvUserCharm;
    this.tvUserName = tvUserName;
    this.tvVideoFastDating = tvVideoFastDating;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the layout_ attributes on the root of fragment_mine have
   * no container to resolve against, and the root comes back detached.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent so the root gets layout params from it, but always with
   * attachToRoot false, then attaches by hand only when asked; with attachToRoot true the inflater
   * would return the parent instead of the layout root, and the cast in bind would fail.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each expected view under rootView in a fixed order, storing the id being tried in id
   * before each lookup. findViewById searches the root and its descendants, so rootView must be a
   * NestedScrollView whose subtree holds every listed id.
   */
  public static FragmentMineBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the error path below,
    // and a full run returns from inside, so control leaves the block only when a view is missing.
    missingId: {
      id = R.id.account_can;
      TextView accountCan = rootView.findViewById(id);
      if (accountCan == null) {
        break missingId;
      }

      id = R.id.account_can_group;
      Group accountCanGroup = rootView.findViewById(id);
      if (accountCanGroup == null) {
        break missingId;
      }

      id = R.id.account_can_tip;
      TextView accountCanTip = rootView.findViewById(id);
      if (accountCanTip == null) {
        break missingId;
      }

      id = R.id.account_tv;
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.account_tv_tip;
      TextView accountTvTip = rootView.findViewById(id);
      if (accountTvTip == null) {
        break missingId;
      }

      id = R.id.cb_edit_order;
      CheckBox cbEditOrder = rootView.findViewById(id);
      if (cbEditOrder == null) {
        break missingId;
      }

      id = R.id.gift_rank_center;
      CustomMineItemView giftRankCenter = rootView.findViewById(id);
      if (giftRankCenter == null) {
        break missingId;
      }

      id = R.id.iv_audioEnd;
      ImageView ivAudioEnd = rootView.findViewById(id);
      if (ivAudioEnd == null) {
        break missingId;
      }

      id = R.id.iv_audioFast;
      ImageView ivAudioFast = rootView.findViewById(id);
      if (ivAudioFast == null) {
        break missingId;
      }

      id = R.id.iv_auto;
      ImageView ivAuto = rootView.findViewById(id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_autoEnd;
      ImageView ivAutoEnd = rootView.findViewById(id);
      if (ivAutoEnd == null) {
        break missingId;
      }

      id = R.id.iv_rcvOrder;
      ImageView ivRcvOrder = rootView.findViewById(id);
      if (ivRcvOrder == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_account;
      ConstraintLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      // Casts the root itself instead of looking it up; this throws ClassCastException if rootView
      // is not a NestedScrollView, and because it sits among the lookups, a wrong root type
      // surfaces here once the lookups before it have succeeded, even when later ids are also
      // missing.
      NestedScrollView osvScrollView = (NestedScrollView) rootView;

      id = R.id.rl_apply_anchor;
      CustomMineItemView rlApplyAnchor = rootView.findViewById(id);
      if (rlApplyAnchor == null) {
        break missingId;
      }

      id = R.id.rl_apprentice;
      CustomMineItemView rlApprentice = rootView.findViewById(id);
      if (rlApprentice == null) {
        break missingId;
      }

      id = R.id.rl_audioFastMatch;
      RelativeLayout rlAudioFastMatch = rootView.findViewById(id);
      if (rlAudioFastMatch == null) {
        break missingId;
      }

      id = R.id.rl_autoSendMsg;
      RelativeLayout rlAutoSendMsg = rootView.findViewById(id);
      if (rlAutoSendMsg == null) {
        break missingId;
      }

      id = R.id.rl_cp_live;
      CustomMineItemView rlCpLive = rootView.findViewById(id);
      if (rlCpLive == null) {
        break missingId;
      }

      id = R.id.rl_cp_makeup;
      CustomMineItemView rlCpMakeup = rootView.findViewById(id);
      if (rlCpMakeup == null) {
        break missingId;
      }

      id = R.id.rl_dynamic;
      CustomMineItemView rlDynamic = rootView.findViewById(id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.rl_feed_back_group;
      CustomMineItemView rlFeedBackGroup = rootView.findViewById(id);
      if (rlFeedBackGroup == null) {
        break missingId;
      }

      id = R.id.rl_manageGame;
      CustomMineItemView rlManageGame = rootView.findViewById(id);
      if (rlManageGame == null) {
        break missingId;
      }

      id = R.id.rl_manageVideo;
      CustomMineItemView rlManageVideo = rootView.findViewById(id);
      if (rlManageVideo == null) {
        break missingId;
      }

      id = R.id.rl_personal_center;
      CustomMineItemView rlPersonalCenter = rootView.findViewById(id);
      if (rlPersonalCenter == null) {
        break missingId;
      }

      id = R.id.rl_rcvOrder;
      RelativeLayout rlRcvOrder = rootView.findViewById(id);
      if (rlRcvOrder == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      CustomMineItemView rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_union_leader;
      CustomMineItemView rlUnionLeader = rootView.findViewById(id);
      if (rlUnionLeader == null) {
        break missingId;
      }

      id = R.id.rl_videoMatch;
      RelativeLayout rlVideoMatch = rootView.findViewById(id);
      if (rlVideoMatch == null) {
        break missingId;
      }

      id = R.id.rl_wallet;
      CustomMineItemView rlWallet = rootView.findViewById(id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.separate_line;
      // Found as a plain View, so any view type that carries this id in the layout passes the
      // check.
      View separateLine = rootView.findViewById(id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.tv_accid;
      TextView tvAccid = rootView.findViewById(id);
      if (tvAccid == null) {
        break missingId;
      }

      id = R.id.tv_audioFast;
      TextView tvAudioFast = rootView.findViewById(id);
      if (tvAudioFast == null) {
        break missingId;
      }

      id = R.id.tv_audioTip;
      TextView tvAudioTip = rootView.findViewById(id);
      if (tvAudioTip == null) {
        break missingId;
      }

      id = R.id.tv_autoMsgStatus;
      TextView tvAutoMsgStatus = rootView.findViewById(id);
      if (tvAutoMsgStatus == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = rootView.findViewById(id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_rcvOrder;
      TextView tvRcvOrder = rootView.findViewById(id);
      if (tvRcvOrder == null) {
        break missingId;
      }

      id = R.id.tv_title_order;
      TextView tvTitleOrder = rootView.findViewById(id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_charm;
      TextView tvUserCharm = rootView.findViewById(id);
      if (tvUserCharm == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_videoFastDating;
      TextView tvVideoFastDating = rootView.findViewById(id);
      if (tvVideoFastDating == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and osvScrollView end up as the same reference.
      return new FragmentMineBinding((NestedScrollView) rootView, accountCan, accountCanGroup,
          accountCanTip, accountTv, accountTvTip, cbEditOrder, giftRankCenter, ivAudioEnd,
          ivAudioFast, ivAuto, ivAutoEnd, ivRcvOrder, ivUserHead, llAccount, osvScrollView,
          rlApplyAnchor, rlApprentice, rlAudioFastMatch, rlAutoSendMsg, rlCpLive, rlCpMakeup,
          rlDynamic, rlFeedBackGroup, rlManageGame, rlManageVideo, rlPersonalCenter, rlRcvOrder,
          rlSetting, rlUnionLeader, rlVideoMatch, rlWallet, separateLine, tvAccid, tvAudioFast,
          tvAudioTip, tvAutoMsgStatus, tvMatch, tvRcvOrder, tvTitleOrder, tvUserCharm, tvUserName,
          tvVideoFastDating);
    }
    // Converts the numeric id left from the failed lookup into its resource name, of the form
    // package:type/entry, so the message names the view. Only the first missing id is reported,
    // even if others are also absent, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods end in bind, so callers of inflate also receive this
    // NullPointerException when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
