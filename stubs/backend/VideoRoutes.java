// Part of the backend stand-in (see BackendServer): the live channels a leader manages (the rooms
// open now, with their anchors), the beginner video each account has watched to its end, and
// whether a leader in the leader videos can be invited (while receiving orders). The beginner
// question (its video, its page, the award) is the operators': a test publishes it through
// publishBeginnerQuestion. State in memory.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VideoRoutes {
    private final BackendServer server;
    /** Accounts that watched the beginner video to its end. */
    private final Set<String> watchedBeginnerVideo = new HashSet<>();
    /** The beginner question as the operators published it: video_url ("" for none), question_h5, toast; null before. */
    private Map<String, Object> beginnerQuestion;

    VideoRoutes(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put("/live_logic/get_channel_list_v2", this::liveChannels);
        routes.put("/beginner/video/finish", this::beginnerVideoFinished);
        routes.put("/beginner/question/jump", this::beginnerQuestion);
        routes.put("/team_room/get_leader_wait_status", this::leaderWaitStatus);
    }

    /** The operators publish the beginner question: the video watched before it ("" for none), its page and the award named. */
    public void publishBeginnerQuestion(String videoUrl, String questionUrl, String award) {
        synchronized (server) {
            beginnerQuestion = BackendServer.map("video_url", videoUrl, "question_h5", questionUrl, "toast", award);
        }
    }

    /** Whether the account watched the beginner video to its end. */
    public boolean watchedBeginnerVideo(String userId) {
        synchronized (server) {
            return watchedBeginnerVideo.contains(userId);
        }
    }

    private Object liveChannels(BackendServer.Req r) {
        r.user();
        List<Map<String, Object>> channels = new ArrayList<>();
        for (BackendServer.Room room : server.rooms.values()) {
            BackendServer.User anchor = server.users.get(room.owner);
            channels.add(BackendServer.map("_id", room.roomId, "im_room_id", room.imRoomId, "room_title", room.title,
                    "room_cover", room.cover, "room_type", 0, "anchor", anchor.userId,
                    "anchor_nick_name", anchor.nickName, "anchor_nick_avatar", anchor.avatarUrl,
                    "online_count", room.online.size(), "game_zone", "", "mic_online_desc", "", "matching", 0));
        }
        return BackendServer.map("new_user_channel", new ArrayList<>(), "common_channel", channels);
    }

    private Object beginnerQuestion(BackendServer.Req r) {
        r.user();
        if (beginnerQuestion == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "暂无新手答题");
        }
        return beginnerQuestion;
    }

    private Object beginnerVideoFinished(BackendServer.Req r) {
        watchedBeginnerVideo.add(r.user().userId);
        return null;
    }

    /** A leader waiting for orders (start_rcv_order) can be invited to a game. */
    private Object leaderWaitStatus(BackendServer.Req r) {
        r.user();
        BackendServer.User leader = server.users.get(r.required("target_leader_id"));
        if (leader == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "用户不存在");
        }
        return BackendServer.map("status", leader.rcvOrderStatus, "can_invite", leader.rcvOrderStatus == 1);
    }
}
