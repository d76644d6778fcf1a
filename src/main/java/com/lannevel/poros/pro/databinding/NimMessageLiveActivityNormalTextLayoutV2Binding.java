/*
 * Holds typed references to the RelativeLayout root of the
 * nim_message_live_activity_normal_text_layout_v2 resource and to six required children found by
 * id. The inflate overloads inflate that resource and pass the root to bind. bind can also be
 * called directly on an existing view. Either way, every child is checked, and a missing one ends
 * in a NullPointerException that names its id, so no field of a returned binding is null.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class NimMessageLiveActivityNormalTextLayoutV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rlNormalInput.
   */
  private final RelativeLayout rootView;

  public final ImageView ivActionAudio;

  public final ImageView ivActionVoice;

  public final ImageView ivShowEmoji;

  public final LinearLayout llContia;

  public final LinearLayout llManage;

  /**
   * Filled with the root view itself rather than found by id.
   */
  public final RelativeLayout rlNormalInput;

  public final TextView tvShowInput;

  private NimMessageLiveActivityNormalTextLayoutV2Binding(RelativeLayout rootView,
      ImageView ivActionAudio, ImageView ivActionVoice, ImageView ivShowEmoji,
      LinearLayout llContia, LinearLayout llManage, RelativeLayout rlNormalInput,
      TextView tvShowInput) {
    this.rootView = rootView;
    this.ivActionAudio = ivActionAudio;
    this.ivActionVoice = ivActionVoice;
    this.ivShowEmoji = ivShowEmoji;
    this.llContia = llContia;
    this.llManage = llManage;
    this.rlNormalInput = rlNormalInput;
    this.tvShowInput = tvShowInput;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Runs the lookups in field order and records each id before the search. A failed lookup breaks
   * out with id still naming that view. A root that is not a RelativeLayout gets past the first
   * five lookups and then fails at the cast below with ClassCastException.
   */
  public static NimMessageLiveActivityNormalTextLayoutV2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_action_audio;
      ImageView ivActionAudio = rootView.findViewById(id);
      if (ivActionAudio == null) {
        break missingId;
      }

      id = R.id.iv_action_voice;
      ImageView ivActionVoice = rootView.findViewById(id);
      if (ivActionVoice == null) {
        break missingId;
      }

      id = R.id.iv_show_emoji;
      ImageView ivShowEmoji = rootView.findViewById(id);
      if (ivShowEmoji == null) {
        break missingId;
      }

      id = R.id.ll_contia;
      LinearLayout llContia = rootView.findViewById(id);
      if (llContia == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = rootView.findViewById(id);
      if (llManage == null) {
        break missingId;
      }

      // Reached only when the five lookups above succeeded. The root doubles as this field.
      RelativeLayout rlNormalInput = (RelativeLayout) rootView;

      id = R.id.tv_show_input;
      TextView tvShowInput = rootView.findViewById(id);
      if (tvShowInput == null) {
        break missingId;
      }

      return new NimMessageLiveActivityNormalTextLayoutV2Binding((RelativeLayout) rootView,
          ivActionAudio, ivActionVoice, ivShowEmoji, llContia, llManage, rlNormalInput, tvShowInput);
    }
    // Reports the id of the failed lookup, e.g. "com.lannevel.poros.pro:id/ll_manage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NimMessageLiveActivityNormalTextLayoutV2Binding inflate(
      LayoutInflater inflater) {
    // With a null parent, the inflated root's layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  public static NimMessageLiveActivityNormalTextLayoutV2Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually, so the value handed to bind is the layout root
    // and not parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.nim_message_live_activity_normal_text_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
