package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.fragment.task.MasterTaskFragment;

import backend.TaskRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A master's task tab: the apprentices bound, working and graduated today, their list and a graduate's data. */
@RunWith(RobolectricTestRunner.class)
public class MentoringTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    private static String content(View item) {
        return ((TextView) item.findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void aMasterFollowsTheApprenticesFromTheTaskTab() {
        String master = session.guidedAccount("master-1").get("user_id").getAsString();
        session.server.setUserRole(master, 300);
        String working = session.guidedAccount("apprentice-1").get("user_id").getAsString();
        String graduate = session.guidedAccount("apprentice-2").get("user_id").getAsString();
        session.server.tasks.bindMaster(working, master);
        session.server.tasks.bindMaster(graduate, master);
        session.server.tasks.addPoints(working, TaskRoutes.KIND_TEAM, 20, "开黑一局");
        session.server.tasks.addPoints(graduate, TaskRoutes.KIND_TEAM, 35, "开黑一局");
        session.server.setUserRole(graduate, 180);

        MasterTaskFragment page = (MasterTaskFragment) AppScreens.taskTab(session, "master-1");
        assertEquals("2", content(page.graduate_today));
        assertEquals("2", content(page.play_today));
        assertEquals("1", content(page.play_game_today));

        session.tap(page.graduate_layout);
        ApprenticeListActivity list = session.open(session.nextStarted(3000));
        assertEquals(2, list.apprentice_rv.getAdapter().getItemCount());
        assertTrue(AppScreens.rowText(list.apprentice_rv, 1), AppScreens.rowText(list.apprentice_rv, 1).contains("用户" + graduate));
        View dataEntry = AppScreens.inRow(list.apprentice_rv, 1, R.id.item_data_count);
        assertEquals(View.VISIBLE, dataEntry.getVisibility());
        assertEquals(View.GONE, AppScreens.inRow(list.apprentice_rv, 0, R.id.item_data_count).getVisibility());
        session.tap(dataEntry);
        DataCountActivity data = session.open(session.nextStarted(3000));
        assertEquals("35", ((TextView) data.findViewById(2131364326)).getText().toString());
    }
}
