// Stand-in for the voice channels' part of the app's own backend (not served): a group's voice
// channel is live while its host's voice service reports online; members go on and off its mic
// with a mic state each, can be muted for a while; the anchor is the channel's host, who with the
// channel's admins manages it. State in
// memory on GroupRoutes' channels. Room members named by their IM account (as the chat room
// names them) or by user id. A chat room's history is the IM cloud's (its stand-in's) record of the
// room, as the cloud's history query gives it to the server.
package backend;

import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class VoiceRoutes {
    static final int CONNECTED = 3;
    static final int FORBIDDEN_VOICE = 15;
    static final int OFF_MIC = 16;
    static final int ALLOW_VOICE = 18;

    private final BackendServer s;
    private final GroupRoutes groups;

    VoiceRoutes(BackendServer s, GroupRoutes groups) {
        this.s = s;
        this.groups = groups;
    }

    void register(Map<String, BackendServer.Handler> r) {
        r.put("/chat_room/room_info", this::roomInfo);
        r.put("/chat_room/get_live_room_on_mic_and_wait", req -> seats(channel(req)));
        r.put("/chat_room/refresh_live_room_seats", this::refreshSeats);
        r.put("/live_logic/mic_action", this::micAction);
        r.put("/live_logic/quit_mic", req -> managers(channel(req)));
        r.put("/chat_room/get_history_messages", this::history);
        r.put("/chat_room/set_live_room_anchor", this::changeHost);
        r.put("/live_logic/online_info", this::onlineInfo);
        r.put("/chat_room/check_user_online", this::userOnline);
        r.put("/chat_room/check_user_banned", this::banned);
        r.put("/chat_room/together_room_ban_user_speak", this::mute);
        BackendServer.Handler heartbeat = r.get("/chat_room/online_heart_beat");
        r.put("/chat_room/online_heart_beat", req -> {
            if (req.str("room_id") != null) {
                BackendServer.User u = req.user();
                GroupRoutes.Channel c = channel(req);
                if (req.integer("online", 1) == 1) {
                    c.online.add(u.userId);
                } else {
                    c.online.remove(u.userId);
                    c.seats.clear();
                }
            }
            return heartbeat.handle(req);
        });
    }

    private GroupRoutes.Channel channel(BackendServer.Req req) {
        return (GroupRoutes.Channel) groups.channelAnywhere(req.required("room_id"))[1];
    }

    /** A user by user id or IM account. */
    private BackendServer.User user(String id) {
        for (BackendServer.User u : s.users.values()) {
            if (u.userId.equals(id) || u.imAccount.equals(id)) {
                return u;
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "用户不存在");
    }

    private Map<String, Object> userJson(BackendServer.User u) {
        return BackendServer.map("user_id", u.imAccount, "nick_name", u.nickName, "avatar_url", u.avatarUrl);
    }

    private Object roomInfo(BackendServer.Req req) {
        BackendServer.User u = req.user();
        Object[] found = groups.channelAnywhere(req.required("room_id"));
        BackendServer.Group g = (BackendServer.Group) found[0];
        Map<String, Object> json = groups.channelJson(g, (GroupRoutes.Channel) found[1], u);
        json.put("anchor_avatar_url", json.get("anchor_nick_avatar"));
        json.put("group_permissions", groups.roleOf(g, u.userId) == null ? new ArrayList<>() : groups.roleOf(g, u.userId).permissions);
        return json;
    }

    private Object seats(GroupRoutes.Channel c) {
        List<Map<String, Object>> onMic = new ArrayList<>();
        for (Map.Entry<String, Integer> seat : c.seats.entrySet()) {
            Map<String, Object> json = userJson(s.users.get(seat.getKey()));
            json.put("action", seat.getValue());
            onMic.add(json);
        }
        BackendServer.User host = s.users.get(c.anchor);
        return BackendServer.map("on_mic_users", onMic, "wait_users", new ArrayList<>(),
                "anchor_info", host == null ? BackendServer.map() : userJson(host));
    }

    /** A member changes their own seat; the host or a channel manager changes anyone's. */
    private Object refreshSeats(BackendServer.Req req) {
        BackendServer.User u = req.user();
        Object[] found = groups.channelAnywhere(req.required("room_id"));
        GroupRoutes.Channel c = (GroupRoutes.Channel) found[1];
        BackendServer.User target = user(req.required("target_user_id"));
        if (target != u && !u.userId.equals(c.anchor)) {
            groups.require((BackendServer.Group) found[0], u, GroupRoutes.EDIT_CHANNEL);
        }
        int action = req.integer("action", 0);
        if (action == OFF_MIC) {
            c.seats.remove(target.userId);
        } else if (action == ALLOW_VOICE || action == FORBIDDEN_VOICE || action == CONNECTED) {
            c.seats.put(target.userId, action);
        } else {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "参数错误: action");
        }
        return seats(c);
    }

    /** The channel's host (type 1; empty when it has none) and its admins (type 0). */
    private Object managers(GroupRoutes.Channel c) {
        BackendServer.User host = s.users.get(c.anchor);
        Map<String, Object> anchor = host == null ? BackendServer.map("user_id", "", "nick_name", "", "avatar_url", "")
                : BackendServer.map("user_id", host.userId, "nick_name", host.nickName, "avatar_url", host.avatarUrl);
        anchor.put("type", 1);
        List<Map<String, Object>> admins = new ArrayList<>();
        for (String id : c.admins) {
            BackendServer.User a = s.users.get(id);
            admins.add(BackendServer.map("user_id", a.userId, "nick_name", a.nickName, "avatar_url", a.avatarUrl, "type", 0));
        }
        return BackendServer.map("anchor", anchor, "admins", admins);
    }

    /**
     * A page of a chat room's messages, the newest page_size before msgidClient (or the newest),
     * in the form of the IM cloud's message export.
     */
    private Object history(BackendServer.Req req) {
        String imRoomId = req.required("im_room_id");
        String before = req.str("msgidClient");
        List<ChatRoomMessage> found = new ArrayList<>();
        Nim.get().service(ChatRoomService.class).pullMessageHistory(imRoomId, 0, Integer.MAX_VALUE).setCallback(new RequestCallback<List<ChatRoomMessage>>() {
            @Override
            public void onSuccess(List<ChatRoomMessage> list) {
                found.addAll(list);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        List<Map<String, Object>> messages = new ArrayList<>();
        boolean older = before == null || before.isEmpty();
        for (ChatRoomMessage m : found) {
            if (older && messages.size() < req.integer("page_size", 100)) {
                String type = m.getMsgType() == MsgTypeEnum.image ? "PICTURE" : m.getMsgType().name().toUpperCase();
                messages.add(0, BackendServer.map("fromAccount", m.getFromAccount(), "fromNick", m.getFromNick(),
                        "msgTimestamp", m.getTime(), "msgidClient", m.getUuid(), "teamId", imRoomId, "msgType", type,
                        "attach", m.getAttachment() == null ? m.getContent() : m.getAttachment().toJson(false)));
            }
            older |= before != null && before.equals(m.getUuid());
        }
        return BackendServer.map("messages", messages);
    }

    /** Adds ("add") or removes ("del") an admin of the channel; a mic state code changes a seat. */
    private Object micAction(BackendServer.Req req) {
        String action = req.required("action");
        if (!action.equals("add") && !action.equals("del")) {
            return refreshSeats(req);
        }
        BackendServer.User u = req.user();
        Object[] found = groups.channelAnywhere(req.required("room_id"));
        BackendServer.Group g = (BackendServer.Group) found[0];
        GroupRoutes.Channel c = (GroupRoutes.Channel) found[1];
        groups.require(g, u, GroupRoutes.EDIT_CHANNEL);
        BackendServer.User target = user(req.required("target_user_id"));
        c.admins.remove(target.userId);
        if (action.equals("add")) {
            if (!g.members.contains(target.userId)) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "不在群组中");
            }
            c.admins.add(target.userId);
        }
        return managers(c);
    }

    /** Makes a member the channel's host; no target leaves it without one. */
    private Object changeHost(BackendServer.Req req) {
        BackendServer.User u = req.user();
        Object[] found = groups.channelAnywhere(req.required("room_id"));
        BackendServer.Group g = (BackendServer.Group) found[0];
        groups.require(g, u, GroupRoutes.EDIT_CHANNEL);
        String target = req.str("target_user_id");
        if (target != null && !target.isEmpty() && !g.members.contains(user(target).userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "不在群组中");
        }
        ((GroupRoutes.Channel) found[1]).anchor = target == null || target.isEmpty() ? "" : user(target).userId;
        return null;
    }

    /** Live while the host's voice service is on (or, without a host, anyone's). */
    private Object onlineInfo(BackendServer.Req req) {
        req.user();
        GroupRoutes.Channel c = channel(req);
        boolean live = c.anchor.isEmpty() ? !c.online.isEmpty() : c.online.contains(c.anchor);
        return BackendServer.map("online", live ? 1 : 0, "online_count", c.online.size());
    }

    private Object userOnline(BackendServer.Req req) {
        req.user();
        GroupRoutes.Channel c = (GroupRoutes.Channel) groups.channelAnywhere(req.required("im_room_id"))[1];
        return BackendServer.map("online", c.online.contains(user(req.required("target_user_id")).userId));
    }

    private Object banned(BackendServer.Req req) {
        req.user();
        GroupRoutes.Channel c = channel(req);
        Long until = c.mutedUntil.get(user(req.required("target_user_id")).userId);
        long now = System.currentTimeMillis();
        return BackendServer.map("expire_time", until == null || until < now ? 0 : (until - now) / 1000);
    }

    /** Mutes a member in the channel for duration seconds (a manager's act). */
    private Object mute(BackendServer.Req req) {
        BackendServer.User u = req.user();
        Object[] found = groups.channelAnywhere(req.required("room_id"));
        groups.require((BackendServer.Group) found[0], u, GroupRoutes.EDIT_CHANNEL);
        BackendServer.User target = user(req.required("target_user_id"));
        ((GroupRoutes.Channel) found[1]).mutedUntil.put(target.userId, System.currentTimeMillis() + req.integer("duration", 0) * 1000L);
        return null;
    }
}
