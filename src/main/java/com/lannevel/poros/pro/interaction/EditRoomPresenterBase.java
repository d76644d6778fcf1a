/*
 * Binds WeakRefHolder to EditRoomView, so presenters built on it target that view.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class EditRoomPresenterBase extends WeakRefHolder<EditRoomView> {
}
