/*
 * Callbacks that RoomListPresenter uses for room-list replies and private-room readiness.
 */
package com.lannevel.poros.pro.couple;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.CoupleRoomListInfo;

public interface RoomListView extends ViewCallback {
    void onRoomList(CoupleRoomListInfo info);
    void onPrivateRoomReady(String roomId);
}
