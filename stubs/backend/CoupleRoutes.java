// Stand-in for the app's own backend, couples area: super CP cards bought with coins (orders the
// other side accepts or refuses, each step sent into the chat as a CP_INVITE card), the gift
// boxes and keys a card brings, opening boxes into the bag, and sending bag gifts; a pair's CP
// score (messages and coins spent on each other) and levels, where some levels are reached only
// after both sides swear an oath and present the level's gift. State in memory beside
// BackendServer's accounts; chat messages go through ChatRoutes.
package backend;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CoupleRoutes {
    /** The code the app shows as "金币余额不足". */
    static final int CODE_NO_COINS = 17039;
    private static final int KEYS_PER_BOX = 1;

    private final BackendServer server;
    private final ChatRoutes chat;
    /** Card types on sale: type, category, days, price, gift box keys, title. */
    private static final Object[][] CARDS = {
            {1, "CP", 3, 520, 1, "超级CP卡"}, {2, "CP", 7, 1314, 3, "超级CP卡"},
            {3, "CP", 15, 2520, 6, "超级CP卡"}, {4, "CP", 30, 5200, 12, "超级CP卡"},
            {11, "MIC", 1, 100, 0, "上麦卡"}, {21, "TEAM", 1, 200, 0, "开黑卡"}};
    /** CP levels: name, score from which it is reached, whether both must swear to enter it. */
    private static final Object[][] RANKS = {{"初识", 0, false}, {"心动", 100, true}, {"热恋", 500, false},
            {"挚爱", 2000, true}, {"灵魂伴侣", 5000, false}};
    private static final int ADVANCE_GIFT_PRICE = 52;
    private static final String[] OATHS = {"愿与你共度每一个清晨与黄昏", "从今往后，你的开心由我守护", "余生请多指教"};
    /** Prizes a gift box holds: gift id, name, coins. */
    private static final Object[][] PRIZES = {{101, "玫瑰", 10}, {102, "棒棒糖", 20}, {103, "爱心", 52}};
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** Couples (key: both ids, sorted) and when each bond ends. */
    final Map<String, Long> couples = new HashMap<>();
    /** Boxes a user holds from another (key: holder, then giver). */
    private final Map<String, Integer> boxes = new HashMap<>();
    private final Map<String, Integer> keys = new HashMap<>();
    /** Keys got that the user has not yet seen and taken note of (key_reward). */
    private final Map<String, Integer> newKeys = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> bags = new HashMap<>();
    private final List<Map<String, Object>> openRecords = new ArrayList<>();
    /** What users did around CP invites (action, target), as the chat reports it. */
    final List<Map<String, Object>> cpRecords = new ArrayList<>();
    private final Map<String, Long> scores = new HashMap<>();
    /** Pairs whose chat a coin gift has made permanent. */
    private final java.util.Set<String> kept = new java.util.HashSet<>();
    /** Oaths (key: pair, then level; value: oath by user id). */
    private final Map<String, Map<String, String>> oaths = new HashMap<>();
    private long nextId = 1;

    static final class Order {
        String id, buyer, target;
        int days, status = 1;
    }

    private CoupleRoutes(BackendServer server, ChatRoutes chat) {
        this.server = server;
        this.chat = chat;
    }

    static CoupleRoutes register(BackendServer server, ChatRoutes chat, Map<String, BackendServer.Handler> routes) {
        CoupleRoutes c = new CoupleRoutes(server, chat);
        routes.put("/service/couple/sale/card/list", c::cardList);
        routes.put("/service/couple/buy_cp_card", c::buyCard);
        routes.put("/service/couple/couple_invite/refuse", c::refuse);
        routes.put("/users/im/send_cp_invite", c::sendInvite);
        routes.put("/service/user/rest_coin", r -> BackendServer.map("coin", String.valueOf(r.user().balance)));
        routes.put("/service/views/gift_box/popup_info", c::keyPopup);
        routes.put("/service/views/gift_box/info", c::boxInfo);
        routes.put("/service/views/gift_box/open", c::openBox);
        routes.put("/service/views/gift_box/key_reward", c::keysNoted);
        routes.put("/service/views/gift_box/all_open_record", r -> BackendServer.map("record_list", c.openRecords));
        routes.put("/chat_room/send_gift_box_msg", c::boxInvite);
        routes.put("/service/views/bag/gift_list", r -> BackendServer.map("gift_list", c.bag(r.user().userId)));
        routes.put("/service/views/bag/send_gift", c::sendBagGift);
        routes.put("/users/cp/add_record", c::record);
        routes.put("/service/views/gift_box/super_cp_add_point", c::superCpInfo);
        routes.put("/users/cp_level/level_detail", c::levelDetail);
        routes.put("/users/cp_score/detail", c::advanceDetail);
        routes.put("/users/cp_level/random_swear", r -> BackendServer.map("swear_words", OATHS[(int) (c.nextId++ % OATHS.length)]));
        routes.put("/users/cp_level/send_advance", c::advance);
        return c;
    }

    static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    boolean isCouple(String a, String b) {
        Long until = couples.get(pair(a, b));
        return until != null && until > System.currentTimeMillis();
    }

    int boxesFrom(String holder, String giver) {
        return boxes.getOrDefault(holder + "|" + giver, 0);
    }

    /** Takes coins from u, recorded in its balance history; refused when the balance is short. */
    void spend(BackendServer.User u, long coins, String desc) {
        if (u.balance < coins) {
            throw new BackendServer.ApiError(CODE_NO_COINS, "金币余额不足");
        }
        u.balance -= coins;
        Map<String, Object> record = BackendServer.map("_id", String.valueOf(server.nextRecordId++), "coin", -coins,
                "desc", desc, "record_type", 2, "time_stamp", System.currentTimeMillis(), "user_id", u.userId);
        u.records.add(0, record);
    }

    private static Object[] card(int type) {
        for (Object[] c : CARDS) {
            if ((int) c[0] == type) {
                return c;
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "卡片不存在");
    }

    // ---- cards and orders ----

    private Object cardList(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String category = r.str("card_category") == null ? "CP" : r.str("card_category");
        String target = r.str("target_user_id");
        List<Object> list = new ArrayList<>();
        for (Object[] c : CARDS) {
            if (category.contains((String) c[1])) {
                list.add(BackendServer.map("card_type", c[0], "card_category", c[1], "cp_time", String.valueOf(c[2]),
                        "card_price", String.valueOf(c[3]), "gift_box_keys", c[4], "title", c[5], "name", c[5],
                        "desc", c[2] + "天" + c[5], "tip", "购买后对方获得礼盒，查看", "card_cnt", "0", "img", "", "discounts", 0,
                        "show_cp_right", "CP".equals(c[1])));
            }
        }
        boolean renew = target != null && isCouple(u.userId, target);
        return BackendServer.map("card_list", list, "coin", String.valueOf(u.balance), "buy_style", renew,
                "cp_card_time", -1, "cp_right_title", "超级CP权益", "cp_right_content", "专属标识与礼盒钥匙");
    }

    /**
     * Buys a card with coins. With the cp_order_id of an invite sent to the buyer, it accepts
     * that invite; otherwise it opens a new order for target_user_id, who gets a gift box.
     */
    private Object buyCard(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Object[] card = card(r.integer("card_type", 0));
        BackendServer.User target = r.target(null);
        if (target == null || target == u) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "参数错误");
        }
        Order accepted = orders.get(r.str("cp_order_id") == null ? "" : r.str("cp_order_id"));
        if (accepted != null && !(accepted.target.equals(u.userId) && accepted.buyer.equals(target.userId) && accepted.status == 1)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "邀请已失效");
        }
        spend(u, (int) card[3], "购买" + card[5]);
        addScore(u.userId, target.userId, (int) card[3]);
        keep(u.userId, target.userId);
        server.giftSent(u.userId, target.userId, "", (int) card[3]);
        keys.merge(u.userId, (int) card[4], Integer::sum);
        newKeys.merge(u.userId, (int) card[4], Integer::sum);
        String desc = card[2] + "天" + card[5];
        if (accepted != null) {
            accepted.status = 2;
            couples.put(pair(u.userId, target.userId), System.currentTimeMillis() + Math.max(accepted.days, (int) card[2]) * 86400000L);
            sendCard(accepted, "已同意", desc);
            return BackendServer.map("get_gift_box", 0, "cp_card_desc", desc);
        }
        Order o = new Order();
        o.id = "cp" + nextId++;
        o.buyer = u.userId;
        o.target = target.userId;
        o.days = (int) card[2];
        orders.put(o.id, o);
        boxes.merge(target.userId + "|" + u.userId, 1, Integer::sum);
        return BackendServer.map("cp_order_id", o.id, "get_gift_box", 1, "cp_card_desc", desc,
                "cp_card_title1", desc, "cp_card_title2", "礼盒钥匙x" + card[4]);
    }

    private Order ownOrder(BackendServer.Req r, String key, boolean asBuyer) {
        BackendServer.User u = r.user();
        Order o = orders.get(r.required(key));
        if (o == null || !(asBuyer ? o.buyer : o.target).equals(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "邀请不存在");
        }
        return o;
    }

    /** The buyer sends the card of its order into the chat, as it now stands. */
    private Object sendInvite(BackendServer.Req r) {
        Order o = ownOrder(r, "order_id", true);
        sendCard(o, r.str("status_str") == null ? "待确认" : r.str("status_str"), r.str("desc"));
        return null;
    }

    private Object refuse(BackendServer.Req r) {
        Order o = ownOrder(r, "cp_order_id", false);
        if (o.status != 1) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "邀请已处理");
        }
        o.status = 3;
        sendCard(o, "已拒绝", "");
        return null;
    }

    private void sendCard(Order o, String statusText, String desc) {
        Map<String, Object> data = BackendServer.map("order_id", o.id, "status", o.status, "status_str", statusText,
                "desc", desc == null || desc.isEmpty() ? o.days + "天超级CP邀请" : desc, "is_trial", false);
        chat.send(o.buyer, o.target, MsgTypeEnum.custom, "[超级CP邀请]",
                server.gson.toJson(BackendServer.map("KEY_TYPE", "CP_INVITE", "KEY_DATA", data)));
    }

    private Object record(BackendServer.Req r) {
        cpRecords.add(BackendServer.map("user_id", r.user().userId, "record_type", r.required("record_type"), "target_user_id", r.str("target_user_id")));
        return null;
    }

    /** What becoming a super CP with target_user_id brings, with the caller's boxes from it and keys. */
    private Object superCpInfo(BackendServer.Req r) {
        BackendServer.User u = r.user();
        BackendServer.User t = r.target(null);
        if (t == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "用户不存在");
        }
        Object[] first = CARDS[0];
        return BackendServer.map("avatar_url", t.avatarUrl, "gift_box", boxesFrom(u.userId, t.userId), "gift_keys", keys.getOrDefault(u.userId, 0),
                "content_one", BackendServer.map("title", "成为超级CP", "info", first[3] + "金币起，" + first[2] + "天起"),
                "content_two", BackendServer.map("title", "获得亲密礼盒", "info_one", "对方获得礼盒", "info_two", "你获得礼盒钥匙",
                        "info_three", "每" + KEYS_PER_BOX + "把钥匙开一个礼盒"),
                "content_three", BackendServer.map("title", "提升CP等级", "info", "花费的金币计入亲密值"));
    }

    // ---- gift boxes and the bag ----

    private Object keyPopup(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Integer got = newKeys.get(u.userId);
        return BackendServer.map("gift_key_count_b", got == null ? 0 : got, "gift_box_key_count_everyday_b", 0,
                "game_test", false, "toast", false);
    }

    private Object keysNoted(BackendServer.Req r) {
        newKeys.remove(r.user().userId);
        return null;
    }

    private Object boxInfo(BackendServer.Req r) {
        BackendServer.User u = r.user();
        BackendServer.User from = r.str("from_user_id") == null ? null : server.users.get(r.str("from_user_id"));
        int count = from == null ? 0 : boxesFrom(u.userId, from.userId);
        return BackendServer.map("from_user_id", from == null ? "" : from.userId, "from_user_avatar_url", from == null ? "" : from.avatarUrl,
                "gift_box_count", count, "gift_box_key_count", keys.getOrDefault(u.userId, 0),
                "male_gift_box_count", from == null ? 0 : boxesFrom(from.userId, u.userId), "open_box_need_key", KEYS_PER_BOX,
                "gift_box_rule_h5", "", "prize_list_image", "");
    }

    /** Opens a box from from_user_id with the holder's keys; the prize goes into the bag. */
    private Object openBox(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String from = r.required("from_user_id");
        if (boxesFrom(u.userId, from) < 1) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "没有可以打开的礼盒");
        }
        if (keys.getOrDefault(u.userId, 0) < KEYS_PER_BOX) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "钥匙不足");
        }
        boxes.merge(u.userId + "|" + from, -1, Integer::sum);
        keys.merge(u.userId, -KEYS_PER_BOX, Integer::sum);
        Object[] prize = PRIZES[(int) (nextId++ % PRIZES.length)];
        Map<String, Object> item = addToBag(u.userId, prize);
        openRecords.add(0, BackendServer.map("nick_name", u.nickName, "gift_name", prize[1], "gift_image", "",
                "desc", u.nickName + "开出了" + prize[1], "record_id", String.valueOf(item.get("record_id"))));
        return BackendServer.map("title", "恭喜获得", "desc", prize[1] + "x1", "gift_name", prize[1], "gift_image", "",
                "gift_id", prize[0], "num", 1, "target_user_id", from, "gift_box_count", boxesFrom(u.userId, from),
                "gift_box_key_count", keys.getOrDefault(u.userId, 0), "bag_detail_id", item.get("record_id"));
    }

    private Map<String, Object> addToBag(String userId, Object[] prize) {
        for (Map<String, Object> item : bag(userId)) {
            if (item.get("gift_id").equals(prize[0])) {
                item.put("num", (int) item.get("num") + 1);
                return item;
            }
        }
        Map<String, Object> item = BackendServer.map("record_id", nextId++, "gift_id", prize[0], "name", prize[1],
                "image", "", "coins", String.valueOf(prize[2]), "num", 1, "type", 4, "use_description", "可赠送给好友");
        bag(userId).add(item);
        return item;
    }

    private List<Map<String, Object>> bag(String userId) {
        return bags.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** Sends num of a bag gift to target_user_id: it leaves the bag and shows in both chats. */
    private Object sendBagGift(BackendServer.Req r) {
        BackendServer.User u = r.user();
        BackendServer.User target = r.target(null);
        long recordId = r.integer("record_id", -1);
        int num = Math.max(1, r.integer("num", 1));
        Map<String, Object> item = null;
        for (Map<String, Object> i : bag(u.userId)) {
            if (((Number) i.get("record_id")).longValue() == recordId) {
                item = i;
            }
        }
        if (item == null || (int) item.get("num") < num || target == null || target == u) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "礼物数量不足");
        }
        item.put("num", (int) item.get("num") - num);
        if ((int) item.get("num") == 0) {
            bag(u.userId).remove(item);
        }
        int coins = Integer.parseInt((String) item.get("coins"));
        server.giftSent(u.userId, target.userId, "", (long) coins * num);
        Map<String, Object> gift = BackendServer.map("price", coins, "add_score", coins, "icon", "", "id", item.get("gift_id"),
                "name", item.get("name"), "effect", BackendServer.map("audio", ""));
        chat.send(u.userId, target.userId, MsgTypeEnum.custom, "[礼物]" + item.get("name"), server.gson.toJson(BackendServer.map(
                "KEY_TYPE", "CUSTOM_GIFT", "KEY_DATA", BackendServer.map("gift_detail", gift, "num", num, "girl_points", coins * num))));
        return null;
    }

    /** The box holder (female_user_id) invites its giver (male_user_id) to open a box together. */
    private Object boxInvite(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String giver = r.required("male_user_id");
        if (boxesFrom(u.userId, giver) < 1) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "没有可以打开的礼盒");
        }
        chat.send(u.userId, giver, MsgTypeEnum.custom, "[邀请开礼盒]", server.gson.toJson(BackendServer.map("KEY_TYPE", "SEND_GIFT_BOX_MSG",
                "gift_box_reward_desc", "一起打开亲密礼盒(" + boxesFrom(u.userId, giver) + ")", "msg_type", 0, "prize_pool_h5", "")));
        return null;
    }

    // ---- CP levels and oaths ----

    /** A coin gift between a and b keeps their chat from expiring. */
    void keep(String a, String b) {
        kept.add(pair(a, b));
    }

    boolean kept(String a, String b) {
        return kept.contains(pair(a, b));
    }

    void addScore(String a, String b, long points) {
        scores.merge(pair(a, b), points, Long::sum);
    }

    private Map<String, String> oaths(String a, String b, int level) {
        return oaths.computeIfAbsent(pair(a, b) + "|" + level, k -> new HashMap<>());
    }

    /** The pair's level: the highest its score reaches whose oath, if it needs one, both have sworn. */
    private int rank(String a, String b) {
        long score = scores.getOrDefault(pair(a, b), 0L);
        int rank = 0;
        while (rank + 1 < RANKS.length && score >= (int) RANKS[rank + 1][1]
                && (!(boolean) RANKS[rank + 1][2] || oaths(a, b, rank + 1).size() == 2)) {
            rank++;
        }
        return rank;
    }

    /** The level waiting for both oaths, or -1 when the score has not reached one. */
    private int pendingAdvance(String a, String b) {
        int next = rank(a, b) + 1;
        return next < RANKS.length && (boolean) RANKS[next][2]
                && scores.getOrDefault(pair(a, b), 0L) >= (int) RANKS[next][1] ? next : -1;
    }

    /** The rank_info the chat and the level page show. */
    Map<String, Object> rankInfo(String a, String b) {
        long score = scores.getOrDefault(pair(a, b), 0L);
        int rank = rank(a, b);
        boolean last = rank + 1 >= RANKS.length;
        long next = last ? score : (int) RANKS[rank + 1][1];
        return BackendServer.map("name", RANKS[rank][0], "rank", String.valueOf(rank + 1), "advance_level", rank,
                "cp_score", String.valueOf(score), "need_score", String.valueOf(Math.max(0, next - score)),
                "rank_score_base", String.valueOf(RANKS[rank][1]), "point_award", last ? "0" : String.valueOf(next - (int) RANKS[rank][1]),
                "point_addition", "1", "next_rank_name", last ? "" : RANKS[rank + 1][0], "rank_icon", "", "next_rank_icon_dark", "",
                "need_advance", pendingAdvance(a, b) >= 0, "level_pack_test", true, "is_test_group", false, "next_gift_box_cnt", last ? 0 : 1);
    }

    private Object levelDetail(BackendServer.Req r) {
        BackendServer.User u = r.user();
        BackendServer.User other = server.users.get(r.required("male_user_id"));
        if (other == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "用户不存在");
        }
        int rank = rank(u.userId, other.userId);
        List<Object> awards = new ArrayList<>();
        for (int i = 1; i < RANKS.length; i++) {
            Map<String, String> sworn = oaths(u.userId, other.userId, i);
            awards.add(BackendServer.map("name", RANKS[i][0], "group_icon", "", "advance_level", i,
                    "has_group", i <= rank, "has_swear", sworn.size() == 2, "female_swear", sworn.get(u.userId),
                    "male_swear", sworn.get(other.userId), "rank_list", new ArrayList<>()));
        }
        return BackendServer.map("avatar_url", u.avatarUrl, "male_avatar_url", other.avatarUrl, "is_test_group", false,
                "rank_info", rankInfo(u.userId, other.userId), "award_list", awards, "point_addition_list", new ArrayList<>());
    }

    /** An oath level's detail: the given level, or else the one the pair waits on (20463 if none). */
    private Object advanceDetail(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String other = r.required("male_user_id");
        int level = r.integer("level", pendingAdvance(u.userId, other));
        if (level < 1 || level >= RANKS.length || !(boolean) RANKS[level][2]) {
            throw new BackendServer.ApiError(20463, "亲密值还未达到升级条件");
        }
        Map<String, String> sworn = oaths(u.userId, other, level);
        return BackendServer.map("level_swear", sworn.containsKey(u.userId), "target_level_swear", sworn.containsKey(other),
                "swear_words", sworn.get(u.userId), "target_swear_words", sworn.get(other),
                "advance_detail", BackendServer.map("_id", level, "gift", BackendServer.map("gift_name", "晋级礼物",
                        "gift_price", ADVANCE_GIFT_PRICE, "gift_pic_url", ""), "reward", BackendServer.map("reward_day", 7, "free_msg", 0)),
                "group", BackendServer.map("_id", level, "name", RANKS[level][0], "rank_num", level + 1, "cp_tag", "", "icon_tuple", new ArrayList<>()));
    }

    /**
     * Swears the oath of the level the pair waits on and presents its gift, paid with coins; the
     * chat gets the invite to swear too, or once both have sworn, the level's card.
     */
    private Object advance(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String other = r.required("male_user_id");
        String words = r.required("female_swear_words");
        int level = pendingAdvance(u.userId, other);
        if (level < 0) {
            throw new BackendServer.ApiError(20463, "亲密值还未达到升级条件");
        }
        if (oaths(u.userId, other, level).containsKey(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "已经宣誓过了");
        }
        spend(u, ADVANCE_GIFT_PRICE, "CP晋级礼物");
        server.giftSent(u.userId, other, "", ADVANCE_GIFT_PRICE);
        oaths(u.userId, other, level).put(u.userId, words);
        boolean both = oaths(u.userId, other, level).size() == 2;
        String name = (String) RANKS[level][0];
        Map<String, Object> card = BackendServer.map("show_words", both ? "你们已晋级为【" + name + "】" : u.nickName + "想和你晋级为【" + name + "】",
                "gift_name", "晋级礼物", "gift_pic_url", "", "level_name", name, "level", level, "from_user_id", u.userId, "to_user_id", other);
        chat.send(u.userId, other, MsgTypeEnum.custom, "[CP晋级]", server.gson.toJson(BackendServer.map("action", "VOICE_CHANNEL_ACTION",
                "KEY_TYPE", both ? "cp_advance_success" : "cp_advance_invite", "KEY_DATA", card)));
        return null;
    }
}
