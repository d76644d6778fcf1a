/*
 * Exercises the master and apprentice screens against the local backend. masterOfTwo creates three
 * guided accounts, makes the first a master and binds the other two to it. Each test then changes
 * points and roles on the server before opening the task tab. From there the tests follow the
 * apprentice list with its per-row data entry and its sort popup, the message tab's apprentice
 * list, the graduation reward, and leaving the list before its data arrives.
 */
package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.fragment.index.ApprenticeFragment;
import com.lannevel.poros.pro.fragment.index.MainMessageFragment;
import com.lannevel.poros.pro.fragment.task.MasterTaskFragment;

import backend.TaskRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Mentoring: a master follows the apprentices from the task and message tabs; a graduate receives the reward. */
@RunWith(RobolectricTestRunner.class)
public class MentoringTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Stat cells share one layout, so each figure sits in the content child of its cell.
     */
    private static String content(View item) {
        return ((TextView) item.findViewById(R.id.content)).getText().toString();
    }

    /** A master (role 300) and two apprentices bound to them; their user ids, master first. */
    private String[] masterOfTwo(String master, String working, String graduate) {
        // Order matters: index 0 is the master, 1 the apprentice left working and 2 the one the
        // tests graduate.
        String[] ids = {session.guidedAccount(master).get("user_id").getAsString(),
                session.guidedAccount(working).get("user_id").getAsString(), session.guidedAccount(graduate).get("user_id").getAsString()};
        session.server.setUserRole(ids[0], 300);
        session.server.tasks.bindMaster(ids[1], ids[0]);
        session.server.tasks.bindMaster(ids[2], ids[0]);
        return ids;
    }

    @Test
    public void aMasterFollowsTheApprenticesFromTheTaskTab() {
        String[] ids = masterOfTwo("master-1", "apprentice-1", "apprentice-2");
        String working = ids[1], graduate = ids[2];
        session.server.tasks.addPoints(working, TaskRoutes.KIND_TEAM, 20, "开黑一局");
        session.server.tasks.addPoints(graduate, TaskRoutes.KIND_TEAM, 35, "开黑一局");
        // Only the second apprentice is moved to role 180; the first keeps its default role, and
        // the lists below tell them apart by this.
        session.server.setUserRole(graduate, 180);

        MasterTaskFragment page = (MasterTaskFragment) AppScreens.taskTab(session, "master-1");
        assertEquals("2", content(page.graduate_today));
        assertEquals("2", content(page.play_today));
        assertEquals("1", content(page.play_game_today));

        session.tap(page.graduate_layout);
        ApprenticeListActivity list = session.open(session.nextStarted(3000));
        assertEquals(2, list.apprentice_rv.getAdapter().getItemCount());
        // Row 1 holds the graduate; the row text is the failure message so a mismatch shows what
        // the row held.
        assertTrue(AppScreens.rowText(list.apprentice_rv, 1), AppScreens.rowText(list.apprentice_rv, 1).contains("用户" + graduate));
        View dataEntry = AppScreens.inRow(list.apprentice_rv, 1, R.id.item_data_count);
        assertEquals(View.VISIBLE, dataEntry.getVisibility());
        // Only the graduate's row shows the data entry; the working apprentice's row has it GONE.
        assertEquals(View.GONE, AppScreens.inRow(list.apprentice_rv, 0, R.id.item_data_count).getVisibility());
        session.tap(dataEntry);
        DataCountActivity data = session.open(session.nextStarted(3000));
        // 35 is the graduate's own team points, so the data page opened from row 1 belongs to that
        // apprentice, not to the master.
        assertEquals("35", ((TextView) data.findViewById(2131364326)).getText().toString());

        // The message tab's apprentice list holds those not yet graduated.
        MainActivity main = (MainActivity) page.requireActivity();
        main.tab_layout.getTabAt(0).select();
        session.idle(500);
        MainMessageFragment messages = null;
        // The loop keeps the last MainMessageFragment among the main activity's fragments; if
        // there is none, messages stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            messages = f instanceof MainMessageFragment ? (MainMessageFragment) f : messages;
        }
        assertEquals("徒弟列表", ((TextView) messages.tab_layout.getTabAt(2).getCustomView().findViewById(R.id.tv_title)).getText().toString());
        messages.tab_layout.getTabAt(2).select();
        session.idle(500);
        // The container is laid out so the selected child page exists before the child fragments
        // are searched.
        AppScreens.laidOut(messages.container);
        session.idle(300);
        Fragment pending = messages.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ApprenticeFragment).findFirst().get();
        RecyclerView pendingList = pending.getView().findViewById(R.id.rv_list);
        // Only the working apprentice is listed here; the one moved to role 180 is left out.
        assertEquals(1, pendingList.getAdapter().getItemCount());
        assertTrue(AppScreens.rowText(pendingList, 0).contains("用户" + working));
    }

    @Test
    public void theSortButtonOpensItsChoicesAndTodaysGraduatesListOnlyThem() {
        String[] ids = masterOfTwo("master-3", "apprentice-4", "apprentice-5");
        String working = ids[1], graduate = ids[2];
        session.server.setUserRole(graduate, 180);

        session.tap(((MasterTaskFragment) AppScreens.taskTab(session, "master-3")).graduate_layout);
        ApprenticeListActivity list = session.open(session.nextStarted(3000));
        assertEquals(2, list.apprentice_rv.getAdapter().getItemCount());
        // The type label opens the sort popup, which is taken as the latest popup the app showed.
        session.tap(list.type);
        PopupWindow sorts = shadowOf(session.app).getLatestPopupWindow();
        assertTrue(sorts != null && sorts.isShowing());
        RecyclerView choices = AppScreens.laidOut(sorts.getContentView()).findViewById(R.id.sort_rv);
        // Choice 2 is the one whose label the header takes next, and picking it closes the popup.
        session.tap(choices.getChildAt(2));
        assertFalse(sorts.isShowing());
        assertEquals("今日新增出师徒弟", list.type.getText().toString());
        // The list reloads after the choice, so the count is awaited rather than read at once.
        assertTrue(session.await(2000, () -> list.apprentice_rv.getAdapter().getItemCount() == 1));
        assertTrue(AppScreens.rowText(list.apprentice_rv, 0).contains("用户" + graduate));
    }

    @Test
    public void aGraduateReceivesTheGraduationRewardOnce() {
        String master = session.guidedAccount("master-2").get("user_id").getAsString();
        session.server.setUserRole(master, 300);
        JsonObject me = session.guidedAccount("apprentice-3");
        session.server.tasks.bindMaster(me.get("user_id").getAsString(), master);
        session.server.setUserRole(me.get("user_id").getAsString(), 180);

        TextView action = AppScreens.taskTab(session, "apprentice-3").getView().findViewById(R.id.tv_adult_action);
        assertEquals("去领取", action.getText().toString());
        session.tap(action);
        // One tap flips the button to claimed and disables it, so the screen offers no second
        // claim.
        assertEquals("已领取", action.getText().toString());
        assertFalse(action.isEnabled());
        String token = session.account("apprentice-3").get("token").getAsString();
        // A second claim made directly through the API is refused with the server's message, and
        // the balance is then checked against the figure expected after the one claim.
        assertEquals("奖励已领取", session.call(token, "user/task_rec", "{\"task_type\":\"adult_task\"}").get("msg").getAsString());
        assertEquals(1_000_000, session.call(token, "user/get_account_balance", "{}").getAsJsonObject("data").get("balance").getAsLong());
    }

    @Test
    public void leavingTheApprenticeListBeforeItLoadsIsQuiet() {
        masterOfTwo("master-4", "apprentice-6", "apprentice-7");
        session.tap(((MasterTaskFragment) AppScreens.taskTab(session, "master-4")).graduate_layout);
        Intent open = session.nextStarted(3000);
        // the master backs out at once: the list's answer arrives after the screen is gone
        synchronized (session.server) {
            Robolectric.buildActivity(ApprenticeListActivity.class, open).setup().pause().stop().destroy();
        }
        // Idling afterwards lets the late answer reach the destroyed screen; with no assertions,
        // the test passes as long as nothing throws.
        session.idle(500);
    }
}
