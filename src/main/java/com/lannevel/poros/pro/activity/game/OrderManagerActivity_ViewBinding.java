/*
 * Looks up each of the activity's views in the given root and assigns it to the matching activity
 * field; the lookup fails if an id is missing or has the wrong type. The start-order view also
 * gets a debouncing click listener that forwards to the activity's onClick. unbind undoes this
 * once: it nulls every bound field and removes the listener, and a second call throws.
 */
package com.lannevel.poros.pro.activity.game;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class OrderManagerActivity_ViewBinding implements Unbinder {
    private OrderManagerActivity target;

    public OrderManagerActivity_ViewBinding(OrderManagerActivity target, View source) {
        this.target = target;

        target.ll_order_nick_name = Utils.findRequiredViewAsType(source, R.id.ll_order_nick_name, "field 'll_order_nick_name'", LinearLayout.class);
        target.ll_order_game_zone = Utils.findRequiredViewAsType(source, R.id.ll_order_game_zone, "field 'll_order_game_zone'", LinearLayout.class);
        target.tvOrderNicknameLog = Utils.findRequiredViewAsType(source, R.id.tv_order_nickname_log, "field 'tvOrderNicknameLog'", TextView.class);
        target.etOrderRoomNickname = Utils.findRequiredViewAsType(source, R.id.et_order_room_nickname, "field 'etOrderRoomNickname'", EditText.class);
        target.orderWxchat = Utils.findRequiredViewAsType(source, R.id.order_wxchat, "field 'orderWxchat'", RadioButton.class);
        target.orderQq = Utils.findRequiredViewAsType(source, R.id.order_qq, "field 'orderQq'", RadioButton.class);
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
        // Found without a type first because the same view is also kept for the listener; castView
        // then assigns it, typed, to tvStartRcvOrder.
        View startOrderView = Utils.findRequiredView(source, R.id.tv_start_rcv_order, "field 'tvStartRcvOrder' and method 'onClick'");
        target.tvStartRcvOrder = Utils.castView(startOrderView, R.id.tv_start_rcv_order, "field 'tvStartRcvOrder'", TextView.class);
        // Kept so unbind can detach the click listener.
        this.startOrderView = startOrderView;
        startOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tv_order_nickname_count = Utils.findRequiredViewAsType(source, R.id.tv_order_nickname_count, "field 'tv_order_nickname_count'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderManagerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind hits the
        // IllegalStateException above.
        this.target = null;

        target.ll_order_nick_name = null;
        target.ll_order_game_zone = null;
        target.tvOrderNicknameLog = null;
        target.etOrderRoomNickname = null;
        target.orderWxchat = null;
        target.orderQq = null;
        target.rgGroup = null;
        target.tvStartRcvOrder = null;
        target.tv_order_nickname_count = null;

        this.startOrderView.setOnClickListener(null);
        this.startOrderView = null;
    }

    /**
     * Start-order view that holds the click listener; null after unbind.
     */
    private View startOrderView;
}
