/*
 * A centered dialog that shows an image, a description and a reward text, and closes from its
 * close icon. The constructor inflates the layout, onViewCreated binds it, and showContent fills
 * in the views after that.
 */
package com.lannevel.poros.pro.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.DialogWelcomeEnterRecruitBinding
import com.lannevel.poros.protwo.base.BaseDialog

class WelcomeEnterRecruitDialog(context: Context):BaseDialog(context) {

    lateinit var mBinding: DialogWelcomeEnterRecruitBinding

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_welcome_enter_recruit)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        setPopupGravity(Gravity.CENTER)

        mBinding = DialogWelcomeEnterRecruitBinding.bind(contentView)

        mBinding.ivClose.setOnClickListener{ onCloseClick(it)}
    }
    fun showContent(imgRes:Int,content:String){
        mBinding.ivMiddle.setImageResource(imgRes)
        // content must contain a newline, and the description is the text before the first one:
        // "A\nB" gives "A". With no newline, indexOf returns -1 and substring throws.
        mBinding.tvDescription.text = content.substring(0,content.indexOf("\n"))
        // The reward starts at that newline, so it keeps the leading "\n": "A\nB" gives "\nB".
        mBinding.tvReward.text = content.substring(content.indexOf("\n"),content.length)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    init {
        setContentView(onCreateContentView())
    }
}
