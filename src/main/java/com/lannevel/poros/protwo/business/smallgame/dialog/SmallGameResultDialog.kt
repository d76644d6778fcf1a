/*
 * Shows a centered answer-result popup that closes itself three seconds after each resume. Callers
 * fill it through showResult, which reads the binding set in onViewCreated, and may register a
 * listener that is told just before that timed close.
 */
package com.lannevel.poros.protwo.business.smallgame.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.DialogSmallGameResultBinding
import com.lannevel.poros.protwo.base.BaseDialog

/**
 * Description: 小游戏答题结果弹窗
 */
class SmallGameResultDialog(context: Context) : BaseDialog(context) {

    lateinit var mBinding: DialogSmallGameResultBinding

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_small_game_result)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setPopupGravity(Gravity.CENTER)
        mBinding = DialogSmallGameResultBinding.bind(contentView)

    }

    /**
     * 展示答题结果
     */
    fun showResult(isRight: Boolean, score: Int) {
        // Must run after onViewCreated has bound mBinding; isRight picks both the success or fail
        // background and the matching title.
        mBinding.ivSmallGameResultBg.setBackgroundResource(if (isRight) R.drawable.ic_small_game_result_success else R.drawable.ic_small_game_result_fail)
        mBinding.tvSmallGameResultTitle.text = if (isRight) "回答正确" else "回答错误"
        // A score of 5 is shown as "+5分".
        mBinding.tvSmallGameResultScore.text = "+${score}分"
    }

    override fun onResume() {
        super.onResume()
        contentView?.postDelayed({
            dismissDelayed()
        }, 3000)
    }

    private var listener: SmallGameResultListener? = null

    interface SmallGameResultListener {
        fun dismiss()
    }

    fun setOnSmallGameListener(listener: SmallGameResultListener?) {
        this.listener = listener
    }

    /**
     * The listener is called only on this timed path, before the dialog dismisses itself; closing
     * it any other way does not notify it.
     */
    private fun dismissDelayed() {
        listener?.dismiss()
        dismiss()
    }

    init {
        setContentView(onCreateContentView())
    }
}
