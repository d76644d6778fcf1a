/*
 * Binds ScoreView as the WeakRefHolder target type for ScorePresenter.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class ScoreBasePresenter extends WeakRefHolder<ScoreView> {
}
