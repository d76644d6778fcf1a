/*
 * Drives the group members screen under Robolectric, with an AppSession answering the app's server
 * calls and stopped after each test. The first test has a captain create a group that two other
 * accounts join. It walks from the group details into the members screen, switches the role filter
 * and finds a member through the search screen. It then removes the first listed member through a
 * dialog and checks on the server that this account is no longer a member. The second test creates
 * the screen and taps batch and search while holding `session.server`, then checks that the batch
 * panel opens only on a tap made after the members have loaded.
 */
package com.lannevel.poros.pro.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.group.DetailsGroupActivity;
import com.lannevel.poros.pro.activity.group.GroupFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The owner lists the members by role, finds one by name and removes another. */
@RunWith(RobolectricTestRunner.class)
public class MembersActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own session.
     */
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Logs in the account for `code`, stores its nickname and joins it to the group, returning its
     * token so the test can later query the server as that member. The search step relies on the
     * nickname being stored. The JSON is built by concatenation, so `nick` and `groupId` must hold
     * no quotes or backslashes.
     */
    private String join(String groupId, String code, String nick) {
        String token = GroupFlow.token(session.account(code));
        session.call(token, "user/update_info", "{\"nick_name\":\"" + nick + "\"}");
        session.call(token, "group/join", "{\"group_id\":\"" + groupId + "\"}");
        return token;
    }

    @Test
    public void membersAreListedFoundAndRemoved() {
        // The test logs in as the captain and creates the group first, so only the captain's
        // screens show the permission entry used below.
        String groupId = GroupFlow.createGroup(session, GroupFlow.token(session.account("captain")), "夜猫战队", 0);
        String ada = join(groupId, "ada", "阿达");
        join(groupId, "bo", "小波");
        // The app starts as the captain only after both joins, so the first load of the members
        // already includes the two joined accounts.
        session.startApp("captain");
        DetailsGroupActivity details = GroupFlow.openDetails(session, groupId, "夜猫战队");
        GroupFlow.tap(details.findViewById(R.id.ll_permission));
        MembersActivity members = GroupFlow.next(session, MembersActivity.class);
        // the roles are listed, the master's first; the member role lists both members
        assertTrue(session.await(5000, () -> members.rv_roles.getAdapter() != null && members.rv_members.getAdapter() != null));
        // The member role's list is expected to hold exactly the two joined accounts and not the
        // captain.
        GroupFlow.tap(GroupFlow.row(members.rv_roles, 1).findViewById(R.id.user_role_item_container));
        assertTrue(session.await(5000, () -> members.rv_members.getAdapter().getItemCount() == 2));

        GroupFlow.tap(members.findViewById(R.id.btn_member_search));
        SearchUserActivity search = GroupFlow.next(session, SearchUserActivity.class);
        search.et_search.setText("小波");
        // Fires the keyboard's search action on the field, as pressing search on the keyboard
        // does.
        search.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly one row comes back, because only one member has that nickname.
        assertTrue(session.await(5000, () -> search.rv_users.getAdapter() != null && search.rv_users.getAdapter().getItemCount() == 1));
        assertEquals("小波", ((TextView) GroupFlow.row(search.rv_users, 0).findViewById(R.id.tv_name)).getText().toString());
        // Closing the search screen returns to the same `members` activity that the later steps
        // use.
        search.finish();

        // The final assertion checks the account returned as `ada`, so the test relies on that
        // account's row being first.
        GroupFlow.tap(GroupFlow.row(members.rv_members, 0).findViewById(R.id.ll_user));
        // Picks the dialog entry by its visible text.
        GroupFlow.tapInDialog(members, "移出成员");
        assertTrue(session.await(5000, () -> "移出用户成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(session.await(5000, () -> members.rv_members.getAdapter().getItemCount() == 1));
        // The check uses the removed account's own token, so it proves the removal reached the
        // server and was not only a change to the list.
        assertFalse(session.call(ada, "group/info", "{\"group_id\":\"" + groupId + "\"}")
                .getAsJsonObject("data").get("is_member").getAsBoolean());
    }

    @Test
    public void batchAndSearchTappedBeforeTheMembersArriveWaitForThem() {
        String groupId = GroupFlow.createGroup(session, GroupFlow.token(session.account("captain")), "夜猫战队", 0);
        join(groupId, "ada", "阿达");
        session.startApp("captain");
        MembersActivity members;
        // the stand-in holds the roles and members back while the owner taps
        synchronized (session.server) {
            // The activity is built directly with `group_id` and `IS_MANAGER` extras rather than
            // reached from the details screen, so that creation and both taps happen inside the
            // lock.
            members = Robolectric.buildActivity(MembersActivity.class, new Intent(session.app, MembersActivity.class)
                    .putExtra("group_id", groupId).putExtra("IS_MANAGER", true)).setup().get();
            GroupFlow.tap(members.tv_batch);
            GroupFlow.tap(members.findViewById(R.id.btn_member_search));
        }
        // `members` is assigned inside the block, so the lambda needs this effectively final copy.
        MembersActivity shown = members;
        assertTrue(session.await(5000, () -> shown.rv_members.getAdapter() != null));
        // The batch tap made before the data arrived left the panel hidden.
        assertEquals(View.GONE, members.findViewById(R.id.ll_batch_users).getVisibility());
        // A batch tap made once the members are shown opens the panel.
        GroupFlow.tap(members.tv_batch);
        assertEquals(View.VISIBLE, members.findViewById(R.id.ll_batch_users).getVisibility());
    }
}
