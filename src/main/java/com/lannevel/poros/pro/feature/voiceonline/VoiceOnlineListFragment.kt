/*
 * Shows voice rooms in a two-column staggered grid with pull-to-refresh and load-more, acting as
 * the view that RoomListPresenter reports to. onViewCreated builds the adapter, attaches the
 * presenter and asks for page 0. refresh resets to page 0, and onLoadMore moves to the next page
 * before asking. onRoomList stops both loading indicators. It then shows the empty state for an
 * empty first page, or replaces or extends the rooms list and hands it to the adapter. The
 * presenter is cleared in onDestroy.
 */
package com.lannevel.poros.pro.feature.voiceonline

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lannevel.poros.pro.adapter.CoupleRoomAdapter
import com.lannevel.poros.pro.couple.RoomListPresenter
import com.lannevel.poros.pro.couple.RoomListView
import com.lannevel.poros.pro.databinding.FragmentVoiceOnlineListBinding
import com.lannevel.poros.pro.entity.CoupleRoomListInfo
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener
import com.lannevel.poros.protwo.base.BaseFragment

class VoiceOnlineListFragment : BaseFragment<FragmentVoiceOnlineListBinding>(), RoomListView,
    RefreshListener {
    private var adapter: CoupleRoomAdapter? = null
    /**
     * Collects every page loaded so far; it is emptied only when a page-0 answer arrives.
     */
    val rooms = ArrayList<CoupleRoomListInfo.CoupleRoomInfo>()
    /**
     * Zero-based index of the page most recently asked for, which onRoomList uses to tell a first
     * page from a later one.
     */
    private var currentPage = 0
    private var presenter: RoomListPresenter? = null

    override fun showToast(body: String?) {

    }

    override fun onFinish() {
    }

    override fun onNavigate() {
    }

    override fun onLoadMore() {
        // Incremented before the request, so the answer is judged against the page just asked for;
        // after two load-mores it is 2.
        currentPage++
        presenter?.fetchRoomList(currentPage, 1)
    }

    override fun onRoomList(info: CoupleRoomListInfo?) {
        getBinding().container.finishRefresh()
        getBinding().container.finishLoadMore()

        // First page without any rooms shows the empty state
        if (currentPage == 0 && (info?.data == null || info.data?.size == 0)) {
            getBinding().container.showView(2)
            getBinding().container.setCanLoadMore(false)
            return
        }
        getBinding().container.setCanLoadMore(true)
        // A load-more answer adds its rooms to those shown.
        if (currentPage == 0) {
            rooms.clear()
        }
        info?.data?.let { rooms.addAll(it) }
        getBinding().container.showView(0)
        adapter?.setRooms(rooms)
    }

    override fun onPrivateRoomReady(roomId: String?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().rvVoiceList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The adapter stays null if no context is attached, and the later adapter?. calls then do
        // nothing.
        adapter = context?.let { CoupleRoomAdapter(it) }
        getBinding().container.setRefreshListener(this)
        getBinding().rvVoiceList.adapter = adapter
        presenter = RoomListPresenter()
        presenter?.attachView(this)
        presenter?.fetchRoomList(0, 1)
    }

    override fun refresh() {
        // Resetting to 0 makes the next answer replace the list rather than extend it.
        currentPage = 0
        presenter?.fetchRoomList(0, 1)
    }

    override fun getPageKey(): String {
        return "voice_online_list"
    }

    companion object Factory {
        @JvmStatic
        fun newInstance() = VoiceOnlineListFragment()
    }

}
