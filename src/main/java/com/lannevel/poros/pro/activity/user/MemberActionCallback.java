/*
 * Carries out the three choices of the manager's member dialog for the member held by the wrapped
 * ItemClickListener. One choice asks the presenter to kick that member from the group. Another
 * makes that member the only selected user and opens the role picker. The third opens a one-to-one
 * chat with the member.
 */
package com.lannevel.poros.pro.activity.user;

import com.lannevel.poros.pro.h.color.RoleSelectDialog;
import com.lannevel.poros.pro.fragment.channel.RemoveMemberDialog;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

class MemberActionCallback implements RemoveMemberDialog.RemoveMemberListener {

    final ItemClickListener clickListener;

    MemberActionCallback(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onRemove() {
        clickListener.adapter.activity.presenter.kickMember(clickListener.adapter.activity.groupId, clickListener.info.getUser_id());
    }

    @Override
    public void onBlock() {
        // Clearing first makes the role change apply to this member alone, whatever batch
        // selection existed before.
        clickListener.adapter.activity.selectedUserIds.clear();
        clickListener.adapter.activity.selectedUserIds.add(clickListener.info.getUser_id());
        clickListener.adapter.activity.setDefaultRole(clickListener.adapter.activity.roleAdapter.getSelectedRoleId());
        RoleSelectDialog.newInstance(MembersActivity.roleList, clickListener.adapter.activity.isTransfer).show(clickListener.adapter.activity.getSupportFragmentManager(), "ChooseRole");
    }

    @Override
    public void onCancel() {
        P2PMessageActivity.start(clickListener.adapter.activity, clickListener.info.getUser_id(), new DefaultP2PSessionCustomization(), null,
                "other");
    }
}
