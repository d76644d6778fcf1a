/*
 * Looks up the red packet detail views under the given root and assigns them to the activity's
 * fields. It also hooks clicks on tv_title1 to the activity's onClick, which finishes the screen.
 * unbind nulls those fields and removes the listener, and it throws if called a second time.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class RedPacketDetailActivity_ViewBinding implements Unbinder {

    private RedPacketDetailActivity target;

    /**
     * The tv_title1 view, kept here so unbind can remove its listener after target.tv_title1 has
     * been nulled.
     */
    private View titleView;

    public RedPacketDetailActivity_ViewBinding(final RedPacketDetailActivity target, View view) {
        this.target = target;
        target.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_yuan = Utils.findRequiredViewAsType(view, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Looked up untyped so the same View can be cast into tv_title1, stored in titleView and
        // given the debounced listener.
        View view2 = Utils.findRequiredView(view, R.id.tv_title1, "field 'tv_title1' and method 'onClick'");
        target.tv_title1 = Utils.castView(view2, R.id.tv_title1, "field 'tv_title1'", TextView.class);
        this.titleView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_red_desc = Utils.findRequiredViewAsType(view, R.id.tv_red_desc, "field 'tv_red_desc'", TextView.class);
        target.iv_send_head = Utils.findRequiredViewAsType(view, R.id.iv_send_head, "field 'iv_send_head'", ImageView.class);
        target.rv_rcvs = Utils.findRequiredViewAsType(view, R.id.rv_rcvs, "field 'rv_rcvs'", RecyclerView.class);
        // Bound as a plain View, so no cast to a subtype is made.
        target.ll_empty_open_packet = Utils.findRequiredView(view, R.id.ll_empty_open_packet, "field 'll_empty_open_packet'");
    }

    @Override
    public void unbind() {
        RedPacketDetailActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_money = null;
            target.tv_desc = null;
            target.tv_yuan = null;
            target.tv_title = null;
            target.tv_title1 = null;
            target.tv_red_desc = null;
            target.iv_send_head = null;
            target.rv_rcvs = null;
            target.ll_empty_open_packet = null;
            // Uses titleView because target.tv_title1 was nulled just above.
            this.titleView.setOnClickListener(null);
            this.titleView = null;
            return;
        }
        // Only reached on a second unbind, since the first call sets target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
