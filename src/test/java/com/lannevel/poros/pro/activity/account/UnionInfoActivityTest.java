/*
 * Runs a union leader's path from the mine tab: the union info screen, inviting a master by id,
 * and opening that master's detail. The server is set up first: the boss submits game info and
 * creates the union, mentor becomes a master, and mentor's apprentice is made a leader so that the
 * apprentice counts as graduated this period. GroupFlow.next follows each screen, and the result
 * is checked against the server's group member list. The union's member fragments are refreshed by
 * hand after the invite screen closes.
 */
package com.lannevel.poros.pro.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.group.GroupFlow;
import com.lannevel.poros.pro.fragment.index.MineFragment;
import com.lannevel.poros.pro.fragment.index.UnionMemberFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A union's leader brings a master in by id from the mine tab and opens that master's detail. */
@RunWith(RobolectricTestRunner.class)
public class UnionInfoActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void masterInvitesAMemberAndOpensTheirDetail() {
        JsonObject boss = session.account("boss");
        session.call(GroupFlow.token(boss), "service/user/submit_game_info", "{\"wzry\":{\"zone\":\"1\"}}");
        String unionId = GroupFlow.createGroup(session, GroupFlow.token(boss), "星河公会", 3);
        String masterId = session.account("mentor").get("user_id").getAsString();
        // the operators made boss the union's leader and mentor a master (UserRole2's codes)
        session.server.setUserRole(boss.get("user_id").getAsString(), 400);
        session.server.setUserRole(masterId, 300);
        // mentor's apprentice, made a leader this week: graduated
        String graduate = session.account("mentee").get("user_id").getAsString();
        session.server.tasks.bindMaster(graduate, masterId);
        session.server.setUserRole(graduate, 180);

        MainActivity main = (MainActivity) session.startApp("boss");
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.idle(300);
        MineFragment mine = null;
        // Scans the fragments for the MineFragment; if more than one were present, the last one
        // found would win.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        // A final copy is needed because the lambda below cannot capture the reassigned local.
        MineFragment mineTab = mine;
        // The union leader entry becomes visible only after the role 400 has been read back.
        assertTrue(session.await(5000, () -> mineTab.rl_union_leader.getVisibility() == android.view.View.VISIBLE));
        GroupFlow.tap(mineTab.rl_union_leader);
        UnionInfoActivity union = GroupFlow.next(session, UnionInfoActivity.class);

        GroupFlow.tap(union.findViewById(R.id.iv_add_union));
        InvuteUnionActivity invite = GroupFlow.next(session, InvuteUnionActivity.class);
        GroupFlow.tap(invite.findViewById(R.id.tv_join));
        // Joining with an empty id is refused with this toast before any search.
        assertEquals("进圈ID不能为空", ShadowToast.getTextOfLatestToast());
        invite.et_search.setText(masterId);
        // The search runs on the keyboard's search action, not on a button.
        invite.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(session.await(5000, () -> masterId.equals(invite.tv_accid.getText().toString())));
        GroupFlow.tap(invite.findViewById(R.id.tv_join));
        // The server is polled until the union's role-300 member list names the master.
        assertTrue(session.await(5000, () -> session.call(GroupFlow.token(boss), "group/group_member_list",
                "{\"group_id\":\"" + unionId + "\",\"user_role\":300}").getAsJsonObject("data").toString().contains(masterId)));

        invite.finish();
        RecyclerView masters = union.findViewById(R.id.rv_members);
        // Returning to the union screen does not reload it, so each member fragment is refreshed;
        // the cast expects every fragment here to be a UnionMemberFragment.
        for (Fragment f : union.getSupportFragmentManager().getFragments()) {
            ((UnionMemberFragment) f).refresh();
        }
        assertTrue(session.await(5000, () -> masters.getAdapter().getItemCount() == 1));
        // The mentee, bound to the master and given role 180, counts as one graduated apprentice
        // this period.
        assertTrue(AppScreens.rowText(masters, 0).contains("本期已出师徒弟：1个"));
        GroupFlow.tap(GroupFlow.row(masters, 0).findViewById(R.id.tv_apply_info));
        MasterDetailActivity detail = GroupFlow.next(session, MasterDetailActivity.class);
        assertTrue(session.await(5000, () -> detail.rv_friend_message_list.getAdapter() != null
                && detail.rv_friend_message_list.getAdapter().getItemCount() == 1));
        // The apprentice's session, opened by today's binding, shows its clock time.
        assertTrue(AppScreens.rowText(detail.rv_friend_message_list, 0).matches("(?s).*\\|\\d\\d:\\d\\d\\|.*"));
    }
}
