/*
 * Looks up twelve views by id in the given source view and assigns them to VoiceMatchActivity's
 * fields; each lookup throws if the id is absent or the view has another type. No listeners are
 * attached, so unbind only clears the fields and the target.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class VoiceMatchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private VoiceMatchActivity target;

  public VoiceMatchActivity_ViewBinding(VoiceMatchActivity target, View source) {
    this.target = target;

    // Each class passed here must match both the layout and the activity's field, so changing a
    // view's type means changing all three.
    target.voice_checkbox = Utils.findRequiredViewAsType(source, R.id.voice_checkbox, "field 'voice_checkbox'", CheckBox.class);
    target.game_checkbox = Utils.findRequiredViewAsType(source, R.id.game_checkbox, "field 'game_checkbox'", CheckBox.class);
    target.wzry_container_ll = Utils.findRequiredViewAsType(source, R.id.wzry_container_ll, "field 'wzry_container_ll'", RelativeLayout.class);
    target.hpjy_container_ll = Utils.findRequiredViewAsType(source, R.id.hpjy_container_ll, "field 'hpjy_container_ll'", RelativeLayout.class);
    target.btn_start_work = Utils.findRequiredViewAsType(source, R.id.btn_start_work, "field 'btn_start_work'", TextView.class);
    target.wzry_qq_tv = Utils.findRequiredViewAsType(source, R.id.wzry_qq_tv, "field 'wzry_qq_tv'", TextView.class);
    target.wzry_wechat_tv = Utils.findRequiredViewAsType(source, R.id.wzry_wechat_tv, "field 'wzry_wechat_tv'", TextView.class);
    target.hpjy_qq_tv = Utils.findRequiredViewAsType(source, R.id.hpjy_qq_tv, "field 'hpjy_qq_tv'", TextView.class);
    target.hpjy_wechat_tv = Utils.findRequiredViewAsType(source, R.id.hpjy_wechat_tv, "field 'hpjy_wechat_tv'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_match_game = Utils.findRequiredViewAsType(source, R.id.ll_match_game, "field 'll_match_game'", LinearLayout.class);
    target.note_rv = Utils.findRequiredViewAsType(source, R.id.note_rv, "field 'note_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoiceMatchActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Setting every field to null releases the views if the activity outlives its layout, and any
    // later use of a field fails with a NullPointerException.
    target.voice_checkbox = null;
    target.game_checkbox = null;
    target.wzry_container_ll = null;
    target.hpjy_container_ll = null;
    target.btn_start_work = null;
    target.wzry_qq_tv = null;
    target.wzry_wechat_tv = null;
    target.hpjy_qq_tv = null;
    target.hpjy_wechat_tv = null;
    target.iv_back = null;
    target.ll_match_game = null;
    target.note_rv = null;
  }
}
