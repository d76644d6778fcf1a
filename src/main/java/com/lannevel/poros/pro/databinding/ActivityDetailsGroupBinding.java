/*
 * Binds the views of the activity_details_group layout to typed final fields so callers reach them
 * without repeated lookups. Callers can use either inflate overload, both of which end in bind, or
 * they can pass an already inflated root to bind directly. bind looks up every listed id under the
 * root in a fixed order and stops at the first one it cannot find. It reports that id as a
 * NullPointerException that names the resource. Once built, the object only hands out the same
 * view references and holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

/**
 * Instances come only from bind because the constructor is private, so each field refers to a view
 * that was present under the root when bind ran.
 */
public final class ActivityDetailsGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding method returns the concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroupHead;

  @NonNull
  public final ImageView ivGroupManagerBorder;

  @NonNull
  public final ImageView ivGroupUnionLog;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llMember;

  /**
   * Declared as LinearLayout whatever its prefix suggests. The view at this id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlGroupDesc;

  @NonNull
  public final RelativeLayout rlGroupManager;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlGroupRoleManager;

  /**
   * A RecyclerView; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlMemberList;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvEditGroupDesc;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvGroupRoleManage;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvNameLog;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvTransferGroup;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * bind reads this field's id from another package's R class, so the layout must give the view
   * that id for the lookup to succeed.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only stores references that bind has already checked for null; no lookup happens here.
   */
  private ActivityDetailsGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView4,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivGroupHead,
      @NonNull ImageView ivGroupManagerBorder, @NonNull ImageView ivGroupUnionLog,
      @NonNull ImageView ivManager, @NonNull LinearLayout llInvite, @NonNull LinearLayout llMember,
      @NonNull LinearLayout rlGroupDesc, @NonNull RelativeLayout rlGroupManager,
      @NonNull RelativeLayout rlGroupName, @NonNull RelativeLayout rlGroupRoleManager,
      @NonNull RecyclerView rlMemberList, @NonNull RelativeLayout rlNotification,
      @NonNull TextView tvDesc, @NonNull TextView tvDismiss, @NonNull TextView tvEditGroupDesc,
      @NonNull TextView tvGroupDesc, @NonNull TextView tvGroupName, @NonNull TextView tvGroupNumber,
      @NonNull TextView tvGroupRoleManage, @NonNull TextView tvGroupTitle,
      @NonNull TextView tvMemberCount, @NonNull TextView tvMemberTitle, @NonNull TextView tvNameLog,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvTransferGroup,
      @NonNull TextView tvUnreadCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivGroupHead = ivGroupHead;
    this.ivGroupManagerBorder = ivGroupManagerBorder;
    this.ivGroupUnionLog = ivGroupUnionLog;
    this.ivManager = ivManager;
    this.llInvite = llInvite;
    this.llMember = llMember;
    this.rlGroupDesc = rlGroupDesc;
    this.rlGroupManager = rlGroupManager;
    this.rlGroupName = rlGroupName;
    this.rlGroupRoleManager = rlGroupRoleManager;
    this.rlMemberList = rlMemberList;
    this.rlNotification = rlNotification;
    this.tvDesc = tvDesc;
    this.tvDismiss = tvDismiss;
    this.tvEditGroupDesc = tvEditGroupDesc;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
    this.tvGroupNumber = tvGroupNumber;
    this.tvGroupRoleManage = tvGroupRoleManage;
    this.tvGroupTitle = tvGroupTitle;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberTitle = tvMemberTitle;
    this.tvNameLog = tvNameLog;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvTransferGroup = tvTransferGroup;
    this.tvUnreadCount = tvUnreadCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the XML. attach is
    // always false so that the new root comes back rather than the parent, because bind must
    // receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_details_group, parent, false);
    // Attachment is done here by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block. Each null check breaks out with id still holding the failed lookup, and the
    // return at its end is reached only if all lookups succeed. For example, if iv_back is absent,
    // imageView4 and ivArrow are found, id becomes R.id.iv_back, and the break sends that id to
    // the report below.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_group_head;
      ImageView ivGroupHead = rootView.findViewById(id);
      if (ivGroupHead == null) {
        break missingId;
      }

      id = R.id.iv_group_manager_border;
      ImageView ivGroupManagerBorder = rootView.findViewById(id);
      if (ivGroupManagerBorder == null) {
        break missingId;
      }

      id = R.id.iv_group_union_log;
      ImageView ivGroupUnionLog = rootView.findViewById(id);
      if (ivGroupUnionLog == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = rootView.findViewById(id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.rl_group_desc;
      LinearLayout rlGroupDesc = rootView.findViewById(id);
      if (rlGroupDesc == null) {
        break missingId;
      }

      id = R.id.rl_group_manager;
      RelativeLayout rlGroupManager = rootView.findViewById(id);
      if (rlGroupManager == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = rootView.findViewById(id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rl_group_role_manager;
      RelativeLayout rlGroupRoleManager = rootView.findViewById(id);
      if (rlGroupRoleManager == null) {
        break missingId;
      }

      id = R.id.rl_member_list;
      RecyclerView rlMemberList = rootView.findViewById(id);
      if (rlMemberList == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = rootView.findViewById(id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_edit_group_desc;
      TextView tvEditGroupDesc = rootView.findViewById(id);
      if (tvEditGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_desc;
      TextView tvGroupDesc = rootView.findViewById(id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_number;
      TextView tvGroupNumber = rootView.findViewById(id);
      if (tvGroupNumber == null) {
        break missingId;
      }

      id = R.id.tv_group_role_manage;
      TextView tvGroupRoleManage = rootView.findViewById(id);
      if (tvGroupRoleManage == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = rootView.findViewById(id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_log;
      TextView tvNameLog = rootView.findViewById(id);
      if (tvNameLog == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_group;
      TextView tvTransferGroup = rootView.findViewById(id);
      if (tvTransferGroup == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id comes from the imported uikit package's R class
      // instead of this app's R.
      id = com.netease.nim.uikit.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the report below. Arguments follow the constructor's
      // parameter order.
      return new ActivityDetailsGroupBinding((RelativeLayout) rootView, imageView4, ivArrow, ivBack,
          ivGroupHead, ivGroupManagerBorder, ivGroupUnionLog, ivManager, llInvite, llMember,
          rlGroupDesc, rlGroupManager, rlGroupName, rlGroupRoleManager, rlMemberList, rlNotification,
          tvDesc, tvDismiss, tvEditGroupDesc, tvGroupDesc, tvGroupName, tvGroupNumber,
          tvGroupRoleManage, tvGroupTitle, tvMemberCount, tvMemberTitle, tvNameLog,
          tvNotificationTitle, tvTransferGroup, tvUnreadCount, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that does not match this class is caught at bind time, not on a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
