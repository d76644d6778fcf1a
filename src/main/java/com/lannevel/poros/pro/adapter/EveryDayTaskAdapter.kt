/*
 * Shows a list of daily task rows, one per EveryDayTaskItem. Callers fill the public items list
 * through updateData, which either replaces or appends to it and then refreshes the whole list.
 * onBindViewHolder writes the date, the two on-mic user counts and the open duration into each
 * row, and colours them by task status. Tapping a row's detail view logs an event and opens
 * AnchorTaskDetailActivity for that row's date.
 */
package com.lannevel.poros.pro.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.poros.pro.activity.live.AnchorTaskDetailActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.entity.EveryDayAnchorTaskData
import com.netease.nim.uikit.R
import java.util.ArrayList
import java.util.HashMap

/**
 * The context must be an Activity, because the detail click casts it to one.
 */
class EveryDayTaskAdapter (val context: Context): RecyclerView.Adapter<EveryDayTaskAdapter.EveryDayTaskViewHolder>(){

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    val items = ArrayList<EveryDayAnchorTaskData.EveryDayTaskItem>()


    /**
     * Each view is nullable because findViewById yields null when the inflated layout lacks that
     * id, and binding uses safe calls, so a missing view is simply skipped.
     */
    class EveryDayTaskViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val dateView: TextView? = itemView.findViewById(R.id.pro_everydaytask_date)
        val femaleView: TextView? = itemView.findViewById(R.id.pro_everydaytask_female)
        val maleView: TextView? = itemView.findViewById(R.id.pro_everydaytask_male)
        val durationView: TextView? = itemView.findViewById(R.id.pro_everydaytask_duration)
        val detailView: TextView? = itemView.findViewById(R.id.pro_everydaytask_detail)
        val statusView: TextView? = itemView.findViewById(R.id.pro_everydaytask_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EveryDayTaskViewHolder {
        return EveryDayTaskViewHolder(inflater.inflate(R.layout.pro_layout_item_every_day_task, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: EveryDayTaskViewHolder, position: Int) {
        val item = items[position]
        holder.apply {
            dateView?.text = item.dt
            femaleView?.text = item.female_onmic_users.toString()
            maleView?.text = item.male_onmic_users.toString()
            durationView?.text = item.open_duration.toString()
            // The listener is replaced on every bind, so a recycled holder opens the date of the
            // item it shows now, not the one it showed first.
            detailView?.setOnClickListener {
                StatisticsReporter.logEventWithParams("pro_b_daily_task_page_detail_click", HashMap<String, String>())
                AnchorTaskDetailActivity.start(context as Activity, item.dt)
            }
            // Status 0, 1 and 2 each set a fixed label and colour. Any other value leaves the
            // status text unchanged and textColor at 0, and the three count views below still
            // receive that 0.
            var textColor = 0
            when (item.task_status){
                0 -> {statusView?.text="未完成"; textColor = ContextCompat.getColor(context, R.color.color_10bcff); statusView?.setTextColor(textColor)}
                1 -> {statusView?.text="已完成"; textColor = ContextCompat.getColor(context, R.color.color_cc86f0); statusView?.setTextColor(textColor)}
                2 -> {statusView?.text="进行中"; textColor = ContextCompat.getColor(context, R.color.color_8b7776); statusView?.setTextColor(textColor)}
            }
            femaleView?.setTextColor(textColor)
            maleView?.setTextColor(textColor)
            durationView?.setTextColor(textColor)
        }
    }

    /**
     * With clear true, the list is replaced by data, or emptied if data is null. With clear false,
     * data is appended: for example, 10 items plus a page of 10 gives 20.
     */
    fun updateData(data: ArrayList<EveryDayAnchorTaskData.EveryDayTaskItem>?, clear: Boolean){
        if (clear){
            items.clear()
        }
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }
}
