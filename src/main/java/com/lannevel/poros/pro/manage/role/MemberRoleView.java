/*
 * Single callback that receives a group's loaded management role info.
 */
package com.lannevel.poros.pro.manage.role;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.ManageRoleInfo;

public interface MemberRoleView extends ViewCallback {

    void showRoleInfo(ManageRoleInfo roleInfo);
}
