package com.lannevel.poros.protwo.utils.rtc

import com.faceunity.nama.ui.control.BeautyUnionView
import com.lannevel.poros.pro.utils.UserManager as UserAccountManager
import com.netease.lava.api.IVideoRender

object AppConfig {

    var interactionListener: InteractionListener? = null

    /**
     * super runs first, so joined is already updated when interactionListener is called.
     */
    val callback = object : AppIdentity() {

        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long) {
            super.onJoinChannel(result, channelId, elapsed)
            interactionListener?.onJoinChannel(result, channelId, elapsed)
        }

        override fun onLeaveChannel(result: Int) {
            super.onLeaveChannel(result)

            interactionListener?.onLeaveChannel(result)
        }
    }

    private var processor: BeautyProcessor? = null

    var micEnabled = true
    var channelId: String? = null
    /**
     * Set to true only by AppIdentity.onJoinChannel when result is 0. Cleared on leave and on
     * release.
     */
    var joined  = false


    /**
     * Has no effect before initRtc or after release, while processor is null.
     */
    fun setFrameReady(ready: Boolean) {
        processor?.frameReady = ready
    }

    fun applyMicEnabled(enabled: Boolean) {

        micEnabled = enabled
        UserManager.enableLocalAudio(enabled)
    }

    fun setMatchListener(listener: MatchListener?) {
        processor?.listener = listener
    }

    fun startChannel(channelId: String, micOn: Boolean) {

        UserAccountManager.getNertcToken { token ->
            setupChannel(micOn, channelId, token)
        }
    }

    /**
     * Like startChannel, this waits for a token. It skips initEngine and leaves micEnabled and
     * channelId unchanged.
     */
    fun joinChannel(channelId: String) {
        UserAccountManager.getNertcToken {
                token -> setupChannelQuiet(channelId, token)
        }
    }

    private fun setupChannel(micOn: Boolean, channelId: String, token: String) {

        UserManager.initEngine(callback, micOn, false)
        val imAccountId = UserAccountManager.getInstance().userInfo.im_account
        UserManager.joinChannel(token, channelId, imAccountId.toLong())

        this.micEnabled = micOn
        this.channelId = channelId
        this.markStarted(true)
    }

    private fun setupChannelQuiet(channelId: String, token: String) {

        val imAccountId = UserAccountManager.getInstance().userInfo.im_account
        UserManager.joinChannel(token, channelId, imAccountId.toLong())
        this.markStarted(true)
    }

    @JvmStatic
    fun leaveChannel() {

        joined = false
        UserManager.leaveChannel()
    }

    fun initRtc(
        render: IVideoRender?, enableMic: Boolean = true,
        beautyView: BeautyUnionView? = null,
        matchListener: MatchListener? = null,
        callback: AppIdentity = AppIdentity()
    ) {

        // The engine starts with audio and video on. enableMic is only used to set frameReady
        // below.
        UserManager.initEngine(callback)
        UserManager.setupLocalCanvas(render)
        UserManager.startPreview()

        processor = BeautyProcessor()
        UserManager.setVideoCallback(processor!!.frameCallback)

        // Both setters skip a null processor, so they must run after it is created.
        this.setMatchListener(matchListener)

        beautyView?.setFURenderer(processor!!.renderer)
        this.setFrameReady(enableMic)
    }

    fun startRender(
        render: IVideoRender?, enableMic: Boolean,
        beautyView: BeautyUnionView?
    ) {
        this.initRtc(render, enableMic, beautyView)
    }

    fun markStarted(started: Boolean) {

    }

    fun setLocalCanvas(render: IVideoRender?) {
        UserManager.setupLocalCanvas(render)
    }

    fun setRemoteCanvas(render: IVideoRender?, uid: Long) {
        UserManager.setupRemoteCanvas(render, uid)
    }

    fun release() {

        joined = false
        micEnabled = false

        // The posted stop task keeps the old processor alive until it runs, even though the field
        // is cleared next.
        processor?.postStop()

        processor = null
        channelId = null
        // Leaves the channel before the engine is released, while the instance still exists.
        this.leaveChannel()
        UserManager.release()
    }
}
