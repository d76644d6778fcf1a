// Part of the backend stand-in (see BackendServer): the live channels a leader manages (the rooms
// open now, with their anchors), the beginner video each account has watched to its end, and
// whether a leader in the leader videos can be invited (while receiving orders).
// State in memory.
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

    VideoRoutes(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put("/live_logic/get_channel_list_v2", this::liveChannels);
        routes.put("/beginner/video/finish", this::beginnerVideoFinished);
        routes.put("/team_room/get_leader_wait_status", this::leaderWaitStatus);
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
