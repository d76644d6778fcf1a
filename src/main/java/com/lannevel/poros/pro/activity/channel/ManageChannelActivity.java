/*
 * Lists a group's channels in collapsible sections, one per room type label, and lets the user
 * open, reorder or delete them. initViews and any event with id 1 ask GroupDetailPresenter for the
 * group detail. showGroupDetail sorts the returned channels by label into channelGroups and builds
 * a fresh outer adapter. Each row of that adapter binds an inner RecyclerView for its label. The
 * "语音频道" and "直播频道" sections use plain adapters, while the "普通频道" section uses ChannelAdapter with
 * an ItemTouchHelper that startDrag drives. Delete actions confirm in a dialog before calling
 * requestGroupByChannel, and channel taps open UpdateVideoChannelActivity with the channel and the
 * group id.
 */
package com.lannevel.poros.pro.activity.channel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.adapter.ChannelAdapter;
import com.lannevel.poros.pro.adapter.ChannelTouchCallback;
import com.lannevel.poros.pro.adapter.DragStartCallback;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.presenter.group2.GroupDetailPresenter;
import com.lannevel.poros.pro.presenter.group2.GroupDetailView;
import com.lannevel.poros.pro.utils.ClickUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 频道管理界面
 */
public class ManageChannelActivity extends PorosBaseActivity implements GroupDetailView, DragStartCallback, ChannelAdapter.OnChannelClickListener {

    @BindView(R.id.rv_channel)
    public RecyclerView rv_channel;

    /**
     * Room type label mapped to the channels with that label, in the order the server listed them;
     * it is rebuilt on each successful detail load and read by the section rows when they bind.
     */
    private Map<String, List<GroupChannelInfo>> channelGroups = new HashMap<>();
    private String groupId;
    private GroupDetailPresenter presenter;
    //文字频道中使用RecyclerView，然后可以在这个列表中进行拖动排序，对应到了拖动排序功能的设置
    private ChannelAdapter textAdapter;
    /**
     * Group type from the "GROUP_TYPE" argument, 0 when absent; it is only passed on to
     * ChannelAdapter.
     */
    private int groupType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_channel;
    }

    /**
     * Clears the map first so a reload does not add to the previous groups, then appends each
     * channel to the list under its label; e.g. labels A, B, A give A→[c1, c3] and B→[c2].
     */
    private void groupChannelsByType(List<GroupChannelInfo> channels) {
        channelGroups.clear();
        for (GroupChannelInfo channel : channels) {
            List<GroupChannelInfo> channelList = channelGroups.get(channel.getRoom_type().getLabel());

            if (channelList == null) {
                channelList = new ArrayList<GroupChannelInfo>();
                channelList.add(channel);
                channelGroups.put(channel.getRoom_type().getLabel(), channelList);
            } else {
                channelList.add(channel);
            }
        }
    }

    /**
     * Callback from the channel adapter side carrying only a channel id; it shows the same delete
     * confirmation as the section rows, and cancel does nothing.
     */
    @Override
    public void onRoomClick(String channelId) {

        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("删除频道");
        builder.setDesc("是否删除频道");
        builder.setConfirmText("确定");
        builder.setCancelText("取消");
        builder.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                // Runs only on confirm, with this screen's group id and the tapped channel id.
                presenter.requestGroupByChannel(groupId, channelId);
            }

            @Override
            public void onCancel() {

            }
        });
        builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    @Override
    public void showGroupDetail(GroupDetailInfo groupDetailInfo) {
        if (groupDetailInfo != null) {
            // A failed response shows its message and returns before the map is touched, so the
            // list already on screen stays as it was.
            if (groupDetailInfo.getCode() != BaseBean.SUCCESS) {
                ToastHelper2.showTextAt(groupDetailInfo.getMsg(), 0);
                return;
            }

            groupChannelsByType(groupDetailInfo.getData().getGroup_info().getGroup_channels());

            // Section order is the HashMap key iteration order, reversed; e.g. if the map iterates
            // A, B, C, the sections appear as C, B, A.
            Iterator<String> it = channelGroups.keySet().iterator();

            List<String> typeList = new ArrayList<>();

            while (it.hasNext()) {
                String key = it.next();
                typeList.add(key);
            }

            Collections.reverse(typeList);

            // A new outer adapter is built on every successful load, so each reload rebinds all
            // sections and their inner lists from the fresh map.
            BaseRecyclerAdapter<String> typeAdapter = new BaseRecyclerAdapter<String>(this, R.layout.item_channel_list, typeList) {
                @Override
                public void bindItem(ItemViewHolder holder, String data, int position) {
                    holder.setText2(R.id.tv_type_name, data);
                    // The label comes from the map's own keys, so this list is never null, and its
                    // size is used for the count shown below.
                    List<GroupChannelInfo> channelList = channelGroups.get(data);
                    RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_channel_list);

                    // The label string picks the icon, the row layout and the adapter; a label
                    // that matches no case gets a section header but no inner adapter.
                    switch (data) {
                        case "语音频道":
                            holder.setImageRes(R.id.iv_channel_icon, R.mipmap.voice_channel_icon);
                            recyclerView.setAdapter(new BaseRecyclerAdapter<GroupChannelInfo>(ManageChannelActivity.this, R.layout.item_manage_channel, channelList) {
                                @Override
                                public void bindItem(ItemViewHolder holder, GroupChannelInfo data, int position) {
                                    holder.setText2(R.id.tv_channel_name, data.getRoom_name());
                                    // Voice channel rows always prefix the anchor nickname; unlike
                                    // the live rows, they have no fallback for an empty name.
                                    holder.setText2(R.id.tv_channel_description, "主持人：" + data.getAnchor_nick_name());

                                    ImageView ivChannelIcon = (ImageView) holder.getView(R.id.iv_channel_cover);

                                    Glide.with(ManageChannelActivity.this).load(data.getRoom_cover()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(ivChannelIcon);

                                    // Tapping the channel info opens the edit page with the whole
                                    // channel object and the group id, guarded against fast double
                                    // taps.
                                    holder.setOnClick(R.id.ll_channel_info, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (ClickUtils.isFastDoubleClick()) {
                                                return;
                                            }
                                            Bundle b = new Bundle();
                                            b.putSerializable("CHANNEL_INFO", data);
                                            b.putString("group_id", groupId);
                                            startPage(UpdateVideoChannelActivity.class, b);
                                        }
                                    });

                                    // The delete icon confirms first and sends this row's room id
                                    // on confirm.
                                    holder.setOnClick(R.id.iv_channel_delete, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            DialogBuilder builder = new DialogBuilder();
                                            builder.setTitle("删除频道");
                                            builder.setDesc("是否删除频道");
                                            builder.setConfirmText("确定");
                                            builder.setCancelText("取消");
                                            builder.setListener(new ConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    presenter.requestGroupByChannel(groupId, data.getRoom_id());
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                            builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                                        }
                                    });
                                }
                            });

                            break;
                        case "直播频道":
                            holder.setImageRes(R.id.iv_channel_icon, R.mipmap.live_channel_icon);
                            recyclerView.setAdapter(new BaseRecyclerAdapter<GroupChannelInfo>(ManageChannelActivity.this, R.layout.item_live_channel, channelList) {
                                @Override
                                public void bindItem(ItemViewHolder holder, GroupChannelInfo data, int position) {
                                    holder.setText2(R.id.tv_channel_name, data.getRoom_name());
                                    // Live channel rows show a fallback text when no anchor
                                    // nickname is set, and the leader label otherwise.
                                    if (TextUtils.isEmpty(data.getAnchor_nick_name())) {
                                        holder.setText2(R.id.tv_channel_description, "暂无领队");
                                    } else {
                                        holder.setText2(R.id.tv_channel_description, "领队：" + data.getAnchor_nick_name());
                                    }

                                    ImageView ivChannelIcon = (ImageView) holder.getView(R.id.iv_channel_cover);

                                    // The cover uses the default portrait as placeholder and error
                                    // image, with 15px rounded corners.
                                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_portrait).error(R.mipmap.default_portrait);

                                    options.apply(RequestOptions.bitmapTransform(new RoundedCorners(15)));

                                    Glide.with(ManageChannelActivity.this).load(data.getRoom_cover()).apply(options).into(ivChannelIcon);

                                    holder.setOnClick(R.id.iv_channel_delete, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            DialogBuilder builder = new DialogBuilder();
                                            builder.setTitle("删除频道");
                                            builder.setDesc("是否删除频道");
                                            builder.setConfirmText("确定");
                                            builder.setCancelText("取消");
                                            builder.setListener(new ConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    presenter.requestGroupByChannel(groupId, data.getRoom_id());
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                            builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                                        }
                                    });

                                    holder.setOnClick(R.id.ll_channel_info, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (ClickUtils.isFastDoubleClick()) {
                                                return;
                                            }
                                            Bundle b = new Bundle();
                                            b.putSerializable("CHANNEL_INFO", data);
                                            b.putString("group_id", groupId);
                                            startPage(UpdateVideoChannelActivity.class, b);
                                        }
                                    });
                                }
                            });

                            break;
                        case "普通频道":
                            holder.setImageRes(R.id.iv_channel_icon, R.mipmap.text_channel_icon);

                            // The text section gets a ChannelAdapter that receives this activity
                            // as its drag starter, so drags it starts come back through startDrag.
                            textAdapter = new ChannelAdapter(ManageChannelActivity.this, groupType, groupId, channelList, ManageChannelActivity.this);

                            ChannelTouchCallback callback = new ChannelTouchCallback(textAdapter);

                            // A new touch helper is made and attached for this section's list, and
                            // it replaces the field that startDrag uses.
                            touchHelper = new ItemTouchHelper(callback);
                            recyclerView.setAdapter(textAdapter);
                            // Taps in the text list arrive at onChannelClick.
                            textAdapter.setOnTextChannelClickListener(ManageChannelActivity.this);
                            touchHelper.attachToRecyclerView(recyclerView);
                            break;
                    }

                    // The layout manager is set after the adapter for every label, including
                    // labels with no adapter.
                    recyclerView.setLayoutManager(new LinearLayoutManager(ManageChannelActivity.this));

                    // The section header shows its channel count in full-width parentheses, e.g.
                    // three channels give "（3）".
                    holder.setText2(R.id.tv_channel_count, "（" + channelList.size() + "）");

                    holder.setOnClick(R.id.ll_channel_catalog, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the inner list. Collapsing hides it together with
                            // tv_home_page. Expanding shows it again but reveals tv_home_page only
                            // in the "普通频道" section, and the text and arrow icon are switched to
                            // match.
                            if (recyclerView.getVisibility() == View.VISIBLE) {
                                holder.getView(R.id.tv_home_page).setVisibility(View.GONE);
                                recyclerView.setVisibility(View.GONE);
                                holder.setText2(R.id.tv_unfold, "展开");
                                holder.setImageRes(R.id.iv_unfold, R.mipmap.arrow_down_icon);
                            } else {
                                holder.getView(R.id.tv_home_page).setVisibility(data.equals("普通频道") ? View.VISIBLE : View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                holder.setText2(R.id.tv_unfold, "收起");
                                holder.setImageRes(R.id.iv_unfold, R.mipmap.arrow_up_icon);
                            }
                        }
                    });
                }
            };

            // Replacing the outer adapter drops every previously bound section, along with its
            // inner adapters.
            rv_channel.setAdapter(typeAdapter);
        }
    }

    @OnClick
    public void onClick(View view) {

        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            // Opens the create page with only the group id; the list is refreshed later when an
            // event with id 1 arrives.
            case R.id.ll_create_channel: {
                Bundle b = new Bundle();
                b.putString("group_id", groupId);
                startPage(CreateChannelActivity.class, b);
                break;
            }
        }
    }

    @Override
    protected void readIntentArgs(Bundle args) {
        groupId = args.getString("group_id");
        groupType = args.getInt("GROUP_TYPE", 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rv_channel.setLayoutManager(new LinearLayoutManager(this));
        presenter = new GroupDetailPresenter();
        presenter.attachView(this);
        // The first load starts here; the list stays empty until showGroupDetail receives a
        // successful response.
        presenter.requestGroupDetail(groupId);
    }

    @Override
    protected void onEventReceived(Identified event) {
        // Any event with id 1 re-requests the group detail, which rebuilds the whole list.
        if (event.getId() == 1) {
            presenter.requestGroupDetail(groupId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Clears the presenter when the screen is destroyed; the null check covers a destroy
            // that happens before initViews created it.
            presenter.clear();
        }
    }

    /**
     * Set when a "普通频道" section row is bound; startDrag uses whichever helper was created last.
     */
    private ItemTouchHelper touchHelper;

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by ChannelAdapter with the row to move, and hands that row to the touch helper so
        // the drag follows the user's finger.
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public void onChannelClick(GroupChannelInfo channelInfo) {
        // Same navigation as the voice and live rows: the edit page receives the channel under
        // "CHANNEL_INFO" together with the group id.
        Bundle b = new Bundle();
        b.putSerializable("CHANNEL_INFO", channelInfo);
        b.putString("group_id", groupId);
        startPage(UpdateVideoChannelActivity.class, b);
    }

    @Override
    protected String getPageName() {
        return "manage_channel";
    }
}
