// Stand-in for the app's own backend, chat area: the copy of each P2P message (and of each family
// chat room message, kept by FamilyRoutes) that the IM cloud hands the server
// (com.netease.nimlib.local.Nim), the new-message push to its recipient's app (Getui,
// com.igexin.sdk.PushManager), the sessions built from them (unread counts, pins, temporary
// sessions that expire, friends' sessions kept apart as intimate, a row for each family the user
// is in), chat history, and the chat's side of the other areas. State in memory beside
// BackendServer's accounts.
package backend;

import com.igexin.sdk.PushManager;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ChatRoutes implements Nim.AppServer {
    /** How long a session between strangers lasts before it moves to the expired list. */
    static final long TEMP_SESSION_MS = 72L * 3600 * 1000;
    private static final int HISTORY_PAGE = 20;

    private final BackendServer server;
    /** Messages between two users (key: both ids, sorted), oldest first. */
    private final Map<String, List<Message>> messages = new HashMap<>();
    /** Each user's side of a conversation (key: owner, then peer). */
    private final Map<String, Session> sessions = new HashMap<>();
    private int nextPin = 1;
    private CoupleRoutes couples;

    static final class Message {
        String id, from, to, type, body, attach;
        long time;
        boolean recalled;
    }

    static final class Session {
        String owner, peer;
        long started;
        int unread, pin = -1;
        boolean hidden;
        Message last;
    }

    private ChatRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        ChatRoutes c = new ChatRoutes(server);
        server.chats = c;
        Nim.get().copyTo(c);
        routes.put("/p2p_message/get_msg_session_list_v3", c::sessionList);
        routes.put("/p2p_message/get_msg_list", c::history);
        routes.put("/p2p_message/pin_msg", r -> c.pin(r, true));
        routes.put("/p2p_message/unpin_msg", r -> c.pin(r, false));
        routes.put("/p2p_message/delete_msg_session", c::deleteSession);
        routes.put("/p2p_message/get_msg_prize_rule", c::prizeRule);
        routes.put("/service/user/get_msg_user_info", c::msgUserInfo);
        c.couples = CoupleRoutes.register(server, c, routes);
        RedPacketRoutes.register(server, c.couples, routes);
        routes.put("/p2p_message/recall_msg", c::recall);
        routes.put("/users/light_love/stamina", c::stamina);
        for (String seen : new String[]{"/p2p_message/report_msg", "/p2p_message/report_msg_time", "/p2p_message/report_audio_msg",
                "/p2p_message/report_rank_upgrade_shown", "/service/gift/blind_box_intro_click"}) {
            routes.put(seen, r -> c.record(r, seen));
        }
        routes.put("/user/report_user", r -> c.report(r, null));
        routes.put("/chat_room/report_chat_room", r -> c.report(r, r.required("room_id")));
    }

    // ---- messages, as the IM cloud copies them to the server ----

    @Override
    public void copy(IMMessage m, String to) {
        synchronized (server) {
            if (server.users.containsKey(m.getFromAccount()) && server.users.containsKey(to)) {
                store(m.getUuid(), m.getFromAccount(), to, typeName(m.getMsgType()), m.getContent(), m.getAttachStr());
            }
        }
    }

    @Override
    public void roomCopy(ChatRoomMessage m) {
        server.families.copy(m.getSessionId(), m.getUuid(), m.getFromAccount(), typeName(m.getMsgType()),
                m.getMsgType() == MsgTypeEnum.text ? m.getContent() : m.getAttachStr(),
                m.getRemoteExtension() == null ? null : server.gson.toJson(m.getRemoteExtension()));
    }

    @Override
    public String nickName(String account) {
        synchronized (server) {
            BackendServer.User u = server.users.get(account);
            return u == null ? null : u.nickName;
        }
    }

    /** Sends a message from one user to another as the server does (custom attachments): both clients get it. */
    void send(String from, String to, MsgTypeEnum type, String body, String attach) {
        store(UUID.randomUUID().toString().replace("-", ""), from, to, typeName(type), body, attach);
        Nim.get().serverSend(from, to, type, body == null ? "" : body, attach);
    }

    private Message store(String id, String from, String to, String type, String body, String attach) {
        Message m = new Message();
        m.id = id;
        m.from = from;
        m.to = to;
        m.type = type;
        m.body = body == null ? "" : body;
        m.attach = attach == null ? "" : attach;
        m.time = System.currentTimeMillis();
        messages.computeIfAbsent(pair(from, to), k -> new ArrayList<>()).add(m);
        session(from, to).last = m;
        Session theirs = session(to, from);
        theirs.last = m;
        theirs.unread++;
        couples.addScore(from, to, 1);
        notifyRecipient(m);
        return m;
    }

    /**
     * Pushes the recipient's app the new-message notice its push service handles (type 1): the
     * list and badge refresh on it; its popup reads msg_content as HTML.
     */
    private void notifyRecipient(Message m) {
        BackendServer.User from = server.users.get(m.from);
        String clientId = server.start.pushClientId(m.to);
        if (clientId != null) {
            String notice = server.gson.toJson(BackendServer.map("type", 1, "to_user_id", m.to, "account", from.imAccount,
                    "nick_name", from.nickName, "avatar_url", from.avatarUrl, "msg_id", m.id, "msg_title", from.nickName,
                    "msg_content", summary(m).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")));
            PushManager.getInstance().push(clientId, notice.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String typeName(MsgTypeEnum type) {
        switch (type) {
            case custom: return "CUSTOM";
            case image: return "PICTURE";
            case audio: return "AUDIO";
            case video: return "VIDEO";
            default: return "TEXT";
        }
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    Session session(String owner, String peer) {
        Session s = sessions.computeIfAbsent(owner + "|" + peer, k -> {
            Session n = new Session();
            n.owner = owner;
            n.peer = peer;
            n.started = System.currentTimeMillis();
            return n;
        });
        s.hidden = false;
        return s;
    }

    /** owner's session with peer, or null while they have exchanged no message. */
    Session existing(String owner, String peer) {
        Session s = sessions.get(owner + "|" + peer);
        return s == null || s.last == null ? null : s;
    }

    /** A session is permanent between friends or after a coin gift; otherwise it lasts TEMP_SESSION_MS. */
    private long remainingMs(Session s) {
        if (server.users.get(s.owner).friends.contains(s.peer) || couples.kept(s.owner, s.peer)) {
            return -1;
        }
        return Math.max(0, s.started + TEMP_SESSION_MS - System.currentTimeMillis());
    }

    private boolean intimate(Session s) {
        return server.users.get(s.owner).friends.contains(s.peer);
    }

    private List<Session> sessionsOf(String owner) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.owner.equals(owner) && !s.hidden && s.last != null) {
                list.add(s);
            }
        }
        list.sort((a, b) -> a.pin != b.pin ? Integer.compare(b.pin, a.pin) : Long.compare(b.last.time, a.last.time));
        return list;
    }

    static String summary(Message m) {
        if (m.recalled) {
            return "撤回了一条消息";
        }
        switch (m.type) {
            case "PICTURE": return "[图片]";
            case "AUDIO": return "[语音]";
            case "VIDEO": return "[视频]";
            case "CUSTOM": return m.body.isEmpty() ? "[消息]" : m.body;
            default: return m.body;
        }
    }

    private Map<String, Object> sessionJson(Session s) {
        BackendServer.User peer = server.users.get(s.peer);
        long remaining = remainingMs(s);
        return BackendServer.map("item_type", "normal", "user_id", peer.userId, "nick_name", peer.nickName,
                "avatar_url", peer.avatarUrl, "is_friend", intimate(s), "is_online", server.online(peer),
                "newest_msg_id", s.last.id, "newest_msg_user_id", s.last.from, "newest_msg_body", summary(s.last),
                "newest_msg_time", s.last.time, "unread_msg_cnt", s.unread, "unread_msg_count", s.unread,
                "pin_priority", s.pin, "temp_remain_time", remaining < 0 ? 0 : remaining / 1000);
    }

    // ---- sessions ----

    /**
     * The message tab's list (session_type 0): live sessions with strangers, then an entry to the
     * intimate list (friends) and one to the expired list. session_type 1 lists the intimate ones;
     * is_expire_list the expired ones.
     */
    private Object sessionList(BackendServer.Req r) {
        BackendServer.User u = r.user();
        boolean expired = "true".equals(r.str("is_expire_list"));
        boolean intimateOnly = r.integer("session_type", 0) == 1;
        boolean fold = r.integer("show_high_score_session", 0) == 1;
        List<Object> rows = new ArrayList<>();
        int unread = 0, intimateUnread = 0, intimateCount = 0, expiredCount = 0;
        Session newestIntimate = null;
        for (Session s : sessionsOf(u.userId)) {
            boolean isIntimate = intimate(s);
            boolean isExpired = !isIntimate && remainingMs(s) == 0;
            if (isExpired) {
                expiredCount++;
            } else {
                unread += s.unread;
            }
            if (isIntimate) {
                intimateCount++;
                intimateUnread += s.unread;
                newestIntimate = newestIntimate == null || newestIntimate.last.time < s.last.time ? s : newestIntimate;
            }
            boolean shown = expired ? isExpired : !isExpired && (intimateOnly ? isIntimate : !(fold && isIntimate));
            if (shown) {
                rows.add(sessionJson(s));
            }
        }
        if (!expired && !intimateOnly && fold && intimateCount > 0) {
            rows.add(0, BackendServer.map("item_type", "high_score", "title", "密友", "sub_title", summary(newestIntimate.last),
                    "icon", server.users.get(newestIntimate.peer).avatarUrl, "unread_msg_cnt", intimateUnread));
        }
        if (!expired && !intimateOnly) {
            rows.addAll(0, server.families.sessionRows(u.userId));
        }
        if (!expired && !intimateOnly && expiredCount > 0) {
            rows.add(BackendServer.map("item_type", "expire_sessions", "title", "过期的临时会话", "expire_list_red_dot", false));
        }
        return BackendServer.map("session_list", rows, "unread_msg_cnt", unread, "unread_msg_point", 0,
                "show_expire_list", expiredCount > 0, "expire_list_red_dot", false, "red_envelope_test", false);
    }

    private Session ownSession(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Session s = sessions.get(u.userId + "|" + r.required("target_user_id"));
        if (s == null || s.hidden) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "会话不存在");
        }
        return s;
    }

    private Object pin(BackendServer.Req r, boolean on) {
        Session s = ownSession(r);
        s.pin = on ? nextPin++ : -1;
        return null;
    }

    private Object deleteSession(BackendServer.Req r) {
        Session s = ownSession(r);
        s.hidden = true;
        s.unread = 0;
        s.pin = -1;
        return null;
    }

    /**
     * A page of the conversation, older than msg_id when given (an unknown msg_id gives none);
     * reading it clears the caller's unread count. Records as the IM cloud's copy holds them.
     */
    private Object history(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String peer = r.required("target_user_id");
        List<Message> all = messages.getOrDefault(pair(u.userId, peer), new ArrayList<>());
        String anchor = r.str("msg_id");
        int end = all.size();
        if (anchor != null && !anchor.isEmpty()) {
            end = 0;
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id.equals(anchor)) {
                    end = i;
                }
            }
        }
        Session own = sessions.get(u.userId + "|" + peer);
        if (own != null) {
            own.unread = 0;
        }
        List<Object> page = new ArrayList<>();
        for (Message m : all.subList(Math.max(0, end - HISTORY_PAGE), end)) {
            BackendServer.User from = server.users.get(m.from);
            page.add(BackendServer.map("_id", m.id, "fromAccount", m.from, "to", m.to, "fromNick", from.nickName,
                    "msgType", m.type, "body", m.body, "attach", m.attach, "msgTimestamp", m.time,
                    "is_recall", m.recalled, "point", "0", "fromClientType", "ANDROID"));
        }
        return page;
    }

    /** The sender takes back one of its messages, within two minutes of sending it. */
    private Object recall(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String id = r.required("msg_id");
        for (Message m : messages.getOrDefault(pair(u.userId, r.required("target_user_id")), new ArrayList<>())) {
            if (m.id.equals(id) && m.from.equals(u.userId)) {
                if (System.currentTimeMillis() - m.time > 120000) {
                    throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "超过2分钟的消息不能撤回");
                }
                m.recalled = true;
                return null;
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "消息不存在");
    }

    /** What the chat reports as seen or done (a message reported, time spent, a guide tapped), kept with the server's events. */
    private Object record(BackendServer.Req r, String path) {
        Map<String, Object> event = server.gson.fromJson(r.body, Map.class);
        event.remove("token");
        event.put("event", path);
        event.put("user_id", r.user().userId);
        server.events.add(event);
        return null;
    }

    // ---- the chat screen's header ----

    private Object msgUserInfo(BackendServer.Req r) {
        Map<String, Object> m = server.msgUserInfo(r);
        BackendServer.User self = r.user();
        BackendServer.User t = r.target(self);
        m.put("status_str", server.online(t) ? "在线" : "离线");
        m.put("msg_templates", new ArrayList<>());
        m.put("gifts", new ArrayList<>());
        m.put("gift_nums", List.of(BackendServer.map("name", "1", "count", 1), BackendServer.map("name", "10", "count", 10)));
        m.put("show_couple", couples.isCouple(self.userId, t.userId));
        m.put("gift_box_sub_test", 1);
        m.put("gift_box", BackendServer.map("count", couples.boxesFrom(self.userId, t.userId),
                "female_gift_box_count", couples.boxesFrom(t.userId, self.userId), "show_guide", false));
        return m;
    }

    /** The chat's rules: the temporary session's time left, and the pair's CP score. */
    private Object prizeRule(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String peer = r.required("male_user_id");
        Session s = sessions.get(u.userId + "|" + peer);
        long remaining = s == null ? TEMP_SESSION_MS : remainingMs(s);
        return BackendServer.map("master_chat_over", false, "message_point_text", "0", "red_envelope_test", false,
                "base_team_point", "0",
                "rank_info", couples.rankInfo(u.userId, peer),
                "raise_group_info", BackendServer.map("award_list", new ArrayList<>()),
                "customer_service_info", BackendServer.map("show", false, "msg", "", "qq_message", ""),
                "temp_friend_info", BackendServer.map("temp_friend", remaining >= 0, "expire_friend", remaining == 0,
                        "expire_seconds", Math.max(0, remaining / 1000), "temp_friend_coin", 0));
    }

    /** The CP bell's stamina: nothing here gives any, so no account is in the bell's test group and none has stamina. */
    private Object stamina(BackendServer.Req r) {
        r.user();
        return BackendServer.map("is_test_group", false, "bomb_duration", 0, "physical", 0, "max_physical", 0, "recover_left_time", 0);
    }

    // ---- reports ----

    /** A report of a user, or of a room when roomId is given, kept with the server's events; the reason must say something. */
    private Object report(BackendServer.Req r, String roomId) {
        BackendServer.User u = r.user();
        String reason = r.str("reason");
        if (reason == null || reason.trim().isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "请填写举报原因");
        }
        if (roomId != null && !server.rooms.containsKey(roomId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "房间不存在");
        }
        BackendServer.User target = roomId == null ? r.target(null) : null;
        if (roomId == null && (target == null || target == u)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "用户不存在");
        }
        server.events.add(BackendServer.map("event", "report", "user_id", u.userId, "target_user_id", r.str("target_user_id"), "room_id", roomId,
                "reason", reason.trim(), "time_stamp", System.currentTimeMillis() / 1000));
        return null;
    }
}
