/*
 * Generated ButterKnife binding for LeaderVideoActivity. It finds each required view by id, casts
 * it to the field's type and assigns it. It also attaches debouncing click listeners to btn_game,
 * btn_chat and iv_back, all of which call the activity's onClick. Only btn_game is both a field
 * and a click target; the chat and back views are kept here only so unbind can detach their
 * listeners. unbind clears every field and listener once, and a second call throws.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.nim.uikit.R;

public class LeaderVideoActivity_ViewBinding implements Unbinder {
  private LeaderVideoActivity target;

  private View btnGameView;

  private View chatView;

  private View ivBackView;

  public LeaderVideoActivity_ViewBinding(final LeaderVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view is not
    // of the given class. The quoted field name appears in that error.
    target.vodTexture = Utils.findRequiredViewAsType(source, R.id.vod_texture, "field 'vodTexture'", AdvanceTextureView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progressBar2'", ProgressBar.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.ic_leader_head = Utils.findRequiredViewAsType(source, R.id.ic_leader_head, "field 'ic_leader_head'", ImageView.class);
    target.tv_leader_name = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'tv_leader_name'", TextView.class);
    target.iv_hpjy_label = Utils.findRequiredViewAsType(source, R.id.iv_hpjy_label, "field 'iv_hpjy_label'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_game_region = Utils.findRequiredViewAsType(source, R.id.tv_game_region, "field 'tv_game_region'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_game, "field 'btn_game' and method 'onClick'");
    // btn_game is found once, then cast for the field and reused as a click target.
    target.btn_game = Utils.castView(view, R.id.btn_game, "field 'btn_game'", Button.class);
    btnGameView = view;
    // These debouncing listeners drop a tap that arrives right after another, ahead of the
    // activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The chat and back buttons get no activity field; their views are held here only for unbind.
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'onClick'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaderVideoActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vodTexture = null;
    target.progressBar2 = null;
    target.iv_cover = null;
    target.ic_leader_head = null;
    target.tv_leader_name = null;
    target.iv_hpjy_label = null;
    target.tv_desc = null;
    target.tv_game_region = null;
    target.btn_game = null;

    // Removing the listeners drops the closures that hold the activity.
    btnGameView.setOnClickListener(null);
    btnGameView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
