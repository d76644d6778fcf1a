/*
 * Abstract base binding member role presenters to a MemberRoleView target via WeakRefHolder.
 */
package com.lannevel.poros.pro.manage.role;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class MemberRoleBasePresenter extends WeakRefHolder<MemberRoleView> {

}
