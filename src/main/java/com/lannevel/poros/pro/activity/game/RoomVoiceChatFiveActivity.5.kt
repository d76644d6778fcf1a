package com.lannevel.poros.pro.activity.game

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.v3.OnMicCountdownViewModel
import com.lannevel.poros.pro.activity.game.v3.VoiceRoomViewModel
import com.lannevel.poros.pro.activity.game.view.GiftAnimationPopupWindow
import com.lannevel.poros.pro.activity.game.view.LiveRoomDisconnectDialog
import com.lannevel.poros.pro.activity.game.view.RoomLiveInviteDialog
import com.lannevel.poros.pro.activity.game.view.VoiceViewForFive
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.entity.RoomOnMicV3
import com.lannevel.poros.pro.fragment.index.PhotoPopupWindow
import com.lannevel.poros.pro.fragment.live.LiveAnchorGiftHelpPopupWindow
import com.lannevel.poros.pro.fragment.live.LiveMicListPopupWindow
import com.lannevel.poros.pro.h.duration.DurationDialog
import com.lannevel.poros.pro.utils.UserAccountManager
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 房间五人
 */
class RoomVoiceChatFiveActivity : PorosBaseActivity(),
    OnFetchHistoryListener, LiveModuleProxy, DurationDialog.OnDurationSelectedListener {

    private var entrance: String? = null

    private var roomId: String? = null

    private var coupleRoom: CoupleRoom? = null

    private var micUserInfo: CoupleRoom.MicUserInfo? = null

    private var channelName: String? = null

    private var audienceFrom: String? = null

    private var pendingMessage: IMMessage? = null

    private var indexFragment: PhotoPopupWindow? = null

    private var chatRoomInfo: ChatRoomInfo? = null

    private var lastJoinTime: Long = 0

    private var screenOrientation: Int = 0

    private var gameRoomApi: VoiceRoomViewModel? = null

    private var voiceController: OnMicCountdownViewModel? = null

    /**
     * This is the volume a seat must strictly exceed to count as speaking.
     */
    private var speakingThreshold = 40

    private val extraParams: HashMap<String, String> = buildExtraParams()

    /**
     * The array has five fixed slots, one per seat. An empty seat is a null entry, and it is
     * passed as is to the mic list popup.
     */
    private var micUsers = arrayOfNulls<CoupleRoom.MicUserInfo>(5)

    private val roomActionHandler by lazy { RoomActionHandler() }

    private val roomLiveInviteDialog by lazy { RoomLiveInviteDialog(this) }

    private val disconnectDialog by lazy { LiveRoomDisconnectDialog(this) }

    private val giftAnimationPopup by lazy { GiftAnimationPopupWindow(this) }

    private val anchorGiftHelpPopup by lazy { LiveAnchorGiftHelpPopupWindow(this) }

    private val syncContentListener by lazy { SyncContentListener() }

    private var positionMap: HashMap<Int, String>? = null

    private val rtcCallbackDispatcher: RtcCallbackDispatcher = object : RtcCallbackDispatcher {}

    /**
     * Each seat is checked on its own, and only when its user id is a key in volumeMap. A seat
     * whose user is absent from this report keeps its current animation state. A null coupleRoom
     * or seat info gives a null key, which matches only if the map holds a null key.
     */
    private fun updateSpeakingAnimations(volumeMap: Map<String?, Int?>) {
        // 麦上用户説话动画
        if (volumeMap.containsKey(coupleRoom?.anchor_info?.user_id)) {
            // A missing or null volume counts as 0, so it always falls to the hide branch. The
            // compare is strict: 41 shows the animation, while 40 hides it.
            val userVolume = volumeMap[coupleRoom?.anchor_info?.user_id] ?: 0
            if (userVolume > speakingThreshold) {
                // Guarding on q() makes s() and the visibility change run only when the state
                // flips, not on every volume report.
                if (!findViewById<VoiceViewForFive>(R.id.J).findViewById<LottieAnimationView>(R.id.F0).q()) {
                    findViewById<VoiceViewForFive>(R.id.J).findViewById<LottieAnimationView>(R.id.F0).s()
                    findViewById<VoiceViewForFive>(R.id.J).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.VISIBLE)
                }
            } else {
                if (findViewById<VoiceViewForFive>(R.id.J).findViewById<LottieAnimationView>(R.id.F0).q()) {
                    findViewById<VoiceViewForFive>(R.id.J).findViewById<LottieAnimationView>(R.id.F0).i()
                    findViewById<VoiceViewForFive>(R.id.J).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.GONE)
                }
            }
        }
        // pos_1_info drives view M, pos_2 drives N, pos_3 drives O and pos_4 drives P. Keep this
        // mapping in line with the seat click handlers in setupClickListeners.
        if (volumeMap.containsKey(coupleRoom?.pos_1_info?.user_id)) {
            val userVolume = volumeMap[coupleRoom?.pos_1_info?.user_id] ?: 0
            if (userVolume > speakingThreshold) {
                if (!findViewById<VoiceViewForFive>(R.id.M).findViewById<LottieAnimationView>(R.id.F0).q()) {
                    findViewById<VoiceViewForFive>(R.id.M).findViewById<LottieAnimationView>(R.id.F0).s()
                    findViewById<VoiceViewForFive>(R.id.M).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.VISIBLE)
                }
            } else {
                if (findViewById<VoiceViewForFive>(R.id.M).findViewById<LottieAnimationView>(R.id.F0).q()) {
                    findViewById<VoiceViewForFive>(R.id.M).findViewById<LottieAnimationView>(R.id.F0).i()
                    findViewById<VoiceViewForFive>(R.id.M).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.GONE)
                }
            }
        }
        if (volumeMap.containsKey(coupleRoom?.pos_3_info?.user_id)) {
            val userVolume = volumeMap[coupleRoom?.pos_3_info?.user_id] ?: 0
            if (userVolume > speakingThreshold) {
                if (!findViewById<VoiceViewForFive>(R.id.O).findViewById<LottieAnimationView>(R.id.F0).q()) {
                    findViewById<VoiceViewForFive>(R.id.O).findViewById<LottieAnimationView>(R.id.F0).s()
                    findViewById<VoiceViewForFive>(R.id.O).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.VISIBLE)
                }
            } else {
                if (findViewById<VoiceViewForFive>(R.id.O).findViewById<LottieAnimationView>(R.id.F0).q()) {
                    findViewById<VoiceViewForFive>(R.id.O).findViewById<LottieAnimationView>(R.id.F0).i()
                    findViewById<VoiceViewForFive>(R.id.O).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.GONE)
                }
            }
        }
        if (volumeMap.containsKey(coupleRoom?.pos_2_info?.user_id)) {
            val userVolume = volumeMap[coupleRoom?.pos_2_info?.user_id] ?: 0
            if (userVolume > speakingThreshold) {
                if (!findViewById<VoiceViewForFive>(R.id.N).findViewById<LottieAnimationView>(R.id.F0).q()) {
                    findViewById<VoiceViewForFive>(R.id.N).findViewById<LottieAnimationView>(R.id.F0).s()
                    findViewById<VoiceViewForFive>(R.id.N).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.VISIBLE)
                }
            } else {
                if (findViewById<VoiceViewForFive>(R.id.N).findViewById<LottieAnimationView>(R.id.F0).q()) {
                    findViewById<VoiceViewForFive>(R.id.N).findViewById<LottieAnimationView>(R.id.F0).i()
                    findViewById<VoiceViewForFive>(R.id.N).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.GONE)
                }
            }
        }
        if (volumeMap.containsKey(coupleRoom?.pos_4_info?.user_id)) {
            val userVolume = volumeMap[coupleRoom?.pos_4_info?.user_id] ?: 0
            if (userVolume > speakingThreshold) {
                if (!findViewById<VoiceViewForFive>(R.id.P).findViewById<LottieAnimationView>(R.id.F0).q()) {
                    findViewById<VoiceViewForFive>(R.id.P).findViewById<LottieAnimationView>(R.id.F0).s()
                    findViewById<VoiceViewForFive>(R.id.P).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.VISIBLE)
                }
            } else {
                if (findViewById<VoiceViewForFive>(R.id.P).findViewById<LottieAnimationView>(R.id.F0).q()) {
                    findViewById<VoiceViewForFive>(R.id.P).findViewById<LottieAnimationView>(R.id.F0).i()
                    findViewById<VoiceViewForFive>(R.id.P).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * entrance must be set before this runs whenever gameRoomApi exists, because entrance!! throws
     * otherwise. The loading views are cleared before the mic and room views refresh.
     */
    private fun onMicJoinSuccess(onMic: RoomOnMicV3) {
        dismissLoading()
        gameRoomApi?.loadRoomInfo(entrance!!)
        findViewById<ProgressBar>(R.id.f1)!!.setVisibility(View.GONE)
        refreshMicState()
        refreshRoomViews()
        // begin() on voiceController runs 1000 ms after the join, on the main looper. Nothing
        // happens if the controller is still null then.
        Handler(Looper.getMainLooper()).postDelayed({ pokeGameControllerDelayed(this) }, 1000L)
        // coupleRoom and its anchor_info must already be loaded when a CP invite is accepted, or
        // the event parameters throw.
        if (onMic.isCPInvited) {
            StatisticsReporter.logEvent(
                "pro_b_accept_super_pc_on_mic_success",
                hashMapOf(
                    "anchor_id" to coupleRoom!!.anchor_info!!.user_id,
                    "invite_user_id" to UserAccountManager.getInstance().userId,
                    "from" to "super_cp_team"
                )
            )
        }
        roomActionHandler.onMicJoined(buildExtraParams())
    }

    /**
     * A null map, or a map without "orientation", leaves orientation alone. The value must be an
     * Int, or the cast throws ClassCastException.
     */
    private fun applyOrientation(extensionMap: Map<String, Any>?) {
        if (extensionMap == null) {
            return
        }
        if (extensionMap.containsKey("orientation")) {
            screenOrientation = extensionMap["orientation"] as Int
            // Configuration.ORIENTATION_PORTRAIT is 1, so every other configuration is treated as
            // 2.
            val currentOrientation = if (resources.configuration.orientation == 1) 1 else 2
            if (currentOrientation != screenOrientation) {
                // The values map to ActivityInfo constants: 1 requests
                // SCREEN_ORIENTATION_PORTRAIT, and any other value requests 0,
                // SCREEN_ORIENTATION_LANDSCAPE. For example, an extension value of 2 while in
                // portrait gives 1 != 2, so landscape is requested.
                requestedOrientation = if (screenOrientation != 1) 0 else 1
            }
        }
    }

    /**
     * Returns an empty string when no controller exists yet.
     */
    private fun getControllerStatus(): String {
        return if (voiceController != null) voiceController!!.getStatus() else ""
    }

    private fun setupClickListeners() {
        findViewById<TextView>(R.id.A2).setOnClickListener { view -> onInfoTextClick(this, view) }
        findViewById<ImageView>(R.id.k2).setOnClickListener { view -> onMenuIconClick(this, view) }
        // J is the anchor seat. M, N, O and P are seats one to four, matching pos_1 to pos_4 in
        // updateSpeakingAnimations.
        findViewById<VoiceViewForFive>(R.id.J).setOnClickListener { view -> onAnchorSeatClick(this, view) }
        findViewById<VoiceViewForFive>(R.id.N).setOnClickListener { view -> onSeatTwoClick(this, view) }
        findViewById<VoiceViewForFive>(R.id.P).setOnClickListener { view -> onSeatFourClick(this, view) }
        findViewById<VoiceViewForFive>(R.id.M).setOnClickListener { view -> onSeatOneClick(this, view) }
        findViewById<VoiceViewForFive>(R.id.O).setOnClickListener { view -> onSeatThreeClick(this, view) }
        findViewById<ImageView>(R.id.c).setOnClickListener { view -> onCloseIconClick(this, view) }
        findViewById<TextView>(R.id.d2).setOnClickListener { view -> showMicListPopup(this, view) }
        findViewById<TextView>(R.id.a2).setOnClickListener { view -> showGiftHelpPopup(this, view) }
        findViewById<TextView>(R.id.R2).setOnClickListener { view -> onActionTextClick(this, view) }
        findViewById<ImageView>(R.id.l0).setOnClickListener { view -> onExtraIconClick(this, view) }
    }

    companion object {

        private fun pokeGameController(owner: RoomVoiceChatFiveActivity) {
            owner.voiceController?.begin()
        }

        /**
         * This is the same as pokeGameController. It is the one posted after the 1000 ms delay in
         * onMicJoinSuccess.
         */
        private fun pokeGameControllerDelayed(owner: RoomVoiceChatFiveActivity) {
            owner.voiceController?.begin()
        }

        /**
         * getLiveRoomId() and coupleRoom.anchor_info must both be non-null, or opening the popup
         * throws. The exposure event is logged only after the popup calls finish.
         */
        private fun showMicListPopup(owner: RoomVoiceChatFiveActivity, view: View) {
            LiveMicListPopupWindow(owner).apply {
                setMicUsers(owner.micUsers)
                loadRoom(owner.getLiveRoomId()!!, 0, owner.coupleRoom!!.anchor_info!!.user_id, false)
                d0(Gravity.CENTER)
                g0()
            }
            StatisticsReporter.logEvent(
                "pro_b_apply_talk_popup_exposure",
                hashMapOf("anchor_id" to owner.coupleRoom!!.anchor_info!!.user_id)
            )
        }

        /**
         * The guest id is an empty string when nobody is in micUserInfo. The same expression feeds
         * the popup and the event, so both agree. The h5 link may be null.
         */
        private fun showGiftHelpPopup(owner: RoomVoiceChatFiveActivity, view: View) {
            owner.anchorGiftHelpPopup.bindData(owner.getLiveRoomId()!!, owner.coupleRoom!!.anchor_info!!.avatar_url, owner.coupleRoom!!.gift_boost_brief_info?.h5,
                if (owner.micUserInfo == null) "" else owner.micUserInfo!!.user_id,
                owner.coupleRoom!!.anchor_info?.user_id)
            owner.anchorGiftHelpPopup.g0()
            StatisticsReporter.logEvent(
                "pro_b_set_daliy_assist_click",
                hashMapOf(
                    "anchor_id" to owner.coupleRoom!!.anchor_info!!.user_id,
                    "guest_id" to (if (owner.micUserInfo == null) "" else owner.micUserInfo!!.user_id)
                )
            )
        }
    }

}
