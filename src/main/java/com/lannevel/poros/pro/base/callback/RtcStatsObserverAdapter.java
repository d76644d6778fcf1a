/*
 * Implements NERtcStatsObserver with an empty body for each of its six stats callbacks. An
 * instance therefore ignores every report, and a subclass overrides only the ones it needs.
 */
package com.lannevel.poros.pro.base.callback;

import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStats;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats;

/**
 * RTC 状态监听
 */

public class RtcStatsObserverAdapter implements NERtcStatsObserver {
    @Override
    public void onRtcStats(NERtcStats stats) {

    }

    @Override
    public void onLocalAudioStats(NERtcAudioSendStats stats) {

    }

    /**
     * Remote audio, remote video and network quality stats arrive as arrays, but the defaults
     * ignore them just like the single-object callbacks.
     */
    @Override
    public void onRemoteAudioStats(NERtcAudioRecvStats[] stats) {

    }

    @Override
    public void onLocalVideoStats(NERtcVideoSendStats stats) {

    }

    @Override
    public void onRemoteVideoStats(NERtcVideoRecvStats[] stats) {

    }

    @Override
    public void onNetworkQuality(NERtcNetworkQualityInfo[] stats) {

    }
}
