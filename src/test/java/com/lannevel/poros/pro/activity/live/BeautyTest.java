/*
 * Drives the beauty flow through the real app under Robolectric on a 360 by 760 dp screen. An
 * AppSession supplies a guided account and starts MainActivity. The makeup entry on the last tab
 * leads to MakeUpActivity, and the makeup and sticker screens are then opened directly by intent.
 * After the switch and after each screen opens, the test checks that the screen is still alive and
 * that faceunity.fuIsLibraryInit reports 0, so every screen must cope with the effects library
 * staying uninitialised.
 */
package com.lannevel.poros.pro.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.faceunity.wrapper.faceunity;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The beauty, makeup and sticker screens run with FaceUnity's licence refused: the effects stay off. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class BeautyTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own session, which tearDown
     * stops.
     */
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theBeautyScreensRunWithTheEffectsOff() {
        // Granted before any screen opens, so the permission checks in the camera screens pass
        // without a runtime prompt.
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        session.guidedAccount("beauty-me");
        MainActivity main = (MainActivity) session.startApp("beauty-me");
        // getTabCount() - 1 picks the last tab whatever the number of tabs, and the makeup entry
        // is looked up on its page.
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        // Runs 300 frames so the selected tab's page is laid out before its views are looked up.
        session.frames(300);
        session.tap(main.findViewById(R.id.mine_makeup));
        // Waits up to 2000 ms for the activity the tap started; that intent is then opened by the
        // session.
        Intent toBeauty = session.nextStarted(2000);
        assertEquals(MakeUpActivity.class.getName(), toBeauty.getComponent().getClassName());
        MakeUpActivity beauty = session.open(toBeauty);

        session.tap(beauty.findViewById(R.id.tv_confirm));
        // After one tap the label reads 关闭美颜, so the switch has changed state even with the
        // effects off.
        assertEquals("关闭美颜", ((TextView) beauty.findViewById(R.id.tv_confirm)).getText().toString());
        // The switch turns, but FaceUnity never set up with the refused licence, so no effect is drawn.
        assertEquals(0, faceunity.fuIsLibraryInit());
        assertFalse(beauty.isFinishing());

        MeiZhuangActivity makeup = session.open(new Intent(session.app, MeiZhuangActivity.class));
        assertFalse(makeup.isFinishing());
        TieZhiActivity stickers = session.open(new Intent(session.app, TieZhiActivity.class));
        assertFalse(stickers.isFinishing());
        assertEquals(0, faceunity.fuIsLibraryInit());
    }
}
