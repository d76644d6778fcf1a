/*
 * Links each annotated view field of EvaluateListActivity to the view with the matching id under
 * source, and later clears those references. The constructor keeps the activity as target and
 * assigns every field. unbind drops target first, so a second call finds it null and throws
 * instead of clearing twice.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

public class EvaluateListActivity_ViewBinding implements Unbinder {
  private EvaluateListActivity target;

  public EvaluateListActivity_ViewBinding(EvaluateListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not of the given
    // class, so a layout change fails at binding rather than as a later null.
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PullToRefreshLayout.class);
    target.chHeader = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'chHeader'", CustomHeader.class);
    target.ivInteractionHead = Utils.findRequiredViewAsType(source, R.id.iv_interaction_head, "field 'ivInteractionHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratEvaluateTop = Utils.findRequiredViewAsType(source, R.id.rat_evaluate_top, "field 'ratEvaluateTop'", RatingBar.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAllScoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_score_title, "field 'tvAllScoreTitle'", TextView.class);
    target.tvLikeCardCount = Utils.findRequiredViewAsType(source, R.id.tv_like_card_count, "field 'tvLikeCardCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, and the views are no longer reachable
    // through them.
    target.rvEvaluate = null;
    target.container = null;
    target.chHeader = null;
    target.ivInteractionHead = null;
    target.tvName = null;
    target.ratEvaluateTop = null;
    target.tvNum = null;
    target.tvAllScoreTitle = null;
    target.tvLikeCardCount = null;
  }
}
