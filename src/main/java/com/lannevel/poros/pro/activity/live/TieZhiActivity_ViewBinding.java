/*
 * Wires TieZhiActivity's annotated fields and click method to its layout: each id is looked up in
 * the source view, and both clickable views send taps to onClick through ButterKnife's debouncing
 * listener. unbind reverses this, and a second call throws IllegalStateException.
 */
package com.lannevel.poros.pro.activity.live;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.R;

public class TieZhiActivity_ViewBinding implements Unbinder {
  private TieZhiActivity target;

  private View viewTvConfirm;

  private View viewTvRecording;

  /**
   * Each lookup must find its id; the description string names the field or method in the error
   * raised when the view is missing.
   */
  public TieZhiActivity_ViewBinding(final TieZhiActivity target, View source) {
    this.target = target;

    View view;
    target.videoRender = Utils.findRequiredViewAsType(source, R.id.video_render, "field 'videoRender'", NERtcVideoView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recording, "field 'tv_recording' and method 'onClick'");
    target.tv_recording = Utils.castView(view, R.id.tv_recording, "field 'tv_recording'", TextView.class);
    viewTvRecording = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TieZhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRender = null;
    target.recyclerView = null;
    target.tv_confirm = null;
    target.tv_recording = null;
    target.progressBar = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvRecording.setOnClickListener(null);
    viewTvRecording = null;
  }
}
