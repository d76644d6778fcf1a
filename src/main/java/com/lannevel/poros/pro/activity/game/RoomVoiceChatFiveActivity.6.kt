package com.lannevel.poros.pro.activity.game

import android.view.TextureView
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lannevel.base.utils.LogUtils
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.activity.game.v3.VoiceRoomViewModel
import com.lannevel.poros.pro.activity.game.view.VoiceViewForFive
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.dialog.ChangeSignFemaleDialog
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.h.duration.DurationDialog
import com.lannevel.poros.pro.entity.AppraiseInfo
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.CardsBean
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.entity.RoomOnMicV3
import com.lannevel.poros.pro.entity.UserRoleV2
import com.lannevel.poros.pro.fragment.index.PhotoPopupWindow
import com.lannevel.poros.pro.utils.UserAccountManager
import com.lannevel.poros.pro.widgets.ChatInputController
import com.netease.neliveplayer.playerkit.sdk.LivePlayer
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver
import com.netease.neliveplayer.playerkit.sdk.PlayerManager
import com.netease.neliveplayer.playerkit.sdk.model.AutoRetryConfig
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.netease.nim.uikit.business.session.actions.BaseAction
import com.netease.nim.uikit.business.session.actions.ImageAction
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nim.uikit.support.TextSwitcherAnimation
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.ArrayList
import java.util.HashMap

class RoomVoiceChatFiveActivity : PorosBaseActivity(), OnFetchHistoryListener, LiveModuleProxy,
    DurationDialog.OnDurationSelectedListener {
    private var livePlayer: LivePlayer? = null
    private var bottomBar: ChatInputController? = null
    private var roomId: String? = null
    private var coupleRoom: CoupleRoom? = null
    private var micUserInfo: CoupleRoom.MicUserInfo? = null
    private var pendingMessage: IMMessage? = null
    private var indexFragment: PhotoPopupWindow? = null
    private var inRoom = false
    private var isLeadVideo = false
    private var pendingState: String? = null
    private var messageFragment: ChatRoomMessageFragment? = null
    private var gameController: RoomLiveViewModel? = null
    private var gameRoomApi: VoiceRoomViewModel? = null
    private var textSwitcher: TextSwitcherAnimation? = null
    private var anchorValidDuration: Long = 0
    private var host = false
    private var micQueue: ArrayList<String> = ArrayList()
    private var hasLeftRoom = true
    private var currentPos = -1
    /**
     * Created on first access, which happens when the player registers it.
     */
    private val syncContentListener: SyncContentListener by lazy { SyncContentListener() }
    private val eventTracker: RoomEventTracker by lazy { RoomEventTracker() }
    private val playerObserver: LivePlayerObserver

    private fun onTeamPlayClick(view: View) {
        // A non-host already in team play is forced to the selected state, so the dialog offers to
        // end team play rather than start it.
        if (!host && UserAccountManager.getInstance().isTeamPlaying()) {
            findViewById<TextView>(R.id.tv_team_play).isSelected = true
        }
        val builder = DialogBuilder()
        builder.setTitle(
            if (findViewById<TextView>(R.id.tv_team_play).isSelected) "确定结束开黑吗？"
            else "确定开始开黑吗?"
        )
        builder.setListener(object : ConfirmListener {
            override fun onConfirm() {
                // Selection is read again at confirm time rather than when the dialog was built,
                // so the action follows the current state.
                if (findViewById<TextView>(R.id.tv_team_play).isSelected) {
                    // Requires a live room id; a null id throws here.
                    gameController?.endTeamPlay(getLiveRoomId()!!)
                    eventTracker.trackEndTeamPlay(buildTrackParams())
                } else {
                    gameController?.startTeamPlay(getLiveRoomId()!!)
                    eventTracker.trackStartTeamPlay(buildTrackParams())
                }
            }

            override fun onCancel() {}
        })
        builder.build().show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
    }

    private fun onChangeSignClick(view: View) {
        val dialog = ChangeSignFemaleDialog(this)
        // The dialog may receive a null room id, but the click is tracked only when an id exists.
        dialog.setRoomInfo("voice", getLiveRoomId())
        dialog.showDialog()
        getLiveRoomId()?.let {
            eventTracker.trackChangeSignClick(it)
        }
    }

    private fun onVoiceMicClick(view: View) {
        findViewById<VoiceViewForFive>(R.id.voice_view).onMicClick()
        eventTracker.trackMicClick(buildTrackParams())
    }

    private fun onApplyMicClick(view: View) {
        gameController?.applyMic(getLiveRoomId()!!)
        eventTracker.trackApplyMicClick(buildTrackParams())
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

    private fun onMenuClick(view: View) {
        showRoomMenu()
    }

    private fun initMessageFragment(loadHistory: Boolean, lastMessageId: String, isLiveRoomMode: Boolean) {
        // The cast is non-null, so the layout must contain this fragment or this line throws.
        messageFragment =
            supportFragmentManager.findFragmentById(R.id.message_fragment_id) as ChatRoomMessageFragment
        val customization = ChatRoomSessionCustomization()
        val actionList: ArrayList<BaseAction> = ArrayList()
        actionList.add(
            ImageAction(
                2, R.drawable.photo_camera,
                R.string.ne_modules_uikit_fragment_chatroom_photock
            )
        )
        actionList.add(
            ImageAction(
                1, R.drawable.live_grab_red_envelope,
                R.string.ne_modules_uikit_fragment_chatroom_grab
            )
        )
        customization.actions = actionList
        customization.isLiveRoomMode = isLiveRoomMode
        ChatRoomMessageFragment.setChatRoomSessionCustomization(customization)
        // A null im_room_id is passed on unchanged when coupleRoom is not loaded yet.
        messageFragment!!.init(coupleRoom?.im_room_id, loadHistory, lastMessageId)
        messageFragment!!.setOnFetchHistoryListener(this)
        messageFragment!!.setTest(false)
        messageFragment!!.setMyInfo(
            UserAccountManager.getInstance().userId,
            UserAccountManager.getInstance().userInfo.avatar_url
        )
        messageFragment!!.setOnSendMessageListener(object :
            ChatRoomMessageFragment.OnSendMessageListener {
            override fun onSendMsgAction(content: String, msgId: String?) {
                // user_id is added only while a mic user is selected; live_room_id and msg_id may
                // be stored as null values.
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

    private fun initPlayer() {
        val textureView: TextureView = findViewById<AdvanceTextureView>(R.id.live_texture_view)!!
        // The texture view is hidden on every call, but a player is built only once; later calls
        // stop after re-hiding the view and keep the existing player and its observers.
        textureView.visibility = View.INVISIBLE
        if (livePlayer != null) {
            return
        }
        // 创建播放器配置项
        val options = VideoOptions()
        // Sync data is turned on so that syncContentListener, registered below, receives
        // callbacks.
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
        // Volume is set to full separately from mute, so unmuting plays at full level.
        livePlayer!!.setVolume(1f)
        val builder = AutoRetryConfig()
        // Allows up to three automatic retries, waiting 100, 500 and 500 ms before each, with 1000
        // ms as the default delay.
        builder.count = 3
        builder.delayDefault = 1000L
        builder.delayArray = longArrayOf(100L, 500L, 500L)
        // This listener only shows the progress bar and loading state; nothing in this method
        // hides them again.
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

    private fun reloadData() {
        // A host navigates away and leaves the room instead of reloading.
        if (host) {
            onNavigate()
            leaveRoom()
        } else if (isLeadVideo && "1" == pendingState) {
            // The flag is cleared before the request, so a repeated reload does not send putOnMic
            // again.
            isLeadVideo = false
            // Requires roomId to be set; a null id throws.
            gameRoomApi?.putOnMic(roomId!!)
        }
    }

    private fun updateUserInfo(cert: UserRoleV2) {
        NimUIKit.putUserId(
            cert.account,
            cert.role_name,
            cert.role_color,
            cert.new_user,
            cert.avatar_border
        )
        // Refreshes the message list so messages already shown pick up the new role name, color
        // and border. messageFragment must be initialized before any role update arrives.
        messageFragment!!.refresh()
    }

    private fun bindViewModels() {
        // Both view models must be assigned before any observer is attached below. If either is
        // null, its observers are silently skipped.
        gameController = getViewModel(RoomLiveViewModel::class.java)
        gameRoomApi = getViewModel(VoiceRoomViewModel::class.java)
        // All observers use the activity as lifecycle owner. Updates are delivered only while it
        // is active and stop once it is destroyed.
        gameRoomApi?.roomMsgLiveData?.observe(this, Observer<String> {
            showRoomMessageToast(it)
        })
        gameRoomApi?.coupleRoomLiveData?.observe(this, Observer<CoupleRoom> {
            onCoupleRoomChanged(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.userRoleLive?.observe(this, Observer<UserRoleV2> {
            onUserRoleChanged(this@RoomVoiceChatFiveActivity, it)
        })
        gameRoomApi?.roomOnMicInviteLiveData?.observe(this, Observer<RoomOnMicV3> {
            onMicInvite(this@RoomVoiceChatFiveActivity, it)
        })
        gameRoomApi?.roomOnMicLiveData?.observe(this, Observer<RoomOnMicV3> {
            onMicJoined(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.cardsLive?.observe(this, Observer<CardsBean> {
            showFlowWindowForCards(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.signFemaleErrorLive?.observe(this, Observer<BaseBean> {
            showBaseBeanToast(it)
        })
        gameController?.memberLive?.observe(this, Observer<BaseBean> {
            onJoinSuccess(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.cardsLiveB?.observe(this, Observer<CardsBean> {
            showFlowWindowForCardsB(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.appraiseLive?.observe(this, Observer<AppraiseInfo> {
            onAppraise(this@RoomVoiceChatFiveActivity, it)
        })
        gameRoomApi?.noticeLiveData?.observe(this, Observer<String> {
            refreshController(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.secondToastLive?.observe(this, Observer<String> {
            onTipReceived(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.openVoiceLive?.observe(this, Observer<BaseBean> {
            onOpenVoiceResult(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.voiceCloseLive?.observe(this, Observer<BaseBean> {
            onVoiceCloseResult(this@RoomVoiceChatFiveActivity, it)
        })
        gameController?.closeVoiceLive?.observe(this, Observer<BaseBean> {
            onCloseVoiceResult(it)
        })
    }
}
