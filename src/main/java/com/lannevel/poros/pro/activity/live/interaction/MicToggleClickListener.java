/*
 * Menu action that switches the chosen member between forbidden and allowed voice, both locally
 * and through a room command, then redraws that member's cell and closes the popup.
 */
package com.lannevel.poros.pro.activity.live.interaction;

import android.view.View;
import android.widget.PopupWindow;

import com.lannevel.poros.pro.channel.MicState;
import com.lannevel.poros.pro.channel.RoomAction;
import com.lannevel.poros.pro.utils.ApkInstallUtils;

  class MicToggleClickListener implements View.OnClickListener {

    private final MemberMenuCallback callback;
    private final PopupWindow window;
        MicToggleClickListener(MemberMenuCallback callback1, PopupWindow window1) {
            this.callback = callback1;
            this.window = window1;
        }
        @Override
        public void onClick(View v) {

            // Any state other than FORBIDDEN, including OUT_MIC and WAIT_CONFIRM, is treated as
            // allowed and becomes forbidden.
            if (callback.member.getMicStateEnum() == MicState.FORBIDDEN) {
                callback.member.setMicStateEnum(MicState.ALLOW_VOICE);
                ApkInstallUtils.sendRoomCommand(callback.panel.roomId, RoomAction.ALLOW_VOICE.getCode(), callback.member.getAccount(), false);
            } else {
                callback.member.setMicStateEnum(MicState.FORBIDDEN);
                ApkInstallUtils.sendRoomCommand(callback.panel.roomId, RoomAction.FORBIDDEN_VOICE.getCode(), callback.member.getAccount(), false);
            }
            // The redraw uses the position captured when the cell was bound, not a fresh lookup of
            // the member.
            callback.panel.micAdapter.notifyItemChanged(callback.position);
            window.dismiss();
        }
    }
