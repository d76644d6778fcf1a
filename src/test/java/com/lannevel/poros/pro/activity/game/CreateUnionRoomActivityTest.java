/*
 * Runs one end-to-end host flow in Robolectric through AppSession. A union owner creates the union
 * and a channel that names her as anchor, then opens the union's manager screen. She taps the
 * single listed room to reach CreateUnionRoomActivity and hosts the room until she closes it. Each
 * stage is checked twice, once on the screen's widgets and once through the group/info answer that
 * room() reads, so screen and backend must agree. The order of steps is needed: a cover must be
 * supplied before creating succeeds, and the screen-capture consent is answered only after the
 * button shows the room is live.
 */
package com.lannevel.poros.pro.activity.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;


import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.group.GroupFlow;
import com.lannevel.poros.pro.activity.group.UnionManagerActivity;
import com.lannevel.poros.pro.fragment.index.TeamFragment;
import com.netease.lava.nertc.sdk.NERtcEx;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** A union's host opens its live room from the union's rooms, shares the screen and ends it. */
@RunWith(RobolectricTestRunner.class)
public class CreateUnionRoomActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the session is stopped in every case.
        session.stop();
    }

    /**
     * Takes index 1 of group_channels, so it relies on the created channel sitting second in the
     * list. It is called again on each read, so every assertion sees fresh backend state.
     */
    private JsonObject room(String token, String groupId) {
        return session.call(token, "group/info", "{\"group_id\":\"" + groupId + "\"}").getAsJsonObject("data")
                .getAsJsonObject("group_info").getAsJsonArray("group_channels").get(1).getAsJsonObject();
    }

    @Test
    public void hostSharesTheScreenThenEndsTheRoom() throws Exception {
        JsonObject boss = session.account("boss");
        String token = GroupFlow.token(boss);
        String unionId = GroupFlow.createGroup(session, token, "星河公会", 3);
        // The anchor field names the boss, making her the account that may host this channel.
        session.call(token, "group/create_channel", "{\"group_id\":\"" + unionId + "\",\"channel_name\":\"星河直播间\","
                + "\"channel_type\":3,\"anchor\":\"" + boss.get("user_id").getAsString() + "\"}");
        session.startApp("boss");
        // the union list's own-union card opens the union's manager screen with its id
        UnionManagerActivity manager = session.open(new Intent(session.app, UnionManagerActivity.class).putExtra("group_id", unionId));
        TeamFragment rooms = (TeamFragment) manager.getSupportFragmentManager().findFragmentById(R.id.team_fragment);
        // Waiting up to 5000 ms, rather than reading at once, allows for a list filled after the
        // screen opens; exactly one row means only the created channel is listed.
        assertTrue(session.await(5000, () -> rooms.game_rooms_list.getAdapter().getItemCount() == 1));
        assertEquals("星河公会", rooms.tv_channel_name.getText().toString());
        GroupFlow.tap(GroupFlow.row(rooms.game_rooms_list, 0));
        // GroupFlow.next returns the screen that the row tap started, which must be
        // CreateUnionRoomActivity.
        CreateUnionRoomActivity host = GroupFlow.next(session, CreateUnionRoomActivity.class);

        host.et_union_room_desc.setText("周末开黑");
        GroupFlow.tap(host.tv_create_union_room);
        // A description alone is not enough: with no cover set, the create tap only shows the
        // set-a-cover toast.
        assertEquals("请设置房间封面", ShadowToast.getTextOfLatestToast());
        shadowOf(session.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        GroupFlow.tap(host.iv_union_room_cover);
        GroupFlow.tapInDialog(host, "从照片中选取");
        // An 8x8 PNG in the cache dir serves as the picked image; only a readable file at that
        // path matters, not its pixels.
        File cover = new File(session.app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Two activity results are answered in order: first the gallery pick as the file's Uri,
        // then a result whose PARAMS_PATH extra carries the same path.
        GroupFlow.answer(host, new Intent().setData(Uri.fromFile(cover)));
        GroupFlow.answer(host, new Intent().putExtra("PARAMS_PATH", cover.getPath()));
        session.idle(500);

        // The overlay permission is set to granted before the create tap, so the steps after it
        // may rely on it.
        ShadowSettings.setCanDrawOverlays(true);
        GroupFlow.tap(host.tv_create_union_room);
        // The button switching to the close-room label is the sign that the room is live. After
        // that the backend must hold the description as room_title and count the host as one
        // online user.
        assertTrue(session.await(5000, () -> "关闭直播房间".equals(host.tv_create_union_room.getText().toString())));
        assertEquals("周末开黑", room(token, unionId).get("room_title").getAsString());
        assertEquals(1, room(token, unionId).get("online").getAsInt());
        // the system's screen-capture consent answers yes
        GroupFlow.answer(host, new Intent());
        assertTrue(session.await(5000, () -> NERtcEx.getInstance().isScreenCapturing()));

        // A second tap while live asks for confirmation. Confirming must stop capture at once,
        // then online falls to 0 on the backend and the screen finishes.
        GroupFlow.tap(host.tv_create_union_room);
        GroupFlow.tapInDialog(host, "确认");
        assertFalse(NERtcEx.getInstance().isScreenCapturing());
        assertTrue(session.await(5000, () -> room(token, unionId).get("online").getAsInt() == 0));
        assertTrue(host.isFinishing());
    }
}
