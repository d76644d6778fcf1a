/*
 * Abstract base binding the notification detail presenter to a NotificationDetailView target.
 */
package com.lannevel.poros.pro.manage.notice;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class NotificationDetailBasePresenter extends WeakRefHolder<NotificationDetailView> {

}
