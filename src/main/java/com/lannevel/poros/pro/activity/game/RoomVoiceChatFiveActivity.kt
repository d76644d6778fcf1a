/*
 * Runs a five-seat voice room screen, with the anchor plus four guest seats, and keeps it in step
 * with a server room snapshot, the NIM chat room, the NERtc audio channel and a pulled live
 * stream. getBundleExtras and initViewsAndEvents set the room id, register the network/battery
 * receiver, bind the view models and ask VoiceRoomViewModel.createCoupleRoom for a snapshot. Each
 * snapshot on coupleRoomLiveData goes through refreshRoom, whose first run also builds the player
 * and message list, enters the chat room and requests permissions, after which reloadData joins
 * the RTC channel for a host. Many chat room action messages only request a fresh snapshot, so
 * seat state is mostly applied in refreshRoom. Volume reports from NERtc or from stream sync
 * content drive the speaking animations and, for a host, are rebroadcast at most once a second.
 * hasLeftRoom and leaveRoom record RTC membership, and handleRoomState and onDestroy are where the
 * channel is left.
 */
package com.lannevel.poros.pro.activity.game

import android.content.BroadcastReceiver
import com.faceunity.nama.e.a.EffectCatalog
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.poros.pro.activity.game.v3.OnMicCountdownViewModel
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.activity.game.v3.VoiceRoomViewModel
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher
import com.lannevel.poros.pro.base.callback.RtcStatsObserverAdapter
import com.lannevel.poros.pro.dialog.GuideEnterRecruitDialog
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.fragment.index.PhotoPopupWindow
import com.lannevel.poros.pro.widgets.ChatInputController
import com.netease.neliveplayer.playerkit.sdk.LivePlayer
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.chatroom.bean.CoupleGiftBoostBean
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nim.uikit.support.TextSwitcherAnimation
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.model.IMMessage
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.lannevel.base.utils.DeviceInfo
import com.lannevel.base.utils.LogUtils
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.view.GiftAnimationPopupWindow
import com.lannevel.poros.pro.activity.game.view.LiveRoomDisconnectDialog
import com.lannevel.poros.pro.activity.game.view.RoomLiveInviteDialog
import com.lannevel.poros.pro.activity.game.view.RoomLiveInviteListDialog
import com.lannevel.poros.pro.activity.game.view.VoiceViewForFive
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.channel.RoomConfig
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.h.duration.DurationDialog
import com.lannevel.poros.pro.fragment.live.AnchorGiftHelpDetailsPW
import com.lannevel.poros.pro.fragment.live.LiveAnchorGiftHelpPopupWindow
import com.lannevel.poros.pro.utils.ErrorReporter
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.pro.widgets.MarqueeTextView
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo
import com.netease.lava.nertc.sdk.stats.NERtcStats
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo
import com.netease.nim.uikit.common.util.sys.NetworkUtil
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.poros.pro.channel.RoomSignal
import com.lannevel.poros.pro.channel.UserRole2
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.service.LiveVoiceService
import com.lannevel.poros.pro.utils.TeamPlayHelper
import com.lannevel.poros.pro.widgets.RoomMicTimeView
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lannevel.poros.pro.channel.RoomKind
import com.lannevel.poros.pro.dialog.WelcomeEnterRecruitDialog
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import java.util.ArrayList
import android.view.Gravity
import com.airbnb.lottie.LottieAnimationView
import com.lannevel.poros.pro.entity.RoomOnMicV3
import com.lannevel.poros.pro.fragment.live.LiveMicListPopupWindow
import android.view.TextureView
import androidx.lifecycle.Observer
import com.lannevel.poros.pro.dialog.ChangeSignFemaleDialog
import com.lannevel.poros.pro.entity.AppraiseInfo
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.CardsBean
import com.lannevel.poros.pro.entity.UserRoleV2
import com.netease.neliveplayer.playerkit.sdk.PlayerManager
import com.netease.neliveplayer.playerkit.sdk.model.AutoRetryConfig
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView
import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization
import com.netease.nim.uikit.business.session.actions.BaseAction
import com.netease.nim.uikit.business.session.actions.ImageAction
import java.util.HashMap
import android.graphics.drawable.GradientDrawable
import android.widget.TextSwitcher
import com.blankj.utilcode.util.ToastUtils
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.dialog2.AppraiseAnchorDialog
import com.lannevel.poros.pro.entity.Tips
import com.lannevel.poros.pro.fragment.channel.FlowWindowFragment
import com.lannevel.poros.pro.fragment.channel.LeadVideoInviteDialog
import com.lannevel.poros.pro.fragment.channel.UserCenterDialog
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import com.lannevel.poros.pro.service.teamplay.RtcInitializer
import com.netease.lava.nertc.sdk.NERtc
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment
import com.netease.nim.uikit.support.permission.MPermission
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import com.lannevel.base.event.Identified
import com.lannevel.base.utils.ToastCompat
import com.lannevel.poros.pro.channel.MessageAction
import com.lannevel.poros.pro.dialog2.UserLevelDialog
import com.lannevel.poros.pro.entity.TipItem
import com.lannevel.poros.pro.floatball.FloatWindowManager
import com.lannevel.poros.pro.utils.FaceDataCollector
import com.lannevel.poros.pro.utils.SoftKeyboardListener
import com.lannevel.poros.pro.widgets.MessageMenuPopup
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode
import com.netease.nim.uikit.business.chatroom.module.LiveRoomMsgListPanel
import com.netease.nim.uikit.business.session.custom.CpInviteFemale
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import com.lannevel.poros.pro.dialog.ConfirmSignFemaleDialog
import com.blankj.utilcode.util.StringUtils
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment
import com.netease.neliveplayer.sdk.NELivePlayer
import org.json.JSONObject

/**
 * 房间五人
 *
 * Room screen that enters the NIM chat room, tracks mic slots, drives the mic timer and shows
 * gift-boost and card dialogs.
 *
 * Voice room screen that reacts to room action messages from the chat room and keeps the mic
 * views, apply counters and dialogs in step with them.
 */
class RoomVoiceChatFiveActivity : PorosBaseActivity(), LiveModuleProxy, OnFetchHistoryListener,
    DurationDialog.OnDurationSelectedListener {

 private var layoutType = 2
 /**
  * Read from the "room_id" extra. Most server calls below use roomId!!, so every reload, kick and
  * quit depends on it having been supplied.
  */
 private var roomId: String? = null
 /**
  * Latest room snapshot, set only by refreshRoom once a snapshot passes its online/anchor check.
  * It is null until then, and buildExtraParams returns an empty map while it is null.
  */
 private var coupleRoom: CoupleRoom? = null
    /**
     * Copy of pos_2_info taken on each refresh. The exit-mic action clears it early when that
     * account leaves, and many analytics maps send "" for the guest while it is null.
     */
    private var micUserInfo: CoupleRoom.MicUserInfo? = null    //2号麦位用户信息
 private var audienceFrom: String? = null
 /**
  * The message last long-pressed. onDurationSelected reads its fromAccount to ban that sender, so
  * a duration must only be chosen after a long press has set it.
  */
 private var pendingMessage: IMMessage? = null
 private var inRoom = false
 private var isLeadVideo = false
 private var pendingState: String? = null
 private var messageFragment: ChatRoomMessageFragment? = null
 private var chatRoomInfo: ChatRoomInfo? = null
 private var enterFuture: AbortableFuture<EnterChatRoomResultData>? = null
 /**
  * Time of the last join broadcast. enterChatRoom sends a join message only when more than 3000 ms
  * have passed since this, so starting at 0 lets the first entry always send.
  */
 private var lastJoinTime: Long = 0L
 private var screenOrientation: Int = 0
 private var gameController: RoomLiveViewModel? = null
 private var gameRoomApi: VoiceRoomViewModel? = null
 private var hasPendingInvite: Boolean = false
 private var guideDialog: GuideEnterRecruitDialog? = null
 private var voiceController: OnMicCountdownViewModel? = null
 private var giftBoostAdapter: BaseRecyclerAdapter<CoupleGiftBoostBean>? = null
 private var textSwitcher: TextSwitcherAnimation? = null
 /**
  * Anchor seconds already counted, copied from the snapshot by refreshMicTime and handed to the
  * host's timer on its first start.
  */
 private var anchorValidDuration = 0L
 /**
  * Guest seconds already counted (total_valid_duration), handed to a non-host's timer on its first
  * start.
  */
 private var lastTimestamp = 0L
 /**
  * Gates the one-time setup block in refreshRoom, so the player, message fragment, chat room entry
  * and permission request run once per activity.
  */
 private var initialized = false
    private var host = false   // 是否房主身份
 /**
  * Timestamp of the last volume rebroadcast. syncMicVolumes uses it to send at most once per 1000
  * ms.
  */
 private  var lastSyncTime = 0L
    /**
     * A seat counts as speaking only when its volume is strictly greater than this, so a report of
     * exactly 40 stops the animation.
     */
    private var speakingThreshold = 40
 private  var micQueue = arrayListOf<String>()
 /**
  * True while the local user is outside the RTC channel. initNertcChannel proceeds only when it is
  * true and sets it false; handleRoomState and onDestroy leave the channel only when it is false
  * and set it back.
  */
 private var hasLeftRoom = true
 /**
  * Built during construction while coupleRoom is still null, so it starts as an empty map.
  * roomParams refers to this same map, so the "room_id" put in getBundleExtras lands here, and
  * refreshRoom adds ROOM_ANCHOR and ROOM_GUEST.
  */
 private val extraParams: HashMap<String?, String?> = buildExtraParams()
 /**
  * Index of the local user in micUsers, or -1 when not seated. refreshRoom recomputes it on every
  * snapshot, and the network banner and PK seat choice read it.
  */
 private var currentPos = -1
 /**
  * Five seat slots: index 0 is the anchor and 1 to 4 hold pos_1_info to pos_4_info, filled in that
  * order by refreshRoom.
  */
 private var micUsers = arrayOfNulls<CoupleRoom.MicUserInfo?>(5)
    /**
     * RecruitTracker holds no state, so this and the other lazily built trackers behave the same
     * whichever instance sends an event.
     */
    private val stateHolderB: RecruitTracker by lazy { RecruitTracker() }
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
    /**
     * Shown when the stream player errors or the RTC connection drops while the network is marked
     * unavailable (isPlaying false). FiveDisconnectAction receives both the activity and the
     * dialog.
     */
    private val disconnectDialog: LiveRoomDisconnectDialog by lazy {
        LiveRoomDisconnectDialog(this).apply {
            setClickCallback(
                FiveDisconnectAction(
                    this@RoomVoiceChatFiveActivity,
                    this
                )
            )
        }
    }
    private val giftAnimationPopup: GiftAnimationPopupWindow by lazy { GiftAnimationPopupWindow(this) }
    private val anchorGiftHelpPopup by lazy { LiveAnchorGiftHelpPopupWindow(this) }
    private val anchorGiftHelpPopup2: LiveAnchorGiftHelpPopupWindow by lazy {
        LiveAnchorGiftHelpPopupWindow(this)
    }
 private var bottomBar: ChatInputController? = null
    private val stateHolderA: SyncContentListener by lazy { SyncContentListener() }
 private var indexFragment: PhotoPopupWindow? = null
 private  var channelName: String? = null
 private  var micIndex = 0
 private  var status = 0
 private  var networkQuality = 0
 private var isPlaying = true
 private var entrance: String? = null
 private var imRoomId: String? = null
    private var isInitialized = true
    /**
     * Stats observer installed by setStatsObserverEnabled(true) and removed in onDestroy. Only the
     * network quality callback does any work; the audio and video stats callbacks are empty.
     */
    private var lifecycleHelper: RtcStatsObserverAdapter? =
        object : RtcStatsObserverAdapter() {
            override fun onNetworkQuality(stats: Array<NERtcNetworkQualityInfo>?) {
                if (stats == null || stats.isEmpty()) {
                    return
                }
                // Only the first quality entry's uplink status is used, whatever the array length.
                val quality = stats[0].upStatus
                // An unseated user's quality is stored at once, even when the activity is
                // finishing. A seated user's is stored further down, and only while the network is
                // available.
                if (getCurrentPos(this@RoomVoiceChatFiveActivity) == -1) {
                    setSelectedMicIndex(
                        this@RoomVoiceChatFiveActivity,
                        quality
                    )
                }

                // 必须检查activity状态
                if (!isFinishing && !isDestroyed) {
                    findViewById<LinearLayout>(R.id.ll_network_tips).visibility = View.VISIBLE
                    // isPlaying holds network availability as tracked by batteryNetReceiver, not
                    // stream playback.
                    if (isPlaying) {
                        // currentPos ranges from -1 to 4, so seats 1 and 2 take the first banner,
                        // 3 and 4 the second, and the anchor (0) or an unseated user (-1) leaves
                        // the banner text as it was, though the tips row is still made visible.
                        when (getCurrentPos(this@RoomVoiceChatFiveActivity)) {
                            1, 2 -> updateBannerFor(
                                this@RoomVoiceChatFiveActivity,
                                R.string.room_voice_chat_five_activity_text_0288,
                                Color.parseColor("#10D8C8"),
                                R.mipmap.room_voice_chat_five_activity_013e
                            )
                            3, 4, 5, 6 -> updateBannerFor(
                                this@RoomVoiceChatFiveActivity,
                                R.string.room_voice_chat_five_activity_text_028b,
                                Color.parseColor("#FFD13D"),
                                R.mipmap.room_voice_chat_five_activity_0141
                            )
                        }
                        setSelectedMicIndex(this@RoomVoiceChatFiveActivity, quality)
                    } else {
                        // With the network down, every user gets the offline banner whatever their
                        // seat.
                        updateBannerFor(
                            this@RoomVoiceChatFiveActivity,
                            R.string.room_voice_chat_five_activity_text_0287,
                            Color.parseColor("#F54562"),
                            R.mipmap.room_voice_chat_five_activity_0142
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

 /**
  * Pull-stream player. initPlayer builds it only while this is null, and releasePlayer sets it
  * back to null so that the next initPlayer builds a fresh one.
  */
 var livePlayer: LivePlayer? = null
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
                // The loading bar shows while the stream prepares and is hidden on prepared, on
                // error and on the first video frame.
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

            // Reports the player error with device and user details, hides the loading bar, and
            // offers the disconnect dialog only when the network is also down and a player still
            // exists.
            override fun onError(code: Int, extra: Int) {
                LogUtils.logWithTag(
                    "RoomLiveActivity",
                    "onError  code=$code，extra = $extra"
                )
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
                if (!isPlaying && livePlayer != null) {
                    disconnectDialog.showPopupWindow()
                }
            }

            override fun onFirstAudioRendered() {
            }

            // The first decoded video frame ends both loading indicators: the progress bar and the
            // base activity's loading state.
            override fun onFirstVideoRendered() {
                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
                dismissLoading()
            }

            override fun onStateChanged(stateInfo: StateInfo) {
            }

            override fun onVideoDecoderOpen(value: Int) {
            }
        }
 private var elapsedMillis: Long = 0

    /**
     * Gift id mapped to the user id of the last giver, used by handleStickFaceGift to tell a
     * repeated gift from a new one. handleRoomState clears it.
     */
    private var idToName = HashMap<Int, String>()
    /**
     * RTC event callbacks handed to RtcInitializer in initNertcChannel. They run only after this
     * activity has started joining a channel.
     */
    private val eventHandler = object : RtcCallbackDispatcher() {
        // 声音音量
        private var lastUpdateTime = System.currentTimeMillis()

        // Applies speaking animations at most once per second. For example, with the last update
        // at 10000 ms a report at 10500 ms is dropped and one at 11001 ms is applied and becomes
        // the new mark.
        private fun throttleVolumeUpdate(map: Map<String, Int>) {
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
            // getRoomId()!! throws if no room id was supplied, so these error reports need the
            // "room_id" extra.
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
            // A dropped RTC connection shows the disconnect dialog only when the network is also
            // marked unavailable.
            if (!isPlaying) {
                disconnectDialog.showPopupWindow()
            }
        }

        /** 其他用户 */
        override fun onUserJoined(account: Long) {
            // A joining room creator is passed to the host's seat view; anyone else is appended to
            // micQueue. Either way the room info is reloaded with that account.
            super.onUserJoined(account)
            LogUtils.logWithTag("RoomLiveActivity", "onUserJoined account = $account")
            val chatRoomInfo = getChatRoomInfoOf(this@RoomVoiceChatFiveActivity)
            if (chatRoomInfo?.creator == account.toString()) {
                findViewById<VoiceViewForFive>(R.id.mVoicePositionView).onHostJoined(account.toString())
            } else {
                getMicQueue(this@RoomVoiceChatFiveActivity).add(account.toString())
            }
            getRoomViewModel(this@RoomVoiceChatFiveActivity)?.loadRoomInfo(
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
            // Keys are RTC uids as strings. The animation update is throttled here, while the host
            // rebroadcast applies its own one-second limit inside syncMicVolumes.
            super.onRemoteAudioVolumeIndication(volumeArray, totalVolume)
            val volumeMap = HashMap<String, Int>()
            volumeArray.forEach {
                volumeMap[it.uid.toString() + ""] = it.volume
            }
            throttleVolumeUpdate(volumeMap)
            applyHostMap(this@RoomVoiceChatFiveActivity, volumeMap)
        }

        //声音在线上麦动画光圈
        override fun onLocalAudioVolumeIndication(volume: Int) {
            // The local volume is keyed by the app user id, which syncMicVolumes looks up to
            // rebroadcast the local speaker's level.
            super.onLocalAudioVolumeIndication(volume)
            val volumeMap = HashMap<String, Int>()
            volumeMap[UserManager.getInstance().userId] = volume
            applyHostMap(this@RoomVoiceChatFiveActivity, volumeMap)
        }

        // Runs after joinChannel completes. It sets the title from RoomConfig.descriptions and
        // re-runs refreshRoom with the stored snapshot before checking the result.
        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long) {
            super.onJoinChannel(result, channelId, elapsed)

            findViewById<MarqueeTextView>(R.id.tv_room_title).setText(buildStringBuffer(this@RoomVoiceChatFiveActivity, RoomConfig.descriptions))

            this@RoomVoiceChatFiveActivity.dismissLoading()
            this@RoomVoiceChatFiveActivity.refreshRoomViews()
            // Result 0 is success. A host takes the host seat view. In PK rooms a guest's view is
            // chosen by seat index 1 or 2; in other rooms gender 1 picks view 3 and any other
            // gender picks view 4.
            if (result == 0) {
                if (this@RoomVoiceChatFiveActivity.isHost()) {
                    findViewById<VoiceViewForFive>(R.id.mVoicePositionView).joinMic() //上麦
                } else {
                    val mCoupleRoom = getCoupleRoom(this@RoomVoiceChatFiveActivity)
                    if (mCoupleRoom?.room_type == RoomKind.ROOM_PK.code) {
                        if (getSeatIndex() == 1) {
                            findViewById<VoiceViewForFive>(R.id.mVoicePositionViewView3).joinMic() //上麦
                        } else if (getSeatIndex() == 2) {
                            findViewById<VoiceViewForFive>(R.id.mVoicePositionViewView4).joinMic() //上麦
                        }
                    } else {
                        // getCoupleRoom(...)!! throws if no snapshot has arrived, so this branch
                        // relies on refreshRoom having already run.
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
                // The joined channel id is stored in entrance, which getRoomNameOf returns. That
                // is why the log and setChannelId below can dereference it with !!.
                channelId.toString().also { this@RoomVoiceChatFiveActivity.setEntrance(it) }
                LogUtils.logWithTag(
                    "RoomVoiceChatActivity",
                    "当前的ChannelId=${getRoomNameOf(
                        this@RoomVoiceChatFiveActivity
                    )},onJoinChannel result: $result"
                );
                getRoomViewModel(this@RoomVoiceChatFiveActivity)?.setChannelId(
                    getRoomId()!!,
                    getRoomNameOf(this@RoomVoiceChatFiveActivity)!!
                )
            } else {
                // A failed join is reported and a non-cancelable dialog asks the user to restart;
                // FiveRetryJoinCallback handles the confirm.
                ErrorReporter.reportJoinChannelEvent("onJoinChannel  result:$result", getRoomId()!!)
                this@RoomVoiceChatFiveActivity.isRoomStatusOfCertainActivity()
                DialogBuilder().apply {
                    setTitle("语音掉线了")
                    setDesc("退出进程后重进app后再上麦")
                    setWithCancel(false)
                    setCancelable(false)
                    setConfirmText("退出重进")
                    setListener(FiveRetryJoinCallback())
                }.build().show(
                    this@RoomVoiceChatFiveActivity.supportFragmentManager,
                    CommonDialogFragment::class.java.simpleName
                )
            }
        }

        override fun onReJoinChannel(result: Int, channelId: Long) {
            super.onReJoinChannel(result, channelId)
            ErrorReporter.reportRejoinError(result, channelId, getRoomId()!!)
        }

        // Leaving is only logged; membership flags are reset by the callers of
        // TeamPlayHelper.leaveRoom, not here.
        override fun onLeaveChannel(result: Int) {
            super.onLeaveChannel(result)
            LogUtils.logWithTag(
                "RoomVoiceChatActivity",
                "当前的ChannelId=${getRoomNameOf(
                    this@RoomVoiceChatFiveActivity
                )},onLeaveChannel result: $result"
            );
        }
    }
    /**
     * One receiver serves two actions registered in initViewsAndEvents: connectivity changes
     * update network state and the banner, and battery changes record level and temperature.
     */
    private val batteryNetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                //网络状态变化的时候执行
                if (isPlaying != NetworkUtil.isNetAvailable(context)) {
                    isPlaying = NetworkUtil.isNetAvailable(context)
                    if (isPlaying) {
                        getRoomViewModel(this@RoomVoiceChatFiveActivity)?.loadRoomInfo(
                            getRoomId()!!
                        )
                    }
                }
                // Banner rules: offline shows the red banner; online with a host or a seated user
                // shows the green one; an online, unseated non-host has the tips row hidden.
                if (!isPlaying) {
                    findViewById<LinearLayout>(R.id.ll_network_tips).visibility = View.VISIBLE
                    updateBannerFor(
                        this@RoomVoiceChatFiveActivity,
                        R.string.room_voice_chat_five_activity_text_0287,
                        Color.parseColor("#F54562"),
                        R.mipmap.room_voice_chat_five_activity_0142
                    )
                } else if (this@RoomVoiceChatFiveActivity.isHost() || getCurrentPos(
                        this@RoomVoiceChatFiveActivity
                    ) != -1
                ) {
                    updateBannerFor(
                        this@RoomVoiceChatFiveActivity,
                        R.string.room_voice_chat_five_activity_text_0288,
                        Color.parseColor("#10D8C8"),
                        R.mipmap.room_voice_chat_five_activity_013e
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

 companion object {
  // effect id to face effect
  private val virtualGiftMap = hashMapOf(
   16 to EffectCatalog.Effect_hong_chun.effect(),
   17 to EffectCatalog.Effect_nv_peng_you.effect(),
   18 to EffectCatalog.Effect_huang_guan.effect(),
   19 to EffectCatalog.Effect_lei_hen.effect(),
   20 to EffectCatalog.Effect_qiu_bi_te.effect(),
   21 to EffectCatalog.Effect_hao_zhu_chi.effect(),
   26 to EffectCatalog.Effect_lao_hu.effect(),
   27 to EffectCatalog.Effect_mao.effect(),
   28 to EffectCatalog.Effect_xiong.effect(),
  )

        /**
         * The companion helpers take the activity as owner so that the anonymous observers and
         * callbacks above can read and write its private state.
         */
        private fun getCurrentPos(owner: RoomVoiceChatFiveActivity): Int = owner.currentPos

        /**
         * Stores the uplink quality in networkQuality; nothing else is done with the value here.
         */
        private fun setSelectedMicIndex(owner: RoomVoiceChatFiveActivity, quality: Int) {
            owner.networkQuality = quality
        }

        private fun updateBannerFor(owner: RoomVoiceChatFiveActivity, textId: Int, textColor: Int, drawableId: Int) {
            owner.updateBanner(textId, textColor, drawableId)
        }

        /**
         * Copies into a nullable-typed map because updateSpeakingAnimations takes Map<String?,
         * Int?>.
         */
        private fun applyUserMap(owner: RoomVoiceChatFiveActivity, volumeMap: Map<String, Int>) {
            owner.updateSpeakingAnimations(HashMap<String?, Int?>(volumeMap))
        }

        private fun applyHostMap(owner: RoomVoiceChatFiveActivity, volumeMap: Map<String, Int>) {
            owner.syncMicVolumes(volumeMap)
        }

        private fun getChatRoomInfoOf(owner: RoomVoiceChatFiveActivity): ChatRoomInfo? = owner.chatRoomInfo

        private fun getMicQueue(owner: RoomVoiceChatFiveActivity): ArrayList<String> = owner.micQueue

        private fun getRoomViewModel(owner: RoomVoiceChatFiveActivity): RoomLiveViewModel? = owner.gameController

        private fun getVoiceViewModel(owner: RoomVoiceChatFiveActivity): VoiceRoomViewModel? = owner.gameRoomApi

        private fun getCoupleRoom(owner: RoomVoiceChatFiveActivity): CoupleRoom? = owner.coupleRoom

        /**
         * Returns entrance, which holds the RTC channel id once onJoinChannel has succeeded and is
         * null before that.
         */
        private fun getRoomNameOf(owner: RoomVoiceChatFiveActivity): String? = owner.entrance

        private fun getStartTimeOf(owner: RoomVoiceChatFiveActivity): Long = owner.lastJoinTime

        private fun buildStringBuffer(owner: RoomVoiceChatFiveActivity, array: Array<String>?): StringBuffer = owner.buildSpacedList(array)

        private fun setMicIndex(owner: RoomVoiceChatFiveActivity, level: Int) {
            owner.micIndex = level
        }

        private fun setStatus(owner: RoomVoiceChatFiveActivity, temperature: Int) {
            owner.status = temperature
        }

        private fun callApplyOrientation(owner: RoomVoiceChatFiveActivity, extensionMap: Map<String, Any>?) {
            owner.applyOrientation(extensionMap)
        }

        /**
         * Both this and the delayed variant start the countdown controller only when one is
         * present, and do nothing otherwise.
         */
        private fun pokeGameController(owner: RoomVoiceChatFiveActivity) {
            owner.voiceController?.begin()
        }

        private fun pokeGameControllerDelayed(owner: RoomVoiceChatFiveActivity) {
            owner.voiceController?.begin()
        }

        /**
         * Needs a loaded room with an anchor: owner.coupleRoom!! and anchor_info!! throw before
         * the popup is shown if either is missing.
         */
        private fun showMicListPopup(owner: RoomVoiceChatFiveActivity, view: View) {
            LiveMicListPopupWindow(owner).apply {
                setMicUsers(owner.micUsers)
                loadRoom(owner.getLiveRoomId()!!, 0, owner.coupleRoom!!.anchor_info!!.user_id, false)
                setPopupGravity(Gravity.CENTER)
                showPopupWindow()
            }
            StatisticsReporter.logEventWithParams(
                "pro_b_apply_talk_popup_exposure",
                hashMapOf("anchor_id" to owner.coupleRoom!!.anchor_info!!.user_id)
            )
        }

        /**
         * The seat 2 user is sent as the guest, or "" when seat 2 is empty; the click event
         * carries the same guest id.
         */
        private fun showGiftHelpPopup(owner: RoomVoiceChatFiveActivity, view: View) {
            owner.anchorGiftHelpPopup.bindData(owner.getLiveRoomId()!!, owner.coupleRoom!!.anchor_info!!.avatar_url, owner.coupleRoom!!.gift_boost_brief_info?.h5,
                if (owner.micUserInfo == null) "" else owner.micUserInfo!!.user_id,
                owner.coupleRoom!!.anchor_info?.user_id)
            owner.anchorGiftHelpPopup.showPopupWindow()
            StatisticsReporter.logEventWithParams(
                "pro_b_set_daliy_assist_click",
                hashMapOf(
                    "anchor_id" to owner.coupleRoom!!.anchor_info!!.user_id,
                    "guest_id" to (if (owner.micUserInfo == null) "" else owner.micUserInfo!!.user_id)
                )
            )
        }

        private fun showToast(msg: String) {
            ToastUtils.showShort(msg)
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
            thisContext.onMicJoinSuccess(onMic)
        }

        /**
         * A fresh guide dialog replaces any previous one in guideDialog, which lets onNewIntent
         * dismiss it. Any other result code does nothing.
         */
        @JvmStatic
        private fun showRecruitGuideIfNeeded(thisContext: RoomVoiceChatFiveActivity, onMic: RoomOnMicV3) {
            // Both result codes open the recruit guide dialog
            when (onMic.code) {
                17049, 17056 -> {
                    thisContext.setGuideDialog(GuideEnterRecruitDialog(thisContext))
                    thisContext.getGuideDialog()?.setData(onMic, "voice")
                    thisContext.getGuideDialog()?.showPopupWindow()
                }
            }
        }

        @JvmStatic
        private fun onCardsLoaded(thisContext: RoomVoiceChatFiveActivity, cards: CardsBean) {
            thisContext.showFlowWindow(cards)
        }

        @JvmStatic
        private fun onOpenVoiceResult(thisContext: RoomVoiceChatFiveActivity, result: BaseBean) {
            // The selected state of the team-play button is what onTeamPlayClick reads to decide
            // whether its next confirm opens or closes voice chat.
            thisContext.findViewById<TextView>(R.id.tv_team_play).isSelected = true
        }

        @JvmStatic
        private fun onVoiceCloseResult(thisContext: RoomVoiceChatFiveActivity, result: BaseBean) {
            thisContext.findViewById<TextView>(R.id.tv_team_play).isSelected = false
        }

        @JvmStatic
        private fun showBaseBeanToast(text: BaseBean) {
            ToastUtils.showLong(text.msg)
        }

        /**
         * Marks the CP group as followed: a toast built from the anchor's nick name, and the join
         * button text switched to the followed string.
         */
        @JvmStatic
        private fun onJoinSuccess(
                thisContext: RoomVoiceChatFiveActivity,
                baseBean: BaseBean,
        ) {
            ToastHelper2.showText(thisContext.coupleRoom?.anchor_info?.nick_name + "加入CP团")
            thisContext.findViewById<TextView>(R.id.tv_join_cp_group).text =
                    thisContext.mContext.getString(R.string.follow_already)
        }

        /**
         * Same flow window as showFlowWindow, but built with "s" instead of "voice". The host flag
         * is sent as 1 for host and 2 otherwise.
         */
        @JvmStatic
        private fun onFlowCardsLoaded(thisContext: RoomVoiceChatFiveActivity, cardsBean: CardsBean) {
            val maleTips: ArrayList<Tips>? = cardsBean.tips
            val femaleTips: ArrayList<Tips>? = cardsBean.tips_femal
            val dialog = FlowWindowFragment.newInstance("s")
            dialog.maleCardNum = cardsBean.remain_card_count
            dialog.femaleCardNum = cardsBean.remain_card_count_femal
            dialog.sex = cardsBean.gender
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

        /**
         * The rating dialog opens only when the server marks appraise true; otherwise the result
         * is ignored.
         */
        @JvmStatic
        private fun onAppraiseInfo(thisContext: RoomVoiceChatFiveActivity, info: AppraiseInfo) {
            if (info.appraise) {
                val dialog = AppraiseAnchorDialog.create()
                dialog.setParams(
                        thisContext.coupleRoom?.anchor_info?.user_id,
                        thisContext.currentRoomId(),
                        thisContext.micUserInfo?.user_id
                )
                dialog.show(thisContext.supportFragmentManager, AppraiseAnchorDialog::class.java.simpleName)
            }
        }

        /**
         * The notice text is not shown; any notice only restarts the countdown controller when one
         * exists.
         */
        @JvmStatic
        private fun onCountdownRefresh(thisContext: RoomVoiceChatFiveActivity, text: String) {
            thisContext.voiceController?.begin()
        }

        @JvmStatic
        private fun onMessage(thisContext: RoomVoiceChatFiveActivity, text: String) {
            thisContext.showMessage(text)
        }

        private const val CLICK_GIFT = "pro_b_send_stick_face_gift"
        private const val PERMISSION_REQUEST_CODE = 256

        private const val TAG = "RoomLiveActivity"
 }

    private var imMessage: IMMessage? = null

    init {
        // lists built along with the screen but never kept
        ArrayList<Any>()
        ArrayList<Any>()
        ArrayList<Any>()
    }

    /**
     * Non-cancelable notice whose only button finishes the activity. refreshRoom shows it when the
     * snapshot is offline or has no anchor.
     */
    private fun showExitDialog() {
        val dialogBuilder =
            DialogBuilder()
                .setImageRes(R.mipmap.vr_exit)
                .setConfirmText(getString(R.string.liquid_got_it))
                .setCancelable(false)
                .setWithCancel(false)
                .setDesc(getString(R.string.voice_access_loss))
                .setListener(object : ConfirmListener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {

                    }
                })
        val dialogFragment = dialogBuilder.build()
        dialogFragment.show(
            supportFragmentManager,
            CommonDialogFragment::class.java.simpleName
        )

    }

    /**
     * A voice-only room leaves the timer view as it is. Otherwise the view shows only when
     * daily_task exists and has show_task set.
     */
    private fun updateDailyTaskView(room: CoupleRoom) {
        if (!room.only_voice_room) {
            if (room.daily_task != null) {
                if (room.daily_task!!.show_task) {
                    findViewById<RoomMicTimeView>(R.id.room_mic_time_view).visibility = View.VISIBLE
                } else {
                    findViewById<RoomMicTimeView>(R.id.room_mic_time_view).visibility = View.GONE
                }
            } else {
                findViewById<RoomMicTimeView>(R.id.room_mic_time_view).visibility = View.GONE
            }
        }
    }


    /**
     * Shows the boost list only when it has items, fills or refreshes the list, slides the boost
     * panel in, and updates the text switcher with the same items.
     */
    private fun showGiftBoostList(list: List<CoupleGiftBoostBean>?) {
        findViewById<RecyclerView>(R.id.rv_gift_boost).visibility = if (list?.isNotEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The adapter is checked on the RecyclerView itself, so the first call creates and
        // attaches it and later calls only replace its items.
        if (findViewById<RecyclerView>(R.id.rv_gift_boost).adapter == null) {
            giftBoostAdapter = object : BaseRecyclerAdapter<CoupleGiftBoostBean>(
                this,
                R.layout.gift_boost_item_view2
            ) {
                override fun bindItem(
                    itemView: ItemViewHolder,
                    item: CoupleGiftBoostBean,
                    position: Int
                ) {
                    itemView.setText2(R.id.tv_gift_name, item.gift_name)
                    itemView.setText2(
                        R.id.tv_boost_progress,
                        "(" + item.boost_count + "/" + item.total_count + ")"
                    )
                    val iv1 = itemView.getView(R.id.iv_gift_icon) as ImageView
                    val options = RequestOptions()
                        .placeholder(R.mipmap.img_default_avatar)
                        .error(R.mipmap.img_default_avatar)
                        .override(
                            ScreenUtil.dip2px(14f),
                            ScreenUtil.dip2px(14f)
                        )
                    Glide.with(this@RoomVoiceChatFiveActivity).load(item.gift_icon)
                        .apply(options).into(iv1)
                }
            }
            findViewById<RecyclerView>(R.id.rv_gift_boost).layoutManager = LinearLayoutManager(this)
            // Items are loaded before the adapter is attached, so the first layout already has the
            // data.
            giftBoostAdapter?.replaceItems(list)
            findViewById<RecyclerView>(R.id.rv_gift_boost).adapter = giftBoostAdapter
        } else {
            var adapter = findViewById<RecyclerView>(R.id.rv_gift_boost).adapter
            if (adapter is BaseRecyclerAdapter<*>) {
                (adapter as BaseRecyclerAdapter<CoupleGiftBoostBean>).replaceItems(list)
                // Setting the same adapter again makes the list rebind every row with the replaced
                // items.
                findViewById<RecyclerView>(R.id.rv_gift_boost).adapter = adapter
            }
        }
        animateView(findViewById<RelativeLayout>(R.id.rl_gift_boost))
        showGiftBoost(list)
    }

    /**
     * fetchNertcToken hands a token here, which goes first to NERtc joinChannel; the chat room id
     * is the channel name and the IM account is the uid. toLong() throws NumberFormatException for
     * a non-numeric account.
     */
    private fun joinRtcChannel(activity: RoomVoiceChatFiveActivity, channelId: String) {
        NERtcEx.getInstance().joinChannel(
            channelId,
            activity.coupleRoom?.im_room_id,
            UserManager.getInstance().userInfo.im_account.toLong()
        )
    }

    private var room_role: String? = null

    /**
     * gift_boost_status is untyped. Null hides the tip; true hides the tip and shows the boost
     * panel; any other value shows the tip to the host only.
     */
    private fun updateBoostTipVisibility(it: Any?) {
        if (it == null) {
            findViewById<TextView>(R.id.tv_boost_tip).visibility = View.GONE
        } else if (it == true) {
            findViewById<TextView>(R.id.tv_boost_tip).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_gift_boost).visibility = View.VISIBLE

        } else {
            if (host) {
                findViewById<TextView>(R.id.tv_boost_tip).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_boost_tip).visibility = View.GONE
            }
        }
    }

    /**
     * Asks the NIM service for the current online count and shows it only while the activity is
     * alive; failures and exceptions leave the old count.
     */
    private fun fetchOnlineUserCount() {
        NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(coupleRoom?.im_room_id)
            .setCallback(object : RequestCallback<ChatRoomInfo> {
                override fun onSuccess(roomInfo: ChatRoomInfo) {
                    if (!isFinishing && !isDestroyed) {
                        findViewById<TextView>(R.id.tv_online_count)!!.text = roomInfo.onlineUserCount.toString()
                    }

                }

                override fun onFailed(i: Int) {

                }

                override fun onException(throwable: Throwable) {

                }
            })
    }

    /**
     * Called with only_voice_room as pending. The timer view shows only when that is false, the
     * local user is a leader, and no channel id is stored in UserManager.
     */
    private fun updateLeaderMicView(pending: Boolean) {
        val userInfo = UserManager.getInstance().userInfo
        if (!pending && userInfo.user_role == UserRole2.USER_LEADER && TextUtils.isEmpty(
                UserManager.getInstance().channelId
            )
        ) {
            findViewById<RoomMicTimeView>(R.id.room_mic_time_view).visibility = View.VISIBLE
        } else {
            findViewById<RoomMicTimeView>(R.id.room_mic_time_view).visibility = View.GONE
        }
    }


    private val giftHelpDetailsPw by lazy { AnchorGiftHelpDetailsPW(this) }

    /**
     * A host rebroadcasts the volumes of the local user and of seats 1 to 4 (seat 2 through
     * micUserInfo) as VOICE_UPDATE room actions, at most once per second. Nothing is sent while
     * the voice service runs with a room id.
     */
    private fun syncMicVolumes(volumes: Map<String, Int>) {
        if (NimUIKit.isServiceRunning && !TextUtils.isEmpty(LiveVoiceService.roomId)) return
        if (host && System.currentTimeMillis() - lastSyncTime > 1000) {
            if (volumes[UserManager.getInstance().userId] != null && volumes[UserManager.getInstance().userId] != null) {
                TeamPlayHelper.getInstance().sendRoomActionMessage(
                    coupleRoom?.im_room_id,
                    UserManager.getInstance().userId,
                    volumes[UserManager.getInstance().userId]!!,
                    RoomSignal.VOICE_UPDATE.code

                )
            }
            if (coupleRoom?.pos_1_info != null && volumes[coupleRoom?.pos_1_info!!.user_id] != null
            ) {
                TeamPlayHelper.getInstance().sendRoomActionMessage(
                    coupleRoom?.im_room_id,
                    coupleRoom?.pos_1_info!!.user_id,
                    volumes[coupleRoom?.pos_1_info!!.user_id]!!,
                    RoomSignal.VOICE_UPDATE.code
                )
            }
            if (coupleRoom?.pos_3_info != null && volumes[
                    coupleRoom?.pos_3_info!!.user_id
                ] != null
            ) {
                TeamPlayHelper.getInstance().sendRoomActionMessage(
                    coupleRoom?.im_room_id,
                    coupleRoom?.pos_3_info!!.user_id,
                    volumes[coupleRoom?.pos_3_info!!.user_id]!!,
                    RoomSignal.VOICE_UPDATE.code
                )
            }
            if (micUserInfo != null && volumes[micUserInfo!!.user_id] != null) {
                TeamPlayHelper.getInstance().sendRoomActionMessage(
                    coupleRoom?.im_room_id,
                    micUserInfo!!.user_id,
                    volumes[micUserInfo!!.user_id]!!,
                    RoomSignal.VOICE_UPDATE.code
                )
            }
            if (coupleRoom?.pos_4_info != null && volumes[
                    coupleRoom?.pos_4_info!!.user_id
                ] != null
            ) {
                TeamPlayHelper.getInstance().sendRoomActionMessage(
                    coupleRoom?.im_room_id,
                    coupleRoom?.pos_4_info!!.user_id,
                    volumes[coupleRoom?.pos_4_info!!.user_id]!!,
                    RoomSignal.VOICE_UPDATE.code
                )
            }
            // The mark moves even when no tracked user had a volume, so the next rebroadcast waits
            // a full second either way.
            lastSyncTime = System.currentTimeMillis()
        }
    }

    /**
     * Set false only in onMicJoinSuccess and back to true when handleRoomState leaves the channel;
     * refreshRoom uses it to show the in-room layout and to decide whether to rebuild the player.
     */
    private var leaveRoom = true     // 本地用户是否退房 true 退出或未加房 false 没退房
    private var channeList = ArrayList<String>()

    private fun refreshRoom(room: CoupleRoom) {
        onFinish()
        // An offline room or a missing anchor stops here, before coupleRoom is replaced, so the
        // previous snapshot stays in use behind the exit dialog.
        if (!room.is_online || room.anchor_info == null) {
            showExitDialog()
            return
        }
        coupleRoom = room
        micUsers[0] = room.anchor_info
        micUsers[1] = coupleRoom?.pos_1_info
        micUsers[2] = coupleRoom?.pos_2_info
        micUsers[3] = coupleRoom?.pos_3_info
        micUsers[4] = coupleRoom?.pos_4_info
        // For example, if the local user is in pos_3_info then index 3 matches and currentPos
        // becomes 3; if no slot matches it is -1.
        currentPos = micUsers.indexOfFirst { it?.user_id == UserManager.getInstance().userId }
        micUserInfo = room.pos_2_info

        room.pk_status

        // Every refresh overwrites the anchor entry in the shared extraParams map.
        extraParams["ROOM_ANCHOR"] = room.anchor_info!!.user_id

        val inRoomLayout: LinearLayout = findViewById(R.id.ll_in_room_layout)
        // The in-room layout is visible only after a successful mic join and hidden again once the
        // channel is left.
        inRoomLayout.visibility = if (leaveRoom) View.GONE else View.VISIBLE

        // The order matters: the message fragment needs coupleRoom for the chat room id, the
        // bottom bar needs the fragment, and the permission result leads to reloadData and the RTC
        // join.
        if (!initialized) {
            initialized = true

            initPlayer()
            initMessageFragment(true, room.anchor_info!!.user_id, true)
            bottomBar = ChatInputController(
                findViewById<LinearLayout>(R.id.ll_message_bottom_layout),
                this,
                messageFragment!!,
                this
            )
            enterChatRoom()

            requestPermissions()


            // In recruit rooms, a user whose sign role equals RoomConfig.status gets the reconfirm
            // welcome dialog; a user with sign role VALUE_ONE gets the sign-role entry instead of
            // the host entry.
            if (coupleRoom?.room_type == RoomKind.ROOM_RECRUIT.code) {
                // 招聘房入房重新确认
                if (UserManager.getInstance().userInfo.sign_role == RoomConfig.status) {
                    WelcomeEnterRecruitDialog(this).showPopupWindow()
                    val recruitTracker = syncPanel
                    recruitTracker.trackReconfirmClick(
                        audienceFrom,
                        coupleRoom?.anchor_info?.user_id,
                        roomId
                    )

                }
                if (UserManager.getInstance().userInfo.sign_role == RoomConfig.VALUE_ONE) {
                    findViewById<TextView>(R.id.tv_host_entry).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_sign_role_entry).visibility = View.VISIBLE
                    coupleRoom?.im_room_id?.let {
                        syncPanel.trackEnterRecruitRoom(it)
                    }
                }
            }
        }
        // Accounts listed in channeList get onAccountUpdated on their seat view and are removed.
        // Within each pair, seats 1 and 2 or seats 3 and 4, at most one match is handled per
        // refresh.
        if (channeList.isNotEmpty()) {
            if (!room.pos_1_info?.user_id.isNullOrEmpty() && channeList.contains(room.pos_1_info?.user_id)) {
                findViewById<VoiceViewForFive>(R.id.voice_view_pos_1).onAccountUpdated(room.pos_1_info?.user_id!!)
                channeList.remove(room.pos_1_info?.user_id!!)
            } else if (!room.pos_2_info?.user_id.isNullOrEmpty() && channeList.contains(room.pos_2_info?.user_id)) {
                findViewById<VoiceViewForFive>(R.id.voice_view_pos_2).onAccountUpdated(room.pos_2_info?.user_id!!)
                channeList.remove(room.pos_2_info?.user_id!!)
            }
            if (!room.pos_3_info?.user_id.isNullOrEmpty() && channeList.contains(room.pos_3_info?.user_id)) {
                findViewById<VoiceViewForFive>(R.id.voice_view_pos_3).onAccountUpdated(room.pos_3_info?.user_id!!)
                channeList.remove(room.pos_3_info?.user_id!!)
            } else if (!room.pos_4_info?.user_id.isNullOrEmpty() && channeList.contains(room.pos_4_info?.user_id)) {
                findViewById<VoiceViewForFive>(R.id.voice_view_pos_4).onAccountUpdated(room.pos_4_info?.user_id!!)
                channeList.remove(room.pos_4_info?.user_id!!)
            }
        }

        GlideRequestManager.with(context)
            .load(room.anchor_info!!.avatar_url)
            .transform(CircleCrop())
            .into(findViewById<ImageView>(R.id.iv_anchor_avatar))
        findViewById<TextView>(R.id.tv_anchor_nick_name).text = room.anchor_info!!.nick_name

        findViewById<VoiceViewForFive>(R.id.voice_view_anchor).bindRoomInfo(
            room,
            roomId!!,
            0,
            room.anchor_info
        )

        // The CP group count text is filled in, but its view is set to gone.
        room.cpgroup_info?.let {
            findViewById<TextView>(R.id.tv_cp_group_count).text =
                context.getString(R.string.room_voice_chat_five_activity_text_00a8, it.members_count)
            findViewById<TextView>(R.id.tv_cp_group_count).visibility =
                View.GONE
        }

        if (host) {
            // A host of a voice-only room whose sign role is VALUE_TWO also gets the sign-role
            // entry.
            if (room.only_voice_room && UserManager.getInstance().userInfo.sign_role == RoomConfig.VALUE_TWO) {
                findViewById<ImageView>(R.id.iv_sign_role_entry).visibility =
                    View.VISIBLE
            }
            updateDailyTaskView(room)
        }

        // 绑定各个麦位视图
        findViewById<VoiceViewForFive>(R.id.voice_view_pos_1).bindRoomInfo(
            room,
            roomId!!,
            1,
            room.pos_1_info
        )
        findViewById<VoiceViewForFive>(R.id.voice_view_pos_2).bindRoomInfo(
            room,
            roomId!!,
            2,
            room.pos_2_info
        )
        findViewById<VoiceViewForFive>(R.id.voice_view_pos_3).bindRoomInfo(
            room,
            roomId!!,
            3,
            room.pos_3_info
        )
        findViewById<VoiceViewForFive>(R.id.voice_view_pos_4).bindRoomInfo(
            room,
            roomId!!,
            4,
            room.pos_4_info
        )

        // Room type 5 shows the official recruit label and hides the host tool icon. Types 0 and 6
        // show the normal title and host tools. Any other type leaves these visibilities
        // untouched.
        when (room.room_type) {

            5 -> {
                findViewById<ConstraintLayout>(R.id.cl_room_title).visibility = View.GONE
                findViewById<TextView>(R.id.tv_room_type_label).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_room_type_label).text = "官方：开黑招募房"
                LogUtils.logWithTag("RoomLiveActivity", "当前是开黑招募房")

                findViewById<FrameLayout>(R.id.fl_voice_container).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_message_bottom_layout).visibility = View.VISIBLE

                findViewById<Group>(R.id.group_room_tools).visibility = View.GONE

                findViewById<ImageView>(R.id.iv_host_tool).visibility = View.GONE

                findViewById<Group>(R.id.group_host_tools).visibility = if (host) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                findViewById<ImageView>(R.id.iv_room_extra).visibility = View.GONE

                updateBoostTipVisibility(room.gift_boost_status)
            }

            0, 6 -> {
                LogUtils.logWithTag("RoomLiveActivity", "当前是普通房间")
                findViewById<TextView>(R.id.tv_room_type_label).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_room_title).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_voice_container).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_message_bottom_layout).visibility = View.VISIBLE

                findViewById<Group>(R.id.group_room_tools).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_host_tool).visibility = if (host) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                findViewById<Group>(R.id.group_host_tools).visibility = if (host) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                findViewById<ImageView>(R.id.iv_room_extra).visibility = View.GONE

                findViewById<TextView>(R.id.tv_host_entry).visibility = if (host) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The apply-mic button is hidden for the host, when seats 2 and 4 are both taken,
                // or when the local user already holds seat 2 or 4.
                if (host || (coupleRoom?.pos_2_info != null && coupleRoom?.pos_4_info != null)) {
                    findViewById<TextView>(R.id.tv_apply_mic).visibility = View.GONE
                } else {
                    if (UserManager.getInstance().userId == coupleRoom?.pos_2_info?.user_id || UserManager.getInstance().userId == coupleRoom?.pos_4_info?.user_id) {
                        findViewById<TextView>(R.id.tv_apply_mic).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tv_apply_mic).visibility = View.VISIBLE
                    }
                }

                updateBoostTipVisibility(room.gift_boost_status)
            }
            else -> {}
        }

        // When seat 2 is taken: if the local user holds it but has not joined the channel, a
        // private room joins RTC and starts the countdown after one second, and other rooms kick
        // that user from the mic. In any other case the guest is recorded and a popup is attached
        // to seat 2.
        if (room.pos_2_info != null) {
            if (StringUtils2.isEqual(
                    room.pos_2_info!!.user_id,
                    UserManager.getInstance().userId
                )
                && leaveRoom
            ) {
                if (room.room_type == RoomKind.ROOM_PRIVATE.code) {
                    initNertcChannel()
                    // 延迟1秒后执行
                    Handler(Looper.getMainLooper()).postDelayed({
                        pokeGameController(this)
                    }, 1000L)
                } else {
                    gameController?.kickFromMic(roomId!!, room.pos_2_info!!.user_id)
                }
            } else {
                extraParams["ROOM_GUEST"] = micUserInfo!!.user_id

                // The popup is created only once and not while either gift help popup is showing;
                // indexFragment is never cleared here, so later refreshes skip this.
                if (indexFragment == null && giftHelpDetailsPw.isShowing != true && anchorGiftHelpPopup.isShowing != true) {
                    if (isFinishing || isDestroyed) {
                        // Returning here skips the rest of the refresh, including the rank lists,
                        // mic timer and page start.
                        return
                    }
                    indexFragment = PhotoPopupWindow()
                    indexFragment!!.show(
                        this,
                        findViewById<VoiceViewForFive>(R.id.voice_view_pos_2),
                        micUserInfo!!.user_id
                    )
                    indexFragment!!.loadData()
                }
            }
        }
        // A non-host that has not joined the channel gets the stream player. initPlayer returns
        // early after re-hiding the texture view if a player already exists.
        if (!host && leaveRoom) {
            initPlayer()
        }

        // 加载CP榜数据
        findViewById<VoiceViewForFive>(R.id.voice_view_anchor).setCpRankList(room.pos_0_rank_top_avatars)
        findViewById<VoiceViewForFive>(R.id.voice_view_pos_2).setCpRankList(room.pos_2_rank_top_avatars)
        findViewById<VoiceViewForFive>(R.id.voice_view_pos_4).setCpRankList(room.pos_4_rank_top_avatars)

        room.gift_boost_brief_info?.let {
            it.gift_boost_info_list?.let { list ->
                showGiftBoostList(list)
            }
        }
        findViewById<ImageView>(R.id.iv_voice_chat_playing).visibility =
            if (room.only_voice_room && room.voice_chatting != 0) View.VISIBLE else View.GONE

        // The mic timer restarts on every refresh, but the already counted seconds are applied
        // only on its first start.
        refreshMicTime()

        // Page statistics start once, on the first successful refresh.
        if (!hasPendingInvite) {
            hasPendingInvite = true
            StatisticsReporter.startPage(getPageName(), getPageParams())
        }
    }

    /**
     * The lazy invite dialog and sync listener below are separate instances from the ones held by
     * giftViewModel and stateHolderA; initPlayer and releasePlayer use syncContentListener for
     * both registering and unregistering.
     */
    private val roomActionHandler by lazy { RecruitTracker() }

    private val roomLiveInviteDialog by lazy { RoomLiveInviteDialog(this) }

    private val syncContentListener: SyncContentListener by lazy { SyncContentListener() }

    private var positionMap: HashMap<Int, String>? = null

    private val rtcCallbackDispatcher: RtcCallbackDispatcher = object : RtcCallbackDispatcher() {}

    /**
     * Runs for the anchor and seats 1 to 4. A seat whose user id is missing from the map keeps its
     * current animation state, and a null volume counts as 0. The isAnimating checks make start
     * and stop happen only when the state changes.
     */
    private fun updateSpeakingAnimations(volumeMap: Map<String?, Int?>) {
        // 麦上用户説话动画
        if (volumeMap.containsKey(coupleRoom?.anchor_info?.user_id)) {
            val userVolume = volumeMap[coupleRoom?.anchor_info?.user_id] ?: 0
            if (userVolume > speakingThreshold) {
                // Guarding on isAnimating makes playAnimation() and the visibility change run only when the state
                // flips, not on every volume report.
                if (!findViewById<VoiceViewForFive>(R.id.J).findViewById<LottieAnimationView>(R.id.F0).isAnimating) {
                    findViewById<VoiceViewForFive>(R.id.J).findViewById<LottieAnimationView>(R.id.F0).playAnimation()
                    findViewById<VoiceViewForFive>(R.id.J).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.VISIBLE)
                }
            } else {
                if (findViewById<VoiceViewForFive>(R.id.J).findViewById<LottieAnimationView>(R.id.F0).isAnimating) {
                    findViewById<VoiceViewForFive>(R.id.J).findViewById<LottieAnimationView>(R.id.F0).cancelAnimation()
                    findViewById<VoiceViewForFive>(R.id.J).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.GONE)
                }
            }
        }
        if (volumeMap.containsKey(coupleRoom?.pos_1_info?.user_id)) {
            val userVolume = volumeMap[coupleRoom?.pos_1_info?.user_id] ?: 0
            if (userVolume > speakingThreshold) {
                if (!findViewById<VoiceViewForFive>(R.id.M).findViewById<LottieAnimationView>(R.id.F0).isAnimating) {
                    findViewById<VoiceViewForFive>(R.id.M).findViewById<LottieAnimationView>(R.id.F0).playAnimation()
                    findViewById<VoiceViewForFive>(R.id.M).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.VISIBLE)
                }
            } else {
                if (findViewById<VoiceViewForFive>(R.id.M).findViewById<LottieAnimationView>(R.id.F0).isAnimating) {
                    findViewById<VoiceViewForFive>(R.id.M).findViewById<LottieAnimationView>(R.id.F0).cancelAnimation()
                    findViewById<VoiceViewForFive>(R.id.M).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.GONE)
                }
            }
        }
        if (volumeMap.containsKey(coupleRoom?.pos_3_info?.user_id)) {
            val userVolume = volumeMap[coupleRoom?.pos_3_info?.user_id] ?: 0
            if (userVolume > speakingThreshold) {
                if (!findViewById<VoiceViewForFive>(R.id.O).findViewById<LottieAnimationView>(R.id.F0).isAnimating) {
                    findViewById<VoiceViewForFive>(R.id.O).findViewById<LottieAnimationView>(R.id.F0).playAnimation()
                    findViewById<VoiceViewForFive>(R.id.O).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.VISIBLE)
                }
            } else {
                if (findViewById<VoiceViewForFive>(R.id.O).findViewById<LottieAnimationView>(R.id.F0).isAnimating) {
                    findViewById<VoiceViewForFive>(R.id.O).findViewById<LottieAnimationView>(R.id.F0).cancelAnimation()
                    findViewById<VoiceViewForFive>(R.id.O).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.GONE)
                }
            }
        }
        if (volumeMap.containsKey(coupleRoom?.pos_2_info?.user_id)) {
            val userVolume = volumeMap[coupleRoom?.pos_2_info?.user_id] ?: 0
            if (userVolume > speakingThreshold) {
                if (!findViewById<VoiceViewForFive>(R.id.N).findViewById<LottieAnimationView>(R.id.F0).isAnimating) {
                    findViewById<VoiceViewForFive>(R.id.N).findViewById<LottieAnimationView>(R.id.F0).playAnimation()
                    findViewById<VoiceViewForFive>(R.id.N).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.VISIBLE)
                }
            } else {
                if (findViewById<VoiceViewForFive>(R.id.N).findViewById<LottieAnimationView>(R.id.F0).isAnimating) {
                    findViewById<VoiceViewForFive>(R.id.N).findViewById<LottieAnimationView>(R.id.F0).cancelAnimation()
                    findViewById<VoiceViewForFive>(R.id.N).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.GONE)
                }
            }
        }
        if (volumeMap.containsKey(coupleRoom?.pos_4_info?.user_id)) {
            val userVolume = volumeMap[coupleRoom?.pos_4_info?.user_id] ?: 0
            if (userVolume > speakingThreshold) {
                if (!findViewById<VoiceViewForFive>(R.id.P).findViewById<LottieAnimationView>(R.id.F0).isAnimating) {
                    findViewById<VoiceViewForFive>(R.id.P).findViewById<LottieAnimationView>(R.id.F0).playAnimation()
                    findViewById<VoiceViewForFive>(R.id.P).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.VISIBLE)
                }
            } else {
                if (findViewById<VoiceViewForFive>(R.id.P).findViewById<LottieAnimationView>(R.id.F0).isAnimating) {
                    findViewById<VoiceViewForFive>(R.id.P).findViewById<LottieAnimationView>(R.id.F0).cancelAnimation()
                    findViewById<VoiceViewForFive>(R.id.P).findViewById<LottieAnimationView>(R.id.F0).setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * The user now sits on a seat: the room is in use (leaveRoom false), the RTC channel is joined
     * and the room reloaded. The loading views are cleared before the mic and room views refresh.
     */
    private fun onMicJoinSuccess(onMic: RoomOnMicV3) {
        // leaveRoom is cleared before initNertcChannel, so a snapshot that arrives during the join
        // will not try to join again or kick this user. The countdown starts one second after the
        // mic views refresh.
        dismissLoading()
        leaveRoom = false
        initNertcChannel()
        gameRoomApi?.createCoupleRoom(roomId!!)
        findViewById<ProgressBar>(R.id.f1)!!.setVisibility(View.GONE)
        refreshMicTime()
        refreshRoomViews()
        Handler(Looper.getMainLooper()).postDelayed({ pokeGameControllerDelayed(this) }, 1000L)
        if (onMic.isCPInvited) {
            StatisticsReporter.logEventWithParams(
                "pro_b_accept_super_pc_on_mic_success",
                hashMapOf(
                    "anchor_id" to coupleRoom!!.anchor_info!!.user_id,
                    "invite_user_id" to UserManager.getInstance().userId,
                    "from" to "super_cp_team"
                )
            )
        }
        // Takes a fresh map, so the event carries the seat ids from the current snapshot.
        roomActionHandler.trackVoiceOnMicSuccess(buildExtraParams())
    }

    /**
     * Applies a chat room extension "orientation" value, where 1 means portrait and anything else
     * landscape. For example, value 2 while in portrait gives current 1 ≠ 2, so landscape is
     * requested. A non-Int value throws ClassCastException; a null map or a missing key changes
     * nothing.
     */
    private fun applyOrientation(extensionMap: Map<String, Any>?) {
        if (extensionMap == null) {
            return
        }
        if (extensionMap.containsKey("orientation")) {
            screenOrientation = extensionMap["orientation"] as Int
            val currentOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 1 else 2
            if (currentOrientation != screenOrientation) {
                requestedOrientation = if (screenOrientation != 1) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    /**
     * Prefix for the exit confirmation title; without a countdown controller it is empty.
     */
    private fun getControllerStatus(): String {
        return if (voiceController != null) voiceController!!.rewardText else ""
    }

    /**
     * Binds the seat views, back, menu, mic list, gift help, team play, voice mic and apply-mic
     * buttons to their handlers; the seat handlers open a user card only when that seat is
     * occupied.
     */
    private fun setupClickListeners() {
        findViewById<TextView>(R.id.A2).setOnClickListener { view -> onChangeSignClick(view) }
        findViewById<ImageView>(R.id.k2).setOnClickListener { view -> onMenuClick(view) }
        findViewById<VoiceViewForFive>(R.id.J).setOnClickListener { view -> onAnchorClick(view) }
        findViewById<VoiceViewForFive>(R.id.N).setOnClickListener { view -> onSelectedUserClick(view) }
        findViewById<VoiceViewForFive>(R.id.P).setOnClickListener { view -> onPos4Click(view) }
        findViewById<VoiceViewForFive>(R.id.M).setOnClickListener { view -> onPos1Click(view) }
        findViewById<VoiceViewForFive>(R.id.O).setOnClickListener { view -> onPos3Click(view) }
        findViewById<ImageView>(R.id.c).setOnClickListener { view -> onBackPressed() }
        findViewById<TextView>(R.id.d2).setOnClickListener { view -> showMicListPopup(this, view) }
        findViewById<TextView>(R.id.a2).setOnClickListener { view -> showGiftHelpPopup(this, view) }
        findViewById<TextView>(R.id.R2).setOnClickListener { view -> onTeamPlayClick(view) }
        findViewById<ImageView>(R.id.l0).setOnClickListener { view -> onVoiceMicClick(view) }
        findViewById<TextView>(R.id.tv_apply_mic).setOnClickListener { view -> onApplyMicClick(view) }
    }

    private val eventTracker: RecruitTracker by lazy { RecruitTracker() }
    /**
     * The selected state of the team-play button decides the action. A non-host who is already
     * team playing is forced to selected, so their confirm ends voice chat. The view model results
     * then update the button in onOpenVoiceResult and onVoiceCloseResult.
     */
    private fun onTeamPlayClick(view: View) {
        if (!host && UserManager.getInstance().isTeamPlaying()) {
            findViewById<TextView>(R.id.tv_team_play).isSelected = true
        }
        val builder = DialogBuilder()
        builder.setTitle(
            if (findViewById<TextView>(R.id.tv_team_play).isSelected) "确定结束开黑吗？"
            else "确定开始开黑吗?"
        )
        builder.setListener(object : ConfirmListener {
            override fun onConfirm() {
                if (findViewById<TextView>(R.id.tv_team_play).isSelected) {
                    gameController?.closeVoiceChat(getLiveRoomId()!!)
                    eventTracker.trackStopGangUpClick(buildExtraParams())
                } else {
                    gameController?.openVoiceChat(getLiveRoomId()!!)
                    eventTracker.trackGoGangUpClick(buildExtraParams())
                }
            }

            override fun onCancel() {}
        })
        builder.build().show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
    }

    private fun onChangeSignClick(view: View) {
        val dialog = ChangeSignFemaleDialog(this)
        dialog.setRoomInfo("voice", getLiveRoomId())
        dialog.showDialog()
        getLiveRoomId()?.let {
            eventTracker.trackChangeGuestClick(it)
        }
    }

    private fun onVoiceMicClick(view: View) {
        findViewById<VoiceViewForFive>(R.id.voice_view).onMicClick()
        eventTracker.trackVoiceOneInviteClick(buildExtraParams())
    }

    /**
     * The server answer comes back through roomOnMicInviteLiveData on success or roomOnMicLiveData
     * on refusal, as observed in bindViewModels.
     */
    private fun onApplyMicClick(view: View) {
        gameRoomApi?.putOnMic(getLiveRoomId()!!)
        eventTracker.trackGoRandomMicClick(buildExtraParams())
    }

    private fun onAnchorClick(view: View) {
        if (coupleRoom != null) {
            if (coupleRoom!!.anchor_info != null) {
                showUserCard(coupleRoom!!.anchor_info!!.user_id)
            }
        }
    }

    private fun onSelectedUserClick(view: View) {
        if (micUserInfo != null) {
            showUserCard(micUserInfo!!.user_id)
        }
    }

    private fun onPos4Click(view: View) {
        if (coupleRoom?.pos_4_info != null) {
            showUserCard(coupleRoom?.pos_4_info!!.user_id)
        }
    }

    private fun onPos1Click(view: View) {
        if (coupleRoom?.pos_1_info != null) {
            showUserCard(coupleRoom?.pos_1_info!!.user_id)
        }
    }

    private fun onPos3Click(view: View) {
        if (coupleRoom?.pos_3_info != null) {
            showUserCard(coupleRoom?.pos_3_info!!.user_id)
        }
    }

    private fun showUserCard(userId: String?) {
        UserCenterDialog.newInstance().setTargetId(userId).show(supportFragmentManager, UserCenterDialog::class.java.simpleName)
    }

    /**
     * Re-applies the stored snapshot through refreshRoom. Its one-time gates keep setup and page
     * start from repeating.
     */
    private fun refreshRoomViews() {
        coupleRoom?.let { refreshRoom(it) }
    }

    /**
     * True while the activity is neither finishing nor destroyed.
     */
    private fun isRoomStatusOfCertainActivity() = !isFinishing && !isDestroyed

    /**
     * True when NimUIKit reports the microphone as not muted.
     */
    private fun isMicEnabled() = !NimUIKit.isMicrophoneMute

    private fun onMenuClick(view: View) {
        showExitConfirm()
    }

    /**
     * The fragment must already be in the layout; the cast throws if it is missing. The session
     * customization is static, so it is set before init. refreshRoom passes the anchor's user id
     * as lastMessageId.
     */
    private fun initMessageFragment(loadHistory: Boolean, lastMessageId: String, isLiveRoomMode: Boolean) {
        messageFragment =
            supportFragmentManager.findFragmentById(R.id.message_fragment_id) as ChatRoomMessageFragment
        val customization = ChatRoomSessionCustomization()
        val actionList: ArrayList<BaseAction> = ArrayList()
        actionList.add(
            ImageAction(
                ImageAction.TYPE_GALLERY, R.drawable.photo_camera,
                R.string.ne_modules_uikit_fragment_chatroom_photock
            )
        )
        actionList.add(
            ImageAction(
                ImageAction.TYPE_CAMERA, R.drawable.live_grab_red_envelope,
                R.string.ne_modules_uikit_fragment_chatroom_grab
            )
        )
        customization.actions = actionList
        customization.isLiveRoomMode = isLiveRoomMode
        ChatRoomMessageFragment.setChatRoomSessionCustomization(customization)
        messageFragment!!.init(coupleRoom?.im_room_id, loadHistory, lastMessageId)
        messageFragment!!.setOnFetchHistoryListener(this)
        messageFragment!!.setTest(false)
        messageFragment!!.setMyInfo(
            UserManager.getInstance().userId,
            UserManager.getInstance().userInfo.avatar_url
        )
        messageFragment!!.setOnSendMessageListener(object :
            ChatRoomMessageFragment.OnSendMessageListener {
            // The three send callbacks report the same fields under different events; user_id is
            // included only when seat 2 is occupied.
            override fun onSendMsgAction(content: String, msgId: String?) {
                val hashMap = HashMap<String, String?>()
                if (micUserInfo != null) {
                    hashMap["user_id"] = micUserInfo!!.user_id
                }
                hashMap["live_room_id"] = getLiveRoomId()
                hashMap["msg_content"] = content
                hashMap["msg_id"] = msgId
                StatisticsReporter.logEventWithParams("b_video_room_send_msg_click", hashMap)
            }

            override fun onSendMsgFail(content: String, msgId: String?) {
                val hashMap = HashMap<String, String?>()
                if (micUserInfo != null) {
                    hashMap["user_id"] = micUserInfo!!.user_id
                }
                hashMap["live_room_id"] = getLiveRoomId()
                hashMap["msg_content"] = content
                hashMap["msg_id"] = msgId
                StatisticsReporter.logEventWithParams("b_video_room_send_msg_fail", hashMap)
            }

            override fun onSendMsgSuccess(content: String, msgId: String?) {
                val hashMap = HashMap<String, String?>()
                if (micUserInfo != null) {
                    hashMap["user_id"] = micUserInfo!!.user_id
                }
                hashMap["live_room_id"] = getLiveRoomId()
                hashMap["msg_content"] = content
                hashMap["msg_id"] = msgId
                StatisticsReporter.logEventWithParams("b_video_room_send_msg_success", hashMap)
            }
        })
    }

    /**
     * Hides the texture view on every call, even when a player already exists. A new player pulls
     * rtmp_pull_url with low-latency buffering and hardware decoding, follows NimUIKit's audio
     * mute, and reports sync content to syncContentListener.
     */
    private fun initPlayer() {
        val textureView: TextureView = findViewById<AdvanceTextureView>(R.id.live_texture_view)!!
        textureView.visibility = View.INVISIBLE
        if (livePlayer != null) {
            return
        }
        // 创建播放器配置项
        val options = VideoOptions()
        options.isSyncOpen = true
        // 硬解
        options.hardwareDecode = true
        options.isPlayLongTimeBackground = true
        // 低延迟
        options.bufferStrategy = VideoBufferStrategy.LOW_LATENCY
        // 播放器实例对象
        livePlayer = PlayerManager.buildLivePlayer(
            this, coupleRoom?.rtmp_pull_url,
            options
        )
        // 监听播放事件和其他播放状态通知
        livePlayer!!.registerPlayerObserver(playerObserver, true)
        // 监听同步数据回调通知
        livePlayer!!.registerPlayerCurrentSyncContentListener(syncContentListener, true)
        //开启播放器
        livePlayer!!.start()
        //静音
        livePlayer!!.setMute(NimUIKit.isAudioMuted)
        livePlayer!!.setVolume(1f)
        // Retries up to 3 times after 100, 500 and 500 ms, with 1000 ms as the default delay; each
        // retry shows the progress bar and the loading state.
        val builder = AutoRetryConfig()
        builder.count = 3
        builder.delayDefault = 1000L
        builder.delayArray = longArrayOf(100L, 500L, 500L)
        builder.retryListener = AutoRetryConfig.OnRetryListener { type: Int, msg: Int ->
            findViewById<ProgressBar>(R.id.loading_progress)!!.visibility = View.VISIBLE
            showLoading()
            LogUtils.logWithTagAlt(
                "RoomLiveActivity",
                "开始重试，错误类型：$type，附加信息：$msg"
            )
        }
        livePlayer!!.setAutoRetryConfig(builder)
        LogUtils.logWithTag("RoomLiveActivity", "init player 初始化拉流完毕")
    }

    /**
     * Runs once the permissions are granted. A host enters the RTC channel. A non-host arriving
     * from lead video with pendingState "1" asks for a seat once; clearing isLeadVideo stops a
     * repeat.
     */
    private fun reloadData() {
        // A host joins the RTC channel instead of reloading.
        if (host) {
            onNavigate()
            initNertcChannel()
        } else if (isLeadVideo && "1" == pendingState) {
            isLeadVideo = false
            gameRoomApi?.putOnMic(roomId!!)
        }
    }

    /**
     * Registers the role styling for the account and refreshes the message list. messageFragment!!
     * requires the first refreshRoom to have built the fragment.
     */
    private fun updateUserInfo(cert: UserRoleV2) {
        NimUIKit.putUserId(
            cert.account,
            cert.role_name,
            cert.role_color,
            cert.new_user,
            cert.avatar_border
        )
        messageFragment!!.refresh()
    }

    /**
     * Every LiveData is observed with this activity as owner, so callbacks arrive on the main
     * thread only while the activity is at least started.
     */
    private fun bindViewModels() {
        gameController = getViewModel(RoomLiveViewModel::class.java)
        gameRoomApi = getViewModel(VoiceRoomViewModel::class.java)
        gameRoomApi?.roomMsgLiveData?.observe(this, Observer<String> {
            showToast(it)
        })
        gameRoomApi?.coupleRoomLiveData?.observe(this, Observer<CoupleRoom> {
            onRoomLoaded(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.userRoleLive?.observe(this, Observer<UserRoleV2> {
            onUserRoleLoaded(this@RoomVoiceChatFiveActivity, it)
        })
        // putOnMic posts a taken seat to roomOnMicInviteLiveData and a refusal (such as the recruit
        // codes) to roomOnMicLiveData.
        gameRoomApi?.roomOnMicInviteLiveData?.observe(this, Observer<RoomOnMicV3> {
            onMicJoined(this@RoomVoiceChatFiveActivity, it)
        })
        gameRoomApi?.roomOnMicLiveData?.observe(this, Observer<RoomOnMicV3> {
            showRecruitGuideIfNeeded(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.cardsLive?.observe(this, Observer<CardsBean> {
            onCardsLoaded(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.signFemaleErrorLive?.observe(this, Observer<BaseBean> {
            showBaseBeanToast(it)
        })
        gameController?.memberLive?.observe(this, Observer<BaseBean> {
            onJoinSuccess(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.cardsSecondLive?.observe(this, Observer<CardsBean> {
            onFlowCardsLoaded(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.appraiseLive?.observe(this, Observer<AppraiseInfo> {
            onAppraiseInfo(this@RoomVoiceChatFiveActivity, it)
        })
        gameRoomApi?.noticeLiveData?.observe(this, Observer<String> {
            onCountdownRefresh(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.secondToastLive?.observe(this, Observer<String> {
            onMessage(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.openVoiceLive?.observe(this, Observer<BaseBean> {
            onOpenVoiceResult(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.voiceCloseLive?.observe(this, Observer<BaseBean> {
            onVoiceCloseResult(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.closeVoiceLive?.observe(this, Observer<BaseBean> {
            showBaseBeanToast(it)
        })
    }

    private var statusCodeOf: Int = 0
    /**
     * The returned future is kept in enterFuture. On success the room info is checked, the member
     * is cached with its room id, any orientation in the extension is applied, and a join message
     * is broadcast if the last one was more than 3 seconds ago.
     */
    private fun enterChatRoom() {
        val data = EnterChatRoomData(coupleRoom?.im_room_id)
        val future =
                NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(data, 10).apply {
                    this@RoomVoiceChatFiveActivity.enterFuture = this
                }
        future!!.setCallback(
                object : RequestCallback<EnterChatRoomResultData> {
                    override fun onSuccess(resultData: EnterChatRoomResultData) {
                        if (isDestroyed || isFinishing) {
                            return
                        }
                        chatRoomInfo = resultData.roomInfo
                        // A success without room info finishes the activity.
                        if (getChatRoomInfoOf(this@RoomVoiceChatFiveActivity) == null) {
                            finish()
                            return
                        }
                        fetchOnlineUserCount()
                        val member = resultData.member
                        member.roomId = getChatRoomInfoOf(this@RoomVoiceChatFiveActivity)!!.roomId
                        ChatRoomMemberCache.getInstance().saveMyMember(member)
                        callApplyOrientation(
                                this@RoomVoiceChatFiveActivity,
                                getChatRoomInfoOf(this@RoomVoiceChatFiveActivity)!!.extension
                        )

                        // 间隔大于一定时间才刷新
                        if (System.currentTimeMillis() - getStartTimeOf(this@RoomVoiceChatFiveActivity) > 3 * 1000) {
                            TeamPlayHelper.getInstance()
                                    .sendJoinRoomMessage(
                                            getCoupleRoom(this@RoomVoiceChatFiveActivity)?.im_room_id,
                                            UserManager.getInstance().getUserId(),
                                            UserManager.getInstance().getUserInfo().nick_name,
                                            UserManager.getInstance().getUserInfo().isIs_super_admin
                                    )

                            lastJoinTime = System.currentTimeMillis()
                        }
                    }

                    // A failure or exception ends with a retry toast for the host only; a guest
                    // stays on screen without a chat room.
                    override fun onFailed(code: Int) {
                        onFinish()
                        LogUtils.logWithTagAlt("RoomLiveActivity", "join room onFailed = $code")
                        if (isHost()) {
                            ToastHelper2.showText("直播初始化失败，请重试")
                        }
                    }

                    override fun onException(exception: Throwable) {
                        onFinish()
                        LogUtils.logWithTagAlt("RoomLiveActivity", "join room exception ")
                        if (isHost()) {
                            ToastHelper2.showText("直播初始化失败，请重试")
                        }
                    }
                }
        )
    }

    /**
     * Turning it off passes null, which detaches lifecycleHelper from NERtc; onDestroy does this.
     */
    private fun setStatsObserverEnabled(enabled: Boolean) {
        if (enabled) {
            NERtcEx.getInstance().setStatsObserver(lifecycleHelper)
        } else {
            NERtcEx.getInstance().setStatsObserver(null)
        }
    }

    /**
     * Reuses the existing background and assumes it is a GradientDrawable; any other drawable type
     * makes the cast throw. The fill uses the banner color at alpha 80 of 255, while the text
     * keeps the full color.
     */
    private fun updateBanner(textId: Int, textColor: Int, drawableId: Int) {
        val layout: LinearLayout = findViewById(R.id.ll_mic_state)
        var drawable = layout.background
        if (drawable == null) {
            drawable = GradientDrawable()
            (drawable as GradientDrawable).cornerRadius = ScreenUtil.dip2px(22f).toFloat()
        }
        (drawable as GradientDrawable).setColor(textColor)
        drawable.alpha = 80
        findViewById<LinearLayout>(R.id.ll_mic_state).background = drawable
        findViewById<TextView>(R.id.tv_mic_state).setTextColor(textColor)
        findViewById<TextView>(R.id.tv_mic_state).setText(textId)
        findViewById<ImageView>(R.id.iv_mic_state).setImageResource(drawableId)
    }

    private fun showInputDialog(roomId: String) {
        val submitAuthInfoDialog = LeadVideoInviteDialog.create()
        submitAuthInfoDialog.room_id = roomId
        submitAuthInfoDialog.show(supportFragmentManager, LeadVideoInviteDialog::class.java.name)
    }

    private fun showFlowWindow(cards: CardsBean) {
        val maleTips: ArrayList<Tips>? = cards.tips
        val femaleTips: ArrayList<Tips>? = cards.tips_femal
        val dialog = FlowWindowFragment.newInstance("voice")
        dialog.maleCardNum = cards.remain_card_count
        dialog.femaleCardNum = cards.remain_card_count_femal
        dialog.sex = cards.gender
        dialog.setCallParams(roomId, coupleRoom!!.anchor_info!!.user_id, if (micUserInfo == null) "" else micUserInfo!!.user_id, if (host) 1 else 2)
        dialog.maleTips = maleTips
        dialog.femaleTips = femaleTips
        dialog.message = entrance
        dialog.show(supportFragmentManager, "SubmitAuthInfo")
    }

    /**
     * Needs a snapshot, since coupleRoom!! throws without one. A host counts down from
     * anchor_max_seconds and a guest uses female_guest_max_seconds, with anchor_min_seconds as the
     * minimum. The already counted seconds are applied only on the first call, for example 600 for
     * a host with anchorValidDuration 600.
     */
    private fun refreshMicTime() {
        anchorValidDuration = coupleRoom!!.total_valid_duration_anchor
        lastTimestamp = coupleRoom!!.total_valid_duration
        findViewById<RoomMicTimeView>(R.id.mic_time_view).setCountingDown(host)
        findViewById<RoomMicTimeView>(R.id.mic_time_view).start(
                if (host) coupleRoom!!.anchor_max_seconds else coupleRoom!!.female_guest_max_seconds,
                coupleRoom!!.anchor_min_seconds,
        )
        if (isInitialized) {
            findViewById<RoomMicTimeView>(R.id.mic_time_view).setContinueTime(if (host) anchorValidDuration else lastTimestamp)
            isInitialized = false
        }
    }

    /**
     * An empty or null list does nothing. Each item becomes "name(boost/total)", so a gift named
     * rose at 3 of 10 becomes "rose(3/10)".
     */
    private fun showGiftBoost(giftBoosts: List<CoupleGiftBoostBean>?) {
        if (null == giftBoosts || giftBoosts.isEmpty()) return
        val texts = Array(giftBoosts.size) { i ->
            "${giftBoosts[i].gift_name}(${giftBoosts[i].boost_count}/${giftBoosts[i].total_count})"
        }
        // A ViewSwitcher holds at most two children and its factory adds both, so the factory is
        // installed only while fewer than two exist.
        if (null != findViewById<TextSwitcher>(R.id.ts_gift_boost) && findViewById<TextSwitcher>(
                        R.id.ts_gift_boost
                ).childCount < 2
        ) {
            findViewById<TextSwitcher>(R.id.ts_gift_boost).setFactory { this.createTextView(this) }
        }
        // textSwitcher is created in initViewsAndEvents and must exist before boost data arrives.
        textSwitcher!!.setTexts(texts).create()

        val params = HashMap<String, String?>()
        params["anchor_id"] = coupleRoom?.anchor_info?.user_id
        params["guest_id"] = micUsers[2]?.user_id
        StatisticsReporter.logEventWithParams(
                "pro_b_gift_set_assist_exposure",
                params
        )
    }

    /**
     * Builds each line of the boost switcher; tapping a line opens the gift help details through
     * onAssistClick.
     */
    private fun createTextView(thisContext: RoomVoiceChatFiveActivity): View {
        val textView = TextView(thisContext.mContext)
        textView.setTextColor(Color.parseColor("#10BCFF"))
        textView.textSize = 10f
        textView.gravity = Gravity.CENTER
        textView.isSingleLine = true
        // Each text fills the switcher.
        textView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        textView.setOnClickListener { thisContext.onAssistClick(it) }
        return textView
    }

    /**
     * Slides the view down from 500 px above into place while fading it in over 2000 ms. When it
     * ends, the entry animation layout is hidden and the notice switcher shows except in PK rooms.
     */
    private fun animateView(view: View) {

        val animatorSet = AnimatorSet()

        val animator2 = ObjectAnimator.ofFloat(view, "translationY", -500f, 0f)

        val animator3 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

        animatorSet.duration = 2000

        animatorSet.interpolator = DecelerateInterpolator()

        animatorSet.play(animator2).with(animator3)

        animatorSet.start()

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {

                findViewById<RelativeLayout>(R.id.rl_enter_anim).visibility = View.GONE

                findViewById<TextSwitcher>(R.id.ts_notice).visibility = if(coupleRoom?.room_type == RoomKind.ROOM_PK.code){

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
     * Numbers the items from 1, each with four leading spaces. For example, ["a","b"] gives "
     * 1,a    2,b"; null or empty gives an empty buffer.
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

    /**
     * continueFlag is the gift count passed by the caller. No record, the same giver, or a count
     * other than 1 stores the giver and reports true. A different giver with count 1 removes the
     * record and reports false. For example, A sends 16, then B sends 16 once: true, then false.
     */
    private fun handleStickFaceGift(
        giftId: Int,
        userId: String,
        continueFlag: Int,
        actionAttachment: RoomActionAttachment
    ) {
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
        ToastUtils.showShort(data.msg)
    }

    /**
     * Opens the gift help details with the anchor, seat 2 and seat 1 ids ("" for empty seats).
     * roomId!! and the anchor id !! throw when either is missing.
     */
    private fun onAssistClick(view: View) {
        giftHelpDetailsPw.bindData(
            coupleRoom?.anchor_info?.avatar_url,
            coupleRoom?.gift_boost_brief_info?.h5,
            if (micUserInfo == null) "" else micUserInfo!!.user_id
            , coupleRoom!!.anchor_info?.user_id
            , if (coupleRoom!!.pos_1_info == null) "" else coupleRoom!!.pos_1_info!!.user_id
        )

        giftHelpDetailsPw.setRoomId(roomId!!)
        giftHelpDetailsPw.showPopupWindow()

        val params = HashMap<String, String>()
        params["anchor_id"] = coupleRoom?.anchor_info?.user_id!!
        params["guest_id"] = if (micUserInfo == null) "" else micUserInfo!!.user_id
        StatisticsReporter.logEventWithParams("pro_b_gift_set_assist_click", params)
    }

    private fun trackEnterLiveRoom() {
        val params = HashMap<String, String?>()
        params["anchor_id"] = coupleRoom!!.anchor_info!!.user_id
        params["room_id"] = roomId
        params["c_user_id"] = if (coupleRoom?.pos_1_info == null) "" else coupleRoom?.pos_1_info!!.user_id
        params["source"] = audienceFrom
        params["invite_id"] = imRoomId
        // "on_mic" when pendingState is "1", otherwise "onlook".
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

    /**
     * NERtc.checkPermission lists the permissions still missing. With none missing the success
     * path runs at once; otherwise MPermission asks for them under code 256, and the annotated
     * callbacks below receive the result.
     */
    private fun requestPermissions() {
        val denied = NERtc.checkPermission(this)
        if (denied.isEmpty()) {
            onBasicPermissionSuccess()
        } else {
            val deniedPermissions = denied.toTypedArray()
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
     * True when the local user holds seat 1, 2, 3 or 4, with seat 2 checked through micUserInfo;
     * the anchor slot is not checked.
     */
    override fun shouldSkipPopup(): Boolean {

        if (coupleRoom?.pos_1_info != null && StringUtils2.isEqual(
                UserManager.getInstance().userId,
                coupleRoom?.pos_1_info!!.user_id
            )) return true

        if(micUserInfo != null && StringUtils2.isEqual(
                UserManager.getInstance().userId,
                micUserInfo!!.user_id
            )) return true

        if (coupleRoom?.pos_3_info != null && StringUtils2.isEqual(
                UserManager.getInstance().userId,
                coupleRoom?.pos_3_info!!.user_id
            )) return true

        if (coupleRoom?.pos_4_info != null && StringUtils2.isEqual(
                UserManager.getInstance().userId,
                coupleRoom?.pos_4_info!!.user_id
            )) return true

        return false
    }

    /**
     * Seat ids keyed from "anchor_id" through "5_guest_id", the stage ("find_cp" while
     * voice_chatting is 0, otherwise "gang_up"), the user's seat and the room id. The map is empty
     * while no snapshot exists.
     */
    fun buildExtraParams(): HashMap<String?, String?> {

        val map = HashMap<String?, String?>()

        if(coupleRoom != null){

            map["anchor_id"] = coupleRoom?.anchor_info?.user_id

            map["2_user_id"] = coupleRoom?.pos_1_info?.user_id

            map["3_guest_id"] = coupleRoom?.pos_2_info?.user_id

            map["4_user_id"] = coupleRoom?.pos_3_info?.user_id

            map["5_guest_id"] = coupleRoom?.pos_4_info?.user_id

            map["voice_room_type"] = "five"

            map["voice_room_stage"] = if(coupleRoom?.voice_chatting == 0) "find_cp" else  "gang_up"

            // 获取自己摸位
            map["user_mic"] = getUserMicPosition()

            map["room_id"] = roomId

        }
        return map
    }

    /**
     * pageExtraParams was built while coupleRoom was null, so it holds only the is_new_user flag;
     * any failure reading it is ignored and the map is returned as it is.
     */
    protected override fun getPageParams(): HashMap<String?, String?> {
        try {
            pageExtraParams["is_new_user"] =
                UserManager.getInstance().getUserInfo().isIs_live_unactive_user.toString()
        } catch (ignore: Throwable) {
        }

        return pageExtraParams
    }

    /**
     * Popups are blocked for the seat 2 user, the host and the seat 4 user; everyone else may see
     * them.
     */
    override fun canShowPopup(): Boolean {
        if (micUserInfo != null && StringUtils2.isEqual(
                micUserInfo!!.user_id,
                UserManager.getInstance().userId
            )
        ) return false
        if (host) return false
        if (coupleRoom?.pos_4_info != null && StringUtils2.isEqual(
                coupleRoom?.pos_4_info!!.user_id,
                UserManager.getInstance().userId
            )
        ) return false
        return true
    }

    /**
     * The labels count the anchor as 1, so slot 1 reports "2" and slot 3 reports "4". Users in any
     * other slot, or no slot, get "".
     */
    fun getUserMicPosition(): String {
        return when {
            UserManager.getInstance().userId == micUsers[1]?.user_id -> "2"
            UserManager.getInstance().userId == micUsers[3]?.user_id -> "4"
            else -> ""
        }
    }

    private val pageExtraParams: HashMap<String?, String?> = buildExtraParams()
    /**
     * Guarded by hasLeftRoom so that overlapping calls from onMicJoinSuccess, reloadData and
     * refreshRoom join only once. Video is enabled unless the room is voice-only, and it is also
     * enabled when there is no snapshot yet.
     */
    fun initNertcChannel() {

        if (!hasLeftRoom) return

        hasLeftRoom = false

        LogUtils.logWithTag(
            "RoomLiveActivity",
            "initNERtc 开始初始化"
        )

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
            // The join happens inside the token callback; the try block covers only what throws
            // before fetchNertcToken returns.
            UserManager.fetchNertcToken { token ->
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

    /**
     * Stops the stream player, optionally reloads the room, resets the marquee to
     * RoomConfig.titles, leaves the RTC channel if joined, then rebuilds the player and clears the
     * gift giver records. reconnect calls it with reset true; leaving a seat or being banned uses
     * false.
     */
    fun handleRoomState(reset: Boolean) {
        releasePlayer()
        if(reset) {
            gameRoomApi?.createCoupleRoom(roomId!!)
        }

        val content = findViewById<MarqueeTextView>(R.id.tv_marquee)

        content.text = buildSpacedList(RoomConfig.titles)

        if(!hasLeftRoom){
            LogUtils.logWithTag(
                    "RoomLiveActivity",
                    "下麦离开房间，leaveChannel:" + coupleRoom?.im_room_id + " "
            )
            TeamPlayHelper.getInstance().leaveRoom(true, true, true, coupleRoom?.im_room_id)
            hasLeftRoom = true
            // Both flags are reset together, so the next snapshot shows the viewer layout and may
            // build the player again.
            leaveRoom = true
        }

        initPlayer()

        idToName?.clear()
    }

    private var lastFetchTime = 0L
    private var inviteId: String? = null
    private var imRoomSource: String? = null
    private var netAvailable = false
    private var styleDiversion: String? = null
    private var roomInitialized = false
    private val roomParams: HashMap<String?, String?> = extraParams
    private val inviteDialogLazy: Lazy<*> = lazy { roomLiveInviteDialog }
    private val syncListenerLazy: Lazy<*> = lazy { syncContentListener }
    /**
     * Keeps the screen on, registers one receiver for battery and connectivity, binds the view
     * models before requesting the first snapshot, and attaches the stats observer.
     */
    override fun initViewsAndEvents(bundle: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        netAvailable = NetworkUtil.isNetAvailable(applicationContext)

        val batteryNetFilter = IntentFilter()
        batteryNetFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        batteryNetFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(batteryNetReceiver, batteryNetFilter)
        bindViewModels()
        setStatsObserverEnabled(true)

        SoftKeyboardListener(findViewById(R.id.root_view)).addListener(object : SoftKeyboardListener.KeyboardListener {
            override fun onKeyboardShown(height: Int) {
            }

            // Waits 80 ms after the keyboard hides; if the sticker picker is visible the panels
            // are left alone, otherwise they are restored.
            override fun onKeyboardHidden() {
                if (bottomBar != null) {
                    Handler().postDelayed(
                            {
                                val llStickerPicker = bottomBar!!.getEmoticonLayout()
                                if (llStickerPicker != null && llStickerPicker.visibility != View.GONE) {
                                    return@postDelayed
                                }
                                bottomBar!!.restorePanels()
                            }, 80)
                }
            }
        })

        val view = findViewById<TextView>(R.id.t_again)
        view.visibility = View.GONE
        setupClickListeners()
        // roomId!! requires the "room_id" extra. The invite id and room source are sent only with
        // this first request; later reloads pass only the room id.
        gameRoomApi?.createCoupleRoom(roomId!!, inviteId, imRoomSource)

        textSwitcher = TextSwitcherAnimation(findViewById<TextSwitcher>(R.id.ts_gift_boost))

        GlideRequestManager.with(this).load("http://static.example/voice/bg_voice_room_five.png")
                .into(findViewById<ImageView>(R.id.blur_image))
    }

    /**
     * Also runs from onNewIntent, overwriting the room id, host flag and sources. roomId!! throws
     * when the new extras lack "room_id".
     */
    override fun getBundleExtras(extras: Bundle) {
        roomId = extras.getString("room_id")
        host = extras.getBoolean("IS_HOST", false)
        extras.getString("my_session_id", "unkonwn")
        isLeadVideo = extras.getBoolean("is_lead_video", false)
        styleDiversion = extras.getString("style_diversion")
        audienceFrom = extras.getString("audience_from")
        inviteId = extras.getString("invite_id")
        imRoomSource = extras.getString("im_room_source")
        extras.getString("type")
        roomParams.put("room_id", roomId!!)
        UserManager.getInstance().autoLogin(null, null)
    }

    /**
     * The title depends on whether the user is in the RTC channel and on the room type. On
     * confirm, when the microphone is muted, a host closes the room and a guest quits it; in every
     * case the activity then finishes.
     */
    fun showExitConfirm() {
        val tip: String
        if (!hasLeftRoom) {
            val coupleRoom = coupleRoom
            tip = if (coupleRoom == null || coupleRoom.room_type != RoomKind.ROOM_PRIVATE.code) {
                getControllerStatus() + "确定关闭直播间？"
            } else {
                getControllerStatus() + "确定要关闭专属房间吗？"
            }
        } else {
            tip = "确定离开直播间？"
        }
        DialogBuilder()
                .setTitle(tip)
                .setConfirmText("确认")
                .setListener(object : ConfirmListener {
                    override fun onConfirm() {
                        if (!isMicEnabled()) {
                            if (host) {
                                gameController?.closeRoom(getLiveRoomId()!!)
                            } else {
                                gameRoomApi?.quitVoiceRoom(getLiveRoomId()!!)
                            }
                        }
                        finish()
                    }

                    override fun onCancel() {
                    }
                })
                .build()
                .show(
                        supportFragmentManager,
                        CommonDialogFragment::class.java.simpleName)
    }

    /**
     * Unregisters both listeners before stopping, so no callback reaches the activity after
     * release, and nulls the player so that initPlayer can build a new one.
     */
    fun releasePlayer() {
        if (livePlayer != null) {
            livePlayer?.apply {
                registerPlayerObserver(playerObserver, false)
                registerPlayerCurrentSyncContentListener(syncContentListener, false)
                setupRenderView(null, VideoScaleMode.NONE)
                stop()
            }
            livePlayer = null
        }
    }

    fun setGuideDialog(guideDialog: GuideEnterRecruitDialog?) {
        this.guideDialog = guideDialog
    }

    fun setLayoutType(layoutType: Int) {
        this.layoutType = layoutType
    }

    /**
     * The message fragment consumes back first, then the bottom bar leaves sticker mode; only when
     * neither does is the exit confirmation shown.
     */
    override fun onBackPressed() {
        if (messageFragment != null && messageFragment!!.onBackPressed()) {
            return
        }
        if (bottomBar?.exitStickerMode() == true) {
            return
        }
        showExitConfirm()
    }

    override fun onBanMessageFromGroup(second: Long) {
        messageFragment?.updateContainer(second)
    }

    @OnMPermissionDenied(PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(PERMISSION_REQUEST_CODE)
    override fun onBasicPermissionFailed() {
        ToastCompat.show2(this, "音视频通话所需权限未全部授权，部分功能可能无法正常运行！", Toast.LENGTH_SHORT)
    }

    @OnMPermissionGranted(PERMISSION_REQUEST_CODE)
    override fun onBasicPermissionSuccess() {
        reloadData()
    }

    /**
     * Only a host outside PK rooms can tap a message sender to open the level dialog, which can
     * invite that account onto the mic.
     */
    override fun onClickMsg(name: String, avatar: String, accountId: String, vipLevel: Int, charm: Int) {
        if (!host) {
            return
        }
        val coupleRoom = coupleRoom
        if (coupleRoom == null || coupleRoom.room_type != RoomKind.ROOM_PK.code) {
            val mUserLevelDialog = UserLevelDialog.newInstance()
            mUserLevelDialog.setData(name, avatar, vipLevel, accountId, charm)
            mUserLevelDialog.setCallback(object : UserLevelDialog.Callback {
                override fun onConfirm(account: String) {
                    gameController?.inviteOnMic(getLiveRoomId()!!, account)
                }
            })
            mUserLevelDialog.show(supportFragmentManager, UserLevelDialog::class.java.name)
        }
    }


    /**
     * A host closes the room. A guest quits only when seated in seat 2 or 4. The activity then
     * leaves the chat room, leaves and releases RTC if joined, and releases the player, receiver,
     * effects and listeners before the base teardown.
     */
    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (host) {
            gameController?.closeRoom(roomId!!)
        } else {
            if (micUserInfo?.user_id == UserManager.getInstance().userId) {
                gameRoomApi?.quitVoiceRoom(roomId!!)
            }
            if (coupleRoom?.pos_4_info?.user_id == UserManager.getInstance().userId) {
                gameRoomApi?.quitVoiceRoom(roomId!!)
            }
        }
        gameController?.deleteUserInfo()
        voiceController?.stopCountdown()
        NIMClient.getService(ChatRoomService::class.java)
                .exitChatRoom(coupleRoom?.im_room_id)
        if (!hasLeftRoom) {
            LogUtils.logWithTag("RoomLiveActivity", "onDestroy离开房间，leaveChannel:${coupleRoom?.im_room_id} ")
            TeamPlayHelper.getInstance().leaveRoom(true, true, true, coupleRoom?.im_room_id)
            RtcInitializer.releaseNertc()
            hasLeftRoom = true
        }
        LiveRoomMsgListPanel.historyMessages.clear()
        setStatsObserverEnabled(false)
        releasePlayer()
        unregisterReceiver(batteryNetReceiver)
        com.faceunity.nama.FURenderer.clearLoadedItems()
        NimUIKit.setPermissionEventListener(null)
        de.greenrobot.event.EventBus.getDefault().unregister(this)
        textSwitcher?.stop()
        FaceDataCollector.getInstance().reset()
        val roomMicTimeView: RoomMicTimeView = findViewById(R.id.rv_time)
        roomMicTimeView.release()
        super.onDestroy()
    }

    /**
     * Event 123 carries a CpInviteFemale invite. It is shown only while seat 2 is empty, and
     * coupleRoom!! requires a loaded room.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    override fun onEventBus(eventCenter: Identified<*>) {
        super.onEventBus(eventCenter)
        if (eventCenter.getId() == 123) {
            if (micUserInfo != null) {
                return
            }
            val cpInviteFemale = eventCenter.getValue() as CpInviteFemale
            val roomLiveInviteDialog = this.roomLiveInviteDialog
            roomLiveInviteDialog.showInvite(roomId!!, cpInviteFemale.getAvatar_url(),
                    cpInviteFemale.getTitle2(), cpInviteFemale.getInvite_id(), cpInviteFemale.getSource(),
                    coupleRoom!!.anchor_info!!.user_id)
            roomLiveInviteDialog.showPopupWindow()
            if (StringUtils2.isEqual("type", LeadVideoInviteDialog.girlCpGroupType)) {
                val extra = HashMap<String?, String?>()
                extra["anchor_id"] = coupleRoom!!.anchor_info!!.user_id
                extra["invite_user_id"] = UserManager.getInstance().userId
                extra["from"] = "super_cp_team"
                StatisticsReporter.logEventWithParams("pro_b_invite_on_mic_alert_exposure", extra)
            }
        }
    }

    /**
     * Refreshes the online count at most once every 3000 ms, however often history arrives.
     */
    override fun onFetchUserRole(list: List<ChatRoomMessage>) {
        // refresh at most once every 3 seconds
        if (System.currentTimeMillis() - lastFetchTime > 3000) {
            fetchOnlineUserCount()
            lastFetchTime = System.currentTimeMillis()
        }
    }

    /**
     * Only text messages (no attachment) from an account other than "0" get a menu, and only after
     * a room has loaded. A host also gets a ban option for other users; copy is always offered.
     * The menu is centred on the item and placed 20 dp below its top.
     */
    override fun onLongClickMsg(itemView: View, view: View?, item: IMMessage) {
        pendingMessage = item
        val account = item.fromAccount
        if (pendingMessage != null && coupleRoom != null && item.attachment == null) {
            if (!StringUtils2.isEqual("0", account)) {
                val menuItemList: MutableList<TipItem> = ArrayList()
                if (host) {
                    if (!StringUtils2.isEqual(account, UserManager.getInstance().userId)) {
                        menuItemList.add(TipItem(MessageAction.BAN_MSG.getText(),
                                Color.parseColor("#363949"), MessageAction.BAN_MSG))
                    }
                }
                menuItemList.add(TipItem(MessageAction.COPY.getText(), Color.parseColor("#363949"),
                        MessageAction.COPY))
                val location = IntArray(2)
                itemView.getLocationOnScreen(location)
                val offY = (location[1] + ScreenUtil.dip2px(20f)).toFloat()
                val offX = location[0].toFloat()
                val builder = MessageMenuPopup(this, findViewById<FrameLayout>(R.id.fl_container),
                        offX.toInt() + itemView.width / 2, offY.toInt(), itemView.measuredHeight)
                builder.setItems(menuItemList)
                builder.setMode(1)
                builder.setListener(FiveMessageActionListener(item, this))
                builder.show()
            }
        }
    }

    /**
     * Dismisses any recruit guide and re-reads the extras; extras!! throws when the new intent
     * carries none.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (guideDialog?.isShowing == true) {
            guideDialog?.dismiss()
        }
        if (intent != null) {
            val extras = intent.extras
            getBundleExtras(extras!!)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Resumes the stream player and removes any floating window shown when the app went to the
        // background.
        livePlayer?.onActivityResume(true)
        FloatWindowManager.release()
    }

    private var textSwitcherAnimation: TextSwitcherAnimation? = null

    private val syncPanel by lazy { RecruitTracker() }

    override fun getPageName(): String = "voice_room_five"

    override fun getLayoutId(): Int {
        return R.layout.activity_room_voice_chat_five
    }

    override fun onKickFromGroup() {
    }

    /**
     * Every room action must carry a RoomActionAttachment; the casts throw otherwise. Many actions
     * just request a fresh snapshot so that refreshRoom applies the change.
     */
    override fun onRoomActionReceived(message: ChatRoomMessage) {
        val action = (message.attachment as RoomActionAttachment).action

        val account = (message.attachment as RoomActionAttachment).account
        val roomAction = RoomSignal.fromCode(action)

        when (roomAction) {
            RoomSignal.ACTION_TYPE_INIT -> {
                gameRoomApi?.createCoupleRoom(roomId!!)
            }

            // A mic entry by anyone other than the anchor reloads the room. If the account is the
            // seat 2 user, the leader timer view is updated, which needs a snapshot because of
            // only_voice_room!!.
            RoomSignal.ACTION_TYPE_ENTER_MIC_QUEUE -> {
                val myId = coupleRoom?.anchor_info?.user_id
                if (!TextUtils.equals(account, myId)) {
                    gameRoomApi?.createCoupleRoom(roomId!!)
                }
                if (micUserInfo?.user_id == account) {
                    updateLeaderMicView(coupleRoom?.only_voice_room!!)
                }
                LogUtils.logWithTag(TAG, "用户${account}上麦~")
            }

            // Seat 1 and seat 2 are cleared locally at once, before the reload arrives. If the
            // local user left, a private room closes the screen and other rooms fall back to
            // viewer mode.
            RoomSignal.ACTION_TYPE_EXIT_MIC_QUEUE -> {
                val postionOneId = coupleRoom?.pos_1_info?.user_id
                if (postionOneId == account) {
                    coupleRoom?.pos_1_info = null
                }
                if (micUserInfo?.user_id == account) {
                    micUserInfo = null
                    findViewById<RoomMicTimeView>(R.id.room_mic_time_view).visibility = View.GONE
                    findViewById<RoomMicTimeView>(R.id.room_mic_time_view).release()
                    findViewById<VoiceViewForFive>(R.id.voice_view_pos_2).showNoFaceTip(false)
                }
                if (account == UserManager.getInstance().userId) {
                    if (coupleRoom?.room_type == RoomKind.ROOM_PRIVATE.code) {
                        ToastHelper2.showText("您已退出专属房间")
                        finish()
                    } else {
                        handleRoomState(false)
                    }
                }
                LogUtils.logWithTag(TAG, "用户${account}下麦，刷新接口~")
                gameRoomApi?.createCoupleRoom(roomId!!)
            }

            // Everyone reloads. The banned user also leaves the channel and sees the server text
            // in a dialog that cannot be dismissed without confirming.
            RoomSignal.ACTION_TYPE_BAN_USER_SPEAK -> {
                val content =
                    (message.attachment as RoomActionAttachment).content
                val banUserAccount =
                    (message.attachment as RoomActionAttachment).account
                gameRoomApi?.createCoupleRoom(roomId!!)
                if (StringUtils2.isEqual(banUserAccount, UserManager.getInstance().userId)) {
                    handleRoomState(false)
                    DialogBuilder().apply {
                        setWithCancel(false)
                        setCancelable(false)
                        setConfirmText("确定")
                        setTitle(content)
                        setListener(object : ConfirmListener {
                            override fun onConfirm() {
                            }

                            override fun onCancel() {
                            }
                        })
                    }.build().show(
                        supportFragmentManager,
                        CommonDialogFragment::class.java.simpleName
                    )
                }
            }

            RoomSignal.ACTION_TYPE_QUEUE_SIZE -> {
                val queueSize = (message.attachment as RoomActionAttachment).count
                val privateCount =
                    (message.attachment as RoomActionAttachment).private_count
                // For example, a queue of 5 shows "(5)", 120 shows "(99+)" and 0 drops the suffix.
                // The private badge shows only for a positive count and caps at "99+".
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
                    visibility = if (privateCount > 0) View.VISIBLE else View.GONE
                    text = if (privateCount >= 99) "99+" else "${privateCount}"
                }
            }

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

                // Only the receiving user records the giver, using the gift count as the repeat
                // flag.
                if (TextUtils.equals(info.target_user_id, UserManager.getInstance().userId)) {
                    handleStickFaceGift(info.id, info.giver_id, info.num, info)
                }
            }

            RoomSignal.ACTION_TYPE_START_GAME -> {
                gameRoomApi?.createCoupleRoom(roomId!!)
            }

            RoomSignal.ACTION_TYPE_UPDATE_MIC_INFO -> {
                gameRoomApi?.createCoupleRoom(roomId!!)
            }

            // A non-blank whitelist must contain the local user id as a whole word. For example,
            // with "12,345", user 345 matches, but user 34 does not because 3 and 5 are word
            // characters next to it, so that user is sent out. A blank whitelist only reloads.
            RoomSignal.ACTION_TYPE_UPDATE_PERMISSION -> {
                val whiteUserIds =
                    (message.attachment as RoomActionAttachment).white_user_ids
                if (StringUtils2.isNotBlank(whiteUserIds)) {
                    val currentUserId = UserManager.getInstance().userId
                    if (!Regex("(?<!\\w)" + Regex.escape(currentUserId) + "(?!\\w)").containsMatchIn(whiteUserIds)) {
                        ToastHelper2.showText("此房间有嘉宾，试试其他房间吧")
                        finish()
                        return
                    }
                }
                gameRoomApi?.createCoupleRoom(roomId!!)
            }

            // The closing notice cannot be dismissed without confirming, and confirming finishes
            // the activity.
            RoomSignal.ACTION_TYPE_ROOM_CLOSE -> {
                val confirmDialog = DialogBuilder().apply {
                    setTitle("当前房间已关闭")
                    setConfirmText("知道了")
                    setCancelable(false)
                    setWithCancel(false)
                    setListener(object : ConfirmListener {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onCancel() {
                        }
                    })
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

            // Only positions 0, 2 and 4 have rank views; any other position is ignored.
            RoomSignal.ACTION_TYPE_PK_RANKING_UPDATE -> {
                var pos = (message.attachment as RoomActionAttachment).micPosition
                val topTenAvatars = (message.attachment as RoomActionAttachment).pkGIftRank
                when (pos) {
                    0 -> {
                        findViewById<VoiceViewForFive>(R.id.voice_view_pos_0).setCpRankList(listOf(*topTenAvatars))
                    }

                    4 -> {
                        findViewById<VoiceViewForFive>(R.id.voice_view_pos_4).setCpRankList(listOf(*topTenAvatars))
                    }

                    2 -> {
                        findViewById<VoiceViewForFive>(R.id.voice_view_pos_2).setCpRankList(listOf(*topTenAvatars))
                    }
                }
            }

            // The countdown text is refreshed, but the view is set to gone.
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

            // Hides the boost hint and shows the boost panel, then lists, animates and rotates the
            // items sent with the action.
            RoomSignal.ACTION_TYPE_START_EVENT_GIFT_COUPLE_BOOST -> {
                //开启情侣礼物加成活动
                findViewById<TextView>(R.id.tv_gift_boost_hint).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_gift_boost).visibility = View.VISIBLE
                val giftBoostInfoList =
                    (message.attachment as RoomActionAttachment).gift_boost_info_list

                showGiftBoostList(giftBoostInfoList)

            }

            // Points the gift help details at this room and refreshes the rotating texts; an empty
            // or null list leaves the texts as they were.
            RoomSignal.ACTION_TYPE_STOP_EVENT_GIFT_COUPLE_BOOST -> {
                //停止情侣礼物加成活动
                val popup = giftHelpDetailsPw
                popup.setRoomId(roomId!!)
                val giftBoostInfoList =
                    (message.attachment as RoomActionAttachment).gift_boost_info_list

                showGiftBoost(giftBoostInfoList)
            }

            RoomSignal.ACTION_TYPE_UPDATE_COUPLE_ROOM_STATE -> {
                //更新房间状态
                gameRoomApi?.createCoupleRoom(roomId!!)
            }

            RoomSignal.ACTION_TYPE_UPDATE_PS_ROOM_STATE -> {
                //更新房间状态
                gameRoomApi?.createCoupleRoom(roomId!!)
            }

            // Only the user whose sign succeeded sees the confirmation with the server text, and
            // the recruit room entry is tracked with the anchor as master.
            RoomSignal.ACTION_TYPE_SIGN_SUCCESS -> {
                //性别为女的用户打平台标记成功
                val myId = UserManager.getInstance().userInfo.user_id
                val accountId = (message.attachment as RoomActionAttachment).account
                if (StringUtils.equals(myId, accountId)) {
                    val confirmSignFemaleDialog =
                        ConfirmSignFemaleDialog(this@RoomVoiceChatFiveActivity)
                    val content = (message.attachment as RoomActionAttachment).content
                    confirmSignFemaleDialog.setContent(content)
                    confirmSignFemaleDialog.show()
                    syncPanel.trackEnterRecruitRoomWithMaster(
                        coupleRoom?.anchor_info?.user_id,
                        roomId
                    )
                }

            }
            else -> {}
        }
    }

    override fun onStop() {
        super.onStop()
        // Notifies the stream player of the stop before the float window check.
        livePlayer?.onActivityStop(true)
        if (com.blankj.utilcode.util.AppUtils.isAppForeground().not()) {
            val showing = findViewById<ImageView>(R.id.iv_voice_chat_playing).let {
                it.visibility == View.VISIBLE
            }
            // The float window appears only while the playing indicator is visible and AppUtils.isAppForeground()
            // returns false.
            if (showing) {
                FloatWindowManager.show(this)
            }
        }
    }

    /**
     * pendingMessage!! requires a message to have been long-pressed first; the chosen time goes
     * with its sender to banUserSpeak.
     */
    override fun onDurationSelected(time: Int) {
        gameController?.banUserSpeak(roomId, time, pendingMessage!!.fromAccount)
    }
    override fun onAudioClick() {

    }

    override fun onExpandClick(expand: Boolean) {

    }

    override fun shouldScheduleCheck(): Boolean {
        return false
    }

    override fun onFetchHistory(time: String, direction: String, success: Boolean) {

    }

    override fun onMemberConnected(attachment: ConnectedAttachment) {

    }

    override fun uploadTrace(text: String) {}

    override fun onUpdatePacketStatus() {}

    override fun onVoiceChannelForceChange(mcc: Int) {}

    override fun onSwitchDanmu(flag: Boolean) {}

    override fun onMessageRecall(recall_message_id: String) {}

    override fun onMuteClick(isMuteAll: Boolean) {}


    /**
     * getRoomId, getLiveRoomId and currentRoomId all return the same roomId.
     */
    fun getRoomId(): String? = roomId

    fun getLiveRoomId(): String? = roomId

    fun currentRoomId(): String? = roomId

    fun isHost(): Boolean = host

    /**
     * Returns currentPos, from -1 to 4; onJoinChannel compares it with 1 and 2 in PK rooms.
     */
    fun getSeatIndex(): Int = currentPos

    fun setEntrance(entrance: String?) {
        this.entrance = entrance
    }

    fun getGuideDialog(): GuideEnterRecruitDialog? = guideDialog

    fun callInitPlayer() {
        initPlayer()
    }

    fun reconnect() {
        handleRoomState(true)
    }

    fun clearRoomState(roomId: String?) {
    }

    /**
     * Holds no state; each method sends one analytics event with the fields it is given.
     */
    inner class RecruitTracker {
        fun trackEnterRecruitRoom(recruitRoomId: String) {
            HashMap<String, String>().apply {
                put("recruit_room_id", recruitRoomId)
                put("recruit_room_type", "voice")
            }.also {
                StatisticsReporter.logEventWithParams("pro_b_enter_recruit_room", it)
            }
        }

        fun trackGoGangUpClick(extras: HashMap<String?, String?>?) {
            StatisticsReporter.logEventWithParams("pro_b_voice_go_gang_up_button_click", extras)
        }

        fun trackEnterRecruitRoomWithMaster(recruitMasterId: String?, recruitRoomId: String?) {
            HashMap<String, String?>().apply {
                put("recruit_master_id", recruitMasterId)
                put("recruit_room_id", recruitRoomId)
                put("recruit_room_type", "voice")
            }.also {
                StatisticsReporter.logEventWithParams("pro_b_enter_recruit_room", it)
            }
        }

        fun trackReconfirmClick(enterChannel: String?, masterId: String?, roomId: String?) {
            val params = kotlin.collections.HashMap<String, String?>()
            params["enter_channel"] = enterChannel
            params["recruit_master_id"] = masterId
            params["recruit_room_id"] = roomId
            // Sends "video" as the room type, while the other recruit events here send "voice".
            params["recruit_room_type"] = "video"
            StatisticsReporter.logEventWithParams("pro_b_reconfirm_button_click", params)
        }

        fun trackStopGangUpClick(extras: HashMap<String?, String?>?) {
            StatisticsReporter.logEventWithParams("pro_b_voice_stop_gang_up_button_click", extras)
        }

        fun trackChangeGuestClick(recruitRoomId: String) {
            val params = HashMap<String, String>()
            params["recruit_room_id"] = recruitRoomId
            params["recruit_room_type"] = "voice"
            StatisticsReporter.logEventWithParams("pro_b_change_guest_button_click", params)
        }

        fun trackVoiceOnMicSuccess(extras: HashMap<String?, String?>?) {
            StatisticsReporter.logEventWithParams("pro_b_voice_on_mic_success", extras)
        }

        fun trackGoRandomMicClick(extras: HashMap<String?, String?>?) {
            StatisticsReporter.logEventWithParams("pro_b_voice_go_random_mic_button_click", extras)
        }

        fun trackVoiceOneInviteClick(extras: HashMap<String?, String?>?) {
            StatisticsReporter.logEventWithParams("pro_b_vpice_one_invite_button_click", extras)
        }
    }


    override fun onTextSend(text: String) {}

    override fun onTextMessageAdd(text: ChatRoomMessage) {}


    // Reads the per-user volumes ("regions") from synced stream content.
    private inner class SyncContentListener : NELivePlayer.OnCurrentSyncContentListener {

        /**
         * Each string is logged and parsed on its own; a null list does nothing.
         */
        override fun onCurrentSyncContent(syncContent: List<String>?) {
            LogUtils.log("拉流音频回掉成员")
            syncContent?.forEach {
                LogUtils.log(it)
                parseVoiceVolume(it)
            }
        }

        /**
         * Expects a "regions" array of uid/volume objects. For example,
         * {"regions":[{"uid":"7","volume":55}]} becomes {"7"=55} and is passed to syncMicVolumes.
         * Malformed JSON or a missing field throws JSONException, which is not caught here.
         */
        private fun parseVoiceVolume(json: String) {
            JSONObject(json).getJSONArray("regions").let {
                val hostMap = HashMap<String, Int>().apply {
                    for (i in 0 until it.length()) {
                        val jsonObject = it.getJSONObject(i)
                        put(jsonObject.getString("uid"), jsonObject.getInt("volume"))
                    }
                }
                applyHostMap(this@RoomVoiceChatFiveActivity, hostMap)
            }
        }
    }
}
