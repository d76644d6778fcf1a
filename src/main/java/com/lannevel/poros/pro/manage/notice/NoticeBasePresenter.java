/*
 * Abstract base binding notice presenters to a NoticeView target through WeakRefHolder.
 */
package com.lannevel.poros.pro.manage.notice;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class NoticeBasePresenter extends WeakRefHolder<NoticeView> {

}
