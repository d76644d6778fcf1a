/*
 * Exercises one-to-one chat under Robolectric on a fixed screen size, with Nim delivering the
 * other account's messages and the session answering server calls. Each test has another account
 * send a first message before the chat opens. That message creates the first row in the message
 * tab, which `openFirstSession` clicks. `chatOf` then picks the chat's message fragment out of the
 * opened activity. The tests check, in turn, the unread badge and a send in both directions, the
 * partner's online label as her app reports foreground or background, and the header card that
 * opens her profile. `shows` and both static helpers are also used by other test classes.
 */
package com.lannevel.poros.pro.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.ChatFixture;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.account.OtherLeaderInfoActivity;
import com.lannevel.poros.pro.fragment.index.FriendMessageFragment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** One-to-one chat, opened from the message tab: history, sending, the other side's reply, unread counts, her online state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class P2PChatTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Scans the adapter's messages for an exact content match and returns false on an empty list.
     * `text` must not be null.
     */
    static boolean shows(MessageFragment chat, String text) {
        for (IMMessage m : chat.getMessageAdapter().getData()) {
            if (text.equals(m.getContent())) {
                return true;
            }
        }
        return false;
    }

    /** Opens the chat of the message tab's first session, as a tap on its row does, once the list shows it. */
    public static P2PMessageActivity openFirstSession(AppSession session, FriendMessageFragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.rv_friend_message_list);
        ChatFixture.comeBack(session, tab.getActivity());
        assertTrue(session.await(5000, () -> list.getChildCount() > 0));
        // Only the first row is clicked, so callers must make sure the wanted session is the only
        // or newest one.
        list.getChildAt(0).findViewById(R.id.rl_message_item).performClick();
        // The generic `open` returns the launched activity typed as the caller expects.
        return session.open(session.nextStarted(2000));
    }

    public static MessageFragment chatOf(P2PMessageActivity activity) {
        // `get()` throws `NoSuchElementException` if the activity holds no `MessageFragment`.
        return (MessageFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
    }

    @Test
    public void aTextGoesToTheOtherAccountAndHerReplyShows() {
        JsonObject hong = ChatFixture.other(session, "hong", "小红");
        String hongId = hong.get("user_id").getAsString();
        FriendMessageFragment tab = ChatFixture.messageTab(session, "me");
        // The badge sits in the custom view of the first tab of the main screen.
        TextView badge = ((MainActivity) tab.getActivity()).tab_layout.getTabAt(0).getCustomView().findViewById(R.id.message_num);
        // The message arrives before the chat is opened, so it counts as one unread message.
        Nim.get().receive(hongId, null, MsgTypeEnum.text, "在吗", null);

        P2PMessageActivity chat = openFirstSession(session, tab);
        // Right after the chat opens, the badge still reads 1 for that single message. It only
        // becomes GONE after the main screen comes back.
        assertEquals("1", badge.getText().toString());
        MessageFragment messages = chatOf(chat);
        assertTrue(session.await(5000, () -> shows(messages, "在吗")));
        assertTrue(session.await(5000, () -> ChatFixture.withText(messages.getView(), "小红") != null));
        ChatFixture.comeBack(session, tab.getActivity());
        assertTrue(session.await(5000, () -> badge.getVisibility() == View.GONE));

        // Takes the first `EditText` found in the chat view as the message input.
        EditText input = (EditText) ChatFixture.find(messages.getView(), v -> v instanceof EditText);
        input.setText("你好");
        ChatFixture.withText(messages.getView(), "发送").performClick();
        // The idle time lets the send finish before the message list and the cleared input are
        // checked.
        session.idle(200);
        assertTrue(shows(messages, "你好"));
        assertEquals("", input.getText().toString());
        // Reads the session list with the other account's token, so the checks are made from her
        // side: the newest body is the sent text, and one message is unread for her.
        JsonObject hers = session.call(hong.get("token").getAsString(), "p2p_message/get_msg_session_list_v3", "{}")
                .getAsJsonObject("data").getAsJsonArray("session_list").get(0).getAsJsonObject();
        assertEquals("你好", hers.get("newest_msg_body").getAsString());
        assertEquals(1, hers.get("unread_msg_cnt").getAsInt());

        Nim.get().receive(hongId, null, MsgTypeEnum.text, "好呀", null);
        session.idle(100);
        assertTrue(shows(messages, "好呀"));

        // A blank text is not sent.
        int shown = messages.getMessageAdapter().getData().size();
        input.setText("  ");
        ChatFixture.withText(messages.getView(), "发送").performClick();
        session.idle(100);
        assertEquals(shown, messages.getMessageAdapter().getData().size());
    }

    @Test
    public void theHeaderShowsHerOnlineWhileHerAppReportsFromTheFront() {
        JsonObject hong = ChatFixture.other(session, "hong", "小红");
        String state = "service/user/state_report";
        // The foreground report is made before the chat opens, so the first header load already
        // reads online.
        session.call(hong.get("token").getAsString(), state, "{\"is_background\":false}");
        FriendMessageFragment tab = ChatFixture.messageTab(session, "me");
        Nim.get().receive(hong.get("user_id").getAsString(), null, MsgTypeEnum.text, "在吗", null);
        P2PMessageActivity chat = openFirstSession(session, tab);
        assertTrue(session.await(5000, () -> "在线".equals(ChatFixture.text(chat, R.id.age_text))));

        // She leaves her app for the home screen: its next report comes from the background.
        session.call(hong.get("token").getAsString(), state, "{\"is_background\":true}");
        ChatFixture.comeBack(session, chat);
        assertTrue(session.await(5000, () -> "离线".equals(ChatFixture.text(chat, R.id.age_text))));
    }

    @Test
    public void theChatsHeaderCardOpensThePartnersProfile() {
        String hongId = ChatFixture.other(session, "hong", "小红").get("user_id").getAsString();
        FriendMessageFragment tab = ChatFixture.messageTab(session, "me");
        Nim.get().receive(hongId, null, MsgTypeEnum.text, "在吗", null);
        P2PMessageActivity chat = openFirstSession(session, tab);

        // the card answers a tap once the partner's card has come
        Intent[] opened = new Intent[1];
        // Each poll taps again and reads the next started activity. That read consumes the intent,
        // so the stored one is the first launch after a tap that took effect.
        assertTrue(session.await(5000, () -> {
            session.tap(chat.findViewById(R.id.info_bar_layout));
            return (opened[0] = shadowOf(session.app).getNextStartedActivity()) != null;
        }));
        assertEquals(OtherLeaderInfoActivity.class.getName(), opened[0].getComponent().getClassName());
        // The profile is opened by the partner's user id under the `USER_ID` extra.
        assertEquals(hongId, opened[0].getStringExtra("USER_ID"));
    }
}
