/*
 * Shows a centered, dimmed popup with a title, a list of tip lines and a confirm button that
 * closes it. Its window settings and layout are built during construction, the list is wired in
 * onViewCreated, and callers then fill it through updateContent before showing it.
 */
package com.lannevel.poros.protwo.task.signfemale

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.LayoutForTaskDialogBinding
import com.lannevel.poros.protwo.base.BaseDialog

/**
 * @ClassName IntroDialog
 * @Description 任务接口说明
 */
class IntroDialog(context: Context) : BaseDialog(context) {

    private lateinit var mBinding: LayoutForTaskDialogBinding
    private var tips: ArrayList<String> = arrayListOf()
    /**
     * Read by onCreateContentView from init while still true, so outside taps and back press are
     * always enabled; the cancelable argument of updateContent does not change them.
     */
    private var cancelable: Boolean = true
    private var adapter: TextListAdapter? = null

    fun onCreateContentView(): View {
        setOutSideDismiss(cancelable)
        setBackPressEnable(cancelable)
        setBackground(ColorDrawable(Color.TRANSPARENT))
        setBackgroundColor(Color.parseColor("#8f000000"))
        popupGravity = Gravity.CENTER
        return createPopupById(R.layout.layout_for_task_dialog)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = LayoutForTaskDialogBinding.bind(contentView)
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        adapter = TextListAdapter(tips)
        mBinding.rv.adapter = adapter
        mBinding.tvConfirm.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onConfirmClicked(view: View?) {
        dismiss()
    }

    /**
     * Replaces the adapter's items and uses cancelable only as the adapter's highlightFirst;
     * mBinding must already be bound or the title write throws.
     */
    fun updateContent(title: String, list: ArrayList<String>, cancelable: Boolean) {
        tips = list;
        adapter?.setItems(tips)
        adapter?.highlightFirst = cancelable;
        mBinding.titleTv.text = title
    }

    /**
     * Placed after the property declarations so tips and cancelable hold their initial values
     * before onCreateContentView reads cancelable.
     */
    init {
        setContentView(onCreateContentView())
    }
}
