/*
 * Binds the views of MineFragment's layout to its fields and routes taps on many of them to its
 * single onClick method, in the ButterKnife binding pattern. The constructor runs once per
 * inflated layout. For each id it looks the view up under source, checks its type and writes it
 * into the fragment. For clickable ids it also installs a DebouncingOnClickListener that forwards
 * to target.onClick(v) and keeps the view in a field here. unbind may be called once; afterwards
 * the fragment's bound fields are null and every stored view has its click listener removed.
 */
package com.lannevel.poros.pro.fragment.index;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.CustomMineItemView;
import com.lannevel.poros.pro.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MineFragment target;

  /**
   * Clickable views are held here as well as in the fragment because unbind nulls the fragment's
   * fields first and still needs each view afterwards to remove its listener.
   */
  private View manageGameView;

  private View manageVideoView;

  private View apprenticeView;

  private View cpLiveView;

  private View applyAnchorView;

  private View walletView;

  private View accountView;

  private View autoSendMsgView;

  private View unionLeaderView;

  private View giftRankCenterView;

  private View dynamicView;

  private View matchView;

  /**
   * These four views have no field in the fragment, only a click binding, so these fields are the
   * only references through which unbind can clear their listeners.
   */
  private View clickView3903;

  private View clickView3865;

  private View clickView3913;

  private View clickView3871;

  /**
   * source is the root that every id is searched under. Each findRequired call throws if the id is
   * absent, and castView throws if the view has the wrong type. The quoted description names the
   * field or method in that exception message, so a layout missing any of these ids fails here
   * instead of leaving a null field.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.osv_scroll_view = Utils.findRequiredViewAsType(source, R.id.osv_scroll_view, "field 'osv_scroll_view'", NestedScrollView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_charm = Utils.findRequiredViewAsType(source, R.id.tv_user_charm, "field 'tv_user_charm'", TextView.class);
    target.tv_accid = Utils.findRequiredViewAsType(source, R.id.tv_accid, "field 'tv_accid'", TextView.class);
    // view is reused for every clickable id. It holds the lookup just long enough to cast it into
    // the fragment, store it in a field here and attach the listener.
    View view;
    // Looked up as a plain View and then cast, instead of through findRequiredViewAsType, because
    // the same object also needs the listener. castView throws if the layout declares something
    // other than CustomMineItemView.
    view = Utils.findRequiredView(source, R.id.rl_manage_game, "field 'rl_manage_game' and method 'onClick'");
    target.rl_manage_game = Utils.castView(view, R.id.rl_manage_game, "field 'rl_manage_game'", CustomMineItemView.class);
    manageGameView = view;
    // DebouncingOnClickListener drops a click on any debounced view that arrives before the main
    // thread has finished with the previous one, so a fast double tap calls onClick once. Every
    // binding forwards to the same target.onClick, which has to tell the rows apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_manage_video, "field 'rl_manage_video' and method 'onClick'");
    target.rl_manage_video = Utils.castView(view, R.id.rl_manage_video, "field 'rl_manage_video'", CustomMineItemView.class);
    manageVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_apprentice, "field 'rl_apprentice' and method 'onClick'");
    target.rl_apprentice = Utils.castView(view, R.id.rl_apprentice, "field 'rl_apprentice'", CustomMineItemView.class);
    apprenticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cp_live, "field 'rl_cp_live' and method 'onClick'");
    target.rl_cp_live = Utils.castView(view, R.id.rl_cp_live, "field 'rl_cp_live'", CustomMineItemView.class);
    cpLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_apply_anchor, "field 'rl_apply_anchor' and method 'onClick'");
    target.rl_apply_anchor = Utils.castView(view, R.id.rl_apply_anchor, "field 'rl_apply_anchor'", CustomMineItemView.class);
    applyAnchorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet, "field 'rl_wallet' and method 'onClick'");
    target.rl_wallet = Utils.castView(view, R.id.rl_wallet, "field 'rl_wallet'", CustomMineItemView.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These account views are bound for display only; of this group, only ll_account below gets a
    // click binding.
    target.account_tv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'account_tv'", TextView.class);
    target.account_can = Utils.findRequiredViewAsType(source, R.id.account_can, "field 'account_can'", TextView.class);
    target.account_can_group = Utils.findRequiredViewAsType(source, R.id.account_can_group, "field 'account_can_group'", Group.class);
    // Stored as a plain View with no cast, so any view type carrying this id is accepted.
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'll_account' and method 'onClick'");
    target.ll_account = view;
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_rcv_order = Utils.findRequiredViewAsType(source, R.id.tv_rcv_order, "field 'tv_rcv_order'", TextView.class);
    // Bound with no listener and no type check.
    target.rl_rcv_order = Utils.findRequiredView(source, R.id.rl_rcv_order, "field 'rl_rcv_order'");
    view = Utils.findRequiredView(source, R.id.rl_auto_send_msg, "field 'rl_auto_send_msg' and method 'onClick'");
    // Unlike the neighbouring rows, this one must be a RelativeLayout rather than a
    // CustomMineItemView, or castView throws.
    target.rl_auto_send_msg = Utils.castView(view, R.id.rl_auto_send_msg, "field 'rl_auto_send_msg'", RelativeLayout.class);
    autoSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_union_leader, "field 'rl_union_leader' and method 'onClick'");
    target.rl_union_leader = Utils.castView(view, R.id.rl_union_leader, "field 'rl_union_leader'", CustomMineItemView.class);
    unionLeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cb_edit_order = Utils.findRequiredViewAsType(source, R.id.cb_edit_order, "field 'cb_edit_order'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.gift_rank_center, "field 'gift_rank_center' and method 'onClick'");
    target.gift_rank_center = Utils.castView(view, R.id.gift_rank_center, "field 'gift_rank_center'", CustomMineItemView.class);
    giftRankCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic, "field 'rl_dynamic' and method 'onClick'");
    target.rl_dynamic = Utils.castView(view, R.id.rl_dynamic, "field 'rl_dynamic'", CustomMineItemView.class);
    dynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_video_match gets no listener; the clickable view bound in this group is tv_match.
    target.rl_video_match = Utils.findRequiredViewAsType(source, R.id.rl_video_match, "field 'rl_video_match'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_match, "field 'tv_match' and method 'onClick'");
    target.tv_match = Utils.castView(view, R.id.tv_match, "field 'tv_match'", TextView.class);
    matchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no listener.
    target.rl_audio_fast_match = Utils.findRequiredView(source, R.id.rl_audio_fast_match, "field 'rl_audio_fast_match'");
    target.tv_audio_tip = Utils.findRequiredViewAsType(source, R.id.tv_audio_tip, "field 'tv_audio_tip'", TextView.class);
    // Bound for clicks only: the description names just the method, and the fragment has no field
    // for these four ids.
    view = Utils.findRequiredView(source, R.id.mine_user_center, "method 'onClick'");
    clickView3903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_makeup, "method 'onClick'");
    clickView3865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_settings, "method 'onClick'");
    clickView3913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_feedback, "method 'onClick'");
    clickView3871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Copies target to a local and clears the field before doing anything else, so a repeated call
   * hits the null check and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view references lets the old view hierarchy be collected while the
    // fragment object lives on. Fragment code that runs after unbind sees null in these fields.
    target.osv_scroll_view = null;
    target.iv_user_head = null;
    target.tv_user_name = null;
    target.tv_user_charm = null;
    target.tv_accid = null;
    target.rl_manage_game = null;
    target.rl_manage_video = null;
    target.rl_apprentice = null;
    target.rl_cp_live = null;
    target.rl_apply_anchor = null;
    target.rl_wallet = null;
    target.account_tv = null;
    target.account_can = null;
    target.account_can_group = null;
    target.ll_account = null;
    target.tv_rcv_order = null;
    target.rl_rcv_order = null;
    target.rl_auto_send_msg = null;
    target.rl_union_leader = null;
    target.cb_edit_order = null;
    target.gift_rank_center = null;
    target.rl_dynamic = null;
    target.rl_video_match = null;
    target.tv_match = null;
    target.rl_audio_fast_match = null;
    target.tv_audio_tip = null;

    // Each anonymous listener captured target as a final parameter, so removing it stops these
    // views from keeping the fragment reachable.
    manageGameView.setOnClickListener(null);
    manageGameView = null;
    manageVideoView.setOnClickListener(null);
    manageVideoView = null;
    apprenticeView.setOnClickListener(null);
    apprenticeView = null;
    cpLiveView.setOnClickListener(null);
    cpLiveView = null;
    applyAnchorView.setOnClickListener(null);
    applyAnchorView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    autoSendMsgView.setOnClickListener(null);
    autoSendMsgView = null;
    unionLeaderView.setOnClickListener(null);
    unionLeaderView = null;
    giftRankCenterView.setOnClickListener(null);
    giftRankCenterView = null;
    dynamicView.setOnClickListener(null);
    dynamicView = null;
    matchView.setOnClickListener(null);
    matchView = null;
    clickView3903.setOnClickListener(null);
    clickView3903 = null;
    clickView3865.setOnClickListener(null);
    clickView3865 = null;
    clickView3913.setOnClickListener(null);
    clickView3913 = null;
    clickView3871.setOnClickListener(null);
    clickView3871 = null;
  }
}
