/*
 * Drives the avatar change end to end under Robolectric. Settings opens a chooser dialog, and the
 * gallery result is handed back by hand. The crop screen then runs on a real 300 by 200 PNG, and
 * its result is again passed to settings by hand. The upload is then checked both on the backend
 * and in the local user cache. The two results must be delivered in this order, since the crop
 * request is only taken from the started intents after the gallery result has been answered.
 */
package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new avatar from settings: picked from the gallery, cropped, uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
public class CropPictureActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void croppedPictureBecomesTheAvatar() throws Exception {
        String token = session.guidedAccount("crop-me").get("token").getAsString();
        session.startApp("crop-me");
        SettingsActivity settings = session.open(new Intent(session.app, SettingsActivity.class));
        // Storage and camera permissions are granted before the chooser is used, so the flow finds
        // them already held.
        shadowOf(session.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        session.tap(settings.findViewById(R.id.tv_group_photo));
        session.idle(300);
        assertTrue(session.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从照片中选取"));

        // The gallery hands back a picture; the crop screen opens on it.
        File picture = File.createTempFile("gallery", ".png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The next started intent is the gallery request; answering it with the file URI stands
        // for the user picking that picture.
        shadowOf(settings).receiveResult(session.nextStarted(3000), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        Intent cropIntent = session.nextStarted(3000);
        CropPictureActivity crop = session.open(cropIntent);
        // The confirm tap waits until the crop view reports it is no longer processing the loaded
        // picture.
        assertTrue(session.await(5000, () -> !crop.imageCropView.isProcessing()));
        session.tap(crop.findViewById(R.id.tv_sure));
        assertTrue(session.await(5000, crop::isFinishing));
        String cropped = shadowOf(crop).getResultIntent().getStringExtra("PARAMS_PATH");
        assertTrue(new File(cropped).exists());

        // Robolectric does not route the crop result back by itself, so the same result intent is
        // delivered to settings under the crop request.
        shadowOf(settings).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertTrue(session.await(5000, () -> "更新用户头像成功".equals(session.toast())));
        String avatar = session.call(token, "user/auto_login", "{}").getAsJsonObject("data")
                .getAsJsonObject("user_info").get("avatar_url").getAsString();
        // The saved avatar URL must end with the cropped file's name, which ties the stored avatar
        // to this crop; the URL is the failure message so a mismatch shows what was saved.
        assertTrue(avatar, avatar.endsWith(new File(cropped).getName()));
        assertEquals(avatar, com.lannevel.poros.pro.utils.UserManager.getInstance().getUserInfo().getAvatar_url());
    }
}
