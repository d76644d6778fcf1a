/*
 * Abstract base that holds a UserView through WeakRefHolder for presenters that act on another
 * user.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class UserBasePresenter extends WeakRefHolder<UserView> {
}
