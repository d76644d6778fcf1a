/*
 * A centred popup whose close, cancel and confirm taps each only dismiss it. setRoomInfo stores
 * the caller's source and room id on it, and showDialog then displays it.
 */
package com.lannevel.poros.pro.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.DialogChangeSignFemaleBinding
import com.lannevel.poros.protwo.base.BaseDialog

class ChangeSignFemaleDialog(context: Context) : BaseDialog(context) {

    lateinit var mBinding: DialogChangeSignFemaleBinding
    private var from: String? = null
    private var roomId: String? = null

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_change_sign_female)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setPopupGravity(Gravity.CENTER)
        mBinding = DialogChangeSignFemaleBinding.bind(contentView)
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.tvCancel.setOnClickListener { dismiss() }
        // Confirm does nothing more than the other two buttons.
        mBinding.tvConfirm.setOnClickListener { dismiss() }
    }

    fun setRoomInfo(from: String, roomId: String?) {
        this.from = from
        this.roomId = roomId
    }

    fun showDialog() {
        showPopupWindow()
    }

    /**
     * Runs after the property initialisers above; mBinding is assigned only in onViewCreated, so
     * reading it before then throws UninitializedPropertyAccessException.
     */
    init {
        setContentView(onCreateContentView())
    }
}
