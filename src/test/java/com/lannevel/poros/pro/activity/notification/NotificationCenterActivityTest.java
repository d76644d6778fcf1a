/*
 * Tests for group notices. The owner's side goes through the details screen, the notification
 * centre and the create screen, checked against the server's newest-notification call. The
 * member's side has the join and the notice done by API calls. It then opens the notice from the
 * group screen's icon and reads its detail, which should clear the unread count. newest() is the
 * shared read-back for both tests.
 */
package com.lannevel.poros.pro.activity.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.group.DetailsGroupActivity;
import com.lannevel.poros.pro.activity.group.GroupActivity;
import com.lannevel.poros.pro.activity.group.GroupFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The owner publishes a notice from the notification centre; a member reads it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Returns the data object, whose notifications array (newest first) and unread_count the tests
     * read.
     */
    private JsonObject newest(String token, String groupId) {
        return session.call(token, "notifications/get_group_newest_notification", "{\"group_id\":\"" + groupId + "\"}")
                .getAsJsonObject("data");
    }

    @Test
    public void ownerPublishesANotice() {
        String owner = GroupFlow.token(session.account("captain"));
        String groupId = GroupFlow.createGroup(session, owner, "夜猫战队", 0);
        session.startApp("captain");
        DetailsGroupActivity details = GroupFlow.openDetails(session, groupId, "夜猫战队");
        GroupFlow.tap(details.findViewById(R.id.rl_notification));
        NotificationCenterActivity center = GroupFlow.next(session, NotificationCenterActivity.class);
        // The create button is visible to the owner; the member test checks it is gone.
        assertEquals(View.VISIBLE, center.tv_create_notification.getVisibility());

        GroupFlow.tap(center.tv_create_notification);
        CreateNotificationActivity create = GroupFlow.next(session, CreateNotificationActivity.class);
        // Only the body is filled at first, so the first save is refused for the empty title.
        create.et_group_desc.setText("周六晚上八点集合");
        GroupFlow.tap(create.tv_save);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        create.et_notification_title.setText("训练通知");
        GroupFlow.tap(create.tv_save);
        assertTrue(session.await(5000, create::isFinishing));
        // Index 0 of the newest list is the notice just created.
        assertEquals("训练通知", newest(owner, groupId).getAsJsonArray("notifications").get(0).getAsJsonObject().get("title").getAsString());

        // The centre is refreshed explicitly before its list is awaited.
        center.refresh();
        assertTrue(session.await(5000, () -> center.rv_notification.getAdapter().getItemCount() == 1));
        assertEquals("训练通知", ((TextView) GroupFlow.row(center.rv_notification, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void memberOpensTheNoticeFromTheGroupScreen() {
        String owner = GroupFlow.token(session.account("captain"));
        String groupId = GroupFlow.createGroup(session, owner, "夜猫战队", 0);
        String member = GroupFlow.token(session.account("player"));
        // Joining and sending go through the API so that only the reading side is driven through
        // screens; an empty target_role_ids list is sent.
        session.call(member, "group/join", "{\"group_id\":\"" + groupId + "\"}");
        session.call(owner, "notifications/send_notifications", "{\"group_id\":\"" + groupId
                + "\",\"title\":\"训练通知\",\"attach\":\"周六晚上八点集合\",\"target_role_ids\":[]}");
        session.startApp("player");
        GroupActivity group = session.open(new Intent(session.app, GroupActivity.class).putExtra("group_id", groupId));
        // The notice icon on the group screen appears once the group's notices have loaded.
        assertTrue(session.await(5000, () -> group.iv_group_notice.getVisibility() == View.VISIBLE));

        GroupFlow.tap(group.iv_group_notice);
        NotificationCenterActivity center = GroupFlow.next(session, NotificationCenterActivity.class);
        assertEquals(View.GONE, center.tv_create_notification.getVisibility());
        assertTrue(session.await(5000, () -> center.rv_notification.getAdapter().getItemCount() == 1));
        GroupFlow.tap(GroupFlow.row(center.rv_notification, 0).findViewById(R.id.fl_notification_main));
        NotificationDetailActivity detail = GroupFlow.next(session, NotificationDetailActivity.class);
        assertTrue(session.await(5000, () -> "周六晚上八点集合".equals(detail.tv_content.getText().toString())));
        assertEquals("训练通知", detail.tv_title.getText().toString());
        // Opening the detail should mark the notice read, bringing the member's unread count to
        // zero.
        assertTrue(session.await(5000, () -> newest(member, groupId).get("unread_count").getAsInt() == 0));
    }
}
