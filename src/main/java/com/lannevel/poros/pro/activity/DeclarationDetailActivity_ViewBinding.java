/*
 * Connects the fourteen view fields of DeclarationDetailActivity to the inflated layout and clears
 * them again. The constructor resolves each id in the source view and assigns it to the matching
 * field. unbind nulls the same fields, so the activity holds no views afterwards. No click
 * listeners are attached here, because the activity sets its own in onInitView.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class DeclarationDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It becomes null after unbind, which marks the binding
     * as spent.
     */
    private DeclarationDetailActivity target;

    public DeclarationDetailActivity_ViewBinding(DeclarationDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view has another type. A layout mismatch therefore shows up at bind time rather than as
        // a null later on.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.target_declaration_iv = Utils.findRequiredViewAsType(source, R.id.target_declaration_iv, "field 'target_declaration_iv'", ImageView.class);
        target.target_declaration_head = Utils.findRequiredViewAsType(source, R.id.target_declaration_head, "field 'target_declaration_head'", ImageView.class);
        target.target_user_name = Utils.findRequiredViewAsType(source, R.id.target_user_name, "field 'target_user_name'", TextView.class);
        target.target_declaration_desc = Utils.findRequiredViewAsType(source, R.id.target_declaration_desc, "field 'target_declaration_desc'", TextView.class);
        target.me_user_head = Utils.findRequiredViewAsType(source, R.id.me_user_head, "field 'me_user_head'", ImageView.class);
        target.me_user_gift_img = Utils.findRequiredViewAsType(source, R.id.me_user_gift_img, "field 'me_user_gift_img'", ImageView.class);
        target.me_user_name = Utils.findRequiredViewAsType(source, R.id.me_user_name, "field 'me_user_name'", TextView.class);
        target.me_declaration_desc = Utils.findRequiredViewAsType(source, R.id.me_declaration_desc, "field 'me_declaration_desc'", TextView.class);
        target.me_user_content_ll = Utils.findRequiredViewAsType(source, R.id.me_user_content_ll, "field 'me_user_content_ll'", RelativeLayout.class);
        target.me_user_empty_ll = Utils.findRequiredViewAsType(source, R.id.me_user_empty_ll, "field 'me_user_empty_ll'", RelativeLayout.class);
        target.target_user_content_ll = Utils.findRequiredViewAsType(source, R.id.target_user_content_ll, "field 'target_user_content_ll'", RelativeLayout.class);
        target.target_user_empty_ll = Utils.findRequiredViewAsType(source, R.id.target_user_empty_ll, "field 'target_user_empty_ll'", RelativeLayout.class);
        target.cp_declaration_comfirm_tv = Utils.findRequiredViewAsType(source, R.id.cp_declaration_comfirm_tv, "field 'cp_declaration_comfirm_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        DeclarationDetailActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, replies that still reach the activity find these fields null.
        target.iv_back = null;
        target.target_declaration_iv = null;
        target.target_declaration_head = null;
        target.target_user_name = null;
        target.target_declaration_desc = null;
        target.me_user_head = null;
        target.me_user_gift_img = null;
        target.me_user_name = null;
        target.me_declaration_desc = null;
        target.me_user_content_ll = null;
        target.me_user_empty_ll = null;
        target.target_user_content_ll = null;
        target.target_user_empty_ll = null;
        target.cp_declaration_comfirm_tv = null;
    }
}
