/*
 * Runs a live couple room around a RoomLiveViewModel. reload() asks for the room, and each answer
 * reaches onRoom, which refreshes the seats and onMic. Only on the first usable answer, onRoom
 * also opens the message list, enters the chat room, and starts either the RTC channel (the host,
 * after permissions) or the stream player. Taking a seat swaps the player for the channel and
 * leaving the seat swaps back; onMic, inChannel, rtcStarted and player record which one is live.
 * Subclasses supply the views, seat binding, menu and reconnect actions; onDestroy exits the chat
 * room, closes a host's room and releases the channel and the player.
 */
package com.lannevel.poros.pro.activity.game

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.lannevel.base.event.Identified
import com.lannevel.base.utils.LogUtils
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.activity.game.view.LiveRoomDisconnectDialog
import com.lannevel.poros.pro.activity.game.view.RoomLiveInviteDialog
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher
import com.lannevel.poros.pro.channel.MessageAction
import com.lannevel.poros.pro.channel.RoomKind
import com.lannevel.poros.pro.channel.RoomSignal
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.entity.RoomOnMicV3
import com.lannevel.poros.pro.entity.TipItem
import com.lannevel.poros.pro.fragment.channel.LeadVideoInviteDialog
import com.lannevel.poros.pro.fragment.live.LiveMicListPopupWindow
import com.lannevel.poros.pro.h.duration.DurationDialog
import com.lannevel.poros.pro.service.teamplay.RtcInitializer
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.pro.widgets.ChatInputController
import com.lannevel.poros.pro.widgets.MessageMenuPopup
import com.netease.lava.nertc.sdk.NERtc
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.neliveplayer.playerkit.sdk.LivePlayer
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver
import com.netease.neliveplayer.playerkit.sdk.PlayerManager
import com.netease.neliveplayer.playerkit.sdk.model.AutoRetryConfig
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView
import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.netease.nim.uikit.business.session.custom.CpInviteFemale
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nim.uikit.common.util.sys.NetworkUtil
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.support.permission.MPermission
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.model.IMMessage
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * A couple room that ActivityLauncher opens with "room_id", "IS_HOST", "audience_from" and
 * "my_session_id" (and, for an invited user, "is_lead_video" with "invite_id" and
 * "im_room_source"). The room's chat room is entered once its info arrives. The host and the
 * users on a mic seat talk in the room's RTC channel; everyone else plays the room's stream. A
 * message's long press offers copy (and, for the host, a timed ban); a lost stream or channel
 * offers to reconnect.
 */
abstract class CoupleRoomActivity : PorosBaseActivity(), OnFetchHistoryListener, LiveModuleProxy,
    DurationDialog.OnDurationSelectedListener {

    /**
     * Taken from the "room_id" extra. reload and the model calls read it with !!, so it must be
     * present before initViewsAndEvents runs.
     */
    private var enteredRoomId: String? = null
    /**
     * Read from "IS_HOST". It decides between channel and stream on first entry, and changes what
     * seat taps, back, room-close signals and onDestroy do.
     */
    protected var host = false
    private var audienceFrom: String? = null
    private var sessionId: String? = null
    /**
     * Read only for the first usable room, and cleared once its seat request has been sent.
     */
    private var leadVideo = false
    /**
     * Sent as a number: "12" becomes 12, while null or non-numeric text becomes -1.
     */
    private var inviteId: String? = null
    private var inviteSource: String? = null
    /**
     * The latest room from the model. It is null until the first load, and the methods that need
     * it return early while it is null.
     */
    var coupleRoom: CoupleRoom? = null
        private set
    /** The local user sits on a mic seat of this room. */
    var onMic = false
        private set
    /** The local user is in the room's RTC channel. */
    var inChannel = false
        private set
    /** The RTC engine was set up by initNERtc and not yet released. */
    private var rtcStarted = false
    /** The stream of the room while the local user listens from outside the channel. */
    var player: LivePlayer? = null
    private var messageFragment: ChatRoomMessageFragment? = null
    private var inputBar: ChatInputController? = null
    /**
     * The message whose menu was opened last; onDurationSelected bans its sender.
     */
    private var pendingMessage: IMMessage? = null
    /**
     * Guards the one-time setup in onRoom, so later reloads refresh only the name, the seats and
     * onMic.
     */
    private var entered = false
    protected val roomModel: RoomLiveViewModel by lazy { getViewModel(RoomLiveViewModel::class.java) }

    private val roomLiveInviteDialog by lazy { RoomLiveInviteDialog(this) }

    /**
     * Built on first use and then reused, with the subclass's reconnect action bound to this same
     * dialog.
     */
    private val disconnectDialog: LiveRoomDisconnectDialog by lazy {
        LiveRoomDisconnectDialog(this).apply { setClickCallback(disconnectAction(this)) }
    }

    /** What the disconnect dialog's reconnect button runs. */
    protected abstract fun disconnectAction(dialog: LiveRoomDisconnectDialog): () -> Unit

    /** What a message menu's item runs. */
    protected abstract fun messageActions(message: IMMessage): MessageMenuPopup.Listener

    /** Shows the room on the seat views. */
    protected abstract fun bindSeats(room: CoupleRoom)

    /**
     * The surface that startPlayer renders the stream into.
     */
    protected abstract fun renderView(): AdvanceTextureView

    /**
     * Its id is the message fragment's container, and the message menu is anchored to it.
     */
    protected abstract fun chatContainer(): FrameLayout

    protected abstract fun inputLayout(): LinearLayout

    protected abstract fun roomName(): TextView

    protected abstract fun onlineCount(): TextView

    protected abstract fun backView(): View

    /** The host's list of users to invite on mic; for others, the request to take a seat. */
    protected abstract fun applyMicView(): View

    /** Whether the channel carries the local camera. */
    protected open fun videoRoom(): Boolean = false

    /** The local user joined the channel. */
    protected open fun onChannelJoined() {}

    /**
     * Registered by startPlayer and unregistered by releasePlayer; only an error or the first
     * video frame leads to any action.
     */
    private val playerObserver = object : LivePlayerObserver {
        override fun onPreparing() {}
        override fun onPrepared(info: MediaInfo) {
            LogUtils.logWithTag(TAG, "onPrepared")
        }
        override fun onError(code: Int, extra: Int) {
            LogUtils.logWithTag(TAG, "onError code=$code extra=$extra")
            // Only a lost network is offered a reconnect; other errors are left to the retries.
            if (player != null && !NetworkUtil.isNetAvailable(this@CoupleRoomActivity)) {
                disconnectDialog.showPopupWindow()
            }
        }
        override fun onFirstVideoRendered() {
            // The first rendered frame ends the loading indicator.
            dismissLoading()
        }
        override fun onFirstAudioRendered() {}
        override fun onBuffering(percent: Int) {}
        override fun onBufferingStart() {}
        override fun onBufferingEnd() {}
        override fun onStateChanged(stateInfo: StateInfo) {}
        override fun onHttpResponseInfo(code: Int, header: String) {}
        override fun onVideoDecoderOpen(value: Int) {}
    }

    /**
     * Handed to the RTC setup in initNERtc. It keeps inChannel in step with joins, leaves and
     * disconnects.
     */
    private val rtcHandler = object : RtcCallbackDispatcher() {
        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long) {
            super.onJoinChannel(result, channelId, elapsed)
            // After a failed join, inChannel stays false, the model is not told and
            // onChannelJoined is not called.
            if (result != 0) {
                ToastUtils.showShort("语音连接失败，请重试")
                return
            }
            inChannel = true
            NERtcEx.getInstance().setSpeakerphoneOn(true)
            // Tells the model, as text, which channel the room now uses.
            roomModel.setChannelId(enteredRoomId!!, channelId.toString())
            onChannelJoined()
        }

        override fun onLeaveChannel(result: Int) {
            super.onLeaveChannel(result)
            inChannel = false
        }

        override fun onDisconnect(reason: Int) {
            super.onDisconnect(reason)
            inChannel = false
            // A disconnect while the network is still available shows no dialog and only clears
            // inChannel.
            if (!NetworkUtil.isNetAvailable(this@CoupleRoomActivity)) {
                disconnectDialog.showPopupWindow()
            }
        }
    }

    /**
     * Missing strings stay null and missing flags stay false.
     */
    override fun getBundleExtras(extras: Bundle) {
        enteredRoomId = extras.getString("room_id")
        host = extras.getBoolean("IS_HOST", false)
        audienceFrom = extras.getString("audience_from")
        sessionId = extras.getString("my_session_id")
        leadVideo = extras.getBoolean("is_lead_video", false)
        inviteId = extras.getString("invite_id")
        inviteSource = extras.getString("im_room_source")
    }

    /**
     * The observers are attached before reload, because reload's answer arrives only through
     * coupleRoomLive.
     */
    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        roomModel.coupleRoomLive.observe(this, Observer { onRoom(it) })
        roomModel.roomOnMicInviteLive.observe(this, Observer { onMicTaken(it) })
        roomModel.roomOnMicLive.observe(this, Observer { ToastUtils.showShort(it.msg) })
        // Any quit result is taken to mean the user left the seat.
        roomModel.quitResultLive.observe(this, Observer { onMicLeft() })
        roomModel.toastLive.observe(this, Observer { ToastUtils.showShort(it) })
        roomModel.secondToastLive.observe(this, Observer { ToastUtils.showShort(it) })
        backView().setOnClickListener { onBackPressed() }
        applyMicView().setOnClickListener { onApplyMicClick() }
        reload()
    }

    fun getRoomId(): String? = enteredRoomId

    fun reload() {
        // Each answer reaches onRoom, so every reload also refreshes the seats and onMic.
        roomModel.loadRoomInfo(enteredRoomId!!)
    }

    private fun onRoom(room: CoupleRoom) {
        // This check runs on every load, so a room that goes offline during a later reload also
        // ends the activity.
        if (!room.is_online || room.anchor_info == null) {
            ToastUtils.showShort("直播已结束")
            finish()
            return
        }
        coupleRoom = room
        val me = UserManager.getInstance().userId
        // Seated means this user id is in one of the four seat slots, e.g. a user in pos_3_info
        // gives true; anchor_info is not checked.
        onMic = listOf(room.pos_1_info, room.pos_2_info, room.pos_3_info, room.pos_4_info).any { it?.user_id == me }
        roomName().text = room.room_desc
        bindSeats(room)
        if (entered) {
            return
        }
        entered = true
        openMessages(room)
        enterChatRoom(room)
        // The host joins the channel once RTC permissions are granted; everyone else starts on the
        // stream.
        if (host) {
            requestRtcPermissions()
        } else {
            startPlayer()
            if (leadVideo) {
                leadVideo = false
                // A lead-video invitee asks for a seat at once, passing the invite and its source.
                roomModel.roomOnMic(enteredRoomId!!, inviteId?.toIntOrNull() ?: -1, inviteSource)
            }
        }
    }

    private fun openMessages(room: CoupleRoom) {
        val fragment = ChatRoomMessageFragment()
        // commitNow attaches the fragment immediately, so the init and setter calls below act on a
        // fragment that is already added.
        supportFragmentManager.beginTransaction().replace(chatContainer().id, fragment).commitNow()
        ChatRoomMessageFragment.setChatRoomSessionCustomization(ChatRoomSessionCustomization().apply { isLiveRoomMode = true })
        // anchor_info is non-null here, because onRoom has already returned for a room without it.
        fragment.init(room.im_room_id, true, room.anchor_info!!.user_id)
        fragment.setOnFetchHistoryListener(this)
        fragment.setMyInfo(UserManager.getInstance().userId, UserManager.getInstance().userInfo.avatar_url)
        messageFragment = fragment
        // The input bar is bound to the new fragment, and onBackPressed asks it to leave sticker
        // mode.
        inputBar = ChatInputController(inputLayout(), this, fragment, this)
    }

    private fun enterChatRoom(room: CoupleRoom) {
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(EnterChatRoomData(room.im_room_id), 10)
            .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                override fun onSuccess(result: EnterChatRoomResultData) {
                    // A result that arrives after the activity has begun finishing is ignored.
                    if (!isFinishing) {
                        showOnlineCount(result.roomInfo)
                    }
                }

                // Any failure ends the activity after a toast.
                override fun onFailed(code: Int) {
                    ToastUtils.showShort("进入房间失败，请重试")
                    finish()
                }

                override fun onException(exception: Throwable) {
                    // An exception is handled as a failure with code -1.
                    onFailed(-1)
                }
            })
    }

    private fun showOnlineCount(info: ChatRoomInfo) {
        // Set only when entering the chat room succeeds; nothing else in this class updates it.
        onlineCount().text = info.onlineUserCount.toString()
    }

    private fun requestRtcPermissions() {
        // checkPermission returns the permissions still missing. With none missing, initNERtc runs
        // at once; otherwise it runs after the grant callback below.
        val denied = NERtc.checkPermission(this)
        if (denied.isEmpty()) {
            onRtcPermissionGranted()
        } else {
            MPermission.with(this).setRequestCode(PERMISSION_REQUEST_CODE).permissions(*denied.toTypedArray()).request()
        }
    }

    /**
     * MPermission calls this once the request with this code is granted.
     */
    @OnMPermissionGranted(PERMISSION_REQUEST_CODE)
    fun onRtcPermissionGranted() {
        initNERtc()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on so MPermission can call the annotated grant method.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /** Plays the room's stream, unless it plays already. */
    fun startPlayer() {
        val room = coupleRoom ?: return
        // A running player is kept, so a second call does not open a second stream.
        if (player != null) {
            return
        }
        val options = VideoOptions()
        options.hardwareDecode = true
        // Lets the stream keep playing while the app is in the background.
        options.isPlayLongTimeBackground = true
        options.bufferStrategy = VideoBufferStrategy.LOW_LATENCY
        val livePlayer = PlayerManager.buildLivePlayer(this, room.rtmp_pull_url, options)
        player = livePlayer
        // The observer is registered before start, so errors and the first frame are caught from
        // the first attempt.
        livePlayer.registerPlayerObserver(playerObserver, true)
        livePlayer.setupRenderView(renderView(), VideoScaleMode.FULL)
        val retry = AutoRetryConfig()
        retry.count = 3
        retry.delayDefault = 1000L
        retry.delayArray = longArrayOf(100L, 500L, 500L)
        // The player retries on its own with these settings, and onError offers a reconnect only
        // when the network is gone.
        livePlayer.setAutoRetryConfig(retry)
        livePlayer.start()
    }

    private fun releasePlayer() {
        // With no player, this only clears the field. Otherwise the observer is removed and the
        // view detached before the player stops.
        player?.apply {
            registerPlayerObserver(playerObserver, false)
            setupRenderView(null, VideoScaleMode.NONE)
            stop()
        }
        player = null
    }

    /** Joins the room's RTC channel as this user. */
    fun initNERtc() {
        val room = coupleRoom ?: return
        RtcInitializer.initNertcWithRetry(rtcHandler, videoRoom())
        // Set before the token arrives, so onDestroy still releases the engine if the join never
        // happens.
        rtcStarted = true
        NERtcEx.getInstance().setChannelProfile(1)
        // The join waits for the token, and it is skipped if the activity was destroyed in the
        // meantime.
        UserManager.fetchNertcToken { token ->
            if (!isDestroyed) {
                // The channel is named after the chat room id, and the user id is passed as a
                // number.
                NERtcEx.getInstance().joinChannel(token, room.im_room_id, UserManager.getInstance().userId.toLong())
            }
        }
    }

    private fun leaveChannel() {
        // Leaves the channel and releases the engine, then clears both flags at once without
        // waiting for onLeaveChannel.
        NERtcEx.getInstance().leaveChannel()
        RtcInitializer.releaseNertc()
        inChannel = false
        rtcStarted = false
    }

    /** Rebuilds the room's connection: the channel for the host and seated users, else the stream. */
    fun reconnect() {
        // The host and seated users rebuild the channel, others rebuild the stream, and the reload
        // then refreshes the room.
        if (host || onMic) {
            leaveChannel()
            initNERtc()
        } else {
            releasePlayer()
            startPlayer()
        }
        reload()
    }

    private fun onApplyMicClick() {
        val room = coupleRoom ?: return
        if (host) {
            LiveMicListPopupWindow(this).apply {
                // The host's popup gets the anchor and the first two seats.
                setMicUsers(arrayOf(room.anchor_info, room.pos_1_info, room.pos_2_info))
                loadRoom(enteredRoomId!!, 0, room.anchor_info!!.user_id, room.room_type == RoomKind.ROOM_PRIVATE.code)
                setPopupGravity(Gravity.CENTER)
                showPopupWindow()
            }
        } else if (!onMic) {
            // The answer comes back through the model's LiveData observed in initViewsAndEvents.
            roomModel.roomOnMic(enteredRoomId!!)
        }
    }

    private fun onMicTaken(result: RoomOnMicV3) {
        // A seat grant without a session id keeps the old one.
        if (!TextUtils.isEmpty(result.session_id)) {
            onRoomIdUpdate(result.session_id)
        }
        // The stream is swapped for the channel first, then the room is reloaded so the seats show
        // this user.
        onJoinMicSuccess()
        reload()
    }

    fun onRoomIdUpdate(sessionId: String) {
        this.sessionId = sessionId
    }

    /** The local user took a seat: the stream gives way to the channel. */
    open fun onJoinMicSuccess() {
        // onMic is set at once instead of waiting for the reload to confirm the seat, and the
        // player is released before the channel starts.
        onMic = true
        releasePlayer()
        initNERtc()
    }

    fun onJoinMicFinished() {
        // Only ends the loading indicator.
        dismissLoading()
    }

    /** The local user left the seat or was taken off it. */
    private fun onMicLeft() {
        // The reverse of onJoinMicSuccess: the channel is left and released, then the stream
        // restarts and the room is reloaded.
        onMic = false
        leaveChannel()
        startPlayer()
        reload()
    }

    override fun onRoomActionReceived(message: ChatRoomMessage) {
        // Expects a room-action attachment; mine is true when the attachment's account is this
        // user.
        val attachment = message.attachment as RoomActionAttachment
        val mine = StringUtils2.isEqual(attachment.account, UserManager.getInstance().userId)
        when (RoomSignal.fromCode(attachment.action)) {
            // Leaving the mic queue swaps a seated local user back to the stream; for anyone else,
            // the room is only reloaded.
            RoomSignal.ACTION_TYPE_EXIT_MIC_QUEUE -> if (mine && onMic) onMicLeft() else reload()
            RoomSignal.ACTION_TYPE_BAN_USER_SPEAK -> {
                // Only the banned user sees the ban text, but every client reloads.
                if (mine) {
                    ToastUtils.showShort(attachment.content)
                }
                reload()
            }
            // A closed room shows a dialog only to non-hosts, and the host gets no reload either.
            RoomSignal.ACTION_TYPE_ROOM_CLOSE -> if (!host) showClosed()
            else -> reload()
        }
    }

    private fun showClosed() {
        // The dialog cannot be cancelled and has only a confirm button, which finishes the
        // activity.
        DialogBuilder().setTitle("当前房间已关闭").setConfirmText("知道了").setCancelable(false).setWithCancel(false)
            .setListener(object : ConfirmListener {
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {}
            }).build().show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
    }

    override fun onBackPressed() {
        // The message fragment gets the back press first, and the input bar is asked only if the
        // fragment did not consume it.
        if (messageFragment?.onBackPressed() == true || inputBar?.exitStickerMode() == true) {
            return
        }
        DialogBuilder().setTitle(if (host) "确定关闭直播间？" else "确定离开直播间？").setConfirmText("确认")
            .setListener(object : ConfirmListener {
                override fun onConfirm() {
                    // Confirming closes the room for the host, or gives up the seat for a seated
                    // user, and then finishes.
                    if (host) {
                        roomModel.closeRoom(enteredRoomId!!)
                    } else if (onMic) {
                        roomModel.quitOnMic(enteredRoomId!!)
                    }
                    finish()
                }

                override fun onCancel() {}
            }).build().show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
    }

    /**
     * Event 123 is a CP invite to this room (MainActivity posts it while the room is on top): it
     * asks the user onto the guest seat, unless the room is not loaded yet or that seat is taken.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    override fun onEventBus(eventCenter: Identified<*>) {
        // The base class handles the event first.
        super.onEventBus(eventCenter)
        if (eventCenter.getId() == 123) {
            val room = coupleRoom ?: return
            if (room.pos_2_info != null) {
                return
            }
            val cpInviteFemale = eventCenter.getValue() as CpInviteFemale
            roomLiveInviteDialog.showInvite(enteredRoomId!!, cpInviteFemale.getAvatar_url(),
                cpInviteFemale.getTitle2(), cpInviteFemale.getInvite_id(), cpInviteFemale.getSource(),
                room.anchor_info!!.user_id)
            roomLiveInviteDialog.showPopupWindow()
            // An exposure event is logged only for invites whose type equals
            // LeadVideoInviteDialog.girlCpGroupType.
            if (StringUtils2.isEqual(cpInviteFemale.getType(), LeadVideoInviteDialog.girlCpGroupType)) {
                val extra = HashMap<String?, String?>()
                extra["anchor_id"] = room.anchor_info!!.user_id
                extra["invite_user_id"] = UserManager.getInstance().userId
                extra["from"] = "super_cp_team"
                StatisticsReporter.logEventWithParams("pro_b_invite_on_mic_alert_exposure", extra)
            }
        }
    }

    /**
     * Opens a menu at the pressed item and remembers the message for a later ban.
     */
    override fun onLongClickMsg(itemView: View, view: View?, item: IMMessage) {
        // Only plain messages from a user get the menu; the host may ban anyone but himself.
        if (coupleRoom == null || item.attachment != null || StringUtils2.isEqual("0", item.fromAccount)) {
            return
        }
        pendingMessage = item
        val items = ArrayList<TipItem>()
        if (host && !StringUtils2.isEqual(item.fromAccount, UserManager.getInstance().userId)) {
            items.add(TipItem(MessageAction.BAN_MSG.getText(), Color.parseColor("#363949"), MessageAction.BAN_MSG))
        }
        items.add(TipItem(MessageAction.COPY.getText(), Color.parseColor("#363949"), MessageAction.COPY))
        val location = IntArray(2)
        // The menu points at the item's horizontal center, 20dp below its top on screen.
        itemView.getLocationOnScreen(location)
        val menu = MessageMenuPopup(this, chatContainer(), location[0] + itemView.width / 2,
            location[1] + ScreenUtil.dip2px(20f), itemView.measuredHeight)
        menu.setItems(items)
        menu.setMode(1)
        menu.setListener(messageActions(item))
        menu.show()
    }

    override fun onDurationSelected(seconds: Int) {
        // Bans the sender of the last long-pressed message for the chosen number of seconds; with
        // no message pressed, the account is null.
        roomModel.banUserSpeak(enteredRoomId, seconds, pendingMessage?.fromAccount)
    }

    override fun onDestroy() {
        // Leaves the chat room only if a room was ever loaded.
        coupleRoom?.let { NIMClient.getService(ChatRoomService::class.java).exitChatRoom(it.im_room_id) }
        if (host) {
            // A host who leaves by any route closes the room here.
            roomModel.closeRoom(enteredRoomId!!)
        }
        // rtcStarted also covers an engine that was set up but never joined a channel.
        if (inChannel || rtcStarted) {
            leaveChannel()
        }
        releasePlayer()
        super.onDestroy()
    }

    /**
     * These callbacks do nothing in this class, except onBanMessageFromGroup, which passes the ban
     * time to the message fragment.
     */
    override fun onFetchHistory(order: String, direct: String, b: Boolean) {}
    override fun onFetchUserRole(messages: List<ChatRoomMessage>) {}
    override fun onClickMsg(nick: String, avatar: String, account: String, userLevel: Int, userCharm: Int) {}
    override fun uploadTrace(attachJson: String) {}
    override fun onKickFromGroup() {}
    override fun onMessageRecall(recallUuid: String) {}
    override fun onBanMessageFromGroup(time: Long) {
        messageFragment?.updateContainer(time)
    }
    override fun onMemberConnected(attachment: ConnectedAttachment) {}
    override fun onVoiceChannelForceChange(i: Int) {}
    override fun onTextMessageAdd(message: ChatRoomMessage) {}
    override fun onUpdatePacketStatus() {}
    override fun onAudioClick() {}
    override fun onExpandClick(bringUp: Boolean) {}
    override fun onMuteClick(isMute: Boolean) {}
    override fun onSwitchDanmu(open: Boolean) {}
    override fun onTextSend(text: String) {}

    companion object {
        private const val TAG = "CoupleRoomActivity"
        /**
         * Links requestRtcPermissions to the annotated grant method.
         */
        private const val PERMISSION_REQUEST_CODE = 256
    }
}
