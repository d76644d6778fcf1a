/*
 * Looks up the two views SingleVideoActivity needs and stores them in its fields. unbind() clears
 * target first, so a second call throws instead of repeating.
 */
package com.lannevel.poros.pro.activity.video;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bun.miitmdid.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

/**
 * Binds the video view and the progress bar. There are no click listeners, so unbind() only nulls these
 * two fields.
 */
public class SingleVideoActivity_ViewBinding implements Unbinder {
  private SingleVideoActivity target;

  public SingleVideoActivity_ViewBinding(SingleVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is of
    // another class.
    target.vv_video = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'vv_video'", AdvanceTextureView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SingleVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vv_video = null;
    target.progressBar2 = null;
  }
}
