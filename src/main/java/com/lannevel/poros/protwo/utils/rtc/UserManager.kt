/*
 * Static wrapper over the NERtcEx singleton that the other classes here call for engine work.
 * initEngine applies the engine parameters and settings, initialises the engine with one retry
 * after a release, and then sets the local video config. It reports the outcome to analytics as
 * "b_rtc_status" with a join_status code. joinChannel reports the engine's return value as
 * "b_join_channel". The canvas setters ignore a null render.
 */
package com.lannevel.poros.protwo.utils.rtc

import com.lannevel.base.utils.LogUtils
import com.lannevel.poros.pro.PorosApplication
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.netease.lava.api.IVideoRender
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcParameters
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig

class UserManager {

    companion object {

        /**
         * Called at the end of initEngine; any failure is reported under the same event with
         * join_status "3" and is not rethrown.
         */
        private fun setLocalVideoConfig() {

            try {

                val videoConfig = NERtcVideoConfig()

                videoConfig.videoProfile = 2
                videoConfig.videoCropMode = 0
                videoConfig.frameRate = NERtcVideoConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15
                NERtcEx.getInstance().setLocalVideoConfig(videoConfig)
            } catch (t: Throwable) {


                val data = HashMap<String, String>()
                data["join_status"] = "3"
                StatisticsReporter.logEventWithParams("b_rtc_status", data)


                t.printStackTrace()
                LogUtils.logWithTag("initNERtc", "release--" + t.message)
            }



        }

        fun enableLocalAudio(enable: Boolean) {
            NERtcEx.getInstance().enableLocalAudio(enable)
        }

        /**
         * By default a new AppIdentity is used with audio and video on; AppConfig.setupChannel
         * passes video off.
         */
        fun initEngine(neRtcCallbackEx: AppIdentity = AppIdentity(), audioEnable: Boolean = true, videoEnable: Boolean = true) {

            val neRtcParameters = NERtcParameters()

            neRtcParameters.set(NERtcParameters.KEY_PUBLISH_SELF_STREAM, true)

            // Both encoding and decoding are set to the same software codec value.
            neRtcParameters.set(NERtcParameters.KEY_VIDEO_ENCODE_MODE, "media_codec_software")
            neRtcParameters.set(NERtcParameters.KEY_VIDEO_DECODE_MODE, "media_codec_software")


            // Applied before each init, the retry after a release included.
            val applySettings = {
                NERtcEx.getInstance().setParameters(neRtcParameters)

                NERtcEx.getInstance().enableLocalAudio(audioEnable)
                NERtcEx.getInstance().enableLocalVideo(videoEnable)
                NERtcEx.getInstance().setChannelProfile(1)
                NERtcEx.getInstance().setAudioProfile(5, 0)
            }
            // The settings are applied before init runs.
            applySettings()


            // The map holds the outcome: "0" if the first init succeeds, and "1" if it throws,
            // which stays "1" when the retry succeeds or becomes "2" when it also fails.
            val data = HashMap<String, String>()

            try {

                NERtcEx.getInstance()
                    .init(PorosApplication.context, "YOUR_NERTC_APP_KEY", neRtcCallbackEx, null)
                data["join_status"] = "0"
            } catch (t: Throwable) {


                data["join_status"] = "1"

                // Release the engine and retry the init once
                release()
                applySettings()
                try {
                    NERtcEx.getInstance()
                        .init(PorosApplication.context, "YOUR_NERTC_APP_KEY", neRtcCallbackEx, null)
                } catch (t: Throwable) {
                    // A second failure is recorded only in analytics; setLocalVideoConfig still
                    // runs and the caller is not told.
                    data["join_status"] = "2"
                }

            }

            // One event per call, sent after both attempts.
            StatisticsReporter.logEventWithParams("b_rtc_status", data)


            setLocalVideoConfig()
        }




        fun joinChannel(token: String, channelId: String, uid: Long) {
            // The return code is reported as text, so 0 becomes "0"; a nonzero result is neither
            // retried nor thrown.
            val joinResult = NERtcEx.getInstance().joinChannel(token, channelId, uid)
            val data = HashMap<String, String>()

            data["join_status"] = joinResult.toString()
            StatisticsReporter.logEventWithParams("b_join_channel", data)
        }

        fun leaveChannel() {
            NERtcEx.getInstance().leaveChannel()
        }

        /**
         * Any Throwable from release is swallowed, so AppConfig.release and the retry in
         * initEngine go on after a failed release.
         */
        fun release() {
            try {
                NERtcEx.getInstance().release()
            } catch (t: Throwable) {
            }

        }

        fun setVideoCallback(callBack: NERtcVideoCallback) {
            NERtcEx.getInstance().setVideoCallback(callBack, true)
        }

        fun setupLocalCanvas(canvas: IVideoRender?) {

            // A null canvas returns without an engine call, so any canvas set earlier stays in
            // place.
            if (canvas == null) {
                return
            }

            NERtcEx.getInstance().setupLocalVideoCanvas(canvas)
        }

        fun setupRemoteCanvas(canvas: IVideoRender?, uid: Long) {

            if (canvas == null) {
                return
            }


            NERtcEx.getInstance().setupRemoteVideoCanvas(canvas, uid)
            // Right after the canvas is bound, the high-quality stream for that uid is subscribed.
            NERtcEx.getInstance().subscribeRemoteVideoStream(
                uid,
                NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true
            )
        }

        fun startPreview() {
            NERtcEx.getInstance().startVideoPreview()
        }

    }
}
