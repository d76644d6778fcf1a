/*
 * Callbacks RoomPresenter uses for room info, cover upload results, room failures and a new
 * session id.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.OpenCpRoomInfo;

public interface RoomView extends ViewCallback {
    void onRoomInfo(OpenCpRoomInfo openCpRoomInfo);
    void onImageUploaded(String localPath, String remoteUrl);
    void onRoomError();
    void onSessionId(String sessionId);
}
