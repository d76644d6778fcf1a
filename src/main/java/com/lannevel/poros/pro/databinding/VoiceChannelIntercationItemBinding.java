/*
 * Binds the voice_channel_intercation_item layout, keeping its LinearLayout root and five child
 * views: three ImageViews and two TextViews for time and user name. inflate creates the view tree
 * and passes it to bind, which finds each child by ID in declared order and throws on the first
 * one that is absent.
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

public final class VoiceChannelIntercationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInteractionHead;

  @NonNull
  public final ImageView ivMicStatus;

  /**
   * Typed ImageView, matching the type bind looks up under R.id.tvMicStatus.
   */
  @NonNull
  public final ImageView tvMicStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private VoiceChannelIntercationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInteractionHead, @NonNull ImageView ivMicStatus,
      @NonNull ImageView tvMicStatus, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivInteractionHead = ivInteractionHead;
    this.ivMicStatus = ivMicStatus;
    this.tvMicStatus = tvMicStatus;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceChannelIntercationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceChannelIntercationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses the parent only for layout params; the addView
    // below attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_channel_intercation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceChannelIntercationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so a break carries the ID that failed; with
    // ivMicStatus missing, the message names ivMicStatus and the lookups from tvMicStatus onward
    // never run.
    missingId: {
      id = R.id.ivInteractionHead;
      ImageView ivInteractionHead = rootView.findViewById(id);
      if (ivInteractionHead == null) {
        break missingId;
      }

      id = R.id.ivMicStatus;
      ImageView ivMicStatus = rootView.findViewById(id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = R.id.tvMicStatus;
      ImageView tvMicStatus = rootView.findViewById(id);
      if (tvMicStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new VoiceChannelIntercationItemBinding((LinearLayout) rootView, ivInteractionHead,
          ivMicStatus, tvMicStatus, tvTime, tvUserName);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
