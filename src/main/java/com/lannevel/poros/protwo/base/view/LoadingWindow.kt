/*
 * Builds a centered loading popup with a transparent background; the init block inflates it, then
 * onViewCreated shows or hides the tip.
 */
package com.lannevel.poros.protwo.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.DialogLoadingViewBinding
import com.lannevel.poros.protwo.base.BaseDialog

class LoadingWindow protected constructor(context: Context) : BaseDialog(context) {
    private var tipResId = 0
    private var cancelable = false

    private lateinit var mBinding: DialogLoadingViewBinding;
    override fun onViewCreated(contentView: View) {
        mBinding = DialogLoadingViewBinding.bind(contentView)
        // A tipResId of 0 means no tip, so the text is cleared and the view is GONE.
        mBinding.tip.text = if (tipResId == 0) "" else getContext().getString(tipResId)
        mBinding.tip.visibility = if (tipResId == 0) View.GONE else View.VISIBLE
    }

    fun onCreateContentView(): View {
        setOutSideDismiss(cancelable)
        setBackPressEnable(cancelable)
        setBackground(ColorDrawable(Color.TRANSPARENT))
        setPopupGravity(Gravity.CENTER)
        return createPopupById(R.layout.dialog_loading_view)
    }

    init {
        // Runs after the fields above are initialized, so outside-tap and back-press dismissal use
        // cancelable as false.
        setContentView(onCreateContentView())
    }
}
