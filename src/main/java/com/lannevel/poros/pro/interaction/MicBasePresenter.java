/*
 * Binds mic presenters to a MicView target through WeakRefHolder, adding no members.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class MicBasePresenter extends WeakRefHolder<MicView> {

}
