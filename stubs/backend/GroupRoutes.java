// Stand-in for the groups part of the app's own backend (not served): each group's channels,
// roles and their permissions, members' roles, notices and their read state, and the chat rooms
// of its channels (members online, mic seats, mutes). State in memory, beside
// BackendServer's groups. A new group gets its master role, the default member role and a default
// text channel the first time it is read.
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GroupRoutes {
    static final int ALL_PERMISSION = 10000;
    static final int DEL_GROUP = 10001;
    static final int KICK_MEMBER = 10002;
    static final int EDIT_GROUP_INFO = 10003;
    static final int EDIT_CHANNEL = 10004;
    static final int ASSIGN_ROLE = 10005;
    static final int EDIT_ROLE = 10006;
    static final int SEND_NOTIFICATION = 10007;
    static final int INVITE_JOIN = 10008;
    static final int CODE_NO_PERMISSION = 403;

    private final BackendServer s;
    private final Map<String, GroupState> states = new HashMap<>();
    private long nextId = 1;

    static final class Channel {
        String roomId, imRoomId, groupId, name, title = "", cover = "", anchor = "";
        int type;
        long created;
        final Set<String> online = new LinkedHashSet<>();
        /** Members on the mic (their user id) and their mic state (MicState's code). */
        final Map<String, Integer> seats = new LinkedHashMap<>();
        final Map<String, Long> mutedUntil = new HashMap<>();
        /** The channel's admins (user ids) besides its host. */
        final List<String> admins = new ArrayList<>();
    }

    static final class Role {
        String roleId, name, color;
        boolean fixed, revisable = true;
        int assignable = 1;
        List<Integer> permissions = new ArrayList<>();
        List<String> enter = new ArrayList<>(), speak = new ArrayList<>(), banMsg = new ArrayList<>(), banUser = new ArrayList<>();
    }

    static final class Notice {
        String id, title, attach, from;
        long time;
        List<String> roleIds = new ArrayList<>();
        final Set<String> readBy = new LinkedHashSet<>();
    }

    static final class GroupState {
        final List<Channel> channels = new ArrayList<>();
        final List<Role> roles = new ArrayList<>();
        final Map<String, String> roleOf = new HashMap<>();
        final List<Notice> notices = new ArrayList<>();
        String masterRoleId, defaultRoleId;
    }

    GroupRoutes(BackendServer s) {
        this.s = s;
    }

    void register(Map<String, BackendServer.Handler> r) {
        r.put("/group/info", this::info);
        r.put("/group/update_info", this::updateInfo);
        r.put("/group/delete", this::delete);
        r.put("/group/join", this::join);
        r.put("/group/leave_group", this::leave);
        r.put("/group/create_channel", this::createChannel);
        r.put("/group/delete_channel", this::deleteChannel);
        r.put("/group/update_channel_name", this::renameChannel);
        r.put("/group/sort_group_channel", this::sortChannels);
        r.put("/group/kick_group_member", this::kick);
        r.put("/group/search_user_in_group", this::searchMembers);
        r.put("/group_role/get_group_roles", this::roles);
        r.put("/group_role/get_users_by_role_id", this::roleMembers);
        r.put("/group_role/get_user_role_in_group", this::userRole);
        r.put("/group_role/create_role", req -> saveRole(req, true));
        r.put("/group_role/update_role", req -> saveRole(req, false));
        r.put("/group_role/delete_role", this::deleteRole);
        r.put("/group_role/assign_role", this::assignRole);
        r.put("/notifications/send_notifications", this::sendNotice);
        r.put("/notifications/get_group_notification_list", req -> notices(req, false));
        r.put("/notifications/get_group_newest_notification", req -> notices(req, true));
        r.put("/notifications/notifications_info", this::noticeInfo);
        r.put("/notifications/mark_read", this::markRead);
        r.put("/notifications/del_notification", this::deleteNotice);
        new UnionRoutes(s, this).register(r);
        new VoiceRoutes(s, this).register(r);
    }

    // ---- state and permissions ----

    GroupState state(BackendServer.Group g) {
        GroupState st = states.get(g.groupId);
        if (st == null) {
            st = new GroupState();
            Role master = role(g.type == 3 ? "公会长" : "队长", "#F9B721");
            master.fixed = true;
            master.revisable = false;
            master.assignable = 0;
            master.permissions.add(ALL_PERMISSION);
            Role member = role("成员", "#9EA4B0");
            member.fixed = true;
            member.permissions.add(INVITE_JOIN);
            member.enter.add("all");
            member.speak.add("all");
            st.roles.add(master);
            st.roles.add(member);
            st.masterRoleId = master.roleId;
            st.defaultRoleId = member.roleId;
            Channel first = new Channel();
            first.name = "综合频道";
            addChannel(g, st, first);
            states.put(g.groupId, st);
        }
        return st;
    }

    private Role role(String name, String color) {
        Role r = new Role();
        r.roleId = "role" + nextId++;
        r.name = name;
        r.color = color;
        return r;
    }

    private void addChannel(BackendServer.Group g, GroupState st, Channel c) {
        c.roomId = "ch" + nextId++;
        c.imRoomId = "imch" + c.roomId;
        c.groupId = g.groupId;
        c.created = System.currentTimeMillis() / 1000;
        st.channels.add(c);
    }

    /** The role of a member (the master's role for the master, the default role for others). */
    Role roleOf(BackendServer.Group g, String userId) {
        GroupState st = state(g);
        if (!g.members.contains(userId)) {
            return null;
        }
        String id = g.master.equals(userId) ? st.masterRoleId : st.roleOf.getOrDefault(userId, st.defaultRoleId);
        Role r = find(st, id);
        return r == null ? find(st, st.defaultRoleId) : r;
    }

    boolean can(BackendServer.Group g, String userId, int permission) {
        Role r = roleOf(g, userId);
        return r != null && (r.permissions.contains(ALL_PERMISSION) || r.permissions.contains(permission));
    }

    void require(BackendServer.Group g, BackendServer.User u, int permission) {
        if (!can(g, u.userId, permission)) {
            throw new BackendServer.ApiError(CODE_NO_PERMISSION, "没有权限");
        }
    }

    /** Whether the member's role grants a channel permission list (enter, speak ...) for c. */
    private boolean channelGrant(BackendServer.Group g, String userId, Channel c, List<String> list) {
        Role r = roleOf(g, userId);
        if (r == null) {
            return false;
        }
        if (r.permissions.contains(ALL_PERMISSION)) {
            return true;
        }
        return list.contains("all") || list.contains(c.roomId)
                || list.contains(c.type == 1 ? "all_audio" : "all_text");
    }

    private static Role find(GroupState st, String roleId) {
        for (Role r : st.roles) {
            if (r.roleId.equals(roleId)) {
                return r;
            }
        }
        return null;
    }

    Channel channel(BackendServer.Group g, String roomId) {
        for (Channel c : state(g).channels) {
            if (c.roomId.equals(roomId) || c.imRoomId.equals(roomId)) {
                return c;
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "频道不存在");
    }

    /** The channel with this room or chat-room id in any group, with its group. */
    Object[] channelAnywhere(String roomId) {
        for (BackendServer.Group g : s.groups.values()) {
            for (Channel c : state(g).channels) {
                if (c.roomId.equals(roomId) || c.imRoomId.equals(roomId)) {
                    return new Object[]{g, c};
                }
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "频道不存在");
    }

    private static List<String> strings(BackendServer.Req req, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = req.body.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(item.getAsString());
            }
        } else if (e != null && !e.isJsonNull() && !e.getAsString().isEmpty()) {
            list.add(e.getAsString());
        }
        return list;
    }

    // ---- JSON ----

    Map<String, Object> memberJson(BackendServer.Group g, BackendServer.User u) {
        Role r = roleOf(g, u.userId);
        return BackendServer.map("user_id", u.userId, "nick_name", u.nickName, "avatar_url", u.avatarUrl,
                "im_account", u.imAccount, "gender", u.gender, "age", u.age,
                "group_role", r == null ? "" : r.name, "is_online", s.online(u));
    }

    Map<String, Object> roleJson(BackendServer.Group g, Role r) {
        GroupState st = state(g);
        return BackendServer.map("role_id", r.roleId, "role_name", r.name, "role_color", r.color, "group_id", g.groupId,
                "is_default", r.fixed, "group_default_role", r.roleId.equals(st.defaultRoleId),
                "assignable", r.assignable, "revisable", r.revisable,
                "group_permissions", r.permissions, "enter_channel", r.enter, "speak_channel", r.speak,
                "ban_msg", r.banMsg, "ban_user", r.banUser, "channel_permissions", new ArrayList<>());
    }

    Map<String, Object> channelJson(BackendServer.Group g, Channel c, BackendServer.User viewer) {
        Role r = roleOf(g, viewer.userId);
        BackendServer.User anchor = s.users.get(c.anchor);
        return BackendServer.map("_id", c.roomId, "im_room_id", c.imRoomId, "group_id", g.groupId,
                "room_name", c.name, "room_title", c.title, "room_type", c.type, "room_cover", c.cover,
                "room_master", g.master, "anchor", anchor == null ? "" : anchor.imAccount,
                "anchor_nick_name", anchor == null ? "" : anchor.nickName,
                "anchor_nick_avatar", anchor == null ? "" : anchor.avatarUrl,
                "room_admins", c.admins, "create_time", String.valueOf(c.created),
                "online", c.online.isEmpty() ? 0 : 1, "online_count", c.online.size(), "mic_num", c.seats.size(),
                "enter_channel", r != null && channelGrant(g, viewer.userId, c, r.enter),
                "speak_channel", r != null && channelGrant(g, viewer.userId, c, r.speak),
                "ban_msg", r != null && channelGrant(g, viewer.userId, c, r.banMsg),
                "ban_user", r != null && channelGrant(g, viewer.userId, c, r.banUser),
                "unread_message_count", 0, "is_public", true);
    }

    Map<String, Object> groupJson(BackendServer.Group g, BackendServer.User viewer) {
        GroupState st = state(g);
        Map<String, Object> json = s.groupJson(g, viewer);
        List<Map<String, Object>> channels = new ArrayList<>();
        for (Channel c : st.channels) {
            channels.add(channelJson(g, c, viewer));
        }
        List<Map<String, Object>> shown = new ArrayList<>();
        for (String id : g.members) {
            if (shown.size() < 5) {
                shown.add(memberJson(g, s.users.get(id)));
            }
        }
        Role r = roleOf(g, viewer.userId);
        Notice newest = newest(g, viewer);
        json.put("group_channels", channels);
        json.put("show_member_list", shown);
        json.put("group_permissions", r == null ? new ArrayList<>() : r.permissions);
        json.put("group_notice", newest == null ? "" : newest.title);
        json.put("avatar_border", "");
        return json;
    }

    private Object detail(BackendServer.Group g, BackendServer.User viewer) {
        return BackendServer.map("group_info", groupJson(g, viewer), "is_member", g.members.contains(viewer.userId));
    }

    // ---- group info ----

    private Object info(BackendServer.Req req) {
        BackendServer.User u = req.user();
        return detail(s.group(req), u);
    }

    private Object updateInfo(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        require(g, u, EDIT_GROUP_INFO);
        String name = req.str("group_name");
        if (name != null) {
            if (name.trim().isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "名称不能为空");
            }
            g.name = name.trim();
        }
        if (req.str("group_desc") != null) g.desc = req.str("group_desc");
        if (req.str("group_icon") != null) g.icon = req.str("group_icon");
        return detail(g, u);
    }

    private Object delete(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        if (!g.master.equals(u.userId)) {
            throw new BackendServer.ApiError(CODE_NO_PERMISSION, "只有群主可以解散");
        }
        s.groups.remove(g.groupId);
        states.remove(g.groupId);
        return null;
    }

    /** Joins a group; a union (type 3) only when the user is in no other union. */
    private Object join(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        if (g.type == 3 && !g.members.contains(u.userId)) {
            for (BackendServer.Group other : s.groups.values()) {
                if (other.type == 3 && other.members.contains(u.userId)) {
                    throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "已加入其他公会");
                }
            }
        }
        g.members.add(u.userId);
        return detail(g, u);
    }

    private Object leave(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        if (g.master.equals(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "群主不能退出群组");
        }
        if (!g.members.remove(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "不在群组中");
        }
        state(g).roleOf.remove(u.userId);
        return detail(g, u);
    }

    // ---- channels ----

    private Object createChannel(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        require(g, u, EDIT_CHANNEL);
        Channel c = new Channel();
        c.name = req.required("channel_name").trim();
        if (c.name.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "请输入频道名称");
        }
        c.type = req.integer("channel_type", 0);
        c.cover = req.str("room_cover") == null ? "" : req.str("room_cover");
        String anchor = req.str("anchor");
        c.anchor = anchor == null || !g.members.contains(anchor) ? "" : anchor;
        addChannel(g, state(g), c);
        return detail(g, u);
    }

    private Object deleteChannel(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        require(g, u, EDIT_CHANNEL);
        state(g).channels.remove(channel(g, req.required("channel_id")));
        return detail(g, u);
    }

    private Object renameChannel(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        require(g, u, EDIT_CHANNEL);
        String name = req.required("room_name").trim();
        if (name.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "请输入频道名称");
        }
        channel(g, req.required("room_id")).name = name;
        return null;
    }

    private Object sortChannels(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        require(g, u, EDIT_CHANNEL);
        List<Channel> sorted = new ArrayList<>();
        for (String id : strings(req, "sort_channels")) {
            sorted.add(channel(g, id));
        }
        List<Channel> all = state(g).channels;
        all.removeAll(sorted);
        all.addAll(0, sorted);
        return null;
    }

    // ---- members ----

    private Object kick(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        require(g, u, KICK_MEMBER);
        List<String> targets = strings(req, "target_user_ids");
        targets.addAll(strings(req, "kick_user_id"));
        if (targets.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "参数错误: kick_user_id");
        }
        for (String id : targets) {
            if (id.equals(g.master) || !g.members.remove(id)) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "不能移出该用户");
            }
            state(g).roleOf.remove(id);
        }
        return null;
    }

    private Object searchMembers(BackendServer.Req req) {
        req.user();
        BackendServer.Group g = s.group(req);
        String name = req.required("nick_name");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : g.members) {
            BackendServer.User m = s.users.get(id);
            if (m.nickName.contains(name) || m.userId.equals(name)) {
                list.add(memberJson(g, m));
            }
        }
        return BackendServer.map("group_search", list, "member_list", list);
    }

    // ---- roles ----

    private Object roles(BackendServer.Req req) {
        req.user();
        BackendServer.Group g = s.group(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Role r : state(g).roles) {
            list.add(roleJson(g, r));
        }
        return BackendServer.map("roles", list);
    }

    private BackendServer.Group groupOfRole(String roleId) {
        for (BackendServer.Group g : s.groups.values()) {
            if (find(state(g), roleId) != null) {
                return g;
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "身份不存在");
    }

    private Object roleMembers(BackendServer.Req req) {
        req.user();
        String roleId = req.required("role_id");
        BackendServer.Group g = groupOfRole(roleId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : g.members) {
            if (roleOf(g, id).roleId.equals(roleId)) {
                list.add(memberJson(g, s.users.get(id)));
            }
        }
        return BackendServer.map("role_member_count", list.size(), "user_list", BackendServer.page(list, req.integer("index", 0)));
    }

    private Object userRole(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        String userId = req.str("user_id");
        BackendServer.User who = userId == null || userId.isEmpty() ? u : s.users.get(userId);
        if (who == null) {
            // the chat room names members by their IM account
            for (BackendServer.User m : s.users.values()) {
                if (m.imAccount.equals(userId)) {
                    who = m;
                }
            }
        }
        Role r = who == null ? null : roleOf(g, who.userId);
        if (r == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "不在群组中");
        }
        return BackendServer.map("role", roleJson(g, r), "role_name", r.name, "role_color", r.color,
                "new_user", false, "avatar_border", "");
    }

    private Object saveRole(BackendServer.Req req, boolean create) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        require(g, u, EDIT_ROLE);
        GroupState st = state(g);
        String name = req.required("role_name").trim();
        Role r;
        if (create) {
            r = role(name, "");
            st.roles.add(r);
        } else {
            r = find(st, req.required("role_id"));
            if (r == null || !r.revisable) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "该身份不可修改");
            }
        }
        if (name.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "身份名称不能为空");
        }
        r.name = name;
        r.color = req.str("role_color") == null ? r.color : req.str("role_color");
        r.permissions = new ArrayList<>();
        for (String code : strings(req, "group_permissions")) {
            int p = (int) Double.parseDouble(code);
            if (p != ALL_PERMISSION && !r.permissions.contains(p)) {
                r.permissions.add(p);
            }
        }
        r.banMsg = strings(req, "ban_msg");
        r.banUser = strings(req, "ban_user");
        r.speak = strings(req, "speak_channel");
        r.enter = strings(req, "enter_channel");
        return roleJson(g, r);
    }

    private Object deleteRole(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        require(g, u, EDIT_ROLE);
        GroupState st = state(g);
        Role r = find(st, req.required("role_id"));
        if (r == null || r.fixed || r.roleId.equals(st.defaultRoleId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "该身份不可删除");
        }
        st.roles.remove(r);
        st.roleOf.values().removeIf(r.roleId::equals);
        return null;
    }

    /**
     * With target users: gives them the role (batch assignment). With a target user and no role:
     * hands the group to that member (transfer). With a role alone: the role new members get.
     */
    private Object assignRole(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        GroupState st = state(g);
        String roleId = req.str("role_id");
        List<String> targets = strings(req, "target_users");
        String transferTo = req.str("target_user_id");
        if ((roleId == null || roleId.isEmpty()) && transferTo != null) {
            if (!g.master.equals(u.userId) || !g.members.contains(transferTo)) {
                throw new BackendServer.ApiError(CODE_NO_PERMISSION, "没有权限");
            }
            g.master = transferTo;
            st.roleOf.remove(transferTo);
            return null;
        }
        require(g, u, ASSIGN_ROLE);
        Role r = find(st, roleId);
        if (r == null || r.assignable != 1) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "当前身份不可分配");
        }
        if (targets.isEmpty()) {
            st.defaultRoleId = r.roleId;
            return null;
        }
        for (String id : targets) {
            if (!g.members.contains(id) || id.equals(g.master)) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "不能修改该用户的身份");
            }
            st.roleOf.put(id, r.roleId);
        }
        return null;
    }

    // ---- notices ----

    private boolean sees(BackendServer.Group g, Notice n, String userId) {
        Role r = roleOf(g, userId);
        // no target roles: every member
        return r != null && (n.roleIds.isEmpty() || n.from.equals(userId) || g.master.equals(userId) || n.roleIds.contains(r.roleId));
    }

    private Notice newest(BackendServer.Group g, BackendServer.User u) {
        List<Notice> all = state(g).notices;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (sees(g, all.get(i), u.userId)) {
                return all.get(i);
            }
        }
        return null;
    }

    private Map<String, Object> noticeJson(BackendServer.Group g, Notice n, BackendServer.User viewer) {
        BackendServer.User from = s.users.get(n.from);
        List<String> names = new ArrayList<>();
        for (String id : n.roleIds) {
            Role r = find(state(g), id);
            if (r != null) {
                names.add(r.name);
            }
        }
        return BackendServer.map("notification_id", n.id, "notification_type", 0, "group_id", g.groupId,
                "title", n.title, "attach", n.attach, "from_user_id", n.from,
                "from_user_nick", from.nickName, "from_user_avatar", from.avatarUrl, "send_time", n.time,
                "read", n.readBy.contains(viewer.userId), "target_role_ids", n.roleIds, "target_names", names);
    }

    private Object sendNotice(BackendServer.Req req) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        require(g, u, SEND_NOTIFICATION);
        Notice n = new Notice();
        n.title = req.required("title").trim();
        n.attach = req.required("attach").trim();
        n.roleIds = strings(req, "target_role_ids");
        if (n.title.isEmpty() || n.attach.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "标题和内容不能为空");
        }
        n.id = "notice" + nextId++;
        n.from = u.userId;
        n.time = System.currentTimeMillis();
        n.readBy.add(u.userId);
        state(g).notices.add(n);
        return BackendServer.map("notification_id", n.id);
    }

    private Object notices(BackendServer.Req req, boolean newestOnly) {
        BackendServer.User u = req.user();
        BackendServer.Group g = s.group(req);
        List<Map<String, Object>> list = new ArrayList<>();
        int unread = 0;
        for (Notice n : state(g).notices) {
            if (sees(g, n, u.userId)) {
                list.add(0, noticeJson(g, n, u));
                unread += n.readBy.contains(u.userId) ? 0 : 1;
            }
        }
        return BackendServer.map("unread_count", unread, "notifications", newestOnly && list.size() > 1 ? list.subList(0, 1) : list);
    }

    /** The notice with this id that the user may see, with its group. */
    private Object[] notice(BackendServer.Req req, BackendServer.User u) {
        String id = req.str("notifications_id") != null ? req.str("notifications_id") : req.str("notification_id");
        for (BackendServer.Group g : s.groups.values()) {
            if (id == null && g.groupId.equals(req.str("group_id"))) {
                Notice n = newest(g, u);
                if (n != null) {
                    return new Object[]{g, n};
                }
            }
            for (Notice n : state(g).notices) {
                if (n.id.equals(id) && sees(g, n, u.userId)) {
                    return new Object[]{g, n};
                }
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "通知不存在");
    }

    /** A notice by id, or the group's newest for this user (none: no notification_info). */
    private Object noticeInfo(BackendServer.Req req) {
        BackendServer.User u = req.user();
        if (req.str("notifications_id") == null && newest(s.group(req), u) == null) {
            return BackendServer.map();
        }
        Object[] found = notice(req, u);
        return BackendServer.map("notification_info", noticeJson((BackendServer.Group) found[0], (Notice) found[1], u));
    }

    private Object markRead(BackendServer.Req req) {
        BackendServer.User u = req.user();
        Object[] found = notice(req, u);
        ((Notice) found[1]).readBy.add(u.userId);
        return null;
    }

    private Object deleteNotice(BackendServer.Req req) {
        BackendServer.User u = req.user();
        Object[] found = notice(req, u);
        BackendServer.Group g = (BackendServer.Group) found[0];
        require(g, u, SEND_NOTIFICATION);
        state(g).notices.remove(found[1]);
        return null;
    }
}
