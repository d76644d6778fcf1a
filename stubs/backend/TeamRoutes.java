// Stand-in for the team-play part of the app's backend: game team rooms (a leader's team with its
// seats, joined from the team list or an invite, kick, quit and dismiss, the leader's game nick and
// zone) and together-play rooms (an anchor's live room with a host seat, a leader seat and mic
// seats that can be locked, applicants, invitations confirmed by the user, mic mute, quit, close).
// An anchor opens a together room from the group's voice seats (together_room/open); applying and
// inviting are the other accounts' apps' calls. The chat-room messages this server would send with
// each change (room actions) are played by a test through the IM stand-in. State in memory.
package backend;

import static backend.BackendServer.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TeamRoutes {
    /** TeamPlayActivity: the room has closed (its dialog sends the user back). */
    static final int CODE_TEAM_CLOSED = 12001;
    static final int CODE_TEAM_FULL = 12002;
    /** CreateRoomPresenter: already in a team; the answer names it and the app opens it. */
    static final int CODE_IN_TEAM = 12003;
    /** GameHallFragment: a together room waits for the caller (its dialog offers to go there). */
    static final int CODE_TOGETHER_ROOM = 2060;
    /** GameHallFragment: no order room open yet (the app opens one, or the order screen); no phone bound. */
    static final int CODE_NO_ORDER_ROOM = 2012, CODE_NO_PHONE = 2035;
    /** How long a new leader plays in a team before leaving counts (s). */
    static final int REQUIRE_DURATION = 30 * 60;
    /** MicRequestStatus: on mic with the mic off, and on mic. */
    static final int MIC_OFF = 215, MIC_ON = 218;
    static final int MIC_SEATS = 3;

    private final BackendServer s;
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final Map<String, Together> rooms = new LinkedHashMap<>();
    /** Accounts the operators made admins (they manage the teams from the mine tab). */
    private final Set<String> admins = new LinkedHashSet<>();
    private long nextId = 1;

    private static final class Team {
        String teamId, imRoomId, leader, teamName, gameNick, gameZone, groupId = "", channelId = "";
        int total;
        boolean isPublic;
        long created;
        /** Members and their join times (ms), the leader first. */
        final Map<String, Long> members = new LinkedHashMap<>();
    }

    private static final class Seat {
        String userId;
        int action;
        boolean locked;
    }

    private static final class Together {
        String roomId, imRoomId, host, groupId, gameZone;
        final Seat leaderSeat = new Seat();
        final Seat[] seats = new Seat[MIC_SEATS];
        final Set<String> applicants = new LinkedHashSet<>();
        final Set<String> invited = new LinkedHashSet<>();
        final Set<String> viewers = new LinkedHashSet<>();
        /** Time each user was in the room (ms), as their apps report it on leaving the screen. */
        final Map<String, Long> durations = new LinkedHashMap<>();
    }

    TeamRoutes(BackendServer s) {
        this.s = s;
        s.userInfoFields.add((u, m) -> m.put("is_admin", admins.contains(u.userId)));
    }

    /** The operators make an account an admin. */
    public void makeAdmin(String userId) {
        synchronized (s) {
            admins.add(userId);
        }
    }

    void register(Map<String, BackendServer.Handler> r) {
        // Game team rooms
        r.put("/service/team_room/create_team", this::createTeam);
        r.put("/team_room/get_team_info", this::teamInfo);
        r.put("/service/team_room/join_team", this::joinTeam);
        r.put("/service/team_room/quit_team", this::quitTeam);
        r.put("/service/team_room/close_team", this::closeTeam);
        r.put("/service/team_room/kick_out_team_user", this::kick);
        r.put("/team_room/game_list", this::gameList);
        r.put("/together_room/create_team_room", this::updateTeam);
        r.put("/team_room/dispatching_info", req -> map("is_dispatching", team(req).leader != null));
        r.put("/users/find_master/master_team_duration", req -> map("require_duration", REQUIRE_DURATION));
        r.put("/user/check_leader_change", this::leaderStatus);
        r.put("/user/get_leader_list", this::leaders);
        r.put("/live_logic/set_mic_channel_conf", this::setChannel);
        // Together-play rooms
        r.put("/together_room/open", this::openTogether);
        r.put("/users/find_master/has_free_leader", this::freeLeader);
        r.put("/together_room/info", this::togetherInfo);
        r.put("/together_room/wait_mic", this::apply);
        r.put("/together_room/invite_on_mic", this::inviteOnMic);
        r.put("/together_room/confirm_on_mic", this::confirmOnMic);
        r.put("/together_room/quit_on_mic", req -> leaveSeat(together(req), req.user().userId));
        r.put("/together_room/kickout_mic", this::kickFromMic);
        r.put("/together_room/lock_mic", req -> lock(req, true));
        r.put("/together_room/cancel_lock_mic", req -> lock(req, false));
        r.put("/together_room/switch_mic", this::switchMic);
        r.put("/together_room/quit_room", this::quitTogether);
        r.put("/together_room/close", this::closeTogether);
        r.put("/chat_room/ban_user", this::banState);
        r.put("/user/report_duration", this::reportDuration);
    }

    // ---- game team rooms ----

    private Team team(BackendServer.Req r) {
        Team t = teams.get(r.required("team_id"));
        if (t == null) {
            throw new BackendServer.ApiError(CODE_TEAM_CLOSED, "当前房间已关闭");
        }
        return t;
    }

    private Team teamOf(String userId) {
        for (Team t : teams.values()) {
            if (t.members.containsKey(userId)) {
                return t;
            }
        }
        return null;
    }

    /** The team a user plays in now, "" when none (a union leader looks at a master's game status). */
    String teamIdOf(String userId) {
        Team t = teamOf(userId);
        return t == null ? "" : t.teamId;
    }

    private Map<String, Object> memberJson(Team t, String userId) {
        BackendServer.User u = s.users.get(userId);
        Object gameInfo = u.gameInfo.get("game_info");
        return map("user_id", u.userId, "nick_name", u.nickName, "avatar_url", u.avatarUrl,
                "game_nick_name", userId.equals(t.leader) ? t.gameNick : gameInfo == null ? "" : String.valueOf(gameInfo),
                "game_zone", userId.equals(t.leader) ? t.gameZone : "", "join_time", t.members.get(userId));
    }

    /** A team as TeamPlayInfo and GameRoomInfo read it. */
    private Map<String, Object> teamJson(Team t) {
        // member_group holds the members besides the leader (the app counts the leader on top)
        List<Map<String, Object>> members = new ArrayList<>();
        for (String id : t.members.keySet()) {
            if (!id.equals(t.leader)) {
                members.add(memberJson(t, id));
            }
        }
        return map("team_info", map("_id", t.teamId, "leader_id", t.leader, "team_name", t.teamName,
                        "team_im_id", t.imRoomId, "group_id", t.groupId, "create_time", String.valueOf(t.created),
                        "members_total", t.total, "is_public", t.isPublic, "is_order", false, "is_p2p", false,
                        "is_matching", false, "team_deep_link", ""),
                "leader_info", memberJson(t, t.leader), "member_group", members,
                "rcv_start_time", 0, "wait_order_status", 0, "show_wait_order_btn", false, "voice_prize", "");
    }

    private Object createTeam(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Team current = teamOf(u.userId);
        if (current != null) {
            throw new BackendServer.ApiError(CODE_IN_TEAM, "您已在房间中", map("team_id", current.teamId, "leader_id", current.leader));
        }
        int total = r.integer("members_total", 4);
        if (total < 2 || total > 5) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "房间人数不正确");
        }
        Team t = new Team();
        t.teamId = "team" + nextId++;
        t.imRoomId = "teamroom" + t.teamId;
        t.leader = u.userId;
        t.gameNick = r.required("game_nick_name");
        t.gameZone = r.required("game_zone");
        String name = r.str("team_name");
        t.teamName = name == null || name.isEmpty() ? u.nickName + "的房间" : name;
        t.groupId = r.str("group_id") == null ? "" : r.str("group_id");
        t.total = total;
        t.isPublic = !"false".equals(r.str("is_public"));
        t.created = System.currentTimeMillis();
        t.members.put(u.userId, t.created);
        teams.put(t.teamId, t);
        return teamJson(t);
    }

    /** A leader took a newbie's order (OrderRoutes): the team it makes under the order's team id, the two in it. */
    Map<String, Object> orderTeam(String teamId, String leaderId, String newbieId, String gameNick, String gameZone) {
        Team t = new Team();
        t.teamId = teamId;
        t.imRoomId = "teamroom" + teamId;
        t.leader = leaderId;
        t.gameNick = gameNick;
        t.gameZone = gameZone;
        t.teamName = s.users.get(leaderId).nickName + "的房间";
        t.total = 2;
        t.created = System.currentTimeMillis();
        t.members.put(leaderId, t.created);
        t.members.put(newbieId, t.created);
        teams.put(t.teamId, t);
        return teamJson(t);
    }

    private void join(Team t, BackendServer.User u) {
        if (t.members.containsKey(u.userId)) {
            return;
        }
        Team other = teamOf(u.userId);
        if (other != null) {
            throw new BackendServer.ApiError(CODE_IN_TEAM, "您已在其他房间中", map("team_id", other.teamId, "leader_id", other.leader));
        }
        if (t.members.size() >= t.total) {
            throw new BackendServer.ApiError(CODE_TEAM_FULL, "房间已满员");
        }
        t.members.put(u.userId, System.currentTimeMillis());
    }

    /**
     * Without team_id, the caller's own team. Asked from the team list (is_invite) or from a
     * together room's invite (together_room_id), the caller joins the team; otherwise it is read.
     */
    private Object teamInfo(BackendServer.Req r) {
        BackendServer.User u = r.user();
        if (r.str("team_id") == null) {
            Team own = teamOf(u.userId);
            if (own == null) {
                throw new BackendServer.ApiError(CODE_TEAM_CLOSED, "您当前不在房间中");
            }
            return teamJson(own);
        }
        Team t = team(r);
        if (r.str("is_invite") != null || r.str("together_room_id") != null) {
            join(t, u);
        }
        return teamJson(t);
    }

    private Object joinTeam(BackendServer.Req r) {
        Team t = team(r);
        join(t, r.user());
        return teamJson(t);
    }

    /** A member leaves; the leader leaving ends the team. */
    private Object quitTeam(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Team t = team(r);
        if (u.userId.equals(t.leader)) {
            teams.remove(t.teamId);
        } else if (t.members.remove(u.userId) == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "您不在该房间中");
        }
        return null;
    }

    private Team leaderTeam(BackendServer.Req r) {
        Team t = team(r);
        if (!t.leader.equals(r.user().userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "只有房主可以操作");
        }
        return t;
    }

    private Object closeTeam(BackendServer.Req r) {
        teams.remove(leaderTeam(r).teamId);
        return null;
    }

    private Object kick(BackendServer.Req r) {
        Team t = leaderTeam(r);
        String target = r.required("target_user_id");
        if (target.equals(t.leader) || t.members.remove(target) == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "该用户不在房间中");
        }
        return null;
    }

    /** The leader changes the game nick and zone the team shows (the team's size and privacy stay). */
    private Object updateTeam(BackendServer.Req r) {
        Team t = leaderTeam(r);
        t.gameNick = r.required("game_nick_name");
        t.gameZone = r.required("game_zone");
        return teamJson(t);
    }

    /** The team's voice channel, as the RTC engine numbered it when the member joined. */
    private Object setChannel(BackendServer.Req r) {
        Team t = team(r);
        if (!t.members.containsKey(r.user().userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "您不在该房间中");
        }
        t.channelId = r.required("channel_id");
        return null;
    }

    /** Public teams, newest first, for the team list. */
    private Object gameList(BackendServer.Req r) {
        r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Team t : teams.values()) {
            if (!t.isPublic) {
                continue;
            }
            BackendServer.User leader = s.users.get(t.leader);
            list.add(0, map("_id", t.teamId, "leader_id", t.leader, "leader_nick_name", leader.nickName,
                    "leader_avatar", leader.avatarUrl, "team_im_id", t.imRoomId, "group_id", t.groupId,
                    "game", "hpjy", "game_zone", t.gameZone, "game_level", "", "team_name", t.teamName,
                    "is_matching", false, "is_public", true, "members_join", t.members.size(),
                    "members_total", t.total, "game_nick_name", t.gameNick, "create_time", String.valueOf(t.created),
                    "team_deep_link", "", "matching_desc", "", "game_type", 0));
        }
        return map("newbie_team_list", new ArrayList<>(), "team_list", list);
    }

    /** The leaders of public teams, as the leader list shows them (status 1: leading a team). */
    private Object leaders(BackendServer.Req r) {
        r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Team t : teams.values()) {
            if (t.isPublic) {
                BackendServer.User u = s.users.get(t.leader);
                list.add(map("user_id", u.userId, "nick_name", u.nickName, "avatar_url", u.avatarUrl, "type", 0, "status", 1,
                        "desc", t.teamName, "cover_video", "", "cover_img", u.avatarUrl, "cover_gif", "",
                        "hpjy_game_area", t.gameZone, "hpjy_game_level", "", "tags", new ArrayList<>()));
            }
        }
        return BackendServer.page(list, r.integer("page", 0));
    }

    /** Whether the caller can go to play with a leader: the leader leads a team the caller is in (status 1). */
    private Object leaderStatus(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String leader = r.required("target_leader_id");
        Team t = teamOf(leader);
        boolean together = t != null && t.leader.equals(leader) && t.members.containsKey(u.userId) && !leader.equals(u.userId);
        return map("status", together ? 1 : 0, "can_invite", together);
    }

    // ---- together-play rooms ----

    private Together together(BackendServer.Req r) {
        Together room = rooms.get(r.required("room_id"));
        if (room == null) {
            throw new BackendServer.ApiError(CODE_TEAM_CLOSED, "房间已关闭");
        }
        return room;
    }

    private Together hostRoom(BackendServer.Req r) {
        Together room = together(r);
        if (!room.host.equals(r.user().userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "只有主持人可以操作");
        }
        return room;
    }

    private Seat seatOf(Together room, String userId) {
        if (userId.equals(room.leaderSeat.userId)) {
            return room.leaderSeat;
        }
        for (Seat seat : room.seats) {
            if (userId.equals(seat.userId)) {
                return seat;
            }
        }
        return null;
    }

    private Map<String, Object> personJson(String userId, int action) {
        BackendServer.User u = s.users.get(userId);
        return map("user_id", u.userId, "nick_name", u.nickName, "avatar_url", u.avatarUrl, "action", action);
    }

    /** The anchor opens the together room of the group's voice channel (group_id). */
    private Object openTogether(BackendServer.Req r) {
        BackendServer.User u = r.user();
        for (Together room : rooms.values()) {
            if (room.host.equals(u.userId)) {
                return map("room_id", room.roomId, "im_room_id", room.imRoomId);
            }
        }
        Together room = new Together();
        room.roomId = "together" + nextId++;
        room.imRoomId = "togetherroom" + room.roomId;
        room.host = u.userId;
        room.groupId = r.str("group_id") == null ? "" : r.str("group_id");
        room.gameZone = r.str("game_zone") == null ? "微信" : r.str("game_zone");
        for (int i = 0; i < MIC_SEATS; i++) {
            room.seats[i] = new Seat();
        }
        rooms.put(room.roomId, room);
        return map("room_id", room.roomId, "im_room_id", room.imRoomId);
    }

    /**
     * A leader looking for play: a together room whose leader seat is free (or the caller's own
     * room) is offered first (2060); a mentor taking newbies' orders needs a bound phone (2035)
     * and her order room open (2012, with the game nick and area of her leader page, from which
     * the app opens it); otherwise whether a leader is free in a public team.
     */
    private Object freeLeader(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String[] game = ProfileRoutes.leaderGame(s, u);
        for (Together room : rooms.values()) {
            if (room.host.equals(u.userId) || room.leaderSeat.userId == null || u.userId.equals(room.leaderSeat.userId)) {
                String tip = room.host.equals(u.userId) ? "您的一起玩直播间正在进行中" : s.users.get(room.host).nickName + "的直播间正在等待领队";
                throw new BackendServer.ApiError(CODE_TOGETHER_ROOM, "接单提醒", map("together_room",
                        map("room_id", room.roomId, "tip", tip, "show_continue", true),
                        "hpjy_game_area", game[1], "hpjy_game_nick", game[0]));
            }
        }
        if (u.userRole == TaskRoutes.ROLE_MASTER && u.phone.isEmpty()) {
            throw new BackendServer.ApiError(CODE_NO_PHONE, "接单前请先绑定手机号");
        }
        if (u.userRole == TaskRoutes.ROLE_MASTER && u.rcvOrderStatus != 1) {
            throw new BackendServer.ApiError(CODE_NO_ORDER_ROOM, "请先开启接单", map("hpjy_game_area", game[1], "hpjy_game_nick", game[0]));
        }
        boolean free = false;
        for (Team t : teams.values()) {
            free |= t.isPublic && t.members.size() < t.total && !t.leader.equals(u.userId);
        }
        return map("has_free_leader", free);
    }

    private Object togetherInfo(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Together room = together(r);
        if (!room.host.equals(u.userId)) {
            room.viewers.add(u.userId);
        }
        BackendServer.User host = s.users.get(room.host);
        List<Map<String, Object>> micUsers = new ArrayList<>();
        for (Seat seat : room.seats) {
            Map<String, Object> m = seat.userId == null ? map("user_id", "", "nick_name", "", "avatar_url", "", "action", 0)
                    : personJson(seat.userId, seat.action);
            m.put("is_lock", seat.locked);
            micUsers.add(m);
        }
        List<Map<String, Object>> waiting = new ArrayList<>();
        for (String id : room.applicants) {
            waiting.add(personJson(id, 0));
        }
        BackendServer.Group group = s.groups.get(room.groupId);
        String stream = s.baseUrl() + "live/" + room.roomId;
        return map("group_id", room.groupId, "group_icon", group == null ? host.avatarUrl : group.icon,
                "guild_name", group == null ? host.nickName + "的一起玩" : group.name, "im_room_id", room.imRoomId,
                "push_url", stream, "rtmp_pull_url", stream, "game_zone", room.gameZone,
                "can_grab_mic", false, "is_online", true,
                "has_join_guild", group == null || group.members.contains(u.userId),
                "is_leader_mic", room.leaderSeat.userId != null,
                "anchor_info", personJson(room.host, 0),
                "leader_info", room.leaderSeat.userId == null ? null : personJson(room.leaderSeat.userId, room.leaderSeat.action),
                "mic_users", micUsers, "wait_leaders", waiting);
    }

    /** A user applies to go on mic (the host sees the applicants). */
    private Object apply(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Together room = together(r);
        if (seatOf(room, u.userId) != null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "您已在麦上");
        }
        room.applicants.add(u.userId);
        return null;
    }

    /** The host invites a user (an applicant or anyone in the room) on mic; the user confirms. */
    private Object inviteOnMic(BackendServer.Req r) {
        Together room = hostRoom(r);
        String target = r.required("target_user_id");
        if (seatOf(room, target) != null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "该用户已在麦上");
        }
        room.invited.add(target);
        return null;
    }

    /** The invited user takes the first free, unlocked mic seat (is_confirm), or declines. */
    private Object confirmOnMic(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Together room = together(r);
        if (!room.invited.remove(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "邀请已失效");
        }
        if (!"true".equals(r.str("is_confirm"))) {
            return null;
        }
        for (Seat seat : room.seats) {
            if (seat.userId == null && !seat.locked) {
                seat.userId = u.userId;
                seat.action = MIC_OFF;
                room.applicants.remove(u.userId);
                return null;
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "麦位已满");
    }

    private Object leaveSeat(Together room, String userId) {
        Seat seat = seatOf(room, userId);
        if (seat == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "您不在麦上");
        }
        seat.userId = null;
        seat.action = 0;
        return null;
    }

    private Object kickFromMic(BackendServer.Req r) {
        Together room = hostRoom(r);
        String target = r.required("user_id");
        if (!room.applicants.remove(target)) {
            leaveSeat(room, target);
        }
        return null;
    }

    /** pos as the room's seats show: 1 the leader seat, 2.. the mic seats. */
    private Object lock(BackendServer.Req r, boolean locked) {
        Together room = hostRoom(r);
        int pos = r.integer("pos", -1);
        Seat seat = pos == 1 ? room.leaderSeat : pos >= 2 && pos < 2 + MIC_SEATS ? room.seats[pos - 2] : null;
        if (seat == null || seat.userId != null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "该麦位不能锁定");
        }
        seat.locked = locked;
        return null;
    }

    /** The user (or the host for a seat) turns a seated mic off or on. */
    private Object switchMic(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Together room = together(r);
        String target = r.required("target_user_id");
        Seat seat = seatOf(room, target);
        if (seat == null || !(target.equals(u.userId) || room.host.equals(u.userId))) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "不能操作该麦位");
        }
        seat.action = "true".equals(r.str("is_turn_off")) ? MIC_OFF : MIC_ON;
        return null;
    }

    private Object quitTogether(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Together room = together(r);
        room.applicants.remove(u.userId);
        room.invited.remove(u.userId);
        room.viewers.remove(u.userId);
        Seat seat = seatOf(room, u.userId);
        if (seat != null) {
            seat.userId = null;
        }
        return map("count", room.viewers.size());
    }

    private Object closeTogether(BackendServer.Req r) {
        rooms.remove(hostRoom(r).roomId);
        return null;
    }

    /** A user's time on a together room's screen (room_id); reports from other screens name no room and are only checked. */
    private Object reportDuration(BackendServer.Req r) {
        BackendServer.User u = r.user();
        long duration = Long.parseLong(r.required("duration"));
        if (r.str("room_id") != null) {
            together(r).durations.merge(u.userId, duration, Long::sum);
        }
        return null;
    }

    /** Whether the caller is banned from speaking in the room: no bans are set here, so none expire. */
    private Object banState(BackendServer.Req r) {
        r.user();
        together(r);
        return map("expire_time", 0);
    }
}
