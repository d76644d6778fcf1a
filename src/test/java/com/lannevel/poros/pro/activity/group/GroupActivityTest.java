/*
 * Covers the ways into GroupActivity: a search result's join button, a shared group link opened in
 * JoinGroupActivity, a direct open of a group id that does not exist yet, and the chat list's
 * jump-to-newest bar. Groups are created on the server by another account, and isMember reads
 * membership back, so each join is checked both on the screen and on the server.
 */
package com.lannevel.poros.pro.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user finds a group, joins it and opens it; a group link does the same. */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Reads is_member from group/info as the account with that code sees it.
     */
    private boolean isMember(String groupId, String code) {
        JsonObject data = session.call(GroupFlow.token(session.account(code)), "group/info",
                "{\"group_id\":\"" + groupId + "\"}").getAsJsonObject("data");
        return data.get("is_member").getAsBoolean();
    }

    @Test
    public void searchedGroupIsJoinedAndOpened() {
        String groupId = GroupFlow.createGroup(session, GroupFlow.token(session.account("captain")), "夜猫战队", 0);
        session.startApp("player");
        SearchGroupActivity search = session.open(new Intent(session.app, SearchGroupActivity.class));
        search.et_search.setText("夜猫");
        // Sends the search action as the keyboard does; the list's adapter is set only when
        // results arrive, which the await polls for.
        search.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(session.await(5000, () -> search.rv_group.getAdapter() != null));
        // Row 0 is the only group this test made; its tv_join joins and then opens the group.
        GroupFlow.tap(GroupFlow.row(search.rv_group, 0).findViewById(R.id.tv_join));

        GroupActivity group = GroupFlow.next(session, GroupActivity.class);
        assertTrue(session.await(5000, () -> "夜猫战队".equals(group.tv_group_name.getText().toString())));
        // A group opens on the same default channel name every test here expects.
        assertEquals("综合频道", group.tv_current_channel.getText().toString());
        assertTrue(isMember(groupId, "player"));

        // the channel list's title leads to the group's details
        GroupFlow.tap(group.findViewById(R.id.tv_channel_list));
        // The channel list dialog shows the group's name as an entry, and tapping it opens the
        // details.
        GroupFlow.tapInDialog(group, "夜猫战队");
        DetailsGroupActivity details = GroupFlow.next(session, DetailsGroupActivity.class);
        assertTrue(session.await(5000, () -> "夜猫战队".equals(details.tv_group_name.getText().toString())));
    }

    @Test
    public void groupLinkShowsTheGroupAndJoins() {
        String groupId = GroupFlow.createGroup(session, GroupFlow.token(session.account("captain")), "夜猫战队", 0);
        session.startApp("guest");
        JoinGroupActivity join = session.open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://h5-assets.example/share?group_id=" + groupId)).setClass(session.app, JoinGroupActivity.class));
        assertTrue(session.await(5000, () -> "夜猫战队".equals(join.tv_name.getText().toString())));
        GroupFlow.tap(join.findViewById(R.id.tv_join));

        GroupActivity group = GroupFlow.next(session, GroupActivity.class);
        // The group screen opens for the id taken from the link.
        assertEquals(groupId, group.getGroupId());
        assertTrue(isMember(groupId, "guest"));
    }

    @Test
    public void aGroupNotFoundShowsTheErrorViewWhoseRetryLoadsIt() {
        session.startApp("player");
        // Id 700001 is opened before any group exists, so the first load fails and the error view
        // shows.
        GroupActivity group = session.open(new Intent(session.app, GroupActivity.class).putExtra("group_id", "700001"));
        assertTrue(session.await(5000, () -> group.view_error.getVisibility() == View.VISIBLE));

        // The first group created gets that same id, so a retry now finds it.
        assertEquals("700001", GroupFlow.createGroup(session, GroupFlow.token(session.account("captain")), "夜猫战队", 0));
        // Tapping the error view retries the load.
        GroupFlow.tap(group.view_error);
        assertTrue(session.await(5000, () -> "夜猫战队".equals(group.tv_group_name.getText().toString())));
        assertEquals(View.GONE, group.view_error.getVisibility());
    }

    @Test
    public void aMessageOutOfViewShowsTheBarToTheNewest() {
        String groupId = GroupFlow.createGroup(session, GroupFlow.token(session.account("captain")), "夜猫战队", 0);
        String roomId = session.call(GroupFlow.token(session.account("captain")), "group/info", "{\"group_id\":\"" + groupId + "\"}")
                .getAsJsonObject("data").getAsJsonObject("group_info").getAsJsonArray("group_channels")
                .get(0).getAsJsonObject().get("im_room_id").getAsString();
        session.startApp("captain");
        GroupActivity group = session.open(new Intent(session.app, GroupActivity.class).putExtra("group_id", groupId));
        assertTrue(session.await(5000, () -> "综合频道".equals(group.tv_current_channel.getText().toString())));
        // The list is looked up by the chat UI library's id, not this app's R.
        RecyclerView list = group.findViewById(com.netease.nim.uikit.R.id.messageListView);
        // more rows than a 1920px list holds at one-line text rows
        for (int i = 0; i < 80; i++) {
            // Sender 2100099 posts into the group's first channel, whose room id was read above.
            Nim.get().receive("2100099", roomId, MsgTypeEnum.text, "第" + i + "条", null);
        }
        session.idle(200);
        // the user reads back to the first message; a new one arrives below
        GroupFlow.row(list, 0);
        // With the oldest message in view, the next one is counted instead of scrolled to, so the
        // bar shows a count of 1.
        Nim.get().receive("2100099", roomId, MsgTypeEnum.text, "最新的一条", null);
        assertEquals(View.VISIBLE, group.ll_to_newest_msg.getVisibility());
        assertEquals("1条新消息", group.tv_to_newest_msg.getText().toString());

        GroupFlow.tap(group.tv_to_newest_msg);
        // Tapping the count jumps to the newest message and hides the bar.
        assertEquals(View.GONE, group.ll_to_newest_msg.getVisibility());
    }
}
