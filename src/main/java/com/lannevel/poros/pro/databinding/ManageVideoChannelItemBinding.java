/*
 * Holds typed references to the views of the manage_video_channel_item layout, so callers skip
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind can also be called directly on a view that was already inflated; it finds each required
 * child by id and builds the holder. The root must be a RelativeLayout, and rlContent is that same
 * root object, not a separate child. The private constructor sets every field once, so a holder
 * always reflects a single view tree.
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

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ManageVideoChannelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivDelChannel;

  @NonNull
  public final ImageView ivEditChannel;

  @NonNull
  public final LinearLayout llChannelContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvChannelAnchor;

  @NonNull
  public final TextView tvChannelName;

  private ManageVideoChannelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChannelIcon, @NonNull ImageView ivDelChannel,
      @NonNull ImageView ivEditChannel, @NonNull LinearLayout llChannelContent,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvChannelAnchor,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelIcon = ivChannelIcon;
    this.ivDelChannel = ivDelChannel;
    this.ivEditChannel = ivEditChannel;
    this.llChannelContent = llChannelContent;
    this.rlContent = rlContent;
    this.tvChannelAnchor = tvChannelAnchor;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageVideoChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageVideoChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so when attachToParent is true the parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.manage_video_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageVideoChannelItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = (ImageView) rootView.findViewById(id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.iv_del_channel;
      ImageView ivDelChannel = (ImageView) rootView.findViewById(id);
      if (ivDelChannel == null) {
        break missingId;
      }

      id = R.id.iv_edit_channel;
      ImageView ivEditChannel = (ImageView) rootView.findViewById(id);
      if (ivEditChannel == null) {
        break missingId;
      }

      id = R.id.ll_channel_content;
      LinearLayout llChannelContent = (LinearLayout) rootView.findViewById(id);
      if (llChannelContent == null) {
        break missingId;
      }

      // No lookup here, because the root itself serves as rlContent. id still holds the previous
      // id, so a root of the wrong type fails with a ClassCastException rather than the
      // missing-view message.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_channel_anchor;
      TextView tvChannelAnchor = (TextView) rootView.findViewById(id);
      if (tvChannelAnchor == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ManageVideoChannelItemBinding((RelativeLayout) rootView, ivChannelIcon,
          ivDelChannel, ivEditChannel, llChannelContent, rlContent, tvChannelAnchor, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
