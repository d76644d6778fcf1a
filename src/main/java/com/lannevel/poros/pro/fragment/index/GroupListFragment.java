/*
 * Shows pages of hot groups in a two-column grid through GroupPresenter, with pull-to-refresh and
 * load-more. initData builds the adapter over the shared groups list, attaches the presenter and
 * requests page 0. onLoadMore moves to the next page, while refresh, showGroupDetail and event id
 * 1 reset to page 0. showHotGroups receives every page: page 0 replaces the list and later pages
 * append to it. A join tap asks the presenter for the group's detail, and showGroupDetail opens
 * the group screen.
 */
package com.lannevel.poros.pro.fragment.index;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.activity.group.GroupActivity;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupInfo;
import com.lannevel.poros.pro.entity.HotGroupListInfo;
import com.lannevel.poros.pro.presenter.group.GroupPresenter;
import com.lannevel.poros.pro.presenter.group.GroupView;
import com.lannevel.poros.pro.widgets.WrapContentGridLayoutManager;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.lannevel.poros.pro.R;

public class GroupListFragment extends TrackedCompatFragment implements GroupView, RefreshListener {

    @BindView(R.id.rv_group)
    public RecyclerView rv_group;

    @BindView(com.netease.nim.uikit.R.id.container)
    public PullToRefreshLayout container;

    private BaseRecyclerAdapter<GroupInfo> adapter;

    private GroupPresenter presenter;

    /**
     * Holds the index of the last requested page. onLoadMore increments it before the request, so
     * the first load-more asks for page 1.
     */
    private int page = 0;

    /**
     * This is the list the adapter was built over, and showHotGroups appends to it or clears it in
     * place.
     */
    private List<GroupInfo> groups = new ArrayList<>();


    public static GroupListFragment newInstance() {
        return new GroupListFragment();
    }

    @Override
    public void showHotGroups(HotGroupListInfo hotGroups) {
        // Both indicators are stopped first, whatever the response holds.
        container.finishRefresh();
        container.finishLoadMore();
        // On page 0, a failed, null or empty response shows status 2 and disables load-more. On
        // later pages such a response leaves the list as it is.
        if (hotGroups != null && hotGroups.getCode() == BaseBean.SUCCESS
                && hotGroups.getData() != null && hotGroups.getData().getGroup_list() != null
                && hotGroups.getData().getGroup_list().size() > 0) {
            // Load-more is enabled only here, after a non-empty page arrives.
            container.setCanLoadMore(true);
            container.setStatus(0);
            if (adapter == null) {
                groups.addAll(hotGroups.getData().getGroup_list());
            } else {
                // Page 0 clears the list first, so a refresh replaces it. With page 2, for
                // example, the new items go after the rows of pages 0 and 1.
                if (page == 0) {
                    groups.clear();
                }
                groups.addAll(hotGroups.getData().getGroup_list());
            }
            adapter.replaceItems(groups);
        } else if (page == 0) {
            container.setStatus(2);
            container.setCanLoadMore(false);
        }
    }

    /**
     * Even positions get 10dp on the left and half of that on the right; odd positions get the
     * reverse. In the two-column grid this gives outer edges of 10dp and two half gaps in the
     * middle. The half uses integer division: if dip2px(10) is 25 px, each half is 12 px.
     */
    RecyclerView.ItemDecoration spacingDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // A view being removed can report -1. Then -1 % 2 is -1, so it takes the odd branch.
            int position = parent.getChildAdapterPosition(view); // item position
            if (position % 2 == 0) {
                outRect.left = ScreenUtil.dip2px(10);
                outRect.right = ScreenUtil.dip2px(10) / 2;
            } else {
                outRect.right = ScreenUtil.dip2px(10);
                outRect.left = ScreenUtil.dip2px(10) / 2;
            }
        }
    };

    @Override
    public void onLoadMore() {
        // The pre-increment stores the new page before the request, so showHotGroups sees page > 0
        // and appends.
        presenter.loadHotGroups(++page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected String getPageName() {
        return "home_discover";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The span count of 2 matches the even/odd spacing in spacingDecoration.
        WrapContentGridLayoutManager layoutManger = new WrapContentGridLayoutManager(getActivity(), 2);
        rv_group.setLayoutManager(layoutManger);
        adapter = new BaseRecyclerAdapter<GroupInfo>(getActivity(), R.layout.item_search_group_activity_00db, groups) {
            @Override
            public void bindItem(ItemViewHolder holder, GroupInfo group, int position) {
                ImageView iv_group_bg = holder.getView(R.id.iv_discover_border);
                holder.setText2(R.id.tv_name, group.getGroup_name());
                holder.setText2(R.id.tv_desc, String.format(GroupListFragment.this.getString(R.string.search_group_activity_text_00c7), group.getGroup_desc()));
                holder.setText2(R.id.tv_members, String.format(GroupListFragment.this.getString(R.string.search_group_activity_text_00c6), group.getMember_count()));
                ImageView iv_avatar = holder.getView(R.id.iv_group_head);
                // A group with no icon shows the bundled default avatar instead of a network load.
                if (TextUtils.isEmpty(group.getGroup_icon())) {
                    iv_avatar.setImageResource(R.mipmap.iv_avatar_mi_0104);
                } else {
                    Glide.with(GroupListFragment.this.getActivity())
                            .load(group.getGroup_icon())
                            .transform(new CircleCrop())
                            .into(iv_avatar);
                }
                // Only the three known border names set a background. Any other non-empty value
                // makes the view visible without setting one.
                if (!TextUtils.isEmpty(group.getAvatar_border())) {
                    iv_group_bg.setVisibility(View.VISIBLE);
                    if (group.getAvatar_border().equals("group_border_1")) {
                        iv_group_bg.setBackgroundResource(R.mipmap.img_border_mi_01ab);
                    } else if (group.getAvatar_border().equals("group_border_2")) {
                        iv_group_bg.setBackgroundResource(R.mipmap.img_border_mi_01ac);
                    } else if (group.getAvatar_border().equals("group_border_3")) {
                        iv_group_bg.setBackgroundResource(R.mipmap.img_border_mi_01ad);
                    }
                } else {
                    iv_group_bg.setVisibility(View.GONE);
                }
                // The join tap only asks for the detail. The group screen opens later, when the
                // presenter calls showGroupDetail.
                holder.setOnClick(R.id.tv_join, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.loadGroupDetail(group.getGroup_id());
                    }
                });
            }
        };
        // The decoration is added once, here, before the adapter is set.
        rv_group.addItemDecoration(spacingDecoration);
        rv_group.setAdapter(adapter);

        presenter = new GroupPresenter();
        presenter.attachView(this);

        container.setRefreshListener(this);
        // The first request uses page 0, which is why a failed first response shows status 2.
        presenter.loadHotGroups(page);
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void handleEvent(Identified id) {
        // Only refresh events with id 1 reload, and they start again from page 0.
        if (id.getId() == 1) {
            page = 0;
            presenter.loadHotGroups(page);
        }
    }

    @Override
    public void showGroupDetail(String group_id) {
        // The group screen receives the id under the key group_id.
        Bundle bundle = new Bundle();
        bundle.putString("group_id", group_id);
        openActivityWithBundle(GroupActivity.class, bundle);
        // After opening the group, an Identified(1) event is posted and the list is reloaded from
        // page 0.
        EventBus.getDefault().post(new Identified<>(1));
        page = 0;
        presenter.loadHotGroups(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if the fragment is destroyed before initData has run.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refresh() {
        // A pull always restarts at page 0, so showHotGroups clears the list before adding the new
        // items.
        page = 0;
        presenter.loadHotGroups(page);
    }
}
