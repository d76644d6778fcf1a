/*
 * Binds group-member presenters to a GroupMembersView held through WeakRefHolder.
 */
package com.lannevel.poros.pro.group.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GroupMembersPresenterBase extends WeakRefHolder<GroupMembersView> {

}
