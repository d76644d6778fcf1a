/*
 * Exercises game team rooms end to end. Accounts, teams, joins and kicks are made through
 * session.call against the session's server, while screens are opened, tapped and read through the
 * UiSteps helpers. Room events that would come over chat are injected with roomAction on the
 * team's IM room id, which the tests read back from team_room/get_team_info. setUp prepares a
 * member account nicknamed 小明 and allows voice, and endApp runs before and after each test so no
 * screen carries over. Each test builds its team under a leader account code of its own.
 */
package com.lannevel.poros.pro.activity.live;

import static com.lannevel.poros.pro.UiSteps.allowVoice;
import static com.lannevel.poros.pro.UiSteps.endApp;
import static com.lannevel.poros.pro.UiSteps.layOut;
import static com.lannevel.poros.pro.UiSteps.roomAction;
import static com.lannevel.poros.pro.UiSteps.row;
import static com.lannevel.poros.pro.UiSteps.tap;
import static com.lannevel.poros.pro.UiSteps.tapInDialog;
import static com.lannevel.poros.pro.UiSteps.text;
import static com.lannevel.poros.pro.UiSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.LeaderVideoActivity;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.game.CreateGameRoomActivity;
import com.lannevel.poros.pro.entity.LeaderListInfo;
import com.lannevel.poros.pro.fragment.index.MineFragment;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Game team rooms: a leader creates a team, another account joins and is kicked, the leader dismisses it. */
@RunWith(RobolectricTestRunner.class)
public class TeamPlayTest {
    private final AppSession session = new AppSession();
    /**
     * Token and user id of the wx-team-member account, filled in by setUp; the token is used for
     * joins and team lookups made as that member.
     */
    private String memberToken, member;

    @Before
    public void setUp() {
        // Ends any app still running before new accounts and calls are made.
        endApp();
        memberToken = session.account("wx-team-member").get("token").getAsString();
        // The nick name is what the seat row is later expected to show as 小明.
        session.call(memberToken, "user/update_info", "{\"nick_name\":\"小明\"}");
        member = session.account("wx-team-member").get("user_id").getAsString();
        // Applied to the application before any room screen opens.
        allowVoice(session.app);
    }

    @After
    public void tearDown() {
        endApp();
        session.stop();
    }


    /**
     * Reads the team as the member. Callers take data.team_info.team_im_id from the answer, and
     * after a dismissal they check its code field instead.
     */
    private JsonObject teamAsMember(String teamId) {
        return session.call(memberToken, "team_room/get_team_info", "{\"team_id\":\"" + teamId + "\"}");
    }

    /** A public team of the leader's (made from a chat's invite, as the leader's app does). */
    private String leaderTeam(String code, int total) {
        // The team is made directly by the service call, and data.team_info._id is returned.
        // members_total sets the seat count, so a total of 4 with only the leader in it shows as
        // 1/4 in the list.
        String token = session.account(code).get("token").getAsString();
        return session.call(token, "service/team_room/create_team", "{\"game_nick_name\":\"夜猫子\",\"game_zone\":\"QQ\",\"members_total\":"
                + total + ",\"is_public\":true}").getAsJsonObject("data").getAsJsonObject("team_info").get("_id").getAsString();
    }

    /** An admin opens the team list from the mine tab. */
    private ManageGameActivity manageGames() {
        // Before the app starts, the admin gets a submitted game (hpjy zone 2) and is made admin
        // on the session's server; the mine tab then shows rl_manage_game.
        String admin = session.account("wx-team-admin").get("user_id").getAsString();
        session.call(session.account("wx-team-admin").get("token").getAsString(), "service/user/submit_game_info", "{\"hpjy\":{\"zone\":\"2\"}}");
        session.server.teams.makeAdmin(admin);
        MainActivity main = (MainActivity) session.startApp("wx-team-admin");
        // Selects the last tab and forces a layout, so its fragment is attached before the search
        // below.
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        layOut(main.getWindow().getDecorView());
        MineFragment mine = null;
        // Keeps the last MineFragment among the activity's fragments. If there is none, mine stays
        // null and the wait below fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? (MineFragment) f : mine;
        }
        // Copied into an effectively final local so that the lambdas below can capture it.
        MineFragment shown = mine;
        assertTrue(session.await(3000, () -> shown.rl_manage_game.getVisibility() == View.VISIBLE));
        tap(shown.rl_manage_game);
        ManageGameActivity list = session.open(session.nextStarted(3000));
        // Returns only once the list has at least one row, since callers read row 0.
        assertTrue(session.await(3000, () -> list.rvGroup.getAdapter().getItemCount() > 0));
        return list;
    }

    @Test
    public void anAdminJoinsATeamFromTheListAndIsMovedOut() {
        String teamId = leaderTeam("wx-team-leader2", 4);
        ManageGameActivity list = manageGames();
        // Only the leader is in, so the count of the four-seat team reads 1/4.
        assertEquals("1/4", text(row(list.rvGroup, 0), R.id.tv_person_count));
        tap(row(list.rvGroup, 0));
        TeamPlayActivity team = session.open(session.nextStarted(3000));
        assertEquals(teamId, team.getIntent().getStringExtra("TEAM_ID"));
        // Opening the team joins the admin, so the room counts the leader plus the admin: [2/4].
        assertTrue(session.await(3000, () -> "[2/4]".contentEquals(team.tv_current_member.getText())));

        // the leader moves the admin out; the room tells the admin's screen
        String admin = session.account("wx-team-admin").get("user_id").getAsString();
        // The kick is first made on the server. roomAction then delivers event 102 for the admin,
        // and the screen finishes only after its CommonDialogFragment is confirmed.
        session.call(session.account("wx-team-leader2").get("token").getAsString(), "service/team_room/kick_out_team_user",
                "{\"team_id\":\"" + teamId + "\",\"target_user_id\":\"" + admin + "\"}");
        String imRoomId = teamAsMember(teamId).getAsJsonObject("data").getAsJsonObject("team_info").get("team_im_id").getAsString();
        roomAction(imRoomId, 102, admin);
        tapInDialog(team, "CommonDialogFragment", R.id.tv_confirm);
        assertTrue(session.await(3000, team::isFinishing));
    }

    @Test
    public void aMemberGoesBackToTheTeamFromItsLeadersVideo() {
        String teamId = leaderTeam("wx-team-leader4", 4);
        // Joining by invite puts the member in, so the team holds two of its four seats before the
        // app starts.
        session.call(memberToken, "service/team_room/join_team", "{\"team_id\":\"" + teamId + "\",\"is_invite\":1}");
        session.account("wx-team-member");
        session.startApp("wx-team-member");
        // the leader as the leader list gives it to the video page (VIDEO_INFO)
        LeaderListInfo leaders = JsonUtils.fromJson(session.call(memberToken, "user/get_leader_list", "{\"page\":0}").toString(), LeaderListInfo.class);
        // The leader list is parsed with the app's JsonUtils into LeaderListInfo, so the
        // VIDEO_INFO extra has the type the app passes; its entry 0 is handed over.
        LeaderVideoActivity video = session.open(new Intent(session.app, LeaderVideoActivity.class).putExtra("VIDEO_INFO", leaders.getData().get(0)));
        View play = video.findViewById(R.id.btn_game);
        // btn_game may appear only after the page loads, so the test waits for it before tapping.
        assertTrue(session.await(3000, () -> play.getVisibility() == View.VISIBLE));
        tap(play);
        TeamPlayActivity team = session.open(session.nextStarted(3000));
        assertEquals(teamId, team.getIntent().getStringExtra("TEAM_ID"));
        // [2/4] counts the leader and the member who joined above.
        assertTrue(session.await(3000, () -> "[2/4]".contentEquals(team.tv_current_member.getText())));

        // the member says something in the team's chat
        ((EditText) team.findViewById(R.id.text_input_edit)).setText("开黑吗");
        // The text is set in the input first; the send button posts it to the team's chat.
        tap(team.findViewById(R.id.send_message_button));
        RecyclerView messages = team.findViewById(R.id.messageListView);
        // Only the last row is checked, and endsWith allows other text before the message in that
        // row.
        assertTrue(text(row(messages, messages.getAdapter().getItemCount() - 1), R.id.message_item_content).endsWith("开黑吗"));
    }

    @Test
    public void theHallListsAFriendsGameAndZoneAndSheIsBusyInATeam() {
        // Both accounts are guided ones; the friend is added by wx-team-me, so she is the only row
        // in the hall's online list.
        String friend = session.guidedAccount("wx-team-friend").get("user_id").getAsString();
        session.call(session.guidedAccount("wx-team-me").get("token").getAsString(), "user/add_friend", "{\"target_user_id\":\"" + friend + "\"}");
        MainActivity main = (MainActivity) session.startApp("wx-team-me");
        // Each poll lays the window out again and searches nested fragment managers with
        // TogetherPlayTest.hall until the hall is attached.
        assertTrue(session.await(3000, () -> {
            layOut(main.getWindow().getDecorView());
            return TogetherPlayTest.hall(main.getSupportFragmentManager()) != null;
        }));
        View hall = TogetherPlayTest.hall(main.getSupportFragmentManager()).getView();
        RecyclerView friends = hall.findViewById(R.id.rv_online_members);
        assertTrue(session.await(3000, () -> friends.getAdapter().getItemCount() == 1));
        View card = row(friends, 0);
        // Before she leads a team, the card shows the game and zone in brackets and the state 在线.
        assertEquals("[王者荣耀]", text(card, R.id.tv_game));
        assertEquals("[QQ区]", text(card, R.id.tv_game_zone));
        assertEquals("在线", text(card, R.id.tv_grade));

        // she leads a team now: pulled afresh, the list shows her busy
        leaderTeam("wx-team-friend", 4);
        ((PullToRefreshLayout) hall.findViewById(R.id.container)).autoRefresh();
        // Once she leads a team and the list has been refreshed, the same row 0 must read 忙碌
        // within 3000 ms.
        assertTrue(session.await(3000, () -> "忙碌".equals(text(row(friends, 0), R.id.tv_grade))));
    }

    @Test
    public void aFullTeamIsNotJoined() {
        // A two-seat team is filled by the leader and the member, so the list shows 2/2.
        String teamId = leaderTeam("wx-team-leader3", 2);
        session.call(memberToken, "service/team_room/join_team", "{\"team_id\":\"" + teamId + "\",\"is_invite\":1}");
        ManageGameActivity list = manageGames();
        assertEquals("2/2", text(row(list.rvGroup, 0), R.id.tv_person_count));
        tap(row(list.rvGroup, 0));
        // The tap only shows the 房间已满员 toast; a null from nextStarted within 500 ms shows that no
        // team screen was started.
        assertTrue(session.await(3000, () -> "房间已满员".equals(toast())));
        assertEquals(null, session.nextStarted(500));
    }

    @Test
    public void aTeamIsCreatedJoinedKickedAndDismissed() {
        String leaderToken = session.account("wx-team-leader").get("token").getAsString();
        // Creates a group as the leader; its group_id is the extra the create form reads.
        String groupId = session.call(leaderToken, "group/create", "{\"group_name\":\"夜猫战队\"}")
                .getAsJsonObject("data").getAsJsonObject("group_info").get("group_id").getAsString();
        session.startApp("wx-team-leader");
        // a team room for the leader's group (no screen of the app opens the create form; its code reads group_id)
        CreateGameRoomActivity create = session.open(new Intent(session.app, CreateGameRoomActivity.class).putExtra("group_id", groupId));
        ((TextView) create.findViewById(R.id.et_game_room_nickname)).setText("夜猫子");
        // Picks the QQ zone, which the room later shows as [QQ].
        tap(create.findViewById(R.id.game_qq));
        tap(create.findViewById(R.id.tv_create_game_room));
        TeamPlayActivity team = session.open(session.nextStarted(3000));
        // A new room has four seats, so the count reads [1/4] and the interaction list holds 4
        // rows, one for each seat.
        assertTrue(session.await(3000, () -> "[1/4]".contentEquals(team.tv_current_member.getText())));
        assertEquals(4, team.rv_interaction.getAdapter().getItemCount());
        assertEquals("[QQ]", team.tv_game_region.getText().toString());
        // The created team's id is taken from the intent that opened the room.
        String teamId = team.getIntent().getStringExtra("TEAM_ID");
        String imRoomId = teamAsMember(teamId).getAsJsonObject("data").getAsJsonObject("team_info").get("team_im_id").getAsString();

        // another account joins from an invite; the room tells the leader's screen
        session.call(memberToken, "service/team_room/join_team", "{\"team_id\":\"" + teamId + "\",\"is_invite\":1}");
        // After the server-side join, event 101 for the member updates the leader's screen to
        // [2/4], and row 1 shows the member's seat.
        roomAction(imRoomId, 101, member);
        assertTrue(session.await(3000, () -> "[2/4]".contentEquals(team.tv_current_member.getText())));
        assertEquals("小明", text(row(team.rv_interaction, 1), R.id.tv_nick_name));

        // the leader moves the member out from the member's card
        tap(row(team.rv_interaction, 1));
        // Tapping the member's seat opens VoiceChannelDialogFragment. Its avatar area then leads
        // to a DialogBuilder confirm, which carries out the kick.
        assertTrue(session.await(3000, () -> team.getSupportFragmentManager().findFragmentByTag("VoiceChannelDialogFragment") != null));
        tapInDialog(team, "VoiceChannelDialogFragment", R.id.linear_avatar_introduce);
        tapInDialog(team, "DialogBuilder", R.id.tv_confirm);
        assertTrue(session.await(3000, () -> "踢出成功".equals(toast())));
        // member_group is empty after the kick while the leader remains, so the leader is not
        // counted in it.
        assertEquals(0, teamAsMember(teamId).getAsJsonObject("data").getAsJsonArray("member_group").size());
        // The screen falls back to [1/4] only after event 102 is delivered.
        roomAction(imRoomId, 102, member);
        assertTrue(session.await(3000, () -> "[1/4]".contentEquals(team.tv_current_member.getText())));

        // leaving (not minimising) dismisses the team
        team.onBackPressed();
        tapInDialog(team, "CommonDialogFragment", R.id.tv_cancel);
        assertTrue(session.await(3000, () -> teamAsMember(teamId).get("code").getAsInt() == 12001));
        assertTrue(session.await(3000, team::isFinishing));
    }

    @Test
    public void savingAClosedTeamsSettingsShowsTheServersAnswer() {
        String teamId = leaderTeam("wx-team-leader5", 4);
        String leaderToken = session.account("wx-team-leader5").get("token").getAsString();
        session.startApp("wx-team-leader5");
        // the settings screen as the team's own screen opens it; the team closes before it is saved
        CreateGameRoomActivity edit = session.open(new Intent(session.app, CreateGameRoomActivity.class).putExtra("game_is_create", false)
                .putExtra("TEAM_ID", teamId).putExtra("game_nick_name", "夜猫子").putExtra("game_zone", "QQ").putExtra("game_members_total", 4));
        // The form was opened with game_is_create false and the team's current values, so it edits
        // rather than creates. Closing the team on the server before the save makes the save fail.
        session.call(leaderToken, "service/team_room/close_team", "{\"team_id\":\"" + teamId + "\"}");
        tap(edit.findViewById(R.id.tv_create_game_room));
        // The server's answer 当前房间已关闭 shows as a toast, and the form stays open.
        assertTrue(session.await(3000, () -> "当前房间已关闭".equals(toast())));
        assertFalse(edit.isFinishing());
    }
}
