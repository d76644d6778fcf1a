/*
 * Checks how profile screens show what accounts have saved, using an AppSession that holds the
 * saved data. One account stores a nickname, a couple description and a host description with
 * tags. Another, guided account opens its own profile from the last main tab. The test then opens
 * the first account's profile, host page and info card by `USER_ID`, comparing each against the
 * stored values, and finally adds that account as a friend from the card.
 */
package com.lannevel.poros.pro.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.account.OtherLeaderInfoActivity;
import com.lannevel.poros.pro.activity.account.UserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profiles: one's own from the mine tab, another's as a chat opens them, as the stand-in holds them. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void profilesShowWhatTheirOwnersSaved() {
        // The other account's fields are saved before any screen opens, and its user id is read
        // back from `user/info`.
        String other = session.account("profile-other").get("token").getAsString();
        session.call(other, "user/update_info", "{\"nick_name\":\"小雨\",\"couple_desc\":\"周末一起开黑\"}");
        session.call(other, "user/leader/update_info", "{\"desc\":\"技术陪玩\",\"tags\":[\"温柔\"]}");
        String otherId = session.call(other, "user/info", "{}").getAsJsonObject("data").get("user_id").getAsString();
        // No nickname is saved for this account, so its name shows as 用户 followed by its id, for
        // example 用户42 for id 42.
        String me = session.guidedAccount("profile-me").get("token").getAsString();
        String meId = session.call(me, "user/info", "{}").getAsJsonObject("data").get("user_id").getAsString();

        MainActivity main = (MainActivity) session.startApp("profile-me");
        // Selects the last tab by taking the tab count minus one.
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.idle(300);
        session.tap(main.findViewById(2131363903));
        UserCenterActivity own = session.open(session.nextStarted(3000));
        assertTrue(session.await(5000, () -> own.tv_user_id.getText().toString().equals("ID " + meId)));
        assertEquals("用户" + meId, own.tv_user_name.getText().toString());
        // The edit row is visible on one's own profile and GONE on another's.
        assertEquals(View.VISIBLE, own.rl_edit_user.getVisibility());

        // A chat opens the other's page by its user id.
        UserCenterActivity center = session.open(new Intent(session.app, UserCenterActivity.class).putExtra("USER_ID", otherId));
        assertTrue(session.await(5000, () -> center.tv_user_name.getText().toString().equals("小雨")));
        assertEquals("周末一起开黑", center.tv_user_cp_content.getText().toString());
        assertEquals(View.GONE, center.rl_edit_user.getVisibility());

        OtherLeaderInfoActivity leader = session.open(new Intent(session.app, OtherLeaderInfoActivity.class).putExtra("USER_ID", otherId));
        TextView desc = leader.findViewById(com.lannevel.poros.pro.R.id.tv_leader_desc);
        assertTrue(session.await(5000, () -> desc.getText().toString().equals("技术陪玩")));

        // The chat header's card adds the other as a friend.
        UserInfoActivity card = session.open(new Intent(session.app, UserInfoActivity.class).putExtra("USER_ID", otherId));
        TextView name = card.findViewById(2131364941);
        assertTrue(session.await(5000, () -> name.getText().toString().equals("小雨")));
        assertEquals(View.VISIBLE, card.findViewById(2131363378).getVisibility());
        session.tap(card.findViewById(2131363378));
        // The tap on the card's view is expected to leave exactly one entry in the viewing
        // account's friend list on the server.
        assertTrue(session.await(5000, () -> session.call(me, "user/get_friend_list", "{}").getAsJsonArray("data").size() == 1));
    }
}
