package com.lannevel.poros.pro.fragment.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds six views by id. Every lookup is required, so a layout missing any of them fails when this
 * object is constructed.
 */
public class InviteCpCardDialogFragment_ViewBinding implements Unbinder {
    private InviteCpCardDialogFragment target;

    public InviteCpCardDialogFragment_ViewBinding(InviteCpCardDialogFragment target, View source) {
        this.target = target;

        target.superCpCard = Utils.findRequiredViewAsType(source, 2131364170, "field 'superCpCard'", ImageView.class);
        target.giftKeyNum = Utils.findRequiredViewAsType(source, 2131362668, "field 'giftKeyNum'", TextView.class);
        target.rvCpDays = Utils.findRequiredViewAsType(source, 2131363972, "field 'rvCpDays'", RecyclerView.class);
        target.cpCardPrice = Utils.findRequiredViewAsType(source, 2131362127, "field 'cpCardPrice'", TextView.class);
        target.coinCount = Utils.findRequiredViewAsType(source, 2131362234, "field 'coinCount'", TextView.class);
        target.inviteTobeSuperCp = Utils.findRequiredViewAsType(source, 2131362838, "field 'inviteTobeSuperCp'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteCpCardDialogFragment target = this.target;
        // Unbind works only once. A second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the fragment no longer holds views after unbinding.
        target.superCpCard = null;
        target.giftKeyNum = null;
        target.rvCpDays = null;
        target.cpCardPrice = null;
        target.coinCount = null;
        target.inviteTobeSuperCp = null;


    }

}
