/*
 * Binds the member_grid_item layout, whose root RelativeLayout is also exposed as the rlMember
 * field. inflate builds the tree and delegates to bind. bind looks up seven children in a fixed
 * order and aborts on the first absent one, throwing an exception that names its id. The holder
 * exposes one FrameLayout, four ImageViews and two TextViews. The fields are final and all
 * non-null once construction succeeds.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class MemberGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivChangeRole;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivUserStatus;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendInvite;

  private MemberGridItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivChangeRole, @NonNull ImageView ivCheck, @NonNull ImageView ivHead,
      @NonNull ImageView ivUserStatus, @NonNull RelativeLayout rlMember,
      @NonNull TextView tvName, @NonNull TextView tvSendInvite) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivChangeRole = ivChangeRole;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.ivUserStatus = ivUserStatus;
    this.rlMember = rlMember;
    this.tvName = tvName;
    this.tvSendInvite = tvSendInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. When attachToParent is true the parent
    // must be non-null, or the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.member_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberGridItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = (FrameLayout) rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_change_role;
      ImageView ivChangeRole = (ImageView) rootView.findViewById(id);
      if (ivChangeRole == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_user_status;
      ImageView ivUserStatus = (ImageView) rootView.findViewById(id);
      if (ivUserStatus == null) {
        break missingId;
      }

      // rlMember is the root itself, not a child found by id, so it needs no null check. getRoot
      // and rlMember therefore return the same object. A root that is not a RelativeLayout fails
      // here with a ClassCastException.
      RelativeLayout rlMember = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_invite;
      TextView tvSendInvite = (TextView) rootView.findViewById(id);
      if (tvSendInvite == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout both here and for rlMember, so the earlier cast already
      // rejects any other root type before this line runs.
      return new MemberGridItemBinding((RelativeLayout) rootView, flHead, ivChangeRole, ivCheck,
          ivHead, ivUserStatus, rlMember, tvName, tvSendInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
