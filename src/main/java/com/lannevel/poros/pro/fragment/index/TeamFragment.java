package com.lannevel.poros.pro.fragment.index;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.channel.CreateChannelActivity;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

/**
 * A union's rooms page, hosted by UnionManagerActivity; the add button creates a room in the group.
 */
public class TeamFragment extends TrackedCompatFragment {
    public PullToRefreshLayout container;
    public RecyclerView game_rooms_list;
    public LinearLayout ll_empty_group;
    public RelativeLayout rl_game_title;
    public TextView tv_channel_name;
    public ImageView iv_add_contact;
    public ImageView iv_left;
    private String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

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
