/*
 * Session action that, on click, sends onSendRedParket to both the session game listener and the
 * session listener.
 */
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.impl.NimUIKitImpl;

public class SendRedParketAction extends BaseAction {

    public SendRedParketAction(int r, int i) {
        super(r, i);
    }

    @Override
    public void onClick() {
        // Each listener is null-checked on its own, so either may be absent. The game listener is
        // always called first.
        if (NimUIKitImpl.getSessionGameListener() != null)
            NimUIKitImpl.getSessionGameListener().onSendRedParket();
        if (NimUIKitImpl.getSessionListener() != null)
            NimUIKitImpl.getSessionListener().onSendRedParket();
    }
}
