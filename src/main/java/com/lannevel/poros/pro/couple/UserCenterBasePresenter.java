/*
 * Binds user-center presenters to a UserCenterView through WeakRefHolder's target.
 */
package com.lannevel.poros.pro.couple;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class UserCenterBasePresenter extends WeakRefHolder<UserCenterView> {

}
