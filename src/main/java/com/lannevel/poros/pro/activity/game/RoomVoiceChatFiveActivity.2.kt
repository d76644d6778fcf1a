package com.lannevel.poros.pro.activity.game

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.lannevel.base.utils.DeviceInfo
import com.lannevel.base.utils.LogUtils
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.v3.OnMicCountdownViewModel
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.activity.game.view.GiftAnimationPopupWindow
import com.lannevel.poros.pro.activity.game.view.LiveRoomDisconnectDialog
import com.lannevel.poros.pro.activity.game.view.RoomLiveInviteDialog
import com.lannevel.poros.pro.activity.game.view.RoomLiveInviteListDialog
import com.lannevel.poros.pro.activity.game.view.VoiceViewForFive
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher
import com.lannevel.poros.pro.base.callback.RtcStatsObserverAdapter
import com.lannevel.poros.pro.channel.RoomConfig
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.h.duration.DurationDialog
import com.lannevel.poros.pro.fragment.live.AnchorGiftHelpDetailsPW
import com.lannevel.poros.pro.fragment.live.LiveAnchorGiftHelpPopupWindow
import com.lannevel.poros.pro.utils.ErrorReporter
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.pro.widgets.ChatInputController
import com.lannevel.poros.pro.widgets.MarqueeTextView
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo
import com.netease.lava.nertc.sdk.stats.NERtcStats
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nim.uikit.common.util.sys.NetworkUtil
import com.netease.nim.uikit.support.TextSwitcherAnimation
import com.netease.nimlib.sdk.msg.model.IMMessage

class RoomVoiceChatFiveActivity : PorosBaseActivity(),
    OnFetchHistoryListener, LiveModuleProxy,
    DurationDialog.OnDurationSelectedListener {

    private var isInitialized = true
    private lateinit var channelName: String
    private lateinit var entrance: String
    private var voiceController: RoomLiveViewModel? = null

    private var gameRoomApi: OnMicCountdownViewModel? = null

    private lateinit var textSwitcher: TextSwitcherAnimation
    /**
     * These holders are created on first use and then kept for the life of the activity.
     */
    private val stateHolderA: SyncContentListener by lazy { SyncContentListener() }
    private val stateHolderB: RecruitTracker by lazy { RecruitTracker() }
    private lateinit var bottomBar: ChatInputController
    private lateinit var audienceFrom: String
    private var imMessage: IMMessage? = null

    /**
     * These dialogs and popups are built on first access, not when the activity is constructed.
     */
    private val liveInviteListDialog: RoomLiveInviteListDialog by lazy {
        RoomLiveInviteListDialog(
            this
        )
    }
    private val giftViewModel: RoomLiveInviteDialog by lazy {
        RoomLiveInviteDialog(
            this
        )
    }
    private val disconnectDialog: LiveRoomDisconnectDialog by lazy {
        LiveRoomDisconnectDialog(this).apply {
            // The click action gets both the activity and this dialog, so it can act on either.
            setClickCallback(
                FiveDisconnectAction(
                    this@RoomVoiceChatFiveActivity,
                    this
                )
            )
        }
    }
    private val giftAnimationPopup: GiftAnimationPopupWindow by lazy { GiftAnimationPopupWindow(this) }

    private val extraParams: HashMap<String, String> = createExtraParams()

    private val anchorGiftHelpPopup: AnchorGiftHelpDetailsPW by lazy { AnchorGiftHelpDetailsPW(this) }
    private val anchorGiftHelpPopup2: LiveAnchorGiftHelpPopupWindow by lazy {
        LiveAnchorGiftHelpPopupWindow(this)
    }

    init {
        // lists built along with the screen but never kept
        ArrayList<Any>()
        ArrayList<Any>()
        ArrayList<Any>()
    }

    private val eventHandler = object : RtcCallbackDispatcher() {
        // 声音音量
        private var lastUpdateTime = System.currentTimeMillis()

        private fun throttleVolumeUpdate(map: Map<String, Int>) {
            // Volume callbacks reach the grid at most once per second and never after the activity
            // starts finishing. lastUpdateTime starts when this handler is built, so anything in
            // the first second is dropped. With callbacks every 400 ms, about one in three gets
            // through.
            if (!isFinishing && !isDestroyed && System.currentTimeMillis() - lastUpdateTime > 1000) {
                applyUserMap(
                    this@RoomVoiceChatFiveActivity,
                    map
                )
                lastUpdateTime = System.currentTimeMillis()
            }
        }

        override fun onError(code: Int) {
            super.onError(code)
            // This throws if the room id is null when the error arrives.
            ErrorReporter.reportOpenCameraError(code, getRoomId()!!)
        }

        override fun onWarning(warning: Int) {
            super.onWarning(warning)
            ErrorReporter.reportCameraWarning(warning, getRoomId()!!)
        }

        override fun onFirstVideoDataReceived(userID: Long) {
            super.onFirstVideoDataReceived(userID)
            LogUtils.logWithTag("RoomLiveActivity", "onFirstVideoDataReceived = $userID")
        }

        override fun onDisconnect(reason: Int) {
            super.onDisconnect(reason)
            // isPlaying follows network availability as set by the broadcast receiver. The dialog
            // appears only when the RTC link drops while the network is also marked unavailable.
            if (!isPlaying) {
                disconnectDialog.showDisconnect()
            }
        }

        /** 其他用户 */
        override fun onUserJoined(account: Long) {
            super.onUserJoined(account)
            LogUtils.logWithTag("RoomLiveActivity", "onUserJoined account = $account")
            val chatRoomInfo = getChatRoomInfoOf(this@RoomVoiceChatFiveActivity)
            // creator is a string, so the account is compared in string form. The creator goes to
            // the host seat and everyone else joins the mic queue.
            if (chatRoomInfo?.creator == account.toString()) {
                findViewById<VoiceViewForFive>(R.id.mVoicePositionView).onHostJoined(account.toString())
            } else {
                getMicQueue(this@RoomVoiceChatFiveActivity).add(account.toString())
            }
            getRoomViewModel(this@RoomVoiceChatFiveActivity)?.refreshMicState(
                getRoomId()!!,
                "",
                account.toString()
            )
        }

        override fun onUserLeave(account: Long, reason: Int) {
            super.onUserLeave(account, reason)
            LogUtils.logWithTag("RoomLiveActivity", "onUserLeave account = $account")
        }

        //声音在线上麦动画光圈
        override fun onRemoteAudioVolumeIndication(
            volumeArray: Array<out NERtcAudioVolumeInfo>,
            totalVolume: Int
        ) {
            super.onRemoteAudioVolumeIndication(volumeArray, totalVolume)
            val volumeMap = HashMap<String, Int>()
            volumeArray.forEach {
                // Keys are the uid as a decimal string, the same form used for account.toString()
                // and the local userId, so the maps can be matched by user.
                volumeMap[it.uid.toString() + ""] = it.volume
            }
            throttleVolumeUpdate(volumeMap)
            // The host map gets every remote callback without the one-second throttle, so its
            // animation stays live while the grid lags.
            applyHostMap(this@RoomVoiceChatFiveActivity, volumeMap)
        }

        //声音在线上麦动画光圈
        override fun onLocalAudioVolumeIndication(volume: Int) {
            super.onLocalAudioVolumeIndication(volume)
            val volumeMap = HashMap<String, Int>()
            // The local user is keyed by the logged-in userId, so the host view treats the local
            // speaker the same as remote ones.
            volumeMap[UserManager.getInstance().userId] = volume
            applyHostMap(this@RoomVoiceChatFiveActivity, volumeMap)
        }

        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long) {
            super.onJoinChannel(result, channelId, elapsed)

            findViewById<MarqueeTextView>(R.id.tv_room_title).setText(buildStringBuffer(this@RoomVoiceChatFiveActivity, RoomConfig.descriptions))

            this@RoomVoiceChatFiveActivity.dismissLoading()
            this@RoomVoiceChatFiveActivity.refreshRoomViews()
            // A result of 0 means the join succeeded. Any other value is reported and ends in the
            // blocking rejoin dialog.
            if (result == 0) {
                if (this@RoomVoiceChatFiveActivity.isHost()) {
                    findViewById<VoiceViewForFive>(R.id.mVoicePositionView).joinMic() //上麦
                } else {
                    val mCoupleRoom = getCoupleRoom(this@RoomVoiceChatFiveActivity)
                    // In type 2 rooms the seat index picks the view: 1 uses view 3 and 2 uses view
                    // 4. Any other index joins no seat.
                    if (mCoupleRoom?.room_type == 2) {
                        if (getSeatIndex() == 1) {
                            findViewById<VoiceViewForFive>(R.id.mVoicePositionViewView3).joinMic() //上麦
                        } else if (getSeatIndex() == 2) {
                            findViewById<VoiceViewForFive>(R.id.mVoicePositionViewView4).joinMic() //上麦
                        }
                    } else {
                        // Outside type 2 rooms, gender 1 joins view 3 and any other value joins
                        // view 4. This throws if the couple room is null.
                        if (getCoupleRoom(
                                this@RoomVoiceChatFiveActivity
                            )!!.gender == 1
                        ) {
                            findViewById<VoiceViewForFive>(R.id.mVoicePositionViewView3).joinMic() //上麦
                        } else {
                            findViewById<VoiceViewForFive>(R.id.mVoicePositionViewView4).joinMic() //上麦
                        }
                    }
                }
                NERtcEx.getInstance().setSpeakerphoneOn(true)
                // The numeric channel id is stored as the entrance string.
                channelId.toString().also { this@RoomVoiceChatFiveActivity.setEntrance(it) }
                LogUtils.logWithTag(
                    "RoomVoiceChatActivity",
                    "当前的ChannelId=${this@RoomVoiceChatFiveActivity.getRoomNameOf(
                        this@RoomVoiceChatFiveActivity
                    )},onJoinChannel result: $result"
                );
                getVoiceViewModel(this@RoomVoiceChatFiveActivity)?.setChannelId(
                    getRoomId()!!,
                    getRoomNameOf(this@RoomVoiceChatFiveActivity)!!
                )
            } else {
                ErrorReporter.reportJoinChannelEvent("onJoinChannel  result:$result", getRoomId()!!)
                this@RoomVoiceChatFiveActivity.isRoomStatusOfCertainActivity()
                // The dialog has no cancel button and can't be cancelled, so confirming is the
                // only way out.
                DialogBuilder().apply {
                    setTitle("语音掉线了")
                    setDesc("退出进程后重进app后再上麦")
                    setWithCancel(false)
                    setCancelable(false)
                    setConfirmText("退出重进")
                    setListener(FiveRetryJoinCallback())
                }.build().showDialog(
                    this@RoomVoiceChatFiveActivity.supportFragmentManager,
                    CommonDialogFragment::class.java.simpleName
                )
            }
        }

        override fun onReJoinChannel(result: Int, channelId: Long) {
            super.onReJoinChannel(result, channelId)
            ErrorReporter.reportRejoinError(result, channelId, getRoomId()!!)
        }

        override fun onLeaveChannel(result: Int) {
            super.onLeaveChannel(result)
            LogUtils.logWithTag(
                "RoomVoiceChatActivity",
                "当前的ChannelId=${this@RoomVoiceChatFiveActivity.getRoomNameOf(
                    this@RoomVoiceChatFiveActivity
                )},onLeaveChannel result: $result"
            );
        }
    }

    private val battreyNetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                //网络状态变化的时候执行
                if (isPlaying != NetworkUtil.isNetAvailable(context)) {
                    isPlaying = NetworkUtil.isNetAvailable(context)
                    if (isPlaying) {
                        getRoomViewModel(this@RoomVoiceChatFiveActivity)?.refreshMicState(
                            getRoomId()!!
                        )
                    }
                }
                // The banner has three states: offline shows the warning style; online as host or
                // in a seat (position not -1) shows the connected style; online as a plain
                // listener hides the tips bar.
                if (!isPlaying) {
                    findViewById<LinearLayout>(R.id.ll_network_tips).visibility = View.VISIBLE
                    updateBannerFor(
                        this@RoomVoiceChatFiveActivity,
                        2131886727,
                        Color.parseColor("#F54562"),
                        2131689794
                    )
                } else if (this@RoomVoiceChatFiveActivity.isHost() || getCurrentPos(
                        this@RoomVoiceChatFiveActivity
                    ) != -1
                ) {
                    updateBannerFor(
                        this@RoomVoiceChatFiveActivity,
                        2131886728,
                        Color.parseColor("#10D8C8"),
                        2131689790
                    )
                } else {
                    findViewById<LinearLayout>(R.id.ll_network_tips).visibility = View.GONE
                }
            } else {
                //电池电量
                setMicIndex(
                    this@RoomVoiceChatFiveActivity,
                    intent.getIntExtra("level", 0)
                )
                //电池温度
                setStatus(
                    this@RoomVoiceChatFiveActivity,
                    intent.getIntExtra("temperature", 0) / 10
                )
            }
        }
    }

    private var idToName = HashMap<Int, String>()
    private var lifecycleHelper: RtcStatsObserverAdapter? =
        object : RtcStatsObserverAdapter() {
            override fun onNetworkQuality(stats: Array<NERtcNetworkQualityInfo>?) {
                // A null or empty stats array changes nothing. Otherwise only the first entry's
                // uplink status is used.
                if (stats == null || stats.isEmpty()) {
                    return
                }
                val quality = stats[0].upStatus
                // Listeners with no seat get the quality here. Seated users get it below, and only
                // while isPlaying is true.
                if (getCurrentPos(this@RoomVoiceChatFiveActivity) == -1) {
                    setSelectedMicIndex(
                        this@RoomVoiceChatFiveActivity,
                        quality
                    )
                }

                // 必须检查activity状态
                if (!isFinishing && !isDestroyed) {
                    findViewById<LinearLayout>(R.id.ll_network_tips).visibility = View.VISIBLE
                    if (isPlaying) {
                        // Positions 1 and 2 use one banner style and 3 through 6 another. Any
                        // other position leaves the banner unchanged, though the tips bar is still
                        // made visible.
                        when (getCurrentPos(this@RoomVoiceChatFiveActivity)) {
                            1, 2 -> updateBannerFor(
                                this@RoomVoiceChatFiveActivity,
                                2131886728,
                                Color.parseColor("#10D8C8"),
                                2131689790
                            )
                            3, 4, 5, 6 -> updateBannerFor(
                                this@RoomVoiceChatFiveActivity,
                                2131886731,
                                Color.parseColor("#FFD13D"),
                                2131689793
                            )
                        }
                        setSelectedMicIndex(this@RoomVoiceChatFiveActivity, quality)
                    } else {
                        updateBannerFor(
                            this@RoomVoiceChatFiveActivity,
                            2131886727,
                            Color.parseColor("#F54562"),
                            2131689794
                        )
                    }
                }
            }

            override fun onRtcStats(neRtcStats: NERtcStats) {

            }

            override fun onLocalAudioStats(neRtcAudioSendStats: NERtcAudioSendStats) {}
            override fun onRemoteAudioStats(neRtcAudioRecvStats: Array<out NERtcAudioRecvStats>) {

            }

            override fun onLocalVideoStats(neRtcVideoSendStats: NERtcVideoSendStats) {

            }

            override fun onRemoteVideoStats(neRtcVideoRecvStats: Array<out NERtcVideoRecvStats>) {

            }
        }

    private val playerObserver: LivePlayerObserver =
        object : LivePlayerObserver {
            override fun onHttpResponseInfo(code: Int, header: String) {
                LogUtils.logWithTag(
                    "RoomLiveActivity",
                    "onHttpResponseInfo,code:$code header:$header"
                )
            }

            override fun onPreparing() {
                LogUtils.logWithTag("RoomLiveActivity", "onPreparing")
                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
            }

            override fun onPrepared(info: MediaInfo) {
                LogUtils.logWithTag("RoomLiveActivity", "onPrepared")
                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
            }

            override fun onBuffering(percent: Int) {
                LogUtils.logWithTag("RoomLiveActivity", "缓冲中..." + percent + "%")
            }

            override fun onBufferingStart() {
                LogUtils.logWithTag("RoomLiveActivity", "onBufferingStart")
            }

            override fun onBufferingEnd() {
                LogUtils.logWithTag("RoomLiveActivity", "onBufferingEnd")
            }

            override fun onError(code: Int, extra: Int) {
                LogUtils.logWithTag(
                    "RoomLiveActivity",
                    "onError  code=$code，extra = $extra"
                )
                // CODE and EXTRA are sent with device and user fields so each playback error can
                // be grouped by build and device.
                val params = hashMapOf<String, String?>()
                params["CODE"] = "$code"
                params["EXTRA"] = "$extra"
                params.apply {
                    put("version_name", DeviceInfo.getInstance().versionName)
                    put("channel_name", DeviceInfo.getInstance().channel)
                    put("phone_model", DeviceInfo.getInstance().model)
                    put("phone_brand", DeviceInfo.getInstance().brand)
                    put("phone_manufacturer", DeviceInfo.getInstance().manufacturer)
                    put("user_id", UserManager.getInstance().userId)
                }
                StatisticsReporter.logEventWithParams("b_play_error", params)

                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
                // The disconnect dialog appears only when a player exists and the network is
                // marked unavailable. Otherwise the error is just logged and reported.
                if (!isPlaying && player != null) {
                    disconnectDialog.showDisconnect()
                }
            }

            override fun onFirstAudioRendered() {
            }

            // The first video frame ends both loading indicators: the progress bar and the base
            // loading state.
            override fun onFirstVideoRendered() {
                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
                dismissLoading()
            }

            override fun onStateChanged(stateInfo: StateInfo) {
            }

            override fun onVideoDecoderOpen(value: Int) {
            }
        }
}
