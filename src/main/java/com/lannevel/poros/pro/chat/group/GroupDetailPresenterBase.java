/*
 * Base type that fixes the held target of a group-detail presenter to GroupDetailView.
 */
package com.lannevel.poros.pro.chat.group;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GroupDetailPresenterBase extends WeakRefHolder<GroupDetailView> {
}
