/*
 * A compound view that shows one video-chat task: its subtitle, a progress bar and a
 * "current/total" counter with the current part colored. setData fills all of these and stores the
 * task's tips. Tapping the tip icon opens an IntroDialog listing those tips when there are any.
 */
package com.lannevel.poros.protwo.task.videochat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lannevel.poros.pro.databinding.TaskProgressItemViewBinding
import com.lannevel.poros.protwo.bean.VideoTaskInfo
import com.lannevel.poros.protwo.task.signfemale.IntroDialog
import com.lannevel.poros.protwo.utils.DecimalFormatter
import com.lannevel.poros.protwo.utils.SpanTextBuilder
import kotlin.math.roundToInt

class TaskProgressView(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    private val binding = TaskProgressItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Replaced on each setData call and read by onClick, so the dialog shows the tips of the most
     * recent task.
     */
    private var tips: List<String>? = null
    init {
        binding.tipView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (!tips.isNullOrEmpty()) {
            val introDialog = IntroDialog(context)
            introDialog.updateContent("提示", tips as ArrayList<String>, false)
            introDialog.showPopupWindow()
        }
    }

    fun setData(taskInfo: VideoTaskInfo.DataBean.TaskItemInfoBean) {

        binding.progressTitleView.text = taskInfo.sub_title
        // The icon is hidden when there are no tips. Otherwise it takes this view's own
        // visibility.
        binding.tipView.visibility = if (taskInfo.tips.isNullOrEmpty()) View.GONE else visibility
        tips = taskInfo.tips

        // The progress values are fractional, but ProgressBar takes ints, so both are scaled by
        // 100 and rounded. For example, 2.5 of 10 becomes 250 of 1000.
        binding.timeProgressView.max = (100 * taskInfo.total_progress).roundToInt()
        binding.timeProgressView.progress = (100 * taskInfo.current_progress).roundToInt()

        val curStr = DecimalFormatter.instance.formatDecimal(taskInfo.current_progress)
        val totalStr = DecimalFormatter.instance.formatDecimal(taskInfo.total_progress)
        // The span range 0..curStr.length covers only the formatted current value, for example the
        // first three characters when curStr is "2.5".
        binding.progressValueView.text = SpanTextBuilder("$curStr/$totalStr", 0, curStr.length).apply { setColor(0xFF00AAFF.toInt()) }.build()

    }
}
