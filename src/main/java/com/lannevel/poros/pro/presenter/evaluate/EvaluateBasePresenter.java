/*
 * Fixes the WeakRefHolder target type to EvaluateView for EvaluatePresenter.
 */
package com.lannevel.poros.pro.presenter.evaluate;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class EvaluateBasePresenter extends WeakRefHolder<EvaluateView>
{
}
