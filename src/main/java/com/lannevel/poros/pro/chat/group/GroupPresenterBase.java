/*
 * Base type that fixes the held target of GroupPresenter to GroupInfoView.
 */
package com.lannevel.poros.pro.chat.group;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GroupPresenterBase extends WeakRefHolder<GroupInfoView> {
}
