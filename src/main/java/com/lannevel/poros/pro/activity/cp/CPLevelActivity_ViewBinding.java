/*
 * Binds CPLevelActivity's annotated view fields by looking up each id in the given root view, and
 * clears them again on unbind. No click listeners are installed. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.lannevel.poros.pro.activity.cp;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bun.miitmdid.R;

public class CPLevelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a repeated call.
   */
  private CPLevelActivity target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested type,
   * and the description string names the field in that error, so a layout mismatch fails at bind
   * time.
   */
  public CPLevelActivity_ViewBinding(CPLevelActivity target, View source) {
    this.target = target;

    // Both ViewStubs are bound here and the activity later inflates one of them; after that the
    // stub is no longer in the view tree, but this field still refers to it.
    target.contentTestLayout = Utils.findRequiredViewAsType(source, R.id.content_test_layout, "field 'contentTestLayout'", ViewStub.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", ViewStub.class);
    target.other_head_iv = Utils.findRequiredViewAsType(source, R.id.other_head_iv, "field 'other_head_iv'", ImageView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.current_level_iv = Utils.findRequiredViewAsType(source, R.id.current_level_iv, "field 'current_level_iv'", ImageView.class);
    target.next_level_iv = Utils.findRequiredViewAsType(source, R.id.next_level_iv, "field 'next_level_iv'", ImageView.class);
    target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.current_level = Utils.findRequiredViewAsType(source, R.id.current_level, "field 'current_level'", TextView.class);
    target.next_level = Utils.findRequiredViewAsType(source, R.id.next_level, "field 'next_level'", TextView.class);
    target.level_tip_tv = Utils.findRequiredViewAsType(source, R.id.level_tip_tv, "field 'level_tip_tv'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", ConstraintLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ImageView.class);
    target.tv_gift_box_tip = Utils.findRequiredViewAsType(source, R.id.tv_gift_box_tip, "field 'tv_gift_box_tip'", TextView.class);
    target.group_gift_box_tip = Utils.findRequiredViewAsType(source, R.id.group_gift_box_tip, "field 'group_gift_box_tip'", Group.class);
  }

  @Override
  public void unbind() {
    CPLevelActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws instead of
    // running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds its views after unbind.
    target.contentTestLayout = null;
    target.contentLayout = null;
    target.other_head_iv = null;
    target.head_iv = null;
    target.current_level_iv = null;
    target.next_level_iv = null;
    target.level_tv = null;
    target.progress_bar = null;
    target.current_level = null;
    target.next_level = null;
    target.level_tip_tv = null;
    target.top = null;
    target.bar = null;
    target.tv_gift_box_tip = null;
    target.group_gift_box_tip = null;
  }
}
