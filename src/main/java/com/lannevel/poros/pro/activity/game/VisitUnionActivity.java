package com.lannevel.poros.pro.activity.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.group.GroupActivity;
import com.lannevel.poros.pro.activity.live.VoiceChannelActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.ChannelType;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.UnionGroupInfo;
import com.lannevel.poros.pro.feature.social.GroupPresenter;
import com.lannevel.poros.pro.feature.social.GroupView;
import com.lannevel.poros.pro.fragment.channel.UnionJoinResultDialog;
import com.lannevel.poros.pro.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a group's normal channels, using the id, name and head image passed in the arguments. The
 * invite button fetches the group detail and shows the result dialog.
 */
public class VisitUnionActivity extends PorosBaseActivity implements GroupView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_group_union)
    ImageView iv_group_union;

    @BindView(R.id.rv_channels)
    RecyclerView rv_channels;

    private GroupPresenter unionPresenter;
    private BaseRecyclerAdapter<GroupChannelInfo> channelAdapter;
    private List<GroupChannelInfo> channels = new ArrayList<>();

    private String groupId;
    private String groupName;
    private String groupHead;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_union;
    }

    /**
     * Depends on groupId, groupName and groupHead having already been set by readArguments.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        rv_channels.setLayoutManager(new LinearLayoutManager(this));
        unionPresenter = new GroupPresenter();
        unionPresenter.attachView(this);
        unionPresenter.loadGroupDetailAndCache(groupId);

        tv_title.setText(groupName);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default_avatar)
                .error(R.mipmap.img_default_avatar);
        Glide.with(this)
                .load(groupHead)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(33)))
                .apply(requestOptions)
                .into(iv_group_union);

        channelAdapter = new BaseRecyclerAdapter<GroupChannelInfo>(this, R.layout.layout_channel_item, channels) {
            @Override
            public void bindItem(ItemViewHolder holder, GroupChannelInfo info, int position) {
                holder.setText2(R.id.tv_channel_name, info.getRoom_name());
                // Family channels get the accent color and all others are black.
                if (info.getRoom_type() == ChannelType.FAMILY_CHANNEL) {
                    holder.setTextColorRes(R.id.tv_channel_name, Color.parseColor("#10BCFF"));
                } else {
                    holder.setTextColorRes(R.id.tv_channel_name, Color.parseColor("#ff000000"));
                }
                // The badge appears only for enterable channels with unread messages: 1 to 99
                // shows the number, and 100 or more shows "99+", so 150 shows "99+".
                if (info.getUnread_message_count() > 0 && info.isEnter_channel()) {
                    if (info.getUnread_message_count() < 100) {
                        holder.setText2(R.id.tv_msg_count, String.valueOf(info.getUnread_message_count()));
                    } else {
                        holder.setText2(R.id.tv_msg_count, "99+");
                    }
                    holder.getView(R.id.tv_msg_count).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_msg_count).setVisibility(View.GONE);
                }
                // The lock icon is the inverse of enter permission.
                holder.getView(R.id.iv_lock).setVisibility(info.isEnter_channel() ? View.GONE : View.VISIBLE);
                holder.getView(R.id.ll_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) return;
                        // Taps on locked channels do nothing. Hiding the badge is local only, so
                        // the next bind shows it again if the count is unchanged.
                        if (info.isEnter_channel()) {
                            holder.getView(R.id.tv_msg_count).setVisibility(View.GONE);
                            Bundle bundle = new Bundle();
                            bundle.putString("room_id", info.getIm_room_id());
                            bundle.putString("group_id", groupId);
                            // Only voice and normal channels open a screen; other room types are
                            // ignored.
                            switch (info.getRoom_type()) {
                                case VOICE_CHANNEL:
                                    launchActivity(VoiceChannelActivity.class, bundle);
                                    break;
                                case NORMAL_CHANNEL:
                                    // This is the position in the filtered list shown here, not in
                                    // the group's full channel list.
                                    bundle.putInt("CHANNEL_POS", position);
                                    bundle.putBoolean("CAN_JOIN_FMAILY", false);
                                    bundle.putBoolean("CAN_INVITE", false);
                                    launchActivity(GroupActivity.class, bundle);
                                    break;
                            }
                        }
                    }
                });
            }
        };
        rv_channels.setAdapter(channelAdapter);
    }

    @Override
    protected String getPageName() {
        return "visit_union";
    }

    @Override
    protected void readArguments(Bundle args) {
        groupId = args.getString("group_id");
        groupName = args.getString("GROUP_NAME");
        groupHead = args.getString("GROUP_HEAD");
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_invite:
                unionPresenter.loadGroupDetail(groupId);
                break;
        }
    }

    @Override
    public void showUnionGroup(UnionGroupInfo info) {

    }

    @Override
    public void showCachedGroupDetail(GroupDetailInfo data) {
        // Any non-zero code or missing group info leaves the current list unchanged.
        if (data.getCode() == BaseBean.SUCCESS && data.getData() != null && data.getData().getGroup_info() != null) {
            // Cleared and refilled in place, keeping only normal channels.
            channels.clear();
            for (GroupChannelInfo channelInfo : data.getData().getGroup_info().getGroup_channels()) {
                if (channelInfo.getRoom_type() == ChannelType.NORMAL_CHANNEL) {
                    channels.add(channelInfo);
                }
            }
            channelAdapter.replaceItems(channels);
        }
    }

    @Override
    public void showGroupDetail(GroupDetailInfo data) {
        // The response code becomes the dialog mode in both branches. Only the success branch also
        // gives the dialog the group id.
        if (data.getCode() == BaseBean.SUCCESS) {
            UnionJoinResultDialog resultDialog = UnionJoinResultDialog.newInstance();
            resultDialog.setGroupId(data.getData().getGroup_info().getGroup_id());
            resultDialog.setMode(data.getCode());
            resultDialog.show(getSupportFragmentManager(), UnionJoinResultDialog.class.getSimpleName());
        } else {
            UnionJoinResultDialog resultDialog = UnionJoinResultDialog.newInstance();
            resultDialog.setMode(data.getCode());
            resultDialog.show(getSupportFragmentManager(), UnionJoinResultDialog.class.getSimpleName());
        }
    }
}
