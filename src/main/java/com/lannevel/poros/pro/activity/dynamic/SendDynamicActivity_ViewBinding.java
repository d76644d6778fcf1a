/*
 * Fills SendDynamicActivity's view fields by looking up ids in the source view, and routes taps on
 * five views to its onClick through debouncing listeners. Each lookup is required, so a missing
 * view or one of the wrong type makes construction fail with a message naming the field or method.
 * The clickable views are kept so unbind can remove their listeners. unbind also nulls every bound
 * field on the activity.
 */
package com.lannevel.poros.pro.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class SendDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private SendDynamicActivity target;

  /**
   * Clickable views are stored only so unbind can remove their click listeners.
   */
  private View viewPublish;

  private View viewAudioPlay;

  private View viewDeleteAudio;

  private View viewBack;

  private View viewHideInput;

  public SendDynamicActivity_ViewBinding(final SendDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    // tv_publish is both a field and a click target, so it is looked up once, then cast, stored
    // and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onClick'");
    target.tv_publish = Utils.castView(view, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    viewPublish = view;
    // Ignores repeat clicks until the next frame; onClick adds its own ClickUtils check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_publish_desc = Utils.findRequiredViewAsType(source, R.id.et_publish_desc, "field 'et_publish_desc'", EditText.class);
    target.tv_publish_desc_count = Utils.findRequiredViewAsType(source, R.id.tv_publish_desc_count, "field 'tv_publish_desc_count'", TextView.class);
    target.ll_audio_prepare = Utils.findRequiredViewAsType(source, R.id.ll_audio_prepare, "field 'll_audio_prepare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_audio_play, "field 'rl_audio_play' and method 'onClick'");
    target.rl_audio_play = Utils.castView(view, R.id.rl_audio_play, "field 'rl_audio_play'", RelativeLayout.class);
    viewAudioPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_audio_play_anim = Utils.findRequiredViewAsType(source, R.id.iv_audio_play_anim, "field 'iv_audio_play_anim'", ImageView.class);
    target.tv_audio_play_timer = Utils.findRequiredViewAsType(source, R.id.tv_audio_play_timer, "field 'tv_audio_play_timer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_audio, "field 'iv_delete_audio' and method 'onClick'");
    target.iv_delete_audio = Utils.castView(view, R.id.iv_delete_audio, "field 'iv_delete_audio'", ImageView.class);
    viewDeleteAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv_select_photos = Utils.findRequiredViewAsType(source, R.id.rv_select_photos, "field 'rv_select_photos'", RecyclerView.class);
    target.rl_input = Utils.findRequiredView(source, R.id.rl_input, "field 'rl_input'");
    // iv_left and ll_content have no field on the activity, only the click handler.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClick'");
    viewHideInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendDynamicActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_container = null;
    target.tv_publish = null;
    target.et_publish_desc = null;
    target.tv_publish_desc_count = null;
    target.ll_audio_prepare = null;
    target.rl_audio_play = null;
    target.iv_audio_play_anim = null;
    target.tv_audio_play_timer = null;
    target.iv_delete_audio = null;
    target.rv_select_photos = null;
    target.rl_input = null;

    // Removing listeners stops taps from reaching an activity whose fields are now null.
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewAudioPlay.setOnClickListener(null);
    viewAudioPlay = null;
    viewDeleteAudio.setOnClickListener(null);
    viewDeleteAudio = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHideInput.setOnClickListener(null);
    viewHideInput = null;
  }
}
