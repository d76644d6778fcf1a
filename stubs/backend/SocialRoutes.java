// Stand-in for the app's own backend, social area: moments (post with images or a voice clip,
// list, like, comment, delete, file upload) and the gift ranking of the senders of a user's gifts.
// State in memory beside BackendServer's accounts.
package backend;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class SocialRoutes {
    private static final int PAGE_SIZE = 20;

    private final BackendServer server;
    /** Moments, newest first. */
    private final List<Moment> moments = new ArrayList<>();
    private long nextMomentId = 1, nextCommentId = 1;

    static final class Moment {
        String id, userId, text, voice, createTime;
        int voiceTime;
        List<Object> images = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
    }

    private SocialRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        SocialRoutes s = new SocialRoutes(server);
        routes.put("/service/views/feed/moment_list", s::momentList);
        routes.put("/service/views/feed/moment", r -> "DELETE".equals(r.method) ? s.deleteMoment(r) : s.publish(r));
        routes.put("/service/views/feed/like", s::like);
        routes.put("/service/views/feed/comment", s::comment);
        routes.put("/service/views/feed/comment_list", s::commentList);
        routes.put("/service/views/feed/upload_file", s::uploadFile);
        routes.put("/users/gift/rank_list", s::giftRank);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private Moment moment(BackendServer.Req r) {
        String id = r.required("feed_id");
        for (Moment m : moments) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "动态不存在");
    }

    private Map<String, Object> momentJson(Moment m, BackendServer.User viewer) {
        BackendServer.User author = server.users.get(m.userId);
        return BackendServer.map("feed_id", m.id, "user_id", m.userId, "nick_name", author.nickName,
                "avatar_url", author.avatarUrl, "text", m.text, "images", m.images, "voice", m.voice,
                "voice_time", m.voiceTime, "create_time", m.createTime, "like_count", m.likes.size(),
                "liked", m.likes.contains(viewer.userId), "comment_count", m.comments.size());
    }

    /** A user's moments, newest first, 20 after last_id. */
    private Object momentList(BackendServer.Req r) {
        BackendServer.User viewer = r.user();
        String owner = r.str("feed_user_id") == null ? viewer.userId : r.str("feed_user_id");
        String lastId = r.str("last_id");
        List<Map<String, Object>> list = new ArrayList<>();
        boolean after = lastId == null || lastId.isEmpty();
        for (Moment m : moments) {
            if (after && m.userId.equals(owner) && list.size() < PAGE_SIZE) {
                list.add(momentJson(m, viewer));
            }
            after |= m.id.equals(lastId);
        }
        return BackendServer.map("feed_list", list, "last_id", list.isEmpty() ? "" : list.get(list.size() - 1).get("feed_id"));
    }

    private Object publish(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Moment m = new Moment();
        m.text = r.str("text") == null ? "" : r.str("text");
        m.voice = r.str("voice") == null ? "" : r.str("voice");
        m.voiceTime = r.integer("voice_time", 0);
        JsonElement images = r.body.get("images");
        if (images != null && images.isJsonArray()) {
            m.images = server.gson.fromJson(images, List.class);
        }
        if (m.text.trim().isEmpty() && m.voice.isEmpty() && m.images.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "动态内容不能为空");
        }
        m.id = String.valueOf(nextMomentId++);
        m.userId = u.userId;
        m.createTime = now();
        moments.add(0, m);
        return momentJson(m, u);
    }

    private Object deleteMoment(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Moment m = moment(r);
        if (!m.userId.equals(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "没有权限");
        }
        moments.remove(m);
        return null;
    }

    private Object like(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Moment m = moment(r);
        if (r.integer("is_like", 1) == 1) {
            m.likes.add(u.userId);
        } else {
            m.likes.remove(u.userId);
        }
        return BackendServer.map("like_count", m.likes.size());
    }

    private Object comment(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Moment m = moment(r);
        String text = r.str("text");
        if (text == null || text.trim().isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "评论不能为空");
        }
        m.comments.add(0, BackendServer.map("comment_id", String.valueOf(nextCommentId++), "user_id", u.userId,
                "nick_name", u.nickName, "avatar_url", u.avatarUrl, "text", text, "create_time", now()));
        return BackendServer.map("comment_list", m.comments);
    }

    private Object commentList(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Moment m = moment(r);
        Map<String, Object> detail = BackendServer.map("comment_list", m.comments);
        if (r.integer("need_feed_info", 0) == 1) {
            detail.put("feed_info", momentJson(m, u));
        }
        return detail;
    }

    /** Images come back as url_list, a voice clip as voice_path. */
    private Object uploadFile(BackendServer.Req r) {
        r.user();
        List<String> urls = ProfileRoutes.uploaded(r, "files");
        if ("voice".equals(r.str("type"))) {
            return BackendServer.map("url_list", new ArrayList<>(), "voice_path", urls.get(0));
        }
        return BackendServer.map("url_list", urls, "voice_path", "");
    }

    // ---- gift ranking ----

    /**
     * The senders of the viewer's gifts by coins, most first, each with the icons of what they sent
     * (latest first); the first is the viewer's guard.
     */
    private Object giftRank(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Map<String, Map<String, Object>> bySender = new LinkedHashMap<>();
        List<Map<String, Object>> gifts = server.sentGifts();
        for (int i = gifts.size() - 1; i >= 0; i--) {
            Map<String, Object> gift = gifts.get(i);
            if (!u.userId.equals(gift.get("to"))) {
                continue;
            }
            BackendServer.User sender = server.users.get((String) gift.get("from"));
            Map<String, Object> row = bySender.computeIfAbsent(sender.userId, id -> BackendServer.map("user_id", id,
                    "nick_name", sender.nickName, "avatar_url", sender.avatarUrl, "coins", 0L, "gift_list", new ArrayList<String>()));
            row.put("coins", (Long) row.get("coins") + ((Number) gift.get("coins")).longValue());
            @SuppressWarnings("unchecked")
            List<String> icons = (List<String>) row.get("gift_list");
            icons.add((String) gift.get("icon"));
        }
        List<Map<String, Object>> rank = new ArrayList<>(bySender.values());
        rank.sort((a, b) -> Long.compare((Long) b.get("coins"), (Long) a.get("coins")));
        return BackendServer.map("guard_rule", "", "has_guard", !rank.isEmpty(),
                "guard_info", rank.isEmpty() ? null : rank.get(0), "rank_list", rank);
    }
}
