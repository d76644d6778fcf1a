/*
 * Base type that fixes the held target of CreateRoomPresenter to CreateRoomView.
 */
package com.lannevel.poros.pro.room.lobby;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class CreateRoomPresenterBase extends WeakRefHolder<CreateRoomView> {
}
