package com.lannevel.poros.pro.activity.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.entity.CoupleRoom
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nim.uikit.api.NimUIKit

/**
 * One mic seat of a voice room: inflates getLayoutId() and shows the seated user's name.
 */
open class VoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) :
    FrameLayout(context, attrs, defStyleAttrs) {

    var isAnchor = false
    var account: String? = null
    var cpRankAvatars: List<String>? = null

    init {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
    }

    open fun getLayoutId(): Int {
        return R.layout.voice_view_five
    }

    open fun onAnchorSeatBound(user: CoupleRoom.MicUserInfo?) {
        isAnchor = true
        bindUser(user)
    }

    open fun onSeatPlayerSet(user: CoupleRoom.MicUserInfo?) {
        bindUser(user)
    }

    open fun onSeatPlayerCleared(user: CoupleRoom.MicUserInfo?) {
        bindUser(user)
    }

    open fun onSeatOpened(user: CoupleRoom.MicUserInfo?) {
        bindUser(user)
    }

    open fun onSeatClosed(user: CoupleRoom.MicUserInfo?) {
        bindUser(user)
    }

    /**
     * Position 0 is the anchor seat; every other position is a guest seat.
     */
    fun bindRoomInfo(room: CoupleRoom, roomId: String, position: Int, user: CoupleRoom.MicUserInfo?) {
        if (position == 0) onAnchorSeatBound(user) else onSeatPlayerSet(user)
    }

    private fun bindUser(user: CoupleRoom.MicUserInfo?) {
        account = user?.user_id
        findViewById<TextView>(R.id.tv_seat_name)?.text = user?.nick_name ?: ""
    }

    fun setCpRankList(avatars: List<String>?) {
        cpRankAvatars = avatars
    }

    fun showNoFaceTip(show: Boolean) {
        findViewById<android.view.View>(R.id.svgaNoFaceTip)?.visibility = if (show) VISIBLE else GONE
    }

    fun onHostJoined(account: String) {
        isAnchor = true
        this.account = account
    }

    fun onAccountUpdated(account: String) {
        this.account = account
    }

    /**
     * The local user takes this seat: local audio is sent, muted or not as the shared mic flag says.
     */
    fun joinMic() {
        NERtcEx.getInstance().enableLocalAudio(true)
        NERtcEx.getInstance().muteLocalAudioStream(NimUIKit.isMicrophoneMute)
    }

    /**
     * Flips the shared mic flag and applies it to the local stream.
     */
    fun onMicClick() {
        NimUIKit.isMicrophoneMute = !NimUIKit.isMicrophoneMute
        NERtcEx.getInstance().muteLocalAudioStream(NimUIKit.isMicrophoneMute)
    }
}
