package com.lannevel.poros.pro.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.ChatFixture;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.message.IntimatePeopleActivity;
import com.lannevel.poros.pro.activity.message.TempFriendActivity;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The message tab: a session appears when another account writes, on the backend's push; a friend's moves to the intimate list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SessionListTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aMessageFromAnotherAccountOpensASessionAndAFriendsMovesToIntimate() {
        JsonObject hong = ChatFixture.other(session, "hong", "小红");
        FriendMessageFragment tab = ChatFixture.messageTab(session, "me");
        // The app uploads the client id that the push cloud gave it.
        session.runPushService();
        assertTrue(session.await(5000, () -> session.server.start.pushClientId(UserManager.getInstance().getUserId()) != null));

        Nim.get().receive(hong.get("user_id").getAsString(), null, MsgTypeEnum.text, "在吗", null);
        // The backend pushes the app the new message's notice: the list and the tab's badge refresh on it.
        assertTrue(session.runPushService() > 0);
        assertTrue(session.await(5000, () -> tab.rv_friend_message_list.getChildCount() == 1));
        View row = tab.rv_friend_message_list.getChildAt(0);
        assertEquals("小红", ChatFixture.text(row, R.id.tv_nick_name));
        assertEquals("在吗", ChatFixture.text(row, R.id.tv_newest_msg));
        assertEquals("1", ChatFixture.text(row, R.id.tv_unread_msg_count_new));
        MainActivity main = (MainActivity) tab.getActivity();
        assertEquals("1", ((TextView) main.tab_layout.getTabAt(0).getCustomView().findViewById(R.id.message_num)).getText().toString());

        // She adds me as a friend: the session folds into the intimate entry, which opens the list.
        session.call(hong.get("token").getAsString(), "user/add_friend", "{\"target_user_id\":\"" + UserManager.getInstance().getUserId() + "\"}");
        tab.container.autoRefresh();
        assertTrue(session.await(5000, () -> ChatFixture.withText(tab.rv_friend_message_list.getChildAt(0), "密友") != null));
        tab.rv_friend_message_list.getChildAt(0).findViewById(R.id.layout).performClick();
        IntimatePeopleActivity intimate = session.open(session.nextStarted(2000));
        RecyclerView list = intimate.findViewById(R.id.rv_friend_message_list);
        assertTrue(session.await(5000, () -> list.getChildCount() == 1));
        assertEquals("小红", ChatFixture.text(list.getChildAt(0), R.id.tv_name));

        // No temporary session has expired: the expired list, opened as its entry does, says so.
        TempFriendActivity expired = session.open(new Intent(session.context(), TempFriendActivity.class));
        assertTrue(session.await(5000, () -> "暂时还没有过期临时好友".equals(ChatFixture.text(expired, R.id.tv_empty_points))));
    }
}
