/*
 * Abstract presenter bound to a UserCenterView that declares no operations.
 */
package com.lannevel.poros.pro.feed.profile;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class UserCenterPresenter extends WeakRefHolder<UserCenterView> {

}
