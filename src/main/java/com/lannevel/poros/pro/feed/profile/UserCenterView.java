/*
 * Callbacks a user center screen implements for profile data, a page of photos with its page
 * number, photo deletion, block results and an uploaded image URL.
 */
package com.lannevel.poros.pro.feed.profile;

import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.lannevel.poros.pro.entity.UserPhotoInfo;

import com.lannevel.base.ui.ViewCallback;

public interface UserCenterView extends ViewCallback {

    void showUserInfo(UserCenterInfo info);

    void showPhotos(UserPhotoInfo info, int page);

    void onPhotoDeleted();

    void onFollowResult(BaseModel fd);

    void onImageUploaded(String path);
}
