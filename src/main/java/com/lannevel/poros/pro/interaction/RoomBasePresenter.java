/*
 * Binds room presenters to a RoomView target through WeakRefHolder, adding no members.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class RoomBasePresenter extends WeakRefHolder<RoomView> {

}
