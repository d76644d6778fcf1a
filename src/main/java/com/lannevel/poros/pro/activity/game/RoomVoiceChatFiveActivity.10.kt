package com.lannevel.poros.pro.activity.game

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.activity.game.v3.VoiceRoomViewModel
import com.lannevel.poros.pro.activity.game.view.GiftAnimationPopupWindow
import com.lannevel.poros.pro.activity.game.view.VoiceViewForFive
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.channel.RoomSignal
import com.lannevel.poros.pro.dialog.ConfirmSignFemaleDialog
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.fragment.index.PhotoPopupWindow
import com.lannevel.poros.pro.fragment.live.AnchorGiftHelpDetailsPW
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.h.duration.OnDurationSelectedListener
import com.lannevel.poros.pro.floatball.FloatWindowManager
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.UserAccountManager
import com.lannevel.poros.pro.widgets.ChatInputController
import com.lannevel.poros.pro.widgets.RoomMicTimeView
import com.lannevel.base.utils.LogUtils
import com.lannevel.base.utils.ToastHelper2
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.z
import com.netease.neliveplayer.playerkit.sdk.LivePlayer
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nim.uikit.support.TextSwitcherAnimation
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Voice room screen that reacts to room action messages from the chat room and keeps the mic
 * views, apply counters and dialogs in step with them.
 */
class RoomVoiceChatFiveActivity : PorosBaseActivity(), OnFetchHistoryListener, LiveModuleProxy,
    OnDurationSelectedListener {

    companion object {
        private const val TAG = "RoomLiveActivity"
    }

    private var livePlayer: LivePlayer? = null
    private var bottomBar: ChatInputController? = null
    private var roomId: String? = null
    private var coupleRoom: CoupleRoom? = null
    private var micUserInfo: CoupleRoom.MicUserInfo? = null

    private var imRoomId: String? = null
    private var channelName: String? = null

    private var pendingMessage: IMMessage? = null
    private var indexFragment: PhotoPopupWindow? = null

    private var gameController: RoomLiveViewModel? = null
    private var gameRoomApi: VoiceRoomViewModel? = null

    private var textSwitcherAnimation: TextSwitcherAnimation? = null

    /**
     * Lazy, so each popup is built on first use from its action branch, not when the activity is
     * created.
     */
    private val giftHelpDetailsPw by lazy { AnchorGiftHelpDetailsPW(this) }
    private val giftAnimationPopup by lazy { GiftAnimationPopupWindow(this) }
    private val syncPanel by lazy { SyncPanel() }

    override fun getPageName(): String = "voice_room_five"

    override fun getLayoutId(): Int {
        return R.layout.activity_room_voice_chat_five
    }

    override fun onKickFromGroup() {
    }

    /**
     * Every branch casts the attachment to RoomActionAttachment, so any other attachment type
     * throws ClassCastException. Branches that refresh use roomId!!, so roomId must be set before
     * messages arrive.
     */
    override fun onRoomActionReceived(message: ChatRoomMessage) {
        val action = (message.attachment as RoomActionAttachment).action

        val account = (message.attachment as RoomActionAttachment).account
        val roomAction = RoomSignal.fromCode(action)

        when (roomAction) {
            RoomSignal.ACTION_TYPE_INIT -> {
                gameRoomApi?.refreshRoomInfo(roomId!!)
            }

            // No refresh when the account is the anchor's own id. The leader mic view changes only
            // for the current mic user, and it needs only_voice_room to be non-null.
            RoomSignal.ACTION_TYPE_ENTER_MIC_QUEUE -> {
                val myId = coupleRoom?.anchor_info?.user_id
                if (!TextUtils.equals(account, myId)) {
                    gameRoomApi?.refreshRoomInfo(roomId!!)
                }
                if (micUserInfo?.user_id == account) {
                    updateLeaderMicView(coupleRoom?.only_voice_room!!)
                }
                LogUtils.logWithTag(TAG, "用户${account}上麦~")
            }

            // Local mic state is cleared first, then the refresh at the end always runs, even
            // after finish() for a room of type 1.
            RoomSignal.ACTION_TYPE_EXIT_MIC_QUEUE -> {
                val postionOneId = coupleRoom?.pos_1_info?.user_id
                if (postionOneId == account) {
                    coupleRoom?.pos_1_info = null
                }
                if (micUserInfo?.user_id == account) {
                    micUserInfo = null
                    // The timer view is hidden and released, and the position 2 face tip is turned
                    // off, only when the user leaving is the tracked mic user.
                    findViewById<RoomMicTimeView>(R.id.room_mic_time_view).visibility = View.GONE
                    findViewById<RoomMicTimeView>(R.id.room_mic_time_view).release()
                    findViewById<VoiceViewForFive>(R.id.voice_view_pos_2).showNoFaceTip(false)
                }
                if (account == UserAccountManager.getInstance().userId) {
                    if (coupleRoom?.room_type == 1) {
                        ToastHelper2.showText("您已退出专属房间")
                        finish()
                    } else {
                        leaveMic(false)
                    }
                }
                LogUtils.logWithTag(TAG, "用户${account}下麦，刷新接口~")
                gameRoomApi?.refreshRoomInfo(roomId!!)
            }

            // Every client refreshes, but only the banned user leaves the mic and gets the dialog.
            // The dialog has no cancel button and can't be cancelled, and both callbacks are
            // empty, so confirming only closes it.
            RoomSignal.ACTION_TYPE_BAN_USER_SPEAK -> {
                val content =
                    (message.attachment as RoomActionAttachment).content
                val banUserAccount =
                    (message.attachment as RoomActionAttachment).account
                gameRoomApi?.refreshRoomInfo(roomId!!)
                if (StringUtils2.isEqual(banUserAccount, UserAccountManager.getInstance().userId)) {
                    leaveMic()
                    DialogBuilder().apply {
                        withCancel = false
                        cancelable = false
                        confirmText = "确定"
                        title = content
                        listener = object : ConfirmListener {
                            override fun onConfirm() {
                            }

                            override fun onCancel() {
                            }
                        }
                    }.build().show(
                        supportFragmentManager,
                        CommonDialogFragment::class.java.simpleName
                    )
                }
            }

            // The apply label caps at 99. 0 gives "申请上麦", 42 gives "申请上麦 (42)", and 99 or 150 give
            // "申请上麦 (99+)".
            RoomSignal.ACTION_TYPE_QUEUE_SIZE -> {
                val queueSize = (message.attachment as RoomActionAttachment).count
                val privateCount =
                    (message.attachment as RoomActionAttachment).private_count
                if (queueSize > 0) {
                    if (queueSize >= 99) {
                        findViewById<TextView>(R.id.tv_apply_mic).text = "申请上麦 (99+)"
                    } else {
                        findViewById<TextView>(R.id.tv_apply_mic).text = "申请上麦 (${queueSize})"
                    }
                } else {
                    findViewById<TextView>(R.id.tv_apply_mic).text = "申请上麦"
                }
                findViewById<TextView>(R.id.tv_private_apply_count).apply {
                    // A private count of 0 hides the badge. The text is still set, and exactly 99
                    // already shows "99+".
                    visibility = if (privateCount > 0) View.VISIBLE else View.GONE
                    text = if (privateCount >= 99) "99+" else "${privateCount}"
                }
            }

            // The animation plays for every gift. notifyGiftToUser runs only when the current user
            // is the target.
            RoomSignal.ACTION_TYPE_GIFT_NOTIFY -> {
                val info = (message.attachment as RoomActionAttachment)
                val window = giftAnimationPopup
                window.showGiftAnimation(
                    info.id,
                    info.num,
                    info.icon,
                    info.audio,
                    info.name,
                    info.effect_type
                )

                if (TextUtils.equals(info.target_user_id, UserAccountManager.getInstance().userId)) {
                    notifyGiftToUser(info.id, info.giver_id, info.num, info)
                }
            }

            RoomSignal.ACTION_TYPE_START_GAME -> {
                gameRoomApi?.refreshRoomInfo(roomId!!)
            }

            RoomSignal.ACTION_TYPE_UPDATE_MIC_INFO -> {
                gameRoomApi?.refreshRoomInfo(roomId!!)
            }

            RoomSignal.ACTION_TYPE_UPDATE_PERMISSION -> {
                val whiteUserIds =
                    (message.attachment as RoomActionAttachment).white_user_ids
                // A blank whitelist lets everyone stay. Otherwise a user not found in it leaves
                // the room, and the return skips the refresh.
                if (StringUtils2.isNotBlank(whiteUserIds)) {
                    val currentUserId = UserAccountManager.getInstance().userId
                    if (!whiteUserIds.contains(currentUserId)) {
                        ToastHelper2.showText("此房间有嘉宾，试试其他房间吧")
                        finish()
                        return
                    }
                }
                gameRoomApi?.refreshRoomInfo(roomId!!)
            }

            // The dialog can't be cancelled, so the room is left only through the confirm button.
            RoomSignal.ACTION_TYPE_ROOM_CLOSE -> {
                val confirmDialog = DialogBuilder().apply {
                    title = "当前房间已关闭"
                    confirmText = "知道了"
                    cancelable = false
                    withCancel = false
                    listener = object : ConfirmListener {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onCancel() {
                        }
                    }
                }.build()

                confirmDialog.show(
                    supportFragmentManager,
                    CommonDialogFragment::class.java.simpleName
                )
            }

            RoomSignal.ACTION_TYPE_PK_SCORE_UPDATE -> {
                var pos = (message.attachment as RoomActionAttachment).micPosition
                val score = (message.attachment as RoomActionAttachment).pkScore
                val topTenAvatars = (message.attachment as RoomActionAttachment).pkGIftRank

                val pk = CoupleRoom.PkInfo()
                if (pos == 1) {
                    pk.pos_1_pk_score = score.toLong()
                    pk.pos_1_rank_top_avatars = topTenAvatars.toList()
                } else {
                    pk.pos_2_pk_score = score.toLong()
                    pk.pos_2_rank_top_avatars = topTenAvatars.toList()
                }
            }

            RoomSignal.ACTION_TYPE_PK_RANKING_UPDATE -> {
                var pos = (message.attachment as RoomActionAttachment).micPosition
                val topTenAvatars = (message.attachment as RoomActionAttachment).pkGIftRank
                // Only positions 0, 2 and 4 have rank views. Any other position is ignored.
                when (pos) {
                    0 -> {
                        findViewById<VoiceViewForFive>(R.id.voice_view_pos_0).updateRankAvatars(listOf(*topTenAvatars))
                    }

                    4 -> {
                        findViewById<VoiceViewForFive>(R.id.voice_view_pos_4).updateRankAvatars(listOf(*topTenAvatars))
                    }

                    2 -> {
                        findViewById<VoiceViewForFive>(R.id.voice_view_pos_2).updateRankAvatars(listOf(*topTenAvatars))
                    }
                }
            }

            RoomSignal.ACTION_TYPE_EVENT_2024_PK_INVITE_TIME -> {
                val tickCount =
                    (message.attachment as RoomActionAttachment).count
                findViewById<TextView>(R.id.tv_pk_invite_countdown).text =
                    mContext.getString(R.string.pk_invite_tick_text, tickCount)
                findViewById<TextView>(R.id.tv_pk_invite_countdown).visibility = View.GONE
            }

            RoomSignal.ACTION_TYPE_EVENT_2024_PK_PUNISHMENT -> {
                val toast =
                    (message.attachment as RoomActionAttachment).toast
                ToastHelper2.showText(toast)
            }

            RoomSignal.ACTION_TYPE_START_EVENT_GIFT_COUPLE_BOOST -> {
                //开启情侣礼物加成活动
                findViewById<TextView>(R.id.tv_gift_boost_hint).visibility = View.GONE
                // The boost layout is made visible before the list is filled, and the hint stays
                // hidden while the boost runs.
                findViewById<RelativeLayout>(R.id.rl_gift_boost).visibility = View.VISIBLE
                val giftBoostInfoList =
                    (message.attachment as RoomActionAttachment).gift_boost_info_list

                showGiftBoostList(giftBoostInfoList)

            }

            RoomSignal.ACTION_TYPE_STOP_EVENT_GIFT_COUPLE_BOOST -> {
                //停止情侣礼物加成活动
                val popup = giftHelpDetailsPw
                // The popup needs the room id before showGiftBoost uses it.
                popup.setRoomId(roomId!!)
                val giftBoostInfoList =
                    (message.attachment as RoomActionAttachment).gift_boost_info_list

                showGiftBoost(giftBoostInfoList)
            }

            RoomSignal.ACTION_TYPE_UPDATE_COUPLE_ROOM_STATE -> {
                //更新房间状态
                gameRoomApi?.refreshRoomInfo(roomId!!)
            }

            RoomSignal.ACTION_TYPE_UPDATE_PS_ROOM_STATE -> {
                //更新房间状态
                gameRoomApi?.refreshRoomInfo(roomId!!)
            }

            RoomSignal.ACTION_TYPE_SIGN_SUCCESS -> {
                //性别为女的用户打平台标记成功
                val myId = UserAccountManager.getInstance().userInfo.user_id
                val accountId = (message.attachment as RoomActionAttachment).account
                if (z.a(myId, accountId)) {
                    val confirmSignFemaleDialog =
                        ConfirmSignFemaleDialog(this@RoomVoiceChatFiveActivity)
                    val content = (message.attachment as RoomActionAttachment).content
                    confirmSignFemaleDialog.setContent(content)
                    confirmSignFemaleDialog.show()
                    // Tracking runs only after the dialog is shown for this user. The anchor id
                    // and roomId may be null here.
                    syncPanel.trackEnterRecruitRoomWithMaster(
                        coupleRoom?.anchor_info?.user_id,
                        roomId
                    )
                }

            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The player is told the activity stopped before the float window is considered.
        livePlayer?.onActivityStop(true)
        if (d_2.e().not()) {
            val showing = findViewById<ImageView>(R.id.iv_voice_chat_playing).let {
                it.visibility == View.VISIBLE
            }
            // The float window appears only while the playing indicator is visible and d_2.e()
            // returns false.
            if (showing) {
                FloatWindowManager.show(this)
            }
        }
    }

    override fun onDurationSelected(time: Int) {
        // pendingMessage must be set before the duration picker reports back. Its sender is the
        // user who gets banned for the chosen time.
        gameController?.banUserSpeak(roomId, time, pendingMessage!!.fromAccount)
    }
    override fun onAudioClick() {

    }

    override fun onExpandClick(expand: Boolean) {

    }

    override fun shouldScheduleCheck(): Boolean {
        // Returning false turns off the scheduled check for this screen.
        return false
    }

    private var lastTimestamp = 0L

    override fun onFetchHistory(time: String, direction: String, success: Boolean) {

    }

    override fun onMemberConnected(attachment: ConnectedAttachment) {

    }
}
