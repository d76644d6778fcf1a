/*
 * Tests for group roles. Both tests create a group as the owner and reach the role manager through
 * manageRoles(). They then fill in the create screen, setting permissions on the screens it opens.
 * role() looks up the saved role on the server to check what was stored. One test also deletes the
 * role and checks it is gone from the server and from the list.
 */
package com.lannevel.poros.pro.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.group.DetailsGroupActivity;
import com.lannevel.poros.pro.activity.group.GroupFlow;
import com.lannevel.poros.pro.activity.channel.ChooseChannelActivity;
import com.lannevel.poros.pro.activity.permission.ManageNormalPermissionActivity;
import com.lannevel.poros.pro.activity.permission.ManagePermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The owner creates a role that may send notices, then deletes it; a role is given the channels it may enter. */
@RunWith(RobolectricTestRunner.class)
public class ManageRoleActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Linear search of the group's roles by name; returns null when none matches, which the
     * deletion check relies on.
     */
    private JsonObject role(String token, String groupId, String name) {
        JsonArray roles = session.call(token, "group_role/get_group_roles", "{\"group_id\":\"" + groupId + "\"}")
                .getAsJsonObject("data").getAsJsonArray("roles");
        for (JsonElement r : roles) {
            if (r.getAsJsonObject().get("role_name").getAsString().equals(name)) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    /** The captain starts the app and opens the roles of the group from its details. */
    private ManageRoleActivity manageRoles(String groupId) {
        session.startApp("captain");
        DetailsGroupActivity details = GroupFlow.openDetails(session, groupId, "夜猫战队");
        // The role manager entry becomes visible only after the details load, so it is awaited
        // before tapping.
        assertTrue(session.await(5000, () -> details.findViewById(R.id.rl_group_role_manager).getVisibility() == View.VISIBLE));
        GroupFlow.tap(details.findViewById(R.id.rl_group_role_manager));
        return GroupFlow.next(session, ManageRoleActivity.class);
    }

    @Test
    public void createdRoleWithAPermissionIsDeleted() {
        String owner = GroupFlow.token(session.account("captain"));
        String groupId = GroupFlow.createGroup(session, owner, "夜猫战队", 0);
        ManageRoleActivity manage = manageRoles(groupId);
        // A new group shows its default role name before any custom role exists.
        assertTrue(session.await(5000, () -> "成员".equals(manage.tv_default_role.getText().toString())));

        GroupFlow.tap(manage.findViewById(R.id.tv_create_role));
        CreateRoleActivity create = GroupFlow.next(session, CreateRoleActivity.class);
        // Saving with an empty name is refused with a toast and the create screen stays open.
        GroupFlow.tap(create.tv_save);
        assertEquals("身份名称不能为空", ShadowToast.getTextOfLatestToast());
        create.et_name.setText("副队长");
        GroupFlow.tap(create.findViewById(R.id.rl_permission));
        Intent permissionsIntent = session.nextStarted(5000);
        // The permission screen runs on its own controller; the checkbox is changed while it is
        // live, then it is taken through pause, stop and destroy before saving on the create
        // screen.
        ActivityController<ManagePermissionActivity> permissions =
                Robolectric.buildActivity(ManagePermissionActivity.class, permissionsIntent).setup();
        permissions.get().cb_send_notification.setChecked(true);
        permissions.pause().stop().destroy();
        GroupFlow.tap(create.tv_save);
        assertTrue(session.await(5000, create::isFinishing));
        JsonObject created = role(owner, groupId, "副队长");
        // The permission is checked by string containment in the serialized array, not by
        // position.
        assertTrue(created.getAsJsonArray("group_permissions").toString().contains("10007"));
        assertTrue(session.await(5000, () -> manage.rv_custom_roles.getAdapter().getItemCount() == 1));
        // A custom role's row hides the default-role label.
        assertEquals(View.GONE, GroupFlow.row(manage.rv_custom_roles, 0).findViewById(R.id.tv_default_role).getVisibility());

        GroupFlow.tap(manage.findViewById(R.id.tv_edit_role));
        DeleteRoleActivity delete = GroupFlow.next(session, DeleteRoleActivity.class);
        GroupFlow.tap(GroupFlow.row(delete.rv_roles, 0).findViewById(R.id.rl_delete));
        // Deletion needs a confirm in a dialog, tapped by its button text.
        GroupFlow.tapInDialog(delete, "确认");
        assertTrue(session.await(5000, () -> role(owner, groupId, "副队长") == null));
        assertTrue(session.await(5000, () -> manage.rv_custom_roles.getAdapter().getItemCount() == 0));
    }

    @Test
    public void aRoleMayEnterTheChannelChosenForIt() {
        String owner = GroupFlow.token(session.account("captain"));
        String groupId = GroupFlow.createGroup(session, owner, "夜猫战队", 0);
        ManageRoleActivity manage = manageRoles(groupId);
        GroupFlow.tap(manage.findViewById(R.id.tv_create_role));
        CreateRoleActivity create = GroupFlow.next(session, CreateRoleActivity.class);
        create.et_name.setText("访客");

        GroupFlow.tap(create.findViewById(R.id.rl_normal_permission));
        ManageNormalPermissionActivity normal = GroupFlow.next(session, ManageNormalPermissionActivity.class);
        // the "enter channels" row (bound by number)
        GroupFlow.tap(normal.findViewById(2131364544));
        Intent chooseIntent = session.nextStarted(5000);
        assertEquals(ChooseChannelActivity.class.getName(), chooseIntent.getComponent().getClassName());
        ActivityController<ChooseChannelActivity> choose = Robolectric.buildActivity(ChooseChannelActivity.class, chooseIntent).setup();
        // Row 0 is the first text channel of the new group, expected to be the default one.
        View row = GroupFlow.row(choose.get().rv_text_channels, 0);
        assertEquals("综合频道", ((TextView) row.findViewById(R.id.tv_item_name)).getText().toString());
        GroupFlow.tap(row.findViewById(R.id.iv_choose));
        choose.pause().stop().destroy();
        GroupFlow.tap(create.tv_save);
        assertTrue(session.await(5000, create::isFinishing));
        // The expected value is exactly the one id of the group's first channel, e.g. ["abc"], so
        // the role may enter only that channel.
        String channelId = session.call(owner, "group/info", "{\"group_id\":\"" + groupId + "\"}").getAsJsonObject("data")
                .getAsJsonObject("group_info").getAsJsonArray("group_channels").get(0).getAsJsonObject().get("_id").getAsString();
        assertEquals("[\"" + channelId + "\"]", role(owner, groupId, "访客").getAsJsonArray("enter_channel").toString());
    }
}
