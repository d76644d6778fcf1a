/*
 * View callbacks for a finished notice publish and for loaded group management role info.
 */
package com.lannevel.poros.pro.manage.notice;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.ManageRoleInfo;

/**
 * 处理发布群通知、获取管理员列表的接口
 */
public interface NoticeView extends ViewCallback {

    void onPublishSuccess();

    void showManageRoleInfo(ManageRoleInfo roleInfo);
}
