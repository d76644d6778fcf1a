package com.lannevel.poros.pro.activity.game

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.view.LiveRoomDisconnectDialog
import com.lannevel.poros.pro.databinding.ActivityRoomVoiceBinding
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.widgets.MessageMenuPopup
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * The voice chat room of a voice anchor: the anchor's seat and two guest seats are VoiceViews;
 * whoever sits on a seat talks in the room's channel, the audience hears the room's stream.
 */
class RoomVoiceChatActivity : CoupleRoomActivity() {

    private val binding by lazy {
        ActivityRoomVoiceBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    override fun getLayoutId(): Int = R.layout.activity_room_voice

    override fun getPageName(): String = "voice_room"

    override fun renderView(): AdvanceTextureView = binding.anchorRender

    override fun chatContainer(): FrameLayout = binding.flChatContainer

    override fun inputLayout(): LinearLayout = binding.llMessageBottomLayout

    override fun roomName(): TextView = binding.tvRoomName

    override fun onlineCount(): TextView = binding.tvOnlineCount

    override fun backView() = binding.back

    override fun applyMicView() = binding.tvApplyMicUser

    override fun disconnectAction(dialog: LiveRoomDisconnectDialog): () -> Unit = VoiceChatDisconnectAction(this, dialog)

    override fun messageActions(message: IMMessage): MessageMenuPopup.Listener = VoiceChatMessageActionListener(message, this)

    override fun bindSeats(room: CoupleRoom) {
        binding.tvMasterNickname.text = room.anchor_info?.nick_name
        binding.flAnchorInfo.bindRoomInfo(room, getRoomId()!!, 0, room.anchor_info)
        binding.flPos1.bindRoomInfo(room, getRoomId()!!, 1, room.pos_1_info)
        binding.flPos2.bindRoomInfo(room, getRoomId()!!, 2, room.pos_2_info)
    }

    /** The local user talks from the seat once in the channel. */
    override fun onChannelJoined() {
        binding.flAnchorInfo.joinMic()
    }
}
