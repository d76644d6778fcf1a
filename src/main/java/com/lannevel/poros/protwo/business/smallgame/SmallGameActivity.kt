/*
 * Runs the two-player team quiz screen: it checks call permissions, shows the routed
 * SmallGameTeam, joins a NERtc voice channel and listens for NIM message attachments that drive
 * the partner's status and the questions. Two integer states, currentState for this user and
 * peerState for the partner, work with canInvite and peerRefused to decide what the ready button
 * does and what each countdown tick shows. InviteViewModel makes the server calls, and its
 * LiveData results feed back into these flags and views. Exits go through sendInvite, and the page
 * finishes once inviteResult reports success; a peer-exit message finishes it directly.
 */
package com.lannevel.poros.protwo.business.smallgame

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.game.invite.InviteViewModel
import app.ui.click.CircleBorderTransformation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.WebViewActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher
import com.lannevel.poros.pro.databinding.ActivitySmallGameBinding
import com.lannevel.poros.pro.dialog.InviteGameTipDialog
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.SmallGameReward
import com.lannevel.poros.pro.entity.SmallGameTeam
import com.lannevel.poros.pro.service.teamplay.RtcInitializer
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.protwo.base.BaseActivity
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import com.lannevel.poros.protwo.base.glide.applyAvatarPlaceholder
import com.lannevel.porostwo.business.smallgame.dialog.SmallGameRewardDialog
import com.netease.lava.nertc.sdk.NERtc
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nim.uikit.business.chatroom.custom.SmallGameCreateTeamAttachment
import com.netease.nim.uikit.business.chatroom.custom.SmallGameSubjectAttachment
import com.netease.nim.uikit.business.chatroom.custom.SubjectOptionChangeAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * 小游戏组队答题页面：组队、语音、准备与答题流程。
 */
@Route(path = "/poros_pro/small_game")
class SmallGameActivity : BaseActivity<ActivitySmallGameBinding>() {

    // ===== 状态常量 =====
    private val stateIdle = 0
    /**
     * States are plain ints compared with ==; for the partner, stateIdle means not yet joined,
     * which gates both the wait countdown branch and the accept path of the ready button.
     */
    private val stateWaiting = 1
    private val stateReady = 2
    private val statePlaying = 3

    /**
     * This user starts in stateWaiting, so a ready tap accepts as soon as peerState leaves
     * stateIdle.
     */
    private var currentState = stateWaiting
    /**
     * Stays idle until message 420 arrives or, for a non-launcher, bindTeam sets it to waiting.
     */
    private var peerState = stateIdle

    /**
     * Becomes true only when the wait or refusal countdown reaches zero; a successful
     * inviteGameResult clears it again.
     */
    private var canInvite = false
    /**
     * While true, the countdown observer uses its refusal branch until the time_refuse countdown
     * reaches zero.
     */
    private var peerRefused = false
    /**
     * Set from every answer result and cleared on a successful accept, so a reward from an earlier
     * round cannot reopen the dialog.
     */
    private var reward: SmallGameReward? = null

    /**
     * Filled from the route extra "smallGameTeam"; server calls read invite_id and target_user_id
     * from it, falling back to invite id 0 when it is null.
     */
    @Autowired(name = "smallGameTeam")
    @JvmField
    var team: SmallGameTeam? = null

    /**
     * Marks an accept started from the replay dialog so the accept observer logs the replay event
     * instead of the prepare click; it is cleared after every accept result.
     */
    private var oneMoreGame = false
    /**
     * Set when the prepare countdown reaches zero so the exit toast in onCreate gives the timeout
     * reason; cleared after each inviteResult.
     */
    private var timeoutExit = false
    /**
     * paused and rewardPending together delay the reward dialog until the page is in the
     * foreground.
     */
    private var paused = false
    private var rewardPending = false

    private val viewModel by lazy { getViewModel(InviteViewModel::class.java) }
    /**
     * One fragment instance serves every question and round; bindTeam adds it once and
     * handleMessages pushes questions into it.
     */
    private val gameFragment by lazy { SmallGameSubjectFragment() }
    /**
     * Holds the RTC channel id as a decimal string once onJoinChannel succeeds; it stays empty
     * before that, and a re-invite passes it to joinChannel unchanged.
     */
    private var channelId = ""

    // ===== RTC 监听：入房结果回调 =====
    private val rtcListener = object : RtcCallbackDispatcher() {
        // A non-zero first argument is treated as a failed join and leaves the team; on zero the
        // second argument is stored as channelId and reported to the server.
        override fun onJoinChannel(i: Int, l: Long, l1: Long) {
            super.onJoinChannel(i, l, l1)
            if (i != 0) {
                ToastUtils.showShort("开启语音通话出错，请稍后重试")
                viewModel.sendInvite(team?.invite_id ?: 0, team?.target_user_id, false)
            } else {
                channelId = "$l"
                viewModel.joinChannel(team?.invite_id ?: 0, channelId)
            }
        }
    }

    // ===== NIM 消息：队内状态、题目与选项变化 =====
    val messageObserver: Observer<List<IMMessage>> = Observer<List<IMMessage>> { list ->
        handleMessages(list)
    }

    /**
     * Ignores batches once the activity is finishing, so no views are touched after teardown
     * starts. Team messages count only when their inviteId equals team.invite_id.
     */
    private fun handleMessages(list: List<IMMessage>) {
        if (isDestroyed || isFinishing) return
        for (msg in list) {
            val attachment = msg.attachment
            if (attachment is SmallGameCreateTeamAttachment) {
                val attachId = attachment.inviteId
                if (team?.invite_id != attachId) return
                when (attachment.msgType) {
                    // The partner has joined: it moves to waiting, which switches the ready button
                    // to accept and starts the time_prepare countdown.
                    420 -> {
                        peerState = stateWaiting
                        showOtherTalking()
                        showReady(true)
                    }
                    // The partner refused: the flag and the time_refuse countdown show how long
                    // until this user may invite again.
                    421 -> {
                        peerRefused = true
                        showOtherRefused()
                    }
                    422 -> {
                        peerState = stateReady
                        binding.ivReadyedOther.visibility = View.VISIBLE
                    }
                    423 -> {
                        ToastUtils.showShort("对方已退出")
                        finish()
                    }
                    // Leaves without the in-game flag; the page closes only when inviteResult
                    // returns success.
                    425 -> {
                        ToastUtils.showShort("组队异常")
                        viewModel.sendInvite(team?.invite_id ?: 0, team?.target_user_id, false)
                    }
                    else -> Unit
                }
            } else if (attachment is SmallGameSubjectAttachment) {
                // Any question moves both players to playing, so confirmExit shows the in-game
                // prompt and the ready button no longer accepts.
                binding.ivReadyedOther.visibility = View.INVISIBLE
                binding.ivReadyedSelf.visibility = View.INVISIBLE
                currentState = statePlaying
                peerState = statePlaying
                // Only the first question switches from the waiting layout to the fragment and
                // logs the entry event; later questions just update it.
                if (attachment.qsIndex == 1) {
                    showGameFragment()
                    StatisticsReporter.logEventWithParams("pro_b_enter_game_success", getAnalyticsParams())
                }
                gameFragment.updateSubject(attachment)
            } else if (attachment is SubjectOptionChangeAttachment) {
                // Applies the selection carried by the message to the fragment.
                gameFragment.restoreSelection(attachment.optionPosition, attachment.optionSelectPosition)
            }
        }
    }

    /**
     * Entry point once permissions are settled; it runs at most once per onCreate, through
     * checkPermissions.
     */
    private fun startGame() {
        initTeam(team)
    }

    /**
     * Passing true also starts the time_prepare countdown; resetToWaiting passes false so
     * returning to the waiting view does not restart it by itself.
     */
    private fun showReady(start: Boolean) {
        binding.tvStartDesc.visibility = View.VISIBLE
        binding.tvRedayDesc.visibility = View.VISIBLE
        binding.tvReday.setBackgroundResource(R.drawable.bg_small_game_ready)
        binding.tvReday.text = "准备"
        if (start) startPrepareCountdown()
    }

    private fun showGameFragment() {
        binding.groupWaitAndReady.visibility = View.INVISIBLE
        binding.fragmentContainer.visibility = View.VISIBLE
    }

    private fun showOtherTalking() {
        binding.rlOther.setBackgroundResource(R.drawable.bg_small_game_talk_ing_other)
        binding.tvStateOther.text = "语音中"
    }

    /**
     * Starts the time_refuse countdown, whose ticks go to the refusal branch because peerRefused
     * is now true.
     */
    private fun showOtherRefused() {
        binding.tvStateOther.text = "对方已拒绝"
        team?.let { viewModel.startCountdown(it.time_refuse) }
    }

    private fun showSelfReady() {
        binding.tvRedayDesc.visibility = View.INVISIBLE
        binding.ivReadyedSelf.visibility = View.VISIBLE
        binding.tvReday.text = "已准备"
        binding.tvReday.setBackgroundResource(R.drawable.bg_small_game_readyed)
    }

    /**
     * A null team leaves the page blank. The launcher waits for the partner with a time_wait
     * countdown, while the other side treats the partner as already present and starts the prepare
     * countdown.
     */
    private fun bindTeam(team: SmallGameTeam?) {
        if (team == null) return

        binding.rlSlef.setBackgroundResource(R.drawable.bg_small_game_talk_ing_self)
        binding.tvStateSelf.text = "语音中"

        if (team.role == SmallGameTeam.ROLE_LAUNCHER) {
            viewModel.startCountdown(team.time_wait)
        } else {
            showReady(true)
            peerState = stateWaiting
            binding.rlOther.setBackgroundResource(R.drawable.bg_small_game_talk_ing_other)
            binding.tvStateOther.text = "语音中"
        }

        GlideRequestManager.with(this).load(team.other_avatar_url)
            .applyAvatarPlaceholder().transform(CircleBorderTransformation(ConvertUtils.dp2px(2f), Color.WHITE))
            .into(binding.ivAvatarOther)
        binding.tvNickOther.text = StringUtils2.ellipsize(team.other_nick_name, 3)

        GlideRequestManager.with(this).load(team.self_avatar_url)
            .applyAvatarPlaceholder().transform(CircleBorderTransformation(ConvertUtils.dp2px(2f), Color.WHITE))
            .into(binding.ivAvatarSelf)
        binding.tvNickSelf.text = StringUtils2.ellipsize(team.self_nick_name, 3)

        binding.tvGameDesc.text = team.title
        Glide.with(this).load(team.url).into(binding.civIconGame)

        // Opens the web page with h5_url under the "TARGET_PATH" extra; taps do nothing when the
        // URL is null.
        binding.tvSeePool.setOnClickListener {
            val path = team.h5_url
            if (path != null) {
                val intent = Intent(this, WebViewActivity::class.java)
                val b = Bundle()
                b.putString("TARGET_PATH", path)
                intent.putExtras(b)
                startActivity(intent)
            }
        }

        // The fragment is added to a container that stays hidden until the first question arrives.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragment_container, gameFragment)
        fragmentTransaction.commit()
    }

    /**
     * 注册消息监听，拿到 token 后加入语音频道。
     */
    private fun joinVoiceChannel(team: SmallGameTeam?) {
        if (team == null) return
        // Registered before the token request so team messages sent while joining are handled;
        // onDestroy unregisters it with false.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(messageObserver, true)

        UserManager.fetchNertcToken { token ->
            val channelName = team.channel_name
            // A null channel_name skips the join without a toast or exit.
            if (channelName != null) {
                try {
                    // Passing rtcListener routes the join result to onJoinChannel; any exception
                    // is only printed, leaving the page open without voice.
                    RtcInitializer.initNertcWithRetry(rtcListener, false)

                    // The RTC user id is the IM account parsed with toLong; a non-numeric account
                    // throws and is caught below.
                    NERtcEx.getInstance().joinChannel(
                        token, channelName, UserManager.getInstance().userInfo.im_account.toLong()
                    )
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        }
    }

    /**
     * The confirm action sends true while playing and false otherwise; either way the page stays
     * open until inviteResult succeeds.
     */
    private fun confirmExit() = if (currentState == statePlaying) {
        DialogBuilder().run {
            setWithCancel(true)
            setTitle("正在游戏中，是否继续退出")
            setCancelText("取消")
            setConfirmText("确认")
            setListener(object : ConfirmListener {
                override fun onConfirm() {
                    viewModel.sendInvite(team?.invite_id ?: 0, team?.target_user_id, true)
                }

                override fun onCancel() {}
            })
            build()
        }.show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
    } else {
        DialogBuilder().run {
            setWithCancel(true)
            setTitle("确定退出吗")
            setCancelText("取消")
            setConfirmText("确认")
            setListener(object : ConfirmListener {
                override fun onConfirm() {
                    viewModel.sendInvite(team?.invite_id ?: 0, team?.target_user_id, false)
                }

                override fun onCancel() {}
            })
            build()
        }.show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
    }

    /**
     * 把答题区恢复为等待准备的状态。
     */
    private fun resetToWaiting() {
        // Clears both ready marks so the next round shows fresh status, and puts the button back
        // to its unready look.
        binding.fragmentContainer.visibility = View.INVISIBLE
        binding.groupWaitAndReady.visibility = View.VISIBLE
        binding.ivReadyedOther.visibility = View.INVISIBLE
        binding.ivReadyedSelf.visibility = View.INVISIBLE
        showReady(false)
    }

    private fun checkPermissions() {
        // NERtc.checkPermission yields the permissions still missing; an empty list starts at
        // once, otherwise the user is asked and a denial leaves the team.
        val permissions = NERtc.checkPermission(this)
        if (permissions.isEmpty()) {
            startGame()
        } else {
            RxPermissions(this).request(*permissions.toTypedArray()).subscribe { granted ->
                if (granted) {
                    startGame()
                } else {
                    ToastUtils.showShort("音视频通话所需权限未全部授权，部分功能可能无法正常运行！")
                    viewModel.sendInvite(team?.invite_id ?: 0, team?.target_user_id, false)
                }
            }
        }
    }

    /**
     * bindTeam must run first because it adds gameFragment before any question can arrive through
     * the message observer that joinVoiceChannel registers.
     */
    private fun initTeam(team: SmallGameTeam?) {
        bindTeam(team)
        joinVoiceChannel(team)
        observeViewModel()
    }

    private fun bindClicks() {
        binding.ivBack.setOnClickListener { confirmExit() }
        binding.tvReday.setOnClickListener {
            // Accepts only when this user is waiting and the partner has joined; otherwise it
            // re-invites if a countdown has enabled canInvite, and does nothing when neither
            // holds.
            if (currentState == stateWaiting && peerState != stateIdle) {
                viewModel.acceptInvite(team?.invite_id ?: 0, team?.target_user_id)
            } else if (canInvite) {
                viewModel.inviteToGame(team?.target_user_id)
                StatisticsReporter.logEventWithParams(
                    "pro_b_invite_teamate_join_button_click", getAnalyticsParams()
                )
            }
        }
    }

    private fun observeViewModel() {
        // A successful accept marks this user ready and stops the prepare countdown so it cannot
        // trigger the timeout exit.
        viewModel.acceptResult.observe(this) { commonBean ->
            if (commonBean.code == BaseBean.SUCCESS) {
                reward = null
                currentState = stateReady
                showSelfReady()
                viewModel.stopCountdown()
                if (oneMoreGame) {
                    StatisticsReporter.logEventWithParams("pro_b_one_more_game_success", getAnalyticsParams())
                } else {
                    val params = getAnalyticsParams()
                    params["result"] = "success"
                    StatisticsReporter.logEventWithParams("pro_b_prepare_game_button_click", params)
                }
            } else {
                ToastUtils.showShort(commonBean.msg)
                val params = getAnalyticsParams()
                params["result"] = "fail"
                StatisticsReporter.logEventWithParams("pro_b_prepare_game_button_click", params)
            }
            oneMoreGame = false
        }

        // Stores the reward before reading the flag, so a dialog deferred while paused can show
        // it.
        viewModel.answerResult.observe(this) { submitAnswerResult ->
            reward = submitAnswerResult.reward
            // The dialog is shown from here only when rewardPending was set while paused; the flag
            // is cleared on every answer result and set again if the page is still paused.
            val pending = rewardPending
            rewardPending = false
            if (pending && reward != null) {
                showRewardDialog()
            }
            if (submitAnswerResult.code != BaseBean.SUCCESS) {
                ToastUtils.showShort(submitAnswerResult.msg)
            }
        }

        // Three branches by state. With no partner and no refusal, ticks show the wait time and
        // zero enables inviting; with a partner present and this user waiting, ticks show the
        // prepare time and zero exits; after a refusal, zero re-enables inviting. For example, a
        // time_prepare of 10 counts down to 0, sets timeoutExit and calls sendInvite.
        viewModel.countdown.observe(this) { i ->
            if (currentState == stateWaiting && peerState == stateIdle && !peerRefused) {
                binding.tvReday.text = "等待好友加入【${i}s】"
                if (i != null && i == 0L) {
                    canInvite = true
                    binding.tvReday.text = "邀请队友加入"
                }
            } else if (currentState == stateWaiting && peerState != stateIdle) {
                binding.tvRedayDesc.text = "请在【$i】秒内完成准备，否则将退出游戏"
                if (i != null && i == 0L) {
                    timeoutExit = true
                    viewModel.sendInvite(team?.invite_id ?: 0, team?.target_user_id, false)
                }
            } else if (peerRefused) {
                binding.tvReday.text = "【$i】秒后可重新邀请"
                if (i != null && i == 0L) {
                    peerRefused = false
                    canInvite = true
                    binding.tvReday.text = "邀请队友加入"
                }
            }
        }

        // On success the new invite_id replaces the old one, the server gets it with the current
        // channelId, and the wait countdown restarts. Code 20476 shows InviteGameTipDialog; other
        // codes show the server message.
        viewModel.inviteGameResult.observe(this) { phJsonStringBean: SmallGameTeam ->
            when (phJsonStringBean.code) {
                BaseBean.SUCCESS -> {
                    team?.let {
                        it.invite_id = phJsonStringBean.invite_id
                        viewModel.joinChannel(team?.invite_id ?: 0, channelId)
                    }
                    canInvite = false
                    binding.tvStateOther.text = "暂未加入"
                    team?.let { viewModel.startCountdown(it.time_wait) }
                }
                20476 -> InviteGameTipDialog(this).show()
                else -> ToastUtils.showShort(phJsonStringBean.msg)
            }
        }
    }

    fun showOneMoreGameDialog() {
        // With both states at waiting, as showRewardDialog leaves them, this countdown uses the
        // prepare branch, so ignoring the dialog until zero exits the game.
        startPrepareCountdown()
        val builder = DialogBuilder().run {
            setWithCancel(true)
            setTitle("快和好友再来一局吧")
            setCancelText("暂不开始")
            setConfirmText("再来一局")
            setListener(object : ConfirmListener {
                override fun onConfirm() {
                    viewModel.acceptInvite(team?.invite_id ?: 0, team?.target_user_id)
                    oneMoreGame = true
                    val params = getAnalyticsParams()
                    params["button_click"] = "one_more"
                    StatisticsReporter.logEventWithParams("pro_b_one_more_game_button_click", params)
                }

                override fun onCancel() {
                    val params = getAnalyticsParams()
                    params["button_click"] = "don't_start_yet"
                    StatisticsReporter.logEventWithParams("pro_b_one_more_game_button_click", params)
                }
            })
            build()
        }
        builder.show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
    }

    /**
     * While paused it only sets rewardPending; answerResult or onResume shows the dialog later.
     * With no reward it changes nothing, else it shows the reward and resets both players to
     * waiting for a replay.
     */
    fun showRewardDialog() {
        if (paused) {
            rewardPending = true
            return
        }
        reward?.let {
            SmallGameRewardDialog(this, it).showPopupWindow()
            currentState = stateWaiting
            peerState = stateWaiting
            resetToWaiting()
        }
    }

    /**
     * Does nothing when team is null.
     */
    fun startPrepareCountdown() {
        team?.let { viewModel.startCountdown(it.time_prepare) }
    }

    /**
     * The server's reply arrives in answerResult, which stores the reward.
     */
    fun reportAnswer(podIndex: Int, recordId: String, position: Int) {
        viewModel.submitAnswer(podIndex, recordId, position)
    }

    /**
     * Builds a new map on each call so callers can add their own keys. active_inviter_id is this
     * user's id when the role is launcher and the partner's id otherwise, including a null role.
     */
    fun getAnalyticsParams(): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        val role = team?.role
        map["c_user_id"] = team?.target_user_id
        map["active_inviter_id"] = if (role != null && role == SmallGameTeam.ROLE_LAUNCHER) {
            // 本人是邀请方
            UserManager.getInstance().userId
        } else {
            // 对方是邀请方
            team?.target_user_id
        }
        return map
    }

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Observed here rather than in observeViewModel so that a permission denial, which exits
        // before startGame, still closes the page.
        viewModel.inviteResult.observe(this) { baseBean ->
            if (baseBean.code == BaseBean.SUCCESS) {
                if (timeoutExit) {
                    ToastUtils.showShort("超时未准备，已自动退出")
                }
                finish()
            } else {
                ToastUtils.showShort(baseBean.msg)
            }
            timeoutExit = false
        }
        bindClicks()
        checkPermissions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the channel and releases RTC, then unregisters the message observer and stops the
        // countdown so no tick or message reaches a destroyed page.
        RtcInitializer.initialized = false
        NERtcEx.getInstance().leaveChannel()
        RtcInitializer.releaseNertc()
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(messageObserver, false)
        viewModel.stopCountdown()
    }

    override fun onPause() {
        super.onPause()
        // Makes showRewardDialog defer instead of showing a dialog over a page in the background.
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Without a reward yet the flag stays set, so the answer result shows the dialog.
        if (rewardPending && reward != null) {
            rewardPending = false
            showRewardDialog()
        }
    }

    /**
     * Read-only views of team fields, null when team is null.
     */
    val otherAvatarUrl: String? get() = team?.other_avatar_url

    val targetUserId: String? get() = team?.target_user_id

    override val pageId: String = "pro_p_small_game"

    override val isStatusBarTransparent: Boolean = true
}
