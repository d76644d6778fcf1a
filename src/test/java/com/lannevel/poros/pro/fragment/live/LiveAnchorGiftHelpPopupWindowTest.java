/*
 * Runs the boost-gift flow end to end: an anchor's room is created and opened, the anchor saves
 * boost gifts from a popup, and a guest's gift is sent through a direct server call rather than
 * the UI. The room activity is then reopened so it loads the updated progress, and the test
 * follows the ticker to the boost popup, its lottery popup and the records activity. Popups are
 * read through Robolectric's shadow of the application, always taking the latest one shown.
 * tearDown goes through Rooms.stop rather than session.stop.
 */
package com.lannevel.poros.pro.fragment.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.game.ActivityLauncher;
import com.lannevel.poros.pro.activity.game.RoomVoiceChatFiveActivity;
import com.lannevel.poros.pro.activity.game.Rooms;
import com.lannevel.poros.pro.activity.live.BoostGiftRewardRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Boost gifts: the anchor of a five-seat room sets them, the audience's gifts fill them; the lottery and its records page. */
@RunWith(RobolectricTestRunner.class)
public class LiveAnchorGiftHelpPopupWindowTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        Rooms.stop(session);
    }

    @Test
    public void theAnchorSetsBoostGiftsAGuestsGiftFillsOneAndWinsABoxChance() {
        JsonObject anchor = Rooms.user(session, "anchor");
        String roomId = Rooms.anchor(session, anchor, 8);
        Rooms.open(session, anchor, roomId, 6);
        MainActivity main = (MainActivity) session.startApp("anchor");
        // Launches the room from MainActivity through ActivityLauncher::startRoomVoiceChatFive and
        // opens the activity that launch started.
        RoomVoiceChatFiveActivity room = session.open(Rooms.launch(session, ActivityLauncher::startRoomVoiceChatFive, main, roomId, true));

        session.tap(room.findViewById(R.id.a2));
        // The popup the tap opened is the application's latest PopupWindow; the await below allows
        // for its hint text being filled after it shows.
        View popup = shadowOf(session.app).getLatestPopupWindow().getContentView();
        assertTrue(session.await(2000, () -> "(每日0点清空助力进度)".contentEquals(((TextView) popup.findViewById(R.id.tv_anchor_help_content)).getText())));
        session.tap(popup.findViewById(R.id.tv_commit_anchor_choose_gift));

        assertTrue(session.await(2000, () -> "助力设置成功".equals(session.toast())));
        // The saved setting is checked on the server's room info, not only through the toast:
        // three boosts, the first a rose.
        JsonArray boosts = Rooms.info(session, anchor, roomId).getAsJsonObject("data")
                .getAsJsonObject("gift_boost_brief_info").getAsJsonArray("gift_boost_info_list");
        assertEquals(3, boosts.size());
        assertEquals("玫瑰", boosts.get(0).getAsJsonObject().get("gift_name").getAsString());

        // A guest sends a rose from the guest's own app: the rose's boost is done and wins a box chance.
        JsonObject guest = session.guidedAccount("guest");
        // Funds the guest on the server before the gift call, which is made with the guest's token
        // instead of through the anchor's app.
        session.server.addCoins(guest.get("user_id").getAsString(), 10, "充值");
        session.call(guest.get("token").getAsString(), "customer/room_gift", "{\"room_id\":\"" + roomId + "\",\"gift_id\":\"1\",\"num\":1}");

        // Back in the room, the boost ticker opens the boost details, their lottery and its records.
        room.finish();
        // The first room activity is finished and a new one opened, so the ticker is built from
        // room info fetched after the gift.
        RoomVoiceChatFiveActivity back = session.open(Rooms.launch(session, ActivityLauncher::startRoomVoiceChatFive, main, roomId, true));
        assertTrue(session.await(2000, () -> Rooms.shows(back.findViewById(R.id.ts_gift_boost), "玫瑰(1/1)")));
        // Taps the ticker entry showing the rose's progress as 1 of 1, which opens the boost
        // details popup.
        session.tap(Rooms.find(back.findViewById(R.id.ts_gift_boost), "玫瑰(1/1)"));
        // Every tap here opens another popup, so the latest popup is fetched again before each
        // lookup.
        session.tap(shadowOf(session.app).getLatestPopupWindow().getContentView().findViewById(R.id.rl_boost_gift_reward));
        View lottery = shadowOf(session.app).getLatestPopupWindow().getContentView();
        // The lottery popup is kept in a variable because its text is awaited; the records icon is
        // then taken from whichever popup is latest.
        assertTrue(session.await(2000, () -> "(剩余1次宝箱机会".contentEquals(((TextView) lottery.findViewById(R.id.tv_boost_reward_common)).getText())));
        session.tap(shadowOf(session.app).getLatestPopupWindow().getContentView().findViewById(R.id.iv_boost_reward_record));
        BoostGiftRewardRecordActivity page = session.open(session.nextStarted(1000));
        // The records page shows its empty text, since no box was opened in this test.
        assertTrue(session.await(2000, () -> Rooms.shows(page.getWindow().getDecorView(), "暂无数据")));
    }
}
