/*
 * Shows a paged, pull-to-refresh two-column list of private rooms and turns a tap on a room into
 * entering it. Pages are requested with RoomListPresenter.fetchRoomListPage and come back through
 * onRoomList. Page 0 replaces the list or shows the empty state, and later pages append only rooms
 * not already held. Entering is a chain: a click sets roomId and calls checkPermissions, and once
 * the RTC permissions are held, loadRooms asks the presenter to check the private room.
 * onPrivateRoomReady then launches the live room with the id it receives.
 */
package com.lannevel.poros.pro.fragment.hall;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.activity.game.ActivityLauncher;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.couple.RoomListPresenter;
import com.lannevel.poros.pro.couple.RoomListView;
import com.lannevel.poros.pro.entity.CoupleRoomListInfo;
import com.lannevel.poros.pro.widgets.WrapContentGridLayoutManager;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveRoomFragment extends TrackedCompatFragment implements RoomListView, RefreshListener {

    @BindView(R.id.container)
    PullToRefreshLayout container;

    @BindView(R.id.rv_couple_room_list)
    RecyclerView rv_couple_room_list;

    private RoomListPresenter presenter;

    /**
     * The backing list given to the adapter at construction.
     */
    private List<CoupleRoomListInfo.CoupleRoomInfo> coupleRooms = new ArrayList<>();

    private BaseRecyclerAdapter<CoupleRoomListInfo.CoupleRoomInfo> adapter;

    /**
     * Zero-based page index. refresh resets it to 0 and onLoadMore increments it; onRoomList reads
     * it to choose between replace and append.
     */
    private int page = 0;
    /**
     * Written by RoomClickListener or PermissionCallback just before checkPermissions, and read
     * later by loadRooms.
     */
    String roomId;
    private int previousItemCount = 0;

    final void checkPermissions() {
        final List<String> need = NERtc.checkPermission(getActivity());
        if (need.isEmpty()) {
            onBasicPermissionSuccess();
        } else {
            String[] permissions = new String[need.size()];
            for (int i = 0; i < need.size(); i++) {
                permissions[i] = need.get(i);
            }
            MPermission.with(getActivity())
                    .setRequestCode(256)
                    .permissions(permissions)
                    .request();
        }
    }


    /**
     * Keeps the incoming rooms the adapter does not already hold, judged by contains (equals on
     * CoupleRoomInfo), in their incoming order. Duplicates within the incoming list itself are
     * kept.
     */
    private List filterNewRooms(List<CoupleRoomListInfo.CoupleRoomInfo> roomInfoList) {
        List newList = new ArrayList<CoupleRoomListInfo.CoupleRoomInfo>();
        List<CoupleRoomListInfo.CoupleRoomInfo> list = adapter.getItems();
        for (CoupleRoomListInfo.CoupleRoomInfo info : roomInfoList) {
            if (list.contains(info)) {
                continue;
            }
            newList.add(info);
        }
        return newList;
    }

    public static ExclusiveRoomFragment newInstance() {
        return new ExclusiveRoomFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exclusive_room;
    }

    @Override
    protected void onFirstVisible() {
    }

    private void loadRooms() {
        // presenter is null until initData has run.
        if (null != presenter) {
            presenter.checkPrivateRoom(roomId, true);
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the fetch so onRoomList sees a non-zero page and appends.
        page++;
        presenter.fetchRoomListPage(page);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        rv_couple_room_list.setLayoutManager(new WrapContentGridLayoutManager(getActivity(), 2));
        // two-column spacing: outer edges get the full margin, the inner gap a quarter of it
        rv_couple_room_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Span index 0 is the left column; any other index is treated as the right column.
                int position = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

                outRect.top = ScreenUtil.dip2px(7);

                // With 12dp at 36px, the left column gets left 36 and right 9, and the right
                // column gets left 9 and right 36.
                if (position == 0) {
                    outRect.left = ScreenUtil.dip2px(12);
                    outRect.right = ScreenUtil.dip2px(12) / 4;
                } else {
                    outRect.right = ScreenUtil.dip2px(12);
                    outRect.left = ScreenUtil.dip2px(12) / 4;
                }
            }
        });
        // The adapter must exist before the first fetch, because onRoomList and filterNewRooms
        // both use it.
        adapter = new ExclusiveRoomAdapter(this, getActivity(), R.layout.item_exclusive_room_fragment_019e, coupleRooms);
        rv_couple_room_list.setAdapter(adapter);
        presenter = new RoomListPresenter();
        presenter.attachView(this);
        // Requests page 0; its result replaces the list in onRoomList.
        presenter.fetchRoomListPage(page);

        container.setRefreshListener(this);
        container.setCanLoadMore(true);
    }


    @Override
    public void onRoomList(CoupleRoomListInfo info) {
        // Both indicators are stopped on every result, whether it answered a refresh or a
        // load-more.
        container.finishRefresh();
        container.finishLoadMore();
        // The empty state applies only to page 0. On a later page, null data returns below, and an
        // empty list appends nothing and notifies a range of size 0.
        if (page == 0 && (info == null || info.getData() == null || info.getData().size() == 0)) {
            container.showState(2);
            container.setCanLoadMore(false);
            return;
        }
        container.showState(0);
        if (page == 0) {
            container.setCanLoadMore(true);
            // The first page is used as received, without filtering, and re-enables load-more
            // after an earlier empty state.
            adapter.replaceItems(info.getData());
        } else {
            if (info == null || info.getData() == null) {
                return;
            }
            // The count is taken before appending, so the inserted range starts at the first new
            // row.
            previousItemCount = adapter.getItemCount();
            List newRooms = filterNewRooms(info.getData());
            // Only the filtered rows are appended and notified. For example, with 10 rows held and
            // 3 of 5 incoming rooms new, this notifies an insert at 10 with count 3.
            adapter.appendItemsSilently(newRooms);
            adapter.notifyItemRangeInserted(previousItemCount, newRooms.size());
        }
    }

    @Override
    protected void handleEvent(Identified event) {
        // scroll back to the top and reload the list
        if (event.getId() == 93) {
            rv_couple_room_list.scrollToPosition(0);
            container.autoRefresh();
        }
    }

    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        loadRooms();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    protected String getPageName() {
        return "home_exclusive";
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void onVisible() {
    }

    /**
     * Forwards the result to MPermission so the method annotated with the matching request code
     * runs on a grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPrivateRoomReady(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        bundle.putString("audience_from", "self_into");
        ActivityLauncher.startRoomLive(getContext(), bundle);
        StatisticsReporter.logEvent("b_couple_live");
    }

    @Override
    public void refresh() {
        // Resetting to page 0 makes the next onRoomList replace the list.
        page = 0;
        presenter.fetchRoomListPage(page);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches the current page each time the fragment becomes visible; if that page is above
        // 0, its rooms pass through the append filter.
        if (this.presenter != null && isVisibleToUser) {
            presenter.fetchRoomListPage(page);
        }
    }
}
