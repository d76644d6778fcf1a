/*
 * Runs CreateGroupActivity through picking and cropping an icon, then fills name and description
 * and creates the group. openWithIcon answers two screens started for a result in order, first the
 * photo pick and then the crop, using a real 8x8 PNG in the cache directory, so the later test can
 * find that file name in the icon the server stores. The blank-name test checks that the create
 * button's enabled state depends on the name having non-space text.
 */
package com.lannevel.poros.pro.activity.group;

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

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user creates a group with an icon, a name and a description, and lands on its screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    private CreateGroupActivity openWithIcon() throws Exception {
        session.startApp("founder");
        shadowOf(session.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreateGroupActivity create = session.open(new Intent(session.app, CreateGroupActivity.class));
        GroupFlow.tap(create.iv_add_icon);
        // Taps the dialog entry with that text, which starts the picker for a result that answer
        // below consumes.
        GroupFlow.tapInDialog(create, "从照片中选取");
        File icon = new File(session.app.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            // A real PNG is written so the path handed to the app points at an image that can be
            // read.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // First answer: the picker returns the file's Uri, and the app then starts the crop screen
        // for a result.
        GroupFlow.answer(create, new Intent().setData(Uri.fromFile(icon)));
        Intent crop = GroupFlow.answer(create, new Intent().putExtra("PARAMS_PATH", icon.getPath()));
        // The intent that started the crop screen carries the picked file's path, so the Uri from
        // the first answer was turned into that path.
        assertEquals(icon.getPath(), crop.getStringExtra("PARAMS_PATH"));
        return create;
    }

    @Test
    public void createdGroupOpensOnItsScreen() throws Exception {
        CreateGroupActivity create = openWithIcon();
        create.et_group_name.setText("夜猫战队");
        create.et_group_desc.setText("晚上一起开黑");
        assertTrue(create.tv_create_group.isEnabled());
        // The type box starts checked, and with it checked the server later records group_type 0.
        assertTrue(create.cb_edit_group_type.isChecked());
        GroupFlow.tap(create.tv_create_group);

        GroupActivity group = GroupFlow.next(session, GroupActivity.class);
        assertTrue(session.await(5000, () -> "夜猫战队".equals(group.tv_group_name.getText().toString())));
        assertEquals("综合频道", group.tv_current_channel.getText().toString());
        assertTrue(create.isFinishing());
        // Searches by a prefix of the name and takes the first hit; the founder's group is the
        // only one made in this test.
        JsonObject found = session.call(session.account("founder").get("token").getAsString(), "group/search_group",
                "{\"group_name\":\"夜猫\"}").getAsJsonObject("data").getAsJsonArray("group_search").get(0).getAsJsonObject();
        assertEquals("晚上一起开黑", found.get("group_desc").getAsString());
        assertEquals(0, found.get("group_type").getAsInt());
        // The uploaded icon keeps the file name written in openWithIcon.
        assertTrue(found.get("group_icon").getAsString().endsWith("icon.png"));
    }

    @Test
    public void aBlankNameKeepsCreateDisabled() throws Exception {
        CreateGroupActivity create = openWithIcon();
        create.et_group_desc.setText("晚上一起开黑");
        // A name of only spaces counts as blank: the button turns off even with a description set,
        // and back on once real text is entered.
        create.et_group_name.setText("   ");
        assertFalse(create.tv_create_group.isEnabled());
        create.et_group_name.setText("夜猫战队");
        assertTrue(create.tv_create_group.isEnabled());
    }
}
