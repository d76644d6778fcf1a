/*
 * Decides what happens when a room card is tapped. A user whose role code is 300 gets a toast and
 * does not enter. Any other tap enters the room either at once or after confirming in a dialog.
 * Entering means storing the room id on the fragment and calling checkPermissions, the same two
 * steps PermissionCallback performs after confirmation.
 */
package com.lannevel.poros.pro.fragment.hall;

import android.view.View;
import android.widget.Toast;

import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.CoupleRoomListInfo;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.protwo.utils.rtc.AppConfig;

class RoomClickListener implements View.OnClickListener {
    final ExclusiveRoomAdapter adapter;
    /**
     * The room captured when the card was bound; its id becomes the fragment's roomId.
     */
    final CoupleRoomListInfo.CoupleRoomInfo room;

    RoomClickListener(ExclusiveRoomAdapter adapter, CoupleRoomListInfo.CoupleRoomInfo room) {
        this.adapter = adapter;
        this.room = room;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // With no user info, the role check is skipped and the tap proceeds.
        if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().getUser_role().getCode() == 300) {
            ToastCompat.show2(AppContextHolder.getContext(), "没有权限进入直播间", Toast.LENGTH_SHORT);
            return;
        }
        // Enters at once when the float ball is dismissed or micConnectState is not set. Every other
        // case goes through a confirm dialog first.
        if (AudioRoomFloatBallManager.getInstance().isDismissed() || !AppConfig.INSTANCE.getJoined()) {
            adapter.fragment.roomId = room.getRoom_id();
            adapter.fragment.checkPermissions();
            return;
        }
        // The dialog's confirm runs PermissionCallback with this listener; cancelling leaves the
        // current state unchanged.
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("当前正在连麦，是否关闭后进入");
        builder.setConfirmText("继续");
        builder.setCancelText("取消");
        builder.setListener(new PermissionCallback(this));
        // requireFragmentManager throws if the fragment is no longer attached.
        builder.build().show(adapter.fragment.requireFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }
}
