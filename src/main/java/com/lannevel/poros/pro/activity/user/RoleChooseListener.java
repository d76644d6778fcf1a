/*
 * Handles the three actions of the member dialog opened from a search result: remove kicks the
 * member from the group, the block action opens role selection for that one member, and cancel
 * opens a one-to-one chat with them.
 */
package com.lannevel.poros.pro.activity.user;

import com.lannevel.poros.pro.h.color.RoleSelectDialog;
import com.lannevel.poros.pro.fragment.channel.RemoveMemberDialog;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

class RoleChooseListener implements RemoveMemberDialog.RemoveMemberListener {
    final SearchItemClickListener itemClick;
    RoleChooseListener(final SearchItemClickListener listener){
        this.itemClick=listener;
    }

    @Override
    public void onRemove() {
        itemClick.adapter.activity.presenter.kickMember(itemClick.adapter.activity.groupId, itemClick.info.getUser_id());
    }

    @Override
    public void onBlock() {
        // Selection is reset to just this member so that onRoleSelected applies the chosen role to
        // exactly one user, and updateDefaultRole marks the activity's current role before the
        // dialog opens.
        itemClick.adapter.activity.selectedUserIds.clear();
        itemClick.adapter.activity.selectedUserIds.add(itemClick.info.getUser_id());
        itemClick.adapter.activity.updateDefaultRole(itemClick.adapter.activity.roleId);
        RoleSelectDialog roleSelectDialog = RoleSelectDialog.newInstance(MembersActivity.roleList, false);
        roleSelectDialog.show(itemClick.adapter.activity.getSupportFragmentManager(), "ChooseRole");
    }

    @Override
    public void onCancel() {
        P2PMessageActivity.startWithCustomization(itemClick.adapter.activity, itemClick.info.getUser_id(), new DefaultP2PSessionCustomization(), null
                , "other");
    }
}
