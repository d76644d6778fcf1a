/*
 * Binds room setting presenters to a TeamManageView target through WeakRefHolder, adding no
 * members.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class RoomSettingBasePresenter extends WeakRefHolder<TeamManageView> {

}
