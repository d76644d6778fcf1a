/*
 * Shows an incoming small-game invite and sends the user's answer. showInvite fills in the avatar
 * and nickname, wires the accept and refuse buttons and starts a 30-second countdown. Either
 * button, or the countdown running out, calls SmallGameInviteViewModel.sendInviteResponse. The
 * reply comes back through teamLiveData to onTeamResult, which opens the game only if the user
 * accepted and the reply reports success, then stops the timer and closes the dialog. The accepted
 * flag is the shared state that links a click to how the reply is handled.
 */
package com.lannevel.poros.pro.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.databinding.DialogSmallGameInviteBinding
import com.lannevel.poros.pro.dialog.viewmodel.SmallGameInviteViewModel
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.SmallGameTeam
import com.lannevel.poros.pro.service.teamplay.RtcInitializer
import com.lannevel.poros.protwo.base.BaseDialog
import com.lannevel.poros.protwo.business.router.Router
import com.lannevel.poros.protwo.utils.rtc.AppConfig
import com.netease.nim.uikit.business.session.custom.GameInviteAttachment
import java.util.HashMap

class SmallGameInviteDialog(context: Context) : BaseDialog(context) {
    /**
     * Crops the avatar to a circle and falls back to the default head picture when loading fails.
     */
    private var avatarOptions: RequestOptions? =
        RequestOptions().apply(RequestOptions.bitmapTransform(CircleCrop())).error(R.drawable.default_head_picture)

    /**
     * Set in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogSmallGameInviteBinding
    /**
     * Created on the first showInvite call and reused by later calls.
     */
    var countDownTimer: InviteCountDownTimer? = null
        private set

    var targetUserId: String? = null
        private set
    var inviteId: String? = null
        private set

    fun onCreateContentView(): View = createPopupById(R.layout.dialog_small_game_invite)

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        setPopupGravity(Gravity.CENTER)

        mBinding = DialogSmallGameInviteBinding.bind(contentView)
    }

    /**
     * Set only by showInvite, so refuseInvite and both click handlers depend on showInvite having
     * run first.
     */
    lateinit var viewModel: SmallGameInviteViewModel
    fun showInvite(attachment: GameInviteAttachment?) {
        targetUserId = attachment?.targetUserId
        inviteId = attachment?.inviteId

        viewModel = getViewModel(SmallGameInviteViewModel::class.java)
        viewModel.teamLiveData.observe(this, Observer { onTeamResult(it) })

        Glide.with(getContext())
            .load(attachment?.avatarUrl)
            .apply(avatarOptions!!)
            .into(mBinding.icGameAvatar)
        mBinding.inviterGameName.setText(attachment?.nickName)

        mBinding.acceptGame?.setOnClickListener { onAcceptClick(it) }
        mBinding.refuseGame?.setOnClickListener { onRefuseClick(it) }

        if (countDownTimer == null) {
            // Runs for 30,000 ms in total, with a tick every 1,000 ms.
            countDownTimer = InviteCountDownTimer(this, (1000 * 30).toLong(), 1000)
        }
        countDownTimer?.start()
    }

    private fun onTeamResult(team: SmallGameTeam?) {
        // Opens the game only when the reply code matches BaseBean.SUCCESS and the user had
        // pressed accept; replies to a refusal skip both branches and go straight to dismissal.
        if (team != null && team.code != null && team.code!! === BaseBean.SUCCESS && accepted) {
            team.target_user_id = targetUserId
            team.role = SmallGameTeam.ROLE_RECEIVER //客串的当前的角色一直是1
            Router.openSmallGame(team)
        }
        // For a failed accept, shows the reply's message, which is null when team itself is null.
        if (accepted && (team?.code == null || team?.code !== BaseBean.SUCCESS)) {
            ToastUtils.showLong(team?.msg)
        }
        // Runs for every reply, so a cancelled countdown cannot reach onFinish and send a second
        // answer after the dialog closes.
        countDownTimer?.cancel()
        dismiss()
    }


    /**
     * Sends a refusal; the countdown calls this when it finishes.
     */
    fun refuseInvite() {
        viewModel.sendInviteResponse(targetUserId, inviteId, false)
    }

    /**
     * True only after an accept click that passed the RTC check; a refuse click or a timeout sets
     * it back to false.
     */
    private var accepted = false

    private fun onAcceptClick(view: View) {
        // Accepting is blocked while RTC is initialized or a channel is joined: a toast is shown
        // and no response is sent, so the countdown keeps running.
        if (RtcInitializer.isInitialized || AppConfig.joined) {
            ToastUtils.showShort("正在连麦中，无法游戏")
        } else {
            accepted = true

            trackButtonClick("accept", targetUserId)
            viewModel.sendInviteResponse(targetUserId, inviteId, true)
        }
    }

    private fun onRefuseClick(view: View) {
        accepted = false

        trackButtonClick("refuse", targetUserId)
        viewModel.sendInviteResponse(targetUserId, inviteId, false)
    }

    class InviteCountDownTimer(
        private var dialog: SmallGameInviteDialog?,
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Rounds the remaining time up to whole seconds: 29,400 ms left gives 29 + 1 = 30.
            dialog?.mBinding?.downTime?.text = (millisUntilFinished / 1000 + 1).toString()
        }

        override fun onFinish() {
            // A timeout counts as a refusal, and the flag is cleared before the refusal is sent.
            dialog?.accepted = false
            dialog?.refuseInvite()
            dialog?.dismiss()
        }
    }

    /**
     * Logs which button was pressed, with the inviter id stored under both c_user_id and
     * active_inviter_id.
     */
    fun trackButtonClick(buttonClick: String, targetUserId: String?) {
        val paramsMap: MutableMap<String, String?> = HashMap()
        paramsMap["button_click"] = buttonClick
        paramsMap["c_user_id"] = targetUserId
        paramsMap["active_inviter_id"] = targetUserId
        StatisticsReporter.logEventWithParams("pro_b_invited_game_button_click", paramsMap)
    }

    init {
        setContentView(onCreateContentView())
    }
}
