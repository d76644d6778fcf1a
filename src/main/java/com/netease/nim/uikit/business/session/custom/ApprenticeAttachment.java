package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import g.a.a.e_2;

/**
 * 拜师
 **/

public class ApprenticeAttachment extends CustomAttachment {

    /**
     * Carries no payload. parseData ignores its input and packData always returns an empty object.
     */
    public ApprenticeAttachment() {
        super("VOICE_CHANNEL_ACTION", "APPRENTICE");
    }

    @Override
    protected void parseData(e_2 data) {
    }

    @Override
    protected e_2 packData() {
        return new e_2();
    }
}
