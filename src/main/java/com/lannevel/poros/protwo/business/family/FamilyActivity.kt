/*
 * Runs the family room screen. onCreate first checks the voice permissions; initRoom then wires
 * the views and view-model observers, loads the newest chat page, enters the NIM chat room and
 * starts the family voice channel unless the float ball already holds it. Incoming chat-room
 * messages pass through MessageObserver, which keeps only this room's messages, turns action
 * attachments into member and team updates, shows invites and gift animations, and appends the
 * rest to the chat list. Team state (familyTeamId, isLeader, pendingChannel) is set by view-model
 * results and cleared by clearTeamState or closeInput. setChannel arms the RTC callbacks
 * onLeaveChannel and onJoinChannel through sameRoom, channelActive and pendingChannel. Every close
 * path goes through exitActivity, whose leaveRoomAndChannel runs again in onDestroy.
 */
package com.lannevel.poros.protwo.business.family

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.lannevel.base.event.Identified
import com.lannevel.library.retrofitx.RetrofitFactory
import com.lannevel.poros.pro.PorosApplication
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.view.GiftAnimationPopupWindow
import com.lannevel.poros.pro.databinding.ActivityFamilyBinding
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.net.RequestHelper
import com.lannevel.poros.pro.service.teamplay.RtcInitializer
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.utils.ClickUtils
import com.lannevel.poros.pro.utils.SpUtils
import com.lannevel.poros.pro.utils.StatusBarUtils2
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.protwo.base.BaseActivity
import com.lannevel.poros.protwo.bean.FamilyInfo
import com.lannevel.poros.protwo.bean.FamilyMemberBean
import com.lannevel.poros.protwo.business.family.adapter.ChatMessageAdapter
import com.lannevel.poros.protwo.business.family.adapter.FamilyMemberAdapter
import com.lannevel.poros.protwo.business.family.dialog.FamilyUserInfoDialog
import com.lannevel.poros.protwo.business.family.dialog.InviteJoinGroupDialog
import com.lannevel.poros.protwo.business.family.userinfo.FamilyViewModel
import com.lannevel.poros.protwo.utils.rtc.AppConfig
import com.lannevel.poros.protwo.utils.rtc.InteractionListener
import com.lannevel.poros.protwo.utils.rtc.VideoEncoder
import com.netease.lava.nertc.sdk.NERtc
import com.netease.nim.uikit.business.chatroom.custom.FamilyActionAttachment
import com.netease.nim.uikit.business.chatroom.custom.FamilySendGiftAttachment
import com.netease.nim.uikit.business.chatroom.custom.FamilyTeamInviteAttachment
import com.netease.nim.uikit.business.chatroom.custom.JoinFamilyAttachment
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.tbruyelle.rxpermissions3.RxPermissions
import de.greenrobot.event.ThreadMode
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import lib.common.base.event.AppEventViewModel
import app.http.observer.BaseBeanObserver
import razerdp.basepopup.BasePopupWindow
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements InteractionListener so that AppConfig can deliver channel join and leave callbacks
 * here; initRoom registers the page and onDestroy unregisters it.
 */
@Route(path = "/poros_pro/family")
class FamilyActivity : BaseActivity<ActivityFamilyBinding>(), InteractionListener {
    companion object {
        /**
         * Each tracker builds a string map and passes it to StatisticsReporter. Null arguments go
         * into the map as null values. A null isLeader becomes the text "null" through Kotlin's
         * nullable toString.
         */
        object EventTracker {

            fun trackJoinPopupExposure(inviterId: String?) {
                val params = HashMap<String, String?>().apply {
                    put("inviter_id", inviterId)
                }
                StatisticsReporter.logEventWithParams("pro_b_family_join_game_team_popup_exposure", params)
            }

            fun trackJoinGameClick(inviterId: String?, buttonClick: String?) {
                val params = HashMap<String, String?>().apply {
                    put("inviter_id", inviterId)
                    put("button_click", buttonClick)
                }
                StatisticsReporter.logEventWithParams(
                    "pro_b_family_join_game_team_button_click", params)
            }

            fun trackMicClick(purpose: String?, result: String?) {
                val params = HashMap<String, String?>().apply {
                    put("purpose", purpose)
                    put("result", result)
                }
                StatisticsReporter.logEventWithParams("pro_b_family_mic_click", params)
            }

            fun trackDisbandClick(inviterId: String?, gameTeamId: String?, isLeader: Boolean?) {
                val params = HashMap<String, String?>().apply {
                    put("inviter_id", inviterId)
                    put("game_team_id", gameTeamId)
                    put("is_leader", isLeader.toString())
                }
                StatisticsReporter.logEventWithParams("pro_b_team_disband_button_click", params)
            }

            fun trackDisbandPopupClick(
                inviterId: String?,
                gameTeamId: String?,
                isLeader: Boolean?,
                buttonClick: String
            ) {
                val params = HashMap<String, String?>().apply {
                    put("inviter_id", inviterId)
                    put("game_team_id", gameTeamId)
                    put("button_click", buttonClick)
                    put("is_leader", isLeader.toString())
                }
                StatisticsReporter.logEventWithParams(
                    "pro_b_team_disband_popup_button_click",
                    params
                )
            }

            fun trackMessageReceived(msg: ChatRoomMessage) {
                // The caller must pass a message whose attachment is a FamilyActionAttachment, or
                // this cast throws. MessageObserver checks the type before calling.
                val attachment = msg.attachment as FamilyActionAttachment
                val params = HashMap<String, String?>().apply {
                    put("im_send_time", TimeUtils.getNowMills().toString())
                    put("msgId", msg.uuid)
                    put("attach", GsonUtils.toJson(attachment))
                }
                val now = TimeUtils.getNowMills()
                // A missing server_send_time counts as 0, so the reported delay is then the whole
                // current epoch time in milliseconds. A non-numeric value makes toLong throw
                // NumberFormatException.
                val sendTime = (attachment.server_send_time ?: "0").toLong()
                // The delay is the current time minus the send time, in milliseconds. For example,
                // now 1,000,500 and send 1,000,000 give "500".
                params["client_recive_time"] =
                    (now - sendTime).toString()
                StatisticsReporter.logEventWithParams("b_family_message", params)
            }
        }
    }

    /**
     * The generated Autowired injector fills these four fields from the intent. When a key is
     * absent, the declared default stays.
     */
    @Autowired
    @JvmField
    var imRoomId: String = ""

    @Autowired
    @JvmField
    var familyId: String = ""

    @Autowired
    @JvmField
    var enterChannel: String = ""

    /**
     * True when the page reopens while the voice channel is already running under the float ball.
     * initRoom then skips starting the channel and only syncs the mic icon.
     */
    @Autowired
    @JvmField
    var isFloatBall: Boolean = false

    private val mBinding get() = binding
    /**
     * Read by the teamJoinResult observer. When true, a completed team leave switches back to the
     * family room's channel. The cancel path of the back dialog sets it false because the page is
     * closing anyway.
     */
    private var autoRejoin = true
    private val memberAdapter = FamilyMemberAdapter()
    private var isLeader: Boolean = false
    /**
     * Non-empty while the user is in a game team. It decides the back-button path, whether the mic
     * toggle goes through the server, and whether the exit-team button is shown.
     */
    private var familyTeamId: String? = null
    private val memberList = mutableListOf<FamilyMemberBean>()
    private val giftAnimationView by lazy {
        GiftAnimationPopupWindow(
            this
        )
    }
    private var channelName: String? = null
    /**
     * True once this page started the voice channel or took it over from the float ball.
     * leaveRoomAndChannel leaves the channel only while this is set.
     */
    private var inChannel = false
    /**
     * Armed by setChannel and used up by the next onLeaveChannel, so a leave callback that no
     * setChannel preceded is ignored.
     */
    private var channelActive = false
    private var familyInfo: FamilyInfo? = null
    /**
     * True when the channel passed to setChannel is this family's own room id; onLeaveChannel uses
     * it to choose the mic state.
     */
    private var sameRoom = false
    /**
     * When non-empty, onJoinChannel passes this value to viewModel.joinTeamByRecord instead of
     * running the family channel check. clearTeamState resets it.
     */
    private var pendingChannel: String? = null
    /**
     * Set only after enterChatRoomEx succeeds with room info, so leaveRoom calls exitChatRoom only
     * for a room that was entered.
     */
    private var roomEntered = false
    private val viewModel by lazy {
        getViewModel(
            FamilyViewModel::class.java
        )
    }
    /**
     * Dismissing the invite dialog removes every pending handler callback, including the 30-second
     * auto-dismiss posted for it.
     */
    private val inviteDialog by lazy {
        InviteJoinGroupDialog(this).apply {
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    this@FamilyActivity.handler.removeCallbacksAndMessages(null)
                }
            })
        }
    }
    private var expanded = false
    /**
     * Set in onCreate and cleared by the first bindFamilyInfo. While it is set, a team membership
     * found without a joined channel is left instead of resumed.
     */
    private var teamPending = false
    /**
     * Changes only when a history page comes back empty. Once false, the scroll listener stops
     * asking for older pages.
     */
    private var hasMore = true
    private val handler = Handler(Looper.getMainLooper())
    private var messageAdapter = ChatMessageAdapter()
    /**
     * Account of the sender of the last invite shown; it goes into the join and disband analytics
     * events.
     */
    private var inviterId: String? = ""
    private val observer by lazy { MessageObserver() }
    /**
     * Set in initRoom. The back dialog resolves its strings through it, so those texts would be
     * null before initRoom runs.
     */
    private var hostContext: Context? = null
    /**
     * Narrows the member list to 72dp and fades the mask out in a 150 ms transition. The new width
     * is assigned before beginDelayedTransition, but layout has not run yet, so ChangeBounds still
     * captures the old bounds and animates the change. Finally the label's constraints move it to
     * sit after the expand icon.
     */
    private fun collapseMembers() {
        expanded = false
        val frame = mBinding.familyMemberList.layoutParams as ConstraintLayout.LayoutParams
        val text = mBinding.expandTxt.layoutParams as ConstraintLayout.LayoutParams
        mBinding.expandIcon.visibility = View.VISIBLE
        mBinding.closeIcon.visibility = View.GONE
        mBinding.expandTxt.text = "展开"
        frame.width = ScreenUtil.dip2px(72f)
        mBinding.familyMemberList.layoutParams = frame
        val root = mBinding.root.rootView as ViewGroup
        val set = TransitionSet()
        val fade = Fade(Fade.OUT).apply { addTarget(mBinding.maskLayout) }
        set.addTransition(fade)
        val changeBounds = ChangeBounds().apply {
            addTarget(mBinding.familyMemberList)
            addTarget(mBinding.expandBtn)
        }
        set.addTransition(changeBounds).setDuration(150)
        TransitionManager.beginDelayedTransition(root, set)
        mBinding.maskLayout.visibility = View.GONE
        text.startToEnd = mBinding.expandIcon.id
        text.startToStart = ConstraintLayout.LayoutParams.UNSET
        text.endToStart = ConstraintLayout.LayoutParams.UNSET
        text.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        mBinding.expandTxt.layoutParams = text
    }
    private fun handleActionMessage(message: ChatRoomMessage) {
        // Dispatches on the action code string of the attachment. Codes outside the listed
        // branches do nothing.
        val attachment = message.attachment as FamilyActionAttachment
        when (val action = attachment.customAttachmentAction) {
            "501", "502", "503", "506" -> {
                // Inserts the sender into the member list, or moves an existing entry, in the slot
                // for this code's group.
                upsertMember(FamilyMemberBean(user_id = attachment.userId, action = action))
            }

            "532", "533" -> {
                // The member update carries the sender's avatar and nickname from the message
                // extension, with the fallbacks of getSenderAvatar and getSenderNick.
                viewModel.memberInfo.postValue(FamilyInfo.FamilyTeamMemberInfo().apply {
                    user_id = attachment.userId
                    team_id = attachment.familyTeamId
                    avatar_url = getSenderAvatar(message)
                    nick_name = getSenderNick(message)
                    this.action = attachment.customAttachmentAction
                })
                // Only 532 also places the sender in the member list; 533 only posts the member
                // info.
                if (action == "532") {
                    upsertMember(FamilyMemberBean(user_id = attachment.userId, action = action))
                }
            }

            "535" -> {
                viewModel.teamInfo.postValue(FamilyInfo.FamilyTeamInfo().apply {
                    team_id = attachment.familyTeamId
                })
                // Only a change to the user's own team sends the page back to the family channel.
                // If the attachment has no team id, or the ids differ, the comparison is false.
                if (attachment.familyTeamId?.equals(familyTeamId) == true) {
                    // clearTeamState runs after setChannel and nulls pendingChannel, so a
                    // following onJoinChannel takes the family-channel path.
                    setChannel(imRoomId)
                    clearTeamState()
                }
            }

            "536" -> {
                // Reloads both the member list and the family info from the server.
                viewModel.loadMemberList(familyId)
                viewModel.loadFamilyInfo(familyId)
            }

            else -> {

            }
        }
    }
    private fun enterChatRoom() {
        // The observer is registered before the enter request is sent. An entry that succeeds but
        // carries no roomInfo closes the page just as a failure does.
        observeMessages(true)
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(EnterChatRoomData(imRoomId), 10)
            .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                override fun onSuccess(param: EnterChatRoomResultData) {
                    if (param.roomInfo == null) {
                        exitActivity()
                    } else {
                        setRoomEntered(true)
                    }
                }

                override fun onFailed(code: Int) {
                    // On failure, the toast and close are skipped if the page is already finishing
                    // or destroyed.
                    if (!isFinishing && !isDestroyed) {
                        ToastUtils.showShort("进入家族房间失败，请稍后重试")
                        exitActivity()
                    }
                }

                override fun onException(exception: Throwable) {
                    if (!isFinishing && !isDestroyed) {
                        ToastUtils.showShort("进入家族房间失败，请稍后重试")
                        exitActivity()
                    }
                }
            })
    }

    /**
     * Hides the team UI, dismisses the float ball, and forgets the team id and pending channel.
     * Most callers pair it with setChannel(imRoomId) to return to the family channel. The early
     * leave in bindFamilyInfo calls it on its own.
     */
    private fun clearTeamState() {
        mBinding.groupTips.visibility = View.GONE
        mBinding.tvExitGroup.visibility = View.GONE
        AudioRoomFloatBallManager.getInstance().dismiss()
        familyTeamId = null
        pendingChannel = null
    }

    /**
     * Mirror of collapseMembers: widens the list to 200dp, fades the mask in, and pins the label
     * between the parent start and the close icon.
     */
    private fun expandMembers() {
        expanded = true
        val frame = mBinding.familyMemberList.layoutParams as ConstraintLayout.LayoutParams
        val text = mBinding.expandTxt.layoutParams as ConstraintLayout.LayoutParams
        mBinding.expandIcon.visibility = View.GONE
        mBinding.closeIcon.visibility = View.VISIBLE
        mBinding.expandTxt.text = "收起"
        frame.width = ScreenUtil.dip2px(200f)
        mBinding.familyMemberList.layoutParams = frame
        val root = mBinding.root.rootView as ViewGroup
        val set = TransitionSet()
        val fade = Fade(Fade.IN).apply { addTarget(mBinding.maskLayout) }
        set.addTransition(fade)
        val changeBounds = ChangeBounds().apply {
            addTarget(mBinding.familyMemberList)
            addTarget(mBinding.expandBtn)
        }
        set.addTransition(changeBounds).setDuration(150)
        TransitionManager.beginDelayedTransition(root, set)
        mBinding.maskLayout.visibility = View.VISIBLE
        text.startToEnd = ConstraintLayout.LayoutParams.UNSET
        text.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        text.endToStart = mBinding.closeIcon.id
        text.endToEnd = ConstraintLayout.LayoutParams.UNSET
        mBinding.expandTxt.layoutParams = text
    }

    /**
     * Replaces the contents of the same list object that upsertMember edits, so both paths hand
     * the adapter the current list.
     */
    private fun updateMembers(list: List<FamilyMemberBean>) {
        memberList.clear()
        memberList.addAll(list)
        memberAdapter.updateData(memberList)
    }

    // Moves the member to the end of the group matching its action: 501, then 502/503, then 532, then the rest
    private fun upsertMember(m: FamilyMemberBean) {
        // Entries without a user id are dropped.
        if (m.user_id.isNullOrEmpty()) return
        // An existing entry keeps its object and only takes the new action; otherwise m itself is
        // inserted.
        val idx = memberList.indexOfFirst { it.user_id == m.user_id }
        val target = if (idx >= 0) memberList[idx] else m
        target.action = m.action
        // The target is removed before the scan so it does not count toward the group it is
        // leaving.
        memberList.remove(target)
        var owner = 0
        var admin = 0
        var mute = 0
        var normal = 0
        // Each counter ends as one past the last index of its group, which is the slot right after
        // that group.
        memberList.forEachIndexed { i, bean ->
            when (bean.action) {
                "501" -> owner = i + 1
                "502", "503" -> admin = i + 1
                "532" -> mute = i + 1
                else -> normal = i + 1
            }
        }
        // An empty group takes the end of the group before it. For example, with no 502 or 503
        // members, a new 532 goes right after the last 501, or to index 0 if there is none.
        if (admin == 0) admin = owner
        if (mute == 0) mute = admin
        if (normal == 0) normal = mute
        // Example: with [A 501, B 502, C other] and D arriving with 532, owner=1, admin=2, mute
        // goes from 0 to 2 and normal=3. D is inserted at 2, giving [A, B, D, C].
        val insert = when (m.action) {
            "501" -> owner
            "502", "503" -> admin
            "532" -> mute
            else -> normal
        }
        memberList.add(insert, target)
        memberList.toMutableList().also {
            memberList.clear()
            memberList.addAll(it)
        }
        memberAdapter.updateData(memberList)
    }

    private fun observeMessages(register: Boolean) {
        // Registering and unregistering use the same lazily created observer instance, so the
        // unregister call matches the earlier register.
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeReceiveMessage(observer, register)
    }

    private fun closeInput() {
        // Stops the input view's keyboard-height tracking and drops the team id.
        mBinding.inputView.releaseKeyboardHeightProvider()
        familyTeamId = null
    }

    private fun onMessageReceived(message: ChatRoomMessage) {
    }

    private fun showUserInfo(userId: String) {
        // Tapping your own user id does nothing. bindTargetUser is called only when familyInfo and
        // its has_team_invite_power are loaded; otherwise the dialog opens without it.
        if (UserManager.getInstance().getUserId() != userId) {
            familyInfo?.has_team_invite_power?.let {
                userInfoDialog.bindTargetUser(userId, it)
            }
            userInfoDialog.showPopupWindow()
        }
    }

    private val userInfoDialog: FamilyUserInfoDialog by lazy {
        FamilyUserInfoDialog(this)
    }

    /**
     * Runs only after every voice permission is granted. The null anchor loads the newest history
     * page.
     */
    private fun initRoom() {
        hostContext = this
        setupRecycler()
        bindListeners()
        observeViewModel()
        viewModel.loadChatMessages(familyId, null)
        // Registers this page to receive channel join and leave callbacks.
        AppConfig.interactionListener = this
        enterChatRoom()
        if (!isFloatBall) {
            // A fresh open starts the family channel only when no other room holds the voice
            // engine. It sets VideoEncoder.state to 1, the same value setChannel uses for the
            // family room, which onEvent also requires.
            if (!RtcInitializer.inOtherRoom) {
                AppConfig.startChannel(imRoomId, false)
                VideoEncoder.state = 1
                inChannel = true
            } else {
                ToastUtils.showShort("您已加入其他房间，无法在家族内语音哦~")
            }
        } else {
            // Coming from the float ball, the channel is taken as already running; the page adopts
            // it and shows the mic icon that matches AppConfig.micEnabled.
            inChannel = true
            if (AppConfig.micEnabled) {
                mBinding.ivMic.setImageResource(R.mipmap.icon_button_mic)
            } else {
                mBinding.ivMic.setImageResource(R.mipmap.icon_button_mic_off)
            }
        }

    }

    private fun joinVoice(leaderAvatar: String) {
        // Without the float-ball manager's permission nothing changes, not even the exit-team
        // button.
        if (!AudioRoomFloatBallManager.getInstance().hasPermission(this))
            return

        mBinding.tvExitGroup.visibility = View.VISIBLE
        // The float ball is shown for this room and team only when it is currently dismissed, so
        // repeated calls do not reopen it.
        if (AudioRoomFloatBallManager.getInstance().isDismissed()) {
            AudioRoomFloatBallManager.getInstance().showForRoom(familyId, imRoomId, leaderAvatar, false, this, familyTeamId)
            AudioRoomFloatBallManager.getInstance().show()
        }
    }

    private fun bindListeners() {
        mBinding.backIcon.setOnClickListener {
            // Without a team, back asks the view model to leave the family's room; the page closes
            // when the leave answers (leaveResult).
            if (familyTeamId?.isNotEmpty() != true) {
                viewModel.leaveFamily(familyId)
                return@setOnClickListener
            }
            // With the permission, inChannel is cleared first so that leaveRoomAndChannel skips
            // leaving the voice channel and the call keeps running after the page closes.
            if (AudioRoomFloatBallManager.getInstance().hasPermission(this)) {
                inChannel = false
                exitActivity()

            } else {
                // Without the permission, a dialog opens. Confirm starts the float-ball flow.
                // Cancel calls loadJoinGroup for the team, the same call the exit-team dialog
                // makes, and then closes the page.
                DialogBuilder().apply {
                    setTitle(hostContext?.getString(R.string.back_tips))
                    setImageRes(R.mipmap.icon_float_ball_tips)
                    setConfirmText(hostContext?.getString(R.string.back_btn))
                    setCancelText(hostContext?.getString(R.string.back_cancel))
                    setListener(object : ConfirmListener {
                        override fun onConfirm() {
                            AudioRoomFloatBallManager.getInstance().startFloatBall(this@FamilyActivity)
                        }

                        override fun onCancel() {
                            familyTeamId?.let {
                                // With autoRejoin false, the teamJoinResult observer does not
                                // switch channels on a page that is closing.
                                autoRejoin = false
                                viewModel.loadJoinGroup(it)
                            }
                            exitActivity()
                        }
                    })
                }.build().show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)

            }
            return@setOnClickListener

        }
        // The mask behind the input follows the input view's visibility so that a tap outside can
        // close the input.
        mBinding.inputView.setVisibleCallBack {
            mBinding.inputMask.visibility = if (it) View.VISIBLE else View.GONE
            setInputVisible(true)
        }
        mBinding.inputMask.setOnClickListener {
            mBinding.inputView.hideInputView()
            setInputVisible(true)
        }
        mBinding.maskLayout.setOnClickListener {
            collapseMembers()
        }
        // Collapses the member panel and hides the bottom bar while the input view is open;
        // closing the input restores the bar through setInputVisible(true).
        mBinding.sendMsg.setOnClickListener {
            collapseMembers()
            mBinding.inputView.showInputView()
            setInputVisible(false)
        }
        mBinding.expandBtn.setOnClickListener {
            toggleMembers(!expanded)
        }
        mBinding.messageRv.setOnClickListener {
            mBinding.inputView.hideInputView()
            setInputVisible(true)
        }

        mBinding.inputView.hideInputView()

        mBinding.ivMic.setOnClickListener {
            // Repeated fast taps are ignored.
            if (ClickUtils.isFastClick()) return@setOnClickListener
            if (RtcInitializer.inOtherRoom) {
                ToastUtils.showShort("您已加入其他房间，无法在家族内语音哦~")
                return@setOnClickListener
            }
            // Without a team, the toggle goes through the server, and the icon changes only when
            // micOnResult or micOffResult reports success.
            if (familyTeamId.isNullOrEmpty()) {
                if (AppConfig.micEnabled) {
                    viewModel.closeMic(familyId)
                } else {
                    viewModel.openMic(familyId)
                }
                return@setOnClickListener
            }
            // Inside a team, the mic is switched locally right away and always logged as a
            // success.
            if (AppConfig.micEnabled) {
                mBinding.ivMic.setImageResource(R.mipmap.icon_button_mic_off)
                AppConfig.applyMicEnabled(false)
                EventTracker.trackMicClick("off", "success")
            } else {
                mBinding.ivMic.setImageResource(R.mipmap.icon_button_mic)
                AppConfig.applyMicEnabled(true)
                EventTracker.trackMicClick("on", "success")
            }
        }
        mBinding.tvExitGroup.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener

            // Confirm calls loadJoinGroup for the team with autoRejoin true, so teamJoinResult
            // then clears team state and returns to the family channel. The disband click is
            // logged when the dialog opens, and each dialog button logs its own event.
            DialogBuilder().apply {
                setCancelable(false)
                setWithCancel(true)
                setTitle(if (isLeader) "是否解散当前游戏队伍" else "是否退出当前游戏队伍")
                setListener(object : ConfirmListener {
                    override fun onConfirm() {
                        familyTeamId?.let {
                            autoRejoin = true
                            viewModel.loadJoinGroup(it)
                            EventTracker.trackDisbandPopupClick(
                                inviterId,
                                familyTeamId,
                                isLeader,
                                "confirm"
                            )
                        }
                    }

                    override fun onCancel() {
                        EventTracker.trackDisbandPopupClick(
                            inviterId,
                            familyTeamId,
                            isLeader,
                            "cancel"
                        )
                    }
                })
            }.build().show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
            EventTracker.trackDisbandClick(inviterId, familyTeamId, isLeader)
        }
        mBinding.ivCloseTips.setOnClickListener {
            mBinding.groupTips.visibility = View.GONE
            // Stores the dismissal so the joinGroup and inviteTeamResult observers no longer show
            // the team tips.
            SpUtils.putBoolean("leader_file_user_account_data", "key_family_team_tips", true)
        }
    }

    /**
     * Records the target channel and whether it is the family room itself, then arms
     * onLeaveChannel. For example, setChannel(imRoomId) gives sameRoom true and state 1; any other
     * channel gives false and state 2.
     */
    private fun setChannel(channel: String?) {
        channelName = channel
        sameRoom = imRoomId == channel
        VideoEncoder.state = if (sameRoom) 1 else 2
        channelActive = true
        AppConfig.resetMicState()
    }

    private fun toggleMembers(expand: Boolean) {
        if (expand) expandMembers() else collapseMembers()
        // Rebinds every member row after the width change.
        memberAdapter.notifyDataSetChanged()
    }

    /**
     * Runs for every family-info emission, which onResume and the 536 and join messages request.
     */
    private fun bindFamilyInfo(info: FamilyInfo) {
        familyInfo = info
        mBinding.familyRoomTitle.text = info.name
        mBinding.familyRoomNum.text = "${info.online_count}人在线"
        mBinding.familyTeamLayout.setData(info.team_list)
        info.my_family_team_info?.let {
            // On the first info after onCreate, if the user has a team but no joined channel and
            // the permission is present, the team is left through loadJoinGroup instead of being
            // resumed. The return skips adopting the team.
            if (!AppConfig.joined && AudioRoomFloatBallManager.getInstance()
                    .hasPermission(this) && isTeamPending()
            ) {
                it.family_team_id?.let { teamId -> viewModel.loadJoinGroup(teamId) }
                setTeamPending(false)
                clearTeamState()
                return
            }
            familyTeamId = it.family_team_id
            // The user leads the team when the team info's user_id is the current user's id.
            isLeader = it.user_id == UserManager.getInstance().getUserId()
            mBinding.tvExitGroup.text = if (isLeader) "解散队伍" else "退出队伍"
            mBinding.tvExitGroup.visibility = View.VISIBLE
            // The leader avatar comes from the team_list entry with this team id, using its first
            // member flagged as leader, or an empty string if none is found.
            val leader = info.team_list?.firstOrNull { team ->
                team.team_id == familyTeamId
            }?.team_member?.firstOrNull { it.is_leader }
            val avatar = leader?.avatar_url?.toString() ?: ""
            joinVoice(avatar)

        }
        // Every completed bind clears teamPending, so the leave check above runs only once unless
        // setTeamPending(true) is called again.
        teamPending = false
    }

    fun isTeamPending(): Boolean {
        return teamPending
    }


    private fun flushPending() {
        // On pause, saves the uuid of the last message through the view model, but only when the
        // list holds at least one message.
        if (messageAdapter.messageList.isNotEmpty()) {
            viewModel.saveLastMessage(familyId, messageAdapter.getLastUuid())
        }
    }

    private fun setupRecycler() {
        StatusBarUtils2.setTransparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleLayout)
        mBinding.messageRv.layoutManager = LinearLayoutManager(this)
        mBinding.messageRv.setHasFixedSize(true)
        mBinding.messageRv.adapter = messageAdapter
        messageAdapter.onItemClickListener = {
            showUserInfo(it.fromAccount)
        }
        memberAdapter.onUserClickListener = { showUserInfo(it) }
        mBinding.messageRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (recyclerView.layoutManager as LinearLayoutManager)
                        .apply {
                            // When scrolling stops with row index 3 or less visible at the top,
                            // the page requests the page before the first loaded message. The
                            // chatMessages observer prepends the result.
                            if (findFirstVisibleItemPosition() <= 3 && hasMore) {
                                viewModel.loadChatMessages(
                                    familyId,
                                    messageAdapter.getFirstUuid()
                                )
                            }
                        }
                }
            }
        })
        mBinding.familyMemberList.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBinding.familyMemberList.layoutManager = LinearLayoutManager(this)
        mBinding.familyMemberList.adapter = memberAdapter
        // The input view needs both ids to send messages into this room.
        mBinding.inputView.apply {
            imRoomId = this@FamilyActivity.imRoomId
            familyId = this@FamilyActivity.familyId
        }
        // Messages the user sends are appended locally, because MessageObserver handles only
        // received messages.
        mBinding.inputView.sendMessageCallBack = {
            appendMessages(listOf(it))
        }

    }

    private fun isSameRoom(message: ChatRoomMessage): Boolean {
        // Keeps only chat-room messages whose non-null session id equals this room id.
        return message.sessionType == SessionTypeEnum.ChatRoom && message.sessionId != null && message.sessionId == imRoomId
    }

    private fun appendMessages(list: List<ChatRoomMessage>) {
        messageAdapter.addData(list)
        val count = messageAdapter.itemCount
        // Scrolls to the last item once there are at least two.
        if (count > 1) {
            mBinding.messageRv.scrollToPosition(count - 1)
        }
        // With more than 10 items, stackFromEnd is switched on and stays on; for example, a count
        // of 11 turns it on.
        if (count > 10) {
            (mBinding.messageRv.layoutManager as LinearLayoutManager).stackFromEnd = true
        }
    }

    private inner class MessageObserver : Observer<List<ChatRoomMessage>> {
        /**
         * The first matching branch decides each message. Action codes other than 507 update state
         * and are not shown. Invites are handled and not shown. Gift and join-family messages
         * trigger side effects and are still shown. Everything else, including 507, is appended in
         * one batch at the end.
         */
        override fun onEvent(messages: List<ChatRoomMessage>?) {
            if (messages.isNullOrEmpty()) {
                return
            }
            if (isFinishing || isDestroyed) {
                return
            }

            val appendList = ArrayList<ChatRoomMessage>(messages.size)
            messages.forEach { message ->
                if (!isSameRoom(message)) {
                    return@forEach
                }
                if (message.attachment is FamilyActionAttachment) {
                    val attachment = message.attachment as FamilyActionAttachment
                    // Actions about the current user are also reported with their delivery delay.
                    if (attachment.userId == UserManager.getInstance().getUserId()) {
                        EventTracker.trackMessageReceived(message)
                    }
                    if (attachment.customAttachmentAction != "507") {
                        handleActionMessage(message)
                        onMessageReceived(message)
                        return@forEach
                    }
                }
                if (message.attachment is FamilyTeamInviteAttachment) {
                    val attachment = message.attachment as FamilyTeamInviteAttachment
                    // Only the invited user sees the invite, and only when no invite is already
                    // showing; invites that arrive while one is showing are dropped.
                    if (attachment.target_uid == UserManager.getInstance().getUserId()
                        && !inviteDialog.isShowing()
                    ) {
                        inviteDialog.showPopupWindow()
                        inviteDialog.bindInviteInfo(
                            attachment.nick_name,
                            attachment.avatar_url,
                            attachment.record_id,
                            attachment.channel_name
                        )
                        inviterId = message.fromAccount
                        EventTracker.trackJoinPopupExposure(inviterId)
                        // Closes the invite after 30 seconds; the dialog's dismiss listener clears
                        // this callback when the user closes it first.
                        handler.postDelayed({ autoDismissInvite() }, 30000)
                    }
                    return@forEach
                }
                if (message.attachment is FamilySendGiftAttachment) {
                    (message.attachment as FamilySendGiftAttachment).let {
                        // The animation plays only when both giftBean and sendDetail are present.
                        if (it.giftBean != null && it.sendDetail != null) {
                            giftAnimationView.showGiftAnimation(
                                it.giftBean!!.id,
                                it.sendDetail!!.num,
                                it.giftBean!!.icon,
                                it.giftBean!!.effect?.audio,
                                it.giftBean!!.name,
                                it.giftBean!!.effect_type,
                            )
                        }
                    }
                }
                if (message.attachment is JoinFamilyAttachment) {
                    viewModel.loadFamilyInfo(familyId)
                }
                appendList.add(message)
            }
            appendMessages(appendList)
        }
    }

    private fun autoDismissInvite() {
        // The guard avoids dismissing on a page that is finishing or destroyed, or an invite that
        // is already closed.
        if (!isFinishing && !isDestroyed && inviteDialog.isShowing()) {
            inviteDialog.dismiss()
        }
    }

    private fun checkPermissions() {
        // NERtc returns the permissions still missing. An empty list means everything is granted,
        // so the room starts at once.
        val denied = NERtc.checkPermission(this)
        if (denied.isEmpty()) {
            initRoom()
            return
        }
        // RxPermissions emits true only when every requested permission is granted; otherwise a
        // toast shows and the page closes.
        RxPermissions(this)
            .request(*denied.toTypedArray())
            .subscribe { granted ->
                if (granted) {
                    initRoom()
                } else {
                    ToastUtils.showShort("音视频通话所需权限未全部授权，部分功能可能无法正常运行！")
                    exitActivity()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        de.greenrobot.event.EventBus.getDefault().register(this)
        // teamPending is set before the permission check so the first bindFamilyInfo applies its
        // one-time team check.
        teamPending = true
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        checkPermissions()
    }


    /**
     * Always unregisters the observer, but exits the chat room only if entry succeeded.
     */
    fun leaveRoom() {
        if (roomEntered) {
            NIMClient.getService(ChatRoomService::class.java).exitChatRoom(imRoomId)
            roomEntered = false
        }
        observeMessages(false)
    }

    override fun onDestroy() {
        AppConfig.interactionListener = null
        de.greenrobot.event.EventBus.getDefault().unregister(this)
        // Called after the RTC listener and event bus registration are removed.
        leaveRoomAndChannel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Routes the system back key through the back icon so both share the same team-aware exit
        // logic.
        mBinding.backIcon.performClick()
    }

    fun joinTeamByRecord(targetUserId: String) {
        // Passes the current team id, which is null when the user has no team.
        viewModel.inviteToTeam(familyId, targetUserId, familyTeamId)
    }

    fun exitActivity() {
        closeInput()
        // closeInput clears familyTeamId before the room is left.
        leaveRoomAndChannel()
        finish()
    }

    /** Runs at exit and again at destroy; the cleared flags make the second run do nothing. */
    private fun leaveRoomAndChannel() {
        // The mic is disconnected only if this page connected it or took it over from the float
        // ball.
        leaveRoom()
        // Leaving the channel resets VideoEncoder.state to 0 and clears inChannel, so a second run
        // skips this block.
        if (inChannel) {
            AppConfig.leaveChannel()
            VideoEncoder.state = 0
            inChannel = false
        }
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        // Refreshes members and family info on each resume, which also drives bindFamilyInfo.
        super.onResume()
        viewModel.loadMemberList(familyId)
        viewModel.loadFamilyInfo(familyId)
    }

    fun setInputVisible(visible: Boolean) {
        mBinding.inputLayout.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.expandBtn.visibility = if (visible) View.VISIBLE else View.GONE

        // After the bar's visibility changes, scrolls back to the newest message.
        val count = messageAdapter.itemCount
        if (count > 1) {
            mBinding.messageRv.scrollToPosition(count - 1)
        }
    }

    fun joinChannel(channel: String?, channelName: String) {
        // Stores the value that onJoinChannel will pass to joinTeamByRecord, switches to
        // channelName, and logs the "join" click.
        pendingChannel = channel
        setChannel(channelName)
        EventTracker.trackJoinGameClick(inviterId, "join")
    }

    fun getSenderAvatar(message: ChatRoomMessage): String {
        // When the message has no extension or no sender avatar, the current user's avatar is
        // used.
        return message.chatRoomMessageExtension?.senderAvatar
            ?: UserManager.getInstance().userInfo.avatar_url
    }

    fun getSenderNick(message: ChatRoomMessage): String {
        // Falls back to the message's fromNick when the extension or its senderNick is missing.
        return message.chatRoomMessageExtension?.senderNick
            ?: message.fromNick
    }

    fun getHostContext(): Context? {
        return hostContext
    }

    fun reportRefuse() {
        EventTracker.trackJoinGameClick(inviterId, "refuse")
    }

    fun setRoomEntered(entered: Boolean) {
        roomEntered = entered
    }

    /**
     * Exposed to Java callers as inviteJoinGroupDialog().
     */
    @JvmName("inviteJoinGroupDialog")
    fun getInviteDialog(): InviteJoinGroupDialog {
        return inviteDialog
    }

    fun setTeamPending(pending: Boolean) {
        teamPending = pending
    }


    override fun onLeaveChannel(joinResult: Int) {
        // Acts only when setChannel armed it. A switch back to the family room leaves the mic off;
        // a switch to another channel turns it on. It then reports the channelName recorded by
        // setChannel.
        if (channelActive) {
            channelActive = false
            if (sameRoom) {
                mBinding.ivMic.setImageResource(R.mipmap.icon_button_mic_off)
                AppConfig.applyMicEnabled(false)
            } else {
                mBinding.ivMic.setImageResource(R.mipmap.icon_button_mic)
                AppConfig.applyMicEnabled(true)
            }
            sameRoom = false
            if (!familyTeamId.isNullOrEmpty()) {
            }
            AppConfig.reportMicChannelLeft(channelName)
        }
    }


    override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long) {
        // With no pending team value, the view model checks the family channel using the joined
        // channelId; otherwise it joins the team by record. pendingChannel is not cleared here.
        val teamChannel = pendingChannel
        if (teamChannel.isNullOrEmpty()) {
            viewModel.checkNeedSetChannel(familyId, channelId)
        } else {
            viewModel.joinTeamByRecord(teamChannel)
        }
    }

    override fun getPageParams(): Map<String, String> {
        // Sent with page statistics; enterChannel comes from the intent.
        return mapOf("enter_channel" to enterChannel)
    }

    override val pageId: String get() {
        return "pro_b_family"
    }

    override val isStatEnabled: Boolean get() {
        return true
    }

    override fun onPause() {
        super.onPause()
        flushPending()
    }

    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(e: Identified<*>?) {
        // Acts only on event id 130 while VideoEncoder.state is 1, the value set for the family
        // room channel. It posts family_id to the family API; success closes the page and posts an
        // app-wide refresh event, and failure shows the server message.
        if (e != null && e.getId() == 130 && 1 == VideoEncoder.state) {
            val request = RetrofitFactory.create(ApiConstants.getFamilyApiUrl())
            request.addParam("family_id", familyId)
            RequestHelper.post(request).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onFailure(result: BaseBean) {
                    ToastUtils.showShort(result.msg)
                }

                override fun onSuccess(result: BaseBean) {
                    if (!isDestroyed && !isFinishing) {
                        exitActivity()
                        PorosApplication.INSTANCE
                            .getViewModel(AppEventViewModel::class.java)
                            .getRefreshEvent().postValue(Any())
                    }

                }
            })
        }

    }

    private fun observeViewModel() {
        // Each observer is bound to this activity's lifecycle.
        viewModel.familyInfo.observe(this) { bindFamilyInfo(it) }
        viewModel.memberList.observe(this) { updateMembers(it.member_info_list) }
        viewModel.roomInfoError.observe(this) {
            exitActivity()
        }
        viewModel.leaveResult.observe(this) {
            exitActivity()
        }
        viewModel.chatMessages.observe(this) {
            val messages = it.first
            // An empty page only updates hasMore from the pair's second value.
            if (messages.isNullOrEmpty()) {
                hasMore = it.second
                return@observe
            }
            // The first page is appended, which scrolls to the newest message; later pages are
            // prepended above it.
            if (messageAdapter.messageList.isEmpty()) {
                appendMessages(messages)
            } else {
                messageAdapter.prependData(messages)
            }
        }
        viewModel.joinGroup.observe(this) {
            // Adopts the joined team with the label bindFamilyInfo gives to non-leaders, shows the
            // float ball through joinVoice, and shows the tips until they are closed once.
            mBinding.tvExitGroup.text = "退出队伍"
            mBinding.tvExitGroup.visibility = View.VISIBLE
            familyTeamId = it.family_team_id
            val leaderAvatar = it.leader?.avatar_url ?: ""
            joinVoice(leaderAvatar)
            if (!SpUtils.getBoolean2("leader_file_user_account_data", "key_family_team_tips", false)) {
                mBinding.groupTips.visibility = View.VISIBLE
            }
        }
        viewModel.teamJoinResult.observe(this) {
            // Acts only after the exit-team confirm, where autoRejoin is true; it clears team
            // state and returns to the family channel.
            if (autoRejoin) {
                clearTeamState()
                setChannel(imRoomId)
            }
        }
        viewModel.micOnResult.observe(this) {
            if (it.code == BaseBean.SUCCESS) {
                AppConfig.applyMicEnabled(true)
                mBinding.ivMic.setImageResource(R.mipmap.icon_button_mic)
                EventTracker.trackMicClick("on", "success")
            } else {
                EventTracker.trackMicClick("on", "fail")
            }
        }
        viewModel.micOffResult.observe(this) {
            if (it.code == BaseBean.SUCCESS) {
                AppConfig.applyMicEnabled(false)
                mBinding.ivMic.setImageResource(R.mipmap.icon_button_mic_off)
                EventTracker.trackMicClick("off", "success")
            } else {
                EventTracker.trackMicClick("off", "fail")
            }
        }

        viewModel.inviteTeamResult.observe(this) {
            // Switches to the invite's channel only when the user is not yet in a team, then
            // adopts the team and works out the leader from the result.
            if (familyTeamId.isNullOrEmpty()) {
                setChannel(it.channel_id)
            }
            familyTeamId = it.family_team_id
            isLeader = it.leader.user_id == UserManager.getInstance().getUserId()
            mBinding.tvExitGroup.text = if (isLeader) "解散队伍" else "退出队伍"
            mBinding.tvExitGroup.visibility = View.VISIBLE
            if (!SpUtils.getBoolean2("leader_file_user_account_data", "key_family_team_tips", false)) {
                mBinding.groupTips.visibility = View.VISIBLE
            }
        }
    }
}
