/*
 * Binds the six views of the dialog_mic_order_take layout, five text views and one image, under a
 * LinearLayout root. inflate builds the tree from that layout and always ends in bind, which can
 * also wrap a tree the caller inflated. bind resolves connectMic, ivChatTag, refuseConnectMic,
 * title, tvChatTip and tvDownTime in that order. The first null stops the sequence and is reported
 * by name, so the returned binding never carries a null view.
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

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class DialogMicOrderTakeBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the view bind was called with, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectMic;

  @NonNull
  public final ImageView ivChatTag;

  @NonNull
  public final TextView refuseConnectMic;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChatTip;

  @NonNull
  public final TextView tvDownTime;

  private DialogMicOrderTakeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectMic, @NonNull ImageView ivChatTag,
      @NonNull TextView refuseConnectMic, @NonNull TextView title, @NonNull TextView tvChatTip,
      @NonNull TextView tvDownTime) {
    this.rootView = rootView;
    this.connectMic = connectMic;
    this.ivChatTag = ivChatTag;
    this.refuseConnectMic = refuseConnectMic;
    this.title = title;
    this.tvChatTip = tvChatTip;
    this.tvDownTime = tvDownTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicOrderTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, and the caller places getRoot into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicOrderTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's root, which bind needs.
    // The explicit addView then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_mic_order_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicOrderTakeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets six checks share one error path. For example, if only title is
    // missing, the first three lookups succeed, the fourth breaks, and the message names title.
    missingId: {
      id = R.id.connectMic;
      TextView connectMic = rootView.findViewById(id);
      if (connectMic == null) {
        break missingId;
      }

      id = R.id.ivChatTag;
      ImageView ivChatTag = rootView.findViewById(id);
      if (ivChatTag == null) {
        break missingId;
      }

      id = R.id.refuseConnectMic;
      TextView refuseConnectMic = rootView.findViewById(id);
      if (refuseConnectMic == null) {
        break missingId;
      }

      // The lookup searches only rootView and its descendants, so a view with the same id
      // elsewhere in the window is not picked up.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvChatTip;
      TextView tvChatTip = rootView.findViewById(id);
      if (tvChatTip == null) {
        break missingId;
      }

      id = R.id.tvDownTime;
      TextView tvDownTime = rootView.findViewById(id);
      if (tvDownTime == null) {
        break missingId;
      }

      return new DialogMicOrderTakeBinding((LinearLayout) rootView, connectMic, ivChatTag,
          refuseConnectMic, title, tvChatTip, tvDownTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
