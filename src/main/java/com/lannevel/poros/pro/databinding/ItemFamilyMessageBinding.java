/*
 * Binds the item_family_message row, with the root RelativeLayout also exposed as rlContent. bind
 * looks up the CP tag image, the friend icon and its FrameLayout holder, then four text views for
 * name, content, time and unread count. It throws naming the first ID not found. All lookups run
 * against the root, so each ID is searched in the root and its descendants.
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

public final class ItemFamilyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCpTag;

  @NonNull
  public final ImageView ivFriendIcon;

  /**
   * The icon holder must be a FrameLayout, despite the ll prefix in its ID name.
   */
  @NonNull
  public final FrameLayout llFriendIcon;

  /**
   * This is the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvFriendContent;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageUnreadCount;

  private ItemFamilyMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCpTag,
      @NonNull ImageView ivFriendIcon, @NonNull FrameLayout llFriendIcon,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvFriendContent,
      @NonNull TextView tvFriendName, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageUnreadCount) {
    this.rootView = rootView;
    this.ivCpTag = ivCpTag;
    this.ivFriendIcon = ivFriendIcon;
    this.llFriendIcon = llFriendIcon;
    this.rlContent = rlContent;
    this.tvFriendContent = tvFriendContent;
    this.tvFriendName = tvFriendName;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageUnreadCount = tvMessageUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is followed by a null check. A missing view therefore never reaches the
      // constructor.
      id = R.id.iv_cp_tag;
      ImageView ivCpTag = rootView.findViewById(id);
      if (ivCpTag == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon;
      ImageView ivFriendIcon = rootView.findViewById(id);
      if (ivFriendIcon == null) {
        break missingId;
      }

      id = R.id.ll_friend_icon;
      FrameLayout llFriendIcon = rootView.findViewById(id);
      if (llFriendIcon == null) {
        break missingId;
      }

      // The root is taken here, in the middle of the lookups, and id is not reassigned. A failure
      // in a later lookup still reports that lookup's own ID.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_friend_content;
      TextView tvFriendContent = rootView.findViewById(id);
      if (tvFriendContent == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      TextView tvFriendName = rootView.findViewById(id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // This is the final required child. The unread-count view must be present even when a row
      // has no unread messages to show.
      id = R.id.tv_message_unread_count;
      TextView tvMessageUnreadCount = rootView.findViewById(id);
      if (tvMessageUnreadCount == null) {
        break missingId;
      }

      // The root is passed twice: as the binding's root and as rlContent.
      return new ItemFamilyMessageBinding((RelativeLayout) rootView, ivCpTag, ivFriendIcon,
          llFriendIcon, rlContent, tvFriendContent, tvFriendName, tvMessageTime,
          tvMessageUnreadCount);
    }
    // Resource names are resolved only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
