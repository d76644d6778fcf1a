/*
 * Base NERtc engine callback that UserManager.initEngine hands to the engine. Only the join, leave
 * and local volume events have bodies. A join turns on volume reporting and sets AppConfig.joined
 * when the result is 0. Each local volume report goes to FaceDataCollector. Every other override
 * is empty, so a subclass, such as the one in AppConfig, overrides just the events it needs.
 */
package com.lannevel.poros.protwo.utils.rtc

import android.graphics.Rect
import android.util.Log
import com.lannevel.poros.pro.utils.FaceDataCollector
import com.netease.lava.nertc.sdk.NERtcCallbackEx
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo

open class AppIdentity : NERtcCallbackEx {

    override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long) {

        // This runs before the result check, so even a failed join turns on volume reports at a
        // 200 ms interval, which feed onLocalAudioVolumeIndication.
        NERtcEx.getInstance().enableAudioVolumeIndication(true, 200)

        AppConfig.markStarted(false)

        // Only a result of 0 sets joined; a nonzero result leaves the flag as it was rather than
        // clearing it.
        if (result == 0) {
            AppConfig.joined = true
        }
    }

    override fun onLeaveChannel(result: Int) {
        // Cleared whatever the result code is.
        AppConfig.joined = false
    }

    override fun onLocalAudioVolumeIndication(volume: Int) {
        Log.d("onVideoCallback", "mouseDistance:  onLocalAudioVolumeIndication:$volume")

        // Each periodic volume value is passed on to FaceDataCollector.
        FaceDataCollector.getInstance().updateAverageVolume(volume)
    }


    /**
     * Each override from here on has an empty body, so these events are dropped unless a subclass
     * overrides them.
     */
    override fun onLiveStreamState(taskId: String, streamUrl: String, errorCode: Int) {

    }

    override fun onReJoinChannel(result: Int, channelId: Long) {

    }

    override fun onVideoDeviceStageChange(deviceStage: Int) {

    }

    override fun onCameraFocusChanged(focusRect: Rect?) {

    }

    override fun onCameraExposureChanged(exposureRect: Rect?) {

    }

    override fun onReconnectingStart() {

    }

    override fun onUserJoined(uid: Long) {

    }

    override fun onUserLeave(uid: Long, reason: Int) {

    }

    override fun onDisconnect(reason: Int) {

    }

    override fun onAudioMixingStateChanged(reason: Int) {

    }

    override fun onAudioDeviceChanged(selected: Int) {

    }

    override fun onAudioDeviceStateChange(deviceType: Int, deviceState: Int) {

    }

    override fun onAudioMixingTimestampUpdate(timestampMs: Long) {

    }

    override fun onAudioEffectFinished(effectId: Int) {

    }

    override fun onFirstAudioDataReceived(uid: Long) {

    }

    override fun onFirstVideoDataReceived(uid: Long) {

    }

    override fun onFirstVideoFrameDecoded(uid: Long, width: Int, height: Int) {

    }

    override fun onUserVideoStart(uid: Long, maxProfile: Int) {

    }

    override fun onUserVideoStop(uid: Long) {

    }

    override fun onUserVideoProfileUpdate(uid: Long, maxProfile: Int) {

    }

    override fun onFirstAudioFrameDecoded(uid: Long) {

    }

    /**
     * Remote speaker volumes arrive at the same interval as local ones but are ignored here.
     */
    override fun onRemoteAudioVolumeIndication(
        speakers: Array<NERtcAudioVolumeInfo>?,
        totalVolume: Int
    ) {

    }

    /**
     * Engine errors and warnings are neither logged nor forwarded by this base class.
     */
    override fun onError(errorCode: Int) {

    }

    override fun onWarning(warnCode: Int) {

    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {

    }

    override fun onConnectionTypeChanged(newConnType: Int) {

    }

    override fun onUserVideoMute(uid: Long, muted: Boolean) {

    }

    override fun onUserAudioMute(uid: Long, muted: Boolean) {

    }

    override fun onUserAudioStart(uid: Long) {

    }

    override fun onUserAudioStop(uid: Long) {

    }
}
