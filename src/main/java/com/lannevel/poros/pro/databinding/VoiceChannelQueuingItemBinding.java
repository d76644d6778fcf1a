/*
 * Binds the voice_channel_queuing_item layout: a LinearLayout root, one ImageView and two
 * TextViews. bind checks the three looked-up children in order and fails on the first one missing,
 * while rlRoot is not looked up at all but is the root itself.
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

public final class VoiceChannelQueuingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInteractionHead;

  /**
   * Refers to the same view object as rootView, so getRoot and rlRoot can be used interchangeably.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvNember;

  private VoiceChannelQueuingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInteractionHead, @NonNull LinearLayout rlRoot, @NonNull TextView tvMe,
      @NonNull TextView tvNember) {
    this.rootView = rootView;
    this.ivInteractionHead = ivInteractionHead;
    this.rlRoot = rlRoot;
    this.tvMe = tvMe;
    this.tvNember = tvNember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceChannelQueuingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceChannelQueuingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the view when requested.
    View root = inflater.inflate(R.layout.voice_channel_queuing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceChannelQueuingItemBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the break skips construction with id holding the missing child's ID,
    // which feeds the exception message below.
    missingId: {
      id = R.id.ivInteractionHead;
      ImageView ivInteractionHead = rootView.findViewById(id);
      if (ivInteractionHead == null) {
        break missingId;
      }

      // No findViewById here: the root view doubles as rlRoot, so id is not updated, and a wrong
      // root type shows up as ClassCastException rather than as the missing-view exception.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tvMe;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tvNember;
      TextView tvNember = rootView.findViewById(id);
      if (tvNember == null) {
        break missingId;
      }

      return new VoiceChannelQueuingItemBinding((LinearLayout) rootView, ivInteractionHead, rlRoot,
          tvMe, tvNember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
