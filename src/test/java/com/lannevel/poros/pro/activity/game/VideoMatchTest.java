package com.lannevel.poros.pro.activity.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.Leaders;
import com.lannevel.poros.pro.R;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A leader's 1:1 video match: the room opens, takes its RTC channel, and closes on cancel or when the server ends it. */
@RunWith(RobolectricTestRunner.class)
public class VideoMatchTest {
    private final AppSession session = new AppSession();
    private String token;

    @After
    public void tearDown() {
        session.stop();
    }

    /** From the mine tab's video match entry (shown to leaders), with camera and microphone allowed. */
    private VideoMatchActivity open(String code) {
        token = Leaders.account(session, code, 180).get("token").getAsString();
        shadowOf(session.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        View mine = AppScreens.mineTab(session, code).getView();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_video_match).getVisibility());
        session.tap(mine.findViewById(R.id.tv_match));
        Intent next = session.nextStarted(3000);
        assertEquals(VideoMatchActivity.class.getName(), next.getComponent().getClassName());
        return session.open(next);
    }

    /** The leader's open match room as the server holds it: im_room_id, record_id. */
    private JsonObject room() {
        return session.call(token, "service/views/video_match/open_room", "{}").getAsJsonObject("data");
    }

    @Test
    public void theRoomTakesItsChannelAndCancellingClosesIt() {
        VideoMatchActivity screen = open("video-leader");
        JsonObject room = room();
        String recordId = room.get("record_id").getAsString();
        // The RTC channel joined is stored with the room: a hang-up now has a channel to leave.
        assertTrue(session.await(3000, () -> session.call(token, "service/views/video_match/cancel_video_match_mic",
                "{\"live_id\":" + recordId + ",\"male_user_id\":\"1\"}").get("code").getAsInt() == 0));

        session.tap(screen.findViewById(R.id.tv_hang_up));
        assertTrue(session.await(3000, screen::isFinishing));
        assertEquals("已取消", session.toast());
        assertTrue("a new room after the old one closed", !recordId.equals(room().get("record_id").getAsString()));
    }

    @Test
    public void theServerEndingTheMatchClosesTheScreen() {
        VideoMatchActivity screen = open("video-ended");
        String imRoomId = room().get("im_room_id").getAsString();
        session.idle(300);

        RoomActionAttachment ended = new RoomActionAttachment("0", "", 418);
        ended.setSubtype(13);
        Nim.get().receive("0", imRoomId, MsgTypeEnum.custom, "", ended.toJson(true));
        assertTrue(session.await(3000, screen::isFinishing));
    }
}
