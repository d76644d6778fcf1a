/*
 * Binds login presenters to a LoginView target through WeakRefHolder, adding no members.
 */
package com.lannevel.poros.pro.bindphone;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class LoginBasePresenter extends WeakRefHolder<LoginView> {

}
