package com.lannevel.poros.pro.fragment.hall;

import android.view.View;
import android.widget.Toast;

import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.channel.RoomKind;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.CoupleRoomListInfo;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.protwo.utils.rtc.AppConfig;

/**
 * Click handler created per bound row, holding that row's room.
 */
class RoomItemClickListener implements View.OnClickListener {
    final RoomAdapter adapter;
    final CoupleRoomListInfo.CoupleRoomInfo info;

    RoomItemClickListener(RoomAdapter adapter, CoupleRoomListInfo.CoupleRoomInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // anchorId and roomType are stored before the role check, so they change even when entry
        // is refused below.
        adapter.fragment.anchorId = info.getAnchor() != null ? info.getAnchor().getUser_id() : "";

        adapter.fragment.roomType = info.getRoom_type();
        // Users whose role code is 300 are refused with a toast and nothing else happens.
        if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().getUser_role().getCode() == 300) {
            ToastCompat.show2(AppContextHolder.getContext(), "没有权限进入直播间", Toast.LENGTH_SHORT);
            return;
        }
        // Enters directly when the float ball is dismissed or the mic is idle. Otherwise the user
        // must confirm in the dialog first.
        if (AudioRoomFloatBallManager.getInstance().isDismissed() || !AppConfig.INSTANCE.getJoined()) {
            adapter.fragment.roomId = info.getRoom_id();
            // Private rooms go through the permission check; other types go straight to
            // checkPrivateRoom.
            if (info.getRoom_type() == RoomKind.ROOM_PRIVATE) {
                adapter.fragment.checkPermissionAndEnter();
            } else if (adapter.fragment.roomListPresenter != null) {
                adapter.fragment.roomListPresenter.checkPrivateRoom(info.getRoom_id(), false);
            }
            return;
        }
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("当前正在连麦，是否关闭后进入");
        builder.setConfirmText("继续");
        builder.setCancelText("取消");
        // The confirm path stores roomId and routes by room type the same way as the branch above.
        builder.setListener(new JoinConfirmListener(this));
        builder.build().show(adapter.fragment.R(), CommonDialogFragment.class.getSimpleName());
    }
}
