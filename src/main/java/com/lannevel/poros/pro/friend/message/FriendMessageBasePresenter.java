/*
 * Fixes the held target type to FriendMessageView for friend-message presenters, adding no
 * members.
 */
package com.lannevel.poros.pro.friend.message;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class FriendMessageBasePresenter extends WeakRefHolder<FriendMessageView> {

}
