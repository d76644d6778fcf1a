/*
 * Callbacks ChannelPresenter uses when a channel is created and a cover is uploaded.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.base.ui.ViewCallback;

public interface ChannelView extends ViewCallback {
    void onChannelCreated();
    void onImageUploaded(String localPath, String remoteUrl);
}
