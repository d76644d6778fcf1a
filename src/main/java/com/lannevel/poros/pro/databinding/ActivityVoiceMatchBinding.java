/*
 * Gives typed access to the voice match layout under a RelativeLayout root. The views include two
 * checkboxes, two groups of matching container, image and text views under the hpjy and wzry
 * prefixes, a note list, a custom title bar and a start control. inflate creates the layout
 * unattached, adds it to the parent only when asked, and calls bind. bind resolves the fifteen ids
 * in order and throws NullPointerException naming the first missing one; otherwise the private
 * constructor sets every field once.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.StatusBarHeightLinearLayout;

public final class ActivityVoiceMatchBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView even though its name suggests a button; no click handling is attached by
   * this class.
   */
  public final TextView btnStartWork;

  /**
   * Both checkboxes are only located here; their checked state is whatever the layout sets, and no
   * listener is installed.
   */
  public final CheckBox gameCheckbox;

  /**
   * The hpjy and wzry groups have the same types, a RelativeLayout, an ImageView and two TextViews
   * each, so code written against one group's fields has a counterpart in the other by swapping
   * the prefix.
   */
  public final RelativeLayout hpjyContainerLl;

  public final ImageView hpjyIv;

  public final TextView hpjyQqTv;

  public final TextView hpjyWechatTv;

  public final ImageView ivBack;

  public final LinearLayout llMatchGame;

  /**
   * A custom LinearLayout type from the app's widgets package. The layout must declare this exact
   * class at ll_title_layout, because assigning findViewById's generic result performs a checked
   * cast that otherwise throws ClassCastException.
   */
  public final StatusBarHeightLinearLayout llTitleLayout;

  public final RecyclerView noteRv;

  public final CheckBox voiceCheckbox;

  public final RelativeLayout wzryContainerLl;

  public final ImageView wzryIv;

  public final TextView wzryQqTv;

  public final TextView wzryWechatTv;

  private ActivityVoiceMatchBinding(RelativeLayout rootView, TextView btnStartWork,
      CheckBox gameCheckbox, RelativeLayout hpjyContainerLl, ImageView hpjyIv, TextView hpjyQqTv,
      TextView hpjyWechatTv, ImageView ivBack, LinearLayout llMatchGame,
      StatusBarHeightLinearLayout llTitleLayout, RecyclerView noteRv, CheckBox voiceCheckbox,
      RelativeLayout wzryContainerLl, ImageView wzryIv, TextView wzryQqTv, TextView wzryWechatTv) {
    this.rootView = rootView;
    this.btnStartWork = btnStartWork;
    this.gameCheckbox = gameCheckbox;
    this.hpjyContainerLl = hpjyContainerLl;
    this.hpjyIv = hpjyIv;
    this.hpjyQqTv = hpjyQqTv;
    this.hpjyWechatTv = hpjyWechatTv;
    this.ivBack = ivBack;
    this.llMatchGame = llMatchGame;
    this.llTitleLayout = llTitleLayout;
    this.noteRv = noteRv;
    this.voiceCheckbox = voiceCheckbox;
    this.wzryContainerLl = wzryContainerLl;
    this.wzryIv = wzryIv;
    this.wzryQqTv = wzryQqTv;
    this.wzryWechatTv = wzryWechatTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityVoiceMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Leaving attachment to addView keeps bind's argument the layout root. A null parent with
   * attachToParent true fails at addView.
   */
  public static ActivityVoiceMatchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several ids are absent, only the earliest in this order is named. For example, missing
   * note_rv and wzry_iv gives a message naming note_rv, and wzry_iv is reported only after note_rv
   * is restored.
   */
  public static ActivityVoiceMatchBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_start_work;
      TextView btnStartWork = rootView.findViewById(id);
      if (btnStartWork == null) {
        break missingId;
      }

      id = R.id.game_checkbox;
      CheckBox gameCheckbox = rootView.findViewById(id);
      if (gameCheckbox == null) {
        break missingId;
      }

      id = R.id.hpjy_container_ll;
      RelativeLayout hpjyContainerLl = rootView.findViewById(id);
      if (hpjyContainerLl == null) {
        break missingId;
      }

      id = R.id.hpjy_iv;
      ImageView hpjyIv = rootView.findViewById(id);
      if (hpjyIv == null) {
        break missingId;
      }

      id = R.id.hpjy_qq_tv;
      TextView hpjyQqTv = rootView.findViewById(id);
      if (hpjyQqTv == null) {
        break missingId;
      }

      id = R.id.hpjy_wechat_tv;
      TextView hpjyWechatTv = rootView.findViewById(id);
      if (hpjyWechatTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_match_game;
      LinearLayout llMatchGame = rootView.findViewById(id);
      if (llMatchGame == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      StatusBarHeightLinearLayout llTitleLayout = rootView.findViewById(id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.note_rv;
      RecyclerView noteRv = rootView.findViewById(id);
      if (noteRv == null) {
        break missingId;
      }

      id = R.id.voice_checkbox;
      CheckBox voiceCheckbox = rootView.findViewById(id);
      if (voiceCheckbox == null) {
        break missingId;
      }

      id = R.id.wzry_container_ll;
      RelativeLayout wzryContainerLl = rootView.findViewById(id);
      if (wzryContainerLl == null) {
        break missingId;
      }

      id = R.id.wzry_iv;
      ImageView wzryIv = rootView.findViewById(id);
      if (wzryIv == null) {
        break missingId;
      }

      id = R.id.wzry_qq_tv;
      TextView wzryQqTv = rootView.findViewById(id);
      if (wzryQqTv == null) {
        break missingId;
      }

      id = R.id.wzry_wechat_tv;
      TextView wzryWechatTv = rootView.findViewById(id);
      if (wzryWechatTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all fifteen lookups have
      // succeeded.
      return new ActivityVoiceMatchBinding((RelativeLayout) rootView, btnStartWork, gameCheckbox,
          hpjyContainerLl, hpjyIv, hpjyQqTv, hpjyWechatTv, ivBack, llMatchGame, llTitleLayout,
          noteRv, voiceCheckbox, wzryContainerLl, wzryIv, wzryQqTv, wzryWechatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
