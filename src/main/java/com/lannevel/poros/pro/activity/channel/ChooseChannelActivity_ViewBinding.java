/*
 * Binds ChooseChannelActivity's seven view fields from the inflated layout and clears them again
 * on unbind. Each lookup throws an exception naming the field if the view id is missing or, for
 * the typed lookups, has the wrong class, so the layout must define all of them. unbind drops the
 * target first and throws on a second call, so the views are released once and the activity must
 * not use these fields afterwards.
 */
package com.lannevel.poros.pro.activity.channel;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class ChooseChannelActivity_ViewBinding implements Unbinder {
  private ChooseChannelActivity target;

  public ChooseChannelActivity_ViewBinding(ChooseChannelActivity target, View source) {
    this.target = target;

    target.rv_text_channels = Utils.findRequiredViewAsType(source, R.id.rv_text_channels, "field 'rv_text_channels'", RecyclerView.class);
    target.rv_voice_channels = Utils.findRequiredViewAsType(source, R.id.rv_voice_channels, "field 'rv_voice_channels'", RecyclerView.class);
    target.cb_all_channel = Utils.findRequiredViewAsType(source, R.id.cb_all_channel, "field 'cb_all_channel'", CheckBox.class);
    target.cb_text_channel = Utils.findRequiredViewAsType(source, R.id.cb_text_channel, "field 'cb_text_channel'", CheckBox.class);
    target.cb_voice_channel = Utils.findRequiredViewAsType(source, R.id.cb_voice_channel, "field 'cb_voice_channel'", CheckBox.class);
    // The two title views are bound as plain View because the activity only changes their
    // visibility.
    target.tv_text_channel_title = Utils.findRequiredView(source, R.id.tv_text_channel_title, "field 'tv_text_channel_title'");
    target.tv_voice_channel_title = Utils.findRequiredView(source, R.id.tv_voice_channel_title, "field 'tv_voice_channel_title'");
  }

  @Override
  public void unbind() {
    ChooseChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_text_channels = null;
    target.rv_voice_channels = null;
    target.cb_all_channel = null;
    target.cb_text_channel = null;
    target.cb_voice_channel = null;
    target.tv_text_channel_title = null;
    target.tv_voice_channel_title = null;
  }
}
