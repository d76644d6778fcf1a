/*
 * Walks a guided account through editing its profile and checks the results on the server and in
 * other screens. The path runs from the mine tab to the user center and then into the settings
 * editor, held as an `ActivityController` so it can be paused and resumed. The name is changed on
 * its own rename screen, and the avatar comes from a picture-picker result built by the test. The
 * signature is saved next, then a host description on the leader editor. A freshly built main
 * screen and the settings screen must both show the new name.
 */
package com.lannevel.poros.pro.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.SettingsActivity;
import com.lannevel.poros.pro.activity.account.LeaderInfoActivity;
import com.lannevel.poros.pro.activity.group.UpdateGroupInfoActivity;
import com.lannevel.poros.pro.fragment.index.MineFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Editing one's profile: the name through its own screen, the signature and avatar, then saving; a host's card. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoSettingActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void editedProfileIsSavedAndShownEverywhere() throws Exception {
        String token = session.guidedAccount("edit-me").get("token").getAsString();
        MainActivity main = (MainActivity) session.startApp("edit-me");
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.idle(300);
        session.tap(main.findViewById(2131363903));
        UserCenterActivity center = session.open(session.nextStarted(3000));
        assertTrue(session.await(5000, () -> center.tv_user_name.getText().length() > 0));
        session.tap(center.rl_edit_user);
        // Kept as a controller rather than an activity so the editor can be paused and resumed
        // after the rename screen closes.
        ActivityController<UserInfoSettingActivity> edit = Robolectric.buildActivity(
                UserInfoSettingActivity.class, session.nextStarted(3000)).setup();

        // The name has its own screen; an empty one is refused there.
        session.tap(edit.get().findViewById(R.id.rl_user_name));
        UpdateGroupInfoActivity rename = session.open(session.nextStarted(3000));
        rename.et_name.setText("");
        session.tap(rename.findViewById(R.id.tv_save));
        // Saving an empty name shows the 不能为空 toast and keeps the rename screen open.
        assertEquals("不能为空", session.toast());
        rename.et_name.setText("阿强");
        session.idle(600);
        session.tap(rename.findViewById(R.id.tv_save));
        assertTrue(session.await(5000, rename::isFinishing));
        // Pausing and resuming the editor makes it show the name saved by the rename screen.
        edit.pause().resume();
        assertEquals("阿强", edit.get().tv_name.getText().toString());

        // A picked picture is uploaded as the avatar, then saved with the signature.
        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setAndroidQToPath(picture.getPath());
        // The storage and camera permissions are granted before the avatar tap, so the picker can
        // be launched.
        shadowOf(session.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        session.tap(edit.get().findViewById(R.id.rl_user_head));
        session.idle(300);
        session.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从照片中选取");
        // Returns RESULT_OK with a one-item media list to the activity, for the intent it started,
        // as the picker would on a pick.
        shadowOf(edit.get()).receiveResult(session.nextStarted(3000), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        edit.get().et_cp_desc.setText("周末开黑");
        session.idle(600);
        session.tap(edit.get().findViewById(R.id.tv_save));
        assertTrue(session.await(5000, () -> edit.get().isFinishing()));
        JsonObject saved = session.call(token, "user/info", "{}").getAsJsonObject("data");
        assertEquals("阿强", saved.get("nick_name").getAsString());
        assertEquals("周末开黑", saved.get("couple_desc").getAsString());
        assertTrue(saved.get("avatar_url").getAsString().endsWith(picture.getName()));

        // A host's card has its own editor.
        LeaderInfoActivity leader = session.open(new Intent(session.app, LeaderInfoActivity.class));
        // Typing waits until the tag counter reads 0/9, which shows that the leader card has
        // loaded.
        assertTrue(session.await(5000, () -> "0/9".contentEquals(((TextView) leader.findViewById(R.id.tv_tag_num)).getText())));
        ((EditText) leader.findViewById(R.id.et_desc)).setText("技术陪玩");
        session.tap(leader.findViewById(R.id.tv_save));
        assertTrue(session.await(5000, leader::isFinishing));
        // The host description is read back from `user_info` in the server's leader info.
        assertEquals("技术陪玩", session.call(token, "user/leader/info", "{}").getAsJsonObject("data")
                .getAsJsonObject("user_info").get("desc").getAsString());

        // The new name shows on the mine tab and in settings.
        MainActivity back = Robolectric.buildActivity(MainActivity.class).setup().get();
        back.tab_layout.getTabAt(back.tab_layout.getTabCount() - 1).select();
        session.idle(300);
        MineFragment mine = (MineFragment) back.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        assertEquals("阿强", mine.tv_user_name.getText().toString());
        SettingsActivity settings = session.open(new Intent(session.app, SettingsActivity.class));
        assertEquals("阿强", settings.tv_name.getText().toString());
    }
}
