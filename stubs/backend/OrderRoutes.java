// Stand-in for the app's own backend (see BackendServer), its order area: voice-order quick match
// (accepting status, match types, the game ranks a leader takes), the dispatch of a customer's
// order to leaders and what a grab opens (the 1:1 match room, a team with a newbie, a chat), the
// video match room, the leaders' order receiving (game nick and zone) and their auto-sent greeting.
// Customers and newbies order from another app, not in this project: what their app asks is served
// under /customer/..., and the answer carries the Getui pushes this server would send to each
// leader, which a test delivers to the app as the push cloud would.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Handler;
import backend.BackendServer.Req;
import backend.BackendServer.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.CODE_BAD_INPUT;
import static backend.BackendServer.ROLE_LEADER;
import static backend.BackendServer.map;

final class OrderRoutes {
    /** The app's codes: no right to take voice orders (MineFragment keeps quiet on it). */
    static final int CODE_NO_RIGHT = 20471;
    /** ReceiveOrderSheet: the customer took the order back ("用户已离开"), or another leader took it. */
    static final int CODE_USER_LEFT = 12001;
    static final int CODE_TAKEN = 12008;
    /** OrderGrabbingDialog and MatchOrderDialog: somebody else was first. */
    static final int CODE_GRABBED = 20350;
    /** AudioMatchActivity: inviting to a team needs a team card (17024 opens the card dialog). */
    static final int CODE_NO_CARD = 17024;
    static final int PUSH_TEAM_ORDER = 2, PUSH_FEMALE_ORDER = 100, PUSH_QUICK_MATCH = 111;
    private static final String[] GAMES = {"wzry", "hpjy"};
    /** An order waits this long for a grab (the sheets count 10 s down). */
    private static final long GRAB_WINDOW_MS = 10_000;

    private final BackendServer server;
    /** The match types of the leaders taking voice-order quick matches, by user id (absent: not taking). */
    private final Map<String, List<Integer>> matchTypes = new HashMap<>();
    private final Map<String, JsonObject> attachedGames = new HashMap<>();
    private final Map<String, String[]> rcvOrders = new HashMap<>();
    private final Map<String, Object[]> autoMessages = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, MatchRoom> matchRooms = new LinkedHashMap<>();
    private final Map<Integer, VideoRoom> videoRooms = new LinkedHashMap<>();
    /** Screenshots of the first game a leader played with a team she took, by team id (the record id). */
    private final Map<String, String> firstGameShots = new HashMap<>();
    private int nextId = 1;

    /** A customer's order: who asked, which leaders it was pushed to, who took it. */
    static final class Order {
        String dispatchId, customer, teamId, taker;
        int type, matchType, maleOrderId;
        long endTimestamp;
        boolean cancelled;
        final Set<String> pushedTo = new LinkedHashSet<>();
        final Set<String> refusedBy = new LinkedHashSet<>();
    }

    /** The 1:1 audio room a grabbed quick match opens between a leader and the customer. */
    static final class MatchRoom {
        String roomId, imRoomId, leader, customer;
        boolean closed;
        final Set<String> refusedBy = new LinkedHashSet<>();
        final Set<String> invitedBy = new LinkedHashSet<>();
    }

    static final class VideoRoom {
        int recordId;
        String owner, imRoomId, channelId;
        boolean closed;
    }

    OrderRoutes(BackendServer server) {
        this.server = server;
        // Leaders see the voice-order and video match entries (MainActivity gives a new leader the first).
        server.userInfoFields.add((u, m) -> {
            m.put("show_voice_order", u.userRole == ROLE_LEADER);
            m.put("video_match_open", u.userRole == ROLE_LEADER);
        });
    }

    void register(Map<String, Handler> routes) {
        // Voice-order quick match (VoiceMatchActivity, MineFragment, QuickMatchManager)
        routes.put("/users/quick_match/status", this::quickMatchStatus);
        routes.put("/users/quick_match/start", this::startAccept);
        routes.put("/users/quick_match/stop", this::stopAccept);
        routes.put("/views/voice_match/game_info", this::gameInfo);
        routes.put("/views/voice_match/save_attach_game", this::saveAttachGame);
        // Order receiving and its greeting (OrderManagerActivity, LeaderPresenter, AutoMessageActivity)
        routes.put("/team_room/newbie_leader/get_rcv_order_info", this::rcvOrderInfo);
        routes.put("/team_room/order_together/open_rcv_order", this::openRcvOrder);
        routes.put("/team_room/order_together/stop_rcv_order", r -> setRcvOrder(r, 0));
        routes.put("/team_room/newbie_leader/start_rcv_order", r -> setRcvOrder(r, 1));
        routes.put("/team_room/newbie_leader/stop_rcv_order", r -> setRcvOrder(r, 0));
        routes.put("/team_room/newbie_leader/get_leader_auto_send_msg", this::autoMessage);
        routes.put("/team_room/newbie_leader/set_leader_auto_send_msg", this::setAutoMessage);
        // What a customer's or newbie's own app asks: an order, and taking it back
        routes.put("/customer/order", this::customerOrder);
        routes.put("/users/dispatch/cancel", this::cancelOrder);
        // Orders taken or refused (MatchOrderDialog, ReceiveOrderSheet, GrabOrderDialog, OrderGrabbingDialog)
        routes.put("/users/quick_match/grab", this::grabMatchOrder);
        routes.put("/users/quick_match/refuse", r -> refuse(r, r.required("dispatch_id")));
        routes.put("/team_room/newbie_leader/grab_order", this::grabTeamOrder);
        routes.put("/team_room/newbie/refuse_team_invite", this::refuseTeamOrder);
        routes.put("/users/user/female_grab", this::femaleGrab);
        routes.put("/team_room/upload_new_leader_first_game_result", this::uploadFirstGame);
        // The 1:1 match room (AudioMatchActivity, GameInviteDialog)
        routes.put("/service/views/match_room/match_normal_user", this::openMatchRoom);
        routes.put("/service/views/match_room/room_info", r -> matchRoomJson(matchRoom(r, r.required("room_id"))));
        routes.put("/service/views/match_room/quit", this::quitMatchRoom);
        routes.put("/service/views/match_room/refuse", r -> {
            matchRoom(r, r.required("room_id")).refusedBy.add(r.user().userId);
            return null;
        });
        routes.put("/service/views/match_room/invite_team_join", this::inviteTeamJoin);
        routes.put("/together_room/send_game_invite", r -> {
            matchRoom(r, r.required("room_id")).invitedBy.add(r.user().userId);
            return null;
        });
        // The video match room (VideoMatchViewModel)
        routes.put("/service/views/video_match/open_room", this::openVideoRoom);
        routes.put("/service/views/video_match/room_set_channel_id", r -> {
            videoRoom(r, "record_id").channelId = r.required("channel_id");
            return null;
        });
        routes.put("/service/views/video_match/cancel_video_match_mic", this::hangUpVideo);
        routes.put("/service/views/video_match/close_room", r -> {
            videoRoom(r, "record_id").closed = true;
            return null;
        });
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private User leader(Req r) {
        User u = r.user();
        if (u.userRole != ROLE_LEADER) {
            throw new ApiError(CODE_NO_RIGHT, "暂无接单权限");
        }
        return u;
    }

    // ---- voice-order quick match ----

    /** The ranks a leader may pick for each game, keys 1..n in order, as CheckSegmentSheet reads them. */
    private static Map<String, Object> gameStatic() {
        Map<String, Object> all = new LinkedHashMap<>();
        for (String game : GAMES) {
            Map<String, Object> rank = new LinkedHashMap<>();
            String[] names = game.equals("wzry") ? new String[]{"青铜", "白银", "黄金", "铂金", "钻石", "星耀", "王者"}
                    : new String[]{"青铜", "白银", "黄金", "铂金", "钻石", "皇冠", "王牌"};
            for (int i = 0; i < names.length; i++) {
                rank.put(String.valueOf(i + 1), names[i]);
            }
            all.put(game, map("platform", map("1", "QQ区", "2", "微信区"), "rank", rank, "zone", map("1", "QQ区", "2", "微信区"), "icon", ""));
        }
        return all;
    }

    /** The leader's picked ranks: for each game, platform "1" (QQ) and "2" (WeChat) lists of rank ids. */
    private JsonObject attachedGame(User u) {
        return attachedGames.computeIfAbsent(u.userId, k -> {
            JsonObject all = new JsonObject();
            for (String game : GAMES) {
                JsonObject platforms = new JsonObject();
                platforms.add("1", new JsonArray());
                platforms.add("2", new JsonArray());
                all.add(game, platforms);
            }
            return all;
        });
    }

    private boolean hasRanks(User u, String game) {
        JsonObject g = attachedGame(u).getAsJsonObject(game);
        return g.getAsJsonArray("1").size() + g.getAsJsonArray("2").size() > 0;
    }

    private Object gameInfo(Req r) {
        User u = leader(r);
        return map("game_info", attachedGame(u), "game_info_static", gameStatic());
    }

    private Object saveAttachGame(Req r) {
        User u = leader(r);
        if (matchTypes.containsKey(u.userId)) {
            throw new ApiError(CODE_BAD_INPUT, "正在接单中，不能修改信息");
        }
        JsonElement given = r.body.get("game_info");
        if (given == null || !given.isJsonObject() || given.getAsJsonObject().size() == 0) {
            throw new ApiError(CODE_BAD_INPUT, "参数错误: game_info");
        }
        JsonObject saved = attachedGame(u).deepCopy();
        for (Map.Entry<String, JsonElement> game : given.getAsJsonObject().entrySet()) {
            if (!Arrays.asList(GAMES).contains(game.getKey()) || !game.getValue().isJsonObject()) {
                throw new ApiError(CODE_BAD_INPUT, "不支持的游戏");
            }
            int ranks = ((Map<?, ?>) ((Map<?, ?>) gameStatic().get(game.getKey())).get("rank")).size();
            for (String platform : new String[]{"1", "2"}) {
                JsonArray ids = game.getValue().getAsJsonObject().getAsJsonArray(platform);
                if (ids == null) {
                    continue;
                }
                if (ids.size() > 3) {
                    throw new ApiError(CODE_BAD_INPUT, "最多可以选择三个段位");
                }
                List<Integer> sorted = new ArrayList<>();
                for (JsonElement id : ids) {
                    if (id.getAsInt() < 1 || id.getAsInt() > ranks) {
                        throw new ApiError(CODE_BAD_INPUT, "段位不存在");
                    }
                    sorted.add(id.getAsInt());
                }
                sorted.sort(null);
                saved.getAsJsonObject(game.getKey()).add(platform, server.gson.toJsonTree(sorted));
            }
        }
        attachedGames.put(u.userId, saved);
        return map("game_info", saved);
    }

    private Object quickMatchStatus(Req r) {
        User u = leader(r);
        return map("status", matchTypes.containsKey(u.userId),
                "match_type_list", matchTypes.getOrDefault(u.userId, new ArrayList<>()),
                "match_point_rule_list", Arrays.asList("速配聊天的第一分钟赚取10积分", "后续每分钟赚取4积分", "使用语音开黑卡，可赚取6~9积分/分钟。"));
    }

    /** match_type_list: 1 王者荣耀, 2 和平精英 (each needs its ranks picked), 3 voice chat. */
    private Object startAccept(Req r) {
        User u = leader(r);
        JsonElement given = r.body.get("match_type_list");
        List<Integer> types = new ArrayList<>();
        if (given != null && given.isJsonArray()) {
            for (JsonElement e : given.getAsJsonArray()) {
                int type = e.getAsInt();
                if (type < 1 || type > 3) {
                    throw new ApiError(CODE_BAD_INPUT, "接单类型错误");
                }
                if (type < 3 && !hasRanks(u, GAMES[type - 1])) {
                    throw new ApiError(CODE_BAD_INPUT, "请填写游戏信息");
                }
                types.add(type);
            }
        }
        if (types.isEmpty()) {
            throw new ApiError(CODE_BAD_INPUT, "请选择接单类型");
        }
        matchTypes.put(u.userId, types);
        return map("status", true);
    }

    private Object stopAccept(Req r) {
        matchTypes.remove(r.user().userId);
        return map("status", false);
    }

    // ---- order receiving and the greeting ----

    /** Nick and zone of a leader's order receiving: [game nick, game zone]; the nick starts as the account's. */
    private String[] rcvOrder(User u) {
        return rcvOrders.computeIfAbsent(u.userId, k -> new String[]{u.nickName, "微信"});
    }

    private Object rcvOrderInfo(Req r) {
        User u = r.user();
        String[] order = rcvOrder(u);
        List<String> taken = teamsTaken(u);
        return map("status", u.rcvOrderStatus, "game_nick_name", order[0], "game_zone", order[1],
                "team_id", taken.isEmpty() ? "" : taken.get(taken.size() - 1));
    }

    /** The newbies' teams a leader took, oldest first. */
    private List<String> teamsTaken(User leader) {
        List<String> taken = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.type == PUSH_TEAM_ORDER && leader.userId.equals(o.taker)) {
                taken.add(o.teamId);
            }
        }
        return taken;
    }

    private Object openRcvOrder(Req r) {
        User u = r.user();
        String nick = r.str("game_nick_name") == null ? "" : r.str("game_nick_name").trim();
        String zone = r.str("game_zone");
        if (nick.isEmpty()) {
            throw new ApiError(CODE_BAD_INPUT, "请填写游戏昵称");
        }
        if (!"微信".equals(zone) && !"QQ".equals(zone)) {
            throw new ApiError(CODE_BAD_INPUT, "请选择游戏区服");
        }
        rcvOrders.put(u.userId, new String[]{nick, zone});
        u.rcvOrderStatus = 1;
        return map("status", 1);
    }

    private Object setRcvOrder(Req r, int status) {
        User u = r.user();
        u.rcvOrderStatus = status;
        return map("status", status);
    }

    private Object autoMessage(Req r) {
        User u = r.user();
        Object[] saved = autoMessages.getOrDefault(u.userId, new Object[]{"", false});
        return map("preset_msg", saved[0], "send_msg", saved[1]);
    }

    private Object setAutoMessage(Req r) {
        User u = r.user();
        boolean on = Boolean.parseBoolean(r.str("send_msg"));
        String msg = r.str("preset_msg") == null ? "" : r.str("preset_msg").trim();
        if (on && msg.isEmpty()) {
            throw new ApiError(CODE_BAD_INPUT, "请输入自动回复内容");
        }
        // Switching the greeting off keeps the last text for when it is switched on again.
        Object[] before = autoMessages.getOrDefault(u.userId, new Object[]{"", false});
        autoMessages.put(u.userId, new Object[]{on ? msg : before[0], on});
        return null;
    }

    // ---- customers' orders and their dispatch ----

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    /**
     * A customer orders (type 111 a voice quick match of match_type, 2 a newbie's team, 100 a chat
     * with a leader); the order goes to the leaders taking that kind, each as a Getui push.
     */
    private Object customerOrder(Req r) {
        User customer = r.user();
        Order order = new Order();
        order.dispatchId = newId("dispatch");
        order.maleOrderId = nextId++;
        order.customer = customer.userId;
        order.type = r.integer("type", PUSH_QUICK_MATCH);
        order.matchType = r.integer("match_type", 3);
        order.endTimestamp = System.currentTimeMillis() + GRAB_WINDOW_MS;
        if (order.type == PUSH_TEAM_ORDER) {
            // The team it becomes when a leader takes it (TeamRoutes keeps it from then on).
            order.teamId = newId("orderteam");
        } else if (order.type != PUSH_QUICK_MATCH && order.type != PUSH_FEMALE_ORDER) {
            throw new ApiError(CODE_BAD_INPUT, "参数错误: type");
        }
        List<Map<String, Object>> pushes = new ArrayList<>();
        for (User leader : server.users.values()) {
            boolean takes = order.type == PUSH_QUICK_MATCH ? matchTypes.getOrDefault(leader.userId, new ArrayList<>()).contains(order.matchType)
                    : order.type == PUSH_TEAM_ORDER ? leader.rcvOrderStatus == 1 : leader.userRole == ROLE_LEADER;
            if (takes && leader != customer) {
                order.pushedTo.add(leader.userId);
                pushes.add(map("type", order.type, "to_user_id", leader.userId, "dispatch_id", order.dispatchId,
                        "dispatch_type", order.type == PUSH_FEMALE_ORDER ? 1 : order.type, "match_type", order.matchType,
                        "male_order_id", order.maleOrderId, "team_id", str(order.teamId), "remain_cnt", GRAB_WINDOW_MS / 1000,
                        "end_timestamp", order.endTimestamp / 1000, "male_user_id", customer.userId,
                        "male_nick_name", customer.nickName, "male_avatar_url", customer.avatarUrl));
            }
        }
        orders.put(order.dispatchId, order);
        return map("dispatch_id", order.dispatchId, "male_order_id", order.maleOrderId, "team_id", str(order.teamId), "pushes", pushes);
    }

    private Object cancelOrder(Req r) {
        User customer = r.user();
        Order order = orders.get(r.required("dispatch_id"));
        if (order == null || !order.customer.equals(customer.userId)) {
            throw new ApiError(CODE_BAD_INPUT, "订单不存在");
        }
        order.cancelled = true;
        return null;
    }

    /** The order pushed to this leader and still open to her; the code the app shows when not. */
    private Order openOrder(User leader, Order order, int takenCode) {
        if (order == null || !order.pushedTo.contains(leader.userId) || order.refusedBy.contains(leader.userId)) {
            throw new ApiError(CODE_BAD_INPUT, "订单不存在");
        }
        if (order.cancelled) {
            throw new ApiError(CODE_USER_LEFT, "用户已离开");
        }
        if (order.taker != null && !order.taker.equals(leader.userId)) {
            throw new ApiError(takenCode, "订单被别的领队接走了");
        }
        order.taker = leader.userId;
        return order;
    }

    private Object grabMatchOrder(Req r) {
        User leader = r.user();
        Order order = orders.get(r.required("dispatch_id"));
        if (order != null && order.maleOrderId != r.integer("male_order_id", -1)) {
            order = null;
        }
        openOrder(leader, order, CODE_GRABBED);
        return map("male_user_id", order.customer, "point_rule", map(
                "point_rule_tips", "速配聊天第一分钟<font color='#10BCFF'>10积分</font>，之后每分钟4积分",
                "point_rule_pop_tips", "通话满30秒可邀请对方开黑"));
    }

    private Object refuse(Req r, String dispatchId) {
        User leader = r.user();
        Order order = orders.get(dispatchId);
        if (order == null || !order.pushedTo.contains(leader.userId)) {
            throw new ApiError(CODE_BAD_INPUT, "订单不存在");
        }
        order.refusedBy.add(leader.userId);
        return null;
    }

    private Order teamOrder(String teamId) {
        for (Order order : orders.values()) {
            if (teamId.equals(order.teamId)) {
                return order;
            }
        }
        return null;
    }

    /** A leader takes a newbie's team: the one named, or (is_active) the oldest still waiting for her. */
    private Object grabTeamOrder(Req r) {
        User leader = r.user();
        Order order = null;
        if (r.str("team_id") != null) {
            order = teamOrder(r.str("team_id"));
        } else {
            for (Order o : orders.values()) {
                if (order == null && o.type == PUSH_TEAM_ORDER && o.taker == null && !o.cancelled && o.pushedTo.contains(leader.userId)
                        && !o.refusedBy.contains(leader.userId) && o.endTimestamp > System.currentTimeMillis()) {
                    order = o;
                }
            }
            if (order == null) {
                throw new ApiError(CODE_TAKEN, "订单被别的领队接走了");
            }
        }
        openOrder(leader, order, CODE_TAKEN);
        String[] rcv = rcvOrder(leader);
        return server.teams.orderTeam(order.teamId, leader.userId, order.customer, rcv[0], rcv[1]);
    }

    private Object refuseTeamOrder(Req r) {
        Order order = r.str("team_id") != null ? teamOrder(r.str("team_id")) : orders.get(r.required("dispatch_id"));
        return refuse(r, order == null ? "" : order.dispatchId);
    }


    /**
     * A leader's screenshot of the first game with the first team she took, kept for the operators'
     * review; no coins come with it here (the prize is theirs to grant).
     */
    private Object uploadFirstGame(Req r) {
        User leader = r.user();
        String recordId = r.required("record_id");
        List<String> taken = teamsTaken(leader);
        if (taken.isEmpty() || !taken.get(0).equals(recordId)) {
            throw new ApiError(CODE_BAD_INPUT, "记录不存在");
        }
        if (firstGameShots.containsKey(recordId)) {
            throw new ApiError(CODE_BAD_INPUT, "已上传");
        }
        firstGameShots.put(recordId, ProfileRoutes.uploaded(r, "image_file").get(0));
        return map("prize_coin", 0, "withdraw_cnt", 0);
    }

    private Object femaleGrab(Req r) {
        User leader = r.user();
        Order order = orders.get(r.required("dispatch_id"));
        if (order != null && !order.customer.equals(r.str("male_user_id"))) {
            order = null;
        }
        try {
            openOrder(leader, order, CODE_GRABBED);
        } catch (ApiError e) {
            throw new ApiError(CODE_GRABBED, e.code == CODE_USER_LEFT ? "用户已离开" : e.getMessage());
        }
        leader.friends.add(order.customer);
        server.users.get(order.customer).friends.add(leader.userId);
        return null;
    }

    // ---- the 1:1 match room ----

    /** The grabbing leader opens the call with the customer whose quick match she took. */
    private Object openMatchRoom(Req r) {
        User leader = r.user();
        String customer = r.required("normal_user_id");
        for (Order order : orders.values()) {
            if (order.type == PUSH_QUICK_MATCH && leader.userId.equals(order.taker) && customer.equals(order.customer) && !order.cancelled) {
                order.cancelled = true;
                MatchRoom room = new MatchRoom();
                room.roomId = newId("match");
                room.imRoomId = "im" + room.roomId;
                room.leader = leader.userId;
                room.customer = customer;
                matchRooms.put(room.roomId, room);
                return map("room_id", room.roomId, "im_room_id", room.imRoomId);
            }
        }
        throw new ApiError(CODE_BAD_INPUT, "用户已取消速配请求");
    }

    private MatchRoom matchRoom(Req r, String roomId) {
        User u = r.user();
        MatchRoom room = matchRooms.get(roomId);
        if (room == null || room.closed || !(u.userId.equals(room.leader) || u.userId.equals(room.customer))) {
            throw new ApiError(CODE_BAD_INPUT, "房间不存在");
        }
        return room;
    }

    private Map<String, Object> matchRoomJson(MatchRoom room) {
        User leader = server.users.get(room.leader);
        User customer = server.users.get(room.customer);
        return map("room_id", room.roomId, "im_room_id", room.imRoomId,
                "girl_info", map("user_id", leader.userId, "nick_name", leader.nickName, "avatar_url", leader.avatarUrl),
                "boy_info", map("user_id", customer.userId, "nick_name", customer.nickName, "avatar_url", customer.avatarUrl));
    }

    /** Leaving ends the call for both: every open room of this user closes. */
    private Object quitMatchRoom(Req r) {
        User u = r.user();
        for (MatchRoom room : matchRooms.values()) {
            if (u.userId.equals(room.leader) || u.userId.equals(room.customer)) {
                room.closed = true;
            }
        }
        return null;
    }

    /** Inviting the other side to a team takes a team card; no account holds one here. */
    private Object inviteTeamJoin(Req r) {
        MatchRoom room = matchRoom(r, r.required("room_id"));
        r.required("target_user_id");
        room.invitedBy.add(r.user().userId);
        throw new ApiError(CODE_NO_CARD, "开黑卡不足");
    }

    // ---- the video match room ----

    private Object openVideoRoom(Req r) {
        User u = leader(r);
        for (VideoRoom room : videoRooms.values()) {
            if (room.owner.equals(u.userId) && !room.closed) {
                return map("im_room_id", room.imRoomId, "record_id", room.recordId);
            }
        }
        VideoRoom room = new VideoRoom();
        room.recordId = nextId++;
        room.owner = u.userId;
        room.imRoomId = "imvideo" + room.recordId;
        videoRooms.put(room.recordId, room);
        return map("im_room_id", room.imRoomId, "record_id", room.recordId);
    }

    private VideoRoom videoRoom(Req r, String key) {
        User u = r.user();
        VideoRoom room = videoRooms.get(r.integer(key, -1));
        if (room == null || room.closed || !room.owner.equals(u.userId)) {
            throw new ApiError(CODE_BAD_INPUT, "房间不存在");
        }
        return room;
    }

    /** Hanging up on the matched customer keeps the room open for the next match. */
    private Object hangUpVideo(Req r) {
        VideoRoom room = videoRoom(r, "live_id");
        if (room.channelId == null) {
            throw new ApiError(CODE_BAD_INPUT, "尚未接通");
        }
        r.required("male_user_id");
        return null;
    }
}
