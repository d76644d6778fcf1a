/*
 * Connects SettingsActivity to its layout: looks up seven views by id and assigns them to the
 * activity's fields, then gives five views a click listener that forwards to
 * SettingsActivity.onClick. The constructor needs the layout to be in place already, since each
 * lookup throws if its view is missing or has another type. unbind undoes both steps once, and
 * calling it a second time throws.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SettingsActivity target;

  /**
   * The five click views are kept in fields only so unbind can remove their listeners.
   */
  private View viewLogOut;

  private View viewGotoDebug;

  private View viewGroupInfo;

  private View viewGroupPhoto;

  private View viewAbout;

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.id_setting_image, "field 'iv_user_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.cb_edit_push = Utils.findRequiredViewAsType(source, R.id.cb_edit_push, "field 'cb_edit_push'", CheckBox.class);
    target.invite_all = Utils.findRequiredViewAsType(source, R.id.invite_all, "field 'invite_all'", RadioButton.class);
    target.invite_friend = Utils.findRequiredViewAsType(source, R.id.invite_friend, "field 'invite_friend'", RadioButton.class);
    target.invite_none = Utils.findRequiredViewAsType(source, R.id.invite_none, "field 'invite_none'", RadioButton.class);
    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    // tv_goto_debug is both a field and a click target, so it is looked up once, cast for the
    // field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_goto_debug, "field 'tv_goto_debug' and method 'onClick'");
    target.tv_goto_debug = Utils.castView(view, R.id.tv_goto_debug, "field 'tv_goto_debug'", TextView.class);
    viewGotoDebug = view;
    // Debouncing listeners drop clicks that arrive in quick succession; onClick adds its own
    // double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_out, "method 'onClick'");
    viewLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_photo, "method 'onClick'");
    viewGroupPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_info, "method 'onClick'");
    viewGroupInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Guards against a second unbind, when target and the view fields are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_user_head = null;
    target.tv_name = null;
    target.cb_edit_push = null;
    target.invite_all = null;
    target.invite_friend = null;
    target.invite_none = null;
    target.rg_group = null;
    target.tv_goto_debug = null;

    // Removing the listeners drops the references from the views back to the activity.
    viewGotoDebug.setOnClickListener(null);
    viewGotoDebug = null;
    viewLogOut.setOnClickListener(null);
    viewLogOut = null;
    viewGroupPhoto.setOnClickListener(null);
    viewGroupPhoto = null;
    viewGroupInfo.setOnClickListener(null);
    viewGroupInfo = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
