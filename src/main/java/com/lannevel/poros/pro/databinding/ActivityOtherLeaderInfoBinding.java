/*
 * Binds the other-leader profile layout to typed references for thirteen looked-up children plus
 * the root itself. inflate builds the tree and passes the root to bind, which resolves each child
 * by id in declaration order. The one exception is rlContent, which bind takes from the root view
 * itself rather than looking it up. The private constructor stores everything, so after a
 * successful bind all fifteen public and private fields are non-null. A missing child ends bind
 * with an exception naming that child's id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.ObservableScrollView;
import com.lannevel.poros.pro.widgets.StatusBarHeightLinearLayout;

public final class ActivityOtherLeaderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInteractionHead;

  @NonNull
  public final ImageView ivLeaderHeaderBg;

  @NonNull
  public final ImageView ivNewbieLeader;

  @NonNull
  public final LinearLayout llLeaderAddFriend;

  @NonNull
  public final LinearLayout llLeaderChat;

  @NonNull
  public final StatusBarHeightLinearLayout llTitleLayout;

  @NonNull
  public final ObservableScrollView osvScrollView;

  /**
   * Holds the same RelativeLayout object as the private rootView field that getRoot returns; both
   * names refer to the root, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLeaderTitle;

  @NonNull
  public final TextView tvLeaderId;

  @NonNull
  public final TextView tvLeaderName;

  @NonNull
  public final TextView tvLeaderTitle;

  @NonNull
  public final TextView tvUnionName;

  private ActivityOtherLeaderInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInteractionHead, @NonNull ImageView ivLeaderHeaderBg,
      @NonNull ImageView ivNewbieLeader, @NonNull LinearLayout llLeaderAddFriend,
      @NonNull LinearLayout llLeaderChat, @NonNull StatusBarHeightLinearLayout llTitleLayout,
      @NonNull ObservableScrollView osvScrollView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlLeaderTitle, @NonNull TextView tvLeaderId,
      @NonNull TextView tvLeaderName, @NonNull TextView tvLeaderTitle,
      @NonNull TextView tvUnionName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInteractionHead = ivInteractionHead;
    this.ivLeaderHeaderBg = ivLeaderHeaderBg;
    this.ivNewbieLeader = ivNewbieLeader;
    this.llLeaderAddFriend = llLeaderAddFriend;
    this.llLeaderChat = llLeaderChat;
    this.llTitleLayout = llTitleLayout;
    this.osvScrollView = osvScrollView;
    this.rlContent = rlContent;
    this.rlLeaderTitle = rlLeaderTitle;
    this.tvLeaderId = tvLeaderId;
    this.tvLeaderName = tvLeaderName;
    this.tvLeaderTitle = tvLeaderTitle;
    this.tvUnionName = tvUnionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as rlContent, so changes made through either reference affect one
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityOtherLeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's own layout attributes have no parent to
    // build params against until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating instead of by the inflater; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_leader_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLeaderInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_interaction_head;
      ImageView ivInteractionHead = rootView.findViewById(id);
      if (ivInteractionHead == null) {
        break missingId;
      }

      id = R.id.iv_leader_header_bg;
      ImageView ivLeaderHeaderBg = rootView.findViewById(id);
      if (ivLeaderHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_newbie_leader;
      ImageView ivNewbieLeader = rootView.findViewById(id);
      if (ivNewbieLeader == null) {
        break missingId;
      }

      id = R.id.ll_leader_add_friend;
      LinearLayout llLeaderAddFriend = rootView.findViewById(id);
      if (llLeaderAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_leader_chat;
      LinearLayout llLeaderChat = rootView.findViewById(id);
      if (llLeaderChat == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      StatusBarHeightLinearLayout llTitleLayout = rootView.findViewById(id);
      if (llTitleLayout == null) {
        break missingId;
      }

      // The id is osv_ScrollView with this exact casing, so the layout's id must match it
      // character for character.
      id = R.id.osv_ScrollView;
      ObservableScrollView osvScrollView = rootView.findViewById(id);
      if (osvScrollView == null) {
        break missingId;
      }

      // No id lookup happens here, so this step cannot break out; the cast throws
      // ClassCastException if the root is not a RelativeLayout, and id keeps the previous value,
      // which the next step overwrites.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_leader_title;
      RelativeLayout rlLeaderTitle = rootView.findViewById(id);
      if (rlLeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_leader_id;
      TextView tvLeaderId = rootView.findViewById(id);
      if (tvLeaderId == null) {
        break missingId;
      }

      id = R.id.tv_leader_name;
      TextView tvLeaderName = rootView.findViewById(id);
      if (tvLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_leader_title;
      TextView tvLeaderTitle = rootView.findViewById(id);
      if (tvLeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_union_name;
      TextView tvUnionName = rootView.findViewById(id);
      if (tvUnionName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rlContent, matching the
      // cast made earlier.
      return new ActivityOtherLeaderInfoBinding((RelativeLayout) rootView, ivBack, ivInteractionHead,
          ivLeaderHeaderBg, ivNewbieLeader, llLeaderAddFriend, llLeaderChat, llTitleLayout,
          osvScrollView, rlContent, rlLeaderTitle, tvLeaderId, tvLeaderName, tvLeaderTitle,
          tvUnionName);
    }
    // Reached only from a break, so id is the last lookup that failed; if tv_leader_name were
    // missing, the message would name it and tv_leader_title and tv_union_name would not be
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
