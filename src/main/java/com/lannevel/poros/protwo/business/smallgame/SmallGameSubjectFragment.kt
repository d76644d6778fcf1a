package com.lannevel.poros.protwo.business.smallgame

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.poros.pro.databinding.FragmentSmallGameSubjectBinding
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.protwo.base.BaseFragment
import com.lannevel.poros.protwo.business.smallgame.dialog.GameOptionTipDialog
import com.lannevel.poros.protwo.business.smallgame.dialog.SmallGameResultDialog
import com.lannevel.poros.protwo.business.smallgame.question.QuestionOptionView
import com.netease.nim.uikit.business.chatroom.bean.QuestionSelectBean
import com.netease.nim.uikit.business.chatroom.custom.SmallGameSubjectAttachment
import com.netease.nim.uikit.business.chatroom.custom.SubjectOptionChangeAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class SmallGameSubjectFragment: BaseFragment<FragmentSmallGameSubjectBinding>() {

    // 题目选项数据集
    private val questions = mutableListOf<QuestionSelectBean>()
    // 倒计时
    private var timer: CountDownTimer? = null
    // 当前题目选中position
    private var selectedPosition = -1
    // 当前题目答案position
    private var answerPosition = -1
    // 是否是答题人
    private var isCurrentPerson = false
    // 答题结果
    private var resultDialog: SmallGameResultDialog? = null
    // 当前题目属性
    private lateinit var mSmallGameSubjectAttachment: SmallGameSubjectAttachment
    // 是否可选择
    private var activeable = true
    // 提示框展示
    private var tipDialog: GameOptionTipDialog? = null
    // 倒计时是否已结束
    private var timeout = false

    private var adapter: QuestionAdapter? = null
    // 选择的id
    private var selectedOptionId = -1

    override fun getPageKey(): String = "pro_p_small_game_answer"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    /**
     * 刷新题目
     */
    fun updateSubject(smallGameSubjectAttachment: SmallGameSubjectAttachment) {
        mSmallGameSubjectAttachment = smallGameSubjectAttachment
        if (timeout) {
            activeable = false
            showResultDialog(
                selectedOptionId == smallGameSubjectAttachment.answer,
                smallGameSubjectAttachment.rewardGrade
            )
            // 计算答案界面position
            var i = 0
            if (questions.size > 0) {
                do {
                    val index = i++
                    if (smallGameSubjectAttachment.answer == questions[index]?.index) {
                        answerPosition = index
                    }
                } while (i < questions.size)
            }
            adapter?.updateAnswer(answerPosition, timeout)
        } else {
            bindAttachment(smallGameSubjectAttachment)
        }
    }

    private fun setupRecyclerView() {
        getBinding().rlSubject.layoutManager = LinearLayoutManager(activity)
        adapter = QuestionAdapter()
        getBinding().rlSubject.adapter = adapter
    }

    private fun bindAttachment(attachment: SmallGameSubjectAttachment?) {
        val subjectOption = attachment?.subjectOption
        if (attachment == null || subjectOption.isNullOrEmpty()) {
            return
        }
        adapter?.setItems(attachment.subjectOption)
        questions.clear()
        attachment.subjectOption?.let { questions.addAll(it) }
        getBinding().tvSubjectScore.text = attachment.totalGrade
        getBinding().tvSubjectRewardTip.text = attachment.femaleRewardWord
        getBinding().tvSubjectPosition.text = "${attachment.qsIndex}/${attachment.totalQuestion}"
        getBinding().tvSubjectContent.text = attachment.title
        val recordId = attachment.recordId
        if (recordId != null) {
            startCountdown(attachment.id, recordId, attachment.qsWaitTime)
        }
        isCurrentPerson = UserManager.getInstance().userId == attachment.currentPerson
        activeable = true
    }

    private fun startCountdown(subjectId: Int, recordId: String, waitSeconds: Long) {
        if (timer == null) {
            timer = object : CountDownTimer((waitSeconds * 1000 + 500), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000
                    getBinding().rpvProgressTimer.progress = seconds.toInt()
                    getBinding().tvProgress.text = seconds.toString()
                }

                override fun onFinish() {
                    (activity as SmallGameActivity).reportAnswer(subjectId, recordId, selectedOptionId)
                    timeout = true
                    cancelTimer()
                    activeable = false
                }
            }
            timer?.start()
        }
    }

    private fun cancelTimer() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    private fun showResultDialog(success: Boolean, rewardGrade: Int) {
        if (resultDialog == null) {
            resultDialog = activity?.let { SmallGameResultDialog(it) }
        }
        resultDialog?.showResult(success, rewardGrade)
        resultDialog?.setOnSmallGameListener(object : SmallGameResultDialog.SmallGameResultListener {
            override fun dismiss() {
                if (isDetached
                    || (activity as SmallGameActivity).isDestroyed
                    || (activity as SmallGameActivity).isFinishing
                ) {
                    return
                }
                timeout = false
                bindAttachment(mSmallGameSubjectAttachment)
                selectedPosition = -1
                adapter?.updateAnswer(selectedPosition, timeout)
                adapter?.updateSelected(selectedPosition)
                selectedOptionId = -1
                answerPosition = -1
                if (mSmallGameSubjectAttachment.subjectOption.isNullOrEmpty()) {
                    (activity as SmallGameActivity).showRewardDialog()
                }
            }
        })
        resultDialog?.showPopupWindow()
    }

    private fun showTipDialog() {
        if (tipDialog == null) {
            tipDialog = activity?.let { GameOptionTipDialog(it) }
        }
        tipDialog?.showPopupWindow()
    }

    private fun sendOptionChange(optionPosition: Int, optionSelectPosition: Int) {
        val message = SubjectOptionChangeAttachment("SUBJECT_OPTION_CHANGE")
        message.optionPosition = optionPosition
        message.optionSelectPosition = optionSelectPosition
        val msg: IMMessage = MessageBuilder.createCustomMessage(
            (activity as SmallGameActivity).targetUserId,
            SessionTypeEnum.P2P,
            "",
            message
        )
        msg.env = "poros_prod"
        NIMClient.getService(MsgService::class.java).sendMessage(msg, false)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(result: Void?) {
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable) {
                }
            })
    }


    fun restoreSelection(selectedId: Int, selectedOption: Int) {
        this.selectedPosition = selectedId
        this.selectedOptionId = selectedOption
        adapter?.updateSelected(selectedPosition)
    }

    inner class QuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = mutableListOf<QuestionSelectBean>()
        private var selected = -1

        fun setItems(list: List<QuestionSelectBean>?) {
            list?.let {
                items.clear()
                items.addAll(it)
                notifyDataSetChanged()
            }

        }

        fun updateSelected(position: Int) {
            selected = position
            notifyDataSetChanged()
        }

        fun setSelected(newSelected: Int) {
            selected = newSelected
        }

        fun updateAnswer(position: Int, timeout: Boolean) {
            answerPosition = position
            this@SmallGameSubjectFragment.timeout = timeout
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = QuestionOptionView(parent.context)
            return QuestionViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBean = items[position]
            (holder.itemView as QuestionOptionView).bindQuestion(
                itemBean,
                position,
                selected,
                answerPosition,
                timeout,
                isCurrentPerson,
                (activity as SmallGameActivity).getOtherAvatarUrl()!!
            )
            holder.itemView.setOnClickListener {
                if (!activeable) return@setOnClickListener
                if (!isCurrentPerson) {
                    showTipDialog()
                } else {
                    setSelected(position)
                    selectedPosition = position
                    selectedOptionId = itemBean.index
                    notifyDataSetChanged()
                    sendOptionChange(selectedPosition, selectedOptionId)
                }
            }
        }

        override fun getItemCount(): Int = items.size
    }

    class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
