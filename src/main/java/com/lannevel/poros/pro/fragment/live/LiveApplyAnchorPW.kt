/*
 * Popup with a close button and a hint text about the on-mic duration needed to apply as host. The
 * layout is inflated in init and bound in onViewCreated.
 */
package com.lannevel.poros.pro.fragment.live

import android.content.Context
import android.view.View
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.PopLiveApplyAnchorBinding
import razerdp.basepopup.BasePopupWindow

class LiveApplyAnchorPW(context: Context) : BasePopupWindow(context) {
    private lateinit var binding: PopLiveApplyAnchorBinding

    fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_live_apply_anchor)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopLiveApplyAnchorBinding.bind(contentView)
        bindListeners()
    }

    private fun bindListeners() {
        binding.ivCloseApplyAnchor.setOnClickListener { view: View? -> dismiss() }
    }

    /**
     * Needs binding from onViewCreated, so call it only after construction.
     */
    fun setDurationHint(durationLimit: Long) {
        var hours = durationLimit
        // Long division truncates, so 7199 gives 1 and anything under 3600 gives 0.
        hours = hours / 3600
        binding.tvLiveApplyAnchorContent.setText("有效上麦时长大于" + hours + "小时可申请主持人哦～")
    }

    init {
        setContentView(onCreateContentView())
    }
}
