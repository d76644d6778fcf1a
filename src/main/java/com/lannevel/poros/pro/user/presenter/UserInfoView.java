/*
 * Callbacks UserInfoPresenter invokes after an avatar upload, after invites are cleared, and with
 * fetched invite info.
 */
package com.lannevel.poros.pro.user.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.P2pInviteInfo;

public interface UserInfoView extends ViewCallback {
    void showAvatarUploaded(String localPath, String remoteUrl);
    void onP2pInviteCleared();
    void showP2pInviteInfo(P2pInviteInfo model);
}
