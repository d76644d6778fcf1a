/*
 * Binds RedPacketView as the WeakRefHolder target type for RedPacketPresenter.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class RedPacketBasePresenter extends WeakRefHolder<RedPacketView> {
}
