/*
 * Wires a NotificationDetailActivity to its layout. The constructor looks up each required view in
 * source, stores it in the activity's fields and hooks two views to the activity's onClick. unbind
 * later undoes all of that. The two clickable views are also kept here so their listeners can be
 * removed later.
 */
package com.lannevel.poros.pro.activity.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.FlowLayout;
import com.netease.nim.uikit.R;

public class NotificationDetailActivity_ViewBinding implements Unbinder {
  private NotificationDetailActivity target;

  private View deleteView;

  /**
   * The left icon has no field on the activity, so this is its only reference, and unbind needs it
   * to remove the listener.
   */
  private View clickView;

  public NotificationDetailActivity_ViewBinding(final NotificationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the quoted field or method if the id is
    // missing from source, so a layout without one of these views cannot be bound.
    target.iv_anchor_head = Utils.findRequiredViewAsType(source, R.id.iv_anchor_head, "field 'iv_anchor_head'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_notification_detail_title, "field 'tv_title'", TextView.class);
    // The delete view is both a field and a click target, so it is looked up once untyped, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    deleteView = view;
    // Both clickable views share target.onClick through a debouncing listener, and the clicked
    // view is passed on as it is.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_from_nick = Utils.findRequiredViewAsType(source, R.id.tv_from_nick, "field 'tv_from_nick'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.fl_notification_tag = Utils.findRequiredViewAsType(source, R.id.fl_notification_tag, "field 'fl_notification_tag'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationDetailActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws because the first one cleared
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_anchor_head = null;
    target.tv_title = null;
    target.tv_delete = null;
    target.tv_from_nick = null;
    target.tv_time = null;
    target.tv_content = null;
    target.fl_notification_tag = null;

    // The listeners are removed so these views no longer call back into the activity after unbind.
    deleteView.setOnClickListener(null);
    deleteView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
