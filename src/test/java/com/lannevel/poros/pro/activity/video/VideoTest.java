/*
 * Covers the video screens under Robolectric, with the session answering server calls and
 * ShadowMediaPlayer playing only the media registered with it. The leader-video test fills the
 * static `GameFragment.leaderList` from the server and gives each leader a registered cover video.
 * It opens `VideoActivity` at a leader's index and invites that leader into a team. Another test
 * opens the managed channels list from the mine tab and expects a room opened meanwhile. Two tests
 * reach the beginner video, from a welfare task and from a chat message link, and check where each
 * leads. `tearDown` empties the static list, which would otherwise carry leaders into the next
 * test.
 */
package com.lannevel.poros.pro.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.ChatFixture;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.MainTabsTest;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.activity.live.ManageVideoActivity;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.activity.user.P2PChatTest;
import com.lannevel.poros.pro.entity.LeaderListInfo;
import com.lannevel.poros.pro.fragment.index.FriendMessageFragment;
import com.lannevel.poros.pro.fragment.index.GameFragment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Videos: the live channels a leader manages, the leaders' videos, and the beginner video (from a welfare task or message) watched to its end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class VideoTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        // The list is static, so it is cleared after each test, before the session stops.
        GameFragment.leaderList.clear();
        session.stop();
    }

    @Test
    public void aLeadersVideoInvitesTheLeaderWhileReceivingOrders() {
        // This leader creates a team but never starts receiving orders.
        String busy = leaderTeam("video-busy-leader");
        // `leaderTeam` logs in with the same code again, and `position` below relies on this
        // giving the same user id.
        JsonObject free = session.account("video-free-leader");
        leaderTeam("video-free-leader");
        session.call(free.get("token").getAsString(), "team_room/newbie_leader/start_rcv_order", "{}");
        JsonObject me = session.guidedAccount("video-player");
        String myToken = me.get("token").getAsString();
        // The player's game nickname and area are saved before the app starts.
        session.call(myToken, "user/leader/update_info", "{\"hpjy_game_nick\":\"小飞侠\",\"hpjy_game_area\":\"QQ\"}");
        session.startApp("video-player");
        // the game page's leader list, and its item tapped: the videos open at that leader
        GameFragment.leaderList.addAll(JsonUtils.fromJson(session.call(myToken, "user/get_leader_list", "{\"page\":0}").toString(), LeaderListInfo.class).getData());
        for (LeaderListInfo.LeaderInfo leader : GameFragment.leaderList) {
            String video = session.server.baseUrl() + "videos/" + leader.getUser_id() + ".mp4";
            leader.setCover_video(video);
            // Registers each leader's video with ShadowMediaPlayer as 3000 ms long with a 100 ms
            // preparation delay, so the player can play it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(3000, 100));
        }
        // `PARAMS_POSITION` is the leader's index in the static list. `position` returns -1 if the
        // leader is missing.
        VideoActivity busyVideo = session.open(new Intent(session.app, VideoActivity.class).putExtra("PARAMS_POSITION", position(busy)));
        // a leader not receiving orders can't be invited
        assertTrue(session.await(3000, () -> busyVideo.findViewById(R.id.btn_invite).getVisibility() == View.GONE));
        busyVideo.finish();

        VideoActivity videos = session.open(new Intent(session.app, VideoActivity.class).putExtra("PARAMS_POSITION", position(free.get("user_id").getAsString())));
        // Each poll advances 100 ms of frames, until the free leader's nickname is shown and the
        // invite button is visible.
        assertTrue(session.await(3000, () -> {
            session.frames(100);
            return MainTabsTest.shows(videos.mRvVideo, free.get("nick_name").getAsString())
                    && videos.findViewById(R.id.btn_invite).getVisibility() == View.VISIBLE;
        }));
        session.tap(videos.findViewById(R.id.btn_invite));
        Intent toTeam = session.nextStarted(3000);
        assertEquals(TeamPlayActivity.class.getName(), toTeam.getComponent().getClassName());
        JsonObject team = session.call(myToken, "team_room/get_team_info", "{\"team_id\":\"" + toTeam.getStringExtra("TEAM_ID") + "\"}");
        // The new team is expected to be named after the inviting player, as their nickname
        // followed by 的房间.
        assertTrue(team.toString().contains(me.get("nick_name").getAsString() + "的房间"));
    }

    /**
     * Logs the account in and creates a public four-member team for it, returning its user id.
     */
    private String leaderTeam(String code) {
        JsonObject leader = session.account(code);
        session.call(leader.get("token").getAsString(), "service/team_room/create_team",
                "{\"game_nick_name\":\"夜猫子\",\"game_zone\":\"QQ\",\"members_total\":4,\"is_public\":true}");
        return leader.get("user_id").getAsString();
    }

    /**
     * Linear search of the static list by user id, returning the first match or -1.
     */
    private static int position(String userId) {
        for (int i = 0; i < GameFragment.leaderList.size(); i++) {
            if (userId.equals(GameFragment.leaderList.get(i).getUser_id())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theManagedChannelsShowTheRoomsOpenNow() {
        session.guidedAccount("video-me");
        MainActivity main = (MainActivity) session.startApp("video-me");
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.frames(300);
        // meanwhile an anchor opens a room
        JsonObject anchor = session.account("video-anchor");
        backend.RoomRoutes.signAnchor(session.server, anchor.get("user_id").getAsString(), 0);
        // The room opens after the mine tab is already shown, so the channel list must fetch it
        // when the channels screen opens.
        session.call(anchor.get("token").getAsString(), "service/couple/open_room", "{\"room_title\":\"周末开黑房\",\"room_cover\":\"cover.png\"}");
        session.tap(main.findViewById(R.id.rl_manage_video));
        Intent toChannels = session.nextStarted(2000);
        assertEquals(ManageVideoActivity.class.getName(), toChannels.getComponent().getClassName());
        ManageVideoActivity channels = session.open(toChannels);
        assertTrue(session.await(5000, () -> {
            session.frames(100);
            // Both the room title and the anchor's nickname must appear in the channel list.
            return MainTabsTest.shows(channels.rv_group, "周末开黑房") && MainTabsTest.shows(channels.rv_group, anchor.get("nick_name").getAsString());
        }));
    }

    /** The operators' beginner question, its video known to the host as a 3 s video (a MediaPlayer here plays only what the host was told of). */
    private String beginnerQuestion() {
        String video = session.server.baseUrl() + "videos/beginner.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(3000, 100));
        // Publishes the beginner question with its question page URL and reward text.
        session.server.videos.publishBeginnerQuestion(video, "https://h5.test/questions", "5积分");
        return video;
    }

    @Test
    public void theBeginnerVideoPlaysToItsEndAndOpensItsQuestions() {
        JsonObject me = session.guidedAccount("video-learner");
        beginnerQuestion();
        session.server.tasks.publishWelfareTask("answer_question", "看新手视频并答题", 5);
        View task = AppScreens.taskTab(session, "video-learner").getView();
        // Taps the action of the first row in the beginner welfare list.
        session.tap(AppScreens.inRow(task.findViewById(R.id.rv_newbie_welfare), 0, R.id.tv_welfare_action));
        session.open(session.nextStarted(3000));

        // Advancing 3500 ms of frames covers the 3000 ms video plus its 100 ms preparation (3100
        // ms), so playback reaches its end.
        session.frames(3500);
        Intent toQuestions = session.nextStarted(3000);
        assertEquals(WebViewActivity.class.getName(), toQuestions.getComponent().getClassName());
        assertEquals("https://h5.test/questions", toQuestions.getStringExtra("TARGET_PATH"));
        // The server must also have recorded that this account watched the beginner video.
        assertTrue(session.server.videos.watchedBeginnerVideo(me.get("user_id").getAsString()));
    }

    @Test
    public void theWelfareMessagesQuestionLinkOpensTheBeginnerVideo() {
        String guide = ChatFixture.other(session, "welfare-guide", "新手助手").get("user_id").getAsString();
        String video = beginnerQuestion();
        FriendMessageFragment tab = ChatFixture.messageTab(session, "video-newbie");
        // A custom message of type `newbie_welfare` in which only the answer jump carries text.
        // That text, 去答题, is the link text that the test looks for.
        Nim.get().receive(guide, null, MsgTypeEnum.custom, "", "{\"KEY_TYPE\":\"newbie_welfare\",\"KEY_DATA\":{\"content\":\"完成新手任务领福利：去答题\","
                + "\"jump_upload_image\":\"\",\"jump_upload_voice\":\"\",\"jump_answer\":\"去答题\"}}");
        MessageFragment chat = P2PChatTest.chatOf(P2PChatTest.openFirstSession(session, tab));
        assertTrue(session.await(5000, () -> ChatFixture.find(chat.getView(), v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith("去答题")) != null));
        TextView message = (TextView) ChatFixture.find(chat.getView(), v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith("去答题"));
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
        Intent player = session.nextStarted(3000);
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player is opened on the same URL that was registered and published as the beginner
        // video.
        assertEquals(video, player.getStringExtra("video_url"));
    }
}
