// Stand-in for the task part of the app's backend: the task centre (weekly point levels with a
// reward received once, the graduation reward), points and their records, scores and statistics,
// signed-host and video-chat tasks, a video room anchor's daily tasks and on-mic records, and
// mentoring (masters and apprentices). Everything is computed from what was recorded: points and
// on-mic time that the rooms and orders would report (a test plays them through addPoints and
// addMicTime), signing and master binding that the operators and the H5 pages would do (signFemale,
// setSignRole, bindMaster). Rewards go into the balance with a record. What only the operators
// decide (the score A/B test, the point rule picture, the newbie welfare tasks) a test sets through
// setScoreTest, publishPointRulePicture and publishWelfareTask.
package backend;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.BackendServer.map;

public final class TaskRoutes {
    /** Point kinds as the app names them: team play (开黑), chat prizes, CP rounds. */
    public static final String KIND_TEAM = "team", KIND_CHAT = "chat", KIND_CP = "cp";
    static final int ROLE_NEW_LEADER = 150, ROLE_MASTER = 300;
    static final int GENDER_MALE = 1, GENDER_FEMALE = 2;
    /** A weekly level: points to reach, the play minutes shown beside them, and the prize in yuan. */
    private static final int[][] LEVELS = {{100, 60, 5}, {300, 180, 15}, {600, 360, 30}};
    private static final long ADULT_PRIZE_COINS = 10 * WalletRoutes.COINS_PER_YUAN;
    /** An anchor's day counts when the room was open this long with this many guests of each gender. */
    static final int ANCHOR_OPEN_MINUTES = 60, ANCHOR_GUESTS = 2;
    /** A signed host's day counts with this much time on mic and these points. */
    static final int SIGNED_DAY_MINUTES = 120, SIGNED_DAY_POINTS = 100, SIGNED_MONTH_DAYS = 22;

    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private static final class PointRecord {
        final long time;
        final String kind, detail;
        final int points;

        PointRecord(long time, String kind, int points, String detail) {
            this.time = time;
            this.kind = kind;
            this.points = points;
            this.detail = detail;
        }
    }

    private static final class MicSession {
        final String anchorId, userId;
        final int seconds;
        final long time;

        MicSession(String anchorId, String userId, int seconds, long time) {
            this.anchorId = anchorId;
            this.userId = userId;
            this.seconds = seconds;
            this.time = time;
        }
    }

    private static final class Mentoring {
        final String apprenticeId, masterId;
        final long bound;
        long graduated;

        Mentoring(String apprenticeId, String masterId, long bound) {
            this.apprenticeId = apprenticeId;
            this.masterId = masterId;
            this.bound = bound;
        }
    }

    private final BackendServer server;
    private final Map<String, List<PointRecord>> points = new HashMap<>();
    private final List<MicSession> mic = new ArrayList<>();
    private final Map<String, Integer> signRoles = new HashMap<>();
    private final Set<String> signedFemales = new HashSet<>();
    private final Map<String, Mentoring> mentors = new LinkedHashMap<>();
    /** Received rewards: "user:week-monday:level", "user:adult_task" and "user:" + a welfare task_type. */
    private final Set<String> received = new HashSet<>();
    /** Whether the task list shows the scores (the operators' A/B test score_is_test). */
    private boolean scoreTest;
    private String pointRulePicture = "";
    /** The operators' newbie welfare tasks by task_type: its content and the points it gives. */
    private final Map<String, Object[]> welfareTasks = new LinkedHashMap<>();

    TaskRoutes(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, BackendServer.Handler> routes) {
        routes.put("/user/v3/task_list", this::taskList);
        routes.put("/service/user/task_list", this::taskList);
        routes.put("/user/female_guest_task_rec", this::receiveLevel);
        routes.put("/user/task_rec", this::receiveTask);
        routes.put("/user/female_point_record", this::pointRecords);
        routes.put("/users/score/info", this::score);
        routes.put("/user/female_guest_stat", this::dataCount);
        routes.put("/signed_female/tasks", this::signedFemaleTasks);
        for (String path : Arrays.asList("anchor/video_tasks", "video_match/tasks", "video_female/tasks", "voice_female/tasks", "anchor/tasks")) {
            routes.put("/signed_female/" + path, this::videoTasks);
        }
        routes.put("/service/views/video_room/daily_task/entry_info", this::anchorEntry);
        routes.put("/service/views/video_room/daily_task/anchor_task", this::anchorMonth);
        routes.put("/service/views/video_room/daily_task/every_day_task", this::anchorDays);
        routes.put("/service/views/video_room/daily_task/task_details", this::anchorDayGuests);
        routes.put("/service/views/video_room/daily_task/today_task_progess", this::anchorToday);
        routes.put("/user/my_apprentice", r -> apprentices(r, periodFilter(r.user(), r.required("action"))));
        routes.put("/user/upgrade_apprentice", r -> apprentices(r, m -> graduated(m) == "true".equals(r.str("is_upgrade"))));
        routes.put("/p2p_message/get_friend_msg_list", this::masterSessions);
        routes.put("/beginner/welfare/claim", this::claimWelfare);
        server.userInfoFields.add((u, m) -> {
            m.put("sign_role", signRoles.getOrDefault(u.userId, 0));
            m.put("is_signed_female", signedFemales.contains(u.userId));
            Mentoring mentoring = mentors.get(u.userId);
            m.put("master_id", mentoring == null ? "" : mentoring.masterId);
            m.put("show_my_apprentice", u.userRole == ROLE_MASTER);
        });
    }

    // ---- what the rooms, orders, operators and H5 pages report (tests play them) ----

    /** Points earned now, of a kind (KIND_TEAM, KIND_CHAT, KIND_CP), with the detail the records show. */
    public void addPoints(String userId, String kind, int amount, String detail) {
        synchronized (server) {
            user(userId).point += amount;
            points.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, new PointRecord(System.currentTimeMillis(), kind, amount, detail));
        }
    }

    /** userId was on mic in anchorId's video room for seconds, ending now (the anchor's own time is the room's open time). */
    public void addMicTime(String anchorId, String userId, int seconds) {
        synchronized (server) {
            user(anchorId);
            user(userId);
            mic.add(new MicSession(anchorId, userId, seconds, System.currentTimeMillis()));
        }
    }

    /** The user's sign role (0 when unsigned), which the rooms' routes follow too. */
    int signRole(String userId) {
        return signRoles.getOrDefault(userId, 0);
    }

    /** The operators sign a host to a task type (RoomConfig's 3..8), or sign a female guest. */
    public void setSignRole(String userId, int signRole) {
        synchronized (server) {
            user(userId);
            signRoles.put(userId, signRole);
        }
    }

    public void signFemale(String userId) {
        synchronized (server) {
            user(userId);
            signedFemales.add(userId);
        }
    }

    /** The bind-master page joins an apprentice to a master. */
    public void bindMaster(String apprenticeId, String masterId) {
        synchronized (server) {
            user(apprenticeId);
            user(masterId);
            mentors.put(apprenticeId, new Mentoring(apprenticeId, masterId, System.currentTimeMillis()));
        }
    }

    /** The operators put every account in the score A/B test (score_is_test) or take them out. */
    public void setScoreTest(boolean on) {
        synchronized (server) {
            scoreTest = on;
        }
    }

    /** The operators publish the picture of the point rules that the task pages open. */
    public void publishPointRulePicture(String url) {
        synchronized (server) {
            pointRulePicture = url;
        }
    }

    /**
     * The operators publish a newbie welfare task (task_type answer_question, beginner_image or
     * beginner_voice) with its content and the points it gives; the task list shows it from now on.
     */
    public void publishWelfareTask(String taskType, String content, int points) {
        synchronized (server) {
            welfareTasks.put(taskType, new Object[]{content, points});
        }
    }

    private BackendServer.User user(String userId) {
        BackendServer.User u = server.users.get(userId);
        if (u == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        return u;
    }

    // ---- time ----

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate();
    }

    private static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    private static LocalDate weekStart() {
        return today().with(DayOfWeek.MONDAY);
    }

    private static boolean since(long millis, LocalDate from) {
        return !day(millis).isBefore(from);
    }

    private int pointsSince(String userId, LocalDate from, String kind) {
        int sum = 0;
        for (PointRecord p : points.getOrDefault(userId, new ArrayList<>())) {
            if (since(p.time, from) && (kind == null || kind.equals(p.kind))) {
                sum += p.points;
            }
        }
        return sum;
    }

    private int micSecondsSince(String userId, LocalDate from) {
        int sum = 0;
        for (MicSession s : mic) {
            if (s.userId.equals(userId) && since(s.time, from)) {
                sum += s.seconds;
            }
        }
        return sum;
    }

    // ---- task centre ----

    private Object taskList(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String week = weekStart().toString();
        int weekPoints = pointsSince(u.userId, weekStart(), null);
        List<Map<String, Object>> levels = new ArrayList<>();
        int receivedYuan = 0;
        for (int i = 0; i < LEVELS.length; i++) {
            String level = String.valueOf(i + 1);
            boolean got = received.contains(u.userId + ":" + week + ":" + level);
            receivedYuan += got ? LEVELS[i][2] : 0;
            levels.add(map("level", level, "point", LEVELS[i][0], "duration", LEVELS[i][1], "prize", LEVELS[i][2],
                    "round", 0, "prize_desc", "本周积分达到" + LEVELS[i][0], "rec_status", got ? 1 : weekPoints >= LEVELS[i][0] ? 0 : -1));
        }
        Map<String, Object> adult = map("prize_coins", ADULT_PRIZE_COINS, "title", "出师奖励", "prize_desc", "拜师后成为女嘉宾即可出师领取",
                "prize_type", 1, "unit", "元", "prize_content", "出师可得" + ADULT_PRIZE_COINS / WalletRoutes.COINS_PER_YUAN + "元", "prize_cnt_limit", 1);
        Mentoring mentoring = mentors.get(u.userId);
        Map<String, Object> m = map("role", u.userRole == 0 ? ROLE_NEW_LEADER : u.userRole,
                "total_point", String.valueOf(weekPoints), "rec_amount", String.valueOf(receivedYuan),
                "female_guest_task_level", levels, "female_guest_task_prize_tips", "每周一零点重置积分与奖励",
                "total_duration", micSecondsSince(u.userId, weekStart()), "total_round", 0,
                "task_conf", map("adult_task", adult),
                "rec_adult", mentoring != null && graduated(mentoring), "has_rec_adult", received.contains(u.userId + ":adult_task"),
                "score_is_test", scoreTest, "red_envelope_test", false, "is_popup", false,
                "task_prize_description", "徒弟出师后师傅可获得带徒奖励", "point_rule_pic_url", pointRulePicture);
        Map<String, Integer> now = scores(u.userId, today()), before = scores(u.userId, today().minusDays(1));
        m.put("score_info", map("complex_score", now.get("complex"), "complex_change", now.get("complex") - before.get("complex")));
        if (!welfareTasks.isEmpty()) {
            List<Map<String, Object>> welfare = new ArrayList<>();
            welfareTasks.forEach((type, task) -> {
                int status = received.contains(u.userId + ":" + type) ? 2 : welfareDone(u, type) ? 1 : 0;
                welfare.add(map("task_type", type, "content", task[0], "status", status,
                        "button_content", status == 0 ? "去完成" : status == 1 ? "领取" : "已领取"));
            });
            m.put("newbie_welfare_task_list", map("title", "新手福利", "score_exchange_money_rule", "", "task_list", welfare));
        }
        // A master's counts of apprentices: new (adult), took orders (cp), graduated, today and this week.
        for (String period : Arrays.asList("today", "week", "month")) {
            m.put(period + "_adult", count(u, period + "_bind"));
            m.put(period + "_cp", count(u, period + "_cp"));
            m.put(period + "_graduate", count(u, period + "_graduate"));
        }
        return m;
    }

    /**
     * What the stand-in sees of a welfare task done: the beginner video watched to its end, an
     * avatar set (a voice intro's review stays with the profiles).
     */
    private boolean welfareDone(BackendServer.User u, String type) {
        return "answer_question".equals(type) ? server.videos.watchedBeginnerVideo(u.userId) : "beginner_image".equals(type) && !u.avatarUrl.isEmpty();
    }

    /** A done welfare task's points, received once. */
    private Object claimWelfare(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String type = r.required("welfare_type");
        Object[] task = welfareTasks.get(type);
        if (task == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "任务不存在");
        }
        if (!welfareDone(u, type)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "任务未完成");
        }
        if (!received.add(u.userId + ":" + type)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "奖励已领取");
        }
        addPoints(u.userId, "welfare", (int) task[1], "新手福利");
        return map("score", String.valueOf(task[1]), "score_exchange_money_rule", "");
    }

    private String count(BackendServer.User master, String action) {
        Predicate<Mentoring> filter = periodFilter(master, action);
        return String.valueOf(mentors.values().stream().filter(filter).count());
    }

    private Object receiveLevel(BackendServer.Req r) {
        BackendServer.User u = r.user();
        int level = r.integer("task_level", 0);
        if (level < 1 || level > LEVELS.length) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "任务不存在");
        }
        String key = u.userId + ":" + weekStart() + ":" + level;
        if (received.contains(key)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "奖励已领取");
        }
        if (pointsSince(u.userId, weekStart(), null) < LEVELS[level - 1][0]) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "任务未完成");
        }
        received.add(key);
        server.credit(u, LEVELS[level - 1][2] * WalletRoutes.COINS_PER_YUAN, "任务奖励：本周积分达到" + LEVELS[level - 1][0], 1);
        return null;
    }

    private Object receiveTask(BackendServer.Req r) {
        BackendServer.User u = r.user();
        if (!"adult_task".equals(r.required("task_type"))) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "任务不存在");
        }
        Mentoring mentoring = mentors.get(u.userId);
        if (mentoring == null || !graduated(mentoring)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "尚未出师");
        }
        if (!received.add(u.userId + ":adult_task")) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "奖励已领取");
        }
        server.credit(u, ADULT_PRIZE_COINS, "出师奖励", 1);
        return null;
    }

    // ---- points, scores, statistics ----

    private Object pointRecords(BackendServer.Req r) {
        BackendServer.User u = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (PointRecord p : points.getOrDefault(u.userId, new ArrayList<>())) {
            LocalDateTime t = Instant.ofEpochMilli(p.time).atZone(ZONE).toLocalDateTime();
            list.add(map("ymd", t.format(DAY), "hms", t.format(TIME), "record_point", (p.points >= 0 ? "+" : "") + p.points,
                    "record_detail", p.detail));
        }
        return list;
    }

    /** A category's score: its points over the fifteen days up to a day, one score per ten points, at most 100. */
    private int score(String userId, String kind, LocalDate last) {
        int sum = 0;
        for (PointRecord p : points.getOrDefault(userId, new ArrayList<>())) {
            LocalDate d = day(p.time);
            if (kind.equals(p.kind) && !d.isAfter(last) && d.isAfter(last.minusDays(15))) {
                sum += p.points;
            }
        }
        return Math.min(100, sum / 10);
    }

    private Map<String, Integer> scores(String userId, LocalDate last) {
        Map<String, Integer> s = new LinkedHashMap<>();
        s.put("chat", score(userId, KIND_CHAT, last));
        s.put("team", score(userId, KIND_TEAM, last));
        s.put("cp", score(userId, KIND_CP, last));
        s.put("complex", (s.get("chat") + s.get("team") + s.get("cp")) / 3);
        return s;
    }

    private Object score(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Map<String, Integer> now = scores(u.userId, today());
        Map<String, Integer> before = scores(u.userId, today().minusDays(1));
        int bells = 0, bellsToday = 0;
        for (PointRecord p : points.getOrDefault(u.userId, new ArrayList<>())) {
            if (KIND_CP.equals(p.kind) && day(p.time).isAfter(today().minusDays(15))) {
                bells++;
                bellsToday += day(p.time).equals(today()) ? 1 : 0;
            }
        }
        Map<String, Object> data = map("introduce", "综合分为会话、派对、CP三项近15天得分的平均",
                "rule", map("chat_rule", "多与用户聊天可提升会话分", "team_rule", "多参与派对开黑可提升派对分", "cp_rule", "多完成CP连线可提升CP分"),
                "today_bell_num", bellsToday, "bell_num_15_days", bells, "fresh_female_test", false);
        if (!points.getOrDefault(u.userId, new ArrayList<>()).isEmpty()) {
            data.put("score_info", map("complex_score", now.get("complex"), "chat_score", now.get("chat"),
                    "team_score", now.get("team"), "cp_score", now.get("cp")));
            data.put("score_change", map("complex_change", now.get("complex") - before.get("complex"),
                    "chat_change", now.get("chat") - before.get("chat"), "team_change", now.get("team") - before.get("team"),
                    "cp_change", now.get("cp") - before.get("cp")));
        }
        return data;
    }

    private Object dataCount(BackendServer.Req r) {
        BackendServer.User self = r.user();
        BackendServer.User u = r.target(self);
        Mentoring mentoring = mentors.get(u.userId);
        if (u != self && (mentoring == null || !mentoring.masterId.equals(self.userId))) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "只能查看自己徒弟的数据");
        }
        LocalDate today = today(), week = weekStart();
        Map<String, Object> point = map(
                "base_team_point", String.valueOf(pointsSince(u.userId, today, KIND_TEAM)),
                "week_base_team_point", String.valueOf(pointsSince(u.userId, week, KIND_TEAM)),
                "chat_prize_point", String.valueOf(pointsSince(u.userId, today, KIND_CHAT)),
                "week_chat_prize_point", String.valueOf(pointsSince(u.userId, week, KIND_CHAT)),
                "cp_team_point", String.valueOf(pointsSince(u.userId, today, KIND_CP)),
                "week_cp_team_point", String.valueOf(pointsSince(u.userId, week, KIND_CP)),
                "buy_cp_point", "0", "week_buy_cp_point", "0");
        Map<String, Object> duration = map("live_room_duration", micSecondsSince(u.userId, today),
                "week_live_room_duration", micSecondsSince(u.userId, week),
                "base_team_duration", 0, "week_base_team_duration", 0, "free_duration", 0, "week_free_duration", 0,
                "cp_team_duration", 0, "week_cp_team_duration", 0);
        String bind = mentoring == null ? "" : day(mentoring.bound).toString();
        String graduate = mentoring != null && graduated(mentoring) ? day(mentoring.graduated).toString() : "";
        return map("user_info", map("bind_master_time", bind, "graduate_time", graduate, "red_envelope_test", false),
                "point", point, "duration", duration, "cp", map("buy_cp_num", 0, "week_cp_card_num", 0));
    }

    // ---- signed hosts and video-chat tasks ----

    private List<Map<String, Object>> progress(String title, double current, double total) {
        List<Map<String, Object>> row = new ArrayList<>();
        row.add(map("sub_title", title, "current_progress", current, "total_progress", total));
        return row;
    }

    private int signedDays(String userId) {
        Set<LocalDate> days = new LinkedHashSet<>();
        for (LocalDate d = today().withDayOfMonth(1); !d.isAfter(today()); d = d.plusDays(1)) {
            if (dayMicSeconds(userId, d) >= SIGNED_DAY_MINUTES * 60 && dayPoints(userId, d) >= SIGNED_DAY_POINTS) {
                days.add(d);
            }
        }
        return days.size();
    }

    private int dayMicSeconds(String userId, LocalDate d) {
        return mic.stream().filter(s -> s.userId.equals(userId) && day(s.time).equals(d)).mapToInt(s -> s.seconds).sum();
    }

    private int dayPoints(String userId, LocalDate d) {
        return points.getOrDefault(userId, new ArrayList<>()).stream().filter(p -> day(p.time).equals(d)).mapToInt(p -> p.points).sum();
    }

    private Object signedFemaleTasks(BackendServer.Req r) {
        BackendServer.User u = r.user();
        if (!signedFemales.contains(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "您还不是签约女嘉宾");
        }
        List<List<Map<String, Object>>> daily = new ArrayList<>();
        daily.add(progress("今日在麦时长(分钟)", Math.min(SIGNED_DAY_MINUTES, dayMicSeconds(u.userId, today()) / 60), SIGNED_DAY_MINUTES));
        daily.add(progress("今日积分", Math.min(SIGNED_DAY_POINTS, dayPoints(u.userId, today())), SIGNED_DAY_POINTS));
        List<List<Map<String, Object>>> monthly = new ArrayList<>();
        monthly.add(progress("本月有效天数", signedDays(u.userId), SIGNED_MONTH_DAYS));
        return map("daily_tasks", map("title", "每日任务", "tasks", daily,
                        "tips", Arrays.asList("每日在麦满" + SIGNED_DAY_MINUTES + "分钟且积分满" + SIGNED_DAY_POINTS + "记为有效天")),
                "monthly_tasks", map("title", "本月任务", "tasks", monthly,
                        "tips", Arrays.asList("本月有效天数满" + SIGNED_MONTH_DAYS + "天可获得月度奖励")),
                "commission_tasks", map("title", "礼物提成", "desc", "收到的礼物按比例提成", "gift_commission", 0.0,
                        "tips", Arrays.asList("提成按月结算")),
                "comment_tips", "任务数据每5分钟更新一次");
    }

    private Object videoTasks(BackendServer.Req r) {
        BackendServer.User u = r.user();
        if (!signRoles.containsKey(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "您还没有签约任务");
        }
        double hours = Math.round(dayMicSeconds(u.userId, today()) / 36.0) / 100.0;
        double target = SIGNED_DAY_MINUTES / 60.0;
        int monthDays = signedDays(u.userId);
        return map("daily_tasks", map("title", "每日任务", "description", "在麦满" + target + "小时",
                        "today_progress", Math.min(1.0, hours / target), "tips", Arrays.asList("每日在麦时长按自然日统计"),
                        "tasks", Arrays.asList(map("sub_title", "今日在麦时长(小时)", "current_progress", Math.min(target, hours), "total_progress", target))),
                "monthly_tasks", map("title", "本月任务", "description", "本月有效" + monthDays + "天",
                        "tasks", Arrays.asList(map("sub_title", "本月有效天数", "current_progress", monthDays, "total_progress", SIGNED_MONTH_DAYS))),
                "commission_tasks", map("title", "礼物提成", "desc", "收到的礼物按比例提成", "tips", Arrays.asList("提成按月结算"),
                        "point_rule_pic_url", pointRulePicture, "gift_commission", 0.0));
    }

    // ---- a video room anchor's daily tasks ----

    private List<MicSession> anchorDay(String anchorId, LocalDate d) {
        List<MicSession> list = new ArrayList<>();
        for (MicSession s : mic) {
            if (s.anchorId.equals(anchorId) && day(s.time).equals(d)) {
                list.add(s);
            }
        }
        return list;
    }

    private Set<String> guests(List<MicSession> sessions, int gender) {
        Set<String> ids = new LinkedHashSet<>();
        for (MicSession s : sessions) {
            if (!s.userId.equals(s.anchorId) && server.users.get(s.userId).gender == gender) {
                ids.add(s.userId);
            }
        }
        return ids;
    }

    private int openMinutes(List<MicSession> sessions) {
        return sessions.stream().filter(s -> s.userId.equals(s.anchorId)).mapToInt(s -> s.seconds).sum() / 60;
    }

    private boolean dayDone(List<MicSession> sessions) {
        return openMinutes(sessions) >= ANCHOR_OPEN_MINUTES && guests(sessions, GENDER_MALE).size() >= ANCHOR_GUESTS
                && guests(sessions, GENDER_FEMALE).size() >= ANCHOR_GUESTS;
    }

    /** The days this month on which the anchor's room had anyone on mic, newest first. */
    private List<LocalDate> anchorDays(String anchorId) {
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = today(); !d.isBefore(today().withDayOfMonth(1)); d = d.minusDays(1)) {
            if (!anchorDay(anchorId, d).isEmpty()) {
                days.add(d);
            }
        }
        return days;
    }

    private boolean isAnchor(BackendServer.User u) {
        return mic.stream().anyMatch(s -> s.anchorId.equals(u.userId))
                || server.rooms.values().stream().anyMatch(room -> room.owner.equals(u.userId));
    }

    private Object anchorEntry(BackendServer.Req r) {
        BackendServer.User u = r.user();
        return map("show_task", isAnchor(u), "todo", isAnchor(u) && !dayDone(anchorDay(u.userId, today())));
    }

    private Object anchorMonth(BackendServer.Req r) {
        BackendServer.User u = r.user();
        List<LocalDate> days = anchorDays(u.userId);
        List<MicSession> month = new ArrayList<>();
        int finished = 0;
        for (LocalDate d : days) {
            month.addAll(anchorDay(u.userId, d));
            finished += dayDone(anchorDay(u.userId, d)) ? 1 : 0;
        }
        return map("total_days", days.size(),
                "task", map("finished", finished, "unfinish", days.size() - finished, "radio", days.isEmpty() ? 0 : finished * 100 / days.size()),
                "other", map("gift_coins", 0, "relate_coins", 0, "satisfaction_users", 0, "satisfaction_radio", 0,
                        "male_onmic_users", guests(month, GENDER_MALE).size(), "female_onmic_users", guests(month, GENDER_FEMALE).size()));
    }

    private Object anchorDays(BackendServer.Req r) {
        BackendServer.User u = r.user();
        int size = Math.max(1, r.integer("page_size", 20));
        List<LocalDate> days = anchorDays(u.userId);
        List<Map<String, Object>> items = new ArrayList<>();
        int from = Math.max(0, r.integer("page_idx", 0)) * size;
        for (LocalDate d : days.subList(Math.min(from, days.size()), Math.min(from + size, days.size()))) {
            List<MicSession> sessions = anchorDay(u.userId, d);
            int status = dayDone(sessions) ? 1 : d.equals(today()) ? 2 : 0;
            items.add(map("dt", d.toString(), "male_onmic_users", guests(sessions, GENDER_MALE).size(),
                    "female_onmic_users", guests(sessions, GENDER_FEMALE).size(), "open_duration", openMinutes(sessions), "task_status", status));
        }
        return map("items", items);
    }

    private Object anchorDayGuests(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String dt = r.str("dt");
        LocalDate d = dt == null || dt.isEmpty() ? today() : LocalDate.parse(dt);
        int gender = "true".equals(r.str("female")) ? GENDER_FEMALE : GENDER_MALE;
        Map<String, Integer> seconds = new LinkedHashMap<>();
        Map<String, Long> last = new HashMap<>();
        for (MicSession s : anchorDay(u.userId, d)) {
            if (!s.userId.equals(s.anchorId) && server.users.get(s.userId).gender == gender) {
                seconds.merge(s.userId, s.seconds, Integer::sum);
                last.put(s.userId, s.time);
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        seconds.forEach((id, sec) -> {
            BackendServer.User g = server.users.get(id);
            items.add(map("avatar_url", g.avatarUrl, "nick_name", g.nickName, "duration", String.valueOf(sec / 60),
                    "dtime", Instant.ofEpochMilli(last.get(id)).atZone(ZONE).toLocalTime().format(TIME)));
        });
        return map("items", items);
    }

    private Object anchorToday(BackendServer.Req r) {
        BackendServer.User u = r.user();
        List<MicSession> sessions = anchorDay(u.userId, today());
        int open = openMinutes(sessions), male = guests(sessions, GENDER_MALE).size(), female = guests(sessions, GENDER_FEMALE).size();
        List<Map<String, Object>> tasks = new ArrayList<>();
        tasks.add(map("itemType", 1, "title", "开播时长", "task_require", ANCHOR_OPEN_MINUTES, "progess", open, "progess_desc", open + "/" + ANCHOR_OPEN_MINUTES + "分钟"));
        tasks.add(map("itemType", 1, "title", "男嘉宾有效上麦", "task_require", ANCHOR_GUESTS, "progess", male, "progess_desc", male + "/" + ANCHOR_GUESTS + "人"));
        tasks.add(map("itemType", 1, "title", "女嘉宾有效上麦", "task_require", ANCHOR_GUESTS, "progess", female, "progess_desc", female + "/" + ANCHOR_GUESTS + "人"));
        return map("task_list", Arrays.asList(map("title", "今日任务", "point", 0, "icon", "", "tasks", tasks)));
    }

    // ---- mentoring ----

    /** An apprentice graduates when the operators make them a leader (female guest); the first look notes the time. */
    private boolean graduated(Mentoring m) {
        if (m.graduated == 0 && server.users.get(m.apprenticeId).userRole == BackendServer.ROLE_LEADER) {
            m.graduated = System.currentTimeMillis();
        }
        return m.graduated != 0;
    }

    /** The sort keys of the apprentice list: today_/week_ with bind, cp (took orders) or graduate. */
    private Predicate<Mentoring> periodFilter(BackendServer.User master, String action) {
        String[] parts = action.split("_", 2);
        if (parts.length < 2) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "参数错误: action");
        }
        LocalDate from = "today".equals(parts[0]) ? today() : "week".equals(parts[0]) ? weekStart() : today().withDayOfMonth(1);
        Predicate<Mentoring> mine = m -> m.masterId.equals(master.userId);
        switch (parts[1]) {
            case "bind":
                return mine.and(m -> since(m.bound, from));
            case "graduate":
                return mine.and(m -> graduated(m) && since(m.graduated, from));
            case "cp":
                return mine.and(m -> pointsSince(m.apprenticeId, from, KIND_TEAM) > 0 || pointsSince(m.apprenticeId, from, KIND_CP) > 0);
            default:
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "参数错误: action");
        }
    }

    private Object apprentices(BackendServer.Req r, Predicate<Mentoring> filter) {
        BackendServer.User master = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Mentoring m : mentors.values()) {
            if (!m.masterId.equals(master.userId) || !filter.test(m)) {
                continue;
            }
            BackendServer.User a = server.users.get(m.apprenticeId);
            boolean online = server.online(a);
            list.add(map("user_id", a.userId, "nick_name", a.nickName, "avatar_url", a.avatarUrl, "user_role", a.userRole,
                    "guild_name", "", "is_online", online, "status", online ? 1 : 4, "status_str", online ? "在线" : "离线",
                    "cumulative_time", micSecondsSince(a.userId, LocalDate.EPOCH),
                    "today_add_coin", pointsSince(a.userId, today(), null), "total_add_coin", a.point,
                    "master_time", day(m.bound).toString(), "upgrade_time", graduated(m) ? day(m.graduated).toString() : ""));
        }
        return map("period_apprentice_cnt", periodGraduates(master.userId), "apprentice_list", list);
    }

    /** How many of a master's apprentices graduated this week. */
    int periodGraduates(String masterId) {
        return (int) mentors.values().stream().filter(m -> m.masterId.equals(masterId) && graduated(m) && since(m.graduated, weekStart())).count();
    }

    /**
     * The sessions of a master, as a union leader looks at them: each apprentice's (opened by the
     * binding) and each friend's that has a message, with the newest message.
     */
    private Object masterSessions(BackendServer.Req r) {
        BackendServer.User self = r.user();
        BackendServer.User master = r.target(self);
        Set<String> ids = new LinkedHashSet<>();
        mentors.forEach((id, m) -> {
            if (m.masterId.equals(master.userId)) {
                ids.add(id);
            }
        });
        ids.addAll(master.friends);
        List<Map<String, Object>> sessions = new ArrayList<>();
        for (String id : ids) {
            BackendServer.User f = server.users.get(id);
            ChatRoutes.Session s = server.chats.existing(master.userId, id);
            Mentoring m = mentors.get(id);
            if (s == null && (m == null || !m.masterId.equals(master.userId))) {
                continue;
            }
            sessions.add(map("user_id", f.userId, "nick_name", f.nickName, "avatar_url", f.avatarUrl, "guild_name", "",
                    "other_tags", "", "role_tags", "", "newest_msg_body", s == null ? "" : ChatRoutes.summary(s.last),
                    "newest_msg_time", s == null ? m.bound : s.last.time, "unread_msg_cnt", s == null ? 0 : s.unread,
                    "pin_priority", s == null ? -1 : s.pin));
        }
        return map("team_id", server.teams.teamIdOf(master.userId), "session_list", sessions);
    }
}
