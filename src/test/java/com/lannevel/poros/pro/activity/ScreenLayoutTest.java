/*
 * Opens screens in a fixed 360x720dp xhdpi configuration and checks their real layout: the login
 * screen that the welcome screen starts, and the main screen's tab bar and pager. box turns a view
 * into window coordinates for the tests to compare, and assertShown checks that a view is visible,
 * sized and labelled. Each test uses one AppSession, which tearDown stops.
 */
package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screens show their controls apart from one another, each with its word. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ScreenLayoutTest {
    /**
     * One session per test instance; it captures started intents and idles the looper, and it must
     * be stopped after each test.
     */
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Returns {left, top, right, bottom} in window pixels; for example, a 100x40 view at (10, 20)
     * gives {10, 20, 110, 60}.
     */
    private static int[] box(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[] {at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()};
    }

    /**
     * Passes only when the view and all its ancestors are visible, the view has a nonzero laid-out
     * size, and its text is not blank after trimming.
     */
    private static void assertShown(TextView v) {
        assertTrue(v.isShown());
        assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
        assertFalse(v.getText().toString().trim().isEmpty());
    }

    @Test
    public void loginButtonsAndPrivacyCheckBoxCanBeSeenAndTapped() {
        // No saved token: the welcome screen opens the login screen.
        Robolectric.buildActivity(PorosWelcomeActivity.class).setup();
        Intent next = session.nextStarted(10000);
        assertEquals(PorosWechatLoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = session.open(next);

        TextView weChat = login.findViewById(R.id.tv_weChartLogin);
        TextView qq = login.findViewById(R.id.tv_qqlogin);
        TextView privacy = login.findViewById(R.id.cb_privacy_policy);
        assertShown(weChat);
        assertShown(qq);
        assertShown(privacy);
        int[] a = box(weChat), b = box(qq), c = box(privacy);
        // none covers another
        assertTrue(a[1] >= b[3] || b[1] >= a[3]);
        assertTrue(a[1] >= c[3] || c[1] >= a[3]);
        assertTrue(b[1] >= c[3] || c[1] >= b[3]);
    }

    @Test
    public void mainScreenShowsNamedTabsUnderItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        session.idle(200);
        TabLayout tabs = main.tab_layout;
        // five tabs, or four where the room config leaves the task tab out
        assertTrue(tabs.getTabCount() >= 4);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab is expected to carry a custom view with a tab_name text; a label that
            // still starts with "tab name" counts as unset.
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_name);
            assertShown(name);
            assertFalse(name.getText().toString().startsWith("tab name"));
        }
        assertEquals("消息", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_name)).getText().toString());
        // the selected tab's page takes the room above the tab bar
        View pager = main.viewPager;
        assertTrue(pager.getHeight() > 0);
        // The pager's bottom edge must not pass below the tab bar's top edge.
        assertTrue(box(pager)[3] <= box(tabs)[1]);
    }
}
