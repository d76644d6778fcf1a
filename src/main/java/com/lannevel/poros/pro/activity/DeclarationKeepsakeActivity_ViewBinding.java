/*
 * Binds the ten view fields of DeclarationKeepsakeActivity to the layout and routes clicks on the
 * back arrow and the confirm button to the activity's onClick. The two clickable views are also
 * kept in fields of their own. unbind needs them to detach their listeners as well as to null the
 * activity's fields.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class DeclarationKeepsakeActivity_ViewBinding implements Unbinder {
    private DeclarationKeepsakeActivity target;

    /**
     * Held only so that unbind can remove the click listeners from these views.
     */
    private View ivBackView;
    private View confirmView;

    public DeclarationKeepsakeActivity_ViewBinding(DeclarationKeepsakeActivity target, View source) {
        this.target = target;

        target.target_user_head = Utils.findRequiredViewAsType(source, R.id.target_user_head, "field 'target_user_head'", ImageView.class);
        target.target_user_gift_img = Utils.findRequiredViewAsType(source, R.id.target_user_gift_img, "field 'target_user_gift_img'", ImageView.class);
        target.me_user_head = Utils.findRequiredViewAsType(source, R.id.me_user_head, "field 'me_user_head'", ImageView.class);
        target.me_user_gift_img = Utils.findRequiredViewAsType(source, R.id.me_user_gift_img, "field 'me_user_gift_img'", ImageView.class);
        target.gift_img = Utils.findRequiredViewAsType(source, R.id.gift_img, "field 'gift_img'", ImageView.class);
        target.gift_name = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'gift_name'", TextView.class);
        target.gift_price = Utils.findRequiredViewAsType(source, R.id.gift_price, "field 'gift_price'", TextView.class);
        View view;
        // Clickable views are first found as plain views and then cast, so the same view serves
        // both the field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // The debouncing listener filters rapid repeat taps before forwarding. Both views call the
        // same onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.title_desc = Utils.findRequiredViewAsType(source, R.id.title_desc, "field 'title_desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cp_declaration_comfirm_tv, "field 'cp_declaration_comfirm_tv' and method 'onClick'");
        target.cp_declaration_comfirm_tv = Utils.castView(view, R.id.cp_declaration_comfirm_tv, "field 'cp_declaration_comfirm_tv'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        DeclarationKeepsakeActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.target_user_head = null;
        target.target_user_gift_img = null;
        target.me_user_head = null;
        target.me_user_gift_img = null;
        target.gift_img = null;
        target.gift_name = null;
        target.gift_price = null;
        target.iv_back = null;
        target.title_desc = null;
        target.cp_declaration_comfirm_tv = null;

        // Removing the listeners stops later taps from reaching an activity whose view fields are
        // now null.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
