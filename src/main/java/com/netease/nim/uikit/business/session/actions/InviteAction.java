/*
 * Session action that, on click, calls onSendInvite on the session game listener held by
 * NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.impl.NimUIKitImpl;

public class InviteAction extends BaseAction {

    public InviteAction(int r, int i) {
        super(r, i);
    }

    @Override
    public void onClick() {
        // The click is ignored when no game listener is registered.
        if (NimUIKitImpl.getSessionGameListener() != null)
            NimUIKitImpl.getSessionGameListener().onSendInvite();
    }
}
