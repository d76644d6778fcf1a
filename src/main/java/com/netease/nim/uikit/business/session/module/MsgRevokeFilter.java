package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {

    /**
     * True when the revoke of this message is not to be shown.
     */
    boolean shouldIgnore(IMMessage message);
}
