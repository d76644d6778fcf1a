/*
 * Binds the leader profile screen's views from a root view into the activity's fields, and sends
 * clicks on four of them to the activity's single onClick. The constructor looks up each id under
 * source and casts it to the field's type; ButterKnife's Utils throws if a required view is
 * missing or has the wrong type. The four clickable views are also kept in this object's own
 * fields, because unbind nulls the activity's fields first and still has to detach their
 * listeners. unbind is meant to run once after construction; a second call throws.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.widgets.ObservableScrollView;

public class OtherLeaderInfoActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; unbind treats null here as its sign that
     * bindings were already cleared.
     */
    private OtherLeaderInfoActivity target;

    /**
     * A second reference to the back view, kept apart from target.iv_back so its listener can
     * still be removed after unbind has nulled the activity field.
     */
    private View backView;

    /**
     * Held for the same reason as backView: it outlives the nulling of target.iv_interaction_head
     * inside unbind.
     */
    private View interactionHeadView;

    /**
     * Held so unbind can detach the add-friend listener after target.ll_leader_add_friend is
     * cleared.
     */
    private View addFriendView;

    /**
     * Held so unbind can detach the chat listener after target.ll_leader_chat is cleared.
     */
    private View chatView;

    /**
     * The quoted description passed with each lookup only goes into the exception message when
     * that view is missing or mistyped; it does not change what gets bound.
     */
    public OtherLeaderInfoActivity_ViewBinding(final OtherLeaderInfoActivity target, View source) {
        this.target = target;
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'll_title_layout'", LinearLayout.class);
        target.iv_leader_header_bg = Utils.findRequiredViewAsType(source, R.id.iv_leader_header_bg, "field 'iv_leader_header_bg'", ImageView.class);
        target.osv_scroll_view = Utils.findRequiredViewAsType(source, R.id.osv_scroll_view, "field 'osv_scroll_view'", ObservableScrollView.class);
        // Uses findRequiredView and then castView instead of findRequiredViewAsType, because the
        // untyped View is also needed to store in backView and to attach the listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.backView = view;
        // DebouncingOnClickListener drops a click that comes right after one it has just handled,
        // so a double tap reaches target.onClick once. Each of the four listeners passes the
        // clicked view along, so the activity tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_leader_title = Utils.findRequiredViewAsType(source, R.id.tv_leader_title, "field 'tv_leader_title'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_interaction_head, "field 'iv_interaction_head' and method 'onClick'");
        target.iv_interaction_head = Utils.castView(view2, R.id.iv_interaction_head, "field 'iv_interaction_head'", ImageView.class);
        this.interactionHeadView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_leader_name = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'tv_leader_name'", TextView.class);
        target.tv_leader_id = Utils.findRequiredViewAsType(source, R.id.tv_leader_id, "field 'tv_leader_id'", TextView.class);
        target.iv_leader_level = Utils.findRequiredViewAsType(source, R.id.iv_leader_level, "field 'iv_leader_level'", ImageView.class);
        target.tv_leader_game_region = Utils.findRequiredViewAsType(source, R.id.tv_leader_game_region, "field 'tv_leader_game_region'", TextView.class);
        target.rb_leader_evaluate_top = Utils.findRequiredViewAsType(source, R.id.rb_leader_evaluate_top, "field 'rb_leader_evaluate_top'", RatingBar.class);
        target.tv_leader_eval_num = Utils.findRequiredViewAsType(source, R.id.tv_leader_eval_num, "field 'tv_leader_eval_num'", TextView.class);
        target.fl_leader_tag = Utils.findRequiredViewAsType(source, R.id.fl_leader_tag, "field 'fl_leader_tag'", FlowLayout.class);
        target.tv_leader_desc = Utils.findRequiredViewAsType(source, R.id.tv_leader_desc, "field 'tv_leader_desc'", TextView.class);
        target.rv_pics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rv_pics'", RecyclerView.class);
        // Same pattern as iv_back: bound as a LinearLayout field, stored in addFriendView, then
        // given a debounced listener.
        View view3 = Utils.findRequiredView(source, R.id.ll_leader_add_friend, "field 'll_leader_add_friend' and method 'onClick'");
        target.ll_leader_add_friend = Utils.castView(view3, R.id.ll_leader_add_friend, "field 'll_leader_add_friend'", LinearLayout.class);
        this.addFriendView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ll_leader_chat, "field 'll_leader_chat' and method 'onClick'");
        target.ll_leader_chat = Utils.castView(view4, R.id.ll_leader_chat, "field 'll_leader_chat'", LinearLayout.class);
        this.chatView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_newbie_leader = Utils.findRequiredViewAsType(source, R.id.iv_newbie_leader, "field 'iv_newbie_leader'", ImageView.class);
        target.tv_union_name = Utils.findRequiredViewAsType(source, R.id.tv_union_name, "field 'tv_union_name'", TextView.class);
        target.ll_leader_game = Utils.findRequiredViewAsType(source, R.id.ll_leader_game, "field 'll_leader_game'", LinearLayout.class);
        target.tv_leader_game_seat = Utils.findRequiredViewAsType(source, R.id.tv_leader_game_seat, "field 'tv_leader_game_seat'", TextView.class);
        target.tv_leader_tag_seat = Utils.findRequiredViewAsType(source, R.id.tv_leader_tag_seat, "field 'tv_leader_tag_seat'", TextView.class);
        target.tv_leader_desc_seat = Utils.findRequiredViewAsType(source, R.id.tv_leader_desc_seat, "field 'tv_leader_desc_seat'", TextView.class);
        target.tv_leader_pics_seat = Utils.findRequiredViewAsType(source, R.id.tv_leader_pics_seat, "field 'tv_leader_pics_seat'", TextView.class);
    }

    /**
     * Nulls every activity field the constructor filled, then removes the four listeners. After
     * that the activity holds no views, and the views no longer reach the activity through the
     * anonymous listeners.
     */
    @Override
    public void unbind() {
        OtherLeaderInfoActivity target = this.target;
        if (target != null) {
            // Cleared first so that any later call finds null and falls through to the exception.
            this.target = null;
            target.rl_content = null;
            target.ll_title_layout = null;
            target.iv_leader_header_bg = null;
            target.osv_scroll_view = null;
            target.iv_back = null;
            target.tv_leader_title = null;
            target.iv_interaction_head = null;
            target.tv_leader_name = null;
            target.tv_leader_id = null;
            target.iv_leader_level = null;
            target.tv_leader_game_region = null;
            target.rb_leader_evaluate_top = null;
            target.tv_leader_eval_num = null;
            target.fl_leader_tag = null;
            target.tv_leader_desc = null;
            target.rv_pics = null;
            target.ll_leader_add_friend = null;
            target.ll_leader_chat = null;
            target.iv_newbie_leader = null;
            target.tv_union_name = null;
            target.ll_leader_game = null;
            target.tv_leader_game_seat = null;
            target.tv_leader_tag_seat = null;
            target.tv_leader_desc_seat = null;
            target.tv_leader_pics_seat = null;
            // The stored View references are used because target.iv_back and the other clickable
            // fields are already null at this point.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.interactionHeadView.setOnClickListener(null);
            this.interactionHeadView = null;
            this.addFriendView.setOnClickListener(null);
            this.addFriendView = null;
            this.chatView.setOnClickListener(null);
            this.chatView = null;
            return;
        }
        // Reached on a repeated unbind, since the first call sets target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
