package com.lannevel.poros.pro.activity.game

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lannevel.base.utils.LogUtils
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.v3.OnMicCountdownViewModel
import com.lannevel.poros.pro.activity.game.v3.VoiceRoomViewModel
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.base.callback.RtcStatsObserverAdapter
import com.lannevel.poros.pro.dialog.GuideEnterRecruitDialog
import com.lannevel.poros.pro.dialog2.AppraiseAnchorDialog
import com.lannevel.poros.pro.h.duration.OnDurationSelectedListener
import com.lannevel.poros.pro.entity.AppraiseInfo
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.CardsBean
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.entity.RoomOnMicV3
import com.lannevel.poros.pro.entity.Tips
import com.lannevel.poros.pro.entity.UserRoleV2
import com.lannevel.poros.pro.fragment.channel.FlowWindowFragment
import com.lannevel.poros.pro.fragment.channel.LeadVideoInviteDialog
import com.lannevel.poros.pro.utils.TeamPlayHelper
import com.lannevel.poros.pro.utils.UserAccountManager
import com.lannevel.poros.pro.widgets.RoomMicTimeView
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.neliveplayer.playerkit.sdk.LivePlayer
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.chatroom.bean.CoupleGiftBoostBean
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache
import com.netease.nim.uikit.support.TextSwitcherAnimation
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

/**
 * Room screen that enters the NIM chat room, tracks mic slots, drives the mic timer and shows
 * gift-boost and card dialogs.
 */
class RoomVoiceChatFiveActivity : PorosBaseActivity(), OnFetchHistoryListener, LiveModuleProxy, OnDurationSelectedListener {
    private var roomId: String? = null
    private var entrance: String? = null
    private var coupleRoom: CoupleRoom? = null
    private var micUserInfo: CoupleRoom.MicUserInfo? = null
    private var micIndex: Int = 0
    private var statusCodeOf: Int = 0
    private var inRoom: Boolean = false
    private var chatRoomInfo: ChatRoomInfo? = null
    private var enterFuture: AbortableFuture<EnterChatRoomResultData>? = null
    private var lastJoinTime: Long = 0L
    private var gameRoomApi: VoiceRoomViewModel? = null
    private var voiceController: OnMicCountdownViewModel? = null
    private var textSwitcher: TextSwitcherAnimation? = null
    private var anchorValidDuration: Long = 0
    private var lastTimestamp: Long = 0
    private var host: Boolean = false
    private var currentPos: Int = -1
    /**
     * Fixed five slots indexed by mic position; a null entry means the slot is empty.
     */
    private var micUsers: Array<CoupleRoom.MicUserInfo?> = arrayOfNulls(5)
    private var isInitialized = false
    private var idToName: HashMap<Int, String>? = null

    private var livePlayer: LivePlayer? = null

    companion object {
        @JvmStatic
        private fun showToast(msg: String) {
            ToastUtils.u(msg)
        }

        @JvmStatic
        private fun onRoomLoaded(thisContext: RoomVoiceChatFiveActivity, room: CoupleRoom) {
            thisContext.refreshRoom(room)
        }

        @JvmStatic
        private fun onUserRoleLoaded(thisContext: RoomVoiceChatFiveActivity, userRole: UserRoleV2) {
            thisContext.updateUserInfo(userRole)
        }

        @JvmStatic
        private fun onMicJoined(thisContext: RoomVoiceChatFiveActivity, onMic: RoomOnMicV3) {
            thisContext.handleOnMicSuccess(onMic)
        }

        @JvmStatic
        private fun showRecruitGuideIfNeeded(thisContext: RoomVoiceChatFiveActivity, onMic: RoomOnMicV3) {
            // Both result codes open the recruit guide dialog
            when (onMic.code) {
                17049, 17056 -> {
                    thisContext.setGuideDialog(GuideEnterRecruitDialog(thisContext))
                    thisContext.getGuideDialog()?.setData(onMic, "voice")
                    thisContext.getGuideDialog()?.g0()
                }
            }
        }

        @JvmStatic
        private fun onCardsLoaded(thisContext: RoomVoiceChatFiveActivity, cards: CardsBean) {
            thisContext.showFlowWindow(cards)
        }

        @JvmStatic
        private fun showBaseBeanToast(text: BaseBean) {
            ToastUtils.s(text.msg)
        }

        @JvmStatic
        private fun onJoinSuccess(
                thisContext: RoomVoiceChatFiveActivity,
                baseBean: BaseBean,
        ) {
            ToastHelper2.showText(thisContext.coupleRoom?.anchor_info?.nick_name + "加入CP团")
            thisContext.findViewById<TextView>(R.id.tv_join_cp_group).text =
                    thisContext.mContext.getString(R.string.follow_already)
        }

        @JvmStatic
        private fun onFlowCardsLoaded(thisContext: RoomVoiceChatFiveActivity, cardsBean: CardsBean) {
            val maleTips: ArrayList<Tips>? = cardsBean.tips
            val femaleTips: ArrayList<Tips>? = cardsBean.tips_femal
            val dialog = FlowWindowFragment.newInstance("s")
            dialog.maleCardNum = cardsBean.remain_card_count
            dialog.femaleCardNum = cardsBean.remain_card_count_femal
            dialog.sex = cardsBean.gender
            // Role flag is 1 for the host and 2 otherwise; with no mic user the guest id is passed
            // as an empty string.
            dialog.setCallParams(
                    thisContext.currentRoomId(),
                    thisContext.coupleRoom!!.anchor_info!!.user_id,
                    if (thisContext.micUserInfo == null) "" else thisContext.micUserInfo!!.user_id,
                    if (thisContext.host) 1 else 2
            )
            dialog.maleTips = maleTips
            dialog.femaleTips = femaleTips
            dialog.message = thisContext.entrance
            dialog.show(thisContext.supportFragmentManager, "SubmitAuthInfo")
        }

        @JvmStatic
        private fun onAppraiseInfo(thisContext: RoomVoiceChatFiveActivity, info: AppraiseInfo) {
            // The appraise dialog opens only when info.appraise is true; otherwise nothing
            // happens.
            if (info.appraise) {
                val dialog = AppraiseAnchorDialog.newInstance()
                dialog.setParams(
                        thisContext.coupleRoom?.anchor_info?.user_id,
                        thisContext.currentRoomId(),
                        thisContext.micUserInfo?.user_id
                )
                dialog.show(thisContext.supportFragmentManager, AppraiseAnchorDialog::class.java.simpleName)
            }
        }

        @JvmStatic
        private fun onCountdownRefresh(thisContext: RoomVoiceChatFiveActivity, text: String) {
            thisContext.voiceController?.refresh()
        }

        @JvmStatic
        private fun onMessage(thisContext: RoomVoiceChatFiveActivity, text: String) {
            thisContext.showMessage(text)
        }
    }

    private fun enterChatRoom() {
        val data = EnterChatRoomData(coupleRoom?.im_room_id)
        val future =
                NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(data, 10).apply {
                    this@RoomVoiceChatFiveActivity.enterFuture = this
                }
        future!!.setCallback(
                object : RequestCallback<EnterChatRoomResultData> {
                    override fun onSuccess(resultData: EnterChatRoomResultData) {
                        // The callback can arrive after the activity has started finishing, so it
                        // returns before touching any fields, caches or views.
                        if (isDestroyed || isFinishing) {
                            return
                        }
                        chatRoomInfo = resultData.roomInfo
                        if (getChatRoomInfoOf(this@RoomVoiceChatFiveActivity) == null) finish()
                        refreshRoomState(this@RoomVoiceChatFiveActivity)
                        val member = resultData.member
                        // The member's roomId is overwritten with the joined room's id before
                        // caching, so the cached member record always refers to this room.
                        member.roomId = getChatRoomInfoOf(this@RoomVoiceChatFiveActivity)!!.roomId
                        ChatRoomMemberCache.getInstance().saveMyMember(member)
                        callApplyOrientation(
                                this@RoomVoiceChatFiveActivity,
                                getChatRoomInfoOf(this@RoomVoiceChatFiveActivity)!!.extension
                        )

                        // 间隔大于一定时间才刷新
                        if (System.currentTimeMillis() - getStartTimeOf(this@RoomVoiceChatFiveActivity) > 3 * 1000) {
                            // Sent only when more than 3000 ms have passed since the start time;
                            // for example, a join succeeding 2500 ms after start sends no join
                            // message and leaves lastJoinTime unchanged.
                            TeamPlayHelper.getInstance()
                                    .sendJoinRoomMessage(
                                            getCoupleRoom(this@RoomVoiceChatFiveActivity)?.im_room_id,
                                            UserAccountManager.getInstance().getUserId(),
                                            UserAccountManager.getInstance().getUserInfo().nick_name,
                                            UserAccountManager.getInstance().getUserInfo().isIs_super_admin
                                    )

                            lastJoinTime = System.currentTimeMillis()
                        }
                    }

                    override fun onFailed(code: Int) {
                        // Failure and exception are handled the same way: the screen is finished
                        // and only the host gets a toast.
                        onFinish()
                        LogUtils.logWithTagAlt("RoomLiveActivity", "join room onFailed = $code")
                        if (isHost(this@RoomVoiceChatFiveActivity)) {
                            ToastHelper2.showText("直播初始化失败，请重试")
                        }
                    }

                    override fun onException(exception: Throwable) {
                        onFinish()
                        LogUtils.logWithTagAlt("RoomLiveActivity", "join room exception ")
                        if (isHost(this@RoomVoiceChatFiveActivity)) {
                            ToastHelper2.showText("直播初始化失败，请重试")
                        }
                    }
                }
        )
    }

    private var lifecycleHelper: RtcStatsObserverAdapter? = null

    /**
     * Passing null detaches the stats observer from the shared NERtcEx instance.
     */
    private fun setStatsObserverEnabled(enabled: Boolean) {
        if (enabled) {
            NERtcEx.getInstance().setStatsObserver(lifecycleHelper)
        } else {
            NERtcEx.getInstance().setStatsObserver(null)
        }
    }

    private fun updateBanner(textId: Int, textColor: Int, drawableId: Int) {
        val layout: LinearLayout = findViewById(R.id.ll_mic_state)
        var drawable = layout.background
        // An existing background is reused and only recolored; a new one gets a 22dp corner radius
        // converted to pixels. Any existing background must be a GradientDrawable, or the cast
        // throws.
        if (drawable == null) {
            drawable = GradientDrawable()
            (drawable as GradientDrawable).cornerRadius = ScreenUtil.dip2px(22f).toFloat()
        }
        (drawable as GradientDrawable).setColor(textColor)
        // Alpha 80 out of 255 draws the banner at roughly 31% opacity, while the text uses the
        // same color at full opacity.
        drawable.alpha = 80
        findViewById<LinearLayout>(R.id.ll_mic_state).background = drawable
        findViewById<TextView>(R.id.tv_mic_state).setTextColor(textColor)
        findViewById<TextView>(R.id.tv_mic_state).setText(textId)
        findViewById<ImageView>(R.id.iv_mic_state).setImageResource(drawableId)
    }

    private fun showInputDialog(roomId: String) {
        val submitAuthInfoDialog = LeadVideoInviteDialog.newInstance()
        submitAuthInfoDialog.setRoomId(roomId)
        submitAuthInfoDialog.show(supportFragmentManager, LeadVideoInviteDialog::class.java.name)
    }

    private fun showFlowWindow(cards: CardsBean) {
        val maleTips: ArrayList<Tips>? = cards.tips
        val femaleTips: ArrayList<Tips>? = cards.tips_femal
        val dialog = FlowWindowFragment.newInstance("voice")
        dialog.maleCardNum = cards.remain_card_count
        dialog.femaleCardNum = cards.remain_card_count_femal
        dialog.sex = cards.gender
        // Needs coupleRoom and its anchor_info to be non-null, or the assertions throw before the
        // dialog opens.
        dialog.setCallParams(roomId, coupleRoom!!.anchor_info!!.user_id, if (micUserInfo == null) "" else micUserInfo!!.user_id, if (host) 1 else 2)
        dialog.maleTips = maleTips
        dialog.femaleTips = femaleTips
        dialog.message = entrance
        dialog.show(supportFragmentManager, "SubmitAuthInfo")
    }

    private fun refreshMicTime() {
        // The host uses the anchor duration and anchor_max_seconds, while everyone else uses
        // total_valid_duration and female_guest_max_seconds.
        anchorValidDuration = coupleRoom!!.total_valid_duration_anchor
        lastTimestamp = coupleRoom!!.total_valid_duration
        findViewById<RoomMicTimeView>(R.id.mic_time_view).setCountingDown(host)
        findViewById<RoomMicTimeView>(R.id.mic_time_view).start(
                if (host) coupleRoom!!.anchor_max_seconds else coupleRoom!!.female_guest_max_seconds,
                coupleRoom!!.anchor_min_seconds,
        )
        // The elapsed time is applied only once per isInitialized being set; the flag is cleared,
        // so later refreshes restart the timer without resuming.
        if (isInitialized) {
            findViewById<RoomMicTimeView>(R.id.mic_time_view).setContinueTime(if (host) anchorValidDuration else lastTimestamp)
            isInitialized = false
        }
    }

    private fun showGiftBoost(giftBoosts: List<CoupleGiftBoostBean>?) {
        // A null or empty list returns early, so neither the switcher nor the exposure event is
        // touched.
        if (null == giftBoosts || giftBoosts.isEmpty()) return
        // Each entry reads name(boost/total); for example gift_name "Rose" with boost_count 3 and
        // total_count 10 gives "Rose(3/10)".
        val texts = Array(giftBoosts.size) { i ->
            "${giftBoosts[i].gift_name}(${giftBoosts[i].boost_count}/${giftBoosts[i].total_count})"
        }
        // ViewSwitcher.setFactory adds two child views, and a TextSwitcher cannot hold more than
        // two, so the factory is set only while fewer than two children exist; repeat calls then
        // reuse the same views.
        if (null != findViewById<TextSwitcher>(R.id.ts_gift_boost) && findViewById<TextSwitcher>(
                        R.id.ts_gift_boost
                ).childCount < 2
        ) {
            findViewById<TextSwitcher>(R.id.ts_gift_boost).setFactory { this.createTextView(this) }
        }
        // textSwitcher must already be assigned when this runs, otherwise the non-null assertion
        // throws.
        textSwitcher!!.setTexts(texts).create()

        val params = HashMap<String, String?>()
        params["anchor_id"] = coupleRoom?.anchor_info?.user_id
        // The guest id is read from mic slot index 2 of the five slots, and is null when that slot
        // is empty.
        params["guest_id"] = micUsers[2]?.user_id
        StatisticsReporter.logEventWithParams(
                "pro_b_gift_set_assist_exposure",
                params
        )
    }

    private fun createTextView(thisContext: RoomVoiceChatFiveActivity): View {
        val textView = TextView(thisContext.mContext)
        textView.setTextColor(Color.parseColor("#10BCFF"))
        textView.textSize = 10f
        textView.gravity = Gravity.CENTER
        textView.isSingleLine = true
        // -1 for both dimensions is MATCH_PARENT, so each text fills the switcher.
        textView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        textView.setOnClickListener { onItemClick(thisContext, it) }
        return textView
    }
}
