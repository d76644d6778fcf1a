/*
 * Ties WeakRefHolder's target type to CreateRoomView for the room creation presenter.
 */
package com.lannevel.poros.pro.game;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class CreateRoomPresenterBase extends WeakRefHolder<CreateRoomView> {
}
