/*
 * Connects UpdateVoiceChannelActivity to its layout. The constructor finds five display views and
 * stores them in the activity's fields. It then gives three row views debounced click listeners
 * that all forward to the activity's single onClick, which must tell the rows apart by the view it
 * receives. The row views are kept only so unbind can detach their listeners; unbind runs after
 * the constructor and only once.
 */
package com.lannevel.poros.pro.activity.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class UpdateVoiceChannelActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and doubles as the flag that makes a second unbind fail.
   */
  private UpdateVoiceChannelActivity target;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw if an id is missing from source or has
   * the wrong type, so a layout change fails at bind time rather than as a null field later.
   */
  public UpdateVoiceChannelActivity_ViewBinding(final UpdateVoiceChannelActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_channel_name = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tv_channel_name'", TextView.class);
    target.tv_channel_name1 = Utils.findRequiredViewAsType(source, R.id.tv_channel_name1, "field 'tv_channel_name1'", TextView.class);
    target.iv_channel_icon = Utils.findRequiredViewAsType(source, R.id.iv_channel_icon, "field 'iv_channel_icon'", ImageView.class);
    target.tv_host_name = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tv_host_name'", TextView.class);
    target.cv_host_head = Utils.findRequiredViewAsType(source, R.id.cv_host_head, "field 'cv_host_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_channel_name, "method 'onClick'");
    firstClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do not
    // trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_anchor, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_channel_icon, "method 'onClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateVoiceChannelActivity target = this.target;
    // Because target is nulled right after this check, a repeated call throws here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_channel_name = null;
    target.tv_channel_name1 = null;
    target.iv_channel_icon = null;
    target.tv_host_name = null;
    target.cv_host_head = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
