/*
 * Fixes the WeakRefHolder target type to WalletView for WalletPresenter.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class WalletBasePresenter extends WeakRefHolder<WalletView>
{
}
