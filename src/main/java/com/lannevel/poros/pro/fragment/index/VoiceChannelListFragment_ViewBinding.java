/*
 * Finds the channel list fragment's RecyclerView, empty-state view and tip TextView in the
 * inflated view, throwing if any is missing or of the wrong type, and clears all three fields on
 * unbind.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class VoiceChannelListFragment_ViewBinding implements Unbinder {
  private VoiceChannelListFragment target;

  public VoiceChannelListFragment_ViewBinding(VoiceChannelListFragment target, View source) {
    this.target = target;

    target.voice_channel_list = Utils.findRequiredViewAsType(source, R.id.voice_channel_list, "field 'voice_channel_list'", RecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tv_tip_content = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tv_tip_content'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceChannelListFragment target = this.target;
    // A second unbind throws, because the first call clears target. Each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voice_channel_list = null;
    target.empty_view = null;
    target.tv_tip_content = null;
  }
}
