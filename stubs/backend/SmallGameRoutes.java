// Stand-in for the small-game part of the app's backend: the two-player quiz. One player invites
// another, the other agrees (a team on a voice channel), both get ready, then questions come in
// turn, each answered by one of them (the current person) within its time; a right answer scores,
// and the end credits both players' points with the total. The IM messages this server sends with
// each step (the invite, the partner's state, each question and its answer) wait in an outbox per
// account, which a test hands to the app through the IM stand-in as the cloud would. State in memory.
package backend;

import static backend.BackendServer.map;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SmallGameRoutes {
    /** SmallGameActivity: inviting is not possible now (its tip dialog explains). */
    static final int CODE_CANNOT_INVITE = 20476;
    /** SEND_GAME_STATUS codes: the partner joined voice, refused, is ready, left. */
    static final int PARTNER_IN_VOICE = 420, PARTNER_REFUSED = 421, PARTNER_READY = 422, PARTNER_LEFT = 423;
    static final int ANSWER_SECONDS = 10, POINTS_PER_RIGHT_ANSWER = 10;
    /** The questions: title, options, the index of the right option. */
    private static final Object[][] QUESTIONS = {
            {"和平精英里能救起倒地队友的道具是?", new String[]{"急救包", "绷带", "能量饮料"}, 1},
            {"王者荣耀里被叫作野王的位置是?", new String[]{"辅助", "打野", "射手"}, 2},
    };

    private final BackendServer s;
    private final Gson gson = new Gson();
    private final Map<Integer, Game> games = new LinkedHashMap<>();
    private final Map<String, List<String[]>> outbox = new LinkedHashMap<>();
    private int nextInvite = 1;

    private static final class Game {
        int inviteId;
        String inviter, invitee, channelId = "";
        boolean agreed, ended;
        final Set<String> ready = new LinkedHashSet<>();
        /** The question being answered (0-based), -1 before the start. */
        int current = -1;
        int score;
    }

    SmallGameRoutes(BackendServer s) {
        this.s = s;
    }

    void register(Map<String, BackendServer.Handler> r) {
        r.put("/service/views/game/invite_game", this::invite);
        r.put("/service/views/small_game/reply_invite", this::reply);
        r.put("/service/views/small_game/set_channel_id", this::setChannel);
        r.put("/service/views/small_game/accept_invite", this::ready);
        r.put("/service/views/small_game/submit_answer", this::answer);
        r.put("/service/views/small_game/send_invite", this::leave);
    }

    /** The IM messages waiting for userId since the last call, each as {from account, attachment}. */
    public List<String[]> messagesFor(String userId) {
        synchronized (s) {
            List<String[]> list = outbox.remove(userId);
            return list == null ? new ArrayList<>() : list;
        }
    }

    private void send(String from, String to, Map<String, Object> attach) {
        outbox.computeIfAbsent(to, k -> new ArrayList<>()).add(new String[]{s.users.get(from).imAccount, gson.toJson(attach)});
    }

    private void status(Game g, String from, String to, int code) {
        send(from, to, map("action", "SEND_GAME_STATUS", "msg_type", code, "invite_id", g.inviteId));
    }

    private Game game(BackendServer.Req r, BackendServer.User u) {
        Game g = games.get(r.integer("invite_id", 0));
        if (g == null || g.ended || !(u.userId.equals(g.inviter) || u.userId.equals(g.invitee))) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "游戏已结束");
        }
        return g;
    }

    private static String partner(Game g, String userId) {
        return userId.equals(g.inviter) ? g.invitee : g.inviter;
    }

    /** The team as the player sees it: self and the other player, the voice channel, the game. */
    private Map<String, Object> teamJson(Game g, BackendServer.User self) {
        BackendServer.User other = s.users.get(partner(g, self.userId));
        return map("invite_id", g.inviteId, "channel_name", "smallgame" + g.inviteId,
                "self_nick_name", self.nickName, "self_avatar_url", self.avatarUrl,
                "other_nick_name", other.nickName, "other_avatar_url", other.avatarUrl,
                "title", "默契答题", "url", "", "h5_url", s.baseUrl() + "small_game/pool");
    }

    private boolean playing(String userId) {
        for (Game g : games.values()) {
            if (!g.ended && g.agreed && (userId.equals(g.inviter) || userId.equals(g.invitee))) {
                return true;
            }
        }
        return false;
    }

    private Object invite(BackendServer.Req r) {
        BackendServer.User u = r.user();
        BackendServer.User target = r.target(u);
        if (target == u || playing(u.userId) || playing(target.userId)) {
            throw new BackendServer.ApiError(CODE_CANNOT_INVITE, "对方正在游戏中，暂时无法邀请");
        }
        Game g = new Game();
        g.inviteId = nextInvite++;
        g.inviter = u.userId;
        g.invitee = target.userId;
        games.put(g.inviteId, g);
        send(u.userId, target.userId, map("action", "SEND_GAME_INVITE", "title", "邀请你一起玩默契答题", "title1", "默契答题",
                "nick_name", u.nickName, "avatar_url", u.avatarUrl, "gender", u.gender,
                "invite_id", String.valueOf(g.inviteId), "target_user_id", u.userId));
        return teamJson(g, u);
    }

    private Object reply(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Game g = game(r, u);
        if (!u.userId.equals(g.invitee) || g.agreed) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "邀请已失效");
        }
        if (!"true".equals(r.str("is_agree"))) {
            g.ended = true;
            status(g, u.userId, g.inviter, PARTNER_REFUSED);
            return map("invite_id", g.inviteId);
        }
        g.agreed = true;
        status(g, u.userId, g.inviter, PARTNER_IN_VOICE);
        return teamJson(g, u);
    }

    private Object setChannel(BackendServer.Req r) {
        Game g = game(r, r.user());
        g.channelId = r.required("channel_id");
        return map("invite_id", g.inviteId);
    }

    /** A player is ready; once both are, the first question goes out. */
    private Object ready(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Game g = game(r, u);
        if (!g.agreed) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "对方还未加入");
        }
        if (g.current >= 0 && g.current < QUESTIONS.length) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "游戏进行中");
        }
        g.ready.add(u.userId);
        status(g, u.userId, partner(g, u.userId), PARTNER_READY);
        if (g.ready.size() == 2) {
            g.ready.clear();
            g.current = 0;
            g.score = 0;
            question(g, -1, 0);
        }
        return map("invite_id", g.inviteId);
    }

    /** Who answers question k: the invited player first, then in turn. */
    private static String answerer(Game g, int k) {
        return k % 2 == 0 ? g.invitee : g.inviter;
    }

    /**
     * To both players: the answer to the question just played (-1 at the start) with its score, and
     * the next question (without options once all are played).
     */
    private void question(Game g, int answer, int grade) {
        int k = g.current;
        Map<String, Object> question = map("id", k + 1, "qs_index", k + 1, "record_id", g.inviteId + "-" + (k + 1));
        if (k < QUESTIONS.length) {
            List<Map<String, Object>> selects = new ArrayList<>();
            String[] options = (String[]) QUESTIONS[k][1];
            for (int i = 0; i < options.length; i++) {
                selects.add(map("index", i + 1, "value", options[i]));
            }
            question.put("title", QUESTIONS[k][0]);
            question.put("selects", selects);
            question.put("current_person", answerer(g, k));
        }
        Map<String, Object> attach = map("action", "game_question_msg", "question", question, "answer", answer,
                "total_question", QUESTIONS.length, "qs_wait_time", ANSWER_SECONDS, "answer_show_time", 3,
                "reward", map("male_reward_word", "", "female_reward_word", "答对一题得" + POINTS_PER_RIGHT_ANSWER + "分",
                        "reward_grade", grade, "total_grade", String.valueOf(g.score)));
        send(g.inviter, g.invitee, attach);
        send(g.invitee, g.inviter, attach);
    }

    /** Each player's app submits when the time is up; the current person's choice counts. */
    private Object answer(BackendServer.Req r) {
        BackendServer.User u = r.user();
        int q = r.integer("request_id", 0);
        Game g = null;
        for (Game each : games.values()) {
            if (!each.ended && r.required("record_id").equals(each.inviteId + "-" + q)) {
                g = each;
            }
        }
        if (g == null || g.current < 0 || q < 1 || q > g.current + 1) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "题目已结束");
        }
        if (q == g.current + 1 && u.userId.equals(answerer(g, g.current))) {
            int right = (Integer) QUESTIONS[g.current][2];
            int grade = r.integer("select", -1) == right ? POINTS_PER_RIGHT_ANSWER : 0;
            g.score += grade;
            g.current++;
            question(g, right, grade);
            if (g.current == QUESTIONS.length) {
                for (String id : new String[]{g.inviter, g.invitee}) {
                    s.tasks.addPoints(id, TaskRoutes.KIND_TEAM, g.score, "默契答题");
                }
            }
        }
        // the last answer's reward, to each player
        return map("reward", g.current < QUESTIONS.length ? null : map("type", 0, "total_grade", g.score, "prize_point", g.score));
    }

    private Object leave(BackendServer.Req r) {
        BackendServer.User u = r.user();
        Game g = game(r, u);
        g.ended = true;
        status(g, u.userId, partner(g, u.userId), PARTNER_LEFT);
        return map("invite_id", g.inviteId);
    }
}
