package com.lannevel.poros.pro.feature.social;

import com.lannevel.poros.pro.base.WeakRefHolder;

/**
 * Fixes the held target type to GroupView for GroupPresenter's callbacks.
 */
public abstract class GroupPresenterBase extends WeakRefHolder<GroupView> {

}
