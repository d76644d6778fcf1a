/*
 * A test for a video room anchor's daily tasks. Mic time is recorded straight on the test server
 * for the anchor and four guests. The anchor then opens the task list from the task tab and drills
 * into one day's detail. The month screen, the day row and the male guest list are checked against
 * those recorded minutes.
 */
package com.lannevel.poros.pro.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.live.AnchorTaskDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A video room anchor's daily tasks from the task tab: the month, each day, and who was on mic that day. */
@RunWith(RobolectricTestRunner.class)
public class AnchorTaskTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /** A guest of a gender (1 male, 2 female) who was on mic in the anchor's room for minutes. */
    private void guest(String anchorId, String code, int gender, int minutes) {
        JsonObject guest = session.account(code);
        session.call(guest.get("token").getAsString(), "user/update_info", "{\"gender\":" + gender + ",\"nick_name\":\"" + code + "\"}");
        session.server.tasks.addMicTime(anchorId, guest.get("user_id").getAsString(), minutes * 60);
    }

    @Test
    public void aDayWithTheRoomOpenAndGuestsOnMicIsDone() {
        String anchorId = session.guidedAccount("anchor-1").get("user_id").getAsString();
        // The anchor's own 70 minutes (4200 seconds) is what the day row shows as its duration
        // "70".
        session.server.tasks.addMicTime(anchorId, anchorId, 70 * 60);
        guest(anchorId, "男嘉宾甲", 1, 10);
        guest(anchorId, "男嘉宾乙", 1, 5);
        guest(anchorId, "女嘉宾甲", 2, 20);
        // Two male and two female guests, so each gender's list in the detail should hold two
        // records.
        guest(anchorId, "女嘉宾乙", 2, 8);

        Fragment page = AppScreens.taskTab(session, "anchor-1");
        View entry = page.getView().findViewById(R.id.ll_daily_task);
        assertEquals(View.VISIBLE, entry.getVisibility());
        session.tap(entry);
        AnchorTaskActivity month = session.open(session.nextStarted(3000));
        session.idle(500);
        // One task day this month, matching the single day of recorded mic time.
        assertEquals("（本月任务天数：1 天）", ((TextView) month.findViewById(R.id.x)).getText().toString());
        assertEquals("1", ((TextView) month.findViewById(R.id.X)).getText().toString());
        RecyclerView days = month.findViewById(R.id.D1);
        assertEquals(1, days.getAdapter().getItemCount());
        assertTrue(AppScreens.rowText(days, 0), AppScreens.rowText(days, 0).contains("已完成"));
        assertEquals("70", AppScreens.<TextView>inRow(days, 0, R.id.pro_everydaytask_duration).getText().toString());

        session.tap(AppScreens.inRow(days, 0, R.id.pro_everydaytask_detail));
        AnchorTaskDetailActivity detail = session.open(session.nextStarted(3000));
        session.idle(500);
        // The first fragment holds the male guests; its first row is 男嘉宾甲 with 10 minutes.
        Fragment men = detail.getSupportFragmentManager().getFragments().get(0);
        RecyclerView records = men.getView().findViewById(R.id.rv_record);
        assertEquals(2, records.getAdapter().getItemCount());
        assertTrue(AppScreens.rowText(records, 0), AppScreens.rowText(records, 0).contains("男嘉宾甲|10分钟|"));
    }
}
