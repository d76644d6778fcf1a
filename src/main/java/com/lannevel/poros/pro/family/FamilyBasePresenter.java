/*
 * Binds WeakRefHolder to FamilyBalanceView, so FamilyBalancePresenter's getTarget() returns that
 * view type.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class FamilyBasePresenter extends WeakRefHolder<FamilyBalanceView>
{
}
