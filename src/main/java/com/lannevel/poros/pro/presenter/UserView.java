/*
 * Callbacks that UserPresenter uses: onFriendActionDone for block and unblock, onFriendAdded for a
 * friend request, and showOtherUserInfo for a loaded profile.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.OtherUserInfo;

public interface UserView extends ViewCallback {
    void onFriendActionDone(BaseModel baseModel);

    void onFriendAdded();

    void showOtherUserInfo(OtherUserInfo otherUserInfo);
}
