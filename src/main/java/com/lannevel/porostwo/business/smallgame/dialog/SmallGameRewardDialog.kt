/*
 * Shows a small-game score result with the points earned and, when the reward has a box name, a
 * gift box that can be opened. The secondary constructor stores the reward and fills the views.
 * onViewCreated binds the layout and starts a six-second countdown. Either the countdown or a tap
 * on the action button ends in openBoxOrDismiss or dismiss. A non-empty box name hands off to
 * SmallGameRewardOfBoxDialog. An empty one makes onDismiss ask the host SmallGameActivity for the
 * one-more-game dialog.
 */
package com.lannevel.porostwo.business.smallgame.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.databinding.DialogSmallGameRewardBinding
import com.lannevel.poros.pro.entity.SmallGameReward
import com.lannevel.poros.protwo.base.BaseDialog
import com.lannevel.poros.protwo.business.smallgame.SmallGameActivity

class SmallGameRewardDialog(context: Context) : BaseDialog(context) {
    private lateinit var binding: DialogSmallGameRewardBinding
    private var reward: SmallGameReward? = null
    /**
     * Held so every exit path can stop it. Null means no countdown is running, which onFinish
     * checks.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Setting the field to null after cancelling lets onFinish tell that onTick or a button tap
     * has already acted.
     */
    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // Counts down six seconds, then opens the box or closes the dialog
    private fun startCountdown() {
        // Cancels any earlier timer first, so two countdowns cannot both fire the automatic
        // action.
        cancelCountdown()
        countDownTimer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 5999 ms shows 5 and 999 ms gives 0. The auto
                // action runs here at 0, or in onFinish when no tick reaches 0.
                val seconds = millisUntilFinished / 1000
                if (seconds > 0) {
                    if (!TextUtils.isEmpty(reward?.box_name)) {
                        binding.tvDesc.text = "【${seconds}】秒后自动开启"
                    } else {
                        binding.tvDesc.text = "【${seconds}】秒后自动关闭"
                    }
                } else {
                    cancelCountdown()
                    openBoxOrDismiss()
                }
            }

            override fun onFinish() {
                // Stops the action from running a second time when onTick already reached 0 and
                // cleared the timer.
                if (countDownTimer != null) {
                    cancelCountdown()
                    openBoxOrDismiss()
                }
            }
        }.start()
    }

    private fun openBoxOrDismiss() {
        // The local copy lets the null check smart-cast the mutable property.
        val reward = reward
        if (!TextUtils.isEmpty(reward?.box_name)) {
            if(reward!=null)
            {
                val dialog = SmallGameRewardOfBoxDialog(context)
                dialog.setup(reward.box_id, reward.total_grade)
                dialog.showPopupWindow()
            }
        }
        // Always dismisses itself, even after showing the box dialog, which then takes over.
        dismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogSmallGameRewardBinding.bind(contentView)
        binding.tvValueGift.visibility = View.GONE
        startCountdown()
        if (context is SmallGameActivity) {
            StatisticsReporter.logEventWithParams(
                "pro_b_score_cue_popup_exposure",
                (context as SmallGameActivity).getAnalyticsParams()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so no tick writes to the views or opens a dialog after destruction.
        cancelCountdown()
    }

    override fun onDismiss() {
        super.onDismiss()
        val reward = reward
        // When there is a box, the one-more-game offer comes from SmallGameRewardOfBoxDialog's
        // onDismiss instead.
        if (TextUtils.isEmpty(reward?.box_name) && context is SmallGameActivity) {
            (context as SmallGameActivity).showOneMoreGameDialog()
        }
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_small_game_reward)
    }

    @SuppressLint("SetTextI18n")
    constructor(context: Context, reward: SmallGameReward?) : this(context) {
        this.reward = reward
        // A null reward leaves the layout's default texts in place and sets no listener on
        // tvAction.
        if (null != reward) {
            // Any Throwable is swallowed, including one from a binding that is not yet bound, and
            // the views stay partly filled.
            try {
                binding.tvScore.text = reward.total_grade.toString() + "分"
                if (!TextUtils.isEmpty(reward.box_name)) {
                    binding.ivIconGiftBox.visibility = View.VISIBLE
                    binding.tvNameBox.visibility = View.VISIBLE
                    Glide.with(this.context).load(reward.image)
                        .into(binding.ivIconGiftBox)
                    binding.tvNameBox.text = reward.box_name
                    binding.tvAction.text = "开启宝箱"
                    // Cancels the countdown first so the automatic action cannot run again after
                    // the tap.
                    binding.tvAction.setOnClickListener {
                        cancelCountdown()
                        openBoxOrDismiss()
                    }
                } else {
                    binding.ivIconGiftBox.visibility = View.GONE
                    binding.tvNameBox.visibility = View.GONE
                    binding.tvAction.text = "开心收下"
                    binding.tvAction.setOnClickListener {
                        cancelCountdown()
                        dismiss()
                    }
                }
                Glide.with(this.context).load(R.mipmap.ic_gift)
                    .into(binding.ivIconGift)
                // For example, a prize_point of 20 shows "积分+20".
                binding.tvNameGift.text = "积分+${reward.prize_point}"
            } catch (_: Throwable) {
            }

        }
    }

    /**
     * Runs before the secondary constructor body, so the content view is set before that body
     * fills the views.
     */
    init {
        setContentView(onCreateContentView())
    }
}
