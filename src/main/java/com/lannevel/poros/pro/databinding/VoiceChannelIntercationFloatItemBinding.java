/*
 * Wraps the inflated voice_channel_intercation_float_item layout and exposes its seven child views
 * as final fields, so callers do not repeat lookups. Both inflate overloads end in bind, which
 * finds each required child by ID and either builds the binding or throws, naming the first
 * missing view. The root must be a LinearLayout because bind casts it.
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

public final class VoiceChannelIntercationFloatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInteractionHead;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final TextView tvAnchorTag;

  @NonNull
  public final TextView tvGameNick;

  /**
   * Declared as an ImageView even though its prefix matches the text fields; bind looks it up with
   * the same type.
   */
  @NonNull
  public final ImageView tvMicStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private VoiceChannelIntercationFloatItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInteractionHead, @NonNull ImageView ivMicStatus,
      @NonNull TextView tvAnchorTag, @NonNull TextView tvGameNick, @NonNull ImageView tvMicStatus,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivInteractionHead = ivInteractionHead;
    this.ivMicStatus = ivMicStatus;
    this.tvAnchorTag = tvAnchorTag;
    this.tvGameNick = tvGameNick;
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
  public static VoiceChannelIntercationFloatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no parent-derived layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceChannelIntercationFloatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while
    // attachToRoot stays false and attaching is done by the addView below when requested.
    View root = inflater.inflate(R.layout.voice_channel_intercation_float_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceChannelIntercationFloatItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block id holds
    // the first child not found; for example, if tvGameNick is absent the search stops with id =
    // R.id.tvGameNick and later children are never looked up.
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

      id = R.id.tvAnchorTag;
      TextView tvAnchorTag = rootView.findViewById(id);
      if (tvAnchorTag == null) {
        break missingId;
      }

      id = R.id.tvGameNick;
      TextView tvGameNick = rootView.findViewById(id);
      if (tvGameNick == null) {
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new VoiceChannelIntercationFloatItemBinding((LinearLayout) rootView, ivInteractionHead,
          ivMicStatus, tvAnchorTag, tvGameNick, tvMicStatus, tvTime, tvUserName);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
