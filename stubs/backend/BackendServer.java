// Stand-in for the app's own backend HTTP server (not served: the gateway/api/conf hosts that
// utils.network.ApiClient and library.retrofitx.RetrofitClient call). Runs on 127.0.0.1 on a free
// port with all state in memory: accounts (the WeChat user of a sign-in code or a QQ openid names the
// account), tokens, profiles, balances and records, rooms, groups, friends and sessions, reported
// events. Files the CDN would serve (gift zips, FaceUnity bundles) are not held: 404. Balances
// start at zero; only addCoins (a test's own call) and the task rewards that a test's calls earn
// add coins. Start: BackendServer.start() or main().
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class BackendServer {
    /** Code the app treats as an invalid session (ResponseCallback posts its logout event on it). */
    public static final int CODE_BAD_TOKEN = 2018;
    public static final int CODE_BAD_INPUT = 1;
    public static final int CODE_NOT_FOUND = 404;
    /** UserRole2.USER_LEADER: a leader (female guest), who takes voice orders and video matches. */
    static final int ROLE_LEADER = 180;

    private static final int PAGE_SIZE = 20;
    /** How often the app reports its state (the config's heartbeat_time), in seconds. */
    static final int HEARTBEAT_SECONDS = 60;

    private final HttpServer http;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();

    final Map<String, String> accountsByIdentity = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    /** Gifts sent, oldest first: from and to (user ids), icon, coins. */
    final List<Map<String, Object>> gifts = new ArrayList<>();
    /** Uploaded files by path ("files/<id>-<name>"), served back by GET. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Fields that area route files add to each account's user_info answer. */
    final List<java.util.function.BiConsumer<User, Map<String, Object>>> userInfoFields = new ArrayList<>();
    /** Tasks, points, on-mic time and mentoring; tests play the operators' and rooms' part through it. */
    public final TaskRoutes tasks = new TaskRoutes(this);
    final List<Map<String, Object>> events = new ArrayList<>();
    private long nextUserId = 100001;
    long nextRoomId = 500001;
    private long nextGroupId = 700001;
    long nextRecordId = 1;
    /** Releases published for each app name (the update check's app_name): mode, desc, url. */
    private final Map<String, Map<String, Object>> releases = new HashMap<>();
    /** The withdrawal A/B group the operators put accounts in (config's withdraw_ab): 0 types an amount, 1 picks a fixed one. */
    private int withdrawAb;
    /** The tip lists the operators set for the rooms' chats, by config key (team_user_tips, live_tips ...). */
    private final Map<String, List<String>> roomTips = new HashMap<>();
    /** The start area's routes: role changes and push client ids. */
    public StartRoutes start;
    /** The video area's routes: live channels and the beginner video. */
    public VideoRoutes videos;
    /** Families: tests play the operators' and the task system's part through it. */
    public final FamilyRoutes families = new FamilyRoutes(this);
    /** Team rooms and together rooms: tests play the operators' part (admins) through it. */
    public final TeamRoutes teams = new TeamRoutes(this);
    /** The small game: tests hand its IM messages to the app. */
    public final SmallGameRoutes smallGames = new SmallGameRoutes(this);
    /** Anchors' rooms: tests read what the room's cloud holds (mutes) through it. */
    public RoomRoutes couples;
    /** P2P sessions: the other areas read a session's newest message through it. */
    ChatRoutes chats;

    interface Handler {
        Object handle(Req req);
    }

    static final class ApiError extends RuntimeException {
        final int code;
        /** What the answer carries with the error (the app reads it for some codes), or null. */
        final Object data;

        ApiError(int code, String msg) {
            this(code, msg, null);
        }

        ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A handler's answer written out whole: its own code and top-level fields instead of data. */
    static final class Whole {
        final Map<String, Object> body;

        Whole(Map<String, Object> body) {
            this.body = body;
        }
    }

    static final class User {
        String userId, imAccount, imToken, nickName = "", avatarUrl = "", coupleDesc = "", phone = "";
        int gender, age, voiceOrderStatus, rcvOrderStatus, point, userRole;
        /** The anchor's own room ("" for no anchor). */
        String coupleRoomId = "";
        long lastHeartbeat;
        /** Whether the app's last state report came from the background. */
        boolean background;
        boolean fillInInfo, newRegUser, pushFansMsg;
        long balance;
        Object games;
        final Map<String, Object> gameInfo = new LinkedHashMap<>();
        final Set<String> friends = new LinkedHashSet<>();
        final List<Map<String, Object>> records = new ArrayList<>();
        String rtcToken;
    }

    static final class Room {
        String roomId, imRoomId, owner, title, cover;
        int roomType;
        final Set<String> online = new LinkedHashSet<>();
    }

    static final class Group {
        String groupId, name, icon, desc, master;
        int type;
        long created;
        final Set<String> members = new LinkedHashSet<>();
    }

    final class Req {
        final String method;
        final Map<String, String> query;
        final JsonObject body;

        Req(String method, Map<String, String> query, JsonObject body) {
            this.method = method;
            this.query = query;
            this.body = body;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(key);
        }

        String required(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) {
                throw new ApiError(CODE_BAD_INPUT, "参数错误: " + key);
            }
            return v;
        }

        int integer(String key, int dflt) {
            String v = str(key);
            if (v == null || v.isEmpty()) {
                return dflt;
            }
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(CODE_BAD_INPUT, "参数错误: " + key);
            }
        }

        User user() {
            String userId = tokens.get(str("token") == null ? "" : str("token"));
            if (userId == null) {
                throw new ApiError(CODE_BAD_TOKEN, "登录已失效，请重新登录");
            }
            return users.get(userId);
        }

        User target(User self) {
            String id = str("target_user_id");
            if (id == null || id.isEmpty()) {
                return self;
            }
            User u = users.get(id);
            if (u == null) {
                throw new ApiError(CODE_BAD_INPUT, "用户不存在");
            }
            return u;
        }
    }

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        routes();
    }

    /** Starts a new server with empty state on 127.0.0.1 and a free port. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to store under app_api/key_api_url, e.g. http://127.0.0.1:41234/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests only: credits coins to a user and records it in the balance history. */
    public synchronized void addCoins(String userId, long coins, String desc) {
        User u = users.get(userId);
        if (u == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        credit(u, coins, desc, 1);
    }

    /** Moves coins into (or, negative, out of) a balance and records it in the balance history. */
    void credit(User u, long coins, String desc, int recordType) {
        u.balance += coins;
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("_id", String.valueOf(nextRecordId++));
        record.put("coin", coins);
        record.put("desc", desc);
        record.put("record_type", recordType);
        record.put("time_stamp", System.currentTimeMillis());
        record.put("user_id", u.userId);
        u.records.add(0, record);
    }

    /**
     * For tests only, as the operators release a build: its file apk is served at
     * release/<appName>.apk, and the update check of appName answers with it (code 100) from now
     * on. mode "force" makes the update mandatory.
     */
    public synchronized void publishRelease(String appName, String mode, String desc, byte[] apk) {
        files.put("release/" + appName + ".apk", apk);
        releases.put(appName, map("code", 100, "msg", "有新版本", "mode", mode, "desc", desc, "url", baseUrl() + "release/" + appName + ".apk"));
    }

    /** For tests only, as the operators switch the withdrawal A/B test: config's withdraw_ab from now on (1: the fixed-amount page). */
    public synchronized void setWithdrawAb(int group) {
        withdrawAb = group;
    }

    /** For tests only, as the operators set a room chat's tips: config's key (team_leader_tips, cp_room_anchor_tips ...) from now on. */
    public synchronized void publishRoomTips(String key, List<String> tips) {
        roomTips.put(key, new ArrayList<>(tips));
    }

    /** For tests only: the operators give an account a role (180 leader, 300 mentor ...), as the app's UserRole2 codes. */
    public synchronized void setUserRole(String userId, int role) {
        User u = users.get(userId);
        if (u == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        u.userRole = role;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start();
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    private void routes() {
        // Start and login
        routes.put("/appversion/app_update", this::appUpdate);
        routes.put("/user/get_config", this::config);
        // a code stands for the WeChat user it was granted to: the part before its '.' (WXAPIFactory's "<user>.<nonce>")
        routes.put("/user/wechat_login", r -> login("wx:" + r.required("code").split("\\.")[0]));
        routes.put("/user/qq_login", r -> {
            r.required("access_token");
            return login("qq:" + r.required("openid"));
        });
        routes.put("/user/auto_login", r -> loginResult(r.user(), r.str("token")));
        routes.put("/user/logout", this::logout);
        routes.put("/service/user/im_video_token", this::rtcToken);
        routes.put("/user/upload_behavior", this::report);
        routes.put("/service/user/upload_behavior", this::report);
        routes.put("/service/user/state_report", this::stateReport);
        routes.put("/service/user/game_setting", this::gameSetting);
        routes.put("/service/user/submit_game_info", this::submitGameInfo);
        // Profiles
        routes.put("/user/info", this::msgUserInfo);
        routes.put("/user/update_info", this::updateInfo);
        routes.put("/user/set_push_fans_msg", this::setPush);
        // Wallet and orders
        routes.put("/user/get_account_balance", this::balance);
        routes.put("/user/get_user_balance_record", this::balanceRecords);
        routes.put("/users/order/status", this::orderStatus);
        routes.put("/chat_room/online_heart_beat", this::heartbeat);
        // Groups
        routes.put("/group/create", this::createGroup);
        routes.put("/group/hot_list_v2", this::hotGroups);
        routes.put("/group/search_group", this::searchGroups);
        routes.put("/user/user_group_list/v2", this::userGroups);
        // Friends and message sessions
        routes.put("/user/add_friend", this::addFriend);
        routes.put("/user/remove_friend", this::removeFriend);
        routes.put("/user/get_friend_list", this::friendList);
        // Each area's routes stand in their own file beside this one, over the same state.
        new GroupRoutes(this).register(routes);
        ProfileRoutes.register(this, routes);
        SocialRoutes.register(this, routes);
        new WalletRoutes(this).register(routes);
        tasks.register(routes);
        families.register(routes);
        teams.register(routes);
        smallGames.register(routes);
        ChatRoutes.register(this, routes);
        start = new StartRoutes(this, routes);
        videos = new VideoRoutes(this, routes);
        new OrderRoutes(this).register(routes);
        couples = new RoomRoutes(this, routes);
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> out;
        int status = 200;
        Handler handler = routes.get(ex.getRequestURI().getPath());
        byte[] file = files.get(ex.getRequestURI().getPath().substring(1));
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        if (handler == null) {
            status = 404;
            out = result(CODE_NOT_FOUND, "no such endpoint", null);
        } else {
            try {
                Req req = new Req(ex.getRequestMethod(), parseQuery(ex.getRequestURI().getRawQuery()), parseBody(ex));
                Object data;
                synchronized (this) {
                    data = handler.handle(req);
                }
                out = data instanceof Whole ? ((Whole) data).body : ok(data);
            } catch (ApiError e) {
                out = result(e.code, e.getMessage(), e.data);
            } catch (RuntimeException e) {
                out = result(CODE_BAD_INPUT, "参数错误", null);
            }
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * JSON, form or multipart body, gzipped (the API client's, under Content-Encoding: gzip) or plain
     * (other clients'), told apart by gzip's magic bytes. A multipart file part is stored in files,
     * and its field holds the stored URLs.
     */
    private JsonObject parseBody(HttpExchange ex) throws IOException {
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        if (raw.length > 1 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
                raw = in.readAllBytes();
            }
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            return parseMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject obj = new JsonObject();
        parseQuery(text).forEach(obj::addProperty);
        return obj;
    }

    private JsonObject parseMultipart(String raw, String boundary) {
        JsonObject obj = new JsonObject();
        for (String part : raw.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            int fileName = part.indexOf("filename=\"");
            if (fileName < 0 || fileName > split) {
                obj.addProperty(key, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                continue;
            }
            String original = part.substring(fileName + 10, part.indexOf('"', fileName + 10));
            String path = "files/" + UUID.randomUUID().toString().replace("-", "") + "-" + original.replaceAll("[^A-Za-z0-9._]", "_");
            files.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
            if (!obj.has(key)) {
                obj.add(key, new com.google.gson.JsonArray());
            }
            obj.getAsJsonArray(key).add(baseUrl() + path);
        }
        return obj;
    }

    static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return result(0, "success", data);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, page) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    // ---- start and login ----

    private Object appUpdate(Req r) {
        Map<String, Object> release = releases.get(r.required("app_name"));
        // Without a published release the answer is "up to date"; the app shows its dialog on 100.
        return release == null ? null : new Whole(release);
    }

    private Object config(Req r) {
        // status 0 would make MainActivity use its tab set without the task tab.
        Map<String, Object> config = map("status", 1,
                "server_timestamp", System.currentTimeMillis() / 1000,
                "heartbeat_time", HEARTBEAT_SECONDS,
                "withdraw_ab", withdrawAb,
                "share_group_url", baseUrl() + "share/group?group_id=",
                "bind_master_url", "", "feedback_group", "", "user_client_url", "",
                "cp_right_title", "", "cp_right_content", "",
                "is_signed_female", false, "gift_box_sub_test", 0,
                "games", new ArrayList<>());
        // Without tips set, a list stays empty: the chat's first row is then a blank tip row.
        for (String key : new String[]{"team_leader_tips", "team_user_tips", "live_tips", "together_room_anchor_tips",
                "together_room_other_tips", "cp_room_anchor_tips", "cp_room_mic_user_tips", "cp_room_watch_user_tips"}) {
            config.put(key, roomTips.getOrDefault(key, new ArrayList<>()));
        }
        return config;
    }

    private Object login(String identity) {
        String userId = accountsByIdentity.get(identity);
        User u;
        if (userId == null) {
            u = new User();
            u.userId = String.valueOf(nextUserId++);
            // numeric, as the app reads an IM account as the RTC uid (Long.parseLong)
            u.imAccount = u.userId;
            u.imToken = UUID.randomUUID().toString().replace("-", "");
            u.nickName = "用户" + u.userId;
            u.newRegUser = true;
            users.put(u.userId, u);
            accountsByIdentity.put(identity, u.userId);
        } else {
            u = users.get(userId);
            u.newRegUser = false;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userId);
        return loginResult(u, token);
    }

    private Object loginResult(User u, String token) {
        return map("user_info", userInfo(u, token));
    }

    Map<String, Object> userInfo(User u, String token) {
        List<String> own = new ArrayList<>();
        List<String> in = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.master.equals(u.userId)) {
                own.add(g.groupId);
            } else if (g.members.contains(u.userId)) {
                in.add(g.groupId);
            }
        }
        Map<String, Object> m = map("token", token, "user_id", u.userId,
                "im_account", u.imAccount, "im_token", u.imToken,
                "nick_name", u.nickName, "avatar_url", u.avatarUrl, "avatar_border", "",
                "gender", u.gender, "age", u.age, "couple_desc", u.coupleDesc, "phone", u.phone,
                "balance", u.balance, "can_extract_balance", u.balance, "coin", String.valueOf(u.balance),
                "voice_order_status", u.voiceOrderStatus, "rcv_order_status", String.valueOf(u.rcvOrderStatus), "push_fans_msg", u.pushFansMsg,
                "new_user", u.newRegUser, "new_reg_user", u.newRegUser, "fill_in_info", u.fillInInfo,
                "register_status", u.age > 0 ? "age" : u.gender > 0 ? "gender" : "",
                "own_group", own, "in_group", in, "user_role", u.userRole);
        m.put("games", u.games);
        m.put("game_info", u.gameInfo);
        userInfoFields.forEach(f -> f.accept(u, m));
        return m;
    }

    private Object logout(Req r) {
        r.user();
        tokens.remove(r.str("token"));
        return null;
    }

    private Object rtcToken(Req r) {
        User u = r.user();
        u.rtcToken = UUID.randomUUID().toString().replace("-", "");
        return map("im_video_token", u.rtcToken, "expire", System.currentTimeMillis() / 1000 + 36000);
    }

    private Object report(Req r) {
        User u = r.user();
        Map<String, Object> event = new LinkedHashMap<String, Object>(gson.fromJson(r.body, Map.class));
        event.putAll(r.query);
        event.remove("token");
        event.put("user_id", u.userId);
        events.add(event);
        return null;
    }

    List<Map<String, Object>> sentGifts() {
        return gifts;
    }

    /** Records a gift sent (for the gift routes to call; tests play a chat's gift with it until they do). */
    public synchronized void giftSent(String fromUserId, String toUserId, String icon, long coins) {
        gifts.add(map("from", fromUserId, "to", toUserId, "icon", icon, "coins", coins));
    }

    /** Recorded reports (upload_behavior, state reports, reports of users and rooms), oldest first. */
    public synchronized List<Map<String, Object>> events() {
        return new ArrayList<>(events);
    }

    private Object gameSetting(Req r) {
        User u = r.user();
        Map<String, Object> games = gameCatalogue();
        games.put("selected", u.gameInfo);
        return games;
    }

    /** The games a profile can name: each game's platforms, zones and ranks by id from 1, other games. */
    Map<String, Object> gameCatalogue() {
        Map<String, Object> platform = map("1", "安卓", "2", "苹果");
        return map("wzry", map("platform", platform, "zone", map("1", "QQ区", "2", "微信区"), "rank", map("1", "青铜", "2", "白银", "3", "黄金"), "icon", ""),
                "hpjy", map("platform", platform, "zone", map("1", "QQ区", "2", "微信区"), "rank", map("1", "青铜", "2", "白银", "3", "黄金"), "icon", ""),
                "other", List.of(map("_id", 1, "name", "和平精英国际服", "icon", ""), map("_id", 2, "name", "英雄联盟手游", "icon", "")),
                "other_game_icon", "");
    }

    /** The guide submits one answer at a time: gender, then age, then the game info, which completes it. */
    private Object submitGameInfo(Req r) {
        User u = r.user();
        if (r.str("gender") != null) {
            int gender = r.integer("gender", 0);
            if (gender != 1 && gender != 2) {
                throw new ApiError(CODE_BAD_INPUT, "请选择您的性别");
            }
            u.gender = gender;
        } else if (r.str("age") != null) {
            int age = r.integer("age", 0);
            if (age <= 0) {
                throw new ApiError(CODE_BAD_INPUT, "请选择您的出生日期");
            }
            u.age = age;
        } else {
            // the guide's game_info, or the games themselves (wzry, hpjy ...) at the top
            JsonObject games = r.str("game_info") != null ? JsonParser.parseString(r.str("game_info")).getAsJsonObject() : r.body.deepCopy();
            games.remove("token");
            if (games.size() == 0) {
                throw new ApiError(CODE_BAD_INPUT, "请完善您的游戏信息");
            }
            for (Map.Entry<String, JsonElement> e : games.entrySet()) {
                u.gameInfo.put(e.getKey(), e.getValue());
            }
            u.fillInInfo = true;
        }
        return null;
    }

    // ---- profiles ----

    Map<String, Object> msgUserInfo(Req r) {
        User self = r.user();
        User t = r.target(self);
        return map("user_id", t.userId, "nick_name", t.nickName, "avatar_url", t.avatarUrl, "avatar_border", "",
                "gender", t.gender, "age", t.age, "couple_desc", t.coupleDesc, "im_account", t.imAccount,
                "is_friend", self.friends.contains(t.userId), "is_online", online(t),
                "is_block_other", false, "is_block_by_other", false, "is_leader", false,
                "game_info", t.gameInfo);
    }

    private Object updateInfo(Req r) {
        User u = r.user();
        String nick = r.str("nick_name");
        if (nick != null) {
            if (nick.trim().isEmpty()) {
                throw new ApiError(CODE_BAD_INPUT, "昵称不能为空");
            }
            u.nickName = nick.trim();
        }
        if (r.str("avatar_url") != null) u.avatarUrl = r.str("avatar_url");
        if (r.str("couple_desc") != null) u.coupleDesc = r.str("couple_desc");
        if (r.str("gender") != null) u.gender = r.integer("gender", u.gender);
        if (r.str("age") != null) u.age = r.integer("age", u.age);
        if (r.body.has("games")) u.games = gson.fromJson(r.body.get("games"), Object.class);
        if (r.body.has("game_info")) u.gameInfo.put("game_info", gson.fromJson(r.body.get("game_info"), Object.class));
        return loginResult(u, r.str("token"));
    }

    private Object setPush(Req r) {
        User u = r.user();
        String push = r.required("push");
        u.pushFansMsg = push.equals("true") || push.equals("1");
        return loginResult(u, r.str("token"));
    }

    // ---- wallet and orders ----

    private Object balance(Req r) {
        User u = r.user();
        return map("balance", u.balance, "can_extract_balance", u.balance, "withdraw_tabs", WalletRoutes.withdrawTabs());
    }

    private Object balanceRecords(Req r) {
        User u = r.user();
        int size = Math.max(1, r.integer("page_size", PAGE_SIZE));
        int from = Math.max(0, r.integer("page", 0)) * size;
        return from >= u.records.size() ? new ArrayList<>() : new ArrayList<>(u.records.subList(from, Math.min(u.records.size(), from + size)));
    }

    private Object orderStatus(Req r) {
        return map("status", r.user().voiceOrderStatus);
    }

    private Object heartbeat(Req r) {
        User u = r.user();
        u.lastHeartbeat = System.currentTimeMillis();
        return map("server_timestamp", u.lastHeartbeat);
    }

    /** The app's state report (at its start, then each heartbeat_time): it is there, in front or in the background. */
    private Object stateReport(Req r) {
        User u = r.user();
        u.lastHeartbeat = System.currentTimeMillis();
        u.background = "true".equals(r.str("is_background"));
        return report(r);
    }

    /**
     * Whether the account is online: signed in, its app reported or beat within two of its
     * heartbeat intervals (one may be missed), and not from the background.
     */
    boolean online(User u) {
        return tokens.containsValue(u.userId) && !u.background
                && System.currentTimeMillis() - u.lastHeartbeat < 2 * HEARTBEAT_SECONDS * 1000L;
    }

    // ---- rooms ----

    Map<String, Object> roomJson(Room room) {
        User owner = users.get(room.owner);
        Map<String, Object> anchor = map("user_id", owner.userId, "nick_name", owner.nickName, "avatar_url", owner.avatarUrl);
        return map("room_id", room.roomId, "im_room_id", room.imRoomId, "room_title", room.title,
                "room_desc", room.title, "room_cover", room.cover, "room_type", room.roomType,
                "nick_name", owner.nickName, "online_cnt", room.online.size(), "voice_chatting", 0,
                "anchor", anchor, "mic_user", map("user_id", owner.userId, "nick_name", owner.nickName,
                        "avatar_url", owner.avatarUrl, "gender", owner.gender, "age", String.valueOf(owner.age),
                        "couple_desc", owner.coupleDesc));
    }

    // ---- groups ----

    Map<String, Object> groupJson(Group g, User viewer) {
        return map("group_id", g.groupId, "group_name", g.name, "group_icon", g.icon, "group_desc", g.desc,
                "group_type", g.type, "group_master", g.master, "group_admins", new ArrayList<>(),
                "group_channels", new ArrayList<>(), "member_count", g.members.size(),
                "create_time", String.valueOf(g.created), "is_group_member", g.members.contains(viewer.userId));
    }

    Group group(Req r) {
        Group g = groups.get(r.required("group_id"));
        if (g == null) {
            throw new ApiError(CODE_BAD_INPUT, "群组不存在");
        }
        return g;
    }

    private Object createGroup(Req r) {
        User u = r.user();
        Group g = new Group();
        g.groupId = String.valueOf(nextGroupId++);
        g.name = r.required("group_name");
        g.icon = r.str("group_icon") == null ? "" : r.str("group_icon");
        g.desc = r.str("group_desc") == null ? "" : r.str("group_desc");
        g.type = r.integer("group_type", 0);
        g.master = u.userId;
        g.created = System.currentTimeMillis() / 1000;
        g.members.add(u.userId);
        groups.put(g.groupId, g);
        return map("group_info", groupJson(g, u));
    }

    private Object hotGroups(Req r) {
        User u = r.user();
        List<Group> all = new ArrayList<>(groups.values());
        all.sort((a, b) -> b.members.size() - a.members.size());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Group g : page(all, r.integer("page", 0))) {
            list.add(groupJson(g, u));
        }
        return map("group_list", list);
    }

    private Object searchGroups(Req r) {
        User u = r.user();
        String name = r.required("group_name");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.name.contains(name) || g.groupId.equals(name)) {
                list.add(groupJson(g, u));
            }
        }
        return map("group_search", list);
    }

    private Object userGroups(Req r) {
        User u = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.contains(u.userId)) {
                list.add(groupJson(g, u));
            }
        }
        return map("group_list", list);
    }

    // ---- friends and sessions ----

    private Object addFriend(Req r) {
        User u = r.user();
        User t = r.target(null);
        if (t == null || t == u) {
            throw new ApiError(CODE_BAD_INPUT, "参数错误");
        }
        u.friends.add(t.userId);
        t.friends.add(u.userId);
        return null;
    }

    private Object removeFriend(Req r) {
        User u = r.user();
        User t = r.target(null);
        if (t == null || !u.friends.remove(t.userId)) {
            throw new ApiError(CODE_BAD_INPUT, "不是好友");
        }
        t.friends.remove(u.userId);
        return null;
    }

    private Object friendList(Req r) {
        User u = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : u.friends) {
            User f = users.get(id);
            char initial = f.nickName.isEmpty() ? '#' : Character.toUpperCase(f.nickName.charAt(0));
            String[] game = guideGame(f);
            list.add(map("user_id", f.userId, "nick_name", f.nickName, "avatar_url", f.avatarUrl,
                    "gender", f.gender, "im_account", f.imAccount, "is_friend", true,
                    "first_letter", initial >= 'A' && initial <= 'Z' ? String.valueOf(initial) : "#",
                    "game", game[0], "game_zone", game[1], "is_free", teams.teamIdOf(f.userId).isEmpty()));
        }
        return page(list, r.integer("page", 0));
    }

    /** The first game the user's newcomer guide named and its (first) zone, as the catalogue names them; "" for none. */
    private String[] guideGame(User u) {
        for (String game : new String[]{"wzry", "hpjy"}) {
            if (u.gameInfo.get(game) instanceof JsonObject && ((JsonObject) u.gameInfo.get(game)).has("zone")) {
                JsonElement zone = ((JsonObject) u.gameInfo.get(game)).get("zone");
                zone = zone.isJsonArray() && zone.getAsJsonArray().size() > 0 ? zone.getAsJsonArray().get(0) : zone;
                Object name = ((Map<?, ?>) ((Map<?, ?>) gameCatalogue().get(game)).get("zone")).get(zone.isJsonPrimitive() ? zone.getAsString() : "");
                return new String[]{game.equals("wzry") ? "王者荣耀" : "和平精英", name == null ? "" : name.toString()};
            }
        }
        return new String[]{"", ""};
    }
}
