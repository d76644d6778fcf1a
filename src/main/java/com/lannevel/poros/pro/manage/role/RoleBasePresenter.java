/*
 * Abstract base binding role presenters to a RoleView target via WeakRefHolder.
 */
package com.lannevel.poros.pro.manage.role;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class RoleBasePresenter extends WeakRefHolder<RoleView> {

}
