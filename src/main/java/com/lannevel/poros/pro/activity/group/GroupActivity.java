/*
 * Loads the group detail and notice through GroupPresenter2, which answers via showGroupDetail,
 * showNotificationDetail or showToast. showGroupDetail rebuilds the enterable text channels, and
 * pickChannel chooses one from roomId or channelPos. showChannel then leaves the old chat room,
 * enters the new one and swaps in a fresh ChatRoomMessageFragment, which pulls history back
 * through onFetchHistory. currentChannel, roomId and newMessages are shared by the channel switch,
 * the incoming-message observer and the jump bar. The observer registered in initView must be
 * unregistered and the chat room left in onDestroy.
 */
package com.lannevel.poros.pro.activity.group;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.live.VoiceChannelActivity;
import com.lannevel.poros.pro.activity.notification.NotificationCenterActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.ChannelType;
import com.lannevel.poros.pro.channel.GroupPermission;
import com.lannevel.poros.pro.chat.group.GroupDetailView;
import com.lannevel.poros.pro.chat.group.GroupPresenter2;
import com.lannevel.poros.pro.databinding.PopChannelListBinding;
import com.lannevel.poros.pro.entity.BannedUserModel;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.GroupInfo;
import com.lannevel.poros.pro.entity.NotificationDetail;
import com.lannevel.poros.pro.entity.RcvPacketInfo;
import com.lannevel.poros.pro.entity.RoomInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.UnReadGroupMessageInfo;
import com.lannevel.poros.pro.entity.UserRole;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment;
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The group's own screen, opened with a "group_id" extra and optionally the chat room of a channel
 * ("room_id") or its place among the text channels ("CHANNEL_POS"). It shows the group's name and
 * the current text channel with its messages, the notice icon when the group has a notice for this
 * user, and a bar that jumps to the newest message when messages arrive out of view. The channel
 * list switches text channels, opens voice channels and, from its title, the group's details; the
 * notice icon opens the notification centre; the error view retries the load.
 */
public class GroupActivity extends PorosBaseActivity implements GroupDetailView, OnFetchHistoryListener {

    /**
     * Used from initView onward without null checks, so they must be set before it runs.
     */
    public TextView tv_group_name;
    public TextView tv_current_channel;
    public View fl_group;
    public TextView tv_to_newest_msg;
    public View ll_to_newest_msg;
    public ViewGroup ll_container;
    public View ll_header;
    public ImageView iv_group_notice;
    public View view_error;

    private String groupId;
    private String roomId;
    /**
     * -1 means no position was given; pickChannel ignores any value outside the text channel list.
     */
    private int channelPos = -1;
    private GroupPresenter2 presenter;
    private GroupInfo groupInfo;
    /**
     * Holds only normal channels the user may enter, rebuilt on every group detail.
     */
    private final List<GroupChannelInfo> textChannels = new ArrayList<>();
    private GroupChannelInfo currentChannel;
    private ChatRoomMessageFragment messageFragment;
    private Dialog channelDialog;
    /**
     * Counts messages of the current channel that arrived while the list was scrolled up; reset on
     * a channel switch and on a jump to the newest message.
     */
    private int newMessages;

    /**
     * Receives messages of every chat room, so each message is matched against the current
     * channel's room id. For example, three messages for that room while the list is scrolled up
     * add 3, and the bar reads the new total.
     */
    private final Observer<List<ChatRoomMessage>> incomingMessages = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // Null before the fragment has a view; then nothing is counted.
            RecyclerView list = messageList();
            for (ChatRoomMessage message : messages) {
                // canScrollVertically(1) is true while there is content below the visible part,
                // meaning the user is not at the bottom.
                if (currentChannel != null && currentChannel.getIm_room_id().equals(message.getSessionId())
                        && list != null && list.canScrollVertically(1)) {
                    newMessages++;
                }
            }
            // Once the count is above zero the bar stays shown even if a later batch adds nothing.
            if (newMessages > 0) {
                tv_to_newest_msg.setText(getString(R.string.group_new_messages, newMessages));
                ll_to_newest_msg.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group;
    }

    @Override
    protected String getPageName() {
        return "group";
    }

    @Override
    protected void readArguments(Bundle extras) {
        groupId = extras.getString("group_id");
        roomId = extras.getString("room_id");
        channelPos = extras.getInt("CHANNEL_POS", -1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The jump bar, notice icon and error view start hidden and appear only when a result
        // calls for them.
        ll_to_newest_msg.setVisibility(View.GONE);
        iv_group_notice.setVisibility(View.GONE);
        view_error.setVisibility(View.GONE);
        presenter = new GroupPresenter2();
        presenter.attachView(this);
        // Registered with true here and removed with false in onDestroy.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessages, true);
        load();
    }

    private void load() {
        // Two separate requests; each answer updates only its own part of the screen.
        presenter.loadGroupDetail(groupId);
        presenter.loadNotificationDetail(groupId);
    }

    public String getGroupId() {
        return groupId;
    }

    /** The channel named by room_id, else the CHANNEL_POS-th text channel, else the first one. */
    private GroupChannelInfo pickChannel() {
        // A room id match wins over CHANNEL_POS. If roomId is null, no channel matches and the
        // position is tried next.
        for (GroupChannelInfo channel : textChannels) {
            if (channel.getIm_room_id().equals(roomId)) {
                return channel;
            }
        }
        // channelPos indexes the filtered text channels, not all of the group's channels; for
        // example, 1 with two text channels picks the second.
        if (channelPos >= 0 && channelPos < textChannels.size()) {
            return textChannels.get(channelPos);
        }
        return textChannels.isEmpty() ? null : textChannels.get(0);
    }

    @Override
    public void showGroupDetail(GroupDetailInfo groupDetailInfo) {
        // Set first so hasPermission, the channel list and showToast see a loaded group.
        groupInfo = groupDetailInfo.getData().getGroup_info();
        view_error.setVisibility(View.GONE);
        tv_group_name.setText(groupInfo.getGroup_name());
        textChannels.clear();
        for (GroupChannelInfo channel : groupInfo.getGroup_channels()) {
            if (channel.getRoom_type() == ChannelType.NORMAL_CHANNEL && channel.isEnter_channel()) {
                textChannels.add(channel);
            }
        }
        // After a reload roomId already holds the current room, so the same channel is picked
        // again while it is still enterable.
        showChannel(pickChannel());
    }

    /** Makes a text channel the current one: its name in the header, its chat room's messages below. */
    private void showChannel(GroupChannelInfo channel) {
        // With no enterable text channel the header is blanked and the previous chat stays as it
        // was.
        if (channel == null) {
            tv_current_channel.setText("");
            return;
        }
        tv_current_channel.setText(channel.getRoom_name());
        // Same room as before: only the object is refreshed, so the chat room, fragment and unread
        // count are kept.
        if (currentChannel != null && currentChannel.getIm_room_id().equals(channel.getIm_room_id())) {
            currentChannel = channel;
            return;
        }
        if (currentChannel != null) {
            // The old room is left before the new one is entered.
            NIMClient.getService(ChatRoomService.class).exitChatRoom(currentChannel.getIm_room_id());
        }
        currentChannel = channel;
        // Later reloads and history pulls use this room.
        roomId = channel.getIm_room_id();
        newMessages = 0;
        ll_to_newest_msg.setVisibility(View.GONE);
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(new EnterChatRoomData(roomId), 1);
        messageFragment = new ChatRoomMessageFragment();
        messageFragment.init(roomId, false, null);
        messageFragment.setMyInfo(UserManager.getInstance().getUserId(), UserManager.getInstance().getUserInfo().getAvatar_url());
        // commitNow attaches the fragment at once, before the history listener is set on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_group, messageFragment).commitNowAllowingStateLoss();
        messageFragment.setOnFetchHistoryListener(this);
    }

    /** The channel's earlier messages, from its chat room. */
    @Override
    public void onFetchHistory(String order, String direct, boolean isFirst) {
        // Captured so the reply goes to the fragment that asked, even if the channel changes
        // before it arrives.
        ChatRoomMessageFragment fragment = messageFragment;
        // Always asks for at most 20 messages with start 0; direct and isFirst are only handed
        // back with the result. On failure nothing is shown.
        NIMClient.getService(ChatRoomService.class).pullMessageHistory(roomId, 0, 20).setCallback(new RequestCallback<List<ChatRoomMessage>>() {
            @Override
            public void onSuccess(List<ChatRoomMessage> messages) {
                fragment.loadHistoryMessages(messages, direct, isFirst);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private RecyclerView messageList() {
        // Null when no channel has been shown yet or the fragment has no view.
        View root = messageFragment == null ? null : messageFragment.getView();
        return root == null ? null : (RecyclerView) root.findViewById(com.netease.nim.uikit.R.id.messageListView);
    }

    /** The group's channels: a text channel becomes the current one, a voice channel opens. */
    private void showChannelList() {
        // The list needs the loaded group; before that a tap does nothing.
        if (groupInfo == null) {
            return;
        }
        PopChannelListBinding binding = PopChannelListBinding.inflate(LayoutInflater.from(this));
        channelDialog = new Dialog(this);
        channelDialog.setContentView(binding.getRoot());
        binding.tvTitle.setText(groupInfo.getGroup_name());
        binding.tvTitle.setOnClickListener(v -> {
            channelDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("group_id", groupId);
            openActivity(DetailsGroupActivity.class, bundle);
        });
        binding.llClose.setOnClickListener(v -> channelDialog.dismiss());
        List<GroupChannelInfo> channels = new ArrayList<>();
        for (GroupChannelInfo channel : groupInfo.getGroup_channels()) {
            // Lists both text and voice channels, including ones the user may not enter, which
            // show the block icon.
            if (channel.getRoom_type() == ChannelType.NORMAL_CHANNEL || channel.getRoom_type() == ChannelType.VOICE_CHANNEL) {
                channels.add(channel);
            }
        }
        binding.channelList.setLayoutManager(new LinearLayoutManager(this));
        binding.channelList.setAdapter(new BaseRecyclerAdapter<GroupChannelInfo>(this, R.layout.pop_channel_list_item, channels) {
            @Override
            public void bindItem(ItemViewHolder holder, GroupChannelInfo channel, int position) {
                holder.setText2(R.id.name, channel.getRoom_name());
                holder.getView(R.id.ivChannelBlock).setVisibility(channel.isEnter_channel() ? View.GONE : View.VISIBLE);
                // The default tag marks the first row of this list.
                holder.getView(R.id.tvDefault).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                holder.getView(R.id.tvUnreadCount).setVisibility(View.GONE);
                ((android.widget.RadioButton) holder.getView(R.id.rbSelect)).setChecked(currentChannel != null
                        && currentChannel.getIm_room_id().equals(channel.getIm_room_id()));
                holder.setOnClick(R.id.ll_channel, v -> {
                    // A blocked channel ignores the tap and the dialog stays open.
                    if (!channel.isEnter_channel()) {
                        return;
                    }
                    channelDialog.dismiss();
                    if (channel.getRoom_type() == ChannelType.VOICE_CHANNEL) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CHANNEL_INFO", channel);
                        bundle.putString("group_id", groupId);
                        // The voice channel gets manager rights when the user holds EDIT_CHANNEL
                        // or ALL_PERMISSION.
                        bundle.putBoolean("IS_CHANNEL_MANAGER", hasPermission(GroupPermission.EDIT_CHANNEL));
                        openActivity(VoiceChannelActivity.class, bundle);
                    } else {
                        showChannel(channel);
                    }
                });
            }
        });
        channelDialog.show();
    }

    private boolean hasPermission(GroupPermission permission) {
        // A missing group or permission list gives false. A list containing ALL_PERMISSION's code
        // grants every permission.
        List<Integer> permissions = groupInfo == null ? null : groupInfo.getGroup_permissions();
        return permissions != null && (permissions.contains(permission.getCode())
                || permissions.contains(GroupPermission.ALL_PERMISSION.getCode()));
    }

    public void onClick(View v) {
        // Taps that come too fast after the last one are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.tv_current_channel || id == R.id.tv_channel_list) {
            showChannelList();
        } else if (id == R.id.iv_group_notice) {
            Bundle bundle = new Bundle();
            bundle.putString("group_id", groupId);
            bundle.putBoolean("SEND_NOTIFICATION", hasPermission(GroupPermission.SEND_NOTIFICATION));
            openActivity(NotificationCenterActivity.class, bundle);
        } else if (id == R.id.tv_to_newest_msg) {
            RecyclerView list = messageList();
            // Scrolls to the last item only when the list has items; the count and bar are reset
            // in either case.
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            newMessages = 0;
            ll_to_newest_msg.setVisibility(View.GONE);
        } else if (id == R.id.view_error) {
            view_error.setVisibility(View.GONE);
            load();
        }
    }

    /** A refused load (the group is gone, or the server's error) leaves the error view to retry. */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        // The error view appears only while no group has loaded; a toast after a successful load
        // leaves the content in place.
        if (groupInfo == null) {
            view_error.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNotificationDetail(NotificationDetail notificationDetail) {
        // The icon shows only when the reply carries notification info.
        boolean hasNotice = notificationDetail.getData() != null && notificationDetail.getData().getNotification_info() != null;
        iv_group_notice.setVisibility(hasNotice ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips reloading until a group detail has been shown; after that, every resume refreshes
        // both the detail and the notice.
        if (groupInfo != null) {
            load();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops counting messages and leaves the current chat room before the screen goes away.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessages, false);
        if (currentChannel != null) {
            NIMClient.getService(ChatRoomService.class).exitChatRoom(currentChannel.getIm_room_id());
        }
        if (channelDialog != null) {
            channelDialog.dismiss();
        }
        // Null if initView never ran.
        if (presenter != null) {
            presenter.clear();
        }
        super.onDestroy();
    }

    /**
     * This and the remaining view callbacks have no effect on this screen.
     */
    @Override
    public void showNotice(String groupId) {
    }

    @Override
    public void showUserRole(UserRole userRole, String channelId) {
    }

    @Override
    public void showReceivedPacket(RcvPacketInfo data, String isPacket) {
    }

    @Override
    public void showUnreadMessages(UnReadGroupMessageInfo unReadGroupMessageInfo) {
    }

    @Override
    public void showTeamPlay(TeamPlayInfo data, String channelId) {
    }

    @Override
    public void showBannedUser(BannedUserModel bannedUserModel) {
    }

    @Override
    public void showRoomInfo(RoomInfo roomInfo) {
    }

    @Override
    public void setSilenced(boolean silenced) {
    }

    @Override
    public void onFetchUserRole(List<ChatRoomMessage> messages) {
    }

    @Override
    public void onLongClickMsg(View itemview, View view, IMMessage message) {
    }

    @Override
    public void onClickMsg(String nick, String avatar, String account, int userLevel, int userCharm) {
    }

    @Override
    public void uploadTrace(String attachJson) {
    }

    @Override
    public void onKickFromGroup() {
    }

    @Override
    public void onMessageRecall(String recallUuid) {
    }

    @Override
    public void onRoomActionReceived(ChatRoomMessage message) {
    }

    @Override
    public void onBanMessageFromGroup(long time) {
    }

    @Override
    public void onMemberConnected(ConnectedAttachment attachment) {
    }

    @Override
    public void onVoiceChannelForceChange(int i) {
    }

    @Override
    public void onTextMessageAdd(ChatRoomMessage message) {
    }

    @Override
    public void onUpdatePacketStatus() {
    }
}
