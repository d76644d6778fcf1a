/*
 * Checks, on a fixed 360x720 dp xhdpi screen, that the main screen's message and mine pages lay
 * out their views with real sizes and in the right order. box turns a view into window
 * coordinates, which the test uses to check that the chat list starts below the message tabs. It
 * then switches to the last main tab, checks the settings entry's title is laid out, and taps it,
 * expecting SettingsActivity to start.
 */
package com.lannevel.poros.pro.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.SettingsActivity;
import com.lannevel.poros.pro.widgets.CustomMineItemView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen's pages show what their code puts in them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MainPagesLayoutTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Returns {left, top, right, bottom} in window pixels; a view at (0, 96) that is 720 by 80 px
     * gives {0, 96, 720, 176}.
     */
    private static int[] box(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[] {at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()};
    }

    @Test
    public void messagePageShowsItsTabsOverTheChatListAndMinePageItsSettingsEntry() {
        session.guidedAccount("pages-user");
        MainActivity main = (MainActivity) session.startApp("pages-user");
        MainMessageFragment message = null;
        // Keeps the last MainMessageFragment among the activity's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMessageFragment) message = (MainMessageFragment) f;
        }
        TabLayout tabs = message.tab_layout;
        TextView chat = tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        assertEquals("聊天", chat.getText().toString());
        // isShown plus a nonzero size means the title is both visible up its parents and actually
        // measured, not just set.
        assertTrue(chat.isShown() && chat.getWidth() > 0 && chat.getHeight() > 0);
        View list = message.getView().findViewById(R.id.rv_friend_message_list);
        assertTrue(list.isShown() && list.getHeight() > 0);
        // Index 3 is the tabs' bottom and index 1 the list's top, so the list must begin at or
        // below where the tabs end.
        assertTrue(box(tabs)[3] <= box(list)[1]);

        // Selects the last tab by the tab count rather than a fixed index, then idles so the mine
        // page is laid out.
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.idle(300);
        View settings = main.findViewById(R.id.mine_settings);
        assertTrue(settings.isShown() && settings.getHeight() > 0);
        TextView title = ((CustomMineItemView) settings.findViewById(R.id.rl_setting)).getTv_mine_title();
        assertEquals("设置", title.getText().toString());
        assertTrue(title.getWidth() > 0);
        session.tap(settings);
        Intent next = session.nextStarted(2000);
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }
}
