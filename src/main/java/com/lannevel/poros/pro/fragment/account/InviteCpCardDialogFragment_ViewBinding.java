/*
 * Binds the six view fields of InviteCpCardDialogFragment from an inflated view and clears them
 * again on unbind.
 */
package com.lannevel.poros.pro.fragment.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class InviteCpCardDialogFragment_ViewBinding implements Unbinder {
    private InviteCpCardDialogFragment target;

    /**
     * Each lookup throws if the id is absent from source or the view has a different type, so a
     * layout change that drops one of these ids fails here.
     */
    public InviteCpCardDialogFragment_ViewBinding(InviteCpCardDialogFragment target, View source) {
        this.target = target;

        target.superCpCard = Utils.findRequiredViewAsType(source, R.id.super_cp_card, "field 'superCpCard'", ImageView.class);
        target.giftKeyNum = Utils.findRequiredViewAsType(source, R.id.gift_key_num, "field 'giftKeyNum'", TextView.class);
        target.rvCpDays = Utils.findRequiredViewAsType(source, R.id.rv_cp_days, "field 'rvCpDays'", RecyclerView.class);
        target.cpCardPrice = Utils.findRequiredViewAsType(source, R.id.card_price, "field 'cpCardPrice'", TextView.class);
        target.coinCount = Utils.findRequiredViewAsType(source, R.id.coin_count, "field 'coinCount'", TextView.class);
        target.inviteTobeSuperCp = Utils.findRequiredViewAsType(source, R.id.invite_to_be_super_cp, "field 'inviteTobeSuperCp'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteCpCardDialogFragment target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so code touching them later must check
        // for null.
        target.superCpCard = null;
        target.giftKeyNum = null;
        target.rvCpDays = null;
        target.cpCardPrice = null;
        target.coinCount = null;
        target.inviteTobeSuperCp = null;


    }

}
