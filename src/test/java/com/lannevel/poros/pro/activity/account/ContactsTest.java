/*
 * Checks the contacts list against friendships made on the server. Two other accounts each add the
 * signed-in user as a friend, the list shows each name under its index heading, and a long-press
 * menu deletes one of them. ChatFixture builds the accounts and the message tab and finds rows and
 * toasts; the last check asks the server for the deleted friend's side.
 */
package com.lannevel.poros.pro.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.ChatFixture;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.utils.UserManager;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The contacts: the friends added show under their letters; deleting one takes it away on both sides. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ContactsTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void friendsShowAndADeletedOneGoes() {
        JsonObject amy = ChatFixture.other(session, "amy", "Amy");
        JsonObject wang = ChatFixture.other(session, "wang", "小王");
        ChatFixture.messageTab(session, "me");
        // The signed-in user's id is read after messageTab has signed in as "me".
        String me = UserManager.getInstance().getUserId();
        for (JsonObject friend : new JsonObject[]{amy, wang}) {
            session.call(friend.get("token").getAsString(), "user/add_friend", "{\"target_user_id\":\"" + me + "\"}");
        }

        ContactsActivity contacts = session.open(new Intent(session.context(), ContactsActivity.class));
        RecyclerView list = contacts.findViewById(R.id.contact_list);
        assertTrue(session.await(3000, () -> list.getAdapter().getItemCount() > 0));
        // Amy sits under "A", and 小王, whose name does not begin with a Latin letter, sits under
        // "#".
        for (String shown : new String[]{"A", "Amy", "#", "小王"}) {
            assertTrue(shown, ChatFixture.inList(session, list, shown) != null);
        }

        list.findContainingItemView(ChatFixture.inList(session, list, "小王")).performLongClick();
        // The menu is the PopupWindow that the long press shows; idling lets it lay out before its
        // item is found by its text.
        PopupWindow menu = shadowOf(session.app).getLatestPopupWindow();
        session.idle(100);
        ChatFixture.tap(ChatFixture.withText(menu.getContentView(), "删除好友"));
        assertTrue(session.await(3000, () -> "删除好友成功".equals(ChatFixture.toast())));
        // the list reloads from the server, then the row's removal animates
        assertTrue(session.await(3000, () -> ChatFixture.inList(session, list, "小王") == null));
        assertTrue(ChatFixture.inList(session, list, "Amy") != null);
        // The deletion holds on the other side too: 小王's own friend list on the server is empty.
        assertEquals(0, session.call(wang.get("token").getAsString(), "user/get_friend_list", "{}").getAsJsonArray("data").size());
    }
}
