/*
 * Fragment that shows a list of a user's on-mic records with pull-to-refresh. initData wires up
 * the view model, list, refresh layout and adapter, registers one observer, then triggers the
 * first load. refresh repeats that load with the same fragment arguments. The observer stops the
 * refresh animation, shows any error message as a toast and swaps in the returned items.
 */
package com.lannevel.poros.pro.fragment.live

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.base.TrackedCompatFragment
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.UserOnMicRecord
import com.lannevel.poros.pro.entity.UserOnMicRecordInfo
import com.lannevel.poros.pro.fragment.live.room.UserOnMicRecordViewModel
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener

class UserOnMicRecordFragment : TrackedCompatFragment(), RefreshListener {
    private lateinit var recordList: RecyclerView
    private lateinit var refreshLayout: PullToRefreshLayout
    private lateinit var recordAdapter: BaseRecyclerAdapter<UserOnMicRecord>
    private lateinit var taskDetailViewModel: UserOnMicRecordViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_on_mic_record
    }

    override fun onFirstVisible() {
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }

    override fun getPageName(): String {
        return "p_f_user_on_mic_record"
    }

    override fun initData(bundle: Bundle?) {
        // Fragment-scoped view model. recordLiveData carries each load result to the observer
        // below.
        taskDetailViewModel = getViewModel(UserOnMicRecordViewModel::class.java)
        recordList = rootView.findViewById(R.id.rv_record)
        recordList.setLayoutManager(LinearLayoutManager(getActivity()))
        refreshLayout = rootView.findViewById(R.id.refresh)
        refreshLayout.setRefreshListener(this)
        refreshLayout.setCanRefresh(true)
        // Load-more is disabled, which is why loadMore is empty.
        refreshLayout.setCanLoadMore(false)
        recordAdapter = object : BaseRecyclerAdapter<UserOnMicRecord>(getContext(), R.layout.item_call_voice_mic_record) {
            override fun bindItem(holder: ItemViewHolder, item: UserOnMicRecord, i: Int) {
                (holder.getView(R.id.tv_record_nick_name) as TextView).setText(item.nick_name)
                (holder.getView(R.id.tv_record_duration) as TextView).setText(item.duration)
                (holder.getView(R.id.tv_record_time) as TextView).setText(item.dtime)
                // getContext() is asserted non-null, so the fragment must be attached when a row
                // is bound.
                Glide.with(this@UserOnMicRecordFragment.getContext()!!).load(item.avatar_url)
                    .transform(CircleCrop())
                    .placeholder(R.mipmap.img_default_avatar)
                    .error(R.mipmap.img_default_avatar)
                    .into(holder.getView(R.id.iv_record_avatar) as ImageView)
            }
        }
        recordList.setAdapter(recordAdapter)
        // Observed with the fragment as owner, so updates arrive only while it is active. An error
        // result with non-null items still replaces the list, and null items keep the previous
        // rows.
        taskDetailViewModel.recordLiveData
            .observe(
                this,
                Observer<UserOnMicRecordInfo> {
                    // 1. 结束刷新动画
                    refreshLayout.finishRefresh()

                    // 2. 错误提示
                    if (it.code != BaseBean.SUCCESS) {
                        ToastHelper2.showText(it.msg)
                    }

                    // 3. 填充列表（仅 items 非空时替换）
                    if (it.items != null) {
                        recordAdapter.replaceItems(it.items)
                    }
                }
        )
        // Loads after the observer is registered, so the first result has a listener.
        this.loadRecords()
    }

    private fun loadRecords() {
        // With no arguments no request is made. A missing is_female key defaults to false.
        val args = getArguments()
        if (args != null) {
            val isFemale = args.getBoolean("is_female", false)
            val date = args.getString("date", "")
            taskDetailViewModel.loadUserOnMicRecords(date, isFemale)
        }
    }

    /**
     * Pull-to-refresh re-reads the arguments, so it reloads the same date and flag. finishRefresh
     * runs in the observer when the result arrives.
     */
    override fun refresh() {
        this.loadRecords()
    }

    override fun loadMore() {
    }
}
