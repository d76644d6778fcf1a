/*
 * Binds the video list and forwards taps on back_button_layout to VideoActivity.onClick. It keeps
 * that view in a field so unbind() can remove its listener. A second unbind() call throws, because
 * target is cleared first.
 */
package com.lannevel.poros.pro.activity.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bun.miitmdid.R;
import com.lannevel.poros.pro.media.VideoPlayRecyclerView;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View view2131362947;

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when rv_video is absent or is not a VideoPlayRecyclerView.
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", VideoPlayRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button_layout, "method 'onClick'");
    view2131362947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVideo = null;

    view2131362947.setOnClickListener(null);
    view2131362947 = null;
  }
}
