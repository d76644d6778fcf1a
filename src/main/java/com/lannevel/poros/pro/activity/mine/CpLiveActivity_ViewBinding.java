/*
 * Connects CpLiveActivity to its layout. The constructor looks up each required view by id into
 * the activity's fields and puts debouncing click listeners on the cover image, the start button
 * and the back button, each forwarding to the activity's onClick. unbind undoes this by nulling
 * the fields and detaching the listeners, and a second call throws.
 */
package com.lannevel.poros.pro.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class CpLiveActivity_ViewBinding implements Unbinder {
  private CpLiveActivity target;

  /**
   * These fields keep the clickable views so that unbind can detach their listeners later.
   */
  private View view2131362981;

  private View view2131364854;

  private View view2131363063;

  public CpLiveActivity_ViewBinding(final CpLiveActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent or the view has another type; the description string names the
    // field in that error.
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tv_user_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cp_live_cover, "field 'iv_cp_live_cover' and method 'onClick'");
    target.iv_cp_live_cover = Utils.castView(view, R.id.iv_cp_live_cover, "field 'iv_cp_live_cover'", ImageView.class);
    view2131362981 = view;
    // DebouncingOnClickListener drops a click that comes right after another before passing it to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_room_description = Utils.findRequiredViewAsType(source, R.id.tv_room_description, "field 'tv_room_description'", TextView.class);
    target.et_cp_live_desc = Utils.findRequiredViewAsType(source, R.id.et_cp_live_desc, "field 'et_cp_live_desc'", EditText.class);
    target.tv_cp_live_desc_count = Utils.findRequiredViewAsType(source, R.id.tv_cp_live_desc_count, "field 'tv_cp_live_desc_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_cp_live, "field 'tv_start_cp_live' and method 'onClick'");
    target.tv_start_cp_live = Utils.castView(view, R.id.tv_start_cp_live, "field 'tv_start_cp_live'", TextView.class);
    view2131364854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_room_type = Utils.findRequiredViewAsType(source, R.id.ll_room_type, "field 'll_room_type'", LinearLayout.class);
    target.rv_room_type = Utils.findRequiredViewAsType(source, R.id.rv_room_type, "field 'rv_room_type'", RecyclerView.class);
    // The back button only triggers onClick, so it is stored here and has no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131363063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CpLiveActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_user_head = null;
    target.tv_user_nickname = null;
    target.iv_cp_live_cover = null;
    target.tv_room_description = null;
    target.et_cp_live_desc = null;
    target.tv_cp_live_desc_count = null;
    target.tv_start_cp_live = null;
    target.ll_room_type = null;
    target.rv_room_type = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view2131362981.setOnClickListener(null);
    view2131362981 = null;
    view2131364854.setOnClickListener(null);
    view2131364854 = null;
    view2131363063.setOnClickListener(null);
    view2131363063 = null;
  }
}
