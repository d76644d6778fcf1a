/*
 * Binds the delete_channel_member_item layout: two ImageViews, two TextViews, and the root
 * LinearLayout exposed both as getRoot and as llDeleteManager. inflate builds the tree and calls
 * bind, which resolves the four children by ID in order. It returns an instance only when all are
 * found, otherwise it throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class DeleteChannelMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivAdminHead;

  /**
   * The same object as rootView: bind takes it from the root itself, not from findViewById.
   */
  @NonNull
  public final LinearLayout llDeleteManager;

  @NonNull
  public final TextView tvAdminName;

  @NonNull
  public final TextView tvChannelRole;

  private DeleteChannelMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView ivAdminHead,
      @NonNull LinearLayout llDeleteManager, @NonNull TextView tvAdminName,
      @NonNull TextView tvChannelRole) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.ivAdminHead = ivAdminHead;
    this.llDeleteManager = llDeleteManager;
    this.tvAdminName = tvAdminName;
    this.tvChannelRole = tvChannelRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteChannelMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteChannelMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens via addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.delete_channel_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteChannelMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.image_view1;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_admin_head;
      ImageView ivAdminHead = (ImageView) rootView.findViewById(id);
      if (ivAdminHead == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast to LinearLayout, so this field and getRoot()
      // return one object. A root of another class throws ClassCastException here, before any
      // remaining lookups.
      LinearLayout llDeleteManager = (LinearLayout) rootView;

      // Example: if image_view1 and iv_admin_head are found but tv_admin_name is missing, the
      // break leaves id as R.id.tv_admin_name. The tv_channel_role lookup never runs.
      id = R.id.tv_admin_name;
      TextView tvAdminName = (TextView) rootView.findViewById(id);
      if (tvAdminName == null) {
        break missingId;
      }

      id = R.id.tv_channel_role;
      TextView tvChannelRole = (TextView) rootView.findViewById(id);
      if (tvChannelRole == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; llDeleteManager and the cast root are the same
      // object.
      return new DeleteChannelMemberItemBinding((LinearLayout) rootView, imageView1, ivAdminHead,
          llDeleteManager, tvAdminName, tvChannelRole);
    }
    // getResourceName converts the stored ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
