/*
 * Binds ApprenticeView as the WeakRefHolder target type for ApprenticePresenter.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class ApprenticeBasePresenter extends WeakRefHolder<ApprenticeView> {
}
