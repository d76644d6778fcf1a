// Stand-in for the app's own backend, profile area: profile pages (own, other, leader), photos and
// uploads, blacklist, voice introduction, settings (push, P2P invite rule), phone binding by SMS
// code, evaluations and like cards. State in memory beside BackendServer's accounts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Registers profile, leader-page, settings and phone-binding handlers on a BackendServer, and
 * keeps each user's Profile in an in-memory map keyed by user id, created on first access.
 * register must run before the static helpers smsCode and leaderGame, which look the instance up
 * in a weak per-server map. SMS codes are only stored in memory and read back through smsCode.
 */
public final class ProfileRoutes {
    /** Code the app shows as the server's message when an SMS code does not match. */
    static final int CODE_BAD_SMS = 2036;
    /** Upload folders whose files change the uploader's profile. */
    static final String DIR_COVER = "user_cover_img", DIR_PHOTO = "user_photo", DIR_VOICE = "user_voice";
    private static final Map<BackendServer, ProfileRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String[] VOICE_INTROS = {
            "大家好，我喜欢打游戏，也喜欢交朋友，一起开黑吧！",
            "嗨，我是一个爱笑的人，声音好听是我的优点，快来找我聊天吧。",
            "晚上好呀，和平精英、王者荣耀都能玩，带你上分不是梦。"};

    private final BackendServer server;
    private final Map<String, Profile> profiles = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private int nextPhotoId = 1;

    static final class Profile {
        String coverImg = "", voiceIntro = "", pendingVoice = "", leaderDesc = "", gameNick = "", gameArea = "";
        int p2pInviteRule = 1, gameLevel, voiceIndex;
        final List<Map<String, Object>> photos = new ArrayList<>();
        final Set<String> blocked = new LinkedHashSet<>();
        List<Object> leaderTags = new ArrayList<>(), leaderImages = new ArrayList<>();
        /** Evaluations received as a host and like-card changes, newest first. */
        final List<Map<String, Object>> scores = new ArrayList<>(), likeCards = new ArrayList<>();
    }

    private ProfileRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        ProfileRoutes p = new ProfileRoutes(server);
        BY_SERVER.put(server, p);
        // the game name and area set on the leader page, which the app's user info reads back
        server.userInfoFields.add((u, m) -> m.putAll(map("hpjy_game_nick", p.profile(u).gameNick, "hpjy_game_area", p.profile(u).gameArea)));
        routes.put("/user/other_info", p::userCenter);
        routes.put("/users/user/info/other", p::otherUserInfo);
        routes.put("/user/photos", p::photos);
        routes.put("/user/photo/delete", p::deletePhoto);
        routes.put("/user/upload_image_oss", p::uploadToDir);
        routes.put("/user/upload_image", p::upload);
        routes.put("/user/block_user", r -> p.block(r, true));
        routes.put("/user/unblock_user", r -> p.block(r, false));
        routes.put("/user/other_leader/info", p::otherLeaderInfo);
        // the card of target_leader_id (a chat asks for its partner's), without it the caller's own
        routes.put("/user/leader/info", r -> r.str("target_leader_id") == null ? p.leaderInfo(r.user(), r.user()) : p.otherLeaderInfo(r));
        routes.put("/user/leader/update_info", p::updateLeaderInfo);
        routes.put("/user/get_anchor_score_list", p::scoreList);
        routes.put("/user/gift_card_change_record", p::likeCardRecords);
        routes.put("/user/info/random_voice", p::randomVoice);
        routes.put("/team_room/get_p2p_invite_rule", r -> map("p2p_invite_rule", p.profile(r.user()).p2pInviteRule));
        routes.put("/team_room/set_p2p_invite_rule", p::setInviteRule);
        routes.put("/team_room/clear_p2p_invite", p::clearInvite);
        routes.put("/live_monitor/upload_log", p::uploadLog);
        routes.put("/user/get_sms_code", p::sendSmsCode);
        routes.put("/user/bind_phone", p::bindPhone);
    }

    /** For tests only: the SMS code last sent to phone (what the phone would receive), or null. */
    public static String smsCode(BackendServer server, String phone) {
        ProfileRoutes p = BY_SERVER.get(server);
        synchronized (server) {
            return p.smsCodes.get(phone);
        }
    }

    /** The game nick and area a leader keeps on her leader page: {nick, area}. */
    static String[] leaderGame(BackendServer server, BackendServer.User u) {
        Profile p = BY_SERVER.get(server).profile(u);
        return new String[]{p.gameNick, p.gameArea};
    }

    private static Map<String, Object> map(Object... kv) {
        return BackendServer.map(kv);
    }

    Profile profile(BackendServer.User u) {
        return profiles.computeIfAbsent(u.userId, id -> new Profile());
    }

    // ---- profile pages ----

    /** The profile page's user_info, with the game catalogue the edit screen picks from. */
    private Map<String, Object> userCenterInfo(BackendServer.User viewer, BackendServer.User t) {
        Profile p = profile(t);
        Map<String, Object> catalogue = server.gameCatalogue();
        Map<String, Object> info = map("user_id", t.userId, "nick_name", t.nickName, "avatar_url", t.avatarUrl,
                "age", t.age, "gender", t.gender, "user_charm", 0, "user_level", 0, "user_role", t.userRole,
                "cover_img", p.coverImg, "couple_desc", t.coupleDesc, "voice_intro", p.voiceIntro,
                "voice_intro_review_status", p.pendingVoice.isEmpty() ? 0 : 1, "voice_intro_achieve_prize", false,
                "is_block", profile(viewer).blocked.contains(t.userId), "show_block_btn", viewer != t,
                "games", t.games == null ? new ArrayList<>() : t.games,
                "game_info", gameInfo(t, catalogue), "game_info_static", catalogue);
        return info;
    }

    /** The user's chosen games as saved by update_info (none picked yet: empty), other games spelt out. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> gameInfo(BackendServer.User t, Map<String, Object> catalogue) {
        Object saved = t.gameInfo.get("game_info");
        Map<String, Object> info = saved instanceof Map ? new HashMap<>((Map<String, Object>) saved) : new HashMap<>();
        List<Object> other = new ArrayList<>();
        if (info.get("other") instanceof List) {
            for (Object id : (List<Object>) info.get("other")) {
                for (Map<String, Object> game : (List<Map<String, Object>>) catalogue.get("other")) {
                    if (String.valueOf(game.get("_id")).equals(String.valueOf(((Number) id).intValue()))) {
                        other.add(game);
                    }
                }
            }
        }
        info.put("other", other);
        for (String game : new String[]{"wzry", "hpjy"}) {
            info.putIfAbsent(game, map("platform", List.of(), "rank", List.of(), "zone", List.of()));
        }
        return info;
    }

    private Object userCenter(BackendServer.Req r) {
        BackendServer.User self = r.user();
        return map("user_info", userCenterInfo(self, r.target(self)));
    }

    /** The message-card fields at the top level, the profile page's under user_info. */
    private Object otherUserInfo(BackendServer.Req r) {
        BackendServer.User self = r.user();
        BackendServer.User t = r.target(self);
        Map<String, Object> info = server.msgUserInfo(r);
        info.put("is_block", profile(self).blocked.contains(t.userId));
        info.put("user_info", userCenterInfo(self, t));
        return info;
    }

    private Object photos(BackendServer.Req r) {
        BackendServer.User self = r.user();
        return map("photos", BackendServer.page(profile(r.target(self)).photos, r.integer("page", 0)));
    }

    private Object deletePhoto(BackendServer.Req r) {
        String id = r.required("photo_id");
        if (!profile(r.user()).photos.removeIf(photo -> id.equals(photo.get("photo_id")))) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "照片不存在");
        }
        return null;
    }

    /** Stores the image_file parts; an upload into the cover, photo or voice folder changes the profile. */
    private Object uploadToDir(BackendServer.Req r) {
        BackendServer.User u = r.user();
        List<String> urls = uploaded(r, "image_file");
        String url = urls.get(0);
        Profile p = profile(u);
        String dir = r.str("file_dir");
        if (DIR_COVER.equals(dir)) {
            p.coverImg = url;
        } else if (DIR_PHOTO.equals(dir)) {
            p.photos.add(0, map("photo_id", String.valueOf(nextPhotoId++), "path", url, "type", "img"));
        } else if (DIR_VOICE.equals(dir)) {
            // Held for review; the page shows it as pending until then.
            p.pendingVoice = url;
        }
        return map("image_url", url);
    }

    private Object upload(BackendServer.Req r) {
        List<String> urls = uploaded(r, "image_file");
        return map("image_url", urls.get(0), "image_url_list", urls);
    }

    static List<String> uploaded(BackendServer.Req r, String field) {
        List<String> urls = new ArrayList<>();
        JsonElement files = r.body.get(field);
        if (files != null && files.isJsonArray()) {
            for (JsonElement e : (JsonArray) files) {
                urls.add(e.getAsString());
            }
        }
        if (urls.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "请选择文件");
        }
        return urls;
    }

    private Object block(BackendServer.Req r, boolean block) {
        BackendServer.User u = r.user();
        BackendServer.User t = r.target(u);
        if (t == u) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "参数错误");
        }
        if (block) {
            profile(u).blocked.add(t.userId);
        } else {
            profile(u).blocked.remove(t.userId);
        }
        return null;
    }

    // ---- leader (host) pages ----

    private Object leaderInfo(BackendServer.User viewer, BackendServer.User t) {
        Profile p = profile(t);
        int count = p.scores.size();
        return map("user_info", map("user_id", t.userId, "nick_name", t.nickName, "avatar_url", t.avatarUrl,
                "age", t.age, "gender", t.gender, "user_role", t.userRole, "guild_name", "", "role_tags", "",
                "hpjy_game_nick", p.gameNick, "hpjy_game_area", p.gameArea, "hpjy_game_level", p.gameLevel,
                "game_level", p.gameLevel, "desc", p.leaderDesc, "tags", p.leaderTags, "img_list", p.leaderImages,
                "tag_choices", List.of(List.of("温柔", "可爱", "御姐", "萝莉"), List.of("技术好", "会带飞"),
                        List.of("声音好听", "幽默"), List.of("耐心", "夜猫子")),
                "score", count == 0 ? 0 : averageScore(p), "score_count", count, "prize_rule_url", "",
                "is_friend", viewer.friends.contains(t.userId), "is_online", server.online(t)));
    }

    private static int averageScore(Profile p) {
        int sum = 0;
        for (Map<String, Object> s : p.scores) {
            sum += ((Number) s.get("score")).intValue();
        }
        return p.scores.isEmpty() ? 0 : Math.round((float) sum / p.scores.size());
    }

    private Object otherLeaderInfo(BackendServer.Req r) {
        BackendServer.User self = r.user();
        BackendServer.User t = server.users.get(r.required("target_leader_id"));
        if (t == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "用户不存在");
        }
        return leaderInfo(self, t);
    }

    private Object updateLeaderInfo(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Profile p = profile(u);
        p.gameNick = r.str("hpjy_game_nick") == null ? p.gameNick : r.str("hpjy_game_nick");
        p.gameArea = r.str("hpjy_game_area") == null ? p.gameArea : r.str("hpjy_game_area");
        p.gameLevel = r.integer("hpjy_game_level", p.gameLevel);
        p.leaderDesc = r.str("desc") == null ? p.leaderDesc : r.str("desc");
        p.leaderTags = list(r, "tags", p.leaderTags);
        p.leaderImages = list(r, "img_list", p.leaderImages);
        return leaderInfo(u, u);
    }

    /** A JSON array field, sent as an array or as its text. */
    @SuppressWarnings("unchecked")
    private List<Object> list(BackendServer.Req r, String key, List<Object> dflt) {
        String text = r.str(key);
        return text == null ? dflt : server.gson.fromJson(text, List.class);
    }

    private Object scoreList(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Profile p = profile(u);
        int size = Math.max(1, r.integer("page_size", 20));
        int from = Math.max(0, r.integer("page", 0)) * size;
        List<Map<String, Object>> page = from >= p.scores.size() ? new ArrayList<>() : p.scores.subList(from, Math.min(p.scores.size(), from + size));
        int cards = 0;
        for (Map<String, Object> s : p.scores) {
            cards += ((Number) s.get("gift_card_cnt")).intValue();
        }
        return map("score", averageScore(p), "score_count", p.scores.size(), "rcv_gift_card_cnt", cards,
                "anchor_info", map("avatar_url", u.avatarUrl, "nick_name", u.nickName), "score_list", new ArrayList<>(page));
    }

    private Object likeCardRecords(BackendServer.Req r) {
        Profile p = profile(r.user());
        int total = 0;
        for (Map<String, Object> c : p.likeCards) {
            total += ((Number) c.get("change_cnt")).intValue();
        }
        return map("gift_card_cnt", total, "record_list", BackendServer.page(p.likeCards, r.integer("page", 0)));
    }

    // ---- voice introduction ----

    /** The next of the prompts a user can read aloud; each call moves on to another. */
    private Object randomVoice(BackendServer.Req r) {
        Profile p = profile(r.user());
        p.voiceIndex = (p.voiceIndex + 1) % VOICE_INTROS.length;
        return map("random_voice_intro", VOICE_INTROS[p.voiceIndex]);
    }

    // ---- settings ----

    private Object setInviteRule(BackendServer.Req r) {
        Profile p = profile(r.user());
        int rule = r.integer("p2p_invite_rule", 0);
        if (rule < 1 || rule > 3) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "参数错误");
        }
        p.p2pInviteRule = rule;
        return map("p2p_invite_rule", rule);
    }

    /** The invites a user leaves open on logging out; none are held in this area. */
    private Object clearInvite(BackendServer.Req r) {
        r.user();
        return null;
    }

    private Object uploadLog(BackendServer.Req r) {
        List<String> logs = new ArrayList<>();
        for (String field : r.body.keySet()) {
            if (r.body.get(field).isJsonArray()) {
                logs.addAll(uploaded(r, field));
            }
        }
        if (logs.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "请选择文件");
        }
        return map("url_list", logs);
    }

    // ---- phone binding ----

    private Object sendSmsCode(BackendServer.Req r) {
        r.user();
        String phone = r.required("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "手机号不合法");
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    private Object bindPhone(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String phone = r.required("phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(r.required("sms_code"))) {
            throw new BackendServer.ApiError(CODE_BAD_SMS, "验证码错误");
        }
        for (BackendServer.User other : server.users.values()) {
            if (other != u && phone.equals(other.phone)) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "该手机号已被绑定");
            }
        }
        smsCodes.remove(phone);
        u.phone = phone;
        return null;
    }
}
