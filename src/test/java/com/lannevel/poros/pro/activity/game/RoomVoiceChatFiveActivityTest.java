/*
 * Drives RoomVoiceChatFiveActivity on a 360x760 dp screen. In setUp the anchor signs with role 8
 * and opens the room with type 6, and tests then enter through
 * ActivityLauncher.startRoomVoiceChatFive, as a listener or with IS_HOST true as the host.
 * Listener tests chat, take a seat, are kicked off, see the room close, and give up the seat by
 * leaving the screen. Host tests invite a listener and mute a chatter, and use RoomLiveViewModel
 * directly for a failed signing and for when the invite dialog observes the fans list. The host's
 * backend calls are paired with Rooms.action pushes of the matching room action, and the test only
 * then checks the listener's screen.
 */
package com.lannevel.poros.pro.activity.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel;
import com.lannevel.poros.pro.activity.game.view.RoomLiveInviteListDialog;
import com.lannevel.poros.pro.entity.CoupleRoom;
import com.lannevel.poros.pro.entity.FansListBeanV2;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The five-seat voice room as the voice tab opens it for an audience member, and as its anchor hosts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class RoomVoiceChatFiveActivityTest {
    private final AppSession session = new AppSession();
    /**
     * The anchor's account JSON and its couple room id, both set before every test.
     */
    private JsonObject host;
    private String roomId;

    @Before
    public void setUp() {
        host = Rooms.user(session, "anchor");
        roomId = Rooms.anchor(session, host, 8);
        // The room is opened before any screen enters it, so listeners find it live.
        Rooms.open(session, host, roomId, 6);
    }

    @After
    public void tearDown() {
        // The shared RTC channel is left before the session stops, so a seat joined here does not
        // carry into the next test.
        Rooms.stop(session);
    }

    /** A listener opens the room from the app's main screen. */
    private ActivityController<RoomVoiceChatFiveActivity> viewerRoom() {
        Rooms.user(session, "viewer");
        MainActivity main = (MainActivity) session.startApp("viewer");
        // Built with an ActivityController instead of session.open, so the test can later drive
        // pause, stop and destroy itself.
        ActivityController<RoomVoiceChatFiveActivity> screen = Robolectric.buildActivity(RoomVoiceChatFiveActivity.class,
                Rooms.launch(session, ActivityLauncher::startRoomVoiceChatFive, main, roomId, false)).setup();
        // the room's info has come (it starts the player), so its seats and messages are handled
        assertTrue(session.await(2000, () -> screen.get().getLivePlayer() != null && screen.get().getLivePlayer().isPlaying()));
        return screen;
    }

    /**
     * Pulls up to 10 history messages of the IM room and collects their contents. The list is
     * returned right after the call, so it holds messages only if the callback has already run by
     * then, as the caller's assertion expects. A failure or exception leaves the list empty.
     */
    private List<String> roomMessages() {
        List<String> texts = new ArrayList<>();
        NIMClient.getService(ChatRoomService.class).pullMessageHistory("imroom" + roomId, 0, 10)
                .setCallback(new RequestCallback<List<ChatRoomMessage>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMessage> messages) {
                        for (ChatRoomMessage m : messages) {
                            texts.add(m.getContent());
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        return texts;
    }

    @Test
    public void audienceChatsTakesASeatIsTakenOffAndSeesTheRoomClose() {
        Rooms.user(session, "viewer");
        MainActivity main = (MainActivity) session.startApp("viewer");
        RoomVoiceChatFiveActivity room = session.open(Rooms.launch(session, ActivityLauncher::startRoomVoiceChatFive, main, roomId, false));
        assertTrue(session.await(2000, () -> room.getLivePlayer() != null && room.getLivePlayer().isPlaying()));
        // the anchor's seat is taken: no seat reads empty
        assertFalse(Rooms.shows(room.getWindow().getDecorView(), "空麦位"));

        ((EditText) room.findViewById(R.id.text_input_edit)).setText("大家好");
        // The send button posts the typed text to the chat room, where the history pull then finds
        // it.
        session.tap(room.findViewById(R.id.send_message_button));
        assertTrue(roomMessages().contains("大家好"));

        // Applying for the mic must join the RTC channel, and the backend must then list the
        // viewer at position 2.
        session.tap(room.findViewById(R.id.tv_apply_mic));
        assertTrue(session.await(3000, () -> ("imroom" + roomId).equals(NERtcEx.getInstance().currentChannel())));
        String viewerId = Rooms.info(session, host, roomId).getAsJsonObject("data").getAsJsonObject("pos_2_info").get("user_id").getAsString();

        // The backend kick is followed by Rooms.action code 603 about the viewer; the screen is
        // then expected to leave the RTC channel within 2000 ms.
        session.call(host.get("token").getAsString(), "service/couple/room_kickout_mic", "{\"room_id\":\"" + roomId + "\",\"user_id\":\"" + viewerId + "\"}");
        Rooms.action(roomId, viewerId, 603);
        assertTrue(session.await(2000, () -> NERtcEx.getInstance().currentChannel() == null));
        session.idle(500);

        // Closing on the backend plus action 610 about the host must bring up the room-closed
        // confirm dialog, and confirming it finishes the screen.
        session.call(host.get("token").getAsString(), "service/couple/close_room", "{\"room_id\":\"" + roomId + "\"}");
        Rooms.action(roomId, host.get("user_id").getAsString(), 610);
        session.idle(200);
        assertEquals("当前房间已关闭", Rooms.confirm(room));
        assertTrue(room.isFinishing());
    }

    @Test
    public void aListenerWhoLeavesTheRoomLeavesHerSeat() {
        ActivityController<RoomVoiceChatFiveActivity> screen = viewerRoom();
        session.tap(screen.get().findViewById(R.id.tv_apply_mic));
        assertTrue(session.await(3000, () -> ("imroom" + roomId).equals(NERtcEx.getInstance().currentChannel())));

        // Back shows a confirm dialog; confirming it and then destroying the screen must free her
        // seat, so room_info lists no pos_ key at all.
        screen.get().onBackPressed();
        session.idle(200);
        Rooms.confirm(screen.get());
        screen.pause().stop().destroy();
        assertTrue(session.await(2000, () -> Rooms.info(session, host, roomId).getAsJsonObject("data").keySet().stream().noneMatch(k -> k.startsWith("pos_"))));
    }

    @Test
    public void theAnchorInvitesAListenerOnMicAndMutesAChatter() {
        JsonObject viewer = Rooms.user(session, "viewer");
        // Fetching room_info with the viewer's token is all that ties her to the room, and the
        // host's invite list below expects exactly one entry.
        Rooms.info(session, viewer, roomId);
        MainActivity main = (MainActivity) session.startApp("anchor");
        RoomVoiceChatFiveActivity room = session.open(Rooms.launch(session, ActivityLauncher::startRoomVoiceChatFive, main, roomId, true));

        // d2 opens a popup whose rvCpMic list shows the room's listeners.
        session.tap(room.findViewById(R.id.d2));
        View popup = shadowOf(session.app).getLatestPopupWindow().getContentView();
        RecyclerView listeners = popup.findViewById(R.id.rvCpMic);
        assertTrue(session.await(2000, () -> listeners.getChildCount() == 1));
        session.tap(listeners.getChildAt(0).findViewById(R.id.tv_cp_mic_apply));
        // After the invite is sent, the waiting list reports could_invite false for that listener.
        assertTrue(session.await(2000, () -> "已发送邀请等待对方确认".equals(session.toast())));
        assertFalse(session.call(host.get("token").getAsString(), "service/couple/waitinglist/list", "{\"room_id\":\"" + roomId + "\"}")
                .getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject().get("could_invite").getAsBoolean());
        session.tap(popup.findViewById(R.id.tv_cp_mic_cancel));

        // A plain text message from the viewer in the room's IM chat, which the host's screen must
        // show.
        Nim.get().receive(viewer.get("user_id").getAsString(), "imroom" + roomId, MsgTypeEnum.text, "广告加微信", null);
        assertTrue(session.await(2000, () -> Rooms.shows(room.getWindow().getDecorView(), "广告加微信")));
        View message = Rooms.find(room.getWindow().getDecorView(), "广告加微信");
        // Climbs from the matched text view up to the direct child of the RecyclerView, the row
        // that handles the long click.
        while (!(message.getParent() instanceof RecyclerView)) {
            message = (View) message.getParent();
        }
        message.performLongClick();
        session.idle(200);
        // tapText must find and tap the mute entry in the long-press menu.
        assertTrue(session.tapText(shadowOf(session.app).getLatestPopupWindow().getContentView(), "禁言"));
        assertEquals("确定禁言该成员？", Rooms.confirm(room));
        session.idle(200);
        // The view with id v in ChooseTimeDialog is tapped to pick the mute duration.
        View durations = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("ChooseTimeDialog")).getDialog().findViewById(R.id.v);
        session.tap(durations);
        // The backend's own couples record must list the viewer as muted in this room.
        assertTrue(session.await(2000, () -> session.server.couples.muted(roomId, viewer.get("user_id").getAsString())));
    }

    @Test
    public void aRejectedSigningIsReportedAsAnError() {
        String viewerId = Rooms.user(session, "viewer").get("user_id").getAsString();
        MainActivity main = (MainActivity) session.startApp("anchor");
        RoomVoiceChatFiveActivity room = session.open(Rooms.launch(session, ActivityLauncher::startRoomVoiceChatFive, main, roomId, true));
        RoomLiveViewModel model = room.getViewModel(RoomLiveViewModel.class);
        // the stand-in knows no signing, so the server turns it down
        model.signFemale(viewerId, roomId);
        assertTrue(session.await(2000, () -> model.getSignFemaleErrorLive().getValue() != null));
        assertNull(model.getSignFemaleSuccessLive().getValue());
    }

    @Test
    public void anInviteListBuiltAfterAListLoadedWaitsToBeShown() {
        MainActivity main = (MainActivity) session.startApp("anchor");
        RoomVoiceChatFiveActivity room = session.open(Rooms.launch(session, ActivityLauncher::startRoomVoiceChatFive, main, roomId, true));
        RoomLiveViewModel model = room.getViewModel(RoomLiveViewModel.class);
        // a fans list an earlier invite list of this room loaded
        FansListBeanV2 loaded = new FansListBeanV2();
        // An empty item list is enough: only the presence of a loaded value matters here.
        loaded.setItems(new ArrayList<>());
        model.getFansListLive().setValue(loaded);
        RoomLiveInviteListDialog invite = new RoomLiveInviteListDialog(room);
        // Constructing the dialog alone adds no observer to the fans list.
        assertFalse(model.getFansListLive().hasObservers());
        invite.setRoomId(roomId);
        invite.setRoom(new Gson().fromJson("{\"anchor_info\":{\"user_id\":\"" + host.get("user_id").getAsString() + "\"}}", CoupleRoom.class));
        invite.showPopupWindow();
        // Showing the popup starts observing the fans list.
        assertTrue(model.getFansListLive().hasObservers());
        // After dismissing and running 1000 ms of frames, no observer may be left on the fans
        // list.
        invite.dismiss();
        session.frames(1000);
        assertFalse(model.getFansListLive().hasObservers());
    }

    @Test
    public void aGiftsSoundIsFreedWhenTheRoomCloses() {
        ActivityController<RoomVoiceChatFiveActivity> screen = viewerRoom();
        String sound = "http://static.example/gift/meigui.mp3";
        DataSource source = DataSource.toDataSource(sound);
        // MediaInfo(3000, 0) gives the sound a 3000 ms duration and no preparation delay; the
        // create listener records the shadow of every player made afterwards.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // a rose (gift 10) with its sound, sent to the anchor
        JsonObject gift = JsonParser.parseString(new RoomActionAttachment("0", "", 606).toJson(false)).getAsJsonObject();
        gift.getAsJsonObject("KEY_DATA").add("gift_detail", JsonParser.parseString("{\"id\":10,\"name\":\"玫瑰\",\"icon\":\"\","
                + "\"price\":1,\"add_score\":1,\"effect_type\":2,\"effect\":{\"audio\":\"" + sound + "\"}}"));
        gift.getAsJsonObject("KEY_DATA").add("send_detail", JsonParser.parseString("{\"num\":1,\"giver_id\":\"0\",\"target_user_id\":\"0\"}"));
        Nim.get().receive("0", "imroom" + roomId, MsgTypeEnum.custom, null, gift.toString());
        // A player whose data source is the gift's sound must appear within 2000 ms.
        assertTrue(session.await(2000, () -> players.stream().anyMatch(p -> source.equals(p.getDataSource()))));

        // the closed room frees the player its gift played in (other screens still open may play it too)
        screen.pause().stop().destroy();
        // A released MediaPlayer ends in the END state; exactly one player with this sound must
        // reach it.
        assertEquals(1, players.stream().filter(p -> source.equals(p.getDataSource()) && p.getState() == ShadowMediaPlayer.State.END).count());
    }
}
