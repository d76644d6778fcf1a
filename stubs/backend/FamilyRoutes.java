// Stand-in for the family part of the app's backend: a family's page (its info, members, voice room
// and channel history, game teams formed inside it and their invites), its row in a member's
// message tab (the newest channel message, unread ones) and its finances (the family balance fed by
// members' task income, rewards and wages paid out of it, revenue ranking and task history). A
// family stands on a group of the same id, whose members are the family's members. The operators
// set families up and the task system reports members' income: a test plays both through
// createFamily, addMember and addIncome; a member's channel message reaches the family's history
// through say, or through copy when the app sends it (the cloud's copy). State in memory, beside
// BackendServer's.
package backend;

import static backend.BackendServer.map;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FamilyRoutes {
    /** Member actions as the family page sorts them: the owner first, then members in a game team. */
    static final String ACTION_OWNER = "501", ACTION_IN_TEAM = "532";
    /** The shares (percent) of the balance that the master may keep when paying wages. */
    private static final List<Integer> MASTER_SHARES = List.of(10, 20, 30);
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private final BackendServer s;
    private final Map<String, Family> families = new LinkedHashMap<>();
    private long nextId = 800001;

    private static final class Income {
        String recordId, userId, desc;
        long coin, time;
    }

    private static final class Team {
        String teamId, leader, channelName;
        final Set<String> members = new LinkedHashSet<>();
    }

    private static final class Invite {
        String recordId, teamId, inviter, target;
    }

    private static final class Family {
        String familyId, name, imRoomId, master, channelId = "";
        long balance;
        /** Start of the current wage period (the last payout), in ms. */
        long phaseStart;
        final List<Income> incomes = new ArrayList<>();
        final Set<String> online = new LinkedHashSet<>();
        final Set<String> micOn = new LinkedHashSet<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Map<String, String> lastRead = new LinkedHashMap<>();
        final Map<String, Team> teams = new LinkedHashMap<>();
        final Map<String, Invite> invites = new LinkedHashMap<>();
    }

    FamilyRoutes(BackendServer s) {
        this.s = s;
    }

    void register(Map<String, BackendServer.Handler> r) {
        // Finances
        r.put("/family/get_family_balance_info", this::balanceInfo);
        r.put("/family/get_family_balance_rank", this::rank);
        r.put("/family/member_task_balance", this::taskHistory);
        r.put("/family/get_salary_info", this::salaryInfo);
        r.put("/family/paid_salary", this::paySalary);
        r.put("/family/give_out_reward", this::reward);
        // The family page
        r.put("/service/family/info", this::info);
        r.put("/service/family/members", this::members);
        r.put("/service/family/room_info", this::roomInfo);
        r.put("/service/family/update_channel_id", this::updateChannelId);
        r.put("/service/family/room_online", this::leaveRoom);
        r.put("/service/family/leave", this::leaveRoom);
        r.put("/service/family/chat_messages", this::chatMessages);
        r.put("/service/family/recall_message", this::recall);
        r.put("/service/family/read_message", this::read);
        r.put("/service/family/open_mic", req -> mic(req, true));
        r.put("/service/family/close_mic", req -> mic(req, false));
        r.put("/service/family/invite_to_team", this::inviteToTeam);
        r.put("/service/family/join_team_by_record", this::joinByRecord);
        r.put("/service/family/join_team", this::joinOrLeaveTeam);
    }

    // ---- the operators' and the cloud's part (tests) ----

    /** The operators set up a family with its master; its id is also its group's id. */
    public String createFamily(String masterId, String name) {
        synchronized (s) {
            Family f = new Family();
            f.familyId = String.valueOf(nextId++);
            f.name = name;
            f.imRoomId = "family" + f.familyId;
            f.master = masterId;
            f.phaseStart = System.currentTimeMillis();
            BackendServer.Group g = new BackendServer.Group();
            g.groupId = f.familyId;
            g.name = name;
            g.icon = g.desc = "";
            g.type = 2;
            g.master = masterId;
            g.created = f.phaseStart / 1000;
            g.members.add(masterId);
            s.groups.put(g.groupId, g);
            families.put(f.familyId, f);
            return f.familyId;
        }
    }

    public void addMember(String familyId, String userId) {
        synchronized (s) {
            s.groups.get(familyId).members.add(userId);
        }
    }

    /** The task system reports a member's task income, which goes into the family balance. */
    public void addIncome(String familyId, String userId, long coins, String desc) {
        synchronized (s) {
            Family f = families.get(familyId);
            Income in = new Income();
            in.recordId = String.valueOf(s.nextRecordId++);
            in.userId = userId;
            in.coin = coins;
            in.desc = desc;
            in.time = System.currentTimeMillis();
            f.incomes.add(0, in);
            f.balance += coins;
        }
    }

    /** The cloud's copy of a member's text in the family channel, as the history gives it back. */
    public void say(String familyId, String userId, String text) {
        synchronized (s) {
            add(families.get(familyId), "fm" + s.nextRecordId++, userId, "TEXT", text, null);
        }
    }

    /** The cloud's copy of what a member sends in a family's chat room, under the id the member's message carries. */
    void copy(String roomId, String id, String account, String type, String attach, String ext) {
        synchronized (s) {
            for (Family f : families.values()) {
                if (f.imRoomId.equals(roomId)) {
                    add(f, id, account, type, attach, ext);
                }
            }
        }
    }

    private void add(Family f, String id, String userId, String type, String attach, String ext) {
        BackendServer.User u = s.users.get(userId);
        f.messages.add(map("msg_id", id, "eventType", 0, "attach", attach, "ext", ext,
                "fromAccount", u.imAccount, "fromNick", u.nickName, "fromAvator", u.avatarUrl,
                "msgTimestamp", String.valueOf(System.currentTimeMillis()), "msgType", type,
                "roomId", f.imRoomId, "deleted", 0));
    }

    public long balance(String familyId) {
        synchronized (s) {
            return families.get(familyId).balance;
        }
    }

    /** The members of the game team the user is in inside the family, leader first; empty if none. */
    public List<String> teamOf(String familyId, String userId) {
        synchronized (s) {
            Team t = teamOf(families.get(familyId), userId);
            return t == null ? new ArrayList<>() : new ArrayList<>(t.members);
        }
    }

    /** The message tab's row of each family the user is in: its newest channel message, and the others' messages since the user's last read one. */
    List<Map<String, Object>> sessionRows(String userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Family f : families.values()) {
            if (!members(f).contains(userId)) {
                continue;
            }
            String own = s.users.get(userId).imAccount;
            int unread = 0;
            for (Map<String, Object> m : f.messages) {
                // counted afresh after the message last read
                unread = m.get("msg_id").equals(f.lastRead.get(userId)) ? 0 : own.equals(m.get("fromAccount")) ? unread : unread + 1;
            }
            Map<String, Object> row = map("item_type", "family", "family_id", f.familyId, "family_name", f.name,
                    "im_room_id", f.imRoomId, "cover_image", s.groups.get(f.familyId).icon, "unread_msg_count", unread);
            if (!f.messages.isEmpty()) {
                Map<String, Object> m = f.messages.get(f.messages.size() - 1);
                row.put("newest_msg", map("msg_id", m.get("msg_id"), "msg_body", m.get("attach"), "from_account", m.get("fromAccount"),
                        "from_nick", m.get("fromNick"), "msg_timestamp", Long.parseLong((String) m.get("msgTimestamp"))));
            }
            rows.add(row);
        }
        return rows;
    }

    // ---- helpers ----

    private Family family(BackendServer.Req r) {
        Family f = families.get(r.required("family_id"));
        if (f == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "家族不存在");
        }
        return f;
    }

    private Set<String> members(Family f) {
        return s.groups.get(f.familyId).members;
    }

    private Family memberFamily(BackendServer.Req r, BackendServer.User u) {
        Family f = family(r);
        if (!members(f).contains(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "您不是该家族成员");
        }
        return f;
    }

    private Family masterFamily(BackendServer.Req r, BackendServer.User u) {
        Family f = family(r);
        if (!f.master.equals(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "只有族长可以操作");
        }
        return f;
    }

    private static long dayStart(long ms) {
        return LocalDate.ofInstant(java.time.Instant.ofEpochMilli(ms), ZONE).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    private static long sum(List<Income> list) {
        long total = 0;
        for (Income in : list) {
            total += in.coin;
        }
        return total;
    }

    private static List<Income> since(Family f, long from, long to) {
        List<Income> list = new ArrayList<>();
        for (Income in : f.incomes) {
            if (in.time >= from && in.time < to) {
                list.add(in);
            }
        }
        return list;
    }

    private Map<String, Object> person(String userId) {
        BackendServer.User u = s.users.get(userId);
        return map("user_id", u.userId, "nick_name", u.nickName, "avatar_url", u.avatarUrl);
    }

    private void credit(String userId, long coins, String desc) {
        s.addCoins(userId, coins, desc);
    }

    // ---- finances ----

    private Object balanceInfo(BackendServer.Req r) {
        Family f = memberFamily(r, r.user());
        long today = dayStart(System.currentTimeMillis());
        Map<Long, Long> byDay = new LinkedHashMap<>();
        for (Income in : f.incomes) {
            byDay.merge(dayStart(in.time), in.coin, Long::sum);
        }
        List<Map<String, Object>> history = new ArrayList<>();
        byDay.forEach((day, coin) -> history.add(map("time_stamp", day, "coin", String.valueOf(coin))));
        return map("daily_total", String.valueOf(sum(since(f, today, Long.MAX_VALUE))),
                "phase_total", String.valueOf(sum(since(f, f.phaseStart, Long.MAX_VALUE))),
                "time_stamp_today", String.valueOf(today), "history", history);
    }

    private Object rank(BackendServer.Req r) {
        Family f = memberFamily(r, r.user());
        long from = "daily".equals(r.str("dimension")) ? dayStart(System.currentTimeMillis()) : f.phaseStart;
        Map<String, long[]> byUser = new LinkedHashMap<>();
        for (Income in : since(f, from, Long.MAX_VALUE)) {
            long[] v = byUser.computeIfAbsent(in.userId, k -> new long[2]);
            v[0] += in.coin;
            v[1]++;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        byUser.entrySet().stream().sorted(Comparator.comparingLong(e -> -e.getValue()[0])).forEach(e -> {
            Map<String, Object> row = person(e.getKey());
            row.put("coin", String.valueOf(e.getValue()[0]));
            row.put("task_count", String.valueOf(e.getValue()[1]));
            list.add(row);
        });
        int size = Math.max(1, r.integer("page_size", 10));
        int from0 = Math.max(0, r.integer("page", 0)) * size;
        return from0 >= list.size() ? new ArrayList<>() : list.subList(from0, Math.min(list.size(), from0 + size));
    }

    private Object taskHistory(BackendServer.Req r) {
        Family f = memberFamily(r, r.user());
        String at = r.str("time_stamp");
        long day = dayStart(at == null || at.isEmpty() ? System.currentTimeMillis() : Long.parseLong(at));
        List<Income> list = since(f, day, day + 24L * 3600 * 1000);
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Income in : list) {
            tasks.add(map("_id", in.recordId, "user_id", in.userId, "record_type", 1, "coin", String.valueOf(in.coin),
                    "time_stamp", in.time, "family_id", f.familyId, "task_id", in.recordId, "desc", in.desc));
        }
        return map("today_total_task_balance", String.valueOf(sum(list)), "task_list", tasks);
    }

    private Object salaryInfo(BackendServer.Req r) {
        Family f = masterFamily(r, r.user());
        return map("family_balance", f.balance, "master_rank", MASTER_SHARES);
    }

    /** The master keeps percentage of the balance; the rest goes to the other members as wages, by their income this period. */
    private Object paySalary(BackendServer.Req r) {
        Family f = masterFamily(r, r.user());
        int percentage = r.integer("percentage", -1);
        if (!MASTER_SHARES.contains(percentage)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "自提比例不正确");
        }
        if (f.balance <= 0) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "家族余额不足");
        }
        long kept = f.balance * percentage / 100;
        long wages = f.balance - kept;
        Map<String, Long> earned = new LinkedHashMap<>();
        for (Income in : since(f, f.phaseStart, Long.MAX_VALUE)) {
            if (!in.userId.equals(f.master) && members(f).contains(in.userId)) {
                earned.merge(in.userId, in.coin, Long::sum);
            }
        }
        long base = earned.values().stream().mapToLong(Long::longValue).sum();
        long paid = 0;
        for (Map.Entry<String, Long> e : earned.entrySet()) {
            long wage = wages * e.getValue() / base;
            if (wage > 0) {
                credit(e.getKey(), wage, f.name + "工资");
                paid += wage;
            }
        }
        credit(f.master, f.balance - paid, f.name + "族长自提");
        f.balance = 0;
        f.phaseStart = System.currentTimeMillis();
        return null;
    }

    private Object reward(BackendServer.Req r) {
        Family f = masterFamily(r, r.user());
        JsonElement ids = r.body.get("target_user_ids");
        int coin = r.integer("reward_coin", 0);
        String desc = r.required("desc");
        List<String> targets = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(e -> targets.add(e.getAsString()));
        }
        if (targets.isEmpty() || coin <= 0) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "参数错误");
        }
        for (String id : targets) {
            if (!members(f).contains(id)) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "奖励用户不是家族成员");
            }
        }
        if ((long) coin * targets.size() > f.balance) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "家族余额不足");
        }
        for (String id : targets) {
            credit(id, coin, desc);
        }
        f.balance -= (long) coin * targets.size();
        return null;
    }

    // ---- the family page ----

    private Team teamOf(Family f, String userId) {
        for (Team t : f.teams.values()) {
            if (t.members.contains(userId)) {
                return t;
            }
        }
        return null;
    }

    private Object info(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Family f = memberFamily(r, u);
        List<Map<String, Object>> teams = new ArrayList<>();
        for (Team t : f.teams.values()) {
            List<Map<String, Object>> members = new ArrayList<>();
            for (String id : t.members) {
                Map<String, Object> m = person(id);
                m.put("team_id", t.teamId);
                m.put("is_leader", id.equals(t.leader));
                m.put("on_mic_status", "1");
                members.add(m);
            }
            teams.add(map("team_id", t.teamId, "is_mine", t.members.contains(u.userId), "team_member", members));
        }
        Team mine = teamOf(f, u.userId);
        Map<String, Object> info = map("name", f.name, "im_room_id", f.imRoomId,
                "online_count", String.valueOf(f.online.size()), "gifts", new ArrayList<>(), "gift_nums", new ArrayList<>(),
                "team_list", teams, "has_team_invite_power", true);
        if (mine != null) {
            info.put("my_family_team_info", map("family_id", f.familyId, "family_team_id", mine.teamId,
                    "user_id", mine.leader, "channel_id", mine.channelName, "channel_name", mine.channelName,
                    "is_online", "1", "team_name", s.users.get(mine.leader).nickName + "的队伍"));
        }
        return info;
    }

    private Object members(BackendServer.Req r) {
        Family f = memberFamily(r, r.user());
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : members(f)) {
            BackendServer.User m = s.users.get(id);
            Map<String, Object> row = person(id);
            row.put("action", id.equals(f.master) ? ACTION_OWNER : teamOf(f, id) != null ? ACTION_IN_TEAM : "");
            row.put("gender", m.gender);
            row.put("age", String.valueOf(m.age));
            row.put("user_role", 0);
            list.add(row);
        }
        return map("member_info_list", list);
    }

    /** Asked when a member's voice joins the family's channel: the member is in the room from then on. */
    private Object roomInfo(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Family f = memberFamily(r, u);
        f.online.add(u.userId);
        List<Map<String, Object>> inTeams = new ArrayList<>();
        for (Team t : f.teams.values()) {
            for (String id : t.members) {
                inTeams.add(person(id));
            }
        }
        return map("channel_name", f.imRoomId, "im_room_id", f.imRoomId, "need_set_channel_id", f.channelId.isEmpty(),
                "online_cnt", String.valueOf(f.online.size()), "users_infoTeam", inTeams);
    }

    private Object updateChannelId(BackendServer.Req r) {
        Family f = memberFamily(r, r.user());
        f.channelId = r.required("channel_id");
        return null;
    }

    /** The member leaves the family's room (the page or its voice); membership stays. */
    private Object leaveRoom(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Family f = family(r);
        f.online.remove(u.userId);
        f.micOn.remove(u.userId);
        return null;
    }

    /** Pages of history, newest last, older than msg_id when it is given. */
    private Object chatMessages(BackendServer.Req r) {
        Family f = memberFamily(r, r.user());
        int size = Math.max(1, r.integer("page_Size", 20));
        String before = r.str("msg_id");
        int end = f.messages.size();
        if (before != null && !before.isEmpty()) {
            for (int i = 0; i < f.messages.size(); i++) {
                if (before.equals(f.messages.get(i).get("msg_id"))) {
                    end = i;
                }
            }
        }
        return map("messages", new ArrayList<>(f.messages.subList(Math.max(0, end - size), end)));
    }

    private Object recall(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Family f = memberFamily(r, u);
        String id = r.required("msg_id");
        if (!f.messages.removeIf(m -> id.equals(m.get("msg_id")) && (u.imAccount.equals(m.get("fromAccount")) || u.userId.equals(f.master)))) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "消息不存在");
        }
        return null;
    }

    private Object read(BackendServer.Req r) {
        BackendServer.User u = r.user();
        memberFamily(r, u).lastRead.put(u.userId, r.str("msg_id"));
        return null;
    }

    private Object mic(BackendServer.Req r, boolean on) {
        BackendServer.User u = r.user();
        Family f = memberFamily(r, u);
        if (!f.online.contains(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "您不在家族房间中");
        }
        if (on) {
            f.micOn.add(u.userId);
        } else {
            f.micOn.remove(u.userId);
        }
        return null;
    }

    /** The caller invites a member into the caller's game team, which is formed with the caller as leader when there is none. */
    private Object inviteToTeam(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Family f = memberFamily(r, u);
        String target = r.required("target_user_id");
        if (!members(f).contains(target) || target.equals(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "不能邀请该用户");
        }
        if (teamOf(f, target) != null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "对方已在队伍中");
        }
        Team t = teamOf(f, u.userId);
        if (t == null) {
            t = new Team();
            t.teamId = "ft" + s.nextRecordId++;
            t.leader = u.userId;
            t.channelName = "familyteam" + t.teamId;
            t.members.add(u.userId);
            f.teams.put(t.teamId, t);
        }
        Invite invite = new Invite();
        invite.recordId = "fi" + s.nextRecordId++;
        invite.teamId = t.teamId;
        invite.inviter = u.userId;
        invite.target = target;
        f.invites.put(invite.recordId, invite);
        return map("family_team_id", t.teamId, "channel_id", t.channelName, "leader", person(t.leader),
                "record_id", invite.recordId);
    }

    private Object joinByRecord(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String recordId = r.required("record_id");
        for (Family f : families.values()) {
            Invite invite = f.invites.get(recordId);
            if (invite == null) {
                continue;
            }
            Team t = f.teams.get(invite.teamId);
            if (!invite.target.equals(u.userId) || t == null) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "邀请已失效");
            }
            f.invites.remove(recordId);
            t.members.add(u.userId);
            return map("family_team_id", t.teamId, "channel_id", t.channelName, "leader", person(t.leader));
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "邀请已失效");
    }

    /** A member of the team leaves it (the leader leaving ends it); anyone else in the family joins it. */
    private Object joinOrLeaveTeam(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String teamId = r.required("family_team_id");
        for (Family f : families.values()) {
            Team t = f.teams.get(teamId);
            if (t == null) {
                continue;
            }
            if (t.leader.equals(u.userId)) {
                f.teams.remove(teamId);
                f.invites.values().removeIf(i -> i.teamId.equals(teamId));
            } else if (!t.members.remove(u.userId)) {
                if (!members(f).contains(u.userId) || teamOf(f, u.userId) != null) {
                    throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "无法加入该队伍");
                }
                t.members.add(u.userId);
            }
            return map("family_team_id", teamId, "channel_id", t.channelName, "leader", person(t.leader));
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "队伍已解散");
    }
}
