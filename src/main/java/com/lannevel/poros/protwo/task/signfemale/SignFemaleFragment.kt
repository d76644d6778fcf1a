/*
 * Shows the signed-female earning tasks: daily and monthly task lists, a styled commission line
 * with its description, and comment tips. initData asks the view model to load, observes its
 * success and failure results, and wires the recyclers and help icons; onResume reloads each time.
 * Each successful result refreshes the lists in place and is kept in signData, which the help
 * icons read to open an IntroDialog with that section's tips.
 */
package com.lannevel.poros.protwo.task.signfemale

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.poros.pro.PorosApplication
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.base.TrackedCompatFragment
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.protwo.bean.SignFemaleBean.DataBean
import com.lannevel.poros.protwo.bean.TasksBean
import com.netease.nim.uikit.common.ToastHelper
import com.netease.nim.uikit.common.util.sys.ScreenUtil

/**
 * @ClassName SignFemaleFragment
 * @Description 赚钱任务-签约女士
 */
class SignFemaleFragment : TrackedCompatFragment(),View.OnClickListener {

    /**
     * All views and adapters stay null until initData assigns them, which is why every access uses
     * safe calls.
     */
    private var viewModel: SignFemaleViewModel? = null
    private var dailyRecycler: RecyclerView? = null
    private var dailyAdapter: TaskProgressAdapter? = null
    private var monthlyRecycler: RecyclerView? = null
    private var monthlyAdapter: TaskProgressAdapter? = null
    private var commissionTitle: TextView? = null
    private var dailyHelpIcon: ImageView? = null
    private var monthlyHelpIcon: ImageView? = null
    private var commissionHelpIcon: ImageView? = null
    private var commissionDesc: TextView? = null
    private var commentTips: TextView? = null

    override fun getPageName(): String? {
        return "p_sign_female_page"
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_for_fragment_sign_female
    }

    /**
     * These same list objects are handed to the adapters, so the observer clears and refills them
     * in place before notifying.
     */
    private var dailyTasks: MutableList<List<TasksBean>> = mutableListOf();
    private var monthlyTasks: MutableList<List<TasksBean>> = mutableListOf()
    /**
     * Latest successful payload; until it arrives, help icon taps do nothing.
     */
    private var signData: DataBean? = null;

    override fun initData(savedInstanceState: Bundle?) {
        viewModel = getViewModel(SignFemaleViewModel::class.java)
        viewModel?.loadTasks()
        viewModel?.successData?.observe(this
        ) { viewData ->
            signData = viewData;
            viewData?.also {
                // Each section is updated only when present; a missing section leaves the previous
                // content shown.
                if (viewData.daily_tasks != null) {
                    dailyTasks.clear()
                    dailyTasks.addAll(viewData.daily_tasks.tasks)
                    dailyAdapter?.notifyDataSetChanged()
                }
                if (viewData.monthly_tasks != null) {
                    monthlyTasks.clear()
                    monthlyTasks.addAll(viewData.monthly_tasks.tasks)
                    monthlyAdapter?.notifyDataSetChanged()
                }
                if (viewData.commission_tasks != null) {
                    // With gift_commission 12.5 the text is "礼物提成：12.5元": the first five
                    // characters, the label and its colon, get the dark 12dp style, and everything
                    // from index 5 to the end, including "元", gets the blue 18dp style.
                    val commissionStr = "礼物提成：${viewData.commission_tasks.gift_commission}元"
                    val spannableString = SpannableStringBuilder(commissionStr)
                    val ff00aaff = ForegroundColorSpan(Color.parseColor("#00AAFF"))
                    val f181e25 = ForegroundColorSpan(Color.parseColor("#181E25"))
                    val stringSize12 = AbsoluteSizeSpan(ScreenUtil.dip2px(12.0f))
                    val numberSize18 = AbsoluteSizeSpan(ScreenUtil.dip2px(18.0f))
                    spannableString.setSpan(f181e25, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(stringSize12, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ff00aaff, 5, commissionStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(
                        numberSize18,
                        5,
                        commissionStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    commissionTitle?.text = spannableString
                    commissionDesc?.text = viewData.commission_tasks.desc
                }
                // A blank comment_tips keeps whatever text was shown before.
                if (StringUtils2.isNotBlank(viewData.comment_tips)) {
                    commentTips?.text = viewData.comment_tips
                }
            }
        }
        // The failure payload is ignored; only a short toast is shown.
        viewModel?.failData?.observe(this) {
            ToastHelper.makeText(PorosApplication.context, "数据获取失败", Toast.LENGTH_SHORT)
        }

        // Adapters and views are created after the observers are registered; a result delivered
        // before this point fills the lists but skips the notify and view writes through the safe
        // calls.
        dailyAdapter = TaskProgressAdapter(dailyTasks, host)
        dailyRecycler = rootView.findViewById(R.id.daily_task_recycler)
        dailyRecycler?.layoutManager = LinearLayoutManager(host)
        dailyRecycler?.adapter = dailyAdapter

        monthlyAdapter = TaskProgressAdapter(monthlyTasks, host)
        monthlyRecycler = rootView.findViewById(R.id.month_task_recycler)
        monthlyRecycler?.layoutManager = LinearLayoutManager(host)
        monthlyRecycler?.adapter = monthlyAdapter

        commissionTitle = rootView.findViewById(R.id.commission_title_tv)

        dailyHelpIcon = rootView.findViewById(R.id.daily_task_help_tv)
        dailyHelpIcon?.setOnClickListener(this);

        monthlyHelpIcon = rootView.findViewById(R.id.month_task_help_tv)
        monthlyHelpIcon?.setOnClickListener(this);

        commissionHelpIcon = rootView.findViewById(R.id.month_commission_help_tv)
        commissionHelpIcon?.setOnClickListener(this)

        commissionDesc = rootView.findViewById(R.id.commission_desc_tv)

        commentTips = rootView.findViewById(R.id.comment_tips)
    }

    /**
     * Each help icon opens a new IntroDialog with its section's title and tips and passes
     * cancelable false, which IntroDialog uses only as the adapter's highlightFirst. The tips cast
     * requires an ArrayList at runtime.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.daily_task_help_tv -> {
                var data = this.signData;
                data?.also {
                    var introDialog = IntroDialog(host);
                    if (data.daily_tasks == null) {
                        // This return inside the inline also lambda leaves onClick, so a missing
                        // section shows nothing although the dialog was already constructed.
                        return
                    }
                    var list2Show = data.daily_tasks.tips as ArrayList<String>;
                    introDialog.updateContent(
                        title = "每日任务说明",
                        list = list2Show,
                        cancelable = false
                    )
                    introDialog.showPopupWindow()
                }
            }
            R.id.month_task_help_tv -> {
                var data = this.signData;
                data?.also {
                    var introDialog = IntroDialog(host);
                    if (data.monthly_tasks == null) {
                        return
                    }
                    var list2Show = data.monthly_tasks.tips as ArrayList<String>;
                    introDialog.updateContent(
                        title = "本月任务接口",
                        list = list2Show,
                        cancelable = false
                    )
                    introDialog.showPopupWindow()
                }
            }
            R.id.month_commission_help_tv -> {
                var data = this.signData;
                data?.also {
                    var introDialog = IntroDialog(host);
                    if (data.commission_tasks == null) {
                        return
                    }
                    var list2Show = data.commission_tasks.tips as ArrayList<String>;
                    introDialog.updateContent(
                        title = "提成说明",
                        list = list2Show,
                        cancelable = false
                    )
                    introDialog.showPopupWindow()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume; each result reaches the observers registered in initData.
        viewModel?.loadTasks()
    }

    override fun onFirstVisible() {
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }
}
