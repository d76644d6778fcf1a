/*
 * Exercises DetailsGroupActivity as owner and as member, each reached through
 * GroupFlow.openDetails after the group is created directly on the server. The owner renames the
 * group through UpdateGroupInfoActivity and then disbands it with tv_dismiss and the confirm
 * dialog; a member uses the same tv_dismiss button to leave. Whether rl_group_name is visible
 * tells owner from member, and each outcome is read back with group/info.
 */
package com.lannevel.poros.pro.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A group's details; its owner renames it and disbands it, a member leaves it. */
@RunWith(RobolectricTestRunner.class)
public class DetailsGroupActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Posts group/info for one group with the given token and returns the whole answer, so callers
     * can read either data or msg.
     */
    private JsonObject info(String token, String groupId) {
        return session.call(token, "group/info", "{\"group_id\":\"" + groupId + "\"}");
    }

    @Test
    public void ownerRenamesThenDisbandsTheGroup() {
        String owner = GroupFlow.token(session.account("captain"));
        String groupId = GroupFlow.createGroup(session, owner, "夜猫战队", 0);
        session.startApp("captain");
        DetailsGroupActivity details = GroupFlow.openDetails(session, groupId, "夜猫战队");
        // The description shown is the fixed one GroupFlow.createGroup sends.
        assertEquals("简介", details.tv_desc.getText().toString());
        // The rename row is awaited, not asserted, because it becomes visible only after the
        // details load; tapping earlier would hit a hidden view.
        assertTrue(session.await(5000, () -> details.findViewById(R.id.rl_group_name).getVisibility() == View.VISIBLE));

        GroupFlow.tap(details.findViewById(R.id.rl_group_name));
        UpdateGroupInfoActivity update = GroupFlow.next(session, UpdateGroupInfoActivity.class);
        assertEquals("夜猫战队", update.et_name.getText().toString());
        update.et_name.setText("");
        GroupFlow.tap(update.findViewById(R.id.tv_save));
        // An empty name is refused with a toast and the editor stays open.
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
        update.et_name.setText("晨光战队");
        GroupFlow.tap(update.findViewById(R.id.tv_save));
        assertTrue(session.await(5000, update::isFinishing));
        // The new name is read back from the server, not from the details screen.
        assertEquals("晨光战队", info(owner, groupId).getAsJsonObject("data").getAsJsonObject("group_info").get("group_name").getAsString());

        GroupFlow.tap(details.tv_dismiss);
        GroupFlow.tapInDialog(details, "确认");
        assertTrue(session.await(5000, details::isFinishing));
        // Once disbanded, group/info answers with an error message instead of data.
        assertEquals("群组不存在", info(owner, groupId).get("msg").getAsString());
    }

    @Test
    public void ownerInvitesThroughWeChatThoughTheGroupHasNoIcon() {
        String owner = GroupFlow.token(session.account("captain"));
        String groupId = GroupFlow.createGroup(session, owner, "夜猫战队", 0);
        session.startApp("captain");
        DetailsGroupActivity details = GroupFlow.openDetails(session, groupId, "夜猫战队");
        assertTrue(session.await(5000, () -> details.findViewById(R.id.rl_group_name).getVisibility() == View.VISIBLE));

        // The owner's invite must start a share even though the group was created without an icon.
        GroupFlow.tap(details.ll_invite);
        // The share goes out with the bundled thumbnail; WeChat's answer reaches WXEntryActivity.
        Intent answer = session.nextStarted(5000);
        // A null intent here means the share never went out within 5 s.
        assertNotNull("nothing was shared", answer);
        assertTrue(answer.getComponent().getClassName().endsWith(".wxapi.WXEntryActivity"));
    }

    @Test
    public void memberLeavesTheGroup() {
        String groupId = GroupFlow.createGroup(session, GroupFlow.token(session.account("captain")), "夜猫战队", 0);
        String member = GroupFlow.token(session.account("player"));
        // The member joins through the server before the app starts, so the details open as a
        // member's.
        session.call(member, "group/join", "{\"group_id\":\"" + groupId + "\"}");
        session.startApp("player");
        DetailsGroupActivity details = GroupFlow.openDetails(session, groupId, "夜猫战队");
        // A member gets no rename row.
        assertEquals(View.GONE, details.findViewById(R.id.rl_group_name).getVisibility());

        // For a member tv_dismiss leaves the group instead of disbanding it; group/info still
        // answers, with is_member false.
        GroupFlow.tap(details.tv_dismiss);
        GroupFlow.tapInDialog(details, "确认");
        assertTrue(session.await(5000, details::isFinishing));
        assertFalse(info(member, groupId).getAsJsonObject("data").get("is_member").getAsBoolean());
    }
}
