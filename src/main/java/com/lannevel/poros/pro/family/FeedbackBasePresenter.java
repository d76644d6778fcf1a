/*
 * Fixes the WeakRefHolder target type to FeedbackView for FeedbackPresenter.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class FeedbackBasePresenter extends WeakRefHolder<FeedbackView>
{
}
