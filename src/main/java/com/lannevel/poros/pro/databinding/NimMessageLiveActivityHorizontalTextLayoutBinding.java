/*
 * Binds the nim_message_live_activity_horizontal_text_layout layout to two ImageViews, one
 * TextView and its RelativeLayout root. The root is exposed a second time as rlHorizontalInput.
 * inflate builds the tree and passes the root to bind. bind looks up the three children in a fixed
 * order and throws on the first absent one, naming its resource id. The private constructor stores
 * every reference once, so all public fields are non-null in any holder it returns.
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

public final class NimMessageLiveActivityHorizontalTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHorizontalShowDanmu;

  @NonNull
  public final ImageView ivHorizontalShowEmoji;

  @NonNull
  public final RelativeLayout rlHorizontalInput;

  @NonNull
  public final TextView tvHorizontalShowInput;

  private NimMessageLiveActivityHorizontalTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHorizontalShowDanmu, @NonNull ImageView ivHorizontalShowEmoji,
      @NonNull RelativeLayout rlHorizontalInput, @NonNull TextView tvHorizontalShowInput) {
    this.rootView = rootView;
    this.ivHorizontalShowDanmu = ivHorizontalShowDanmu;
    this.ivHorizontalShowEmoji = ivHorizontalShowEmoji;
    this.rlHorizontalInput = rlHorizontalInput;
    this.tvHorizontalShowInput = tvHorizontalShowInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageLiveActivityHorizontalTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageLiveActivityHorizontalTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually means bind receives the
    // inflated root, not the parent. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.nim_message_live_activity_horizontal_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageLiveActivityHorizontalTextLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_horizontal_show_danmu;
      ImageView ivHorizontalShowDanmu = (ImageView) rootView.findViewById(id);
      if (ivHorizontalShowDanmu == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_show_emoji;
      ImageView ivHorizontalShowEmoji = (ImageView) rootView.findViewById(id);
      if (ivHorizontalShowEmoji == null) {
        break missingId;
      }

      // rlHorizontalInput is the root itself, so it needs no id lookup or null check. A root that
      // is not a RelativeLayout fails at this cast with a ClassCastException.
      RelativeLayout rlHorizontalInput = (RelativeLayout) rootView;

      id = R.id.tv_horizontal_show_input;
      TextView tvHorizontalShowInput = (TextView) rootView.findViewById(id);
      if (tvHorizontalShowInput == null) {
        break missingId;
      }

      // Both image lookups and the text lookup succeeded above. If tv_horizontal_show_input had
      // been missing, id would hold its value and the message would name it.
      return new NimMessageLiveActivityHorizontalTextLayoutBinding((RelativeLayout) rootView,
          ivHorizontalShowDanmu, ivHorizontalShowEmoji, rlHorizontalInput, tvHorizontalShowInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
