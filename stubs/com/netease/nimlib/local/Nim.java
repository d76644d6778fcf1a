// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.local;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account, sessions and chat rooms of this process, the services over them, and the users'
 * names as the app's server registers them.
 * Observers are called on the caller's thread, after the state has changed.
 */
public final class Nim {
    static final int CLIENT_ANDROID = 1;
    static final int REFUSED = 302;
    static final int NOT_FOUND = 404;
    static final int BAD_ARGUMENT = 414;
    static final int NOT_ALLOWED = 1000;

    private static final Nim INSTANCE = new Nim();

    public static Nim get() {
        return INSTANCE;
    }

    String account;
    public boolean notificationOn = true;
    private MsgAttachmentParser parser;
    private long nextServerId = 1;
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, Recent> recents = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();

    public final Auth auth = new Auth();
    private final Msg msg = new Msg();
    private final RoomService room = new RoomService();

    private Nim() {
    }

    public <T> T service(Class<T> type) {
        for (Object s : new Object[]{auth, msg, room, users}) {
            if (type.isInstance(s)) {
                return type.cast(s);
            }
        }
        throw new IllegalArgumentException("no such service: " + type.getName());
    }

    /**
     * The app's server, which gets a copy of each P2P message and of each chat room message this
     * client sends or gets (the cloud's message copy) and sends messages of its own through the cloud (serverSend).
     */
    public interface AppServer {
        void copy(IMMessage message, String toAccount);

        void roomCopy(ChatRoomMessage message);

        /** The name the server registered for the account with the cloud, null for an unknown account. */
        String nickName(String account);
    }

    private volatile AppServer appServer;
    private final UserService users = account -> {
        AppServer server = appServer;
        String name = server == null || account == null ? null : server.nickName(account);
        return name == null ? null : () -> name;
    };

    /** The server that gets the copies from now on (the latest one started). */
    public void copyTo(AppServer server) {
        appServer = server;
    }

    /** The cloud's side: a message from another account reaches this client; roomId null for P2P. */
    public void receive(String fromAccount, String roomId, MsgTypeEnum type, String content, String attach) {
        IMMessage m = deliver(fromAccount, fromAccount, roomId, type, content, attach);
        AppServer server = appServer;
        if (roomId != null && server != null) {
            server.roomCopy((ChatRoomMessage) m);
        } else if (server != null && account != null) {
            server.copy(m, account);
        }
    }

    /**
     * A P2P message the app's server sends from one account to another: this client gets it, on
     * the main thread, when it is logged in as either of them (as its own message on the sender's
     * side). No copy goes back to the server.
     */
    public void serverSend(String fromAccount, String toAccount, MsgTypeEnum type, String content, String attach) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (toAccount.equals(account)) {
                deliver(fromAccount, fromAccount, null, type, content, attach);
            } else if (fromAccount.equals(account)) {
                deliver(fromAccount, toAccount, null, type, content, attach);
            }
        });
    }

    private IMMessage deliver(String fromAccount, String sessionId, String roomId, MsgTypeEnum type, String content, String attach) {
        LocalMessage m;
        String nick = roomId == null ? fromAccount : nick(fromAccount);
        synchronized (this) {
            MsgAttachment parsed = parse(type, attach);
            m = roomId == null ? new LocalMessage(sessionId, SessionTypeEnum.P2P, type, content, parsed)
                    : new LocalRoomMessage(roomId, type, content, parsed);
            m.setFromAccount(fromAccount);
            m.fromNick = nick;
            m.attachStr = attach;
            m.serverId = nextServerId++;
            m.setStatus(MsgStatusEnum.success);
            m.setDirect(fromAccount.equals(account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
            if (roomId == null) {
                store(m);
            } else {
                rooms.computeIfAbsent(roomId, Room::new).messages.add((ChatRoomMessage) m);
            }
        }
        if (roomId == null) {
            msg.receive.fire(Collections.singletonList(m));
        } else {
            room.receive.fire(Collections.singletonList((ChatRoomMessage) m));
        }
        return m;
    }

    /** The name the IM holds for the account, or the account itself when it holds none (a room's nick when the app gives none). */
    private String nick(String account) {
        NimUserInfo info = users.getUserInfo(account);
        return info == null || isEmpty(info.getName()) ? account : info.getName();
    }

    private MsgAttachment parse(MsgTypeEnum type, String attach) {
        if (attach == null) {
            return null;
        }
        switch (type) {
            case audio:
                return new AudioAttachment(attach);
            case image:
                return new ImageAttachment(attach);
            case video:
                return new VideoAttachment(attach);
            case custom:
                return parser == null ? null : parser.parse(attach);
            default:
                return null;
        }
    }

    /** Marks m sent by this account, packs its attachment; returns the copy that receivers get. */
    private synchronized LocalMessage send(LocalMessage m) {
        m.setFromAccount(account);
        m.setDirect(MsgDirectionEnum.Out);
        m.time = System.currentTimeMillis();
        m.serverId = nextServerId++;
        MsgAttachment a = m.getAttachment();
        m.attachStr = a == null ? null : a.toJson(true);
        if (a instanceof FileAttachment) {
            m.setAttachStatus(AttachStatusEnum.transferred);
        }
        m.setStatus(MsgStatusEnum.success);
        return m.received(parse(m.getMsgType(), m.attachStr));
    }

    private String key(String sessionId) {
        return account + "\n" + sessionId;
    }

    private void store(LocalMessage m) {
        String key = key(m.getSessionId());
        sessions.computeIfAbsent(key, k -> new ArrayList<>()).add(m);
        Recent r = recents.computeIfAbsent(key, k -> new Recent(m.getSessionId()));
        r.messageId = m.getUuid();
        r.time = m.getTime();
        if (m.getDirect() == MsgDirectionEnum.In) {
            r.unread++;
        }
    }

    static final class Observers<T> {
        private final List<Observer<T>> list = new CopyOnWriteArrayList<>();

        void set(Observer<T> observer, boolean register) {
            if (!register) {
                list.remove(observer);
            } else if (observer != null && !list.contains(observer)) {
                list.add(observer);
            }
        }

        void fire(T event) {
            for (Observer<T> o : list) {
                o.onEvent(event);
            }
        }
    }

    static final class Recent implements RecentContact {
        private final String contactId;
        String messageId;
        long time;
        int unread;

        Recent(String contactId) {
            this.contactId = contactId;
        }

        @Override public String getContactId() { return contactId; }
        @Override public SessionTypeEnum getSessionType() { return SessionTypeEnum.P2P; }
        @Override public String getRecentMessageId() { return messageId; }
        @Override public long getTime() { return time; }
        @Override public int getUnreadCount() { return unread; }
    }

    static final class Room {
        final String roomId;
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final List<ChatRoomMessage> messages = new ArrayList<>();
        String creator;

        Room(String roomId) {
            this.roomId = roomId;
        }

        ChatRoomInfo info() {
            return new ChatRoomInfo(roomId, members.size(), null, creator);
        }
    }

    public final class Auth implements AuthService, AuthServiceObserver {
        private final Observers<StatusCode> online = new Observers<>();

        /** The cloud checks the token; here any non-empty account and token are let in. */
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
                if (account == null) {
                    online.fire(StatusCode.PWD_ERROR);
                }
                return LocalFuture.failed(REFUSED);
            }
            if (account != null && !account.equals(info.getAccount())) {
                logout();
            }
            online.fire(StatusCode.LOGINING);
            synchronized (Nim.this) {
                account = info.getAccount();
            }
            online.fire(StatusCode.LOGINED);
            return LocalFuture.success(info);
        }

        @Override
        public void logout() {
            synchronized (Nim.this) {
                if (account == null) {
                    return;
                }
                for (Room r : rooms.values()) {
                    r.members.remove(account);
                }
                account = null;
            }
            online.fire(StatusCode.UNLOGIN);
        }

        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            online.set(observer, register);
        }
    }

    private final class Msg implements MsgService, MsgServiceObserve {
        final Observers<List<IMMessage>> receive = new Observers<>();
        final Observers<IMMessage> status = new Observers<>();
        final Observers<CustomNotification> notifications = new Observers<>();

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser p) {
            parser = p;
        }

        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            if (!(message instanceof LocalMessage) || message instanceof ChatRoomMessage || isEmpty(message.getSessionId())) {
                return LocalFuture.failed(BAD_ARGUMENT);
            }
            LocalMessage m = (LocalMessage) message;
            LocalMessage copy;
            synchronized (Nim.this) {
                if (account == null) {
                    m.setStatus(MsgStatusEnum.fail);
                    copy = null;
                } else {
                    m.fromNick = account;
                    copy = send(m);
                    store(m);
                }
            }
            status.fire(m);
            if (copy == null) {
                return LocalFuture.failed(NOT_ALLOWED);
            }
            AppServer server = appServer;
            if (server != null) {
                server.copy(m, m.getSessionId());
            }
            // The receive observers of this same process get the receiver's copy; in the SDK, a
            // client's own sent message does not come back to it through observeReceiveMessage.
            receive.fire(Collections.singletonList(copy));
            return LocalFuture.success(null);
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification n) {
            if (n == null || isEmpty(n.getSessionId())) {
                return LocalFuture.failed(BAD_ARGUMENT);
            }
            if (account == null) {
                return LocalFuture.failed(NOT_ALLOWED);
            }
            notifications.fire(n);
            return LocalFuture.success(null);
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            List<IMMessage> hits = new ArrayList<>();
            synchronized (Nim.this) {
                List<IMMessage> all = sessions.get(key(anchor.getSessionId()));
                for (IMMessage m : all == null ? Collections.<IMMessage>emptyList() : all) {
                    boolean side = direction == QueryDirectionEnum.QUERY_OLD ? m.getTime() <= anchor.getTime() : m.getTime() >= anchor.getTime();
                    if (side && !m.isTheSame(anchor)) {
                        hits.add(m);
                    }
                }
            }
            int n = Math.min(limit, hits.size());
            hits = new ArrayList<>(direction == QueryDirectionEnum.QUERY_OLD ? hits.subList(hits.size() - n, hits.size()) : hits.subList(0, n));
            if (!asc) {
                Collections.reverse(hits);
            }
            return LocalFuture.success(hits);
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            List<RecentContact> list = new ArrayList<>();
            synchronized (Nim.this) {
                for (Map.Entry<String, Recent> e : recents.entrySet()) {
                    if (e.getKey().equals(key(e.getValue().contactId))) {
                        list.add(e.getValue());
                    }
                }
            }
            list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
            return LocalFuture.success(list);
        }

        @Override
        public int getTotalUnreadCount() {
            int sum = 0;
            synchronized (Nim.this) {
                for (Map.Entry<String, Recent> e : recents.entrySet()) {
                    if (e.getKey().equals(key(e.getValue().contactId))) {
                        sum += e.getValue().unread;
                    }
                }
            }
            return sum;
        }

        @Override
        public void clearUnreadCount(String contactId, SessionTypeEnum sessionType) {
            synchronized (Nim.this) {
                Recent r = recents.get(key(contactId));
                if (r != null && sessionType == SessionTypeEnum.P2P) {
                    r.unread = 0;
                }
            }
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            receive.set(observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            status.set(observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            notifications.set(observer, register);
        }
    }

    private final class RoomService implements ChatRoomService, ChatRoomServiceObserver {
        final Observers<List<ChatRoomMessage>> receive = new Observers<>();
        final Observers<ChatRoomMessage> status = new Observers<>();
        /**
         * Nothing in this stub ever fires progress or kickOut, while the SDK reports attachment
         * transfer progress and kick-outs to such observers.
         */
        final Observers<AttachmentProgress> progress = new Observers<>();
        final Observers<ChatRoomStatusChangeData> online = new Observers<>();
        final Observers<ChatRoomKickOutEvent> kickOut = new Observers<>();

        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            if (data == null || isEmpty(data.getRoomId())) {
                return LocalFuture.failed(BAD_ARGUMENT);
            }
            EnterChatRoomResultData result;
            String nick = nick(account);
            synchronized (Nim.this) {
                if (account == null) {
                    return LocalFuture.failed(NOT_ALLOWED);
                }
                Room r = rooms.computeIfAbsent(data.getRoomId(), Room::new);
                if (r.creator == null) {
                    r.creator = account;
                }
                ChatRoomMember member = new ChatRoomMember(r.roomId, account, nick);
                r.members.put(account, member);
                result = new EnterChatRoomResultData(member, r.info());
            }
            online.fire(new ChatRoomStatusChangeData(StatusCode.LOGINED));
            return LocalFuture.success(result);
        }

        @Override
        public void exitChatRoom(String roomId) {
            synchronized (Nim.this) {
                Room r = rooms.get(roomId);
                if (r != null && account != null) {
                    r.members.remove(account);
                }
            }
        }

        @Override
        public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
            synchronized (Nim.this) {
                Room r = rooms.get(roomId);
                return r == null ? LocalFuture.failed(NOT_FOUND) : LocalFuture.success(r.info());
            }
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            if (!(message instanceof LocalRoomMessage)) {
                return LocalFuture.failed(BAD_ARGUMENT);
            }
            LocalRoomMessage m = (LocalRoomMessage) message;
            LocalMessage copy = null;
            synchronized (Nim.this) {
                Room r = rooms.get(m.getSessionId());
                ChatRoomMember member = r == null || account == null ? null : r.members.get(account);
                if (member == null) {
                    m.setStatus(MsgStatusEnum.fail);
                } else {
                    m.fromNick = member.getNick();
                    m.extension = new ChatRoomMessageExtension();
                    m.extension.setSenderNick(member.getNick());
                    copy = send(m);
                    r.messages.add(m);
                }
            }
            status.fire(m);
            if (copy == null) {
                return LocalFuture.failed(NOT_ALLOWED);
            }
            AppServer server = appServer;
            if (server != null) {
                server.roomCopy(m);
            }
            // The room's other members get the copy; the sender's own client is not told of it again.
            return LocalFuture.success(null);
        }

        @Override
        public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
            List<ChatRoomMessage> list = new ArrayList<>();
            synchronized (Nim.this) {
                Room r = rooms.get(roomId);
                if (r == null) {
                    return LocalFuture.failed(NOT_FOUND);
                }
                long before = startTime == 0 ? Long.MAX_VALUE : startTime;
                for (int i = r.messages.size() - 1; i >= 0 && list.size() < limit; i--) {
                    if (r.messages.get(i).getTime() < before) {
                        list.add(r.messages.get(i));
                    }
                }
            }
            return LocalFuture.success(list);
        }

        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            receive.set(observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register) {
            status.set(observer, register);
        }

        @Override
        public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
            progress.set(observer, register);
        }

        @Override
        public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
            online.set(observer, register);
        }

        @Override
        public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
            kickOut.set(observer, register);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
