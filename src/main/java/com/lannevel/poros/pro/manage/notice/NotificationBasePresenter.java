/*
 * Abstract base binding notification list presenters to a NotificationView target via
 * WeakRefHolder.
 */
package com.lannevel.poros.pro.manage.notice;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class NotificationBasePresenter extends WeakRefHolder<NotificationView> {

}
