/*
 * Callbacks GroupPresenter invokes: user role, uploaded icon path and URL, group detail, exit or
 * disband completion, and notifications. The presenter also calls the inherited onNavigate,
 * onFinish and showToast methods.
 */
package com.lannevel.poros.pro.presenter.group2;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.NotificationInfo;
import com.lannevel.poros.pro.entity.UserRoleInfo;

public interface GroupView extends ViewCallback {
    void showUserRole(UserRoleInfo userRoleInfo);

    void onGroupIconUpdated(String path,String url);
    void showGroupDetail(GroupDetailInfo groupDetailInfo);

    void onGroupExited();
    void showNotification(NotificationInfo notificationInfo);
}
