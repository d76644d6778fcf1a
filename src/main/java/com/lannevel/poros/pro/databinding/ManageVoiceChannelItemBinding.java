/*
 * Binds the manage_voice_channel_item layout to typed fields through the same inflate-then-bind
 * flow as the video channel item, but with no content container and no extra field for the root.
 * bind looks up five children by id in a fixed order and stops at the first one that is absent.
 * That id becomes the exception message. The root must be a RelativeLayout, and getRoot returns it
 * unchanged.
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

public final class ManageVoiceChannelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivDelChannel;

  @NonNull
  public final ImageView ivEditChannel;

  @NonNull
  public final TextView tvChannelAnchor;

  @NonNull
  public final TextView tvChannelName;

  private ManageVoiceChannelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChannelIcon, @NonNull ImageView ivDelChannel,
      @NonNull ImageView ivEditChannel, @NonNull TextView tvChannelAnchor,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelIcon = ivChannelIcon;
    this.ivDelChannel = ivDelChannel;
    this.ivEditChannel = ivEditChannel;
    this.tvChannelAnchor = tvChannelAnchor;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageVoiceChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageVoiceChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the inflated root itself, never the parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.manage_voice_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageVoiceChannelItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first is named. For
      // example, if iv_channel_icon and tv_channel_name are both absent, the message names
      // iv_channel_icon.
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

      // All five children were found non-null above. The one remaining failure is the root cast,
      // which throws a ClassCastException if the layout root is not a RelativeLayout.
      return new ManageVoiceChannelItemBinding((RelativeLayout) rootView, ivChannelIcon,
          ivDelChannel, ivEditChannel, tvChannelAnchor, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
