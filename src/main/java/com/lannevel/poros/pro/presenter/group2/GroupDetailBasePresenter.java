/*
 * Fixes the WeakRefHolder target type to GroupDetailView for group detail presenters.
 */
package com.lannevel.poros.pro.presenter.group2;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GroupDetailBasePresenter extends WeakRefHolder<GroupDetailView> {

}
