/*
 * Robolectric tests drive the mentor's automatic greeting screen through a per-test AppSession.
 * open() goes from the mine tab's entry to the started intent and then to the activity. Each test
 * toggles the checkbox, edits the text and watches the save control. One test saves through the UI
 * and confirms the result twice: with a direct server call and by reopening the screen. The other
 * checks only when saving is enabled.
 */
package com.lannevel.poros.pro.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.Leaders;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.fragment.index.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The greeting a mentor's newbies get on their own: switched on with its text, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class AutoMessageTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own session, and tearDown
     * stops it.
     */
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /** From the mine tab's greeting entry (shown to mentors), once the saved greeting is loaded. */
    private AutoMessageActivity open(MineFragment mine) {
        View entry = mine.getView().findViewById(R.id.rl_auto_send_msg);
        // Asserting visibility first means a hidden entry fails here, not later as a missing
        // started intent.
        assertEquals(View.VISIBLE, entry.getVisibility());
        session.tap(entry);
        Intent next = session.nextStarted(3000);
        assertEquals(AutoMessageActivity.class.getName(), next.getComponent().getClassName());
        AutoMessageActivity screen = session.open(next);
        session.idle(500);
        return screen;
    }

    @Test
    public void theGreetingSavedIsReadBack() {
        String token = Leaders.account(session, "greeting-mentor", 300).get("token").getAsString();
        MineFragment mine = AppScreens.mineTab(session, "greeting-mentor");
        AutoMessageActivity screen = open(mine);
        // A new account starts with the greeting off, so the tap below turns it on.
        assertFalse(screen.cbEditAutoMsg.isChecked());

        session.tap(screen.cbEditAutoMsg);
        screen.etAutoMsg.setText("你好，我是你的师傅，一起开黑吧");
        session.tap(screen.tvSaveAutoMsg);
        assertTrue(session.await(3000, screen::isFinishing));
        assertEquals("设置成功", session.toast());
        // Reading the value from the server separately from the UI shows the save was stored, not
        // just reflected on screen.
        JsonObject saved = session.call(token, "team_room/newbie_leader/get_leader_auto_send_msg", "{}").getAsJsonObject("data");
        assertTrue(saved.get("send_msg").getAsBoolean());

        // Reopening from the same mine fragment makes the new screen load its state from the saved
        // greeting.
        AutoMessageActivity again = open(mine);
        assertTrue(again.cbEditAutoMsg.isChecked());
        assertEquals("你好，我是你的师傅，一起开黑吧", again.etAutoMsg.getText().toString());
    }

    @Test
    public void aBlankGreetingCannotBeSavedWhileOn() {
        Leaders.account(session, "greeting-blank", 300);
        AutoMessageActivity screen = open(AppScreens.mineTab(session, "greeting-blank"));

        session.tap(screen.cbEditAutoMsg);
        // Whitespace-only text counts as blank: saving is disabled while the greeting is on and
        // enabled again once it is switched off.
        screen.etAutoMsg.setText("  ");
        assertFalse(screen.tvSaveAutoMsg.isEnabled());
        session.tap(screen.cbEditAutoMsg);
        assertTrue("switching it off can be saved", screen.tvSaveAutoMsg.isEnabled());
    }
}
