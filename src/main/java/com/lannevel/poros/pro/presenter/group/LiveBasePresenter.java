/*
 * Fixes the WeakRefHolder target type to LiveView for LivePresenter.
 */
package com.lannevel.poros.pro.presenter.group;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class LiveBasePresenter extends WeakRefHolder<LiveView>
{
}
