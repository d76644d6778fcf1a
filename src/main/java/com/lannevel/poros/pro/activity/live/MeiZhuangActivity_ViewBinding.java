/*
 * Binds MeiZhuangActivity's view fields from a layout root and sends clicks on tv_confirm and
 * tv_recording to its onClick, then undoes both in unbind. Every lookup is required, so a missing
 * id or wrong type fails while binding, with a message naming the field.
 */
package com.lannevel.poros.pro.activity.live;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faceunity.nama.ui.control.MakeupControlView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.R;

public class MeiZhuangActivity_ViewBinding implements Unbinder {
  private MeiZhuangActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View tvConfirmView;

  private View tvRecordingView;

  public MeiZhuangActivity_ViewBinding(final MeiZhuangActivity target, View source) {
    this.target = target;

    View view;
    target.videoRender = Utils.findRequiredViewAsType(source, R.id.video_render, "field 'videoRender'", NERtcVideoView.class);
    target.beautyControlView = Utils.findRequiredViewAsType(source, R.id.beauty_control_view, "field 'beautyControlView'", MakeupControlView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    // Passes the clicked view to onClick, which switches on its id to tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recording, "field 'tv_recording' and method 'onClick'");
    target.tv_recording = Utils.castView(view, R.id.tv_recording, "field 'tv_recording'", TextView.class);
    tvRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MeiZhuangActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRender = null;
    target.beautyControlView = null;
    target.tv_confirm = null;
    target.tv_recording = null;
    target.progressBar = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvRecordingView.setOnClickListener(null);
    tvRecordingView = null;
  }
}
