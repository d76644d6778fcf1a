/*
 * Tests for a voice anchor's hosting room. setUp creates the host account and its room before each
 * test, and tearDown goes through Rooms.stop. openFromMineTab reaches the hosting screen by
 * selecting the last tab and tapping its entry. voiceRooms lists voice rooms as a second account
 * sees them. The main test checks the room appears with its title and disappears after the close
 * is confirmed. The other checks that a blank title is refused.
 */
package com.lannevel.poros.pro.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.game.RoomVoiceChatActivity;
import com.lannevel.poros.pro.activity.game.Rooms;
import com.netease.lava.nertc.sdk.NERtcEx;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** Hosting: a voice anchor opens the room from the mine tab, other accounts find it, it closes. */
@RunWith(RobolectricTestRunner.class)
public class CpLiveActivityTest {
    private final AppSession session = new AppSession();
    private JsonObject host;
    private String roomId;

    @Before
    public void setUp() {
        // Overlay drawing is reported as permitted for every test, set before any activity starts.
        ShadowSettings.setCanDrawOverlays(true);
        host = Rooms.user(session, "anchor");
        // roomId is kept because the voice channel name is built from it below.
        roomId = Rooms.anchor(session, host, 4);
    }

    @After
    public void tearDown() {
        Rooms.stop(session);
    }

    private CpLiveActivity openFromMineTab() {
        MainActivity main = (MainActivity) session.startApp("anchor");
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.tap(main.findViewById(R.id.rl_cp_live));
        CpLiveActivity live = session.open(session.nextStarted(2000));
        // Waits for the description field to be filled; the result is not asserted, so a timeout
        // still returns the screen.
        session.await(2000, () -> live.et_cp_live_desc.length() > 0);
        return live;
    }

    private JsonArray voiceRooms(JsonObject viewer) {
        return session.call(viewer.get("token").getAsString(), "service/couple/room_list/v2", "{\"page\":0,\"voice_room_type\":1}")
                .getAsJsonArray("data");
    }

    @Test
    public void theAnchorOpensTheRoomOthersFindItAndClosingEndsIt() {
        CpLiveActivity live = openFromMineTab();
        live.et_cp_live_desc.setText("今晚一起开黑");
        session.tap(live.tv_start_cp_live);

        Intent start = session.nextStarted(3000);
        assertEquals(RoomVoiceChatActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("IS_HOST", false));
        RoomVoiceChatActivity room = session.open(start);
        // The joined channel is "imroom" followed by the room id, e.g. id 7 gives "imroom7".
        assertTrue(session.await(3000, () -> ("imroom" + roomId).equals(NERtcEx.getInstance().currentChannel())));

        JsonObject viewer = session.account("viewer");
        JsonArray rooms = voiceRooms(viewer);
        // Exactly one room is listed to another account: the one this anchor just opened.
        assertEquals(1, rooms.size());
        assertEquals("今晚一起开黑", rooms.get(0).getAsJsonObject().get("room_title").getAsString());

        room.onBackPressed();
        session.idle(200);
        // Rooms.confirm returns the dialog's message; the list emptying afterwards shows the close
        // went through.
        assertEquals("确定关闭直播间？", Rooms.confirm(room));
        assertTrue(session.await(2000, () -> voiceRooms(viewer).size() == 0));
        assertTrue(room.isFinishing());
    }

    @Test
    public void anEmptyTitleIsRefused() {
        CpLiveActivity live = openFromMineTab();
        live.et_cp_live_desc.setText("  ");
        session.tap(live.tv_start_cp_live);

        assertTrue(session.await(1000, () -> "请设置房间标题".equals(session.toast())));
        // A short timeout with nothing started returns null, proving the refusal stopped
        // navigation.
        assertNull(session.nextStarted(300));
    }
}
