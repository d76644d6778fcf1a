/*
 * Drives VisitUnionActivity through AppSession: two owners each create a union on the backend,
 * then a visitor opens one union's page, applies, reopens it as a member and enters its channel
 * through GroupFlow taps, and finally applies to the second union. Membership is also read back
 * through session.call on group/info, so the check does not rest on the screen alone.
 */
package com.lannevel.poros.pro.activity.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.group.GroupActivity;
import com.lannevel.poros.pro.activity.group.GroupFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A visitor of a union applies to join it and opens its channel; a second union is refused. */
@RunWith(RobolectricTestRunner.class)
public class VisitUnionActivityTest {
    /**
     * One session per test; tearDown stops it so what this test started does not carry into the
     * next.
     */
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Builds the intent with group_id choosing the union, GROUP_NAME holding the name that
     * tv_title is later asserted against, and an empty GROUP_HEAD.
     */
    private VisitUnionActivity visit(String unionId, String name) {
        // as the union list's row opens it
        return session.open(new Intent(session.app, VisitUnionActivity.class).putExtra("group_id", unionId)
                .putExtra("GROUP_NAME", name).putExtra("GROUP_HEAD", ""));
    }

    /**
     * True only while the newest dialog ShadowDialog knows is still showing and holds a TextView
     * with exactly text; it returns false instead of failing, so session.await can poll it until
     * the app's answer arrives.
     */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && GroupFlow.find(dialog.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void visitorJoinsAndOpensAChannelButNotASecondUnion() {
        // Each union has its own owner account and both use type 3, so the visitor applies to two
        // unions that are alike but for their owners.
        String unionId = GroupFlow.createGroup(session, GroupFlow.token(session.account("boss")), "星河公会", 3);
        String otherId = GroupFlow.createGroup(session, GroupFlow.token(session.account("rival")), "银月公会", 3);
        session.startApp("visitor");
        VisitUnionActivity union = visit(unionId, "星河公会");
        assertEquals("星河公会", union.tv_title.getText().toString());
        // Before applying, the visitor already sees exactly one channel row once the union's data
        // loads.
        assertTrue(session.await(5000, () -> union.rv_channels.getAdapter().getItemCount() == 1));

        GroupFlow.tap(union.findViewById(R.id.btn_invite));
        assertTrue(session.await(5000, () -> dialogShows("申请已提交")));
        // The server counts the visitor as a member right after the application, which the next
        // visit relies on.
        assertTrue(session.call(GroupFlow.token(session.account("visitor")), "group/info", "{\"group_id\":\"" + unionId + "\"}")
                .getAsJsonObject("data").get("is_member").getAsBoolean());

        // a member's next visit enters the channel
        VisitUnionActivity again = visit(unionId, "星河公会");
        assertTrue(session.await(5000, () -> again.rv_channels.getAdapter().getItemCount() == 1));
        // The row's ll_container takes the tap that starts GroupActivity; GroupFlow.next fails if
        // any other screen starts first.
        GroupFlow.tap(GroupFlow.row(again.rv_channels, 0).findViewById(R.id.ll_container));
        GroupActivity channel = GroupFlow.next(session, GroupActivity.class);
        assertTrue(session.await(5000, () -> "综合频道".equals(channel.tv_current_channel.getText().toString())));

        VisitUnionActivity other = visit(otherId, "银月公会");
        GroupFlow.tap(other.findViewById(R.id.btn_invite));
        // Applying to a second union while already a member of the first ends in the failure
        // dialog, whose text carries the code 1.
        assertTrue(session.await(5000, () -> dialogShows("申请失败（1）")));
    }
}
