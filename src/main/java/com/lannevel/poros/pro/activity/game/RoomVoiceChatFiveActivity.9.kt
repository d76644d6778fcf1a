package com.lannevel.poros.pro.activity.game

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import com.lannevel.base.event.Identified
import com.lannevel.base.utils.LogUtils
import com.lannevel.base.utils.ToastCompat
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.v3.OnMicCountdownViewModel
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.activity.game.v3.VoiceRoomViewModel
import com.lannevel.poros.pro.activity.game.view.RoomLiveInviteDialog
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.base.callback.RtcStatsObserverAdapter
import com.lannevel.poros.pro.channel.MessageAction
import com.lannevel.poros.pro.dialog.GuideEnterRecruitDialog
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.dialog2.UserLevelDialog
import com.lannevel.poros.pro.h.duration.DurationDialog
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.entity.TipItem
import com.lannevel.poros.pro.floatball.FloatWindowManager
import com.lannevel.poros.pro.fragment.channel.LeadVideoInviteDialog
import com.lannevel.poros.pro.service.teamplay.RtcInitializer
import com.lannevel.poros.pro.utils.FaceDataCollector
import com.lannevel.poros.pro.utils.SoftKeyboardListener
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.TeamPlayHelper
import com.lannevel.poros.pro.utils.UserAccountManager
import com.lannevel.poros.pro.widgets.ChatInputController
import com.lannevel.poros.pro.widgets.RoomMicTimeView
import com.lannevel.poros.pro.widgets.MessageMenuPopup
import com.lannevel.poros.protwo.base.glide.GlideApp
import com.netease.neliveplayer.playerkit.sdk.LivePlayer
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.netease.nim.uikit.business.chatroom.module.LiveRoomMsgListPanel
import com.netease.nim.uikit.business.session.custom.CpInviteFemale
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nim.uikit.common.util.sys.NetworkUtil
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.support.TextSwitcherAnimation
import com.netease.nim.uikit.support.permission.MPermission
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.model.IMMessage
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class RoomVoiceChatFiveActivity : PorosBaseActivity(), OnFetchHistoryListener, LiveModuleProxy,
    DurationDialog.OnDurationSelectedListener {
    private var lastFetchTime = 0L
    private var livePlayer: LivePlayer? = null
    private var bottomBar: ChatInputController? = null
    private var roomId: String? = null
    private var coupleRoom: CoupleRoom? = null
    private var micUserInfo: CoupleRoom.MicUserInfo? = null
    private var inviteId: String? = null
    private var imRoomSource: String? = null
    private var audienceFrom: String? = null
    private var pendingMessage: IMMessage? = null
    private var netAvailable = false
    private var isLeadVideo = false
    private var styleDiversion: String? = null
    private var messageFragment: ChatRoomMessageFragment? = null
    private var gameController: RoomLiveViewModel? = null
    private var gameRoomApi: VoiceRoomViewModel? = null
    private var roomInitialized = false
    private var guideDialog: GuideEnterRecruitDialog? = null
    private var voiceController: OnMicCountdownViewModel? = null
    private var textSwitcher: TextSwitcherAnimation? = null
    private var host = false
    private var hasLeftRoom = true
    private val roomParams: HashMap<String, String> = extraParams
    private var layoutType = 2
    private val inviteDialogLazy: Lazy<*>
    private val syncListenerLazy: Lazy<*>
    private var lifecycleHelper: RtcStatsObserverAdapter? = null
    private val playerObserver: LivePlayerObserver
    private val batteryNetReceiver: BroadcastReceiver

    override fun initViewsAndEvents(bundle: Bundle?) {
        // The keep-screen-on flag is cleared again in onDestroy.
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

            override fun onKeyboardHidden() {
                if (bottomBar != null) {
                    // The check runs 80 ms after the keyboard hides. A visible sticker picker is
                    // left open; hideStickerPicker runs only when the picker is missing or already
                    // gone.
                    Handler().postDelayed(
                            {
                                val llStickerPicker = bottomBar!!.getLlStickerPicker()
                                if (llStickerPicker != null && llStickerPicker.visibility != View.GONE) {
                                    return@postDelayed
                                }
                                bottomBar!!.hideStickerPicker()
                            }, 80)
                }
            }
        })

        val view = findViewById<TextView>(R.id.t_again)
        view.visibility = View.GONE
        bindClickListeners()
        // roomId must already be set by getBundleExtras when this runs, or the !! throws.
        gameRoomApi?.enterRoom(roomId!!, inviteId, imRoomSource)

        textSwitcher = TextSwitcherAnimation(findViewById<TextSwitcher>(R.id.mTextSwitcher))

        GlideApp.with(this).load("http://static.example/voice/bg_voice_room_five.png")
                .into(findViewById<ImageView>(R.id.blur_image))
    }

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
        // room_id is required here; a missing value throws. This also runs from onNewIntent, so
        // every field read here is overwritten by the new extras.
        roomParams.put("room_id", roomId!!)
        UserAccountManager.getInstance().autoLogin(null, null)
    }

    fun showExitConfirm() {
        val tip: String
        if (!hasLeftRoom) {
            val coupleRoom = coupleRoom
            // room_type 1 gets the private-room wording. Any other type, or a room not loaded yet,
            // gets the live-room wording.
            tip = if (coupleRoom == null || coupleRoom.room_type != 1) {
                getGameRoomKey() + "确定关闭直播间？"
            } else {
                getGameRoomKey() + "确定要关闭专属房间吗？"
            }
        } else {
            tip = "确定离开直播间？"
        }
        DialogBuilder()
                .setTitle(tip)
                .setConfirmText("确认")
                .setListener(object : ConfirmListener {
                    override fun onConfirm() {
                        // Close or leave is sent only while the mic is off. finish() runs in every
                        // case, and onDestroy sends the host's close or the non-host's leave again
                        // as needed.
                        if (!isMicEnabled()) {
                            if (host) {
                                gameRoomApi?.closeRoom(getLiveRoomId()!!)
                            } else {
                                gameRoomApi?.leaveRoom(getLiveRoomId()!!)
                            }
                        }
                        finish()
                    }

                    override fun onCancel() {
                    }
                })
                .build()
                .showDialog(
                        supportFragmentManager,
                        CommonDialogFragment::class.java.simpleName)
    }

    /**
     * The observer and sync listener are unregistered and the render view detached before stop().
     * Setting livePlayer to null makes later calls to this method do nothing.
     */
    fun releasePlayer() {
        if (livePlayer != null) {
            livePlayer?.apply {
                registerPlayerObserver(playerObserver, false)
                registerPlayerCurrentSyncContentListener(syncListener, false)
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
     * Back presses go first to the message fragment, then to sticker mode. Only when neither
     * consumes the press is the exit confirm shown.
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

    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    override fun onBasicPermissionFailed() {
        ToastCompat.show2(this, "音视频通话所需权限未全部授权，部分功能可能无法正常运行！", 0)
    }

    @OnMPermissionGranted(256)
    override fun onBasicPermissionSuccess() {
        reloadData()
    }

    /**
     * Only the host handles message clicks. Rooms with room_type 2 never get the user-level
     * dialog.
     */
    override fun onClickMsg(name: String, avatar: String, accountId: String, vipLevel: Int, charm: Int) {
        if (!host) {
            return
        }
        val coupleRoom = coupleRoom
        if (coupleRoom == null || coupleRoom.room_type != 2) {
            val mUserLevelDialog = UserLevelDialog.newInstance()
            mUserLevelDialog.setUserInfo(name, avatar, vipLevel, accountId, charm)
            mUserLevelDialog.setCallback(object : UserLevelDialog.Callback {
                override fun onConfirm(account: String) {
                    gameController?.manageUser(getLiveRoomId()!!, account)
                }
            })
            mUserLevelDialog.showDialog(supportFragmentManager, UserLevelDialog::class.java.name)
        }
    }


    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A host always closes the room on destroy. A non-host leaves only when their id matches
        // the mic user or position 4, and each match sends its own leaveRoom call.
        if (host) {
            gameRoomApi?.closeRoom(roomId!!)
        } else {
            if (micUserInfo?.user_id == UserAccountManager.getInstance().userId) {
                gameRoomApi?.leaveRoom(roomId!!)
            }
            if (coupleRoom?.pos_4_info?.user_id == UserAccountManager.getInstance().userId) {
                gameRoomApi?.leaveRoom(roomId!!)
            }
        }
        gameController?.deleteUserInfo()
        voiceController?.stopCountdown()
        NIMClient.getService(ChatRoomService::class.java)
                .exitChatRoom(coupleRoom?.im_room_id)
        // hasLeftRoom gates the RTC teardown so leaveRoom and releaseNertc run at most once. It is
        // set to true straight after, so a second pass skips them.
        if (!hasLeftRoom) {
            LogUtils.logWithTag("RoomLiveActivity", "onDestroy离开房间，leaveChannel:${coupleRoom?.im_room_id} ")
            TeamPlayHelper.getInstance().leaveRoom(true, true, true, coupleRoom?.im_room_id)
            RtcInitializer.releaseNertc()
            hasLeftRoom = true
        }
        // historyMessages is reached through the class rather than an instance. Clearing it keeps
        // this room's messages from showing in the next one.
        LiveRoomMsgListPanel.historyMessages.clear()
        setStatsObserverEnabled(false)
        releasePlayer()
        // This must pair with the registerReceiver call in initViewsAndEvents. Unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        unregisterReceiver(batteryNetReceiver)
        com.faceunity.nama.a.H1()
        NimUIKit.setPermissionEventListener(null)
        de.greenrobot.event.c.c().o(this)
        textSwitcher?.stop()
        FaceDataCollector.getInstance().reset()
        // This runs before super.onDestroy, while the view can still be found.
        val roomMicTimeView: RoomMicTimeView = findViewById(R.id.rv_time)
        roomMicTimeView.release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    override fun onEventBus(eventCenter: Identified<*>) {
        super.onEventBus(eventCenter)
        // Event 123 is ignored once micUserInfo is set. Otherwise the value must be a
        // CpInviteFemale, and coupleRoom and its anchor_info must already be loaded, or the cast
        // or !! throws.
        if (eventCenter.getId() == 123) {
            if (micUserInfo != null) {
                return
            }
            val cpInviteFemale = eventCenter.getValue() as CpInviteFemale
            val roomLiveInviteDialog = inviteDialog
            roomLiveInviteDialog.showInvite(roomId!!, cpInviteFemale.getAvatar_url(),
                    cpInviteFemale.getTitle2(), cpInviteFemale.getInvite_id(), cpInviteFemale.getSource(),
                    coupleRoom!!.anchor_info!!.user_id)
            roomLiveInviteDialog.g0()
            if (StringUtils2.isEqual("type", LeadVideoInviteDialog.girlCpGroupType)) {
                val extra = HashMap<String?, String?>()
                extra["anchor_id"] = coupleRoom!!.anchor_info!!.user_id
                extra["invite_user_id"] = UserAccountManager.getInstance().userId
                extra["from"] = "super_cp_team"
                StatisticsReporter.logEventWithParams("pro_b_invite_on_mic_alert_exposure", extra)
            }
        }
    }

    override fun onFetchUserRole(list: List<ChatRoomMessage>) {
        // refresh at most once every 3 seconds
        if (System.currentTimeMillis() - lastFetchTime > 3000) {
            fetchOnlineUserCount()
            lastFetchTime = System.currentTimeMillis()
        }
    }

    override fun onLongClickMsg(itemView: View, view: View?, item: IMMessage) {
        pendingMessage = item
        val account = item.fromAccount
        // Only messages with no attachment get the menu, and account "0" gets none. A host can ban
        // anyone but themselves, and every user can copy.
        if (pendingMessage != null && coupleRoom != null && item.attachment == null) {
            if (!StringUtils2.isEqual("0", account)) {
                val menuItemList: MutableList<TipItem> = ArrayList()
                if (host) {
                    if (!StringUtils2.isEqual(account, UserAccountManager.getInstance().userId)) {
                        menuItemList.add(TipItem(MessageAction.BAN_MSG.getText(),
                                Color.parseColor("#363949"), MessageAction.BAN_MSG))
                    }
                }
                menuItemList.add(TipItem(MessageAction.COPY.getText(), Color.parseColor("#363949"),
                        MessageAction.COPY))
                val location = IntArray(2)
                itemView.getLocationOnScreen(location)
                // The popup anchors at the horizontal centre of the item and 20 dp below its top.
                // With the item at (40, 600), width 300 and dip2px(20) = 60, the anchor is (190,
                // 660).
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

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (guideDialog?.u() == true) {
            guideDialog?.k()
        }
        if (intent != null) {
            val extras = intent.extras
            // An intent with no extras throws here.
            getBundleExtras(extras!!)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to MPermission is what triggers the handlers annotated with request code 256.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        livePlayer?.onActivityResume(true)
        // Returning to this screen releases any floating window.
        FloatWindowManager.getInstance().release()
    }
}
