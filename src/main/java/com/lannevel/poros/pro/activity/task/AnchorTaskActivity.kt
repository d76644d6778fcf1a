/*
 * Shows a monthly anchor task summary above a paged list of daily task records that supports
 * pull-to-refresh and load-more. initViews wires the views and both view models, then requests the
 * summary once and the first page of daily tasks. Summary results fill fixed text views, and
 * daily-task results go to EveryDayTaskAdapter together with the refreshing flag. pageIndex
 * advances before each load-more request and steps back when that request reports a failure, so a
 * retry asks for the same page again.
 */
package com.lannevel.poros.pro.activity.task

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.WebViewActivity
import com.lannevel.poros.pro.activity.session.AnchorTaskViewModel
import com.lannevel.poros.pro.activity.session.EveryDayAnchorTaskViewModel
import com.lannevel.poros.pro.adapter.EveryDayTaskAdapter
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.entity.AnchorTaskData
import com.lannevel.poros.pro.entity.EveryDayAnchorTaskData
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class AnchorTaskActivity : PorosBaseActivity(), OnLoadMoreListener, OnRefreshListener {

    private var everyDayViewModel: EveryDayAnchorTaskViewModel? = null
    var adapter: EveryDayTaskAdapter? = null
        private set
    /**
     * Zero-based page number of the last daily-task page requested.
     */
    private var pageIndex = 0
    /**
     * This is read when a result arrives, not when the request is sent. It reflects whichever of
     * onRefresh or onLoadMore ran last.
     */
    var refreshing = false
        private set
    private var anchorViewModel: AnchorTaskViewModel? = null
    /**
     * Number of daily-task items asked for in each page request.
     */
    private val pageSize = 20

    override fun getPageName(): String {
        return "anchor_task"
    }

    override fun getLayoutId(): Int = R.layout.activity_anchor_task

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.D1).layoutManager = LinearLayoutManager(this)
        findViewById<SmartRefreshLayout>(R.id.i1).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.i1).setEnableLoadMore(true)
        // This activity is registered as both listeners, through its OnRefreshListener and OnLoadMoreListener interfaces.
        findViewById<SmartRefreshLayout>(R.id.i1).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.i1).setOnLoadMoreListener(this)

        adapter = EveryDayTaskAdapter(this)
        findViewById<RecyclerView>(R.id.D1).adapter = adapter
        anchorViewModel = getViewModel(AnchorTaskViewModel::class.java)
        everyDayViewModel = getViewModel(EveryDayAnchorTaskViewModel::class.java)
        // Also attaches the back and reward click listeners, because observeViewModels sets them
        // up as well as the LiveData observers.
        observeViewModels()

        anchorViewModel?.loadAnchorTask()
        // The first page is index 0, which matches the reset in onRefresh.
        everyDayViewModel?.loadEveryDayTasks(pageIndex, pageSize)
        // The title is the current month number followed by a fixed summary suffix.
        findViewById<TextView>(R.id.w).text = "${TimeUtil.getCurrentMonth()}" + "月任务汇总"
    }

    override fun initData(savedInstanceState: Bundle?) {

    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshing = true
        // Back to 0 so the next onLoadMore continues from page 1.
        pageIndex = 0
        everyDayViewModel?.loadEveryDayTasks(pageIndex, pageSize)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshing = false
        // Pre-increment, so after a refresh at page 0 the first load-more asks for page 1, the
        // next for page 2, and so on.
        everyDayViewModel?.loadEveryDayTasks(++pageIndex, pageSize)
    }

    private fun observeViewModels() {
        findViewById<ImageView>(R.id.i0).setOnClickListener { finish() }

        // Tapping the reward area logs an analytics event with no parameters, then opens
        // WebViewActivity with the page address passed under the TARGET_PATH key.
        findViewById<LinearLayout>(R.id.f).setOnClickListener {
            StatisticsReporter.logEventWithParams(
                "pro_b_daily_task_page_reward_click",
                hashMapOf<String, String>()
            )

            val bundle = Bundle()
            bundle.putString(
                "TARGET_PATH",
                "http://static.h5host.example/poros_h5/dev/index.html#/reward"
            )
            launchActivity(WebViewActivity::class.java, bundle)
        }

        // The summary feeds ten text views, and the safe calls let a null payload or a missing
        // nested object through without an exception.
        anchorViewModel?.secondaryLiveData?.observe(this, Observer<AnchorTaskData> {
            findViewById<TextView>(R.id.x).setText("（本月任务天数：${it?.total_days} 天）")
            findViewById<TextView>(R.id.X).text = it?.task?.finished?.toString()
            findViewById<TextView>(R.id.W0).text = it?.task?.unfinish?.toString()
            findViewById<TextView>(R.id.I).text = it?.task?.radio?.toString()
            findViewById<TextView>(R.id.Q).text = it?.other?.gift_coins?.toString()
            findViewById<TextView>(R.id.a).text = "/" + it?.other?.relate_coins.toString()
            findViewById<TextView>(R.id.U2).text = it?.other?.male_onmic_users?.toString()
            findViewById<TextView>(R.id.T2).text = it?.other?.female_onmic_users?.toString()
            findViewById<TextView>(R.id.o).text = it?.other?.satisfaction_users?.toString()
            findViewById<TextView>(R.id.S).text = it?.other?.satisfaction_radio?.toString()
        })
        // On this stream the only action is showing the payload's msg as a toast.
        anchorViewModel?.primaryLiveData?.observe(this, Observer<AnchorTaskData> {
            ToastHelper2.showText(it?.msg)
        })
        //每日任务流水
        everyDayViewModel?.secondaryLiveData?.observe(this, Observer<EveryDayAnchorTaskData> {
            // Both finish calls run whichever gesture started the request, so the refresh or
            // load-more indicator stops in either case.
            adapter?.updateData(it?.items, refreshing)
            findViewById<SmartRefreshLayout>(R.id.i1).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.i1).finishRefresh()
        })
        everyDayViewModel?.primaryLiveData?.observe(this, Observer<EveryDayAnchorTaskData> {
            ToastHelper2.showText(it?.msg)
            // Only a failed load-more rolls the page back. For example, if page 3 fails, pageIndex
            // returns to 2 and the next load-more asks for page 3 again. A failed refresh leaves
            // pageIndex at 0.
            if (!refreshing) pageIndex--
            findViewById<SmartRefreshLayout>(R.id.i1).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.i1).finishRefresh()
        })
    }

}
