/*
 * Binds GroupMembersView as the WeakRefHolder target type for group member presenters.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GroupMembersBasePresenter extends WeakRefHolder<GroupMembersView> {
}
