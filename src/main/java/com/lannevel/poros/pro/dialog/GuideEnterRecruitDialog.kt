/*
 * A centred popup that shows the message text from a RoomOnMicV3. Its one button opens
 * CpLiveActivity with the popup's context and then closes the popup. The caller sets the data
 * before or after showing, but only once the view is bound.
 */
package com.lannevel.poros.pro.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.mine.CpLiveActivity
import com.lannevel.poros.pro.databinding.DialogGuideEnterRecruitBinding
import com.lannevel.poros.pro.entity.RoomOnMicV3
import com.lannevel.poros.protwo.base.BaseDialog

class GuideEnterRecruitDialog(context: Context) : BaseDialog(context) {

    lateinit var mBinding: DialogGuideEnterRecruitBinding

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_guide_enter_recruit)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setPopupGravity(Gravity.CENTER)
        mBinding = DialogGuideEnterRecruitBinding.bind(contentView)
        mBinding.tvGoRecruit.setOnClickListener {
            context.startActivity(Intent(context, CpLiveActivity::class.java))
            // The popup closes after the activity has been started, not before.
            dismiss()
        }
    }

    /**
     * Writes into the binding, so it must come after onViewCreated, or the lateinit access throws;
     * a null msg shows empty text.
     */
    fun setData(onMic: RoomOnMicV3, from: String) {
        mBinding.tvDescription.text = onMic.msg
    }

    init {
        setContentView(onCreateContentView())
    }
}
