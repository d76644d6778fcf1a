/*
 * Menu action that opens a one-to-one message screen with the chosen member, using the application
 * context and a default session customization, then closes the popup.
 */
package com.lannevel.poros.pro.activity.live.interaction;

import android.view.View;
import android.widget.PopupWindow;

import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

class ChatClickListener implements View.OnClickListener {
    private final MemberMenuCallback callback;
    private final PopupWindow window;
        ChatClickListener(MemberMenuCallback callback1,PopupWindow windouw1) {
            this.callback = callback1;
            this.window = windouw1;
        }
        @Override
        public void onClick(View v) {
            P2PMessageActivity.startWithAnchor(PorosApplication.getContext(), callback.member.getAccount(), new DefaultP2PSessionCustomization(), null, "other");
            // Dismissal comes after the start call, so the popup stays open if starting the screen
            // throws.
            window.dismiss();
        }
    }
