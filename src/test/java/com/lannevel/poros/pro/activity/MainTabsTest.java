package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.lannevel.poros.pro.channel.RoomConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen: its five tabs (messages, voice, hall, task, mine) drive the pages. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // As in a new process: no global config read yet (an earlier test's login in this JVM sets it)
        RoomConfig.enabled = false;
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
        assertEquals(5, pager.getAdapter().getCount());

        main.tab_layout.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.getCurrentItem());
    }
}
