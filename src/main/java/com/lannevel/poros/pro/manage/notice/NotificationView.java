/*
 * Single callback through which the list presenter delivers a group's parsed notifications.
 */
package com.lannevel.poros.pro.manage.notice;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.NotificationInfo;

/**
 * 获取群通知列表的接口
 */
public interface NotificationView extends ViewCallback {

    void showNotifications(NotificationInfo entity);

}
