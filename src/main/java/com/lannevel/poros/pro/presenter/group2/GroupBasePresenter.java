/*
 * Fixes the WeakRefHolder target type to GroupView for group presenters.
 */
package com.lannevel.poros.pro.presenter.group2;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GroupBasePresenter extends WeakRefHolder<GroupView> {

}
