/*
 * Drives the push flow against the test backend held by AppSession. A signed-in account opens the
 * app, and the push service uploads the device's client id. A notification built from a launch
 * intent is then tapped to reach a one-to-one chat. Finally a raw JSON payload pushed to the same
 * client id pops up a notice over that chat, and tapping the notice opens another account's chat.
 * Each step builds on the one before: the client id read first addresses both the notification and
 * the payload, and the chat opened midway hosts the notice.
 */
package com.lannevel.poros.pro.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.MainTabsTest;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Push: the client id reaches the backend, a tapped notification opens its chat, a pushed notice pops up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PushTest {
    /**
     * One session per test instance; tearDown stops it so that the backend and app state of this
     * test do not reach the next one.
     */
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aPushedNotificationAndNoticeLeadToTheirChats() throws Exception {
        // Three backend accounts: the one that signs in and two peers whose im_account values the
        // opened chats are checked against.
        JsonObject me = session.guidedAccount("push-me");
        JsonObject friend = session.account("push-friend");
        JsonObject other = session.account("push-other");
        Activity main = session.startApp("push-me");
        assertTrue(main instanceof MainActivity);

        // The cloud gave this device a client id; the app uploads it to the backend.
        String clientId = PushManager.getInstance().getClientid(session.app);
        // The service run must return a positive count; the await then polls for up to 5 s until
        // the backend's stored client id for this user equals the device's.
        assertTrue(session.runPushService() > 0);
        assertTrue(session.await(5000, () -> clientId.equals(session.server.start.pushClientId(me.get("user_id").getAsString()))));

        // The backend notifies that client id; tapping the notification opens the friend's chat.
        Intent open = new Intent().setClassName(session.app, MainActivity.class.getName())
                .putExtra("type", "1").putExtra("account", friend.get("im_account").getAsString());
        // The launch intent is turned into a string with URI_INTENT_SCHEME, so the type "1" and
        // the friend's account extras travel inside it; notify must return true.
        assertTrue(PushManager.getInstance().notify(clientId, "新消息", "你有一条新消息", open.toUri(Intent.URI_INTENT_SCHEME)));
        NotificationManager notifications = (NotificationManager) session.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 is the first notification posted; none is posted earlier in this test.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        shown.contentIntent.send();
        // The tap starts MainActivity from the notification's intent; opening it lets it read the
        // extras and start the chat, which is the next started intent awaited below.
        session.open(session.nextStarted(2000));
        Intent toChat = session.nextStarted(5000);
        assertEquals(P2PMessageActivity.class.getName(), toChat.getComponent().getClassName());
        assertEquals(friend.get("im_account").getAsString(), toChat.getStringExtra("account"));
        P2PMessageActivity chat = session.open(toChat);

        // A notice from another account pushed while the chat is open pops up over it.
        String notice = "{\"type\":1,\"to_user_id\":\"" + me.get("user_id").getAsString() + "\",\"account\":\""
                + other.get("im_account").getAsString() + "\",\"msg_title\":\"新朋友\",\"msg_content\":\"你好呀\"}";
        // Unlike notify, push sends raw UTF-8 JSON. It carries type 1, the signed-in user as
        // to_user_id, the other account, and the title the notice is found by; the service run
        // after it handles the payload.
        assertTrue(PushManager.getInstance().push(clientId, notice.getBytes(StandardCharsets.UTF_8)));
        assertTrue(session.runPushService() > 0);
        // The notice is looked for under the chat's own content root, so it must be drawn inside
        // that activity.
        View content = chat.findViewById(android.R.id.content);
        assertTrue(session.await(3000, () -> MainTabsTest.shows(content, "新朋友")));

        // Tapping the notice starts a screen for the other account; only its account extra is
        // checked.
        session.tap(MainTabsTest.find(content, "新朋友"));
        Intent toOther = session.nextStarted(3000);
        assertEquals(other.get("im_account").getAsString(), toOther.getStringExtra("account"));
    }
}
