/*
 * Fixes the WeakRefHolder target type to PublishView for PublishPresenter.
 */
package com.lannevel.poros.pro.presenter.moments;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class MomentsBasePresenter extends WeakRefHolder<PublishView>
{
}
