/*
 * Exercises RoomLiveActivityV2, the video room screen, from a viewer's side. In setUp the anchor
 * signs with role 0 and opens the room, and a second account has its gender updated to 2. That
 * second account then enters through ActivityLauncher.startRoomLive as the main screen would. The
 * tests cover pulling the stream, recovering after a network loss, taking seat 2, refusing a seat
 * another user already holds, and accepting mic invites delivered as custom IM messages. Results
 * are checked on the screen, on the shared RTC engine and against room_info on the backend.
 */
package com.lannevel.poros.pro.activity.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.faceunity.wrapper.faceunity;
import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.UiSteps;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The video CP live room, opened as the hall opens it, for a user who may take the guest seat. */
@RunWith(RobolectricTestRunner.class)
public class RoomLiveActivityV2Test {
    private final AppSession session = new AppSession();
    /**
     * host and guest hold each account's JSON, from which token and user_id are read; roomId is
     * the host's couple room.
     */
    private JsonObject host;
    private JsonObject guest;
    private String roomId;

    @Before
    public void setUp() {
        host = Rooms.user(session, "anchor");
        roomId = Rooms.anchor(session, host, 0);
        // The room is already open, with roomType 0, before any test enters it.
        Rooms.open(session, host, roomId, 0);
        guest = Rooms.user(session, "guest");
        // This gender update is the only setup that sets the entering account apart; the tests
        // then expect her to be able to take the guest seat.
        session.call(guest.get("token").getAsString(), "user/update_info", "{\"gender\":2}");
    }

    @After
    public void tearDown() {
        // The shared RTC channel is left before the session stops, so a seat joined in one test
        // does not leave currentChannel set for the next.
        Rooms.stop(session);
    }

    private RoomLiveActivityV2 enter() {
        MainActivity main = (MainActivity) session.startApp("guest");
        // The launcher records a started intent, which is then opened as the room screen.
        RoomLiveActivityV2 room = session.open(Rooms.launch(session, ActivityLauncher::startRoomLive, main, roomId, false));
        // The wait's result is not checked here: it returns once the player plays or after 2000
        // ms.
        session.await(2000, () -> room.getLivePlayer() != null && room.getLivePlayer().isPlaying());
        return room;
    }

    /** The device loses or regains its network; the retries of a broken stream run out. */
    private void network(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) session.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null NetworkInfo means no active network. The broadcast lets receivers react, and
        // idling the main looper 3 seconds runs the delayed retries.
        shadowOf(manager).setActiveNetworkInfo(info);
        session.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void theStreamPlaysReconnectsAfterADropAndTheGuestSeatJoinsTheChannel() {
        RoomLiveActivityV2 room = enter();
        // The player must use exactly the rtmp_pull_url that room_info reports for the room.
        assertEquals(Rooms.info(session, host, roomId).getAsJsonObject("data").get("rtmp_pull_url").getAsString(),
                room.getLivePlayer().url());
        assertEquals("1", ((TextView) room.findViewById(R.id.tv_online_count)).getText().toString());

        // The current network is kept so it can be restored after the drop.
        NetworkInfo wifi = ((ConnectivityManager) session.app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        network(null);
        // With no network, the screen shows a disconnect popup, found as the app's latest popup
        // window.
        PopupWindow disconnected = shadowOf(session.app).getLatestPopupWindow();
        assertTrue(disconnected.isShowing());
        network(wifi);
        // The network is restored first, so the reconnect button's retry can succeed and the
        // player plays again within 2000 ms.
        session.tap(disconnected.getContentView().findViewById(R.id.tv_disconnect_dialog_reconnect));
        assertTrue(session.await(2000, () -> room.getLivePlayer() != null && room.getLivePlayer().isPlaying()));

        // The on-mic button inside fl_pos2 asks for the guest seat.
        session.tap(room.findViewById(R.id.fl_pos2).findViewById(R.id.tvOnMic));
        // The RTC channel name is "imroom" plus the room id, the same name the IM chat room uses.
        assertTrue(session.await(3000, () -> ("imroom" + roomId).equals(NERtcEx.getInstance().currentChannel())));
        assertEquals(guest.get("user_id").getAsString(),
                Rooms.info(session, host, roomId).getAsJsonObject("data").getAsJsonObject("pos_2_info").get("user_id").getAsString());
        // Once seated, the stream player is released, so getLivePlayer is null, and
        // fuIsLibraryInit returns 0.
        assertNull(room.getLivePlayer());
        assertEquals(0, faceunity.fuIsLibraryInit());
    }

    @Test
    public void theAnchorsInviteTakenFromItsPopupEntersTheRoomOnMic() {
        MainActivity main = (MainActivity) session.startApp("guest");
        // The invite_id returned by the host's invite call is placed in the push below as a bare
        // JSON number, not a string.
        String inviteId = session.call(host.get("token").getAsString(), "service/couple/video_room/invite_on_mic", "{\"room_id\":\"" + roomId
                + "\",\"user_id\":\"" + guest.get("user_id").getAsString() + "\"}").getAsJsonObject("data").get("invite_id").getAsString();
        // the invite, as the server pushes it to the guest
        Nim.get().receive(host.get("user_id").getAsString(), null, MsgTypeEnum.custom, "", "{\"action\":\"send_batch_invite_info\",\"room_id\":\""
                + roomId + "\",\"im_room_id\":\"imroom" + roomId + "\",\"invite_id\":" + inviteId + ",\"style\":0,\"source\":\"invite\",\"type\":\"\"}");
        // The invite shows as a CommonDialogFragment over the main screen, and accepting it starts
        // the room.
        UiSteps.tapInDialog(main, CommonDialogFragment.class.getSimpleName(), R.id.tvAccept);

        Intent room = session.nextStarted(3000);
        assertEquals(RoomLiveActivityV2.class.getName(), room.getComponent().getClassName());
        // The started intent must target the room screen with style_diversion "1".
        assertEquals("1", room.getStringExtra("style_diversion"));
    }

    @Test
    public void aSeatTakenMeanwhileIsRefused() {
        RoomLiveActivityV2 room = enter();
        JsonObject other = Rooms.user(session, "other");
        // Another user takes position 2 through the backend after the screen has loaded, so the
        // screen still offers the seat.
        session.call(other.get("token").getAsString(), "service/couple/room_on_mic/v2", "{\"room_id\":\"" + roomId + "\",\"position\":2}");

        session.tap(room.findViewById(R.id.fl_pos2).findViewById(R.id.tvOnMic));

        // The refused tap shows the seat-taken toast, and no RTC channel is joined.
        assertTrue(session.await(2000, () -> "麦位已有人".equals(session.toast())));
        assertNull(NERtcEx.getInstance().currentChannel());
    }

    @Test
    public void aCpInviteToThisRoomAsksOntoTheGuestSeat() {
        RoomLiveActivityV2 room = enter();
        // A girl_cp_group_invite naming this room arrives while the guest is already inside it.
        Nim.get().receive(host.get("user_id").getAsString(), null, MsgTypeEnum.custom, "", "{\"action\":\"girl_cp_group_invite\",\"room_id\":\""
                + roomId + "\",\"title2\":\"邀请你上麦\",\"invite_id\":1,\"source\":\"cp_group\",\"type\":\"girl_cp_group_invite\"}");
        // After 300 ms of idling, the invite popup must be showing with the message's title2 as
        // its title.
        session.idle(300);
        PopupWindow invite = shadowOf(session.app).getLatestPopupWindow();
        assertTrue(invite != null && invite.isShowing());
        assertEquals("邀请你上麦", ((TextView) invite.getContentView().findViewById(R.id.tv_invite_title)).getText().toString());

        // Accepting seats her at position 2 as the seat button does: she joins the channel and the
        // stream player is released.
        session.tap(invite.getContentView().findViewById(R.id.tv_dialog_accept));
        assertTrue(session.await(3000, () -> ("imroom" + roomId).equals(NERtcEx.getInstance().currentChannel())));
        assertEquals(guest.get("user_id").getAsString(),
                Rooms.info(session, host, roomId).getAsJsonObject("data").getAsJsonObject("pos_2_info").get("user_id").getAsString());
        assertNull(room.getLivePlayer());
    }
}
