/*
 * Shows a group's voice channels in a RecyclerView that mixes two row types. A row whose room type
 * is TAG_CHANNEL renders an expand control. Every other row shows a channel's name, cover, online
 * state and lock indicator. Tapping an enterable channel opens VoiceChannelActivity with the
 * channel, the group id and the manager flag in a bundle. The adapter is built in onViewCreated
 * over the fragment's own channels list, and the expand handler edits that same list before
 * passing it back through replaceItems.
 */
package com.lannevel.poros.pro.fragment.index;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.adapter.MultiTypeAdapter;
import com.lannevel.base.adapter.ViewTypeProvider;
import com.lannevel.poros.pro.activity.live.VoiceChannelActivity;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.channel.ChannelType;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import com.lannevel.poros.pro.R;

/**
 * @Description 语音房间地界面
 */
public class VoiceChannelListFragment extends TrackedCompatFragment {

    /**
     * Forwarded to VoiceChannelActivity as IS_CHANNEL_MANAGER when a channel opens; it starts as
     * false.
     */
    private boolean isChannelManager = false;
    /**
     * Forwarded as group_id when a channel opens; it is null until assigned.
     */
    private String groupId;
    //语音房间们
    private List<GroupChannelInfo> channels;
    /**
     * Set to true when the expand control is tapped.
     */
    private boolean expanded;
    private BaseRecyclerAdapter<GroupChannelInfo> adapter;
    @BindView(R.id.voice_channel_list)
    public RecyclerView voice_channel_list;
    @BindView(R.id.empty_view)
    public View empty_view;
    @BindView(R.id.tv_tip_content)
    public TextView tv_tip_content;

    /**
     * Starts with an empty channel list, which the adapter wraps in onViewCreated.
     */
    public VoiceChannelListFragment() {
        GroupChannelInfo groupChannelInfo = new GroupChannelInfo("显示更多语音频道", -1, true);
        channels = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice_channel_list;
    }

    @Override
    protected String getPageName() {
        return "voice_channel_list";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        voice_channel_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // TAG_CHANNEL rows get view type 1 and all others type 2. getLayoutId maps 1 to layout
        // 0183 and every other value to 0182, so the two methods must agree on these numbers.
        adapter = new MultiTypeAdapter<GroupChannelInfo>(getActivity(), channels, new ViewTypeProvider<GroupChannelInfo>() {
            @Override
            public int getViewType(int position, GroupChannelInfo bean) {
                return bean.getRoom_type() == ChannelType.TAG_CHANNEL ?  1 : 2;

            }

            @Override
            public int getLayoutId(int viewType) {
                return viewType == 1 ?  R.layout.item_voice_channel_list_fragment_0183 : R.layout.item_voice_channel_list_fragment_0182;
            }
        }) {
            @Override
            public void bindItem(ItemViewHolder holder, GroupChannelInfo item, int position) {
                // The row type is read from channels at this position rather than from item. Both
                // name the same row only while the adapter shows this same list.
                if (channels.get(position).getRoom_type() == ChannelType.TAG_CHANNEL) {
                    holder.setOnClick(R.id.expand_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            expanded = true;
                            // Removes whatever entry sits at index 5, so the list must hold at
                            // least six entries when the control is tapped. The edited list is
                            // then handed to replaceItems.
                            channels.remove(5);
                            adapter.replaceItems(channels);
                        }
                    });
                } else {
                    holder.setText2(R.id.tv_name, item.getRoom_name());
                    // The lock icon shows for channels that cannot be entered, matching the click
                    // handler below that ignores taps on them.
                    holder.getView(R.id.iv_channel_block).setVisibility(item.isEnter_channel() ? View.GONE : View.VISIBLE);
                    //房间状态
                    holder.getView(R.id.tv_channel_offline).setVisibility(item.getOnline() == 0 ? View.VISIBLE : View.GONE);
                    // The offline label shows only when online is 0 and the count only when it is
                    // 1, so any other value hides both.
                    holder.getView(R.id.age_text).setVisibility(item.getOnline() == 1 ? View.VISIBLE : View.GONE);
                    holder.setText2(R.id.age_text, String.format("%d人在线", item.getOnline_count()));

                    //房间图片
                    ImageView imageView = (ImageView) holder.getView(R.id.iv_channel_icon);
                    // RoundedCorners takes its radius in pixels of the loaded image, and the
                    // default avatar stands in while loading and on error.
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.img_default_avatar).error(R.mipmap.img_default_avatar).transform(new RoundedCorners(15));
                    Glide.with(getActivity()).load(item.getRoom_cover()).apply(requestOptions).into(imageView);

                    holder.getView(R.id.channel_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            // Taps on channels that cannot be entered do nothing. Enterable ones
                            // pass the channel under CHANNEL_INFO, together with the group id and
                            // the manager flag.
                            if (item.isEnter_channel()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("CHANNEL_INFO", item);
                                bundle.putString("group_id", groupId);
                                bundle.putBoolean("IS_CHANNEL_MANAGER", isChannelManager);
                                openActivityWithBundle(VoiceChannelActivity.class, bundle);
                            }
                        }
                    });
                }
            }
        };
        voice_channel_list.setAdapter(adapter);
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


}
