/*
 * Abstract base that holds a FriendMessageView through WeakRefHolder for friend-message
 * presenters.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class FriendMessagePresenter extends WeakRefHolder<FriendMessageView> {
}
