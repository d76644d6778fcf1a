/*
 * Generated ButterKnife binding that assigns MainActivity's view pager, tab layout, voicing text,
 * network error view, tab background and unread counter from the layout. Taps on tv_voicing are
 * routed to the activity's onClick. unbind nulls those fields and removes the tap listener, and
 * throws if it is called twice.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tvVoicingView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    // tv_voicing is the only view here that gets a click listener; the lookup fails with an error
    // naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_voicing, "field 'tv_voicing' and method 'onClick'");
    target.tv_voicing = Utils.castView(view, R.id.tv_voicing, "field 'tv_voicing'", TextView.class);
    tvVoicingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The network error view is bound as a plain View with no cast, so any view type in the layout
    // is accepted.
    target.view_neterror = Utils.findRequiredView(source, R.id.view_neterror, "field 'view_neterror'");
    target.rl_tab_bg = Utils.findRequiredViewAsType(source, R.id.rl_tab_bg, "field 'rl_tab_bg'", ConstraintLayout.class);
    target.unread_tv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'unread_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) {
      // A null target means unbind has already run.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPager = null;
    target.tab_layout = null;
    target.tv_voicing = null;
    target.view_neterror = null;
    target.rl_tab_bg = null;
    target.unread_tv = null;

    // tvVoicingView is kept only so its listener, which holds the activity, can be removed here.
    tvVoicingView.setOnClickListener(null);
    tvVoicingView = null;
  }
}
