/*
 * Binds group search presenters to a GroupSearchView held through WeakRefHolder.
 */
package com.lannevel.poros.pro.group.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GroupPresenterBase extends WeakRefHolder<GroupSearchView> {
}
