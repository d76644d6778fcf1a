/*
 * Holds typed references to the RelativeLayout root of the nim_message_to_person_activity resource
 * and to thirty-four required children, each found by id. Two of those ids come from other R
 * classes: com.bun.miitmdid and com.netease.nim.uikit. The inflate overloads inflate the resource
 * and pass the root to bind, which is also usable on an existing view tree. bind checks every id
 * in a fixed order and throws on the first view that is missing, so a returned binding has no null
 * field. Fields are final and set once through the private constructor.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class NimMessageToPersonActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llContainer.
   */
  private final RelativeLayout rootView;

  public final TextView animGiftName;

  public final TextView animGiftNum;

  public final ImageView animGiftPic;

  public final RelativeLayout blindBoxRlContainer;

  public final ImageView chatBg;

  public final TextView clearInfo;

  public final ImageView cpStatusIv;

  /**
   * The only FrameLayout field, so the view with id face_unity_container_layout must be a
   * FrameLayout or a subclass.
   */
  public final FrameLayout faceUnityContainerLayout;

  public final TextView giftBoxNum;

  public final RelativeLayout giftNumAnim;

  public final LinearLayout guestServiceLl;

  public final ImageView guideUpgradeCpIv;

  public final LinearLayout hongBaoTip;

  public final TextView infoTv;

  public final RelativeLayout invalidFriTip;

  public final TextView invalidFriTipContent;

  /**
   * A Lottie animation view. The view with id invite_male_open_box must be a LottieAnimationView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  public final LottieAnimationView inviteMaleOpenBox;

  public final RelativeLayout inviteMaleOpenBoxLl;

  /**
   * Declared as TextView, so the view with id iv_back_to_message must be a TextView.
   * findViewById's generic result is cast on assignment, and any other class throws
   * ClassCastException in bind.
   */
  public final TextView ivBackToMessage;

  public final ImageView ivCanInvite;

  public final ImageView ivLeft;

  public final ImageView ivLookLeaderInfo;

  public final ImageView ivOpenGiftBox;

  /**
   * Not looked up: bind stores the root view itself here.
   */
  public final RelativeLayout llContainer;

  /**
   * Like inviteMaleOpenBox, the view with id lottie_gift must be a LottieAnimationView.
   */
  public final LottieAnimationView lottieGift;

  public final LinearLayout messageFragmentContainer;

  public final RelativeLayout openGiftBoxRl;

  public final TextView scoreNum;

  /**
   * Filled from the id top in the com.bun.miitmdid R class, not from the app's R.
   */
  public final LinearLayout top;

  public final RelativeLayout topLayout;

  public final TextView tvAddLeaderFriend;

  public final TextView tvGiftBoxNum;

  public final TextView tvName;

  public final TextView tvOnlineState;

  /**
   * Filled from the id tv_voicing in the com.netease.nim.uikit R class.
   */
  public final TextView tvVoicing;

  /**
   * Arguments are positional and many share a type, for example fifteen TextViews. Swapping two of
   * them would still compile but would wire fields to the wrong views. bind passes them in field
   * order.
   */
  private NimMessageToPersonActivityBinding(RelativeLayout rootView, TextView animGiftName,
      TextView animGiftNum, ImageView animGiftPic, RelativeLayout blindBoxRlContainer,
      ImageView chatBg, TextView clearInfo, ImageView cpStatusIv,
      FrameLayout faceUnityContainerLayout, TextView giftBoxNum, RelativeLayout giftNumAnim,
      LinearLayout guestServiceLl, ImageView guideUpgradeCpIv, LinearLayout hongBaoTip,
      TextView infoTv, RelativeLayout invalidFriTip, TextView invalidFriTipContent,
      LottieAnimationView inviteMaleOpenBox, RelativeLayout inviteMaleOpenBoxLl,
      TextView ivBackToMessage, ImageView ivCanInvite, ImageView ivLeft,
      ImageView ivLookLeaderInfo, ImageView ivOpenGiftBox, RelativeLayout llContainer,
      LottieAnimationView lottieGift, LinearLayout messageFragmentContainer,
      RelativeLayout openGiftBoxRl, TextView scoreNum, LinearLayout top, RelativeLayout topLayout,
      TextView tvAddLeaderFriend, TextView tvGiftBoxNum, TextView tvName, TextView tvOnlineState,
      TextView tvVoicing) {
    this.rootView = rootView;
    this.animGiftName = animGiftName;
    this.animGiftNum = animGiftNum;
    this.animGiftPic = animGiftPic;
    this.blindBoxRlContainer = blindBoxRlContainer;
    this.chatBg = chatBg;
    this.clearInfo = clearInfo;
    this.cpStatusIv = cpStatusIv;
    this.faceUnityContainerLayout = faceUnityContainerLayout;
    this.giftBoxNum = giftBoxNum;
    this.giftNumAnim = giftNumAnim;
    this.guestServiceLl = guestServiceLl;
    this.guideUpgradeCpIv = guideUpgradeCpIv;
    this.hongBaoTip = hongBaoTip;
    this.infoTv = infoTv;
    this.invalidFriTip = invalidFriTip;
    this.invalidFriTipContent = invalidFriTipContent;
    this.inviteMaleOpenBox = inviteMaleOpenBox;
    this.inviteMaleOpenBoxLl = inviteMaleOpenBoxLl;
    this.ivBackToMessage = ivBackToMessage;
    this.ivCanInvite = ivCanInvite;
    this.ivLeft = ivLeft;
    this.ivLookLeaderInfo = ivLookLeaderInfo;
    this.ivOpenGiftBox = ivOpenGiftBox;
    this.llContainer = llContainer;
    this.lottieGift = lottieGift;
    this.messageFragmentContainer = messageFragmentContainer;
    this.openGiftBoxRl = openGiftBoxRl;
    this.scoreNum = scoreNum;
    this.top = top;
    this.topLayout = topLayout;
    this.tvAddLeaderFriend = tvAddLeaderFriend;
    this.tvGiftBoxNum = tvGiftBoxNum;
    this.tvName = tvName;
    this.tvOnlineState = tvOnlineState;
    this.tvVoicing = tvVoicing;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Performs thirty-four lookups in the order of the fields, which is alphabetical by id. Each one
   * sets id before searching and breaks out on null, so only the first missing view is reported.
   * For example, with both chat_bg and tv_name absent, the message names chat_bg, since chat_bg is
   * checked fifth and tv_name thirty-third.
   */
  public static NimMessageToPersonActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.anim_gift_name;
      // findViewById searches the root and all its descendants, so a view nested at any depth
      // satisfies the check. If an id appears more than once, the first match found is used.
      TextView animGiftName = rootView.findViewById(id);
      if (animGiftName == null) {
        break missingId;
      }

      id = R.id.anim_gift_num;
      TextView animGiftNum = rootView.findViewById(id);
      if (animGiftNum == null) {
        break missingId;
      }

      id = R.id.anim_gift_pic;
      ImageView animGiftPic = rootView.findViewById(id);
      if (animGiftPic == null) {
        break missingId;
      }

      id = R.id.blind_box_rl_container;
      RelativeLayout blindBoxRlContainer = rootView.findViewById(id);
      if (blindBoxRlContainer == null) {
        break missingId;
      }

      id = R.id.chat_bg;
      ImageView chatBg = rootView.findViewById(id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.clear_info;
      TextView clearInfo = rootView.findViewById(id);
      if (clearInfo == null) {
        break missingId;
      }

      id = R.id.cp_status_iv;
      ImageView cpStatusIv = rootView.findViewById(id);
      if (cpStatusIv == null) {
        break missingId;
      }

      id = R.id.face_unity_container_layout;
      FrameLayout faceUnityContainerLayout = rootView.findViewById(id);
      if (faceUnityContainerLayout == null) {
        break missingId;
      }

      id = R.id.gift_box_num;
      TextView giftBoxNum = rootView.findViewById(id);
      if (giftBoxNum == null) {
        break missingId;
      }

      id = R.id.gift_num_anim;
      RelativeLayout giftNumAnim = rootView.findViewById(id);
      if (giftNumAnim == null) {
        break missingId;
      }

      id = R.id.guest_service_ll;
      LinearLayout guestServiceLl = rootView.findViewById(id);
      if (guestServiceLl == null) {
        break missingId;
      }

      id = R.id.guide_upgrade_cp_iv;
      ImageView guideUpgradeCpIv = rootView.findViewById(id);
      if (guideUpgradeCpIv == null) {
        break missingId;
      }

      id = R.id.hong_bao_tip;
      LinearLayout hongBaoTip = rootView.findViewById(id);
      if (hongBaoTip == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.invalid_fri_tip;
      RelativeLayout invalidFriTip = rootView.findViewById(id);
      if (invalidFriTip == null) {
        break missingId;
      }

      id = R.id.invalid_fri_tip_content;
      TextView invalidFriTipContent = rootView.findViewById(id);
      if (invalidFriTipContent == null) {
        break missingId;
      }

      id = R.id.invite_male_open_box;
      LottieAnimationView inviteMaleOpenBox = rootView.findViewById(id);
      if (inviteMaleOpenBox == null) {
        break missingId;
      }

      id = R.id.invite_male_open_box_ll;
      RelativeLayout inviteMaleOpenBoxLl = rootView.findViewById(id);
      if (inviteMaleOpenBoxLl == null) {
        break missingId;
      }

      id = R.id.iv_back_to_message;
      TextView ivBackToMessage = rootView.findViewById(id);
      if (ivBackToMessage == null) {
        break missingId;
      }

      id = R.id.iv_can_invite;
      ImageView ivCanInvite = rootView.findViewById(id);
      if (ivCanInvite == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_look_leader_info;
      ImageView ivLookLeaderInfo = rootView.findViewById(id);
      if (ivLookLeaderInfo == null) {
        break missingId;
      }

      id = R.id.iv_open_gift_box;
      ImageView ivOpenGiftBox = rootView.findViewById(id);
      if (ivOpenGiftBox == null) {
        break missingId;
      }

      // The root doubles as llContainer. This cast is reached only after the twenty-three lookups
      // above succeed, so a root that is not a RelativeLayout then fails with ClassCastException
      // rather than the missing-view message.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.lottie_gift;
      LottieAnimationView lottieGift = rootView.findViewById(id);
      if (lottieGift == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageFragmentContainer = rootView.findViewById(id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.open_gift_box_rl;
      RelativeLayout openGiftBoxRl = rootView.findViewById(id);
      if (openGiftBoxRl == null) {
        break missingId;
      }

      id = R.id.score_num;
      TextView scoreNum = rootView.findViewById(id);
      if (scoreNum == null) {
        break missingId;
      }

      // The id comes from com.bun.miitmdid.R, so the layout must use that library's top id on a
      // LinearLayout.
      id = com.bun.miitmdid.R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_leader_friend;
      TextView tvAddLeaderFriend = rootView.findViewById(id);
      if (tvAddLeaderFriend == null) {
        break missingId;
      }

      id = R.id.tv_gift_box_num;
      TextView tvGiftBoxNum = rootView.findViewById(id);
      if (tvGiftBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = rootView.findViewById(id);
      if (tvOnlineState == null) {
        break missingId;
      }

      // The id comes from com.netease.nim.uikit.R. This is the last check, so reaching the return
      // means every lookup succeeded.
      id = com.netease.nim.uikit.R.id.tv_voicing;
      TextView tvVoicing = rootView.findViewById(id);
      if (tvVoicing == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field, and it is the same object
      // passed as llContainer.
      return new NimMessageToPersonActivityBinding((RelativeLayout) rootView, animGiftName,
          animGiftNum, animGiftPic, blindBoxRlContainer, chatBg, clearInfo, cpStatusIv,
          faceUnityContainerLayout, giftBoxNum, giftNumAnim, guestServiceLl, guideUpgradeCpIv,
          hongBaoTip, infoTv, invalidFriTip, invalidFriTipContent, inviteMaleOpenBox,
          inviteMaleOpenBoxLl, ivBackToMessage, ivCanInvite, ivLeft, ivLookLeaderInfo, ivOpenGiftBox,
          llContainer, lottieGift, messageFragmentContainer, openGiftBoxRl, scoreNum, top,
          topLayout, tvAddLeaderFriend, tvGiftBoxNum, tvName, tvOnlineState, tvVoicing);
    }
    // id still holds the failed lookup, e.g. "com.lannevel.poros.pro:id/tv_name" when tv_name is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NimMessageToPersonActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes get no parent LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static NimMessageToPersonActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind receives the activity layout
    // root rather than parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_to_person_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
