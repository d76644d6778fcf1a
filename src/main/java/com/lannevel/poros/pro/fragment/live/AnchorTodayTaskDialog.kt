/*
 * Shows today's task progress for an anchor as a full-width dialog pinned to the bottom of the
 * screen. onCreate gets the shared TaskProgressViewModel and observes its task list.
 * onCreateDialog inflates the layout and calls setupTaskList, which attaches the adapter and only
 * then asks the view model to load. Each list the view model publishes goes to onTasksChanged,
 * which replaces the adapter's rows. Each row uses the reward or the progress layout, chosen by
 * the item's own itemType.
 */
package com.lannevel.poros.pro.fragment.live

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.base.adapter.MultiTypeAdapter
import com.lannevel.base.adapter.ViewTypeProvider
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.live.AnchorTaskDetailActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedFragment
import com.lannevel.poros.pro.entity.AnchorTaskProgress
import com.lannevel.poros.pro.fragment.live.room.TaskProgressViewModel
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class AnchorTodayTaskDialog : TrackedFragment() {

    private lateinit var anchorTodayTaskProgressVM: TaskProgressViewModel
    /**
     * Assigned in setupTaskList; onTasksChanged uses it, so it must be created before the observer
     * delivers a list.
     */
    private lateinit var taskProgressAdapter: MultiTypeAdapter<AnchorTaskProgress.TaskProgress>
    /**
     * The adapter gets this list once, at construction; later updates go through replaceItems.
     */
    private val taskProgressList: ArrayList<AnchorTaskProgress.TaskProgress> = ArrayList()

    override fun getPageName(): String {
        return "dialog_f_anchor_today_task"
    }

    /**
     * rvTodayTask must be assigned before setupTaskList runs, because setupTaskList sets the
     * adapter on it and starts the load.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mContext = activity!!
        val builder = AlertDialog.Builder(mContext)
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_f_anchor_today_task, null)
        rvTodayTask = contentView.findViewById(R.id.rv_today_task) as RecyclerView
        rvTodayTask.layoutManager = LinearLayoutManager(context)
        val btnClose: ImageView = contentView.findViewById(R.id.btn_close) as ImageView
        btnClose.setOnClickListener { onCloseClick(it) }
        builder.setView(contentView)
        setupTaskList()
        return builder.create()
    }

    /**
     * LiveData delivers to this observer only while the fragment is at least started, and onStart
     * comes after onCreateDialog, so taskProgressAdapter already exists when onTasksChanged runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        anchorTodayTaskProgressVM = getViewModel(TaskProgressViewModel::class.java) as TaskProgressViewModel
        anchorTodayTaskProgressVM.taskProgressLiveData.observe(this, Observer {
            onTasksChanged(it)
        })
    }

    /**
     * Makes the window transparent so only the inflated layout's own background shows around the
     * content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = dialog
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The dialog window exists by now; it is pinned to the bottom edge and set to the full display
     * width, and the background is cleared again.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val win = dialog.window
        val winParam = win!!.attributes
        winParam.gravity = Gravity.BOTTOM
        winParam.width = ScreenUtil.getDisplayWidth()

        win.attributes = winParam
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private lateinit var rvTodayTask: RecyclerView
    private fun setupTaskList() {
        val mContext = activity
        taskProgressAdapter = object : MultiTypeAdapter<AnchorTaskProgress.TaskProgress>(mContext, taskProgressList, TaskProgressTypeSelector()) {
            override fun bindItem(helper: ItemViewHolder, item: AnchorTaskProgress.TaskProgress?, position: Int) {
                if (item == null) {
                    return
                }

                // The type comes from TaskProgressTypeSelector, so the bound views always match
                // the layout that was inflated for this row.
                when (getItemViewType(position)) {
                    TaskProgressTypeSelector.TYPE_REWARD -> {
                        val mContext: Context = this@AnchorTodayTaskDialog.context!!
                        Glide.with(mContext).load(item.icon).into(helper.getView(R.id.iv_task_icon) as ImageView)

                        helper.setText2(R.id.tv_title, item.title)
                        // The reward text puts the item's point value between two fixed strings.
                        helper.setText2(R.id.tv_reward_desc, "\u5956\u52b1" + item.point + "\u79ef\u5206")
                        (helper.getView(R.id.tv_to_result_play) as TextView).setOnClickListener {
                            onRewardClick(it)
                        }
                    }
                    TaskProgressTypeSelector.TYPE_PROGRESS -> {
                        helper.setText2(R.id.tv_progress, item.desc)
                        val progressBar: ProgressBar = (helper.getView(R.id.pb_progress)) as ProgressBar
                        // The bar is scaled to the task's requirement, so task_require 5 with
                        // progess 3 fills three fifths of the bar.
                        progressBar.max = item.task_require
                        progressBar.progress = item.progess
                        helper.setText2(R.id.tv_progress_percentage, item.progess_desc)
                    }
                }
            }
        }
        rvTodayTask.adapter = taskProgressAdapter
        // The load is requested only after the adapter is attached, so the first published list
        // has somewhere to go.
        anchorTodayTaskProgressVM.loadTaskProgress()
    }

    private fun onTasksChanged(tasks: ArrayList<AnchorTaskProgress.TaskProgress>?) {
        taskProgressAdapter.replaceItems(tasks)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Opens the task detail screen and logs a reward-click event with an empty parameter map.
     */
    private fun onRewardClick(btnView: View) {
        AnchorTaskDetailActivity.start(activity, "")

        StatisticsReporter.logEventWithParams("pro_b_video_room_daily_task_popup_reward_click", HashMap<String, Any>())
    }

    /**
     * Maps each task to a row layout using the item's own itemType field rather than its position.
     */
    class TaskProgressTypeSelector internal constructor() : ViewTypeProvider<AnchorTaskProgress.TaskProgress> {

        override fun getViewType(position: Int, item: AnchorTaskProgress.TaskProgress): Int {
            return item.itemType
        }

        override fun getLayoutId(itemType: Int): Int {
            return when (itemType) {
                // TYPE_PROGRESS gets the progress layout, and every other value, TYPE_REWARD
                // included, gets the reward layout.
                TYPE_PROGRESS -> {
                    R.layout.item_anchor_today_task_progress
                }
                else -> {
                    R.layout.item_anchor_today_task_reward
                }
            }
        }

        companion object {
            const val TYPE_REWARD = 0
            const val TYPE_PROGRESS = 1
        }
    }

}
