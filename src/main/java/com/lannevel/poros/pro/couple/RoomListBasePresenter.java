/*
 * Binds room-list presenters to a RoomListView through WeakRefHolder's target.
 */
package com.lannevel.poros.pro.couple;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class RoomListBasePresenter extends WeakRefHolder<RoomListView> {

}
