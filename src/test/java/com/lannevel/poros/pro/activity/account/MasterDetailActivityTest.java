/*
 * Sets up a master (role 300) with one bound apprentice and a union boss (role 400) on the test
 * server, has the master create a team, then opens the master's detail screen as the boss. The
 * screen gets the master through the target_user_id extra. The test checks the playing status, the
 * single apprentice chat row, and that the enter button starts TeamPlayActivity for the created
 * team.
 */
package com.lannevel.poros.pro.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A union leader looks at a master: the master's apprentices' chats and the team the master plays in. */
@RunWith(RobolectricTestRunner.class)
public class MasterDetailActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aUnionLeaderFollowsAMasterIntoTheTeamTheyPlayIn() {
        JsonObject master = session.guidedAccount("master-4");
        String masterId = master.get("user_id").getAsString();
        session.server.setUserRole(masterId, 300);
        String apprentice = session.guidedAccount("apprentice-4").get("user_id").getAsString();
        session.server.tasks.bindMaster(apprentice, masterId);
        session.server.setUserRole(session.guidedAccount("union-boss").get("user_id").getAsString(), 400);
        // The created team's _id is kept so it can be compared with the TEAM_ID extra at the end.
        String teamId = session.call(master.get("token").getAsString(), "service/team_room/create_team",
                "{\"game_nick_name\":\"师父\",\"game_zone\":\"微信区\"}").getAsJsonObject("data")
                .getAsJsonObject("team_info").get("_id").getAsString();

        // The union's member list opens a master's page by the master's id.
        session.startApp("union-boss");
        MasterDetailActivity detail = session.open(new Intent(session.app, MasterDetailActivity.class).putExtra("target_user_id", masterId));
        // The status reads 正在开黑 only after the detail has loaded and found the master's team.
        assertTrue(session.await(5000, () -> "正在开黑".contentEquals(detail.tv_game_status.getText())));
        assertEquals(1, detail.rv_friend_message_list.getAdapter().getItemCount());
        // The row text holds "用户" followed by the apprentice's id.
        assertTrue(AppScreens.rowText(detail.rv_friend_message_list, 0).contains("用户" + apprentice));
        session.tap(detail.tv_enter);
        Intent team = session.nextStarted(3000);
        assertEquals(TeamPlayActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(teamId, team.getStringExtra("TEAM_ID"));
    }
}
