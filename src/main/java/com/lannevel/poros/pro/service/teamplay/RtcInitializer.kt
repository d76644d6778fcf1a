package com.lannevel.poros.pro.service.teamplay

import com.lannevel.base.utils.AppContextHolder
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcParameters

/**
 * Owns the NERTC engine of the team, voice, small-game and make-up rooms. initialized is set by
 * RtcCallbackDispatcher once a channel is joined and cleared when it is left.
 */
object RtcInitializer {
    @JvmField
    var initialized = false

    val isInitialized: Boolean
        get() = initialized

    val inOtherRoom: Boolean
        get() = initialized

    @JvmStatic
    fun init(callback: RtcCallbackDispatcher) {
        NERtcEx.getInstance().init(AppContextHolder.getContext(), "YOUR_NERTC_APP_KEY", callback, null)
    }

    @JvmStatic
    fun initNertcDefault(callback: RtcCallbackDispatcher) {
        initNertcWithRetry(callback, true)
    }

    @JvmStatic
    fun initNertcWithRetry(callback: RtcCallbackDispatcher, videoEnable: Boolean) {
        val parameters = NERtcParameters()
        parameters.set(NERtcParameters.KEY_PUBLISH_SELF_STREAM, true)
        // Applied before the first init and again after the retry that follows a release.
        val applySettings = {
            NERtcEx.getInstance().setParameters(parameters)
            NERtcEx.getInstance().enableLocalAudio(true)
            NERtcEx.getInstance().enableLocalVideo(videoEnable)
        }
        applySettings()
        try {
            init(callback)
        } catch (t: Throwable) {
            releaseNertc()
            init(callback)
            applySettings()
        }
    }

    @JvmStatic
    fun releaseNertc() {
        initialized = false
        NERtcEx.getInstance().release()
    }

    @JvmStatic
    fun release() {
        releaseNertc()
    }
}
