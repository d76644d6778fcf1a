/*
 * Wires VoiceChannelActivity to its layout. The constructor looks up each view by id under source,
 * stores it in the activity's fields, and attaches debounced click listeners that all call
 * target.onClick. unbind reverses this by nulling the activity's fields and detaching those
 * listeners. The clickable views are also kept in this binding's own fields, including the close
 * and more buttons that have no field on the activity, so unbind can reach them. A second unbind
 * call throws.
 */
package com.lannevel.poros.pro.activity.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class VoiceChannelActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used to detect a repeated unbind.
   */
  private VoiceChannelActivity target;

  /**
   * This and the five view fields below exist only so unbind can remove the click listeners.
   */
  private View actionAudioView;

  private View actionVoiceView;

  private View startVoiceView;

  private View errorView;

  /**
   * Close button; it has a listener but no field on the activity.
   */
  private View clickOnlyView;

  /**
   * More button; like the close button, it is held only here.
   */
  private View secondClickOnlyView;

  public VoiceChannelActivity_ViewBinding(final VoiceChannelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing under source or the view is not of the
    // given class.
    target.onlineCountText = Utils.findRequiredViewAsType(source, R.id.online_count_text, "field 'onlineCountText'", TextView.class);
    target.ll_host_action = Utils.findRequiredView(source, R.id.ll_host_action, "field 'll_host_action'");
    // One lookup serves both as the activity field and as the click target.
    view = Utils.findRequiredView(source, R.id.ll_start_voice, "field 'll_start_voice' and method 'onClick'");
    target.ll_start_voice = view;
    startVoiceView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_host_view = Utils.findRequiredView(source, R.id.ll_host_view, "field 'll_host_view'");
    target.iv_host_head = Utils.findRequiredViewAsType(source, R.id.iv_host_head, "field 'iv_host_head'", ImageView.class);
    target.rv_interaction = Utils.findRequiredViewAsType(source, R.id.rv_interaction, "field 'rv_interaction'", RecyclerView.class);
    target.tv_host_name = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tv_host_name'", TextView.class);
    // Note the mapping: the ll_container field is bound to the micro_game_layout id.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.micro_game_layout, "field 'll_container'", ViewGroup.class);
    target.tv_master_name = Utils.findRequiredViewAsType(source, R.id.tv_master_name, "field 'tv_master_name'", TextView.class);
    target.iv_room_cover = Utils.findRequiredViewAsType(source, R.id.iv_room_cover, "field 'iv_room_cover'", ImageView.class);
    target.ll_host_rest = Utils.findRequiredView(source, R.id.ll_host_rest, "field 'll_host_rest'");
    target.rl_voice_container = Utils.findRequiredView(source, R.id.rl_voice_container, "field 'rl_voice_container'");
    view = Utils.findRequiredView(source, R.id.iv_action_audio, "field 'iv_action_audio' and method 'onClick'");
    // castView checks the type of the view already found by findRequiredView.
    target.iv_action_audio = Utils.castView(view, R.id.iv_action_audio, "field 'iv_action_audio'", ImageView.class);
    actionAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_voice, "field 'iv_action_voice' and method 'onClick'");
    target.iv_action_voice = Utils.castView(view, R.id.iv_action_voice, "field 'iv_action_voice'", ImageView.class);
    actionVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_error, "field 'view_error' and method 'onClick'");
    target.view_error = view;
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_anchor_anim = Utils.findRequiredViewAsType(source, R.id.iv_anchor_anim, "field 'iv_anchor_anim'", ImageView.class);
    // Only a listener is attached here; nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    clickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    secondClickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceChannelActivity target = this.target;
    // Bindings can be cleared only once; a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding no longer refers to the activity.
    this.target = null;

    target.onlineCountText = null;
    target.ll_host_action = null;
    target.ll_start_voice = null;
    target.ll_host_view = null;
    target.iv_host_head = null;
    target.rv_interaction = null;
    target.tv_host_name = null;
    target.ll_container = null;
    target.tv_master_name = null;
    target.iv_room_cover = null;
    target.ll_host_rest = null;
    target.rl_voice_container = null;
    target.iv_action_audio = null;
    target.iv_action_voice = null;
    target.view_error = null;
    target.iv_anchor_anim = null;

    // Detaching the listeners stops these views from calling onClick on the activity, whose field
    // references were cleared above.
    startVoiceView.setOnClickListener(null);
    startVoiceView = null;
    actionAudioView.setOnClickListener(null);
    actionAudioView = null;
    actionVoiceView.setOnClickListener(null);
    actionVoiceView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;
    secondClickOnlyView.setOnClickListener(null);
    secondClickOnlyView = null;
  }
}
