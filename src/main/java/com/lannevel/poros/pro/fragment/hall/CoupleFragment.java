/*
 * Shows a two-column grid of couple rooms that RoomListPresenter fetches page by page.
 * Pull-to-refresh resets to page 0 and load-more advances pageIndex. The presenter answers through
 * onRoomList, which replaces the list on page 0 and appends only unseen rows otherwise, and
 * through onPrivateRoomReady, which opens the room screen and logs an event. Click listeners in
 * RoomAdapter write roomId, anchorId and roomType into this fragment before entering a room, so
 * these fields carry state from the tap to the later callback. An exposure tracker is created on
 * the first resume or visibility change, and is flushed and detached on pause or hide.
 */
package com.lannevel.poros.pro.fragment.hall;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.activity.game.ActivityLauncher;
import com.lannevel.poros.pro.analytics2.RecyclerExposureTracker;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.channel.RoomKind;
import com.lannevel.poros.pro.couple.RoomListPresenter;
import com.lannevel.poros.pro.couple.RoomListView;
import com.lannevel.poros.pro.entity.CoupleRoomListInfo;
import com.lannevel.poros.pro.widgets.WrapContentGridLayoutManager;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.lannevel.poros.pro.R;

/**
 * 配对 Tab
 */
public class CoupleFragment extends TrackedCompatFragment implements RoomListView,
        RefreshListener {
    /**
     * Built in initData over the shared rooms list; RoomAdapter keeps a reference to this fragment
     * so its click listeners can reach the fields below.
     */
    private BaseRecyclerAdapter<CoupleRoomListInfo.CoupleRoomInfo> roomAdapter;
    /**
     * Null until onResume or startExposure first builds it, which is why onPause and
     * setUserVisibleHint check it before use.
     */
    private RecyclerExposureTracker<BaseRecyclerAdapter, CoupleRoomListInfo.CoupleRoomInfo> roomExposure;
    /**
     * Package-visible so the click and confirm listeners can call checkPrivateRoom directly; null
     * before initData, so callers check it.
     */
    RoomListPresenter roomListPresenter;
    @BindView(com.netease.nim.uikit.R.id.container)
    PullToRefreshLayout container;
    @BindView(R.id.rv_couple_room_list)
    RecyclerView rv_couple_room_list;
    /**
     * One list is handed to both the adapter and the exposure tracker. It is cleared and refilled
     * for page 0 and grown for later pages.
     */
    private ArrayList<CoupleRoomListInfo.CoupleRoomInfo> rooms = new ArrayList<CoupleRoomListInfo.CoupleRoomInfo>();
    /**
     * Zero-based page sent to the presenter; onRoomList reads it to tell a first page, which
     * replaces the grid, from a later page, which appends.
     */
    private int pageIndex = 0;
    /**
     * Written by the click listeners just before entry and read back by loadRoomList and
     * onPrivateRoomReady.
     */
    String roomId;
    String anchorId;

    /**
     * Type of the last tapped room; it selects the audience_from value and whether room_type is
     * logged.
     */
    RoomKind roomType = RoomKind.ROOM_NORMAL;
    private int itemCount = 0;

    /**
     * Keeps only the incoming rooms that contains() does not find among the adapter's items, so it
     * depends on CoupleRoomInfo.equals. For example, with A, B and C shown and a page of B and D,
     * only D is returned.
     */
    private List filterNewRooms(List<CoupleRoomListInfo.CoupleRoomInfo> newRooms) {
        List<CoupleRoomListInfo.CoupleRoomInfo> uniques = new ArrayList<>();
        List<CoupleRoomListInfo.CoupleRoomInfo> currentRooms = roomAdapter.getItems();
        for (CoupleRoomListInfo.CoupleRoomInfo room : newRooms) {
            if (!currentRooms.contains(room)) {
                uniques.add(room);
            }
        }
        return uniques;
    }

    public static CoupleFragment newInstance() {
        CoupleFragment fragment = new CoupleFragment();
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Two spans, so each card's span index is 0 for the left column and 1 for the right, which
        // the decoration below relies on.
        GridLayoutManager layoutManager = new WrapContentGridLayoutManager(getActivity(), 2);
        rv_couple_room_list.setLayoutManager(layoutManager);
        rv_couple_room_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The left column gets a 12dp outer margin and a quarter of 12dp, about 3dp, on
                // its inner edge. The right column mirrors this, so the gap between columns is
                // about 6dp, and every card has 7dp above it.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int position = layoutParams.getSpanIndex();
                outRect.top = ScreenUtil.dip2px(7);
                if (position == 0) {
                    outRect.left = ScreenUtil.dip2px(12);
                    outRect.right = ScreenUtil.dip2px(12.0F) / 4;
                } else {
                    outRect.right = ScreenUtil.dip2px(12);
                    outRect.left = ScreenUtil.dip2px(12.0F) / 4;
                }
            }
        });

        roomAdapter = new RoomAdapter(this, getActivity(), R.layout.item_exclusive_room_fragment_019e, rooms);
        rv_couple_room_list.setAdapter(roomAdapter);
        roomListPresenter = new RoomListPresenter();
        // The view is attached before the first fetch so the result can reach onRoomList.
        roomListPresenter.attachView(this);
        roomListPresenter.fetchRoomList(pageIndex, 0);
        container.setRefreshListener(this);
        container.setCanLoadMore(true);
    }

    @Override
    public void onRoomList(CoupleRoomListInfo roomListInfo) {
        // Both indicators stop before any checks, so an empty or null response still ends a pull
        // or load-more gesture.
        container.finishRefresh();
        container.finishLoadMore();
        // An empty or null first page shows status 2 and disables load-more; an empty list on a
        // later page passes through and appends nothing.
        if (pageIndex == 0 && (roomListInfo == null || roomListInfo.getData() == null || roomListInfo.getData().size() == 0)) {
            container.showStatus(2);
            container.setCanLoadMore(false);
            return;
        }
        // A null result on a later page leaves the grid and the status untouched.
        if (roomListInfo == null || roomListInfo.getData() == null) {
            return;
        }
        container.showStatus(0);
        // Page 0 turns load-more back on, because an earlier empty first page may have turned it
        // off.
        if (pageIndex == 0) {
            container.setCanLoadMore(true);
            rooms.clear();
            rooms.addAll(roomListInfo.getData());
            roomAdapter.updateData(roomListInfo.getData());
        } else {
            rooms.addAll(roomListInfo.getData());
            // Captured before appending so the notified range starts at the first new row. The
            // range length is the filtered count.
            itemCount = roomAdapter.getItemCount();
            // The notified range covers exactly the appended rows. For example, with 20 rows shown
            // and 3 new ones, rows 20 to 22 are inserted.
            List newRooms = filterNewRooms(roomListInfo.getData());
            roomAdapter.appendItemsSilently(newRooms);
            roomAdapter.notifyItemRangeInserted(itemCount, newRooms.size());
        }
    }

    @Override
    protected String getPageName() {
        return "home_couple";
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void handleEvent(Identified identified) {
        // For event id 93, the grid scrolls back to the top before the container is asked to
        // refresh.
        if (identified.getId() == 93) {
            rv_couple_room_list.scrollToPosition(0);
            container.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exclusive_room;
    }

    /**
     * Request code 256 matches the request in checkPermissionAndEnter, so a grant from that
     * request continues into the room check here.
     */
    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        loadRoomList();
    }

    /**
     * Uses the roomId stored by the last tap; it does nothing if the presenter was never created.
     */
    private void loadRoomList() {
        if (roomListPresenter != null) {
            roomListPresenter.checkPrivateRoom(roomId, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (roomListPresenter != null) {
            roomListPresenter.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Visible items are reported before detaching, so whatever was on screen at pause is
        // counted; the tracker is kept and reattached in onResume.
        if (roomExposure != null) {
            roomExposure.exposeVisibleItems();
            roomExposure.detach();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //transfer request permission result
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume scrolls to the top and refetches the current pageIndex; the null check
        // skips this when initData has not run.
        if (roomListPresenter != null) {
            rv_couple_room_list.scrollToPosition(0);
            roomListPresenter.fetchRoomList(pageIndex, 0);
        }
        if (roomExposure == null) {
            roomExposure = new RecyclerExposureTracker<BaseRecyclerAdapter, CoupleRoomListInfo.CoupleRoomInfo>(roomAdapter, rooms);
            roomExposure.setRecyclerView(rv_couple_room_list);
        }
        roomExposure.attach();
    }

    @Override
    public void onPrivateRoomReady(String roomId) {
        Bundle bundle = new Bundle();
        // The bundle uses the roomId field stored at tap time, while the analytics map uses this
        // method's roomId argument.
        bundle.putString("room_id", this.roomId);
        if (roomType == RoomKind.ROOM_RECRUIT) {
            bundle.putString("audience_from", "video_list");
        } else {
            bundle.putString("audience_from", "self_into");
        }
        ActivityLauncher.startRoomLive(getContext(), bundle);
        Map<String, String> params = new HashMap<>();
        params.put("room_id", roomId);
        params.put("anchor_id", anchorId);
        // Only PK rooms add room_type; other kinds log just room_id and anchor_id.
        if (roomType == RoomKind.ROOM_PK) {
            params.put("room_type", "pk_room");
        }

        StatisticsReporter.logEventWithParams("pro_b_go_team", params);
    }

    final void checkPermissionAndEnter() {
        // NERtc returns the permissions still missing. If none are missing the room check starts
        // at once; otherwise the request goes out with code 256 and its result returns through
        // onRequestPermissionsResult.
        List<String> permissions = NERtc.checkPermission(getActivity());
        if (permissions.isEmpty()) {
            onBasicPermissionSuccess();
        } else {
            // request permission
            String[] permissionList = new String[permissions.size()];
            for (int i = 0; i < permissions.size(); ++i) {
                permissionList[i] = permissions.get(i);
            }
            MPermission.with(getActivity())
                    .setRequestCode(256)
                    .permissions(permissionList)
                    .request();
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showLong(msg);
    }

    @Override
    public void loadMore() {
        // Incremented before the fetch so onRoomList sees a page above 0 and appends.
        pageIndex++;
        roomListPresenter.fetchRoomList(pageIndex, 0);
    }

    @Override
    public void refresh() {
        // Reset to 0 so onRoomList replaces the grid and re-enables load-more.
        pageIndex = 0;
        roomListPresenter.fetchRoomList(pageIndex, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes before resume are ignored, because onResume attaches the tracker
        // itself.
        if (!isResumed()) {
            //Fragment not resumed
            return;
        }
        if (isVisibleToUser) {
            startExposure();
        } else {
            if (roomExposure != null) {
                roomExposure.exposeVisibleItems();
                roomExposure.detach();
            }
        }
    }

    /**
     * Builds the tracker on first use and attaches it every time, reusing the same instance after
     * that.
     */
    private void startExposure() {
        if (roomExposure == null) {
            roomExposure = new RecyclerExposureTracker<BaseRecyclerAdapter, CoupleRoomListInfo.CoupleRoomInfo>(roomAdapter, rooms);
            roomExposure.setRecyclerView(rv_couple_room_list);
        }
        roomExposure.attach();
    }
}
