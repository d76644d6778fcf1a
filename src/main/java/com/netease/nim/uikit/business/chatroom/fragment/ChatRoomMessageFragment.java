/*
 * Hosts a chat room's message list in a fragment whose whole view is one RecyclerView. The list
 * panel is built only once both the view exists and init has given a room id, whichever comes
 * second. Incoming room messages reach the panel through an SDK observer registered in init and
 * removed in onDestroy. History pages are deduplicated by uuid and sorted by time before being
 * handed over, and sent messages show at once while the send listener hears of the attempt and its
 * result. Settings given before the panel exists are kept in fields and applied when it is made.
 */
package com.netease.nim.uikit.business.chatroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.chatroom.module.LiveRoomMsgListPanel;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The message list of a chat room: incoming room messages, history pages in time order and the
 * messages this user sends. Sending is refused while the user is muted (updateContainer).
 */
public class ChatRoomMessageFragment extends Fragment {

    /**
     * Given each sent message's content and uuid: onSendMsgAction when sendMessage hands the
     * message off, then onSendMsgSuccess or onSendMsgFail when the SDK reports the result.
     */
    public interface OnSendMessageListener {

        void onSendMsgAction(String content, String msgId);

        void onSendMsgFail(String content, String msgId);

        void onSendMsgSuccess(String content, String msgId);
    }

    /**
     * Static, so every instance shares one customization; it must be set before init for its
     * actions, and before the panel is created for its tips.
     */
    private static ChatRoomSessionCustomization customization;

    private View rootView;
    private LiveRoomMsgListPanel messageListPanel;
    private String roomId;
    private String anchor;
    private boolean test;
    /**
     * Stops the incoming-message observer from being registered twice when init is called again.
     */
    private boolean observing;
    /**
     * Epoch milliseconds until which sending is refused; 0 means not muted.
     */
    private long muteUntil;
    /**
     * Kept so a panel created later still gets the user's id and avatar.
     */
    private String myUserId;
    private String myAvatar;
    private OnFetchHistoryListener onFetchHistoryListener;
    private OnSendMessageListener onSendMessageListener;
    /**
     * Every history message shown so far, kept sorted by time; a first page clears it.
     */
    private final List<ChatRoomMessage> history = new ArrayList<>();

    private final Observer<List<ChatRoomMessage>> incomingMessageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // Null or empty batches are dropped, and so are batches that arrive before the panel
            // exists; those messages are not shown later.
            if (messageListPanel != null && messages != null && !messages.isEmpty()) {
                messageListPanel.onIncomingMessage(messages);
            }
        }
    };

    public static void setChatRoomSessionCustomization(ChatRoomSessionCustomization c) {
        customization = c;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is built in code: the list gets the id messageListView, and rootView is the
        // view the panel is created on.
        FrameLayout root = new FrameLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(R.id.messageListView);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where init ran before the view existed; the panel needs both roomId and
        // rootView.
        if (roomId != null && messageListPanel == null) {
            createPanel();
        }
    }

    /**
     * Opens the room's message list. With existRoom false the messages kept from an earlier room
     * are dropped; anchor is passed on with history pages.
     */
    public void init(String roomId, boolean existRoom, String anchor) {
        this.roomId = roomId;
        this.anchor = anchor;
        // historyMessages is static on the panel class, so it outlives this fragment; only a room
        // that is not already open clears it.
        if (!existRoom) {
            LiveRoomMsgListPanel.historyMessages.clear();
        }
        if (customization != null && customization.actions != null) {
            // Each action gets this fragment so its onClick can start activities whose results
            // come back here, as ImageAction does.
            for (BaseAction action : customization.actions) {
                action.setFragment(this);
            }
        }
        if (!observing) {
            observing = true;
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, true);
        }
        // Builds the panel now if the view already exists; otherwise onViewCreated builds it.
        if (rootView != null && messageListPanel == null) {
            createPanel();
        }
    }

    private void createPanel() {
        // Both callers reach here only after onCreateView has set rootView.
        Container container = new Container(requireActivity(), roomId, SessionTypeEnum.ChatRoom);
        String[] tips = customization != null ? customization.appTips : null;
        messageListPanel = new LiveRoomMsgListPanel(container, tips, rootView);
        // Applies the user info and history listener that arrived before the panel existed.
        if (myUserId != null) {
            messageListPanel.setMyInfo(myUserId, myAvatar);
        }
        if (onFetchHistoryListener != null) {
            messageListPanel.setOnFetchHistoryListener(onFetchHistoryListener);
        }
    }

    public String getRoomId() {
        return roomId;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    /**
     * Changes only the anchor passed with later history pages; pages already shown are not
     * redrawn.
     */
    public void updateAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setMyInfo(String userId, String avatar) {
        myUserId = userId;
        myAvatar = avatar;
        if (messageListPanel != null) {
            messageListPanel.setMyInfo(userId, avatar);
        }
    }

    /**
     * Setting a listener asks it for the first history page.
     */
    public void setOnFetchHistoryListener(OnFetchHistoryListener listener) {
        // Kept so createPanel can pass the listener on if the panel does not exist yet.
        onFetchHistoryListener = listener;
        if (messageListPanel != null) {
            messageListPanel.setOnFetchHistoryListener(listener);
        }
    }

    public void setOnSendMessageListener(OnSendMessageListener listener) {
        onSendMessageListener = listener;
    }

    /**
     * The user is muted for the given number of seconds from now; 0 or less lifts the mute.
     */
    public void updateContainer(long seconds) {
        // Example: 30 seconds at time T gives muteUntil T + 30000 ms; sendMessage refuses while
        // the clock is below that, so the mute ends without another call.
        muteUntil = seconds > 0 ? System.currentTimeMillis() + seconds * 1000 : 0;
    }

    /**
     * Shows a page of history in time order. The first page replaces what is shown; later pages
     * are merged with the earlier ones, without messages already there.
     */
    public void loadHistoryMessages(List<ChatRoomMessage> messages, String direction, boolean isFirst) {
        // A first page starts over, so it replaces the list instead of adding to it.
        if (isFirst) {
            history.clear();
        }
        // Rebuilt from history on each call, so uuids from earlier pages count as duplicates.
        Set<String> known = new HashSet<>();
        for (ChatRoomMessage m : history) {
            known.add(m.getUuid());
        }
        if (messages != null) {
            for (ChatRoomMessage m : messages) {
                // known.add returns false for a uuid already seen, which also drops repeats inside
                // the same page; messages with an empty uuid are always kept. Example: history
                // holds a and b, the page brings a, c, c, and only the first c is added.
                if (m != null && (TextUtils.isEmpty(m.getUuid()) || known.add(m.getUuid()))) {
                    history.add(m);
                }
            }
        }
        // Sorting by getTime puts merged pages in time order whichever direction they came from;
        // Collections.sort is stable, so equal times keep their insertion order.
        Collections.sort(history, new Comparator<ChatRoomMessage>() {
            @Override
            public int compare(ChatRoomMessage a, ChatRoomMessage b) {
                return Long.compare(a.getTime(), b.getTime());
            }
        });
        if (messageListPanel != null) {
            // The panel gets a copy, so later changes to history don't reach the list it holds;
            // any direction other than "forward" passes false.
            messageListPanel.onMessageLoaded(new ArrayList<>(history), anchor, "forward".equals(direction));
        }
    }

    /**
     * Sends a room message and shows it at once. Returns false, sending nothing, while the user
     * is muted or before the room is open.
     */
    public boolean sendMessage(IMMessage message) {
        // In each refused case neither the SDK nor the send listener is called.
        if (!(message instanceof ChatRoomMessage) || messageListPanel == null
                || System.currentTimeMillis() < muteUntil) {
            return false;
        }
        final ChatRoomMessage msg = (ChatRoomMessage) message;
        // Read before sending so every listener call reports the same content and uuid.
        final String content = msg.getContent();
        final String uuid = msg.getUuid();
        // The same message object goes to the panel, and its status changes to success or fail in
        // the callback.
        msg.setStatus(MsgStatusEnum.sending);
        // false makes this a first send, not a resend.
        NIMClient.getService(ChatRoomService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                msg.setStatus(MsgStatusEnum.success);
                if (onSendMessageListener != null) {
                    onSendMessageListener.onSendMsgSuccess(content, uuid);
                }
            }

            @Override
            public void onFailed(int code) {
                failed();
            }

            @Override
            public void onException(Throwable exception) {
                failed();
            }

            // Shared by onFailed and onException, so an error code and a thrown exception end the
            // same way.
            private void failed() {
                msg.setStatus(MsgStatusEnum.fail);
                if (onSendMessageListener != null) {
                    onSendMessageListener.onSendMsgFail(content, uuid);
                }
            }
        });
        // The panel shows the message as soon as the send starts, without waiting for the result.
        messageListPanel.onMsgSend(msg);
        if (onSendMessageListener != null) {
            onSendMessageListener.onSendMsgAction(content, uuid);
        }
        return true;
    }

    /**
     * Redraws the list, so new roles and borders show.
     */
    public void refresh() {
        if (messageListPanel != null) {
            messageListPanel.refreshUserRole();
        }
    }

    /**
     * The input panel is the host's; there is nothing of the list to collapse.
     */
    public void shouldCollapseInputPanel() {
    }

    public boolean onBackPressed() {
        // False when there is no panel, so the host goes on with its own back handling.
        return messageListPanel != null && messageListPanel.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageListPanel != null) {
            messageListPanel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if init registered, so the observer calls to the SDK stay paired.
        if (observing) {
            observing = false;
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, false);
        }
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
    }
}
