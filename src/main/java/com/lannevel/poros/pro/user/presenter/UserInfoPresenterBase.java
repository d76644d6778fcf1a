/*
 * Binds user info presenters to a UserInfoView held through WeakRefHolder.
 */
package com.lannevel.poros.pro.user.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class UserInfoPresenterBase extends WeakRefHolder<UserInfoView> {

}
