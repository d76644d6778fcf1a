/*
 * Handles the confirm dialog raised when a room is tapped while the float ball is showing and
 * AppConfig reports joined. On confirm it calls TeamPlayHelper.onLeaveResult(null), then stores
 * the tapped room's id on the fragment and starts the permission check; cancel does nothing.
 */
package com.lannevel.poros.pro.fragment.hall;

import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.TeamPlayHelper;

class PermissionCallback implements ConfirmListener {
    final RoomClickListener roomClickListener;

    PermissionCallback(RoomClickListener roomClickListener) {
        this.roomClickListener = roomClickListener;
    }

    @Override
    public void onConfirm() {
        // Rapid repeat confirms are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        TeamPlayHelper.onLeaveResult(null);
        // roomId must be set before checkPermissions, because the grant path reads it in
        // loadRooms.
        roomClickListener.adapter.fragment.roomId = roomClickListener.room.getRoom_id();
        roomClickListener.adapter.fragment.checkPermissions();
    }

    @Override
    public void onCancel() {

    }
}
