/*
 * Menu action that asks the panel to send a friend request for the member the menu was opened on,
 * then closes the popup menu.
 */
package com.lannevel.poros.pro.activity.live.interaction;

import android.view.View;
import android.widget.PopupWindow;

    class AddFriendClickListener implements View.OnClickListener {

    private final MemberMenuCallback callback;
    private final PopupWindow window;
        AddFriendClickListener(MemberMenuCallback callback1, PopupWindow window1) {
            this.callback = callback1;
            this.window = window1;
        }

        @Override
        public void onClick(View v) {
            callback.panel.addFriend(callback.member.getAccount());
            window.dismiss();
        }
    }
