/*
 * Shows task-progress groups in a RecyclerView, one row per inner list of TasksBean.
 * getItemViewType picks a row type from the group size, and onCreateViewHolder maps that type to
 * one of two layouts. onBindViewHolder then fills the first bean into the title, progress bar and
 * counter that every row has. It fills the second bean, when the group has one, into views that
 * only some layouts hold. Each counter reads "current/total", with the current part in one color
 * and the rest in another.
 */
package com.lannevel.poros.protwo.task.signfemale

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.poros.pro.R
import com.lannevel.poros.protwo.bean.TasksBean

/**
 * When groups is null the list is empty. Each inner list must hold at least one bean, because its
 * first element is read without a size check.
 */
class TaskProgressAdapter(private val groups: List<List<TasksBean>>?,private val context: Context) :
    RecyclerView.Adapter<TaskProgressAdapter.TaskProgressViewHolder>() {

    override fun onBindViewHolder(holder: TaskProgressViewHolder, position: Int) {
        groups?.let {
            // Beans after the second in a group are never displayed.
            val group = it[position]
            val firstGrant = group[0]
            val firstProcess = firstGrant.current_progress
            val firstTotal = firstGrant.total_progress
            val firstText = firstGrant.sub_title
            holder.titleView.text = firstText
            holder.timeProgressBar.max = firstTotal
            holder.timeProgressBar.progress = firstProcess
            val progressText = "$firstProcess/$firstTotal"
            val spannableStringBuilder = SpannableStringBuilder(progressText)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#00AAFF"))
            val whiteSpan = ForegroundColorSpan(Color.parseColor("#181E25"))
            // The colors cover character ranges. For 3 of 10, the text "3/10" gets #00AAFF on
            // [0,1) for "3" and #181E25 on [1,4) for "/10".
            spannableStringBuilder.setSpan(colorSpan, 0, firstProcess.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(whiteSpan, firstProcess.toString().length, progressText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.processView.text = spannableStringBuilder


            // Only groups of two or more reach this branch, and getItemViewType gives those type
            // 1. The safe calls below skip any second-row view that the inflated layout does not
            // contain.
            if (group.size > 1) {
                val secondGrant = group[1]
                val secondProcess = secondGrant.current_progress
                val secondTotal = secondGrant.total_progress
                val secondTitle = secondGrant.sub_title
                holder.subTitleView?.text = secondTitle
                holder.secondProgressBar?.also {
                    it.max = secondTotal
                    it.progress = secondProcess
                }
                val secondProgressText = "$secondProcess/$secondTotal"
                val secondSpannableStringBuilder = SpannableStringBuilder(secondProgressText)
                val secondColorSpan = ForegroundColorSpan(Color.parseColor("#00AAFF"))
                val secondWhiteSpan = ForegroundColorSpan(Color.parseColor("#181E25"))
                secondSpannableStringBuilder.setSpan(secondColorSpan, 0,secondProcess.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                secondSpannableStringBuilder.setSpan(secondWhiteSpan, secondProcess.toString().length, secondProgressText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.secondProcessView?.text = secondSpannableStringBuilder
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskProgressViewHolder {
        val itemView: View
        // Type 2, used for single-bean groups, gets the type2 layout. Type 1 and any other value
        // share the type1 layout.
        when (viewType) {
            1 -> {
                itemView = LayoutInflater.from(context).inflate(R.layout.layout_for_task_item_type1, parent, false)

            }
            2 -> {
                itemView = LayoutInflater.from(context).inflate(R.layout.layout_for_task_item_type2, parent, false)
            }
            else -> {
                itemView = LayoutInflater.from(context).inflate(R.layout.layout_for_task_item_type1, parent, false)
            }
        }
        return TaskProgressViewHolder(itemView)
    }

    override fun getItemCount(): Int = groups?.size ?: 0
    /**
     * A group of size 1 maps to 2, and every other size, including 2 and larger, maps to 1.
     */
    override fun getItemViewType(position: Int): Int {
        groups?.let {
            val group = it[position]
            return if (group.size == 2) 1
            else if (group.size == 1) 2
            else {
                1
            }
        }
        // Reached only when groups is null, and then getItemCount is 0, so no row asks for a type.
        return super.getItemViewType(position)
    }

    class TaskProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three views read with !! must exist in both layouts. The three nullable ones belong
         * to the second row and are null in a layout that lacks them.
         */
        val titleView: TextView = itemView.findViewById(R.id.tv_task_name)!!
        val processView: TextView = itemView.findViewById(R.id.tv_process)!!
        val timeProgressBar: ProgressBar = itemView.findViewById(R.id.time_progress)!!
        val subTitleView: TextView? = itemView.findViewById(R.id.progress_title_view_two)
        val secondProcessView: TextView? = itemView.findViewById(R.id.progress_value_view_two)
        val secondProgressBar: ProgressBar? = itemView.findViewById(R.id.time_progress_view_two)

    }

}
