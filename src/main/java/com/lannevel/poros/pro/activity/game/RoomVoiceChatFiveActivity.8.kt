package com.lannevel.poros.pro.activity.game

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lannevel.base.utils.LogUtils
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.v3.VoiceRoomViewModel
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher
import com.lannevel.poros.pro.channel.RoomConfig
import com.lannevel.poros.pro.dialog.GuideEnterRecruitDialog
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.h.duration.DurationDialog
import com.lannevel.poros.pro.service.teamplay.RtcInitializer
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.TeamPlayHelper
import com.lannevel.poros.pro.utils.UserAccountManager
import com.lannevel.poros.pro.widgets.MarqueeTextView
import com.netease.lava.nertc.sdk.NERtc
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nim.uikit.support.permission.MPermission

class RoomVoiceChatFiveActivity : PorosBaseActivity(), OnFetchHistoryListener, LiveModuleProxy,
    DurationDialog.OnDurationSelectedListener {

    private var host = false

    private fun animateView(view: View) {

        val animatorSet = AnimatorSet()

        // Slides in from 500 px above while fading in; both run together over the same
        // decelerating 2000 ms.
        val animator2 = ObjectAnimator.ofFloat(view, "translationY", -500f, 0f)

        val animator3 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

        animatorSet.duration = 2000

        animatorSet.interpolator = DecelerateInterpolator()

        animatorSet.play(animator2).with(animator3)

        animatorSet.start()

        // The listener is added after start(), but the end callback still arrives because the 2000
        // ms run finishes in a later frame.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {

                findViewById<RelativeLayout>(R.id.rl_enter_anim).visibility = View.GONE

                // A room_type of 2 keeps the notice hidden. Any other type, or a null coupleRoom,
                // shows it.
                findViewById<TextSwitcher>(R.id.ts_notice).visibility = if(coupleRoom?.room_type == 2){

                    View.GONE

                }else{

                    View.VISIBLE

                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Example: ["a", "b"] gives "    1,a    2,b". A null or empty array gives an empty buffer.
     */
    private fun buildSpacedList(array: Array<String>?): StringBuffer {

        val text = StringBuffer()

        if (array == null || array.isEmpty()) return text // 处理空数组的情况

        for ((index, item) in array.withIndex()) {

            // 记录当前序号
            val counter = index + 1 // 加1因为索引是从0开始的

            // 将当前拼接好的部分添加到结果中
            text.append("    ").append(counter).append(",").append(item)
        }
        return text
    }

    private fun handleStickFaceGift(
        giftId: Int,
        userId: String,
        continueFlag: Int,
        actionAttachment: RoomActionAttachment
    ) {
        // idToName maps a gift id to the last user who sent it, and must be assigned before this
        // runs. With no entry, the same user, or continueFlag other than 1, the sender is recorded
        // and true is reported. A different user continuing a streak clears the entry and reports
        // false.
        val count = idToName!![giftId]
        val shouldUpdateGift =
            if (count == null || count == userId || continueFlag != 1) {
                idToName!![giftId] = userId
                true
            } else {
                idToName!!.remove(giftId)
                false
            }
        trackStickFaceGift(actionAttachment, giftId, shouldUpdateGift)
    }

    private fun setAssistButtonActive(data: BaseBean) {
        val assistButton = findViewById<TextView>(R.id.tv_assist_anchor)
        assistButton.isSelected = true
        assistButton.text = getString(R.string.guest_anchor_help_tip)
        assistButton.setBackgroundResource(R.drawable.bg_help_whole)
    }

    private fun setAssistButtonInactive(data: BaseBean) {
        val assistButton = findViewById<TextView>(R.id.tv_assist_anchor)
        assistButton.isSelected = false
        assistButton.text = getString(R.string.assist_anchor)
        assistButton.setBackgroundResource(R.drawable.bg_welcome_text)
    }

    private fun showToast(data: BaseBean) {
        ToastUtils.u(data.msg)
    }

    private lateinit var giftViewModel: Lazy<*>

    private fun onAssistClick(view: View) {
        getGiftHelpDetailsPw().bindData(
            coupleRoom?.anchor_info?.avatar_url,
            coupleRoom?.gift_boost_brief_info?.h5,
            if (micUserInfo == null) "" else micUserInfo!!.user_id
            , coupleRoom!!.anchor_info?.user_id
            , if (coupleRoom!!.pos_1_info == null) "" else coupleRoom!!.pos_1_info!!.user_id
        )

        // roomId must be set before the assist panel opens; the !! throws otherwise.
        getGiftHelpDetailsPw().roomId = roomId!!
        getGiftHelpDetailsPw().show()

        val params = HashMap<String, String>()
        // The anchor's user_id must be present, or this line throws before the event is logged.
        params["anchor_id"] = coupleRoom?.anchor_info?.user_id!!
        params["guest_id"] = if (micUserInfo == null) "" else micUserInfo!!.user_id
        StatisticsReporter.logEventWithParams("pro_b_gift_set_assist_click", params)
    }

    companion object {
        private const val CLICK_GIFT = "pro_b_send_stick_face_gift"
        private const val PERMISSION_REQUEST_CODE = 256
    }

    private fun trackEnterLiveRoom() {
        val params = HashMap<String, String?>()
        params["anchor_id"] = coupleRoom!!.anchor_info!!.user_id
        params["room_id"] = roomId
        params["c_user_id"] = if (coupleRoom?.pos_1_info == null) "" else coupleRoom?.pos_1_info!!.user_id
        params["source"] = audienceFrom
        params["invite_id"] = imRoomId
        // Only the string "1" counts as on-mic. Null or any other value is reported as onlook.
        params["status"] = if("1" == pendingState) "on_mic" else "onlook"

        StatisticsReporter.logEventWithParams("pro_b_entry_live_room", params)
    }

    private fun trackStickFaceGift(actionAttachment: RoomActionAttachment, giftId: Int, status: Boolean) {
        val params = HashMap<String, String>()
        params["USER_ID"] = actionAttachment.giver_id
        params["anchor_id"] = coupleRoom!!.anchor_info!!.user_id

        if(micUserInfo != null){

            params["guest_id"] = micUserInfo!!.user_id
        }

        if(coupleRoom?.pos_1_info != null){

            params["on_mic_user_id"] = coupleRoom!!.pos_1_info!!.user_id
        }

        params["recive_gift_user_id"] = actionAttachment.target_user_id
        params["send_gift_id"] = giftId.toString()
        params["status"] = status.toString()
        StatisticsReporter.logEventWithParams(CLICK_GIFT, params)
    }

    private fun requestPermissions() {
        // checkPermission returns the permissions still denied. An empty result skips the request
        // and continues at once.
        val denied = NERtc.checkPermission(this)
        if (denied.isEmpty()) {
            onBasicPermissionSuccess()
        } else {
            val deniedPermissions = denied.toTypedArray()
            // The result comes back under PERMISSION_REQUEST_CODE (256).
            MPermission.with(this)
                .setRequestCode(PERMISSION_REQUEST_CODE)
                .permissions(*deniedPermissions)
                .request()
        }
    }

    protected override fun getStatusBarColor(): Int {
        return Color.parseColor("#141543")
    }

    /**
     * True when the current user is in pos 1, pos 3 or pos 4, or is the mic user.
     */
    override fun shouldSkipPopup(): Boolean {

        if (coupleRoom?.pos_1_info != null && StringUtils2.isEqual(
                UserAccountManager.getInstance().userId,
                coupleRoom?.pos_1_info!!.user_id
            )) return true

        if(micUserInfo != null && StringUtils2.isEqual(
                UserAccountManager.getInstance().userId,
                micUserInfo!!.user_id
            )) return true

        if (coupleRoom?.pos_3_info != null && StringUtils2.isEqual(
                UserAccountManager.getInstance().userId,
                coupleRoom?.pos_3_info!!.user_id
            )) return true

        if (coupleRoom?.pos_4_info != null && StringUtils2.isEqual(
                UserAccountManager.getInstance().userId,
                coupleRoom?.pos_4_info!!.user_id
            )) return true

        return false
    }

    fun buildExtraParams(): HashMap<String?, String?> {

        val map = HashMap<String?, String?>()

        if(coupleRoom != null){

            map["anchor_id"] = coupleRoom?.anchor_info?.user_id

            map["2_user_id"] = coupleRoom?.pos_1_info?.user_id

            map["3_guest_id"] = coupleRoom?.pos_2_info?.user_id

            map["4_user_id"] = coupleRoom?.pos_3_info?.user_id

            map["5_guest_id"] = coupleRoom?.pos_4_info?.user_id

            map["voice_room_type"] = "five"

            // A voice_chatting value of 0 means the find-cp stage; any other value is reported as
            // gang-up.
            map["voice_room_stage"] = if(coupleRoom?.voice_chatting == 0) "find_cp" else  "gang_up"

            // 获取自己摸位
            map["user_mic"] = getUserMicPosition()

            map["room_id"] = roomId

        }
        return map
    }

    protected override fun getPageParams(): HashMap<String?, String?> {
        // Any failure while reading the user info is ignored, so the params are still returned,
        // just without is_new_user.
        try {
            pageExtraParams["is_new_user"] =
                UserAccountManager.getInstance().getUserInfo().isIs_live_unactive_user.toString()
        } catch (ignore: Throwable) {
        }

        return pageExtraParams
    }

    /**
     * False for the host, the mic user, or the user in pos 4.
     */
    override fun canShowPopup(): Boolean {
        if (micUserInfo != null && StringUtils2.isEqual(
                micUserInfo!!.user_id,
                UserAccountManager.getInstance().userId
            )
        ) return false
        if (host) return false
        if (coupleRoom?.pos_4_info != null && StringUtils2.isEqual(
                coupleRoom?.pos_4_info!!.user_id,
                UserAccountManager.getInstance().userId
            )
        ) return false
        return true
    }

    var guideDialog: GuideEnterRecruitDialog? = null
        private set

    /**
     * micUsers is zero-based, so slot index 1 is reported as "2" and index 3 as "4". Any other
     * slot, or no slot, gives "".
     */
    fun getUserMicPosition(): String {
        return when {
            UserAccountManager.getInstance().userId == micUsers[1]?.user_id -> "2"
            UserAccountManager.getInstance().userId == micUsers[3]?.user_id -> "4"
            else -> ""
        }
    }

    private val micUsers = arrayOfNulls<CoupleRoom.MicUserInfo>(5)

    var roomId: String? = null
        private set
    private var imRoomId: String? = null

    private var audienceFrom: String? = null

    private lateinit var eventHandler: RtcCallbackDispatcher

    private var gameRoomApi: VoiceRoomViewModel? = null

    private var coupleRoom: CoupleRoom? = null

    private var micUserInfo: CoupleRoom.MicUserInfo? = null

    private var pendingState: String? = null

    private var idToName: HashMap<Int, String>? = null

    var layoutType = 2
        private set

    private var hasLeftRoom = true
    /**
     * Runs while the object is constructed, after coupleRoom above has already been set to null,
     * so buildExtraParams returns an empty map here. getPageParams only adds is_new_user to it.
     */
    private val pageExtraParams: HashMap<String?, String?> = buildExtraParams()
    private var lastSyncTime = 0L

    fun initNertcChannel() {

        // Joins only after a leave. The flag is cleared before the token fetch, so repeated calls
        // do nothing until handleRoomState leaves the channel and sets it back.
        if (!hasLeftRoom) return

        hasLeftRoom = false

        LogUtils.logWithTag(
            "RoomLiveActivity",
            "initNERtc 开始初始化"
        )

        // Video is enabled unless the room is voice-only. A null coupleRoom counts as not
        // voice-only.
        RtcInitializer.initNertcWithRetry(eventHandler, if (coupleRoom != null) !coupleRoom!!.only_voice_room else true)

        LogUtils.logWithTag(
            "RoomLiveActivity",
            "setChannelProfile 设置Profile"
        )

        NERtcEx.getInstance().setChannelProfile(1)

        try {

            LogUtils.logWithTag(
                "RoomLiveActivity",
                "joinChannel 创建房间：" + coupleRoom?.im_room_id
            )
            UserAccountManager.fetchNertcToken { token ->
                joinRtcChannel(this@RoomVoiceChatFiveActivity, token)
            }

        } catch (e: Throwable) {
            LogUtils.logWithTag(
                "RoomLiveActivity",
                "joinChannel 创建房间：" + coupleRoom?.im_room_id + ", 出错"
            )
            e.printStackTrace();
        }
    }

    fun handleRoomState(reset: Boolean) {
        // Order: stop playback, optionally reload the room, refresh the marquee, leave the RTC
        // channel if joined, restart the player, then drop gift-streak state so a later streak
        // starts fresh.
        resetPlayback()
        if(reset) {
            gameRoomApi?.loadRoom(roomId!!)
        }

        val content = findViewById<MarqueeTextView>(R.id.tv_marquee)

        content.text = buildSpacedList(RoomConfig.titles)

        if(!hasLeftRoom){
            LogUtils.logWithTag(
                    "RoomLiveActivity",
                    "下麦离开房间，leaveChannel:" + coupleRoom?.im_room_id + " "
            )
            TeamPlayHelper.getInstance().leaveRoom(true, true, true, coupleRoom?.im_room_id)
            // Set only after leaveRoom, so the next initNertcChannel can join again.
            hasLeftRoom = true
        }

        initPlayer()

        idToName?.clear()
    }
}
