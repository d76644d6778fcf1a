/*
 * Fixes the WeakRefHolder target type to GroupView for GroupPresenter.
 */
package com.lannevel.poros.pro.presenter.group;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GroupBasePresenter extends WeakRefHolder<GroupView>
{
}
