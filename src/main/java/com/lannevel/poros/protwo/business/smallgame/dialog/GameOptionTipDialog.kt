/*
 * Shows a centered tip popup built from its own layout and bound through view binding once the
 * base dialog reports its view created. The sure button dismisses it, and every resume queues
 * another dismiss three seconds later on the content view, so the tip also closes by itself.
 */
package com.lannevel.poros.protwo.business.smallgame.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.DialogGameOptionTipBinding
import com.lannevel.poros.protwo.base.BaseDialog

/**
 * Description: 小游戏玩法弹窗
 */
class GameOptionTipDialog(context: Context) : BaseDialog(context) {
    /**
     * Assigned only in onViewCreated; reading it before that callback throws.
     */
    lateinit var mBinding: DialogGameOptionTipBinding

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_game_option_tip)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setPopupGravity(Gravity.CENTER)
        mBinding = DialogGameOptionTipBinding.bind(contentView)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        mBinding.tvSure.setOnClickListener { onSureClicked(it) }
    }

    private fun onSureClicked(view: View?) {
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        contentView?.postDelayed({
            dismissDelayed()
        }, 3000)
    }

    private fun dismissDelayed() {
        dismiss()
    }

    init {
        setContentView(onCreateContentView())
    }
}
