/*
 * Drives the main screen's hall tab through AppSession against a backend, creating rooms and users
 * through the Rooms helpers and direct server calls before the app is started as the viewer.
 * videoRoom sets up an anchored, opened room; hall starts the app and switches tabs; page picks
 * one of the HallFragment's child pages and waits for its list to fill. The first test checks
 * which rooms each page lists and what tapping a row does, and the second gives a guest a role on
 * the server and follows the apply dialog to a web page whose HTML is fetched over HTTP.
 */
package com.lannevel.poros.pro.fragment.hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.activity.game.RoomLiveActivityV2;
import com.lannevel.poros.pro.activity.game.Rooms;
import com.lannevel.poros.pro.feature.applyanchor.ApplyAnchorDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hall tab: video rooms to find a CP in, exclusive rooms, and applying to host. */
@RunWith(RobolectricTestRunner.class)
public class HallFragmentTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own AppSession
     * object.
     */
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Creates an anchor account, gives it a room and opens that room with the given type,
     * returning the room id; the first test passes 1 for the room it calls exclusive.
     */
    private String videoRoom(String code, int roomType) {
        JsonObject anchor = Rooms.user(session, code);
        String roomId = Rooms.anchor(session, anchor, 0);
        Rooms.open(session, anchor, roomId, roomType);
        return roomId;
    }

    /**
     * Logs in under the given user code, selects the main tab bar's third tab (index 2) and idles
     * 300 ms so the hall fragment is attached before page() looks for it.
     */
    private MainActivity hall(String viewer) {
        MainActivity main = (MainActivity) session.startApp(viewer);
        main.tab_layout.getTabAt(2).select();
        session.idle(300);
        return main;
    }

    /** The list of the hall's page (0 find CP, 1 exclusive) once it shows a room. */
    private RecyclerView page(MainActivity main, int index) {
        // The stream's get() throws NoSuchElementException if no HallFragment exists yet, which is
        // why hall() must run first.
        HallFragment hall = (HallFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HallFragment).findFirst().get();
        hall.tab_layout.getTabAt(index).select();
        // The same index selects the tab and picks the child fragment, so this relies on the child
        // fragments keeping the tabs' order.
        RecyclerView list = hall.getChildFragmentManager().getFragments().get(index).getView().findViewById(R.id.rv_couple_room_list);
        // The wait's result is ignored: if no row appears within 3 s the list is still returned
        // and the caller's assertions fail instead.
        session.await(3000, () -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void aVideoRoomOpensFromFindCpAndATakenExclusiveRoomIsRefused() {
        String roomId = videoRoom("anchor", 0);
        String exclusive = videoRoom("exclusive-anchor", 1);
        JsonObject first = Rooms.user(session, "first-guest");
        // A first guest takes seat 2 in the exclusive room, so that room already has a guest when
        // the viewer taps it and entry is refused with a toast.
        session.call(first.get("token").getAsString(), "service/couple/room_on_mic/v2", "{\"room_id\":\"" + exclusive + "\",\"position\":2}");
        // Creates the viewer's account before hall() starts the app under that code.
        Rooms.user(session, "viewer");
        MainActivity main = hall("viewer");

        RecyclerView findCp = page(main, 0);
        // The find-CP page lists both rooms, the exclusive one included, while the exclusive page
        // below lists only one.
        assertEquals(2, findCp.getAdapter().getItemCount());
        // The first row is expected to be the type-0 room: tapping it starts RoomLiveActivityV2
        // with that room's id as extra.
        session.tap(findCp.getChildAt(0));
        Intent room = session.nextStarted(2000);
        assertEquals(RoomLiveActivityV2.class.getName(), room.getComponent().getClassName());
        assertEquals(roomId, room.getStringExtra("room_id"));

        RecyclerView exclusiveRooms = page(main, 1);
        assertEquals(1, exclusiveRooms.getAdapter().getItemCount());
        // an exclusive room's row bears the private badge alone
        assertEquals(View.GONE, exclusiveRooms.getChildAt(0).findViewById(R.id.pk_badge).getVisibility());
        session.tap(exclusiveRooms.getChildAt(0));
        assertTrue(session.await(2000, () -> "此房间有嘉宾，试试其他房间吧".equals(session.toast())));
        // The refusal is only a toast; nextStarted returning null within 300 ms confirms no room
        // activity was started.
        assertNull(session.nextStarted(300));
    }

    @Test
    public void aFemaleGuestWithoutARoomAppliesToHost() throws java.io.IOException {
        JsonObject guest = Rooms.user(session, "guest");
        // The role is set on the server before the app starts, so the login in hall() already sees
        // it and the apply entry is visible.
        session.server.setUserRole(guest.get("user_id").getAsString(), 180);
        MainActivity main = hall("guest");
        View apply = main.findViewById(R.id.tv_apply_anchor);
        assertEquals(View.VISIBLE, apply.getVisibility());

        session.tap(apply);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(ApplyAnchorDialog.class.getSimpleName());
        // The button lives in the dialog's window, not the activity's view tree, so it is found
        // through getDialog().
        session.tap(dialog.getDialog().findViewById(R.id.tv_apply));

        Intent page = session.nextStarted(1000);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The target is a path on the same backend, so the HTML below is fetched from that server
        // over a real connection.
        assertEquals(session.server.baseUrl() + "h5/apply_anchor", page.getStringExtra("TARGET_PATH"));
        // try-with-resources closes the stream even when the assertion inside fails.
        try (java.io.InputStream html = new java.net.URL(page.getStringExtra("TARGET_PATH")).openStream()) {
            assertTrue(new String(html.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<title>申请主播</title>"));
        }
    }
}
