/*
 * Fixes the WeakRefHolder target type to AutoMsgView for auto-message presenters.
 */
package com.lannevel.poros.pro.presenter.group2;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class AutoMsgBasePresenter extends WeakRefHolder<AutoMsgView> {

}
