/*
 * Callbacks GroupPresenter uses to report an uploaded icon URL and a created group id.
 */
package com.lannevel.poros.pro.chat.group;

import com.lannevel.base.ui.ViewCallback;

public interface GroupInfoView extends ViewCallback {

    void onImageUploaded(String filePath, String imageUrl);

    void onGroupCreated(String groupId);
}
