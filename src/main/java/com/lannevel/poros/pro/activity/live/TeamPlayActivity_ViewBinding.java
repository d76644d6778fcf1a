/*
 * Binds TeamPlayActivity's layout views to its fields and sends clicks on five views to its
 * onClick, then reverses this in unbind. Every lookup is required, so a missing id or a wrong type
 * fails during binding, with a message naming the field or method. Four click targets are also
 * stored as fields of the activity, while iv_close is only wired to onClick. The five clickable
 * views are held here so unbind can remove their listeners after nulling the activity's fields.
 */
package com.lannevel.poros.pro.activity.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class TeamPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeat unbind is detected.
   */
  private TeamPlayActivity target;

  private View llRcvStatusView;

  private View tvInviteFriendView;

  private View tvSetDeeplinkView;

  private View ivSettingView;

  private View clickView;

  public TeamPlayActivity_ViewBinding(final TeamPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View for fields that take one, while findRequiredViewAsType
    // also casts to the given class.
    target.messageActivityBottomLayout = Utils.findRequiredView(source, R.id.ll_message_bottom_layout, "field 'messageActivityBottomLayout'");
    target.iv_interaction_head = Utils.findRequiredViewAsType(source, R.id.iv_interaction_head, "field 'iv_interaction_head'", ImageView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.ll_game_info = Utils.findRequiredView(source, R.id.ll_game_info, "field 'll_game_info'");
    target.tv_game_region = Utils.findRequiredViewAsType(source, R.id.tv_game_region, "field 'tv_game_region'", TextView.class);
    target.rv_interaction = Utils.findRequiredViewAsType(source, R.id.rv_interaction, "field 'rv_interaction'", RecyclerView.class);
    target.ll_manage = Utils.findRequiredView(source, R.id.ll_manage, "field 'll_manage'");
    // Field ll_container is filled from the micro_game_layout id, not from an id with its own
    // name.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.micro_game_layout, "field 'll_container'", ViewGroup.class);
    // A view that needs both a field and a listener is looked up once and reused for both, with
    // castView applying the field's type.
    view = Utils.findRequiredView(source, R.id.ll_rcv_status, "field 'll_rcv_status' and method 'onClick'");
    // Assigned without castView, so this field takes a plain View.
    target.ll_rcv_status = view;
    llRcvStatusView = view;
    // Every listener forwards the clicked view, so onClick must tell the five targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_rcv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_rcv_order_status, "field 'iv_rcv_order_status'", ImageView.class);
    target.tv_rcv_time = Utils.findRequiredViewAsType(source, R.id.tv_rcv_time, "field 'tv_rcv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_friend, "field 'tv_invite_friend' and method 'onClick'");
    target.tv_invite_friend = Utils.castView(view, R.id.tv_invite_friend, "field 'tv_invite_friend'", TextView.class);
    tvInviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_deeplink, "field 'tv_set_deeplink' and method 'onClick'");
    target.tv_set_deeplink = Utils.castView(view, R.id.tv_set_deeplink, "field 'tv_set_deeplink'", TextView.class);
    tvSetDeeplinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_room_type = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tv_room_type'", TextView.class);
    target.tv_current_member = Utils.findRequiredViewAsType(source, R.id.tv_current_member, "field 'tv_current_member'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'onClick'");
    target.iv_setting = Utils.castView(view, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_close has no field in the activity; the message names only the method, and the view is
    // kept in clickView only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamPlayActivity target = this.target;
    // target is cleared before anything else, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageActivityBottomLayout = null;
    target.iv_interaction_head = null;
    target.tv_team_name = null;
    target.ll_game_info = null;
    target.tv_game_region = null;
    target.rv_interaction = null;
    target.ll_manage = null;
    target.ll_container = null;
    target.ll_rcv_status = null;
    target.iv_rcv_order_status = null;
    target.tv_rcv_time = null;
    target.tv_invite_friend = null;
    target.tv_set_deeplink = null;
    target.tv_room_type = null;
    target.tv_current_member = null;
    target.iv_setting = null;

    // Listeners are removed after the fields are nulled, and the five holder fields are then
    // dropped so they hold no views.
    llRcvStatusView.setOnClickListener(null);
    llRcvStatusView = null;
    tvInviteFriendView.setOnClickListener(null);
    tvInviteFriendView = null;
    tvSetDeeplinkView.setOnClickListener(null);
    tvSetDeeplinkView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
