/*
 * Contract through which FriendMessagePresenterImpl hands the parsed FriendMessageListInfo to the
 * screen.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.FriendMessageListInfo;

public interface FriendMessageView extends ViewCallback {

    void showFriendMessages(FriendMessageListInfo friendMessageList);
}
