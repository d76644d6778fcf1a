/*
 * Drives the task tab by observing TaskViewModel's LiveData streams and drawing them: a point
 * summary, weekly level tasks, an adult task card, an optional score block and a newbie welfare
 * list. Loads start from setUserVisibleHint, onResume and event id 92. The observers registered in
 * initData bind the results. Claim taps go back to the view model, whose result streams update the
 * stored balance and trigger another load. totalPoint, totalMinutes, redEnvelopeTest,
 * pointRulePicUrl and levelTasks are written while binding the task list and read later by rows
 * and tap handlers. Popups that arrive while the tab is hidden are parked as SpUtils flags and
 * shown on the next visible hint.
 */
package com.lannevel.poros.pro.fragment.task

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.base.event.Identified
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.DataCountActivity
import com.lannevel.poros.pro.activity.PointsDetailActivity
import com.lannevel.poros.pro.activity.ScoreActivity
import com.lannevel.poros.pro.activity.WebViewActivity
import com.lannevel.poros.pro.activity.task.AnchorTaskActivity
import com.lannevel.poros.pro.activity.user.UserCenterActivity
import com.lannevel.poros.pro.activity.user.UserSoundRecordActivity
import com.lannevel.poros.pro.activity.video.VideoPlayerActivity
import com.lannevel.poros.pro.base.TrackedCompatFragment
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.entity.AnchorTaskEntryInfo
import com.lannevel.poros.pro.entity.NewbieTaskRecBean
import com.lannevel.poros.pro.entity.TaskListInfo
import com.lannevel.poros.pro.entity.TaskVideoDataBean
import com.lannevel.poros.pro.entity.UserCenterInfo
import com.lannevel.poros.pro.channel.UserRole2
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.fragment.channel.DoubleIntegralPopupManager
import com.lannevel.poros.pro.fragment.task.viewmodel.TaskViewModel
import com.lannevel.poros.pro.utils.ClickUtils
import com.lannevel.poros.pro.utils.SpUtils
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.pro.widgets.HighlightTextDialog
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout
import de.greenrobot.event.EventBus
import java.math.BigDecimal

/**
 * 任务页
 */
class TaskFragment : TrackedCompatFragment() {

    /**
     * Resolved through getViewModel on first use and then reused, so the observers from initData
     * and every later load call work on the same instance.
     */
    private val viewModel: TaskViewModel by lazy { getViewModel(TaskViewModel::class.java) as TaskViewModel }

    /**
     * Mirrors the last setUserVisibleHint value and starts false. bindTaskInfo and bindAdultTask
     * read it to choose between showing a popup now and storing a flag for later, so data bound
     * before the first hint parks its popups.
     */
    private var userVisible = false
    /**
     * Copied from isRec_adult only when the adult card is bound for the new-leader role or for an
     * eligible leader. onAdultReceiveClick uses it to choose between claiming adult_task and
     * posting event id 90.
     */
    private var recAdult = false
    /**
     * Holds the raw adult prize once the card binds. applyAdultReceived and applyPrizeReceived
     * then overwrite it with the new balance and write it back into the shared user info.
     */
    private var prizeCoins: Long = 0
    /**
     * Set by bindTaskInfo and used as live duration progress for task rows whose rec_status is -1.
     */
    private var totalMinutes = 0
    /**
     * Raw decimal string from total_point. The summary shows it cut to one decimal, and task rows
     * parse it to an Int for point progress, falling back to 0 when it is null or not a number.
     */
    private var totalPoint: String? = null
    /**
     * When true, task rows show the duration bar and the combined description, and the data count
     * page receives the flag as RED_ENVELOPE_TEST.
     */
    private var redEnvelopeTest = false
    /**
     * Page opened by the three point rule views; while it is null or blank, those taps do nothing.
     */
    private var pointRulePicUrl: String? = null

    /**
     * Created in initTaskRecycler and refilled by bindTaskSummary through replaceItems.
     */
    private var taskAdapter: BaseRecyclerAdapter<TaskListInfo.Task>? = null
    /**
     * Created in initWelfareRecycler and refilled by bindNewbieWelfare.
     */
    private var welfareAdapter: BaseRecyclerAdapter<TaskListInfo.NewbieWelfareTaskItem>? = null

    /**
     * Level tasks left after rows with rec_status 1 are dropped. applyPrizeReceived looks up the
     * prize by adapter position, so this list must hold the same items in the same order as the
     * adapter.
     */
    private val levelTasks = ArrayList<TaskListInfo.Task>()

    /**
     * Built once in initData when a context exists. The immediate voice prize popup and the
     * deferred one both reuse it, and its confirm opens the voice recording page.
     */
    private var voiceIntroDialog: HighlightTextDialog? = null

    override fun getLayoutId(): Int = R.layout.task_layout

    override fun getPageName(): String = "page_task"

    /**
     * The base class visibility callbacks are left empty; loading is driven by setUserVisibleHint
     * and onResume instead.
     */
    override fun onFirstVisible() {}
    override fun onVisible() {}
    override fun onInvisible() {}

    /**
     * Observers are registered first so that results from any load, including the one onResume
     * starts, reach the binding methods.
     */
    override fun initData(savedInstanceState: Bundle?) {
        observeViewModelData()
        // Pull-to-refresh is switched off in both directions; the layout is used only for its
        // refresh state and its empty text.
        getView()!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setCanLoadMore(false)
        getView()!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setCanRefresh(false)
        initTaskRecycler()

        // The total point text auto-sizes between 15 and 30 sp in 1 sp steps, so a long value
        // shrinks instead of being cut off. Below API 26 the compat helper applies the same
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getView()!!.findViewById<TextView>(R.id.tv_total_point).setAutoSizeTextTypeUniformWithConfiguration(15, 30, 1, TypedValue.COMPLEX_UNIT_SP)
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(getView()!!.findViewById(R.id.tv_total_point), 15, 30, 1, TypedValue.COMPLEX_UNIT_SP)
        }

        initWelfareRecycler()
        bindClickListeners()
        // context is null when the fragment is not attached. In that case no dialog is built, and
        // the later ?. calls on voiceIntroDialog do nothing.
        voiceIntroDialog = context?.let { ctx -> HighlightTextDialog(ctx) }
        if (voiceIntroDialog != null) {
            voiceIntroDialog!!.listener = object : HighlightTextDialog.OnConfirmListener {
                override fun onConfirm() {
                    openUserSoundRecord()
                }
            }
        }
    }

    /**
     * Three separate views lead to the same rule page. Every handler except the daily task one
     * drops taps that ClickUtils reports as too quick.
     */
    private fun bindClickListeners() {
        getView()!!.findViewById<TextView>(R.id.tv_adult_action).setOnClickListener { v -> onAdultReceiveClick(v) }
        getView()!!.findViewById<TextView>(R.id.tv_data_count).setOnClickListener { v -> onDataCountClick(v) }
        getView()!!.findViewById<ImageView>(R.id.iv_point_rule).setOnClickListener { v -> onScoreDetailClick(v) }
        getView()!!.findViewById<View>(R.id.point_rule_entry).setOnClickListener { v -> onPointRuleEntryClick(v) }
        getView()!!.findViewById<View>(R.id.tv_point_rule).setOnClickListener { v -> onPointRuleTextClick(v) }
        getView()!!.findViewById<TextView>(R.id.tv_points_detail).setOnClickListener { v -> onPointsDetailClick(v) }
        getView()!!.findViewById<TextView>(R.id.tv_score_detail).setOnClickListener { v -> onScoreClick(v) }
        getView()!!.findViewById<LinearLayout>(R.id.ll_daily_task).setOnClickListener { v -> onDailyTaskClick(v) }
    }

    /**
     * With recAdult the view model claims adult_task, and its type stream later reaches
     * applyAdultReceived. Without it, event id 90 is posted on the default EventBus.
     */
    private fun onAdultReceiveClick(v: View) {
        if (ClickUtils.isFastClick()) return
        if (recAdult) {
            viewModel.requestTaskRec("adult_task")
        } else {
            EventBus.getDefault().post(Identified<Any>(90))
        }
    }

    /**
     * Passes the redEnvelopeTest value from the most recently bound task list.
     */
    private fun onDataCountClick(v: View) {
        if (ClickUtils.isFastClick()) return
        val bundle = Bundle()
        bundle.putBoolean("RED_ENVELOPE_TEST", redEnvelopeTest)
        openActivityWithBundle(DataCountActivity::class.java, bundle)
    }

    /**
     * Same action as the two handlers below, each attached to a different view.
     */
    private fun onScoreDetailClick(v: View) {
        if (ClickUtils.isFastClick()) return
        openScoreDetailH5()
    }

    private fun onPointRuleEntryClick(v: View) {
        if (ClickUtils.isFastClick()) return
        openScoreDetailH5()
    }

    private fun onPointRuleTextClick(v: View) {
        if (ClickUtils.isFastClick()) return
        openScoreDetailH5()
    }

    private fun onPointsDetailClick(v: View) {
        if (ClickUtils.isFastClick()) return
        openActivity(PointsDetailActivity::class.java)
    }

    private fun onScoreClick(v: View) {
        if (ClickUtils.isFastClick()) return
        openActivity(ScoreActivity::class.java)
        StatisticsReporter.logEventWithParams("score_detail_click", HashMap<String, Any>())
    }

    /**
     * Logs the tap with an empty parameter map, then opens the daily task page.
     */
    private fun onDailyTaskClick(v: View) {
        val map = HashMap<String, String>()
        StatisticsReporter.logEventWithParams("pro_b_daily_task_click", map)
        openActivity(AnchorTaskActivity::class.java)
    }

    /**
     * Opens the rule page in WebViewActivity through TARGET_PATH and logs the user id. While the
     * url is null or blank, for example before the first task list binds, it neither opens nor
     * logs.
     */
    private fun openScoreDetailH5() {
        if (StringUtils2.isBlank(pointRulePicUrl)) return
        val bundle = Bundle()
        bundle.putString("TARGET_PATH", pointRulePicUrl)
        val intent = Intent(host, WebViewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        val params = HashMap<String, String>()
        params["user_id"] = UserManager.getInstance().userId
        StatisticsReporter.logEventWithParams("score_detail_click_h5", params)
    }

    /**
     * Builds the same bundle as navigateVoiceUpload but logs no event; it serves as the voice
     * intro dialog's confirm action.
     */
    private fun openUserSoundRecord() {
        val bundle = Bundle()
        bundle.putString("voice_intro_from", "voice_tag_page")
        openActivityWithBundle(UserSoundRecordActivity::class.java, bundle)
    }

    /**
     * Each stream is tied to this fragment's lifecycle. The user center stream serves only as a
     * trigger to open the voice page. Newbie rec results both show a dialog and start a reload.
     */
    private fun observeViewModelData() {
        viewModel.getTaskList().observe(this) { info -> onTaskInfoLoaded(info) }
        viewModel.getAnchorTaskEntry().observe(this) { info -> onAnchorEntryLoaded(info) }
        viewModel.getTaskType().observe(this) { type -> onAdultStatusChanged(type) }
        viewModel.getRewardStatus().observe(this) { position -> onPrizeIndexChanged(position) }
        viewModel.getUserCenterInfo().observe(this) { info -> navigateVoiceUpload(info) }
        viewModel.getTaskVideoData().observe(this) { data -> handleTaskVideo(data) }
        viewModel.getNewbieTaskRec().observe(this) { data -> handleNewbieTaskRec(data) }
    }

    private fun onTaskInfoLoaded(info: TaskListInfo) {
        bindTaskInfo(info)
    }

    private fun onAnchorEntryLoaded(info: AnchorTaskEntryInfo) {
        if (info.show_task) {
            getView()!!.findViewById<LinearLayout>(R.id.ll_daily_task).visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<LinearLayout>(R.id.ll_daily_task).visibility = View.GONE
        }
        if (info.todo) {
            getView()!!.findViewById<View>(R.id.view_daily_task_dot).visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<View>(R.id.view_daily_task_dot).visibility = View.GONE
        }
    }

    /**
     * Only the adult_task type changes the view; see applyAdultReceived.
     */
    private fun onAdultStatusChanged(type: String) {
        applyAdultReceived(type)
    }

    /**
     * position is the adapter index captured by the row's claim listener and echoed back by the
     * view model.
     */
    private fun onPrizeIndexChanged(position: Int) {
        applyPrizeReceived(position)
    }

    /**
     * The info itself is not read. In this class, loadUserCenterInfo is called only for the
     * beginner_voice welfare item, so its arrival means that item was tapped.
     */
    private fun navigateVoiceUpload(info: UserCenterInfo) {
        val bundle = Bundle()
        bundle.putString("voice_intro_from", "voice_tag_page")
        openActivityWithBundle(UserSoundRecordActivity::class.java, bundle)
        val params = HashMap<String, String>()
        params["page_name"] = "task"
        StatisticsReporter.logEventWithParams("pro_b_upload_voice_click", params)
    }

    /**
     * On success, a non-empty video_url opens the player first, passing along the toast and the
     * question page; an empty one opens the question page directly. Both paths log one answer
     * click. Any other code only shows the server message.
     */
    private fun handleTaskVideo(data: TaskVideoDataBean) {
        if (data.code == BaseBean.SUCCESS) {
            if (data.video_url.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("award", data.toast)
                bundle.putString("question_url", data.question_h5)
                bundle.putString("video_url", data.video_url)
                openActivityWithBundle(VideoPlayerActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("TARGET_PATH", data.question_h5)
                openActivityWithBundle(WebViewActivity::class.java, bundle)
            }
            val params = HashMap<String, String>()
            params["page_name"] = "task"
            StatisticsReporter.logEventWithParams("pro_b_task_answer_click", params)
        } else {
            ToastHelper2.showText(data.msg)
        }
    }

    /**
     * Shows the awarded score with the exchange rule, then reloads the task list so the claimed
     * welfare item picks up its new status.
     */
    private fun handleNewbieTaskRec(data: NewbieTaskRecBean) {
        val dialog = WelfareAwardDialog.newInstance()
        dialog.setAwardInfo(data.score, data.score_exchange_money_rule)
        dialog.show(requireFragmentManager(), WelfareDialog::class.java.simpleName)
        viewModel.loadTaskList()
    }

    /**
     * Rows read totalMinutes, totalPoint and redEnvelopeTest at bind time, not at creation, so
     * they reflect whatever bindTaskInfo stored last.
     */
    private fun initTaskRecycler() {
        val mContext = context
        getView()!!.findViewById<RecyclerView>(R.id.rv_task).layoutManager = LinearLayoutManager(getContext())
        taskAdapter = object : BaseRecyclerAdapter<TaskListInfo.Task>(mContext, R.layout.item_task_prize) {
            override fun bindItem(holder: ItemViewHolder, data: TaskListInfo.Task, position: Int) {
                val taskItemLayout: ConstraintLayout = holder.getView(R.id.cl_task_item)
                val durationProgress: ProgressBar = holder.getView(R.id.pb_duration)
                durationProgress.max = data.duration
                val pointProgress: ProgressBar = holder.getView(R.id.pb_point)
                pointProgress.max = data.point
                // Rows with rec_status -1 show live progress from the totals; every other status
                // shows full bars with progress equal to max. With duration 120 and totalMinutes
                // 45, the bar reads 45 of 120.
                if (data.rec_status == -1) {
                    durationProgress.progress = totalMinutes
                    // BigDecimal.toInt drops the fraction, so a totalPoint of 85.7 gives 85; null
                    // or an unparsable string gives 0.
                    pointProgress.progress = totalPoint?.toBigDecimalOrNull()?.toInt() ?: 0
                } else {
                    durationProgress.progress = data.duration
                    pointProgress.progress = data.point
                }
                // Labels read back from the bars rather than from the source values, so the
                // ProgressBar's clamping to max shows in the text too: totalMinutes 200 against
                // duration 120 reads 120/120.
                holder.setStyledText(R.id.tv_duration_progress, buildProgressText(durationProgress.progress, durationProgress.max))
                holder.setStyledText(R.id.tv_point_progress, buildProgressText(pointProgress.progress, pointProgress.max))
                holder.setText2(R.id.tv_prize, String.format("+%d元", data.prize))
                // Only rec_status 0 can be claimed. It gets the bright background, white text, the
                // claim label and an enabled button; every other status is grey and disabled.
                holder.getView<View>(R.id.tv_receive).setBackgroundResource(if (data.rec_status == 0) R.drawable.icon_task_unrec_bg else R.drawable.icon_task_rec_bg)
                holder.setText2(R.id.tv_receive, if (data.rec_status == 0) "领取" else "未完成")
                holder.getView<View>(R.id.tv_receive).isEnabled = data.rec_status == 0
                holder.setTextColorRes(R.id.tv_receive, Color.parseColor(if (data.rec_status == 0) "#FFFFFF" else "#9EA4B0"))
                // The listener captures the bound position. The reward stream hands it back to
                // applyPrizeReceived, which reads the prize from levelTasks.
                holder.getView<View>(R.id.tv_receive).setOnClickListener { viewModel.requestFemaleGuestTask(data.level, position) }
                // Both tags are hidden on every bind, so a recycled row never keeps one.
                holder.setVisibility2(R.id.task_tag_first, View.GONE)
                holder.setVisibility2(R.id.task_tag_second, View.GONE)
                // With redEnvelopeTest, the description names both the duration and point targets
                // and the duration bar is visible; otherwise only the point target appears.
                if (redEnvelopeTest) {
                    holder.setText2(R.id.tv_task_desc, String.format("累计开黑时长%d分钟,累计积分%d", data.duration, data.point))
                    holder.setVisibility2(R.id.pb_duration, View.VISIBLE)
                    holder.setVisibility2(R.id.tv_duration_progress, View.VISIBLE)
                } else {
                    holder.setText2(R.id.tv_task_desc, String.format("累计积分达到%d", data.point))
                    holder.setVisibility2(R.id.pb_duration, View.GONE)
                    holder.setVisibility2(R.id.tv_duration_progress, View.GONE)
                }
            }
        }
        getView()!!.findViewById<RecyclerView>(R.id.rv_task).adapter = taskAdapter
    }

    private fun initWelfareRecycler() {
        // Items with status 0 are styled as unfinished actions and any other status gets the claim
        // styling. onWelfareItemClick splits on status the same way.
        welfareAdapter = object : BaseRecyclerAdapter<TaskListInfo.NewbieWelfareTaskItem>(context, R.layout.item_task_welfare) {
            override fun bindItem(holder: ItemViewHolder, data: TaskListInfo.NewbieWelfareTaskItem, position: Int) {
                (holder.getView(R.id.tv_welfare_content) as TextView).text = Html.fromHtml(data.content)
                holder.setText2(R.id.tv_welfare_action, data.button_content)
                holder.setTextColorRes(R.id.tv_welfare_action, Color.parseColor(if (data.status == 0) "#10BCFF" else "#ffffff"))
                holder.setBackgroundRes(R.id.tv_welfare_action, if (data.status == 0) R.drawable.icon_un_finished else R.drawable.icon_task_unrec_bg)
                holder.setOnClick(R.id.tv_welfare_action) { v -> if (!ClickUtils.isFastClick()) onWelfareItemClick(data) }
            }
        }
        getView()!!.findViewById<RecyclerView>(R.id.rv_newbie_welfare).layoutManager = LinearLayoutManager(getContext())
        getView()!!.findViewById<RecyclerView>(R.id.rv_newbie_welfare).adapter = welfareAdapter
    }

    /**
     * Unfinished items start their task. beginner_voice loads user center info, whose observer
     * opens the voice page. beginner_image opens the user's own center page with a guide and logs
     * the tap. answer_question loads a question that handleTaskVideo handles. Null and unknown
     * types do nothing. Finished items are claimed, and the result reaches handleNewbieTaskRec.
     */
    private fun onWelfareItemClick(info: TaskListInfo.NewbieWelfareTaskItem) {
        if (info.status == 0) {
            if (info.task_type == null) return
            when (info.task_type) {
                "beginner_voice" -> viewModel.loadUserCenterInfo()
                "beginner_image" -> {
                    val bundle = Bundle()
                    bundle.putString("USER_ID", UserManager.getInstance().userId)
                    bundle.putBoolean("show_guide", true)
                    openActivityWithBundle(UserCenterActivity::class.java, bundle)
                    val ps = HashMap<String, String>()
                    ps["page_name"] = "task"
                    StatisticsReporter.logEventWithParams("pro_b_upload_image_click", ps)
                }
                "answer_question" -> viewModel.loadBeginnerQuestion()
            }
        } else {
            viewModel.claimNewbieWelfare(info.task_type)
        }
    }

    /**
     * Stores the fields that later taps and rows rely on, then binds the summary, adult card,
     * score block and welfare list in that order. The task adapter is refilled only after
     * totalMinutes and redEnvelopeTest are set, so rebound rows see the new values.
     */
    private fun bindTaskInfo(info: TaskListInfo) {
        val round = info.isRound_statistic
        redEnvelopeTest = info.isRed_envelope_test
        val totalRound = info.total_round
        pointRulePicUrl = info.point_rule_pic_url
        val forceTest = info.isForce_allowance_test
        getView()!!.findViewById<TextView>(R.id.tv_data_count).visibility = View.VISIBLE
        getView()!!.findViewById<ConstraintLayout>(R.id.cl_task_header).visibility = View.VISIBLE
        // Integer division by 60 truncates: a total_duration of 179 gives 2 minutes.
        totalMinutes = (info.total_duration / 60).toInt()
        bindTaskSummary(info)
        bindAdultTask(info)
        // The score block shows only when the score test flag is on and score_info is present.
        if (info.isScore_is_test && info.score_info != null) {
            bindScoreInfo(info.score_info!!)
            getView()!!.findViewById<Group>(R.id.group_score).visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<Group>(R.id.group_score).visibility = View.GONE
        }
        getView()!!.findViewById<TextView>(R.id.tv_prize_tips).visibility = View.VISIBLE
        bindNewbieWelfare(info)
        // The welfare popup shows only while the tab is visible. Unlike the voice and double-point
        // popups, it is not stored for later when the tab is hidden.
        if (userVisible) {
            val popup = info.newbie_welfare_task_popup
            if (popup != null && StringUtils2.isNotBlank(popup.content)) {
                val dialog = WelfareDialog.newInstance()
                dialog.configure(popup.content, popup.reward_money, popup.button_content) { viewModel.reportWelfarePopupClick() }
                dialog.show(requireFragmentManager(), WelfareDialog::class.java.simpleName)
            }
        }
        // When the tab is hidden, the point count and a flag are stored; setUserVisibleHint shows
        // the dialog on the next visible hint and then clears the flag.
        if (info.isVoice_intro_prize_popup) {
            if (userVisible) {
                voiceIntroDialog?.setNumber(info.voice_intro_prize_popup_point)
                voiceIntroDialog?.show()
            } else {
                SpUtils.putInt("leader_file_user_account_data", "upload_voice_point", info.voice_intro_prize_popup_point)
                SpUtils.putBoolean("leader_file_user_account_data", "upload_voice_popup", true)
            }
        }
    }

    /**
     * A missing container or an empty task list hides the section. Otherwise the adapter is
     * refilled and the exchange rule is appended to the title in parentheses, in its own color at
     * 12 dp.
     */
    private fun bindNewbieWelfare(info: TaskListInfo) {
        val welfare = info.newbie_welfare_task_list
        if (welfare == null) {
            getView()!!.findViewById<ConstraintLayout>(R.id.cl_newbie_welfare).visibility = View.GONE
            return
        }
        val items = welfare.task_list
        if (items == null || items.isEmpty()) {
            getView()!!.findViewById<ConstraintLayout>(R.id.cl_newbie_welfare).visibility = View.GONE
            return
        }
        getView()!!.findViewById<ConstraintLayout>(R.id.cl_newbie_welfare).visibility = View.VISIBLE
        welfareAdapter?.replaceItems(welfare.task_list)
        val title = SpannableStringBuilder(welfare.title)
        if (!TextUtils.isEmpty(welfare.score_exchange_money_rule)) {
            val rule = SpannableString(" (${welfare.score_exchange_money_rule})")
            rule.setSpan(ForegroundColorSpan(Color.parseColor("#F7B500")), 0, rule.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            rule.setSpan(AbsoluteSizeSpan(12, true), 0, rule.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            title.append(rule)
        }
        getView()!!.findViewById<TextView>(R.id.tv_newbie_welfare_title).text = title
        // The drawable is set only when none is present, so a rebind restarts the existing
        // animation. The cast requires that drawable to implement Animatable.
        if (getView()!!.findViewById<ImageView>(R.id.iv_newbie_welfare_anim).drawable == null) {
            getView()!!.findViewById<ImageView>(R.id.iv_newbie_welfare_anim).setImageResource(R.drawable.icon_task_welfare_bg)
        }
        val anim = getView()!!.findViewById<ImageView>(R.id.iv_newbie_welfare_anim).drawable as Animatable
        anim.start()
    }

    /**
     * A complex score of 0 hides the value group but keeps its space and shows the empty text.
     * Otherwise the score and unit share a color from scoreColor. The change is shown as an
     * absolute number, with direction carried by the background, arrow and text color: -5 shows 5
     * with the down styling, and 0 counts as up.
     */
    private fun bindScoreInfo(score: TaskListInfo.ScoreInfo) {
        if (score.complex_score == 0) {
            getView()!!.findViewById<Group>(R.id.group_score_value).visibility = View.INVISIBLE
            getView()!!.findViewById<TextView>(R.id.tv_score_empty).visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<Group>(R.id.group_score_value).visibility = View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.tv_score_empty).visibility = View.GONE
            getView()!!.findViewById<TextView>(R.id.tv_complex_score).text = score.complex_score.toString()
            getView()!!.findViewById<TextView>(R.id.tv_complex_score).setTextColor(scoreColor(score.complex_score))
            getView()!!.findViewById<TextView>(R.id.tv_complex_score_unit).setTextColor(scoreColor(score.complex_score))
            getView()!!.findViewById<TextView>(R.id.tv_complex_change).text = Math.abs(score.complex_change).toString()
            getView()!!.findViewById<TextView>(R.id.tv_complex_change).setBackgroundResource(if (score.complex_change >= 0) R.drawable.bg_score_change_up else R.drawable.bg_score_change_down)
            try {
                // Bounds are set by hand because setCompoundDrawables uses the drawable's own
                // bounds. Any exception here is printed and the text color below is still applied.
                val drawable = getContext()!!.getDrawable(if (score.complex_change >= 0) R.mipmap.score_status_up_icon else R.mipmap.score_status_down_icon)!!
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                getView()!!.findViewById<TextView>(R.id.tv_complex_change).setCompoundDrawables(drawable, null, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            getView()!!.findViewById<TextView>(R.id.tv_complex_change).setTextColor(Color.parseColor(if (score.complex_change >= 0) "#FE3767" else "#31D5A0"))
        }
    }

    /**
     * A missing task_conf or adult_task hides the card. Otherwise the card shows prize_desc, and
     * the role decides what follows. New leaders always get the enabled first action. Leaders get
     * the claim action only if eligible and not yet claimed. Any other role keeps the card with
     * just prize_desc.
     */
    private fun bindAdultTask(info: TaskListInfo) {
        if (info.task_conf == null) {
            getView()!!.findViewById<ConstraintLayout>(R.id.cl_adult_task).visibility = View.GONE
            return
        }
        if (info.task_conf.adult_task == null) {
            getView()!!.findViewById<ConstraintLayout>(R.id.cl_adult_task).visibility = View.GONE
            return
        }
        getView()!!.findViewById<ConstraintLayout>(R.id.cl_adult_task).visibility = View.VISIBLE
        getView()!!.findViewById<TextView>(R.id.tv_adult_prize_desc).text = info.task_conf.adult_task.prize_desc
        if (info.role == UserRole2.USER_NEW_LEADER.code) {
            getView()!!.findViewById<ConstraintLayout>(R.id.cl_adult_task).visibility = View.VISIBLE
            val adult = info.task_conf.adult_task
            getView()!!.findViewById<TextView>(R.id.tv_adult_prize_desc).text = adult.prize_content
            // prize_coins is divided by 100000 with integer division for display: 250000 shows as
            // 2 followed by the unit, and the remainder is dropped.
            getView()!!.findViewById<TextView>(R.id.tv_adult_prize_coins).text = String.format("%d%s", adult.prize_coins / 100000, adult.unit)
            getView()!!.findViewById<TextView>(R.id.tv_adult_prize_add).text = String.format("+%d%s", adult.prize_coins / 100000, adult.unit)
            // Keeps the raw, undivided amount, which applyAdultReceived later adds to the balance.
            prizeCoins = adult.prize_coins
            recAdult = info.isRec_adult
            getView()!!.findViewById<TextView>(R.id.tv_adult_action).text = "找师傅"
            getView()!!.findViewById<TextView>(R.id.tv_adult_action).setBackgroundResource(R.drawable.icon_task_unrec_bg)
            getView()!!.findViewById<TextView>(R.id.tv_adult_action).setTextColor(Color.parseColor("#FFFFFF"))
            getView()!!.findViewById<TextView>(R.id.tv_adult_action).isEnabled = true
        } else if (info.role == UserRole2.USER_LEADER.code) {
            // Every other leader state hides the card and leaves recAdult and prizeCoins
            // unchanged.
            if (info.isRec_adult && !info.isHas_rec_adult) {
                getView()!!.findViewById<ConstraintLayout>(R.id.cl_adult_task).visibility = View.VISIBLE
                val adult = info.task_conf.adult_task
                getView()!!.findViewById<TextView>(R.id.tv_adult_prize_desc).text = adult.prize_content
                getView()!!.findViewById<TextView>(R.id.tv_adult_prize_coins).text = String.format("%d%s", adult.prize_coins / 100000, adult.unit)
                getView()!!.findViewById<TextView>(R.id.tv_adult_prize_add).text = String.format("+%d%s", adult.prize_coins / 100000, adult.unit)
                prizeCoins = adult.prize_coins
                recAdult = info.isRec_adult
                getView()!!.findViewById<TextView>(R.id.tv_adult_action).text = "去领取"
                getView()!!.findViewById<TextView>(R.id.tv_adult_action).setBackgroundResource(R.drawable.icon_task_unrec_bg)
                getView()!!.findViewById<TextView>(R.id.tv_adult_action).setTextColor(Color.parseColor("#FFFFFF"))
                getView()!!.findViewById<TextView>(R.id.tv_adult_action).isEnabled = true
                // userVisible decides whether the double-points popup shows now. Otherwise a flag is
                // stored, and setUserVisibleHint shows the popup once when the tab next becomes
                // visible.
                if (info.isIs_popup) {
                    if (userVisible) {
                        DoubleIntegralPopupManager.newInstance().show(requireFragmentManager(), "Doubleintegral")
                    } else {
                        SpUtils.putBoolean("leader_file_user_account_data", "key_double_popup", true)
                    }
                }
            } else {
                getView()!!.findViewById<ConstraintLayout>(R.id.cl_adult_task).visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTaskSummary(info: TaskListInfo) {
        if (UserManager.getInstance().getUserInfo().user_role == UserRole2.USER_NEW_LEADER_TEMP) {
            getView()!!.findViewById<TextView>(R.id.tv_points_detail).visibility = View.GONE
        } else {
            getView()!!.findViewById<TextView>(R.id.tv_points_detail).visibility = View.VISIBLE
        }
        totalPoint = info.total_point
        try {
            getView()!!.findViewById<TextView>(R.id.tv_total_point).text = BigDecimal(totalPoint).setScale(1, BigDecimal.ROUND_DOWN).toString()
            getView()!!.findViewById<TextView>(R.id.tv_total_point).gravity = Gravity.CENTER
            getView()!!.findViewById<TextView>(R.id.tv_total_point).requestLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null or blank rec_amount shows as 0.
        getView()!!.findViewById<TextView>(R.id.tv_rec_amount).text = if (StringUtils2.isNotBlank(info.rec_amount)) info.rec_amount else "0"
        getView()!!.findViewById<TextView>(R.id.tv_prize_tips).text = info.female_guest_task_prize_tips
        // Levels with rec_status 1 are removed from the server's list itself, not from a copy. If
        // any remain, they refill levelTasks and the adapter with refresh state 0. Otherwise
        // refresh state 2 shows the all-claimed text. A null or empty list goes straight to that
        // empty state without touching levelTasks.
        if (info.female_guest_task_level != null && info.female_guest_task_level.size > 0) {
            levelTasks.clear()
            val it = info.female_guest_task_level.iterator()
            while (it.hasNext()) {
                if (it.next().rec_status == 1) {
                    it.remove()
                }
            }
            if (info.female_guest_task_level.size > 0) {
                levelTasks.addAll(info.female_guest_task_level)
                getView()!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setRefreshState(0)
                taskAdapter?.replaceItems(levelTasks)
            } else {
                getView()!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setRefreshState(2)
                getView()!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setEmptyViewTv("本周奖励全部领取完了哟～")
            }
        } else {
            getView()!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setRefreshState(2)
            getView()!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setEmptyViewTv("本周奖励全部领取完了哟～")
        }
    }

    /**
     * Marks the adult action as claimed and disabled, then adds the stored balance to prizeCoins
     * and saves the sum as the new balance: a prize of 300000 on a balance of 50000 gives 350000.
     */
    private fun applyAdultReceived(type: String) {
        if (type == "adult_task") {
            getView()!!.findViewById<TextView>(R.id.tv_adult_action).text = "已领取"
            getView()!!.findViewById<TextView>(R.id.tv_adult_action).setBackgroundResource(R.drawable.icon_task_rec_bg)
            getView()!!.findViewById<TextView>(R.id.tv_adult_action).setTextColor(Color.parseColor("#9EA4B0"))
            getView()!!.findViewById<TextView>(R.id.tv_adult_action).isEnabled = false
            val info = UserManager.getInstance().getUserInfo()
            prizeCoins += info.balance
            info.balance = prizeCoins
            UserManager.getInstance().setUserInfo(info)
        }
    }

    /**
     * The prize is multiplied by 100000 before it is added: a prize of 5 on a balance of 20000
     * gives 520000. The reload afterwards drops the claimed level from the list.
     */
    private fun applyPrizeReceived(position: Int) {
        val prize = levelTasks[position].prize
        val info = UserManager.getInstance().getUserInfo()
        prizeCoins = (prize * 100000).toLong() + info.balance
        info.balance = prizeCoins
        UserManager.getInstance().setUserInfo(info)
        viewModel.loadTaskList()
    }

    /**
     * Every visible hint reloads the task list and the daily task entry, then shows any popup
     * parked while hidden, clearing each flag so it appears once. A hidden hint only updates
     * userVisible, and the flags keep waiting.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (userVisible) {
            viewModel.loadTaskList()
            viewModel.loadAnchorTaskEntry()
        }
        val isDouble = SpUtils.getBoolean2("leader_file_user_account_data", "key_double_popup", false)
        if (isDouble && isVisibleToUser) {
            DoubleIntegralPopupManager.newInstance().show(requireFragmentManager(), "Doubleintegral")
            SpUtils.putBoolean("leader_file_user_account_data", "key_double_popup", false)
        }
        val isVoice = SpUtils.getBoolean2("leader_file_user_account_data", "upload_voice_popup", false)
        if (userVisible && isVoice) {
            val point = SpUtils.getInt2("leader_file_user_account_data", "upload_voice_point", 0)
            voiceIntroDialog?.setNumber(point)
            voiceIntroDialog?.show()
            SpUtils.putBoolean("leader_file_user_account_data", "upload_voice_popup", false)
        }
    }

    /**
     * Reloads on every resume, so returning from another page refreshes progress; this runs
     * alongside the load that setUserVisibleHint starts.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadTaskList()
    }

    /**
     * Event id 92 starts a reload; other ids only get the base handling.
     */
    override fun handleEvent(eventCenter: Identified<*>) {
        super.handleEvent(eventCenter)
        when (eventCenter.getId()) {
            92 -> viewModel.loadTaskList()
        }
    }

    /**
     * Only the current value is colored; the slash and total keep the view's default color, so 45
     * and 120 give 45/120 with 45 highlighted.
     */
    private fun buildProgressText(current: Int, total: Int): SpannableStringBuilder {
        val stb = SpannableStringBuilder()
        val progress = SpannableString(current.toString() + "")
        progress.setSpan(ForegroundColorSpan(Color.parseColor("#10BCFF")), 0, progress.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stb.append(progress).append("/").append(total.toString())
        return stb
    }

    /**
     * Bands are checked in order: 0, then below 20, then 20 to 60, then 61 to 90, and 91 and above
     * share the last color. A negative score falls into the below-20 band.
     */
    private fun scoreColor(score: Int): Int {
        return Color.parseColor(
            when {
                score == 0 -> "#333333"
                score < 20 -> "#A9ADC0"
                score < 61 -> "#FE3767"
                score < 91 -> "#20D2C3"
                else -> "#FDBB16"
            }
        )
    }

}
