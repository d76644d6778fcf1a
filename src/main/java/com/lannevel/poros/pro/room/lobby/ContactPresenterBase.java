/*
 * Base type that fixes the held target of ContactPresenter to ContactView.
 */
package com.lannevel.poros.pro.room.lobby;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class ContactPresenterBase extends WeakRefHolder<ContactView> {
}
