package com.lannevel.poros.pro.activity.message;

import static com.lannevel.poros.pro.Leaders.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.Leaders;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The greeting a mentor's newbies get on their own: switched on with its text, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class AutoMessageTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /** From the mine tab's greeting entry (shown to mentors), once the saved greeting is loaded. */
    private AutoMessageActivity open(MainActivity main) {
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.idle(300);
        View entry = main.findViewById(R.id.rl_auto_send_msg);
        assertEquals(View.VISIBLE, entry.getVisibility());
        tap(entry);
        Intent next = session.nextStarted(3000);
        assertEquals(AutoMessageActivity.class.getName(), next.getComponent().getClassName());
        AutoMessageActivity screen = session.open(next);
        session.idle(500);
        return screen;
    }

    @Test
    public void theGreetingSavedIsReadBack() {
        String token = Leaders.account(session, "greeting-mentor", 300).get("token").getAsString();
        MainActivity main = (MainActivity) session.startApp("greeting-mentor");
        AutoMessageActivity screen = open(main);
        assertFalse(screen.cbEditAutoMsg.isChecked());

        tap(screen.cbEditAutoMsg);
        screen.etAutoMsg.setText("你好，我是你的师傅，一起开黑吧");
        tap(screen.tvSaveAutoMsg);
        assertTrue(session.await(3000, screen::isFinishing));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = session.call(token, "team_room/newbie_leader/get_leader_auto_send_msg", "{}").getAsJsonObject("data");
        assertTrue(saved.get("send_msg").getAsBoolean());

        AutoMessageActivity again = open(main);
        assertTrue(again.cbEditAutoMsg.isChecked());
        assertEquals("你好，我是你的师傅，一起开黑吧", again.etAutoMsg.getText().toString());
    }

    @Test
    public void aBlankGreetingCannotBeSavedWhileOn() {
        Leaders.account(session, "greeting-blank", 300);
        AutoMessageActivity screen = open((MainActivity) session.startApp("greeting-blank"));

        tap(screen.cbEditAutoMsg);
        screen.etAutoMsg.setText("  ");
        assertFalse(screen.tvSaveAutoMsg.isEnabled());
        tap(screen.cbEditAutoMsg);
        assertTrue("switching it off can be saved", screen.tvSaveAutoMsg.isEnabled());
    }
}
