/*
 * Wraps one AudioRoomInfo and the shared NERtcEx engine. The constructor and updateInfo copy the
 * info's session id into the static cpAccount. reconnect re-creates the engine without video,
 * restores the mic state, turns the speaker on and joins the team channel once a token arrives.
 * leaveRoom clears cpAccount and releases the engine.
 */
package com.lannevel.poros.pro.service.teamplay;

import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher;
import com.lannevel.poros.pro.entity.AudioRoomInfo;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.lava.nertc.sdk.NERtcEx;

/**
 * The RTC side of a team room joined with a CP: joins the room's channel, holds the mic as told,
 * and leaves it again. cpAccount is the partner of the current room.
 */
public class TeamRoomController {
    /**
     * This is static, so there is one value per process, and the last controller constructed or
     * updated sets it.
     */
    public static String cpAccount;

    private AudioRoomInfo info;
    private boolean micHeld;
    private final RtcCallbackDispatcher listener = new RtcCallbackDispatcher();

    public TeamRoomController(AudioRoomInfo info) {
        updateInfo(info);
    }

    public void updateInfo(AudioRoomInfo info) {
        this.info = info;
        cpAccount = info.getSessionId();
    }

    /**
     * The flag is kept so reconnect can restore the mic after the engine is re-created.
     */
    public void setMicHeld(boolean held) {
        micHeld = held;
        NERtcEx.getInstance().enableLocalAudio(held);
    }

    public void reconnect() {
        RtcInitializer.initNertcWithRetry(listener, false);
        // initNertcWithRetry turns local audio on, so this line puts back the held state and a
        // muted user stays muted.
        NERtcEx.getInstance().enableLocalAudio(micHeld);
        NERtcEx.getInstance().setSpeakerphoneOn(true);
        // The team IM id is used when present; the team id is the fallback when it is null.
        final String channel = info.getTeamImId() != null ? info.getTeamImId() : info.getTeamId();
        UserManager.fetchNertcToken(new UserManager.TokenCallback() {
            @Override
            public void onToken(String token) {
                // The IM account is parsed as the numeric user id, so a non-numeric account throws
                // NumberFormatException here.
                NERtcEx.getInstance().joinChannel(token, channel,
                        Long.parseLong(UserManager.getInstance().getUserInfo().getIm_account()));
            }
        });
    }

    public void leaveRoom(boolean leaveSuccess) {
        if (leaveSuccess) {
            // The float ball is removed only on a successful leave, while the partner and the
            // engine are cleared either way.
            AudioRoomFloatBallManager.getInstance().dismiss();
        }
        cpAccount = null;
        // releaseNertc also sets RtcInitializer.initialized back to false before releasing the
        // engine.
        RtcInitializer.releaseNertc();
    }
}
