/*
 * Receives a loaded notification's details and the success signal of the mark-read request from
 * its presenter.
 */
package com.lannevel.poros.pro.manage.notice;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.NotificationDetail;

/**
 * 获取群通知详情的接口
 */
public interface NotificationDetailView extends ViewCallback {
    void showNotificationDetail(NotificationDetail entity);

    void onMarkReadSuccess();
}
