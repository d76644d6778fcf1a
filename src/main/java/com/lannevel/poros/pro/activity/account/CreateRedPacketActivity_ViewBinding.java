/*
 * Connects CreateRedPacketActivity to its layout. The constructor looks up each annotated view in
 * source and stores it in the activity, and unbind clears them later. findRequiredView and
 * findRequiredViewAsType throw when an id is absent or has the wrong type, so a layout that loses
 * one of these ids fails at bind time. Each listener is a DebouncingOnClickListener that forwards
 * to the activity's single onClick, which then switches on the view id.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

/**
 * Binds the activity's views by id and routes four click targets to onClick. The click views are
 * kept in fields so unbind() can detach their listeners.
 */
public class CreateRedPacketActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means unbind has already run.
   */
  private CreateRedPacketActivity target;

  private View view2131364835;

  private View view2131362947;

  private View view2131363330;

  private View view2131363365;

  public CreateRedPacketActivity_ViewBinding(final CreateRedPacketActivity target, View source) {
    this.target = target;

    View view;
    target.tv_share_packet = Utils.findRequiredViewAsType(source, R.id.tv_share_packet, "field 'tv_share_packet'", TextView.class);
    target.tv_luck_packet = Utils.findRequiredViewAsType(source, R.id.tv_luck_packet, "field 'tv_luck_packet'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.ed_value = Utils.findRequiredViewAsType(source, R.id.ed_value, "field 'ed_value'", EditText.class);
    target.et_word = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'et_word'", EditText.class);
    target.tv_money_count = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tv_money_count'", TextView.class);
    target.tv_value_title = Utils.findRequiredViewAsType(source, R.id.tv_value_title, "field 'tv_value_title'", TextView.class);
    target.tv_count_title = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tv_count_title'", TextView.class);
    target.ll_red_type = Utils.findRequiredView(source, R.id.ll_red_type, "field 'll_red_type'");
    target.ll_count = Utils.findRequiredView(source, R.id.ll_count, "field 'll_count'");
    // tv_send_packet is both a field and a click target, so it is held twice: in the activity for
    // enabling and disabling, and here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send_packet, "field 'tv_send_packet' and method 'onClick'");
    target.tv_send_packet = view;
    view2131364835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // backBtn, ll_luck_packet and ll_share_packet have no activity field. Only their listeners are
    // set, and all of them lead to the same onClick.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view2131362947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_luck_packet, "method 'onClick'");
    view2131363330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_packet, "method 'onClick'");
    view2131363365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateRedPacketActivity target = this.target;
    // A second unbind throws here instead of working on views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null, so it must not run once unbind
    // has run.
    target.tv_share_packet = null;
    target.tv_luck_packet = null;
    target.et_number = null;
    target.ed_value = null;
    target.et_word = null;
    target.tv_money_count = null;
    target.tv_value_title = null;
    target.tv_count_title = null;
    target.ll_red_type = null;
    target.ll_count = null;
    target.tv_send_packet = null;

    // Removing each listener stops clicks from reaching the activity after unbind.
    view2131364835.setOnClickListener(null);
    view2131364835 = null;
    view2131362947.setOnClickListener(null);
    view2131362947 = null;
    view2131363330.setOnClickListener(null);
    view2131363330 = null;
    view2131363365.setOnClickListener(null);
    view2131363365 = null;
  }
}
