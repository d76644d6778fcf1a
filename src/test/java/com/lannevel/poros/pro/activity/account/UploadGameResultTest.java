/*
 * Sets up a first team game on the server: the mentor opens order taking, a newbie orders a team,
 * and the mentor grabs it. The test then uploads the game's screenshot on
 * UploadGameResultActivity, with the team id passed as RECORD_ID. Robolectric answers the image
 * picker with a temp file, and the upload is checked through the prize dialog, the disabled button
 * and the server's reply to a second upload.
 */
package com.lannevel.poros.pro.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.Leaders;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A mentor's first team game: she picks its screenshot and uploads it for the first-game prize. */
@RunWith(RobolectricTestRunner.class)
public class UploadGameResultTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theFirstGamesScreenshotIsUploadedOnce() throws IOException {
        JsonObject newbie = session.account("first-newbie");
        String token = Leaders.account(session, "first-mentor", 300).get("token").getAsString();
        session.call(token, "team_room/order_together/open_rcv_order", "{\"game_nick_name\":\"峡谷小王\",\"game_zone\":\"QQ\"}");
        String teamId = session.call(newbie.get("token").getAsString(), "customer/order", "{\"type\":2}")
                .getAsJsonObject("data").get("team_id").getAsString();
        // Her app took the newbie's team (ReceiveOrderSheet); the game's record is that team.
        session.call(token, "team_room/newbie_leader/grab_order", "{\"team_id\":\"" + teamId + "\"}");
        // Storage and camera permissions are granted before the screen opens, so the tap below
        // reaches the picker.
        shadowOf(session.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity main = session.startApp("first-mentor");
        UploadGameResultActivity screen = session.open(new Intent(main, UploadGameResultActivity.class).putExtra("RECORD_ID", teamId));

        session.tap(screen.ivGameResult);
        Intent pick = session.nextStarted(2000);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        File shot = File.createTempFile("first-game", ".png");
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Delivers the file's URI as the picker's result, which enables the upload button.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        assertTrue(screen.tvUploadImage.isEnabled());

        session.tap(screen.tvUploadImage);
        assertTrue(session.await(3000, () -> screen.getSupportFragmentManager().findFragmentByTag("PrizeDialog") != null));
        assertFalse("the record is spent", screen.tvUploadImage.isEnabled());
        // A second upload of the same record gets 已上传 from the server, which shows the first
        // upload was recorded.
        assertEquals("已上传", session.call(token, "team_room/upload_new_leader_first_game_result", "{\"record_id\":\"" + teamId + "\"}")
                .get("msg").getAsString());
    }
}
