/*
 * Binds the activity's views from the layout into its fields and routes clicks on the cover,
 * create and back views to its onClick, each through a DebouncingOnClickListener. The constructor
 * fills the fields; unbind clears them and the listeners and must be called at most once.
 */
package com.lannevel.poros.pro.activity.game;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class CreateUnionRoomActivity_ViewBinding implements Unbinder {
  private CreateUnionRoomActivity target;

  /**
   * Views kept only so unbind can detach their listeners.
   */
  private View coverView;

  private View createRoomView;

  private View backView;

  public CreateUnionRoomActivity_ViewBinding(final CreateUnionRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so each listed view must
    // exist.
    view = Utils.findRequiredView(source, R.id.iv_union_room_cover, "field 'iv_union_room_cover' and method 'onClick'");
    target.iv_union_room_cover = Utils.castView(view, R.id.iv_union_room_cover, "field 'iv_union_room_cover'", ImageView.class);
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_union_room_desc = Utils.findRequiredViewAsType(source, R.id.et_union_room_desc, "field 'et_union_room_desc'", EditText.class);
    target.tv_union_room_desc_count = Utils.findRequiredViewAsType(source, R.id.tv_union_room_desc_count, "field 'tv_union_room_desc_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_union_room, "field 'tv_create_union_room' and method 'onClick'");
    target.tv_create_union_room = Utils.castView(view, R.id.tv_create_union_room, "field 'tv_create_union_room'", TextView.class);
    createRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_live_time = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tv_live_time'", TextView.class);
    target.videoRender = Utils.findRequiredViewAsType(source, R.id.videoRender, "field 'videoRender'", NERtcVideoView.class);
    // The back view gets a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateUnionRoomActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the layout.
    target.iv_union_room_cover = null;
    target.et_union_room_desc = null;
    target.tv_union_room_desc_count = null;
    target.tv_create_union_room = null;
    target.tv_live_time = null;
    target.videoRender = null;

    // Detaches each click listener, then drops the view.
    coverView.setOnClickListener(null);
    coverView = null;
    createRoomView.setOnClickListener(null);
    createRoomView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
