/*
 * A test for the gift ranking screen of a host, opened from the mine tab. The server is given a
 * role for the host, then the empty ranking is checked first. Gifts are recorded straight on the
 * test server. The same intent is reopened so the screen loads again, and the order and totals are
 * checked.
 */
package com.lannevel.poros.pro.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A host's gift ranking from the mine tab: the senders of her gifts by coins, the first her guard. */
@RunWith(RobolectricTestRunner.class)
public class GiftRankActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void sendersAreRankedByTheCoinsOfTheirGifts() {
        String hostId = session.guidedAccount("rank-host").get("user_id").getAsString();
        // The role value is set on the server before the app starts, so the mine tab loads with
        // it.
        session.server.setUserRole(hostId, 180);
        MainActivity main = (MainActivity) session.startApp("rank-host");
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.idle(300);
        session.tap(main.findViewById(R.id.gift_rank_center));
        Intent opened = session.nextStarted(3000);
        GiftRankActivity rank = session.open(opened);
        // With no gifts the empty view shows and the top slot shows its placeholder name.
        assertTrue(session.await(5000, () -> rank.empty.getVisibility() == View.VISIBLE));
        assertEquals("虚位以待", rank.name.getText().toString());

        // Gifts from two accounts, as their chats send them.
        JsonObject small = session.account("rank-small");
        JsonObject big = session.account("rank-big");
        session.call(big.get("token").getAsString(), "user/update_info", "{\"nick_name\":\"大哥\"}");
        // The small sender gives 10 twice (20 in total) and the big sender 500 once, so the order
        // should be big then small.
        session.server.giftSent(small.get("user_id").getAsString(), hostId, "rose.png", 10);
        session.server.giftSent(big.get("user_id").getAsString(), hostId, "car.png", 500);
        session.server.giftSent(small.get("user_id").getAsString(), hostId, "rose.png", 10);

        // Opening the same intent again builds a fresh activity that fetches the ranking anew.
        GiftRankActivity again = session.open(opened);
        assertTrue(session.await(5000, () -> again.gift_rank_rv.getAdapter().getItemCount() == 2));
        assertEquals("大哥", again.name.getText().toString());
        // Rows are ordered by total coins, highest first: 500 then 20; the second row holds both
        // of its gifts.
        assertEquals(500, again.rankAdapter.getItems().get(0).coins);
        assertEquals(20, again.rankAdapter.getItems().get(1).coins);
        assertEquals(2, again.rankAdapter.getItems().get(1).gift_list.size());
    }
}
