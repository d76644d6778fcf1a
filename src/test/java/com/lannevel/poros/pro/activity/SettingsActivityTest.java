/*
 * Drives the settings screen through a signed-in session: it opens the screen from the main
 * screen's last tab, changes the push box and the invite rule, and checks that the server took
 * both. It then reopens the screen to see both read back, follows the about link and logs out.
 * Server state is read through session.call with the account's token, and the last check reads the
 * saved token from shared preferences.
 */
package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.mine.AboutPorosActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings from the mine tab: the push switch and the invite rule are kept; about; log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void settingsAreKeptAndLogOutLeavesForTheLoginScreen() {
        String token = session.guidedAccount("settings-me").get("token").getAsString();
        MainActivity main = (MainActivity) session.startApp("settings-me");
        // The last tab is the mine tab; idling lets its page lay out before the tap.
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.idle(300);
        // The view with this raw id on that page starts the settings screen, and nextStarted
        // captures that start.
        session.tap(main.findViewById(2131363913));
        SettingsActivity settings = session.open(session.nextStarted(3000));
        // Waits for the screen's first load, in which invite_all starts checked, before any tap.
        assertTrue(session.await(5000, settings.invite_all::isChecked));
        assertTrue(settings.cb_edit_push.isChecked());
        session.tap(settings.cb_edit_push);
        session.tap(settings.invite_friend);
        session.idle(500);
        // The rule is saved asynchronously, so the server is polled until it reports rule 2 for
        // the invite_friend choice.
        assertTrue(session.await(5000, () -> session.call(token, "team_room/get_p2p_invite_rule", "{}")
                .getAsJsonObject("data").get("p2p_invite_rule").getAsInt() == 2));
        assertTrue(session.call(token, "user/auto_login", "{}").getAsJsonObject("data").getAsJsonObject("user_info").get("push_fans_msg").getAsBoolean());

        // Opened again, the screen reads both back.
        SettingsActivity again = session.open(new Intent(session.app, SettingsActivity.class));
        assertTrue(session.await(5000, again.invite_friend::isChecked));
        assertFalse(again.cb_edit_push.isChecked());

        session.tap(again.findViewById(R.id.tv_about));
        assertEquals(AboutPorosActivity.class.getName(), session.nextStarted(3000).getComponent().getClassName());

        // Logging out first shows a confirm dialog, found by the class's simple name as its tag;
        // its confirm button starts the login screen and clears the saved token to an empty
        // string.
        session.tap(again.findViewById(R.id.tv_log_out));
        session.idle(300);
        CommonDialogFragment confirm = (CommonDialogFragment) again.getSupportFragmentManager()
                .findFragmentByTag(CommonDialogFragment.class.getSimpleName());
        session.tap(confirm.getDialog().findViewById(R.id.tv_confirm));
        Intent login = session.nextStarted(5000);
        assertEquals(PorosWechatLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", session.app.getSharedPreferences("leader_file_user_account_data", Context.MODE_PRIVATE)
                .getString("leader_key_user_account_token", ""));
    }
}
