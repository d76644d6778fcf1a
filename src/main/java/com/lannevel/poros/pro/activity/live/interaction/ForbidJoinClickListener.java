/*
 * Menu action that removes the chosen member from the panel's mic list and grid and sends the
 * forbid-join room command for them.
 */
package com.lannevel.poros.pro.activity.live.interaction;

import android.view.View;
import android.widget.PopupWindow;

import com.lannevel.poros.pro.channel.RoomAction;
import com.lannevel.poros.pro.utils.ApkInstallUtils;

  class ForbidJoinClickListener implements View.OnClickListener {

    private final MemberMenuCallback callback;
    private final PopupWindow window;
        ForbidJoinClickListener(MemberMenuCallback callback1, PopupWindow window1) {
            this.callback = callback1;
            this.window = window1;
        }

        @Override
        public void onClick(View v) {
            // Unlike the ban action, the popup is dismissed first, so it closes even when the
            // position check below skips everything.
            window.dismiss();
            if (callback.position < callback.panel.micMembers.size()) {
                int index = callback.panel.micMembers.indexOf(callback.member);
                if (index >= 0) {
                    callback.panel.micMembers.remove(index);
                    callback.panel.micAdapter.notifyItemRemoved(index);
                }
                // The command is sent after the local removal, and it is still sent when the
                // member was no longer found in the list.
                ApkInstallUtils.sendRoomCommand(callback.panel.roomId, RoomAction.FORBIDDEN_JOIN.getCode(), callback.member.getAccount(), false);
            }
        }
    }
