/*
 * Binds the member_search_item layout to typed fields: three ImageViews, three TextViews and the
 * root RelativeLayout, which is exposed a second time as rlMember. inflate creates the tree and
 * passes its root to bind. bind finds each child by id in a fixed order and throws on the first
 * one missing, naming its resource. Every field is final and set once by the private constructor.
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

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class MemberSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChangeRole;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView tvGroupRole;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendInvite;

  private MemberSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChangeRole, @NonNull ImageView ivCheck, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rlMember, @NonNull TextView tvGroupRole, @NonNull TextView tvName,
      @NonNull TextView tvSendInvite) {
    this.rootView = rootView;
    this.ivChangeRole = ivChangeRole;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.rlMember = rlMember;
    this.tvGroupRole = tvGroupRole;
    this.tvName = tvName;
    this.tvSendInvite = tvSendInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params during inflation. Attaching is done by hand,
    // so a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.member_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberSearchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    // Lookup order is iv_change_role, iv_check, iv_head, tv_group_role, tv_name, then
    // tv_send_invite. If iv_check and tv_name are both absent, the message names only iv_check.
    missingId: {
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

      // No id is looked up for rlMember, because the root itself fills that field. id still holds
      // the iv_head id, and the cast throws a ClassCastException for a root of the wrong type.
      RelativeLayout rlMember = (RelativeLayout) rootView;

      id = R.id.tv_group_role;
      TextView tvGroupRole = (TextView) rootView.findViewById(id);
      if (tvGroupRole == null) {
        break missingId;
      }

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

      return new MemberSearchItemBinding((RelativeLayout) rootView, ivChangeRole, ivCheck, ivHead,
          rlMember, tvGroupRole, tvName, tvSendInvite);
    }
    // The resource name of the last id tried is the first missing view in the order above. It is
    // appended to a fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
