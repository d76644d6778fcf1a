// Stand-in for the unions part of the app's own backend (not served): unions are groups of type 3;
// a user is in at most one, brought in by the union's managers by id or by applying. Its members by
// their role (the masters, as the operators gave them), and the union's live rooms (channels opened
// and closed by their host, with the host's mic state). State in memory, beside BackendServer's
// groups.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class UnionRoutes {
    static final int TOGETHER_CHANNEL = 3;

    private final BackendServer s;
    private final GroupRoutes groups;
    /** Live room id to whether its host has the mic turned off. */
    private final Map<String, Boolean> micOff = new HashMap<>();

    UnionRoutes(BackendServer s, GroupRoutes groups) {
        this.s = s;
        this.groups = groups;
    }

    void register(Map<String, BackendServer.Handler> r) {
        r.put("/user/user_group_info/v2", this::unions);
        r.put("/group/group_member_list", this::members);
        r.put("/group/join_guild", this::addMaster);
        r.put("/user/search_user_by_id", this::searchUser);
        r.put("/user/report_view_duration", r.get("/user/upload_behavior"));
        r.put("/chat_room/start_room", this::toggleRoom);
        r.put("/chat_room/update_info", this::updateRoom);
        r.put("/chat_room/member_list", this::roomMembers);
        r.put("/chat_room/set_mic_state", this::setMicState);
        s.userInfoFields.add((u, m) -> m.put("join_guild_id", unionOf(u.userId) == null ? "" : unionOf(u.userId).groupId));
    }

    private BackendServer.Group unionOf(String userId) {
        for (BackendServer.Group g : s.groups.values()) {
            if (g.type == 3 && g.members.contains(userId)) {
                return g;
            }
        }
        return null;
    }

    private Object unions(BackendServer.Req req) {
        BackendServer.User u = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackendServer.Group g : s.groups.values()) {
            if (g.type == 3) {
                list.add(groups.groupJson(g, u));
            }
        }
        BackendServer.Group mine = unionOf(u.userId);
        return BackendServer.map("group_list", list, "guild_info", mine == null ? null : groups.groupJson(mine, u));
    }

    private Object members(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        if (!g.members.contains(u.userId)) {
            throw new BackendServer.ApiError(GroupRoutes.CODE_NO_PERMISSION, "不在该公会中");
        }
        int role = req.integer("user_role", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : g.members) {
            BackendServer.User m = s.users.get(id);
            if (role == 0 || m.userRole == role) {
                Map<String, Object> json = groups.memberJson(g, m);
                json.put("status", m.rcvOrderStatus == 1 ? 1 : 0);
                json.put("status_str", m.rcvOrderStatus == 1 ? "接单中" : "休息中");
                json.put("period_apprentice_cnt", s.tasks.periodGraduates(m.userId));
                list.add(json);
            }
        }
        return BackendServer.map("role_member_count", list.size(), "user_list", BackendServer.page(list, req.integer("page", 0)),
                "member_list", list);
    }

    private Object addMaster(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        groups.require(g, u, GroupRoutes.INVITE_JOIN);
        BackendServer.User t = req.target(null);
        if (t == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "进圈ID不能为空");
        }
        BackendServer.Group other = unionOf(t.userId);
        if (other != null && other != g) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "该用户已加入其他公会");
        }
        g.members.add(t.userId);
        return null;
    }

    private Object searchUser(BackendServer.Req req) {
        req.user();
        BackendServer.User t = req.target(null);
        if (t == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "用户不存在");
        }
        return BackendServer.map("user_id", t.userId, "nick_name", t.nickName, "avatar_url", t.avatarUrl);
    }

    // ---- union live rooms: a channel whose host opens and closes it ----

    private Object[] hostedRoom(BackendServer.Req req, BackendServer.User u) {
        Object[] found = groups.channelAnywhere(req.required("room_id"));
        BackendServer.Group g = (BackendServer.Group) found[0];
        GroupRoutes.Channel c = (GroupRoutes.Channel) found[1];
        if (!u.userId.equals(c.anchor) && !groups.can(g, u.userId, GroupRoutes.EDIT_CHANNEL)) {
            throw new BackendServer.ApiError(GroupRoutes.CODE_NO_PERMISSION, "没有权限");
        }
        return found;
    }

    /** Closes a live room (the host ends it); opens it again when it is closed. */
    private Object toggleRoom(BackendServer.Req req) {
        BackendServer.User u = req.user();
        GroupRoutes.Channel c = (GroupRoutes.Channel) hostedRoom(req, u)[1];
        if (!c.online.remove(u.userId)) {
            c.online.add(u.userId);
        }
        micOff.remove(c.roomId);
        return BackendServer.map("online", c.online.isEmpty() ? 0 : 1);
    }

    private Object updateRoom(BackendServer.Req req) {
        BackendServer.User u = req.user();
        Object[] found = hostedRoom(req, u);
        GroupRoutes.Channel c = (GroupRoutes.Channel) found[1];
        String title = req.str("room_title");
        if (title != null) {
            if (title.trim().isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "请设置房间标题");
            }
            c.title = title.trim();
        }
        if (req.str("room_cover") != null) c.cover = req.str("room_cover");
        if (c.type == TOGETHER_CHANNEL) {
            // a live room goes live as its host sets it up
            c.online.add(u.userId);
        }
        return groups.channelJson((BackendServer.Group) found[0], c, u);
    }

    private Object roomMembers(BackendServer.Req req) {
        BackendServer.User u = req.user();
        GroupRoutes.Channel c = (GroupRoutes.Channel) groups.channelAnywhere(req.required("room_id"))[1];
        List<Map<String, Object>> mic = new ArrayList<>();
        for (String id : c.online) {
            BackendServer.User m = s.users.get(id);
            mic.add(BackendServer.map("user_id", m.imAccount, "nick_name", m.nickName, "avatar_url", m.avatarUrl,
                    "action", Boolean.TRUE.equals(micOff.get(c.roomId)) ? 0 : 1, "is_lock", false));
        }
        BackendServer.User host = s.users.get(c.anchor);
        return BackendServer.map("mic_users", mic, "wait_leaders", new ArrayList<>(),
                "anchor_info", host == null ? BackendServer.map() : BackendServer.map("user_id", host.imAccount,
                        "nick_name", host.nickName, "avatar_url", host.avatarUrl));
    }

    private Object setMicState(BackendServer.Req req) {
        BackendServer.User u = req.user();
        GroupRoutes.Channel c = (GroupRoutes.Channel) hostedRoom(req, u)[1];
        micOff.put(c.roomId, "true".equals(req.required("is_turn_off")));
        return null;
    }
}
