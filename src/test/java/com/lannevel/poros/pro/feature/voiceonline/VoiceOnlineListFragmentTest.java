/*
 * Tests the voice tab of the main screen with a room opened by another account. `hostsARoom`
 * creates and opens the room, and `voiceTab` starts the app as a viewer and waits for the list to
 * fill. The tests then tap a row to enter the room or be refused, or drag the list container past
 * its end and check that it springs back.
 */
package com.lannevel.poros.pro.feature.voiceonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.game.RoomVoiceChatFiveActivity;
import com.lannevel.poros.pro.activity.game.Rooms;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The voice tab: the open voice rooms, and entering one as audience. */
@RunWith(RobolectricTestRunner.class)
public class VoiceOnlineListFragmentTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /** Another account anchors a five-seat room and opens it; the room's id. */
    private String hostsARoom() {
        // The host is a separate account so the room counts as another account's room for the
        // viewer.
        JsonObject host = Rooms.user(session, "host");
        String roomId = Rooms.anchor(session, host, 8);
        Rooms.open(session, host, roomId, 6);
        return roomId;
    }

    /**
     * The voice list is the tab at index 1, and its rows load asynchronously.
     */
    private RecyclerView voiceTab(String viewer) {
        MainActivity main = (MainActivity) session.startApp(viewer);
        main.tab_layout.getTabAt(1).select();
        RecyclerView list = main.findViewById(R.id.rv_voice_list);
        // The result of the wait is not asserted, so a caller that needs rows checks the item
        // count or taps row 0 itself.
        session.await(3000, () -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void anotherAccountsRoomShowsAndATapEntersItAsAudience() {
        String roomId = hostsARoom();
        Rooms.user(session, "viewer");

        RecyclerView list = voiceTab("viewer");
        // Exactly one row means only the hosted room is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        session.tap(list.getChildAt(0));

        Intent room = session.nextStarted(2000);
        assertEquals(RoomVoiceChatFiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(roomId, room.getStringExtra("room_id"));
        // The default passed here is true, so the assertion holds only if `IS_HOST` is present and
        // false.
        assertFalse(room.getBooleanExtra("IS_HOST", true));
    }

    @Test
    public void aUserWhoseRoleMayNotEnterIsToldSo() {
        hostsARoom();
        JsonObject viewer = Rooms.user(session, "mentor");
        // Role code 300 is the role given a user who may not enter.
        session.server.setUserRole(viewer.get("user_id").getAsString(), 300);

        RecyclerView list = voiceTab("mentor");
        session.tap(list.getChildAt(0));

        assertTrue(session.await(1000, () -> "没有权限进入直播间".equals(session.toast())));
        // The refusal shows a toast and starts no activity within 500 ms.
        assertNull(session.nextStarted(500));
    }

    @Test
    public void pullingUpPastTheLastRoomKeepsTheRoomsShown() {
        hostsARoom();
        Rooms.user(session, "viewer");

        RecyclerView list = voiceTab("viewer");
        // Touches go to the list's parent, which handles the pull past the end.
        View container = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // Down at y 600, moves to 400 and 100, up at 100: a 500 px upward drag at x 300, with
        // every event stamped at the same time `t`.
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            container.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], 300, e[1], 0));
        }
        // While released the list is still shifted up, so a negative translation proves the pull
        // moved it.
        assertTrue(list.getTranslationY() < 0);

        // Within 3000 ms the list returns to translation 0 without losing its one room or hiding.
        assertTrue(session.await(3000, () -> list.getTranslationY() == 0));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
