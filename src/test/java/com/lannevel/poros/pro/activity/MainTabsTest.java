/*
 * Checks the main screen's tab bar and pager against a local backend. It covers the tab count and
 * page selection, the first and last tabs filled with the accounts' data, and a role dialog that
 * appears after the backend changes the account's role and survives recreation. The first test
 * uses the server started in setUp, reached through a stored API URL; the others build their own
 * AppSession and stop it in finally. find and shows are public static helpers that search a view
 * tree for shown text.
 */
package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.fragment.channel.RoleUpDialog;
import com.lannevel.poros.pro.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main screen: its five tabs (messages, voice, hall, task, mine) drive the pages. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // A fresh backend per test; its base URL goes into the app_api preferences below.
        server = BackendServer.start();
        // As in a new process: no global config read yet (an earlier test's login in this JVM sets it)
        RoomConfig.enabled = false;
        // commit writes synchronously, so the URL is stored before MainActivity is built and reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_api", Context.MODE_PRIVATE).edit()
                .putString("key_api_url", server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void selectingATabShowsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.viewPager;
        assertEquals(5, main.tab_layout.getTabCount());
        // The tab bar and the pager adapter must agree on five entries for tab index i to map to
        // page i.
        assertEquals(5, pager.getAdapter().getCount());

        main.tab_layout.getTabAt(4).select();
        // Idling the main looper runs any work the selection queued before the pager's current
        // item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.getCurrentItem());
    }

    /** Whether a text view under root shows text. */
    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The shown view under root whose own text, or a child's, holds text; null if none. */
    public static View find(View root, String text) {
        // A matching text view ends its branch: it is returned only if shown, so hidden text
        // counts as absent and the loop above moves on to later siblings.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root.isShown() ? root : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    // A match bubbles up through every group, and each group with click listeners
                    // replaces it, so the result is the outermost clickable ancestor within root.
                    // For a text inside a clickable row inside a non-clickable list, the row is
                    // returned, which is what a tap needs.
                    return ((ViewGroup) root).hasOnClickListeners() ? root : found;
                }
            }
        }
        // Neither a matching text view nor a group holding one: not found.
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theTabsShowTheAccountsDataFromTheBackend() {
        AppSession session = new AppSession();
        try {
            JsonObject friend = session.account("tabs-friend");
            JsonObject me = session.guidedAccount("tabs-me");
            // The friend adds me on the backend before the app starts, so the message tab can list
            // the friend on its first load.
            session.call(friend.get("token").getAsString(), "user/add_friend",
                    "{\"target_user_id\":\"" + me.get("user_id").getAsString() + "\"}");

            Activity start = session.startApp("tabs-me");
            assertTrue(start instanceof MainActivity);
            MainActivity main = (MainActivity) start;
            View page = main.viewPager;

            main.tab_layout.getTabAt(0).select();
            // Frames let the first tab draw before the wait for the friend's nickname.
            session.frames(500);
            assertTrue(session.await(5000, () -> shows(page, friend.get("nick_name").getAsString())));
            // The last tab is the account's own page, whether the room config shows the task tab or not.
            main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
            assertTrue(session.await(5000, () -> shows(page, me.get("nick_name").getAsString())));
        } finally {
            session.stop();
        }
    }

    @Test
    public void aRoleGivenByTheOperatorsShowsItsDialogOnReturn() {
        AppSession session = new AppSession();
        try {
            JsonObject me = session.guidedAccount("role-me");
            MainActivity main = (MainActivity) session.startApp("role-me");
            session.idle(500);
            // Before the role change, no role dialog exists under its class-name tag.
            assertEquals(null, main.getSupportFragmentManager().findFragmentByTag(RoleUpDialog.class.getSimpleName()));

            // The operators make the account a mentor; back on the main screen the app asks again.
            session.server.setUserRole(me.get("user_id").getAsString(), UserRole2.USER_LEADER_NEW.getCode());
            Instrumentation system = InstrumentationRegistry.getInstrumentation();
            // Pause and resume run together on the main thread, where lifecycle callbacks belong.
            system.runOnMainSync(() -> {
                system.callActivityOnPause(main);
                system.callActivityOnResume(main);
            });
            assertTrue(session.await(5000, () -> main.getSupportFragmentManager().findFragmentByTag(RoleUpDialog.class.getSimpleName()) != null));
            // The new role is also stored in the user cache, not only shown in the dialog.
            assertEquals(UserRole2.USER_LEADER_NEW.getCode(), UserManager.getInstance().getUserInfo().getUser_role().getCode());

            // Turned while the dialog shows, the screen is made anew and shows the same role.
            main.recreate();
            session.idle(300);
            // recreate replaces main with a new instance, so the resumed MainActivity is looked up
            // through the lifecycle monitor instead of reusing the old reference.
            MainActivity turned = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                    .stream().filter(a -> a instanceof MainActivity).findFirst().get();
            DialogFragment dialog = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag(RoleUpDialog.class.getSimpleName());
            // The dialog, restored by the fragment manager under the same tag, shows the mentor
            // role's title.
            assertEquals("师傅", ((TextView) dialog.getDialog().findViewById(R.id.tv_role_up)).getText().toString());
        } finally {
            session.stop();
        }
    }
}
