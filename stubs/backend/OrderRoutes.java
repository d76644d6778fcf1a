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
    /** ReceiveOrderSheet: the newbie has left; the order went to another leader. */
    static final int CODE_USER_LEFT = 12001;
    static final int CODE_TAKEN = 12008;
    /** OrderGrabbingDialog and MatchOrderDialog: somebody else was first. */
    static final int CODE_GRABBED = 20350;
    /** AudioMatchActivity: inviting to a team needs a team card (17024 opens the card dialog). */
    static final int CODE_NO_CARD = 17024;
    static final int PUSH_TEAM_ORDER = 2, PUSH_FEMALE_ORDER = 100, PUSH_QUICK_MATCH = 111;
    private static final String[] GAMES = {"wzry", "hpjy"};
    private static final long GRAB_WINDOW_MS = 14_000;

    private final BackendServer server;
    private final Map<String, List<Integer>> matchTypes = new HashMap<>();
    private final Map<String, JsonObject> attachedGames = new HashMap<>();
    private final Map<String, String[]> rcvOrders = new HashMap<>();
    private final Map<String, Object[]> autoMessages = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, MatchRoom> matchRooms = new LinkedHashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final Map<Integer, VideoRoom> videoRooms = new LinkedHashMap<>();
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

    /** A team a newbie waits in until a leader takes it. */
    static final class Team {
        String teamId, imTeamId, newbie, leader, gameNick, gameZone;
        long created;
    }

    static final class VideoRoom {
        int recordId;
        String owner, imRoomId, channelId;
        boolean closed;
    }

    OrderRoutes(BackendServer server) {
        this.server = server;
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
        if (u.voiceOrderStatus == 1) {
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
        return map("status", u.voiceOrderStatus == 1,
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
        u.voiceOrderStatus = 1;
        return map("status", true);
    }

    private Object stopAccept(Req r) {
        User u = r.user();
        u.voiceOrderStatus = 0;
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
        return map("status", u.rcvOrderStatus, "game_nick_name", order[0], "game_zone", order[1], "team_id", waitingTeam(u));
    }

    private String waitingTeam(User leader) {
        for (Team t : teams.values()) {
            if (leader.userId.equals(t.leader)) {
                return t.teamId;
            }
        }
        return "";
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
}
