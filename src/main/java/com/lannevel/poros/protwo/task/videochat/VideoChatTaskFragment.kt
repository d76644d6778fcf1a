package com.lannevel.poros.protwo.task.videochat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.poros.pro.PorosApplication
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.PointsDetailActivity
import com.lannevel.poros.pro.channel.RoomConfig
import com.lannevel.poros.pro.databinding.VideoChatTaskFragmentBinding
import com.lannevel.poros.pro.utils.ClickUtils
import com.lannevel.poros.protwo.base.BaseFragment
import com.lannevel.poros.protwo.bean.VideoTaskInfo
import com.lannevel.poros.protwo.business.router.Router
import com.lannevel.poros.protwo.task.signfemale.IntroDialog
import com.lannevel.poros.protwo.utils.DecimalFormatter
import com.lannevel.poros.protwo.utils.SpanTextBuilder
import com.netease.nim.uikit.common.ToastHelper

/**
 * Shows one task type's daily, monthly and commission tasks. The type comes from the arguments and
 * picks both the page name and the endpoint.
 */
class VideoChatTaskFragment : BaseFragment<VideoChatTaskFragmentBinding>(), View.OnClickListener {
    companion object Factory {
        @JvmStatic
        fun newInstance(taskType: Int): VideoChatTaskFragment {
            // The task type goes into the arguments rather than a field, so it survives when the
            // system recreates the fragment.
            val fragment = VideoChatTaskFragment()
            val args = Bundle()
            args.putInt(KEY_TASK_TYPE, taskType)
            fragment.arguments = args
            return fragment
        }

        const val KEY_TASK_TYPE = "task_type"
    }

    private val viewModel by lazy {
        getViewModel(VideoChatTaskViewModel::class.java) as VideoChatTaskViewModel
    }
    private var taskType: Int = 0
    private var tips: List<String>? = null
    private var pointRuleUrl: String? = null
    private var dailyAdapter: TaskAdapter? = null
    private var monthlyAdapter: TaskAdapter? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // taskType is read before any load. onResume, which calls loadTasks with it, runs after
        // onViewCreated.
        taskType = arguments?.getInt(KEY_TASK_TYPE, 0)!!
        super.onViewCreated(view, savedInstanceState)
        initRecyclerViews()
        setClickListeners()
        observeViewModel()
    }

    override fun getPageKey(): String {
        return when (taskType) {
            RoomConfig.VALUE_THREE -> {
                "p_video_Host_task"
            }
            RoomConfig.VALUE_SEVEN -> {
                "p_video_chat_task"
            }
            RoomConfig.VALUE_FIVE -> {
                "p_video_female_task"
            }
            // These types share the host page name with VALUE_THREE. Unlisted types fall back to
            // the chat task name.
            RoomConfig.VALUE_SIX, RoomConfig.VALUE_FOUR, RoomConfig.MAX_MIC_COUNT -> {
                "p_video_Host_task"
            }
            else -> {
                "p_video_chat_task"
            }
        }
    }

    private fun initRecyclerViews() {
        getBinding().dailyProgressView.setOnClickListener(this)
        getBinding().everydayRvView.layoutManager = LinearLayoutManager(context)
        dailyAdapter = TaskAdapter()
        getBinding().everydayRvView.adapter = dailyAdapter
        getBinding().rvMouthView.layoutManager = LinearLayoutManager(context)
        monthlyAdapter = TaskAdapter()
        getBinding().rvMouthView.adapter = monthlyAdapter
    }


    override fun onClick(v: View?) {
        // Taps that ClickUtils reports as too fast are ignored.
        if (ClickUtils.isFastClick()) {
            return
        }
        when (v?.id) {
            R.id.points_detail_view -> {
                val intent = Intent(context, PointsDetailActivity::class.java)
                startActivity(intent)
            }
            R.id.daily_progress_view -> {
                // Show the daily task tips in a dialog
                if (!tips.isNullOrEmpty()) {
                    val introDialog = context?.let { IntroDialog(it) }
                    introDialog?.updateContent("提示", tips as ArrayList<String>, false)
                    introDialog?.showDialog()
                }
            }
            R.id.other_reward_title_desc -> {
                if (!pointRuleUrl.isNullOrEmpty()) {
                    Router.navigate(pointRuleUrl!!)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume and a visible hint can both fire, so loading may run twice. Each result just
        // rebinds the views.
        viewModel.loadTasks(taskType)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            viewModel.loadTasks(taskType)
        }
    }

    private fun observeViewModel() {
        viewModel.successLiveData.observe(this) {
            bindDailyTasks(it.daily_tasks)
            bindMonthlyTasks(it.monthly_tasks)
            bindCommissionTasks(it.commission_tasks)
        }
        viewModel.failureLiveData.observe(this) {
            ToastHelper.makeText(
                PorosApplication.application, "数据获取失败",
                Toast.LENGTH_SHORT
            )

        }
    }

    private fun setClickListeners() {
        getBinding().pointsDetailView.setOnClickListener(this)
        getBinding().dailyProgressView.setOnClickListener(this)
        getBinding().otherRewardTitleDesc.setOnClickListener(this)
    }

    private fun bindDailyTasks(bean: VideoTaskInfo.DataBean.DailyTasksBean?) {
        // A null section returns early, so the views keep their earlier content.
        bean ?: return
        tips = bean.tips
        // The colon is only added when a description follows the title.
        val dailyTitle =
            if (bean.description.isNullOrEmpty()) bean.title else bean.title + "："
        getBinding().everyDayTitle.text = dailyTitle
        getBinding().everyDayTitleDesc.text = bean.description
        // today_progress is a fraction, so 0.35 is shown as 35 followed by " %".
        val dailyProgress = "今日任务完成进度：" + DecimalFormatter
            .formatDecimal(bean.today_progress * 100) + " %"
        // The 9 is the length of the fixed prefix "今日任务完成进度：", so colouring starts at the number.
        // Change it if the prefix changes.
        val spannableString = SpanTextBuilder(dailyProgress, 9, dailyProgress.length)
            .apply { setColor(0xFF10BCFF.toInt()) }.build()
        getBinding().dailyProgressView.text = spannableString
        bean.tasks?.apply { dailyAdapter?.setTasks(this) }
        // setTasks does not notify the adapter, so the refresh is done here. It still runs when
        // tasks is null.
        getBinding().everydayRvView.adapter?.notifyDataSetChanged()
    }

    private fun bindMonthlyTasks(bean: VideoTaskInfo.DataBean.MonthlyTasksBean?) {
        bean ?: return
        val monthlyTitle =
            if (bean.description.isNullOrEmpty()) bean.title else bean.title + "："
        getBinding().everyMouthTitle.text = monthlyTitle
        val content = bean.description
        // Every run of digits in the description is enlarged to 16dp.
        val spannableString = SpanTextBuilder(content, "\\d+", true)
            .apply { setTextSizeDp(16, true) }.build()
        getBinding().everyMouthTitleDesc.setText(spannableString)
        bean.tasks?.apply { monthlyAdapter?.setTasks(this) }
        getBinding().rvMouthView.adapter?.notifyDataSetChanged()
    }

    private fun bindCommissionTasks(bean: VideoTaskInfo.DataBean.CommissionTasksBean?) {
        bean ?: return
        pointRuleUrl = bean.point_rule_pic_url
        val title = if (bean.desc.isNullOrEmpty()) bean.title else bean.title + "："
        getBinding().otherRewardTitle.text = title
        getBinding().otherRewardTitleDesc.text = bean.desc
        val dailyProgress = DecimalFormatter
            .formatDecimal(bean.gift_commission) + " 元"
        // The pattern matches CJK ideographs, so only the "元" unit is resized to 24. The amount
        // keeps its default size.
        val spannableString = SpanTextBuilder(dailyProgress, "[\\u4e00-\\u9fa5]")
            .apply { setTextSize(24) }.build()
        getBinding().otherRewardNum.setText(spannableString)
    }

    class TaskAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class TaskViewHolder(view: TaskProgressView) : RecyclerView.ViewHolder(view)

        private var tasks: List<VideoTaskInfo.DataBean.TaskItemInfoBean>? = null

        /**
         * This does not notify. The caller must call notifyDataSetChanged afterwards.
         */
        fun setTasks(tasks: List<VideoTaskInfo.DataBean.TaskItemInfoBean>) {
            this.tasks = tasks
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val taskProgressView = TaskProgressView(parent.context)
            taskProgressView.layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return TaskViewHolder(taskProgressView)
        }

        override fun getItemViewType(position: Int): Int {
            return super.getItemViewType(position)
        }

        override fun getItemCount(): Int {
            return if (tasks.isNullOrEmpty()) {
                0
            } else tasks!!.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates TaskProgressView items.
            val taskProgressView = holder.itemView as TaskProgressView
            tasks?.apply {
                val taskBean = this[position]
                taskBean?.apply { taskProgressView.setData(this) }
            }
        }
    }

}
