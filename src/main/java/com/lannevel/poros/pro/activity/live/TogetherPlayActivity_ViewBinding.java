/*
 * Wires TogetherPlayActivity's twenty view fields to its layout by id and sends taps on three of
 * them — ll_open_grab, tv_join_union and btn_retry — to the activity's onClick through
 * ButterKnife's debouncing listener. unbind nulls every field and removes the three listeners. A
 * second call to unbind throws IllegalStateException because the target has already been cleared.
 */
package com.lannevel.poros.pro.activity.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.nim.uikit.R;

public class TogetherPlayActivity_ViewBinding implements Unbinder {
  private TogetherPlayActivity target;

  private View viewLlOpenGrab;

  private View viewTvJoinUnion;

  private View viewBtnRetry;

  /**
   * Every lookup is required, so a layout missing any of these ids fails during binding instead of
   * leaving a field null.
   */
  public TogetherPlayActivity_ViewBinding(final TogetherPlayActivity target, View source) {
    this.target = target;

    View view;
    // The field name and the layout id differ here: ll_container is filled from
    // messageActivityFrameLayout.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.messageActivityFrameLayout, "field 'll_container'", ViewGroup.class);
    // Fields bound with findRequiredView, without a type, stay plain View, so no cast is checked
    // for them.
    target.messageActivityBottomLayout = Utils.findRequiredView(source, R.id.messageActivityBottomLayout, "field 'messageActivityBottomLayout'");
    target.iv_interaction_head = Utils.findRequiredViewAsType(source, R.id.iv_interaction_head, "field 'iv_interaction_head'", ImageView.class);
    target.tv_anchor_title = Utils.findRequiredViewAsType(source, R.id.tv_anchor_title, "field 'tv_anchor_title'", TextView.class);
    target.rv_interaction = Utils.findRequiredViewAsType(source, R.id.rv_interaction, "field 'rv_interaction'", RecyclerView.class);
    target.ll_waiting_game_members = Utils.findRequiredView(source, R.id.ll_waiting_game_members, "field 'll_waiting_game_members'");
    // This view is kept both in the activity field and in viewLlOpenGrab, so unbind can still
    // remove its listener after the field has been nulled.
    view = Utils.findRequiredView(source, R.id.ll_open_grab, "field 'll_open_grab' and method 'onClick'");
    target.ll_open_grab = view;
    viewLlOpenGrab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_ctrl_mic = Utils.findRequiredView(source, R.id.ll_ctrl_mic, "field 'll_ctrl_mic'");
    target.tv_mic_title = Utils.findRequiredViewAsType(source, R.id.tv_mic_title, "field 'tv_mic_title'", TextView.class);
    target.cb_edit_mic = Utils.findRequiredViewAsType(source, R.id.cb_edit_mic, "field 'cb_edit_mic'", CheckBox.class);
    target.ll_room_action = Utils.findRequiredView(source, R.id.ll_room_action, "field 'll_room_action'");
    target.tv_grab_title = Utils.findRequiredViewAsType(source, R.id.tv_grab_title, "field 'tv_grab_title'", TextView.class);
    // The same pattern applies to tv_join_union and, further down, btn_retry: each is stored twice
    // and routed to the shared onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_join_union, "field 'tv_join_union' and method 'onClick'");
    target.tv_join_union = view;
    viewTvJoinUnion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The texture view comes from NetEase's player kit and is bound as AdvanceTextureView, so the
    // cast is checked at binding time.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", AdvanceTextureView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btn_retry' and method 'onClick'");
    target.btn_retry = view;
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_live_online_count = Utils.findRequiredViewAsType(source, R.id.tv_live_online_count, "field 'tv_live_online_count'", TextView.class);
    target.ll_hint = Utils.findRequiredView(source, R.id.ll_hint, "field 'll_hint'");
    target.ll_host_rest = Utils.findRequiredView(source, R.id.ll_host_rest, "field 'll_host_rest'");
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
  }

  @Override
  public void unbind() {
    TogetherPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.messageActivityBottomLayout = null;
    target.iv_interaction_head = null;
    target.tv_anchor_title = null;
    target.rv_interaction = null;
    target.ll_waiting_game_members = null;
    target.ll_open_grab = null;
    target.ll_ctrl_mic = null;
    target.tv_mic_title = null;
    target.cb_edit_mic = null;
    target.ll_room_action = null;
    target.tv_grab_title = null;
    target.tv_join_union = null;
    target.video_view = null;
    target.progressBar2 = null;
    target.btn_retry = null;
    target.tv_live_online_count = null;
    target.ll_hint = null;
    target.ll_host_rest = null;
    target.tv_region = null;

    // The listeners are removed through the saved views, because the matching activity fields are
    // already null by this point.
    viewLlOpenGrab.setOnClickListener(null);
    viewLlOpenGrab = null;
    viewTvJoinUnion.setOnClickListener(null);
    viewTvJoinUnion = null;
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
