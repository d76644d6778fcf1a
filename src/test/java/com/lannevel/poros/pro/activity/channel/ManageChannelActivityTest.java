/*
 * Runs a group owner through the manage-channel screens: create a text channel, rename it, delete
 * it. Each step is checked both in the app's nested lists and in the server's group/info reply.
 * The group is created over the API, and its details are then opened in the app started for that
 * account. The test sets owner and groupId first, and channels() reads them, so channels() only
 * works after both are set.
 */
package com.lannevel.poros.pro.activity.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.group.DetailsGroupActivity;
import com.lannevel.poros.pro.activity.group.GroupFlow;
import com.lannevel.poros.pro.activity.group.UpdateGroupInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The owner adds a text channel to the group, renames it and removes it. */
@RunWith(RobolectricTestRunner.class)
public class ManageChannelActivityTest {
    private final AppSession session = new AppSession();
    /**
     * The owner's token, used by channels() to query the server.
     */
    private String owner;
    private String groupId;

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Builds the group/info request by concatenating groupId into JSON and returns the group's
     * channel array, ordered as the server sends it.
     */
    private JsonArray channels() {
        return session.call(owner, "group/info", "{\"group_id\":\"" + groupId + "\"}").getAsJsonObject("data")
                .getAsJsonObject("group_info").getAsJsonArray("group_channels");
    }

    /** The text channels' rows in the manage screen (one section: text channels). */
    private RecyclerView textChannels(ManageChannelActivity manage, int count) {
        // The outer list's row 0 holds the text-channel section, with its own inner RecyclerView;
        // the wait ends once that inner adapter holds count rows.
        assertTrue(session.await(5000, () -> manage.rv_channel.getAdapter() != null
                && ((RecyclerView) GroupFlow.row(manage.rv_channel, 0).findViewById(R.id.rv_channel_list)).getAdapter().getItemCount() == count));
        // The inner list is looked up again after the wait, so callers get the rows as they are
        // now.
        return GroupFlow.row(manage.rv_channel, 0).findViewById(R.id.rv_channel_list);
    }

    @Test
    public void createdChannelIsRenamedAndRemoved() {
        owner = GroupFlow.token(session.account("captain"));
        groupId = GroupFlow.createGroup(session, owner, "夜猫战队", 0);
        session.startApp("captain");
        DetailsGroupActivity details = GroupFlow.openDetails(session, groupId, "夜猫战队");
        // The manager row becomes visible only once the details have loaded for the owner, hence
        // the wait before tapping it.
        assertTrue(session.await(5000, () -> details.findViewById(R.id.rl_group_manager).getVisibility() == View.VISIBLE));
        GroupFlow.tap(details.findViewById(R.id.rl_group_manager));
        ManageChannelActivity manage = GroupFlow.next(session, ManageChannelActivity.class);
        // A new group starts with one text channel.
        textChannels(manage, 1);

        GroupFlow.tap(manage.findViewById(R.id.ll_create_channel));
        CreateChannelActivity create = GroupFlow.next(session, CreateChannelActivity.class);
        GroupFlow.tap(create.findViewById(R.id.btn_text));
        CreateTextChannelActivity text = GroupFlow.next(session, CreateTextChannelActivity.class);
        GroupFlow.tap(text.findViewById(R.id.btn_next));
        // An empty name is refused with a toast, and the screen stays open.
        assertEquals("请输入频道名称", ShadowToast.getTextOfLatestToast());
        text.et_name.setText("攻略");
        GroupFlow.tap(text.findViewById(R.id.btn_next));
        assertTrue(session.await(5000, text::isFinishing));
        // Answering CreateChannelActivity with a null result lets it finish, as the next assertion
        // checks.
        GroupFlow.answer(create, null);
        assertTrue(create.isFinishing());
        // The new channel comes second on the server, after the one the group started with.
        assertEquals("攻略", channels().get(1).getAsJsonObject().get("room_name").getAsString());

        RecyclerView rows = textChannels(manage, 2);
        GroupFlow.tap(GroupFlow.row(rows, 1).findViewById(R.id.channel_enter_view));
        UpdateVideoChannelActivity edit = GroupFlow.next(session, UpdateVideoChannelActivity.class);
        assertEquals("攻略", edit.tv_channel_name1.getText().toString());
        GroupFlow.tap(edit.findViewById(R.id.ll_channel_name));
        UpdateGroupInfoActivity rename = GroupFlow.next(session, UpdateGroupInfoActivity.class);
        rename.et_name.setText("攻略心得");
        GroupFlow.tap(rename.findViewById(R.id.tv_save));
        assertTrue(session.await(5000, rename::isFinishing));
        assertEquals("攻略心得", edit.tv_channel_name1.getText().toString());
        assertEquals("攻略心得", channels().get(1).getAsJsonObject().get("room_name").getAsString());

        // The inner list is fetched again after the rename; channel_info_view followed by "确定" in
        // the dialog deletes row 1.
        GroupFlow.tap(GroupFlow.row(textChannels(manage, 2), 1).findViewById(R.id.channel_info_view));
        GroupFlow.tapInDialog(manage, "确定");
        textChannels(manage, 1);
        assertEquals(1, channels().size());
        // The manage screen stays open after the delete.
        assertFalse(manage.isFinishing());
    }
}
