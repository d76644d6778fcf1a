package com.lannevel.poros.pro.utils;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.uikit.business.session.custom.P2pActionAttachment;

/**
 * Carries out the extra action a P2P action message asks for.
 */
public class P2pActionHelper {

    /** AUTO_RESTART_AUDIO restarts local audio capture; other values ask for nothing. */
    public static void handleExtraAction(int extraAction) {
        if (extraAction == P2pActionAttachment.AUTO_RESTART_AUDIO) {
            NERtcEx.getInstance().enableLocalAudio(false);
            NERtcEx.getInstance().enableLocalAudio(true);
        }
    }
}
