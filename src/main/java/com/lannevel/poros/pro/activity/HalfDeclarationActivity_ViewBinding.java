/*
 * Generated ButterKnife binding that finds each required view of HalfDeclarationActivity by id,
 * casts it and stores it in the activity's field. Taps on the back and next buttons are routed to
 * the activity's onClick through debouncing listeners. The clicked views are also kept here, so
 * unbind can detach their listeners after clearing the fields. unbind works once; a second call
 * throws.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class HalfDeclarationActivity_ViewBinding implements Unbinder {
  private HalfDeclarationActivity target;

  private View ivBackView;

  /**
   * Kept only for unbind: declaration_next is clickable but has no field in the activity.
   */
  private View writeOathView;

  public HalfDeclarationActivity_ViewBinding(final HalfDeclarationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.target_declaration_iv = Utils.findRequiredViewAsType(source,
        R.id.target_declaration_iv, "field 'target_declaration_iv'", ImageView.class);
    target.target_declaration_head = Utils.findRequiredViewAsType(source,
        R.id.target_declaration_head, "field 'target_declaration_head'", ImageView.class);
    target.target_user_name = Utils.findRequiredViewAsType(source,
        R.id.target_user_name, "field 'target_user_name'", TextView.class);
    target.target_declaration_desc = Utils.findRequiredViewAsType(source,
        R.id.target_declaration_desc, "field 'target_declaration_desc'", TextView.class);
    target.level_desc = Utils.findRequiredViewAsType(source,
        R.id.level_desc, "field 'level_desc'", TextView.class);
    target.target_user_gift_img = Utils.findRequiredViewAsType(source,
        R.id.target_user_gift_img, "field 'target_user_gift_img'", ImageView.class);
    // The next button is looked up only for its click, and it shares onClick with the back button;
    // onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.declaration_next, "method 'onClick'");
    writeOathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HalfDeclarationActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_back = null;
    target.target_declaration_iv = null;
    target.target_declaration_head = null;
    target.target_user_name = null;
    target.target_declaration_desc = null;
    target.level_desc = null;
    target.target_user_gift_img = null;

    // Removing the listeners drops the closures that hold the activity, after its view fields have
    // been cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    writeOathView.setOnClickListener(null);
    writeOathView = null;
  }
}
