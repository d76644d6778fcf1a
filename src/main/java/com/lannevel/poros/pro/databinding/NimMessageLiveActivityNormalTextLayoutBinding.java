/*
 * Holds typed references to the RelativeLayout root of the
 * nim_message_live_activity_normal_text_layout resource and to eight required children found by
 * id. Callers either pass an existing root to bind or call an inflate overload, which inflates the
 * resource and then hands the root to bind, so both paths run the same checks. bind looks up the
 * ids in a fixed order and throws on the first one that is absent, so a returned binding has no
 * null fields. All fields are final and are set once in the private constructor.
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

public final class NimMessageLiveActivityNormalTextLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rlNormalInput.
   */
  private final RelativeLayout rootView;

  public final ImageView ivActionAudio;

  public final ImageView ivActionVoice;

  public final ImageView ivShowEmoji;

  public final LinearLayout llContia;

  public final LinearLayout llManage;

  public final RelativeLayout lllMicList;

  public final TextView micListNum;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this always equals getRoot().
   */
  public final RelativeLayout rlNormalInput;

  public final TextView tvShowInput;

  private NimMessageLiveActivityNormalTextLayoutBinding(RelativeLayout rootView,
      ImageView ivActionAudio, ImageView ivActionVoice, ImageView ivShowEmoji,
      LinearLayout llContia, LinearLayout llManage, RelativeLayout lllMicList, TextView micListNum,
      RelativeLayout rlNormalInput, TextView tvShowInput) {
    this.rootView = rootView;
    this.ivActionAudio = ivActionAudio;
    this.ivActionVoice = ivActionVoice;
    this.ivShowEmoji = ivShowEmoji;
    this.llContia = llContia;
    this.llManage = llManage;
    this.lllMicList = lllMicList;
    this.micListNum = micListNum;
    this.rlNormalInput = rlNormalInput;
    this.tvShowInput = tvShowInput;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup stores its id in id before searching, and any null result breaks out of the
   * labeled block. This leaves id naming the view that was not found. Views are checked in field
   * order, so when two are missing, the earlier one is reported. For example, if both
   * iv_show_emoji and mic_list_num are absent, only iv_show_emoji is named.
   */
  public static NimMessageLiveActivityNormalTextLayoutBinding bind(View rootView) {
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

      id = R.id.lll_mic_list;
      RelativeLayout lllMicList = rootView.findViewById(id);
      if (lllMicList == null) {
        break missingId;
      }

      id = R.id.mic_list_num;
      TextView micListNum = rootView.findViewById(id);
      if (micListNum == null) {
        break missingId;
      }

      // This cast runs only after the seven lookups above succeed. If the root is not a
      // RelativeLayout, bind fails here with ClassCastException instead of the missing-view
      // message.
      RelativeLayout rlNormalInput = (RelativeLayout) rootView;

      id = R.id.tv_show_input;
      TextView tvShowInput = rootView.findViewById(id);
      if (tvShowInput == null) {
        break missingId;
      }

      return new NimMessageLiveActivityNormalTextLayoutBinding((RelativeLayout) rootView,
          ivActionAudio, ivActionVoice, ivShowEmoji, llContia, llManage, lllMicList, micListNum,
          rlNormalInput, tvShowInput);
    }
    // id still holds the lookup that failed, so the message names it, e.g.
    // "com.lannevel.poros.pro:id/mic_list_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NimMessageLiveActivityNormalTextLayoutBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes therefore get no parent LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static NimMessageLiveActivityNormalTextLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. This way inflate
    // returns the layout's own root, which bind needs, rather than the parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.nim_message_live_activity_normal_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
