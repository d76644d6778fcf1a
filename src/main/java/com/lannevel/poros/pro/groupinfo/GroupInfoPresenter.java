/*
 * Abstract base binding group-info presenters to a GroupInfoView target through WeakRefHolder.
 */
package com.lannevel.poros.pro.groupinfo;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GroupInfoPresenter extends WeakRefHolder<GroupInfoView> {
}
