/*
 * Connects GiftRankActivity's view fields to its layout and sends clicks on the help and close
 * views to the activity's onClick. The constructor looks up each required view in source and
 * assigns it to the matching field on target. It also keeps the two clickable views so that unbind
 * can detach their listeners. unbind nulls every field and can run only once.
 */
package com.lannevel.poros.pro.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class GiftRankActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private GiftRankActivity target;

  /**
   * Holds the help view so unbind can remove its click listener.
   */
  private View view7f0a03ae;

  /**
   * Holds the close view, which has no field on the activity, so unbind can remove its listener.
   */
  private View view7f0a0483;

  public GiftRankActivity_ViewBinding(final GiftRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onClick'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", TextView.class);
    view7f0a03ae = view;
    // A debouncing listener drops clicks that arrive right after another one, before onClick
    // applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.no_head_iv = Utils.findRequiredView(source, R.id.no_head_iv, "field 'no_head_iv'");
    target.head_border = Utils.findRequiredView(source, R.id.head_border, "field 'head_border'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.gift_rank_rv = Utils.findRequiredViewAsType(source, R.id.gift_rank_rv, "field 'gift_rank_rv'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    // The close view is wired only for clicks and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view7f0a0483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftRankActivity target = this.target;
    // Guards against a second unbind, since target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.help = null;
    target.head_iv = null;
    target.no_head_iv = null;
    target.head_border = null;
    target.name = null;
    target.gift_rank_rv = null;
    target.empty = null;

    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
    view7f0a0483.setOnClickListener(null);
    view7f0a0483 = null;
  }
}
