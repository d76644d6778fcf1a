/*
 * Binds a union's channel list to a GroupPresenter. initData creates and attaches the presenter,
 * builds the row adapter, registers pull to refresh, and loads once if a group id is already
 * known. The id may arrive before or after initData: setGroupId reloads only once the presenter
 * exists, and initData covers the earlier case. showCachedGroupDetail stops the spinner, sets the
 * union name and keeps only together channels. onDestroy clears the presenter.
 */
package com.lannevel.poros.pro.fragment.index;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.channel.CreateChannelActivity;
import com.lannevel.poros.pro.activity.game.CreateUnionRoomActivity;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.channel.ChannelType;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.UnionGroupInfo;
import com.lannevel.poros.pro.feature.social.GroupPresenter;
import com.lannevel.poros.pro.feature.social.GroupView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A union's rooms page, hosted by UnionManagerActivity: the union's name and its live rooms, each
 * opening the room's host screen (CreateUnionRoomActivity); the add button creates a channel in
 * the group; pull to refresh reloads.
 */
public class TeamFragment extends TrackedCompatFragment implements GroupView, RefreshListener {
    /**
     * initData and the callbacks use these views without null checks, so they must be bound before
     * initData runs.
     */
    public PullToRefreshLayout container;
    public RecyclerView game_rooms_list;
    public LinearLayout ll_empty_group;
    public RelativeLayout rl_game_title;
    public TextView tv_channel_name;
    public ImageView iv_add_contact;
    public ImageView iv_left;
    private String groupId;
    private GroupPresenter presenter;
    private BaseRecyclerAdapter<GroupChannelInfo> adapter;

    /**
     * Reloading waits until initData has made the presenter. Before that, initData loads itself,
     * so either call order gives one load.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
        if (presenter != null) {
            refresh();
        }
    }

    /**
     * Only the add button is handled; other ids do nothing. The current group id, possibly null,
     * is passed to CreateChannelActivity.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add_contact) {
            Bundle bundle = new Bundle();
            bundle.putString("group_id", groupId);
            openActivityWithBundle(CreateChannelActivity.class, bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team;
    }

    @Override
    protected String getPageName() {
        return "team";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new GroupPresenter();
        presenter.attachView(this);
        // The back arrow finishes the whole hosting activity, not just this page.
        iv_left.setOnClickListener(v -> requireActivity().finish());
        game_rooms_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecyclerAdapter<GroupChannelInfo>(getActivity(), R.layout.item_together_channel, new ArrayList<>()) {
            @Override
            public void bindItem(ItemViewHolder holder, GroupChannelInfo room, int position) {
                holder.setText2(R.id.tv_union_name, room.getRoom_name());
                holder.setText2(R.id.tv_union_content, room.getRoom_title());
                // Only online == 1 shows the live label; 0 or any other value shows the not-live
                // label.
                holder.setText2(R.id.tv_union_status, room.getOnline() == 1 ? "直播中" : "未开播");
                Glide.with(TeamFragment.this).load(room.getRoom_cover()).into((ImageView) holder.getView(R.id.iv_union_icon));
                Glide.with(TeamFragment.this).load(room.getAnchor_nick_avatar()).transform(new CircleCrop())
                        .into((ImageView) holder.getView(R.id.iv_union_anchor_head));
                holder.setOnClick(R.id.rl_union, v -> {
                    // Repeated fast taps are dropped, so one burst of taps opens one screen.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TOGETHER_ROOM_INFO", room);
                    // groupId is read when the row is tapped, so a later setGroupId changes what
                    // already-bound rows pass on.
                    bundle.putString("group_id", groupId);
                    openActivityWithBundle(CreateUnionRoomActivity.class, bundle);
                });
            }
        };
        game_rooms_list.setAdapter(adapter);
        container.setRefreshListener(this);
        // This covers setGroupId being called before initData. A null id waits for setGroupId to
        // trigger the load.
        if (groupId != null) {
            refresh();
        }
    }

    @Override
    public void refresh() {
        // Pull to refresh also arrives here through RefreshListener. The current groupId is passed
        // as is.
        presenter.loadGroupDetailAndCache(groupId);
    }

    /** The union's name and its live rooms (together channels); none shows the empty view. */
    @Override
    public void showCachedGroupDetail(GroupDetailInfo info) {
        container.finishRefresh();
        tv_channel_name.setText(info.getData().getGroup_info().getGroup_name());
        List<GroupChannelInfo> rooms = new ArrayList<>();
        // For example, channels typed together, voice, together give two rows, in their original
        // order.
        for (GroupChannelInfo channel : info.getData().getGroup_info().getGroup_channels()) {
            if (channel.getRoom_type() == ChannelType.TOGETHER_CHANNEL) {
                rooms.add(channel);
            }
        }
        // Both visibilities are set from the same check, so exactly one of the empty view and the
        // list shows.
        adapter.replaceItems(rooms);
        ll_empty_group.setVisibility(rooms.isEmpty() ? View.VISIBLE : View.GONE);
        game_rooms_list.setVisibility(rooms.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showUnionGroup(UnionGroupInfo response) {
    }

    @Override
    public void showGroupDetail(GroupDetailInfo info) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The null check covers the fragment being destroyed before initData created the
            // presenter.
            presenter.clear();
        }
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void onFirstVisible() {
    }
}
