/*
 * Gives typed access to the views of the activity_family layout under a ConstraintLayout root.
 * These include two views from the family business package (FamilyInputView and FamilyTeamView)
 * and a ConstraintLayout Group. The inflate overloads create the tree and delegate to bind, which
 * looks up all 24 ids in field order. bind returns a binding only if every id is found, and
 * otherwise throws a NullPointerException carrying the first absent id's resource name. The object
 * keeps the references and nothing else, so any state lives in the views themselves.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.protwo.business.family.view.FamilyInputView;
import com.lannevel.poros.protwo.business.family.view.FamilyTeamView;

/**
 * Constructed only through bind, because the constructor is private.
 */
public final class ActivityFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Bound as a ConstraintLayout, so the view at expand_btn must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout expandBtn;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView expandTxt;

  @NonNull
  public final RecyclerView familyMemberList;

  @NonNull
  public final ConstraintLayout familyRoomLayout;

  @NonNull
  public final TextView familyRoomNum;

  @NonNull
  public final TextView familyRoomTitle;

  @NonNull
  public final FamilyTeamView familyTeamLayout;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references, and those are listed in the layout XML, not here.
   */
  @NonNull
  public final Group groupTips;

  @NonNull
  public final ConstraintLayout inputLayout;

  /**
   * Plain View fields like this one accept a view of any class at their id; bind only checks that
   * the id is present.
   */
  @NonNull
  public final View inputMask;

  /**
   * FamilyInputView comes from the family business package, and the layout must declare that class
   * at input_view for the assignment in bind to succeed.
   */
  @NonNull
  public final FamilyInputView inputView;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final ImageView ivGroupTips;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final View maskLayout;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final View titleSeparateLine;

  @NonNull
  public final TextView tvExitGroup;

  @NonNull
  public final TextView tvGroupTips;

  /**
   * Only stores the 24 references plus the root after bind has checked each one for null.
   */
  private ActivityFamilyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout expandBtn,
      @NonNull ImageView expandIcon, @NonNull TextView expandTxt,
      @NonNull RecyclerView familyMemberList, @NonNull ConstraintLayout familyRoomLayout,
      @NonNull TextView familyRoomNum, @NonNull TextView familyRoomTitle,
      @NonNull FamilyTeamView familyTeamLayout, @NonNull Group groupTips,
      @NonNull ConstraintLayout inputLayout, @NonNull View inputMask,
      @NonNull FamilyInputView inputView, @NonNull ImageView ivCloseTips,
      @NonNull ImageView ivGroupTips, @NonNull ImageView ivMic, @NonNull View maskLayout,
      @NonNull RecyclerView messageRv, @NonNull TextView sendMsg,
      @NonNull ConstraintLayout titleLayout, @NonNull View titleSeparateLine,
      @NonNull TextView tvExitGroup, @NonNull TextView tvGroupTips) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.expandBtn = expandBtn;
    this.expandIcon = expandIcon;
    this.expandTxt = expandTxt;
    this.familyMemberList = familyMemberList;
    this.familyRoomLayout = familyRoomLayout;
    this.familyRoomNum = familyRoomNum;
    this.familyRoomTitle = familyRoomTitle;
    this.familyTeamLayout = familyTeamLayout;
    this.groupTips = groupTips;
    this.inputLayout = inputLayout;
    this.inputMask = inputMask;
    this.inputView = inputView;
    this.ivCloseTips = ivCloseTips;
    this.ivGroupTips = ivGroupTips;
    this.ivMic = ivMic;
    this.maskLayout = maskLayout;
    this.messageRv = messageRv;
    this.sendMsg = sendMsg;
    this.titleLayout = titleLayout;
    this.titleSeparateLine = titleSeparateLine;
    this.tvExitGroup = tvExitGroup;
    this.tvGroupTips = tvGroupTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller gets a detached root and must add it to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that the inflater returns the layout's own root. That root is
    // what bind casts, and when attachToParent is set it is the view added to parent.
    View root = inflater.inflate(R.layout.activity_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every null check exits with id set to the failed lookup. For example, if group_tips is
    // absent, the first ten views are found, id equals R.id.group_tips, and only that id is
    // reported.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.expand_btn;
      ConstraintLayout expandBtn = rootView.findViewById(id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = rootView.findViewById(id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.expand_txt;
      TextView expandTxt = rootView.findViewById(id);
      if (expandTxt == null) {
        break missingId;
      }

      id = R.id.family_member_list;
      RecyclerView familyMemberList = rootView.findViewById(id);
      if (familyMemberList == null) {
        break missingId;
      }

      id = R.id.family_room_layout;
      ConstraintLayout familyRoomLayout = rootView.findViewById(id);
      if (familyRoomLayout == null) {
        break missingId;
      }

      id = R.id.family_room_num;
      TextView familyRoomNum = rootView.findViewById(id);
      if (familyRoomNum == null) {
        break missingId;
      }

      id = R.id.family_room_title;
      TextView familyRoomTitle = rootView.findViewById(id);
      if (familyRoomTitle == null) {
        break missingId;
      }

      id = R.id.family_team_layout;
      FamilyTeamView familyTeamLayout = rootView.findViewById(id);
      if (familyTeamLayout == null) {
        break missingId;
      }

      // A Group is found by id like any other view, so it must exist in the root's hierarchy even
      // though it is not drawn.
      id = R.id.group_tips;
      Group groupTips = rootView.findViewById(id);
      if (groupTips == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_mask;
      View inputMask = rootView.findViewById(id);
      if (inputMask == null) {
        break missingId;
      }

      id = R.id.input_view;
      FamilyInputView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_close_tips;
      ImageView ivCloseTips = rootView.findViewById(id);
      if (ivCloseTips == null) {
        break missingId;
      }

      id = R.id.iv_group_tips;
      ImageView ivGroupTips = rootView.findViewById(id);
      if (ivGroupTips == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.mask_layout;
      View maskLayout = rootView.findViewById(id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.message_rv;
      RecyclerView messageRv = rootView.findViewById(id);
      if (messageRv == null) {
        break missingId;
      }

      id = R.id.send_msg;
      TextView sendMsg = rootView.findViewById(id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_separate_line;
      View titleSeparateLine = rootView.findViewById(id);
      if (titleSeparateLine == null) {
        break missingId;
      }

      id = R.id.tv_exit_group;
      TextView tvExitGroup = rootView.findViewById(id);
      if (tvExitGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_tips;
      TextView tvGroupTips = rootView.findViewById(id);
      if (tvGroupTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Arguments are passed in the
      // constructor's parameter order, which is also the field order.
      return new ActivityFamilyBinding((ConstraintLayout) rootView, backIcon, closeIcon, expandBtn,
          expandIcon, expandTxt, familyMemberList, familyRoomLayout, familyRoomNum,
          familyRoomTitle, familyTeamLayout, groupTips, inputLayout, inputMask, inputView,
          ivCloseTips, ivGroupTips, ivMic, maskLayout, messageRv, sendMsg, titleLayout,
          titleSeparateLine, tvExitGroup, tvGroupTips);
    }
    // Reached only through a break. The resource name, not the raw number, goes into the message
    // so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
