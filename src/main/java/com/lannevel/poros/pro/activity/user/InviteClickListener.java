/*
 * Handles a tap on a member row's role label. The first tap on a member not yet marked invited
 * posts one of two bus events, chosen by whether the screen runs in channel-manager mode, then
 * marks the member invited and updates the label. Later taps do nothing, because the invite flag
 * stays set on the shared MemberInfo.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;

import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.MemberInfo;

import de.greenrobot.event.EventBus;

class InviteClickListener implements View.OnClickListener {

    final MemberAdapter adapter;
    final MemberInfo info;
    final ItemViewHolder holder;

    InviteClickListener(MemberAdapter adapter, MemberInfo userInfo, ItemViewHolder holder) {
        this.adapter = adapter;
        this.info = userInfo;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!info.isInvite()) {
            if (adapter.activity.isChannelManager) {
                EventBus.getDefault().post(new Identified<>(30,
                        info.getUser_id()));
                holder.setText2(R.id.tv_role, "已经设置");
            } else {
                EventBus.getDefault().post(new Identified<>(20,
                        info.getIm_account()));
                holder.setText2(R.id.tv_role, "已邀请");
            }
            info.setInvite(true);
            // This runs after setInvite(true), so !info.isInvite() is false and the label is set
            // to GONE.
            holder.setVisibility2(R.id.tv_role, adapter.activity.isInvite && !adapter.activity.usersOnMic.contains(info.getIm_account()) && !info.isInvite() ? View.VISIBLE : View.GONE);
        }
    }
}
