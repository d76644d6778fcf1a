/*
 * Shows a pull-to-refresh, paged list of boost lottery records for the record type passed through
 * newInstance. initData sets up the list and adapter, registers this fragment as the refresh
 * listener and loads the first page. lastId works as the paging cursor. While it is null, the next
 * response is treated as a first page and replaces the list. Otherwise the response is appended
 * and onLoadMore sends lastId to get the following page. Every response arrives through the view
 * model's secondaryLiveData, which is handled in onRecordsLoaded.
 */
package com.lannevel.poros.pro.fragment.live

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.base.BaseActivity
import com.lannevel.poros.pro.base.TrackedCompatFragment
import com.lannevel.poros.pro.entity.BoostLotteryRecordInfo
import com.lannevel.poros.pro.fragment.live.room.BoostLotteryRecordViewModel
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class BoostLotteryRecordFragment : TrackedCompatFragment(), RefreshListener {
  /**
   * Replaced in initData by the type stored under the argument key that newInstance writes.
   */
  private var recordType: String? = "boost_cm"
  private val boostLotteryRecordViewModel by lazy {
    getViewModel(BoostLotteryRecordViewModel::class.java) as BoostLotteryRecordViewModel
  }
  private var recordAdapter: BaseRecyclerAdapter<BoostLotteryRecordInfo.BoostRecordBean>? = null
  private val recordList = ArrayList<BoostLotteryRecordInfo.BoostRecordBean>()
  /**
   * Null means "expect a first page"; refresh resets it, and each response sets it to that
   * response's last_id.
   */
  private var lastId: String? = null

  /**
   * Sends the request, then observes; this is called only from initData, so a single observer
   * handles the first page, refreshes and later pages.
   */
  private fun loadFirstPage() {
    boostLotteryRecordViewModel.loadBoostLotteryRecords(recordType!!, "")
    boostLotteryRecordViewModel.secondaryLiveData.observe(this, Observer {
      onRecordsLoaded(it)
    })
  }

  /**
   * Ends both the refresh and the load-more animations first, whichever one started the request.
   */
  private fun onRecordsLoaded(boostLotteryRecords: BoostLotteryRecordInfo?) {
    view!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).finishRefresh()
    view!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).finishLoadMore()
    if (lastId == null) {
      // An empty first page clears the rows, sets load state 2 and turns off load-more.
      if (boostLotteryRecords?.record_list.isNullOrEmpty()) {
        view!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setLoadState(2)
        view!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setCanLoadMore(false)
        recordList.clear()
        recordAdapter?.replaceItems(recordList)
        return
      }
      recordList.clear()
      boostLotteryRecords?.record_list?.let { recordList.addAll(it) }
      recordAdapter?.replaceItems(recordList)
      view!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setCanLoadMore(true)
    } else {
      // For a later page, only the new records are appended.
      recordAdapter?.appendItems(boostLotteryRecords?.record_list)
    }

    // If the response has no last_id, lastId becomes null, so onLoadMore sends nothing and the
    // next response counts as a first page.
    lastId = boostLotteryRecords?.last_id
    view!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setLoadState(0)
  }

  override fun onLoadMore() {
    val _lastId = lastId
    // With no cursor, a load-more gesture sends no request.
    if (_lastId != null) {
      boostLotteryRecordViewModel.loadBoostLotteryRecords(recordType!!, _lastId)
    }
  }

  override fun initData(savedInstanceState: Bundle?) {
    recordType = arguments?.get("boost_lottery_record_type") as String
    val activity = activity
    view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_records).layoutManager = LinearLayoutManager(activity)
    recordAdapter = object : BaseRecyclerAdapter<BoostLotteryRecordInfo.BoostRecordBean>(activity, R.layout.item_boost_lottery_records_poros) {
      override fun bindItem(holder: ItemViewHolder, item: BoostLotteryRecordInfo.BoostRecordBean, position: Int) {
        // A 44dp square image with the default avatar as both placeholder and error image.
        val options: RequestOptions = RequestOptions()
            .placeholder(R.mipmap.img_default_avatar)
            .override(ScreenUtil.dip2px(44f), ScreenUtil.dip2px(44f))
            .error(R.mipmap.img_default_avatar)
        Glide.with(this@BoostLotteryRecordFragment.context as BaseActivity).load(item.gift_image).apply(options).into(holder.getView(R.id.iv_record_gift_icon) as ImageView)
        (holder.getView(R.id.tv_record_name) as TextView).text = if (item.gift_num == 1) {
          item.gift_name
        } else {
          item.gift_name + "*" + item.gift_num
        }
        (holder.getView(R.id.tv_time) as TextView).text = item.create_time
      }
    }
    view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_records).adapter = recordAdapter
    view!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setRefreshListener(this)
    view!!.findViewById<PullToRefreshLayout>(R.id.refresh_layout).setCanLoadMore(true)
    loadFirstPage()
  }

  /**
   * Clearing lastId first makes onRecordsLoaded replace the list instead of appending to it.
   */
  override fun refresh() {
    lastId = null
    boostLotteryRecordViewModel.loadBoostLotteryRecords(recordType!!, "")
  }

  override fun getLayoutId(): Int {
    return R.layout.layout_fragment_bonus_records_poros
  }

  override fun onFirstVisible() {

  }


  override fun onVisible() {

  }

  override fun onInvisible() {

  }

  companion object {
    /**
     * Stores the type under the same key that initData reads back.
     */
    fun newInstance(boostLotteryRecordType: String): BoostLotteryRecordFragment {
      val fragment = BoostLotteryRecordFragment()
      val bundle = Bundle()
      bundle.putString("boost_lottery_record_type", boostLotteryRecordType)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun getPageName(): String {
    return ""
  }
}
