/*
 * Fixes the WeakRefHolder target type to CpView for CpPresenter.
 */
package com.lannevel.poros.pro.presenter.cp;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class CpBasePresenter extends WeakRefHolder<CpView>
{
}
