// Stand-in for the app's own backend, red packets: a packet paid from the sender's coins for one
// user or a room's members, opened share by share, taken back by the sender, and its detail.
// Amounts travel in hundred-thousandths of a coin (the app divides them back); balances hold whole
// coins, so the sender pays the total rounded up and each receiver gets its share rounded down.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RedPacketRoutes {
    private static final long UNIT = 100000;

    private final BackendServer server;
    private final CoupleRoutes coins;
    private final Map<String, Packet> packets = new LinkedHashMap<>();
    private long nextId = 1;

    static final class Packet {
        String id, sender, target, desc;
        long total, left;
        int count;
        boolean revoked;
        final List<Map<String, Object>> received = new ArrayList<>();
    }

    private RedPacketRoutes(BackendServer server, CoupleRoutes coins) {
        this.server = server;
        this.coins = coins;
    }

    static void register(BackendServer server, CoupleRoutes coins, Map<String, BackendServer.Handler> routes) {
        RedPacketRoutes p = new RedPacketRoutes(server, coins);
        routes.put("/user/send_red_packet", p::send);
        routes.put("/user/rtn_red_packet", p::revoke);
        routes.put("/user/rcv_red_packet", p::open);
        routes.put("/user/red_packet_detail", p::detail);
    }

    private Packet packet(BackendServer.Req r) {
        Packet p = packets.get(r.required("packet_id"));
        if (p == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "红包不存在");
        }
        return p;
    }

    private Object send(BackendServer.Req r) {
        BackendServer.User u = r.user();
        long total = r.integer("total_coin", 0);
        int count = r.integer("rcv_user_count", 0);
        if (total <= 0 || count <= 0 || total / count < UNIT / 100) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "单个红包最少一分钱");
        }
        coins.spend(u, (total + UNIT - 1) / UNIT, "发红包");
        if (r.str("target_user_id") != null && server.users.containsKey(r.str("target_user_id"))) {
            coins.keep(u.userId, r.str("target_user_id"));
        }
        Packet p = new Packet();
        p.id = "rp" + nextId++;
        p.sender = u.userId;
        p.target = r.str("target_user_id");
        p.desc = r.str("desc");
        p.total = total;
        p.left = total;
        p.count = count;
        packets.put(p.id, p);
        return BackendServer.map("packet_id", p.id);
    }

    /** The sender takes back what is left when the packet's message could not be sent. */
    private Object revoke(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Packet p = packet(r);
        if (!p.sender.equals(u.userId) || p.revoked) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "无法撤回");
        }
        p.revoked = true;
        u.balance += p.left / UNIT;
        p.left = 0;
        return null;
    }

    /** Opens a share: an even split of what is left over the shares left; the last takes the rest. */
    private Object open(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Packet p = packet(r);
        Map<String, Object> mine = received(p, u.userId);
        if (mine == null && !p.revoked && p.received.size() < p.count && !u.userId.equals(p.sender)) {
            long share = p.left / (p.count - p.received.size());
            if (p.received.size() == p.count - 1) {
                share = p.left;
            }
            p.left -= share;
            u.balance += share / UNIT;
            mine = BackendServer.map("user_id", u.userId, "nick_name", u.nickName, "avatar_url", u.avatarUrl,
                    "rcv_coin", share, "rcv_time", new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
            p.received.add(mine);
        }
        return BackendServer.map("packet_id", p.id, "send_user_id", p.sender, "desc", p.desc, "title", title(p),
                "has_rcv_coin", mine == null ? 0 : mine.get("rcv_coin"), "rcv_coin", mine == null ? 0 : mine.get("rcv_coin"),
                "tip", tip(p, mine));
    }

    private Object detail(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Packet p = packet(r);
        Map<String, Object> mine = received(p, u.userId);
        BackendServer.User sender = server.users.get(p.sender);
        return BackendServer.map("title", title(p), "desc", p.desc, "packet_desc", p.received.size() + "/" + p.count + "个红包已被领取",
                "send_user_id", p.sender, "send_avatar", sender.avatarUrl, "rcv_user_cnt", p.received.size(),
                "total_coin", p.total, "has_rcv_coin", mine == null ? 0 : mine.get("rcv_coin"), "tip", tip(p, mine),
                "rcv_list", p.received);
    }

    private Map<String, Object> received(Packet p, String userId) {
        for (Map<String, Object> m : p.received) {
            if (m.get("user_id").equals(userId)) {
                return m;
            }
        }
        return null;
    }

    private String title(Packet p) {
        return server.users.get(p.sender).nickName + "的红包";
    }

    private static String tip(Packet p, Map<String, Object> mine) {
        if (mine != null) {
            return "已领取";
        }
        return p.revoked ? "红包已撤回" : p.received.size() >= p.count ? "手慢了，红包派完了" : "等待对方领取";
    }
}
