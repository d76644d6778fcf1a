/*
 * Looks up the three required views of LikeCardHistoryActivity in source and assigns them to its
 * fields, throwing if any is missing. unbind nulls those fields and throws if it is called a
 * second time.
 */
package com.lannevel.poros.pro.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public class LikeCardHistoryActivity_ViewBinding implements Unbinder {
  private LikeCardHistoryActivity target;

  public LikeCardHistoryActivity_ViewBinding(LikeCardHistoryActivity target, View source) {
    this.target = target;

    target.rv_like_card = Utils.findRequiredViewAsType(source, R.id.rv_like_card, "field 'rv_like_card'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
    target.tv_my_like_card_count = Utils.findRequiredViewAsType(source, R.id.tv_my_like_card_count, "field 'tv_my_like_card_count'", TextView.class);
  }

  @Override
  public void unbind() {
    LikeCardHistoryActivity target = this.target;
    // target was nulled by the first unbind, so calling unbind again ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_like_card = null;
    target.container = null;
    target.tv_my_like_card_count = null;
  }
}
