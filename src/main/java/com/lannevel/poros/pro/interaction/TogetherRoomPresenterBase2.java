/*
 * Binds WeakRefHolder to InteractionView for presenters built on this base.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class TogetherRoomPresenterBase2 extends WeakRefHolder<InteractionView> {
}
