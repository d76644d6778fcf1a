// Part of the backend stand-in (see BackendServer): the couple rooms that anchors host and users
// watch, with their mic seats, room lists, hall checks and boost gifts. An anchor's room keeps its
// id (couple_room_id) across openings; an open room stands in BackendServer.rooms, its seats, bans,
// invites and boost gifts here.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class RoomRoutes {
    /** Sign roles whose anchors host voice rooms: voice recruit, three-seat and five-seat rooms. */
    private static final int ROLE_VOICE_RECRUIT = 2, ROLE_VOICE_THREE = 4, ROLE_VOICE_FIVE = 8;
    private static final int TYPE_PRIVATE = 1, TYPE_RECRUIT = 5, TYPE_VOICE_FIVE = 6;
    /** Answer of the hall's check when an exclusive room already has its guest. */
    static final int CODE_ROOM_TAKEN = 17046;

    private final BackendServer server;
    /** Every anchor's room by id, open or closed: what the anchor set last. */
    private final Map<String, BackendServer.Room> known = new HashMap<>();
    private final Map<String, Live> live = new HashMap<>();
    /** Each anchor's box chances won by completed boosts: {common, advanced}. */
    private final Map<String, int[]> boxChances = new HashMap<>();

    /** What an open room holds beyond BackendServer.Room. */
    private static final class Live {
        final String[] seats = new String[5];
        final Set<String> banned = new LinkedHashSet<>();
        final Map<String, Long> mutedUntil = new HashMap<>();
        final Map<String, String> invites = new HashMap<>();
        final List<Map<String, Object>> boostGifts = new ArrayList<>();
        String sessionId, channelId;
        boolean voice;
        int voiceChatting;
    }

    RoomRoutes(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        server.userInfoFields.add((u, m) -> {
            m.put("couple_room_id", u.coupleRoomId);
            m.put("is_voice_room_anchor", voiceAnchor(u));
            m.put("apply_for_anchor_icon", baseUrl() + "h5/apply_anchor.png");
            m.put("apply_for_anchor_h5", baseUrl() + "h5/apply_anchor");
        });
        // The page that 申请主播 opens: the operators sign anchors (signAnchor) outside the app.
        server.files.put("h5/apply_anchor", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>申请主播</title></head>"
                + "<body><h3>申请主播</h3><p>主播由运营人员审核签约，签约后即可开播。</p></body></html>").getBytes(StandardCharsets.UTF_8));
        routes.put("/service/couple/room_open_info", this::openInfo);
        routes.put("/service/couple/open_room", this::openRoom);
        routes.put("/service/couple/create_room", this::openRoom);
        routes.put("/service/couple/room_info", this::roomInfo);
        routes.put("/service/couple/room_list/v2", this::roomList);
        routes.put("/service/couple/close_room", this::closeRoom);
        routes.put("/service/couple/quit_room", this::quitRoom);
        routes.put("/service/couple/room_on_mic/v2", this::onMic);
        routes.put("/service/couple/room_quit_on_mic", this::quitMic);
        routes.put("/service/couple/room_kickout_mic", this::kickMic);
        routes.put("/service/couple/room_ban_user", this::banUser);
        routes.put("/service/chat_room/couple_room_ban_user_speak", this::muteUser);
        routes.put("/service/couple/video_room/invite_on_mic", this::inviteOnMic);
        routes.put("/service/couple/waitinglist/list", this::waitingList);
        routes.put("/service/couple/room_set_channel_id", this::setChannel);
        routes.put("/service/couple/voice_chat/open", r -> voiceChat(r, 1));
        routes.put("/service/couple/voice_chat/close", r -> voiceChat(r, 0));
        routes.put("/video_room/private_room/list", this::checkPrivateRoom);
        routes.put("/service/couple/private_room/request_list", this::waitingList);
        routes.put("/service/couple/private_room/invite", this::inviteOnMic);
        // An anchor's invite into her room, taken from its popup (LeadVideoInviteDialog, DiversionPopupFragment)
        routes.put("/service/views/cp_room_diversion/grab_enter_live", this::grabEnterLive);
        // Leaving a five-seat room: nothing is kept of the leaver that the app reads back
        routes.put("/service/views/cp_room_diversion/b_user_delete_info", r -> {
            r.user();
            return null;
        });
        // Boost gifts: the anchor picks gifts and counts for the audience to send; the guests send
        // them from their own app (not in this project), whose call is served under /customer/...
        routes.put("/customer/room_gift", this::roomGift);
        routes.put("/service/boost/all_boost_gift", r -> BackendServer.map("gifts", boostCatalog(r.user())));
        routes.put("/service/boost/default_boost_gift", this::defaultBoostGifts);
        routes.put("/service/boost/set_boost_gift", this::setBoostGifts);
        routes.put("/service/boost/gift_boost_info", this::boostInfo);
        routes.put("/service/boost/boost_lottery_info", this::lotteryInfo);
        routes.put("/service/boost/boost_lottery_record", this::lotteryRecords);
    }

    /**
     * For tests only, as an operator signs a contract outside the app: the user becomes an anchor
     * with the sign role (0 video rooms, 2 voice recruit, 4 three-seat, 8 five-seat voice rooms)
     * and an own room.
     */
    public static void signAnchor(BackendServer server, String userId, int signRole) {
        synchronized (server) {
            BackendServer.User u = server.users.get(userId);
            server.tasks.setSignRole(userId, signRole);
            if (u.coupleRoomId.isEmpty()) {
                u.coupleRoomId = String.valueOf(server.nextRoomId++);
            }
        }
    }

    private int signRole(BackendServer.User u) {
        return server.tasks.signRole(u.userId);
    }

    private boolean voiceAnchor(BackendServer.User u) {
        return signRole(u) == ROLE_VOICE_RECRUIT || signRole(u) == ROLE_VOICE_THREE || signRole(u) == ROLE_VOICE_FIVE;
    }

    // ---- opening and closing ----

    private BackendServer.Room ownRoom(BackendServer.Req r, BackendServer.User u) {
        if (u.coupleRoomId.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "您还不是主播，请先申请");
        }
        String roomId = r.str("room_id");
        if (roomId != null && !roomId.isEmpty() && !roomId.equals(u.coupleRoomId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "没有权限");
        }
        return known.computeIfAbsent(u.coupleRoomId, id -> {
            BackendServer.Room room = new BackendServer.Room();
            room.roomId = id;
            room.imRoomId = "imroom" + id;
            room.owner = u.userId;
            room.title = u.nickName + "的房间";
            room.cover = baseUrl() + "cover/" + id + ".png";
            room.roomType = voiceAnchor(u) ? (signRole(u) == ROLE_VOICE_FIVE ? TYPE_VOICE_FIVE : 0) : 0;
            return room;
        });
    }

    private Object openInfo(BackendServer.Req r) {
        BackendServer.User u = r.user();
        BackendServer.Room room = ownRoom(r, u);
        List<Map<String, Object>> types = new ArrayList<>();
        types.add(BackendServer.map("name", "普通视频房", "type", 0));
        types.add(BackendServer.map("name", "专属视频房", "type", TYPE_PRIVATE));
        types.add(BackendServer.map("name", "pk视频房", "type", 2));
        return BackendServer.map("room_cover", room.cover, "room_desc", room.title, "room_type", room.roomType,
                "is_voice_room_anchor", voiceAnchor(u), "room_types", types);
    }

    private Object openRoom(BackendServer.Req r) {
        BackendServer.User u = r.user();
        BackendServer.Room room = ownRoom(r, u);
        String title = r.required("room_title").trim();
        if (title.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "请设置房间标题");
        }
        room.title = title;
        room.cover = r.required("room_cover");
        room.roomType = signRole(u) == ROLE_VOICE_FIVE ? TYPE_VOICE_FIVE : r.integer("room_type", 0);
        Live state = live.get(room.roomId);
        if (state == null) {
            state = new Live();
            state.voice = voiceAnchor(u);
            state.sessionId = UUID.randomUUID().toString().replace("-", "");
            live.put(room.roomId, state);
            room.online.clear();
            room.online.add(u.userId);
            server.rooms.put(room.roomId, room);
        }
        return BackendServer.map("session_id", state.sessionId, "room_id", room.roomId, "im_room_id", room.imRoomId);
    }

    private Object closeRoom(BackendServer.Req r) {
        BackendServer.User u = r.user();
        BackendServer.Room room = known.get(r.required("room_id"));
        if (room == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "房间不存在");
        }
        if (!room.owner.equals(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "没有权限");
        }
        server.rooms.remove(room.roomId);
        live.remove(room.roomId);
        return BackendServer.map("room_id", room.roomId);
    }

    /** An open room and its state; a closed or unknown one is refused with msg. */
    private Live open(BackendServer.Req r, String msg) {
        Live state = live.get(r.required("room_id"));
        if (state == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, msg);
        }
        return state;
    }

    private BackendServer.Room ownedOpen(BackendServer.Req r, BackendServer.User u) {
        open(r, "房间已关闭");
        BackendServer.Room room = server.rooms.get(r.str("room_id"));
        if (!room.owner.equals(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "没有权限");
        }
        return room;
    }

    // ---- watching ----

    private Object roomInfo(BackendServer.Req r) {
        BackendServer.User viewer = r.user();
        BackendServer.Room room = known.get(r.required("room_id"));
        if (room == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "房间不存在");
        }
        Live state = live.get(room.roomId);
        if (state != null && state.banned.contains(viewer.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "你已被移出该房间");
        }
        if (state != null) {
            room.online.add(viewer.userId);
        }
        return coupleRoom(room, state, viewer);
    }

    private Map<String, Object> coupleRoom(BackendServer.Room room, Live state, BackendServer.User viewer) {
        String stream = "127.0.0.1:" + server.port() + "/live/" + room.roomId;
        Map<String, Object> m = BackendServer.map("anchor_info", micUser(room.owner, viewer),
                "im_room_id", room.imRoomId, "room_type", room.roomType, "cid", room.roomId,
                "http_pull_url", "http://" + stream + ".flv", "hls_pull_url", "http://" + stream + ".m3u8",
                "rtmp_pull_url", "rtmp://" + stream, "push_url", "rtmp://" + stream + "/push",
                "gender", viewer.gender, "room_desc", room.title, "is_online", state != null,
                "only_voice_room", state != null && state.voice, "is_voice_room_anchor", state != null && state.voice,
                "is_voice_only_female", false, "is_couple", false, "couple_score", "0", "couple_end_time", "",
                "coin", viewer.balance, "is_mic_free", state != null && state.voice, "default_camera", state == null || !state.voice,
                "is_mic_minute_cost", false, "pk_status", 0, "complaint_switch", false,
                "voice_chatting", state == null ? 0 : state.voiceChatting,
                "mic_card", BackendServer.map("ori_price", 50, "real_price", 50, "desc", "", "continue_desc", ""),
                "cpgroup_info", BackendServer.map("members_count", 0, "user_in_group", false));
        for (int pos = 1; pos <= 4; pos++) {
            m.put("pos_" + pos + "_info", state == null ? null : micUser(state.seats[pos], viewer));
        }
        List<Map<String, Object>> boosts = state == null ? new ArrayList<>() : state.boostGifts;
        m.put("gift_boost_status", !boosts.isEmpty());
        m.put("gift_boost_brief_info", BackendServer.map("gift_boost_info_list", boosts, "h5", baseUrl() + "h5/boost", "title", "礼物助力"));
        return m;
    }

    private Map<String, Object> micUser(String userId, BackendServer.User viewer) {
        BackendServer.User u = userId == null ? null : server.users.get(userId);
        if (u == null) {
            return null;
        }
        return BackendServer.map("user_id", u.userId, "nick_name", u.nickName, "avatar_url", u.avatarUrl,
                "gender", u.gender, "age", String.valueOf(u.age), "is_friend", viewer.friends.contains(u.userId));
    }

    /** voice_room_type 1: voice rooms (voice tab); 0: video rooms (hall, find CP); none: exclusive rooms. */
    private Object roomList(BackendServer.Req r) {
        BackendServer.User viewer = r.user();
        int kind = r.integer("voice_room_type", -1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackendServer.Room room : server.rooms.values()) {
            Live state = live.get(room.roomId);
            if (state == null) {
                continue;
            }
            boolean listed = kind == 1 ? state.voice : kind == 0 ? !state.voice : !state.voice && room.roomType == TYPE_PRIVATE;
            if (listed) {
                Map<String, Object> json = server.roomJson(room);
                json.put("mic_user", micUser(state.seats[2], viewer));
                json.put("voice_chatting", state.voiceChatting);
                json.put("only_voice_room", state.voice);
                list.add(json);
            }
        }
        return BackendServer.page(list, r.integer("page", 0));
    }

    /** The hall's check before a video room opens: an exclusive room takes one guest. */
    private Object checkPrivateRoom(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Live state = open(r, "房间已关闭");
        BackendServer.Room room = server.rooms.get(r.str("room_id"));
        if (state.banned.contains(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "你已被移出该房间");
        }
        String guest = state.seats[2];
        if (room.roomType == TYPE_PRIVATE && guest != null && !guest.equals(u.userId) && !room.owner.equals(u.userId)) {
            throw new BackendServer.ApiError(CODE_ROOM_TAKEN, "此房间有嘉宾，试试其他房间吧");
        }
        return null;
    }

    private Object quitRoom(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Live state = open(r, "房间已关闭");
        leaveSeat(state, u.userId);
        server.rooms.get(r.str("room_id")).online.remove(u.userId);
        return null;
    }

    // ---- mic seats ----

    private Object onMic(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Live state = open(r, "房间已关闭");
        BackendServer.Room room = server.rooms.get(r.str("room_id"));
        if (room.owner.equals(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "主播已在麦上");
        }
        if (state.banned.contains(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "你已被移出该房间");
        }
        if (seatOf(state, u.userId) > 0) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "您已在麦上");
        }
        int last = room.roomType == TYPE_VOICE_FIVE ? 4 : 2;
        int pos = r.integer("position", 0);
        if (pos == 0) {
            // no seat asked: the first free one; a five-seat room's listeners sit on seats 2 and 4
            for (int p = 1; p <= last && pos == 0; p++) {
                pos = state.seats[p] == null && (room.roomType != TYPE_VOICE_FIVE || p % 2 == 0) ? p : 0;
            }
        }
        if (pos < 1 || pos > last || state.seats[pos] != null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "麦位已有人");
        }
        state.seats[pos] = u.userId;
        state.invites.remove(u.userId);
        room.online.add(u.userId);
        return BackendServer.map("session_id", state.sessionId, "room_id", room.roomId, "im_room_id", room.imRoomId);
    }

    private static int seatOf(Live state, String userId) {
        for (int p = 1; p < state.seats.length; p++) {
            if (userId.equals(state.seats[p])) {
                return p;
            }
        }
        return 0;
    }

    private static boolean leaveSeat(Live state, String userId) {
        int pos = seatOf(state, userId);
        if (pos > 0) {
            state.seats[pos] = null;
        }
        return pos > 0;
    }

    private Object quitMic(BackendServer.Req r) {
        BackendServer.User u = r.user();
        if (!leaveSeat(open(r, "房间已关闭"), u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "您不在麦上");
        }
        return new BackendServer.Whole(BackendServer.result(0, "已下麦", null));
    }

    private Object kickMic(BackendServer.Req r) {
        BackendServer.Room room = ownedOpen(r, r.user());
        if (!leaveSeat(live.get(room.roomId), r.required("user_id"))) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "该用户不在麦上");
        }
        return null;
    }

    private Object banUser(BackendServer.Req r) {
        BackendServer.Room room = ownedOpen(r, r.user());
        String target = r.required("target_user_id");
        Live state = live.get(room.roomId);
        leaveSeat(state, target);
        state.banned.add(target);
        room.online.remove(target);
        return null;
    }

    private Object muteUser(BackendServer.Req r) {
        BackendServer.Room room = ownedOpen(r, r.user());
        int seconds = r.integer("duration", 0);
        if (seconds <= 0) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "请选择禁言时长");
        }
        live.get(room.roomId).mutedUntil.put(r.required("target_user_id"), System.currentTimeMillis() + seconds * 1000L);
        return new BackendServer.Whole(BackendServer.result(0, "禁言成功", null));
    }

    private Object inviteOnMic(BackendServer.Req r) {
        BackendServer.Room room = ownedOpen(r, r.user());
        String target = r.required("user_id");
        if (!server.users.containsKey(target)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "用户不存在");
        }
        String inviteId = String.valueOf(server.nextRecordId++);
        live.get(room.roomId).invites.put(target, inviteId);
        return BackendServer.map("invite_id", inviteId);
    }

    /**
     * An invited user takes the anchor's invite: she goes on mic (rob_to_mak) when the guest seat
     * is free; an exclusive room whose guest seat is taken is refused (private).
     */
    private Object grabEnterLive(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Live state = open(r, "房间已关闭");
        BackendServer.Room room = server.rooms.get(r.str("room_id"));
        if (!r.required("invite_id").equals(state.invites.get(u.userId))) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "邀请已失效");
        }
        boolean taken = state.seats[2] != null;
        return BackendServer.map("rob_to_mak", !taken, "private", taken && room.roomType == TYPE_PRIVATE);
    }

    /** Whom the anchor may invite: the room's audience, not seated, not banned. */
    private Object waitingList(BackendServer.Req r) {
        BackendServer.Room room = ownedOpen(r, r.user());
        Live state = live.get(room.roomId);
        List<Map<String, Object>> items = new ArrayList<>();
        for (String id : room.online) {
            BackendServer.User u = server.users.get(id);
            if (!id.equals(room.owner) && seatOf(state, id) == 0 && !state.banned.contains(id)) {
                items.add(BackendServer.map("user_id", u.userId, "nick_name", u.nickName, "avatar_url", u.avatarUrl,
                        "im_account", u.imAccount, "gender", u.gender, "age", u.age, "coins", u.balance,
                        "user_level", 1, "could_invite", !state.invites.containsKey(id)));
            }
        }
        return BackendServer.map("items", BackendServer.page(items, r.integer("page_idx", 0)));
    }

    private Object setChannel(BackendServer.Req r) {
        r.user();
        open(r, "房间已关闭").channelId = r.required("channel_id");
        return null;
    }

    private Object voiceChat(BackendServer.Req r, int on) {
        BackendServer.Room room = ownedOpen(r, r.user());
        live.get(room.roomId).voiceChatting = on;
        return null;
    }

    /** Whether the anchor has muted the user in the room's chat, for now. */
    public boolean muted(String roomId, String userId) {
        synchronized (server) {
            Live state = live.get(roomId);
            return state != null && state.mutedUntil.getOrDefault(userId, 0L) > System.currentTimeMillis();
        }
    }

    // ---- boost gifts ----

    /** The gifts an anchor may ask to be boosted: id, name, price (coins), common or advanced. */
    private static final Object[][] BOOST_GIFTS = {
            {"1", "玫瑰", 10, false}, {"2", "棒棒糖", 20, false}, {"3", "冰淇淋", 50, false},
            {"18", "皇冠", 520, true}, {"30", "跑车", 1314, true}};

    private Map<String, Object> boostGift(Object[] gift) {
        return BackendServer.map("id", gift[0], "name", gift[1], "price", gift[2],
                "icon", baseUrl() + "gifts/icon/" + gift[0] + ".png", "add_score", gift[2]);
    }

    private Object boostCatalog(BackendServer.User u) {
        List<Map<String, Object>> common = new ArrayList<>();
        List<Map<String, Object>> advance = new ArrayList<>();
        for (Object[] gift : BOOST_GIFTS) {
            ((Boolean) gift[3] ? advance : common).add(boostGift(gift));
        }
        return BackendServer.map("common", common, "advance", advance);
    }

    /** The anchor's boost gifts as set in the open room, else one of each common gift. */
    private Object defaultBoostGifts(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Live state = live.get(u.coupleRoomId);
        List<Map<String, Object>> list = new ArrayList<>();
        int total = 0;
        for (Object[] gift : BOOST_GIFTS) {
            int num = 0;
            if (state == null || state.boostGifts.isEmpty()) {
                num = (Boolean) gift[3] ? 0 : 1;
            } else {
                for (Map<String, Object> boost : state.boostGifts) {
                    num = gift[0].equals(boost.get("gift_id")) ? (Integer) boost.get("total_count") : num;
                }
            }
            if (num > 0) {
                Map<String, Object> item = boostGift(gift);
                item.put("num", num);
                list.add(item);
                total += num * (Integer) gift[2];
            }
        }
        return BackendServer.map("gifts", BackendServer.map("default_gifts_list", list,
                "default_gifts_total_price", String.valueOf(total), "clear_tip", "每日0点清空助力进度", "submit_tip", "提交后观众可为你助力"));
    }

    /** boost_gift_info maps gift ids to counts, as JSON or as the form's "{id=count, ...}". */
    private Object setBoostGifts(BackendServer.Req r) {
        BackendServer.Room room = ownedOpen(r, r.user());
        String info = r.required("boost_gift_info").replaceAll("[{}\"\\s]", "");
        List<Map<String, Object>> boosts = new ArrayList<>();
        for (String pair : info.split(",")) {
            String[] kv = pair.split("[=:]");
            Object[] gift = null;
            for (Object[] g : BOOST_GIFTS) {
                gift = kv.length == 2 && g[0].equals(kv[0]) ? g : gift;
            }
            int count = gift == null ? 0 : (int) Double.parseDouble(kv[1]);
            if (count > 0) {
                boosts.add(BackendServer.map("gift_id", gift[0], "gift_name", gift[1], "gift_icon", boostGift(gift).get("icon"),
                        "total_count", count, "boost_count", 0, "boost_male_guest_info_list", new ArrayList<>()));
            }
        }
        if (boosts.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "请选择助力礼物");
        }
        List<Map<String, Object>> list = live.get(room.roomId).boostGifts;
        list.clear();
        list.addAll(boosts);
        return null;
    }

    /**
     * A guest's gift (gift_id, num) to the anchor of an open room, paid from the guest's balance:
     * it counts toward the anchor's boost of that gift, and a boost reaching its count wins the
     * anchor a chance at the box of the gift's kind.
     */
    @SuppressWarnings("unchecked")
    private Object roomGift(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Live state = open(r, "房间已关闭");
        String owner = server.rooms.get(r.str("room_id")).owner;
        Object[] gift = null;
        for (Object[] g : BOOST_GIFTS) {
            gift = g[0].equals(r.required("gift_id")) ? g : gift;
        }
        int num = r.integer("num", 1);
        if (gift == null || num < 1) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "礼物不存在");
        }
        long cost = (long) (Integer) gift[2] * num;
        if (u.balance < cost) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "余额不足");
        }
        server.credit(u, -cost, "送出" + gift[1] + "x" + num, 2);
        for (Map<String, Object> boost : state.boostGifts) {
            int count = (Integer) boost.get("boost_count"), total = (Integer) boost.get("total_count");
            if (gift[0].equals(boost.get("gift_id")) && count < total) {
                boost.put("boost_count", Math.min(total, count + num));
                List<Map<String, Object>> guests = (List<Map<String, Object>>) boost.get("boost_male_guest_info_list");
                if (guests.stream().noneMatch(g -> u.userId.equals(g.get("user_id")))) {
                    guests.add(BackendServer.map("user_id", u.userId, "avatar_url", u.avatarUrl));
                }
                if (count + num >= total) {
                    boxChances.computeIfAbsent(owner, id -> new int[2])[(Boolean) gift[3] ? 1 : 0]++;
                }
            }
        }
        return BackendServer.map("balance", u.balance);
    }

    private Object boostInfo(BackendServer.Req r) {
        r.user();
        return BackendServer.map("title", "礼物助力", "tip", "送出助力礼物，助主播完成今日心愿",
                "gift_boost_info_list", open(r, "房间已关闭").boostGifts);
    }

    /**
     * The eight prizes round each box's luck pan (its gifts, more of each on the next round);
     * chances come from completed boosts only.
     */
    private Object lotteryInfo(BackendServer.Req r) {
        int[] chances = boxChances.getOrDefault(r.user().userId, new int[2]);
        List<Map<String, Object>> common = new ArrayList<>();
        List<Map<String, Object>> advance = new ArrayList<>();
        for (boolean advanced : new boolean[]{false, true}) {
            List<Object[]> gifts = new ArrayList<>();
            for (Object[] gift : BOOST_GIFTS) {
                if ((Boolean) gift[3] == advanced) {
                    gifts.add(gift);
                }
            }
            for (int i = 0; i < 8; i++) {
                Object[] gift = gifts.get(i % gifts.size());
                int num = 1 + i / gifts.size();
                (advanced ? advance : common).add(BackendServer.map("prize_name", gift[1], "coin_value", (Integer) gift[2] * num,
                        "image", boostGift(gift).get("icon"), "boost_lottery_num", num));
            }
        }
        return BackendServer.map("lotterys", BackendServer.map("common_count", chances[0], "advance_count", chances[1],
                "common", common, "advance", advance, "boost_reward_msg_list", new ArrayList<>()));
    }

    private Object lotteryRecords(BackendServer.Req r) {
        r.user();
        r.required("boost_lottery_type");
        return BackendServer.map("last_id", "", "record_list", new ArrayList<>());
    }

    private String baseUrl() {
        return server.baseUrl();
    }
}
