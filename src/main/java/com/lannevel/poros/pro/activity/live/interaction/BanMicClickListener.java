/*
 * Menu action that sends the ban-mic room command for the chosen member, removes that member from
 * the panel's mic list and grid, and closes the popup.
 */
package com.lannevel.poros.pro.activity.live.interaction;

import android.view.View;
import android.widget.PopupWindow;

import com.lannevel.poros.pro.channel.RoomAction;
import com.lannevel.poros.pro.utils.ApkInstallUtils;

 class BanMicClickListener implements View.OnClickListener {

    private final MemberMenuCallback callback;
    private final PopupWindow window;
        BanMicClickListener(MemberMenuCallback callback1, PopupWindow window1) {
            this.callback = callback1;
            this.window = window1;
        }

        @Override
        public void onClick(View v) {
            // The position captured when the cell was bound must still fall inside the list;
            // otherwise no command is sent and nothing is removed, but the popup still closes.
            if (callback.position < callback.panel.micMembers.size()) {
                ApkInstallUtils.sendRoomCommand(callback.panel.roomId, RoomAction.BAN_MIC.getCode(), callback.member.getAccount(), false);
                // The member is looked up again instead of trusting the stored position; -1 means
                // they are already gone, so only the grid removal is skipped.
                int index = callback.panel.micMembers.indexOf(callback.member);
                if (index >= 0) {
                    callback.panel.micMembers.remove(index);
                    callback.panel.micAdapter.notifyItemRemoved(index);
                }
            }
            window.dismiss();
        }
    }
