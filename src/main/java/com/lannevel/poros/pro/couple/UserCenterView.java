/*
 * Callbacks that UserCenterPresenter uses to hand parsed profile and photo replies to the view.
 */
package com.lannevel.poros.pro.couple;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.lannevel.poros.pro.entity.UserPhotoInfo;

public interface UserCenterView extends ViewCallback {
    void onUserPhotos(UserPhotoInfo info);
    void onUserCenterInfo(UserCenterInfo info);
}
