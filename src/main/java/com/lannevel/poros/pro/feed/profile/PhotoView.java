/*
 * Callbacks a photo screen implements for a save result with its path, user info and an avatar
 * URL.
 */
package com.lannevel.poros.pro.feed.profile;

import com.lannevel.poros.pro.entity.PorosUserInfo;

import com.lannevel.base.ui.ViewCallback;

public interface PhotoView extends ViewCallback {
    void showSaveResult(String result, String path);

    void showPorosUser(PorosUserInfo info);

    void showAvatarUrl(String avatarUrl);
}
