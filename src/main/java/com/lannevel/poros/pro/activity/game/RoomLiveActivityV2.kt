/*
 * Connects the layout's views to CoupleRoomActivity's hooks and keeps the three seat views in step
 * with the room and the video channel. bindSeats binds each seat with its position and the beauty
 * renderer, which stays null until initFaceUnity has run. It shows video only when inChannel is
 * set. onChannelJoined creates the beauty processor once and then shows video for the current
 * coupleRoom. That processor is the shared state between these calls, and onDestroy stops it
 * before the base class tears down.
 */
package com.lannevel.poros.pro.activity.game

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.view.LiveRoomDisconnectDialog
import com.lannevel.poros.pro.activity.game.view.LivingView
import com.lannevel.poros.pro.databinding.ActivityRoomLiveV2Binding
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.pro.widgets.MessageMenuPopup
import com.lannevel.poros.protwo.utils.rtc.BeautyProcessor
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.neliveplayer.playerkit.sdk.LivePlayer
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * The video CP live room: the anchor's seat and the two guest seats are LivingViews showing the
 * camera of whoever sits there once the local user is in the channel; the camera frames go
 * through the FaceUnity renderer, whose licence check keeps beauty off without a licence.
 */
class RoomLiveActivityV2 : CoupleRoomActivity() {

    /**
     * Bound to the first child of the content view, so the first access must come after the layout
     * has been set as the content view.
     */
    private val binding by lazy {
        ActivityRoomLiveV2Binding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
    private var beauty: BeautyProcessor? = null
    private var micPosition = 0
    private var reward = false

    /**
     * Reads and writes go straight to the inherited player; nothing is kept here.
     */
    var livePlayer: LivePlayer?
        get() = player
        set(value) {
            player = value
        }

    override fun getLayoutId(): Int = R.layout.activity_room_live_v2

    override fun getPageName(): String = "room_live"

    override fun videoRoom(): Boolean = true

    override fun renderView(): AdvanceTextureView = binding.anchorRender

    override fun chatContainer(): FrameLayout = binding.flChatContainer

    override fun inputLayout(): LinearLayout = binding.llMessageBottomLayout

    override fun roomName(): TextView = binding.tvRoomName

    override fun onlineCount(): TextView = binding.tvOnlineCount

    override fun backView() = binding.back

    override fun applyMicView() = binding.tvApplyMicUser

    override fun disconnectAction(dialog: LiveRoomDisconnectDialog): () -> Unit = LiveDisconnectAction(this, dialog)

    override fun messageActions(message: IMMessage): MessageMenuPopup.Listener = LiveMessageActionListener(message, this)

    /**
     * List order is the seat position: index 0 is the anchor, 1 and 2 are the guest seats,
     * matching seatUser.
     */
    private fun seats(): List<LivingView> = listOf(binding.flAnchorInfo, binding.flPos1, binding.flPos2)

    /**
     * Any position other than 0 or 1 maps to pos_2_info; for example, 2 gives the second guest.
     */
    private fun seatUser(room: CoupleRoom, position: Int): CoupleRoom.MicUserInfo? =
        when (position) {
            0 -> room.anchor_info
            1 -> room.pos_1_info
            else -> room.pos_2_info
        }

    override fun bindSeats(room: CoupleRoom) {
        binding.tvMasterNickname.text = room.anchor_info?.nick_name
        seats().forEachIndexed { position, seat ->
            seat.bindRoom(room, getRoomId()!!, position, beauty?.renderer)
        }
        // Only the anchor seat and the second guest seat get CP rank avatars here.
        binding.flAnchorInfo.updateCpRank(room.pos_0_rank_top_avatars)
        binding.flPos2.updateCpRank(room.pos_2_rank_top_avatars)
        // Outside the channel, video is left until onChannelJoined calls showVideos.
        if (inChannel) {
            showVideos(room)
        }
    }

    /** Each seated user's camera: the local one from the preview, the others from the channel. */
    private fun showVideos(room: CoupleRoom) {
        seats().forEachIndexed { position, seat ->
            val user = seatUser(room, position)
            // An empty seat drops any local preview it held.
            if (user == null) {
                seat.releaseLocalVideo()
            } else if (user.user_id == UserManager.getInstance().userId) {
                seat.showLocalVideo()
            } else {
                seat.showRemoteVideo(user.user_id)
            }
        }
    }

    override fun onChannelJoined() {
        // The processor is registered before the seats start showing video.
        initFaceUnity()
        coupleRoom?.let { showVideos(it) }
    }

    /** Runs the camera frames through the FaceUnity renderer (once per room). */
    fun initFaceUnity() {
        // Later joins reuse the one processor, so the frame callback is registered once.
        if (beauty == null) {
            beauty = BeautyProcessor().also { NERtcEx.getInstance().setVideoCallback(it.frameCallback, true) }
        }
    }

    fun setMicPosition(micPosition: Int) {
        this.micPosition = micPosition
    }

    fun isReward(): Boolean = reward

    override fun onDestroy() {
        // Stopped before super.onDestroy so the processor is shut down while the activity still
        // exists.
        beauty?.postStop()
        super.onDestroy()
    }
}
