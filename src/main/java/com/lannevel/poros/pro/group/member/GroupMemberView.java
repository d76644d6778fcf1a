/*
 * Callbacks GroupMemberPresenter makes on its view. Both updateMemberRoles and deleteMembers
 * report success through onBatchSuccess. Role data arrives through the two show methods, while
 * onNavigate, onFinish and showToast come from ViewCallback.
 */
package com.lannevel.poros.pro.group.member;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.GroupMembersInfo;
import com.lannevel.poros.pro.entity.ManageRoleInfo;

public interface GroupMemberView extends ViewCallback {

    /**
     * 批量操作成功
     */
    void onBatchSuccess();

    /**
     * 单个角色设置成功
     */
    void onSingleSuccess();

    /**
     * 踢出成功
     */
    void onKickSuccess();

    /**
     * 显示角色成员
     * @param groupMembersInfo 群成员对象
     */
    void showRoleMembers(GroupMembersInfo groupMembersInfo);

    /**
     * 显示群聊配置中的角色信息
     * @param manageRoleInfo 管理角色对象
     */
    void showManageRoles(ManageRoleInfo manageRoleInfo);
}
