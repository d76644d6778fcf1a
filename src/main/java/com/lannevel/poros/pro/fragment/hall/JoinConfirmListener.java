/*
 * Runs when the user confirms the dialog shown on tapping a room while already joined. After a
 * fast-click guard it calls TeamPlayHelper.onLeaveResult(null) and stores the room id on the
 * fragment. It then starts the permission check for private rooms, or asks the presenter to check
 * any other room. Cancel does nothing.
 */
package com.lannevel.poros.pro.fragment.hall;

import com.lannevel.poros.pro.channel.RoomKind;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.TeamPlayHelper;

class JoinConfirmListener implements ConfirmListener {
    final RoomItemClickListener itemListener;

    JoinConfirmListener(RoomItemClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    public void onConfirm() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        TeamPlayHelper.onLeaveResult(null);
        // The fragment is reached through the click listener's adapter, and the room is the one
        // captured when the card was bound.
        itemListener.adapter.fragment.roomId = itemListener.info.getRoom_id();
        if (itemListener.info.getRoom_type() == RoomKind.ROOM_PRIVATE) {
            itemListener.adapter.fragment.checkPermissionAndEnter();
        } else if (itemListener.adapter.fragment.roomListPresenter != null) {
            itemListener.adapter.fragment.roomListPresenter.checkPrivateRoom(itemListener.info.getRoom_id(), false);
        }
    }

    @Override
    public void onCancel() {

    }
}
