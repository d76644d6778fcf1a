/*
 * Binds the activity_group layout under a RelativeLayout root. Ten views are found by id, one of
 * which, view_error, is then wrapped in a nested NetworkErrorBinding. llContainer is not looked up
 * at all; it is the root object itself. bind runs the lookups in order and throws on the first
 * absent id. The private constructor then receives either resolved views or the nested binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final ImageView ivGroupNotice;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Holds the root view itself, so it and getRoot() always return the same object.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llToNewestMsg;

  @NonNull
  public final TextView tvChannelList;

  @NonNull
  public final TextView tvCurrentChannel;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvToNewestMsg;

  /**
   * A nested binding rather than a View; the views of the included subtree are reached through it.
   */
  @NonNull
  public final NetworkErrorBinding viewError;

  /**
   * Private; bind is the only caller, once every lookup and the nested bind have succeeded.
   */
  private ActivityGroupBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flGroup,
      @NonNull ImageView ivGroupNotice, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout llContainer, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llToNewestMsg, @NonNull TextView tvChannelList,
      @NonNull TextView tvCurrentChannel, @NonNull TextView tvGroupName,
      @NonNull TextView tvToNewestMsg, @NonNull NetworkErrorBinding viewError) {
    this.rootView = rootView;
    this.flGroup = flGroup;
    this.ivGroupNotice = ivGroupNotice;
    this.ivLeft = ivLeft;
    this.llContainer = llContainer;
    this.llHeader = llHeader;
    this.llToNewestMsg = llToNewestMsg;
    this.tvChannelList = tvChannelList;
    this.tvCurrentChannel = tvCurrentChannel;
    this.tvGroupName = tvGroupName;
    this.tvToNewestMsg = tvToNewestMsg;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, the same object stored in llContainer.
    return rootView;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params are taken from a container and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root that bind expects; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_group, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_group;
      FrameLayout flGroup = rootView.findViewById(id);
      if (flGroup == null) {
        break missingId;
      }

      id = R.id.iv_group_notice;
      ImageView ivGroupNotice = rootView.findViewById(id);
      if (ivGroupNotice == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      // No id lookup here: the root is cast and reused, so this step cannot trigger the
      // missing-view exception, but it throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_to_newest_msg;
      LinearLayout llToNewestMsg = rootView.findViewById(id);
      if (llToNewestMsg == null) {
        break missingId;
      }

      id = R.id.tv_channel_list;
      TextView tvChannelList = rootView.findViewById(id);
      if (tvChannelList == null) {
        break missingId;
      }

      id = R.id.tv_current_channel;
      TextView tvCurrentChannel = rootView.findViewById(id);
      if (tvCurrentChannel == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_to_newest_msg;
      TextView tvToNewestMsg = rootView.findViewById(id);
      if (tvToNewestMsg == null) {
        break missingId;
      }

      id = R.id.view_error;
      // Found as a plain View first, so an absent view_error is reported with this id before any
      // nested binding is attempted.
      View viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }
      // Anything thrown by NetworkErrorBinding.bind is not caught here and propagates unchanged to
      // this method's caller.
      NetworkErrorBinding binding_viewError = NetworkErrorBinding.bind(viewError);

      // The first argument and llContainer are the same root object, cast twice.
      return new ActivityGroupBinding((RelativeLayout) rootView, flGroup, ivGroupNotice, ivLeft,
          llContainer, llHeader, llToNewestMsg, tvChannelList, tvCurrentChannel, tvGroupName,
          tvToNewestMsg, binding_viewError);
    }
    // For example, if tv_group_name is absent the message ends with package:id/tv_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
