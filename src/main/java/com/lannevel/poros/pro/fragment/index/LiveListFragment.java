/*
 * Shows live channels as a two-column grid that can be pulled to refresh. Each time the fragment
 * resumes, and on each pull, it asks LivePresenter to load the channels, and the presenter calls
 * back into showLiveChannels or finishRefresh. showLiveChannels uses buildChannelList to turn the
 * response into one flat list, with header entries placed before the sections. That list is kept
 * in channels, and the adapter, the span lookup and the item decoration all read that same list.
 * The decoration also reads newUserChannelCount, which buildChannelList sets, so a new list and
 * its count must be built together before the grid is laid out again.
 */
package com.lannevel.poros.pro.fragment.index;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.adapter.MultiTypeAdapter;
import com.lannevel.base.adapter.ViewTypeProvider;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.channel.ChannelType;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.LiveChannelListInfo;
import com.lannevel.poros.pro.presenter.group.LiveView;
import com.lannevel.poros.pro.presenter.group.LivePresenter;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.WrapContentGridLayoutManager;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends TrackedCompatFragment implements LiveView, RefreshListener {

    @BindView(R.id.rv_group)
    public RecyclerView rv_group;
    @BindView(R.id.container)
    public PullToRefreshLayout container;
    /**
     * This one list object is shared by the adapter, the span lookup and the decoration, so it is
     * refilled in place and never replaced.
     */
    private List<GroupChannelInfo> channels = new ArrayList<>();
    private BaseRecyclerAdapter<GroupChannelInfo> adapter;
    private LivePresenter presenter;
    /**
     * Both values are written only in buildChannelList. The count includes the section's header
     * entry, so it is the adapter position of the first entry after the new-user section.
     */
    private boolean hasNewUserChannels = false;
    private int newUserChannelCount = 0;

    public LiveListFragment() {
    }

    /**
     * Returns null when the response code is not SUCCESS or it has no data. Otherwise it returns a
     * list that may be empty. For example, 3 new-user and 4 common channels give [header, n1, n2,
     * n3, header with image -1, header, c1..c4], which is 10 entries with newUserChannelCount = 4.
     */
    private List<GroupChannelInfo> buildChannelList(LiveChannelListInfo infoList) {
        List<GroupChannelInfo> listInfo = new ArrayList<>();
        if (infoList.getCode() != BaseBean.SUCCESS || infoList.getData() == null) {
            return null;
        }
        hasNewUserChannels = false;

        // The new-user section and its header are added only when that list is non-empty.
        if (infoList.getData().getNew_user_channel() != null && infoList.getData().getNew_user_channel().size() > 0) {
            GroupChannelInfo tagInfo = new GroupChannelInfo("萌新推荐", -1, R.mipmap.live_list_fragment_00ee);
            listInfo.add(tagInfo);
            listInfo.addAll(infoList.getData().getNew_user_channel());
            newUserChannelCount = listInfo.size();
            hasNewUserChannels = true;
        }

        if (infoList.getData().getCommon_channel() != null && infoList.getData().getCommon_channel().size() > 0) {

            // The extra pair of entries separating the two sections is added only when a new-user
            // section came before. A list of common channels alone starts directly with the
            // channels.
            if (hasNewUserChannels) {
                // A head image of -1 makes getViewType pick view type 2, provided the room type is
                // TAG_CHANNEL, and bindItem then binds nothing for it.
                GroupChannelInfo info = new GroupChannelInfo("普通推荐", -1, -1);
                listInfo.add(info);

                GroupChannelInfo tagInfo = new GroupChannelInfo("普通推荐", -1, R.mipmap.live_list_fragment_00ed);
                listInfo.add(tagInfo);
            }
            listInfo.addAll(infoList.getData().getCommon_channel());
        }

        return listInfo;
    }

    public static LiveListFragment newInstance() {
        return new LiveListFragment();
    }

    @Override
    public void showLiveChannels(LiveChannelListInfo infoList) {
        // Both indicators are stopped before the response is checked, so the spinner also ends
        // when the load fails or comes back empty.
        container.finishRefresh();
        container.finishLoadMore();
        List<GroupChannelInfo> listInfo = buildChannelList(infoList);

        // On a failed or empty result, the previous channels stay on screen, load-more is turned
        // off and load state 2 is set.
        if (listInfo == null || listInfo.size() == 0) {
            container.setCanLoadMore(false);
            container.setLoadState(2);
            return;
        }
        container.setCanLoadMore(true);
        // The list is cleared and refilled rather than reassigned, because the adapter, the span
        // lookup and the decoration all captured this list object.
        channels.clear();
        channels.addAll(listInfo);
        container.setLoadState(0);
        adapter.replaceItems(channels);
    }

    @Override
    public void finishRefresh() {
        container.finishRefresh();
        container.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    protected void onFirstVisible() {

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
        container.setBackgroundColor(getActivity().getResources().getColor(R.color.white));

        // Uses two spans; header rows take both of them through the span lookup below.
        GridLayoutManager layoutManager = new WrapContentGridLayoutManager(getActivity(), 2);
        rv_group.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter<GroupChannelInfo>(getActivity(), channels, new ViewTypeProvider<GroupChannelInfo>() {
            @Override
            public int getViewType(int position, GroupChannelInfo item) {
                // View type 0 is an ordinary channel cell, 1 is a header with an image and 2 is a
                // header without one (head image -1).
                if (item.getRoom_type() == ChannelType.TAG_CHANNEL) {
                    return item.getRoom_head_img() == -1 ? 2 : 1;
                }
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                if (viewType == 0) {
                    return R.layout.live_channel_item;
                } else if (viewType == 1) {
                    return R.layout.live_channel_head;
                } else {
                    return R.layout.live_channel_head1;
                }
            }
        }) {
            @Override
            public void bindItem(ItemViewHolder holder, final GroupChannelInfo item, int position) {

                // Reads the type from channels at this position rather than from item. The size
                // check keeps a stale position from indexing past the end of the list.
                if (position < channels.size() && channels.get(position).getRoom_type() == ChannelType.TAG_CHANNEL) {
                    if (channels.get(position).getRoom_head_img() != -1) {
                        holder.setImageRes(R.id.user_image, item.getRoom_head_img());
                        holder.setText2(R.id.tv_user_name, item.getRoom_master());
                    }
                } else {
                    holder.setText2(R.id.tv_desc, item.getRoom_title());

                    // The zone label is hidden when the zone text is empty, and shown otherwise.
                    holder.setVisibility2(R.id.game_zone, TextUtils.isEmpty(item.getGame_zone()) ? View.GONE : View.VISIBLE);
                    holder.setText2(R.id.game_zone, item.getGame_zone());

                    // One specific zone value gets green text and its own background; every other
                    // value, including empty, gets blue text and the other background.
                    if ("微信".equals(item.getGame_zone())) {
                        holder.setTextColorRes(R.id.game_zone, Color.parseColor("#08C161"));
                        holder.setBackgroundRes(R.id.game_zone, R.drawable.tv_leader_game_region_dr_015c);
                    } else {
                        holder.setTextColorRes(R.id.game_zone, Color.parseColor("#10BCFF"));
                        holder.setBackgroundRes(R.id.game_zone, R.drawable.tv_leader_game_region_dr_0234);
                    }


                    // A matching value of 0 picks one background image and any other value picks
                    // the second. The tip stays visible only when the description below is
                    // non-empty.
                    holder.getView(R.id.empty_mic_tip).setBackgroundResource(item.getMatching() == 0 ? R.mipmap.live_list_fragment_022e : R.mipmap.live_list_fragment_022f);
                    item.setEnter_channel(true);
                    holder.setText2(R.id.tv_name, item.getAnchor_nick_name());

                    if (!TextUtils.isEmpty(item.getMic_online_desc())) {
                        holder.setVisibility2(R.id.empty_mic_tip, View.VISIBLE);
                        holder.setText2(R.id.empty_mic_tip, item.getMic_online_desc());
                    } else {
                        holder.setVisibility2(R.id.empty_mic_tip, View.GONE);
                    }

                    ImageView user_head_image = (ImageView) holder.getView(R.id.iv_anchor_head);
                    Glide.with(LiveListFragment.this.getActivity()).load(item.getAnchor_nick_avatar()).into(user_head_image);

                    ImageView cover_image = (ImageView) holder.getView(R.id.iv_cover_icon);
                    Glide.with(LiveListFragment.this.getActivity()).load(item.getRoom_cover()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(cover_image);

                    // The cover height is 0.568 of half the screen width after a 30 dp margin. For
                    // example, a 1080-px screen where 30 dp is 90 px gives 990 / 2 = 495, and 495
                    // × 0.568 ≈ 281 px.
                    int itemHeight = (int) ((ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(30)) / 2 * 0.568);

                    RelativeLayout.LayoutParams fl = (RelativeLayout.LayoutParams) holder.getView(R.id.rl_root_layout).getLayoutParams();
                    fl.height = itemHeight;

                    holder.setOnClick(R.id.ll_item, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Quick repeated taps are ignored by returning early.
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("CHANNEL_INFO", item);
                            UserManager.getInstance().getUserId().equals(item.getAnchor());
                        }
                    });
                }
            }
        };

        rv_group.setAdapter(adapter);
        rv_group.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Alternates the side spacing by column; the parity flips after the new-user section.
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);

                // If the list starts with a header, row 0 spans both columns, so the first cell is
                // at position 1. Odd positions are then the left column and get 10 dp on the outer
                // side and 5 dp on the inner side.
                if (channels.size() > 0 && channels.get(0).getRoom_type() == ChannelType.TAG_CHANNEL) {
                    if (position < newUserChannelCount) {
                        if (position % 2 != 0) {
                            outRect.left = ScreenUtil.dip2px(10);
                            outRect.right = ScreenUtil.dip2px(10) / 2;
                        } else {
                            outRect.right = ScreenUtil.dip2px(10);
                            outRect.left = ScreenUtil.dip2px(10) / 2;
                        }
                    } else {
                        // After the new-user section come two full-width entries, so the parity of
                        // the first common cell depends on the count. A count of 4 puts the first
                        // common cell at 6, which is even and so left. A count of 3 puts it at 5,
                        // which is odd and so left.
                        if (newUserChannelCount % 2 == 0) {
                            if (position % 2 == 0) {
                                outRect.left = ScreenUtil.dip2px(10);
                                outRect.right = ScreenUtil.dip2px(10) / 2;
                            } else {
                                outRect.right = ScreenUtil.dip2px(10);
                                outRect.left = ScreenUtil.dip2px(10) / 2;
                            }
                        } else {
                            if (position % 2 == 0) {
                                outRect.right = ScreenUtil.dip2px(10);
                                outRect.left = ScreenUtil.dip2px(10) / 2;
                            } else {
                                outRect.left = ScreenUtil.dip2px(10);
                                outRect.right = ScreenUtil.dip2px(10) / 2;
                            }
                        }
                    }
                } else {
                    // Without a leading header, the grid starts at position 0, so even positions
                    // are the left column.
                    if (position % 2 == 0) {
                        outRect.left = ScreenUtil.dip2px(10);
                        outRect.right = ScreenUtil.dip2px(10) / 2;
                    } else {
                        outRect.right = ScreenUtil.dip2px(10);
                        outRect.left = ScreenUtil.dip2px(10) / 2;
                    }
                }
            }
        });

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows span both columns. This indexes channels directly, so channels must
                // always match what the adapter holds.
                if (channels.get(position).getRoom_type() == ChannelType.TAG_CHANNEL) {
                    return 2;
                }

                return 1;
            }
        });
        // onResume calls the presenter without a null check, so initData must have run and created
        // it before the first resume.
        presenter = new LivePresenter();
        presenter.attachView(this);

        container.setRefreshListener(this);
        container.setCanRefresh(true);
        // Load-more stays off until showLiveChannels receives a non-empty list.
        container.setCanLoadMore(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadLiveChannels();
    }

    @Override
    public void refresh() {
        presenter.loadLiveChannels();

    }
}
