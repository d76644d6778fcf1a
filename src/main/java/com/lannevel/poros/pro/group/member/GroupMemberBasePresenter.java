/*
 * Fixes the held target type to GroupMemberView for group-member presenters, adding no members.
 */
package com.lannevel.poros.pro.group.member;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GroupMemberBasePresenter extends WeakRefHolder<GroupMemberView> {
}
