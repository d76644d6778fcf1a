/*
 * Shows the live chat-room message list in a RecyclerView whose adapter reads the in-memory
 * `items` list, and keeps that list in step with a static `historyMessages` list so a later panel
 * can rebuild the same view. The constructor builds the list view and then registers SDK observers
 * for message status and attachment progress, and `onDestroy` unregisters them.
 * `onIncomingMessage` sorts each message by its attachment type and reports it to the
 * `OnFetchHistoryListener`. Messages of the current room that no branch skips are saved and shown.
 * A null entry at the head of the list is a placeholder row that goes with `appTips`.
 */
package com.netease.nim.uikit.business.chatroom.module;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.chatroom.adapter.LiveRoomMsgAdapter;
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment;
import com.netease.nim.uikit.business.chatroom.custom.ForceChangeVoiceChannelAttachment;
import com.netease.nim.uikit.business.chatroom.custom.JoinRoomAttachment;
import com.netease.nim.uikit.business.chatroom.custom.KickUserAttachment;
import com.netease.nim.uikit.business.chatroom.custom.RecallMessageAttachment;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LiveRoomMsgListPanel {
    // container
    private Container container;
    /**
     * When this is non-null and no history exists yet, a null placeholder is put at the head of
     * both lists; it is also handed to the adapter.
     */
    private String[] appTips;

    // view
    private View rootView;

    // message list
    private RecyclerView messageListView;
    /**
     * Backing list of the adapter, oldest first; it may hold a null placeholder at index 0 and is
     * kept to MESSAGE_CAPACITY entries by `saveMessage`.
     */
    private LinkedList<ChatRoomMessage> items;
    private Handler uiHandler;

    /**
     * Static, so it outlives a panel: `initListView` copies it into a new `items` list, while
     * `saveMessage` appends to it without the capacity check used for `items`.
     */
    public  static LinkedList<ChatRoomMessage> historyMessages = new LinkedList<>();
    /**
     * Bounds only `items`; `historyMessages` is not checked against it.
     */
    private static final int MESSAGE_CAPACITY = 500;// 最大长度

    // adapter
    private LiveRoomMsgAdapter adapter;

    private String avatar;
    private String userId;

    // 服务观察者
    private Observer<ChatRoomMessage> messageStatusObserver = new Observer<ChatRoomMessage>() {
        @Override
        public void onEvent(ChatRoomMessage message) {
            if (isMyMessage(message)) {
                onMessageStatusChange(message);
            }
        }
    };

    /**
     * Not filtered by room; progress for a message that isn't listed gives index -1 and is
     * ignored.
     */
    private Observer<AttachmentProgress> attachmentProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress progress) {
            onAttachmentProgressChange(progress);
        }
    };

    public LiveRoomMsgListPanel(final Container container, String[] appTips, View rootView) {
        this.container = container;
        this.rootView = rootView;
        this.appTips = appTips;
        init();
    }

    /**
     * Linear scan by uuid over up to 500 entries; null placeholders are skipped, and -1 means not
     * found.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            IMMessage message = items.get(i);

            if (message != null && TextUtils.equals(message.getUuid(), uuid)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * The list is built before the observers are registered, so `items` already exists when a
     * status or progress callback calls `getItemIndex`.
     */
    private void init() {
        initListView();
        uiHandler = new Handler(NimUIKit.getContext().getMainLooper());
        registerObservers(true);
    }

    private void initListView() {
        messageListView = rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        messageListView.requestDisallowInterceptTouchEvent(true);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        items = new LinkedList<>();
        // Restores the previous panel's messages, or else seeds one null placeholder into both
        // lists so later restores keep it at the head. Example: with tips, the first panel has
        // items [null]; after messages a and b, history is [null, a, b], and a new panel starts
        // with all three.
        if (historyMessages.size() > 0) {
            items.addAll(historyMessages);
        }else if (appTips != null){
            items.add(null);
            historyMessages.add(null);
        }

        // adapter
        adapter = new LiveRoomMsgAdapter(items, container, appTips);
        messageListView.setAdapter(adapter);
    }

    private boolean isLastMessageVisible() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) messageListView.getLayoutManager();
        int lastItemPos = layoutManager.findLastCompletelyVisibleItemPosition();

        return lastItemPos >= adapter.getItemCount();
    }

    private void onAttachmentProgressChange(AttachmentProgress progress) {
        int index = getItemIndex(progress.getUuid());
        if (index >= 0 && index < items.size()) {
            IMMessage item = items.get(index);
            long total = progress.getTotal();
            long transferred = progress.getTransferred();

            refreshViewHolderByIndex(index);
        }
    }

    /**
     * Copies status and attach status onto the cached instance in `items`, which need not be the
     * object the event carries; the attachment itself is copied only for audio and avchat
     * messages.
     */
    private void onMessageStatusChange(IMMessage message) {
        int index = getItemIndex(message.getUuid());
        if (index >= 0 && index < items.size()) {
            IMMessage item = items.get(index);
            item.setStatus(message.getStatus());
            item.setAttachStatus(message.getAttachStatus());
            if (item.getMsgType() == MsgTypeEnum.audio || item.getMsgType() == MsgTypeEnum.avchat) {
                item.setAttachment(message.getAttachment());
            }

            refreshViewHolderByIndex(index);
        }
    }

    private void refreshViewHolderByIndex(final int index) {
        container.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (index < 0) {
                    return;
                }
            }
        });
    }

    /**
     * One method serves both directions: `init` passes true and `onDestroy` passes false, so each
     * panel's observers are removed when it is destroyed.
     */
    private void registerObservers(boolean register) {
        ChatRoomServiceObserver service = NIMClient.getService(ChatRoomServiceObserver.class);
        service.observeMsgStatus(messageStatusObserver, register);
        service.observeAttachmentProgress(attachmentProgressObserver, register);
    }

    /**
     * 是否属于当前会话的消息
     */
    public boolean isMyMessage(ChatRoomMessage message) {
        // A message belongs here only if both its session type and its session id match the
        // container; a null session id never matches.
        return message.getSessionType() == container.sessionType
                && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    private OnFetchHistoryListener onFetchHistoryListener;

    /**
     * Stops any audio playback; always returns false.
     */
    public boolean onBackPressed() {
        uiHandler.removeCallbacks(null);

        MessageAudioControl.getInstance().stopAudio();

        return false;
    }

    public void onDestroy() {
        registerObservers(false);

        if (adapter != null) {
            adapter.release();
        }
    }

    /**
     * Each message falls through two if-chains. Recall, kick, connected, room-action and
     * voice-channel messages call the listener and `continue`, so they are not listed;
     * notification attachments are skipped whatever their room. Example: a text message of this
     * room triggers `onTextMessageAdd`, matches nothing in the second chain, and is then saved.
     * Any exception ends the batch and is passed to `uploadTrace` if a listener is set.
     */
    public void onIncomingMessage(List<ChatRoomMessage> messages) {
        boolean needRefresh = false;
        try {
            List<ChatRoomMessage> addedListItems = new ArrayList<>(messages.size());
            for (ChatRoomMessage message : messages) {
                if (message.getAttachment() instanceof RecallMessageAttachment && isMyMessage(message)) {
                    RecallMessageAttachment attachment = (RecallMessageAttachment) message.getAttachment();
                    adapter.recallMessage(attachment.getRecallMessageId());
                    onFetchHistoryListener.onMessageRecall(attachment.getRecallMessageId());
                    continue;
                } else if (message.getAttachment() instanceof KickUserAttachment && isMyMessage(message)) {
                    KickUserAttachment attachment = (KickUserAttachment) message.getAttachment();
                    if (attachment.getKick_user_id().equals(NimUIKit.getAccount())) {
                        onFetchHistoryListener.onKickFromGroup();
                    }
                    continue;
                } else if (message.getAttachment() instanceof ChatRoomNotificationAttachment) {
                    continue;
                } else if (message.getAttachment() instanceof ConnectedAttachment && isMyMessage(message)) {
                    if (!((ConnectedAttachment) message.getAttachment()).getAccount().equals(NimUIKit.getAccount())) {
                        onFetchHistoryListener.onMemberConnected((ConnectedAttachment) message.getAttachment());
                    }
                    continue;
                } else if ((message.getMsgType() == MsgTypeEnum.text || message.getAttachment() instanceof JoinRoomAttachment) && isMyMessage(message)) {
                    onFetchHistoryListener.onTextMessageAdd(message);
                }
                if (message.getAttachment() instanceof RoomActionAttachment && isMyMessage(message)) {
                    onFetchHistoryListener.onRoomActionReceived(message);
                    continue;
                } else if (message.getAttachment() instanceof ForceChangeVoiceChannelAttachment && isMyMessage(message)) {
                    onFetchHistoryListener.onVoiceChannelForceChange(((ForceChangeVoiceChannelAttachment) message.getAttachment()).getAction());
                    continue;
                } else if (message.getAttachment() instanceof ChatRoomTempMuteAddAttachment && isMyMessage(message) && ((ChatRoomTempMuteAddAttachment) message.getAttachment()).getTargets().contains(NimUIKit.getAccount())) {
                    // A temporary mute that targets the current account reports its duration but
                    // does not `continue`, so the message is also saved and shown.
                    onFetchHistoryListener.onBanMessageFromGroup(((ChatRoomTempMuteAddAttachment) message.getAttachment()).getMuteDuration());
                }
                if (isMyMessage(message)) {
                    saveMessage(message);
                    needRefresh = true;

                    addedListItems.add(message);
                }
            }
            // One adapter refresh per batch instead of one per saved message.
            if (needRefresh) {
                adapter.notifyDataSetChanged();
            }

            if (onFetchHistoryListener != null) {
                // Receives only this batch's listed messages, while each `saveMessage` call has
                // already passed the whole `items` list.
                onFetchHistoryListener.onFetchUserRole(addedListItems);
            }

            // Scrolls to the last row even when nothing was added.
            messageListView.scrollToPosition(items.size() - 1);

        } catch (Exception e) {
            if (onFetchHistoryListener != null) {
                onFetchHistoryListener.uploadTrace(e.getMessage());
            }
        }
    }


    /**
     * Replaces the whole list with a null placeholder followed by the loaded messages;
     * `historyMessages` is left as it was, and `anchorId` and `order` are not read.
     */
    public void onMessageLoaded(List<ChatRoomMessage> messages, String anchorId, boolean order) {
        items.clear();
        items.add(null);
        items.addAll(messages);
        adapter.notifyDataSetChanged();
    }

    /**
     * An outgoing message goes through the same save path as incoming ones, then the list jumps to
     * the bottom.
     */
    public void onMsgSend(ChatRoomMessage message) {
        saveMessage(message);
        adapter.notifyDataSetChanged();
        messageListView.scrollToPosition(items.size() - 1);
    }

    public void onPause() {
        MessageAudioControl.getInstance().stopAudio();
    }

    public void onResume() {
    }

    /**
     * ***************************** 外部接口 ****************************
     */

    public void refreshUserRole(){
        adapter.notifyDataSetChanged();
    }
    /**
     * 重新加载
     *
     * @param container 重建需要新的container
     */
    public void reload(Container container) {
        // The views are rebuilt against the new container, and `items` is recreated from
        // `historyMessages`.
        this.container = container;
        initListView();
    }

    /**
     * 保存消息到内存中
     */
    public void saveMessage(ChatRoomMessage item) {
        // A null item is ignored, so a placeholder can only come from `initListView` or
        // `onMessageLoaded`.
        if (item == null) {
            return;
        }

        // Drops the oldest entry, which may be the null placeholder. Example: at 500 entries,
        // adding one removes index 0 and the size stays 500.
        if (items.size() >= MESSAGE_CAPACITY) {
            items.poll();
        }

        items.add(item);
        historyMessages.add(item);
        if (onFetchHistoryListener != null) {
            onFetchHistoryListener.onFetchUserRole(items);
        }
    }

    public void setMyInfo(String userId, String avatar) {
        if (adapter != null) {
            adapter.setMyInfo(userId, avatar);
        }
    }

    /**
     * The listener is also passed to the adapter if it exists, and a non-null listener is at once
     * asked for history through `onFetchHistory("", "forward", true)`.
     */
    public void setOnFetchHistoryListener(OnFetchHistoryListener onFetchHistoryListener) {
        this.onFetchHistoryListener = onFetchHistoryListener;
        if (adapter != null) {
            adapter.setOnFetchHistoryListener(onFetchHistoryListener);
        }

        if (onFetchHistoryListener != null) {
            onFetchHistoryListener.onFetchHistory("", "forward", true);
        }
    }
}
