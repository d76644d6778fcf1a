/*
 * Binds AccountView as the WeakRefHolder target type for AccountPresenter.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class AccountBasePresenter extends WeakRefHolder<AccountView> {
}
