/*
 * Seeds one account with team, chat and CP points, turns on the server's score test and publishes
 * a point-rule picture. It then walks the task tab's entries: the rule picture, the point records
 * list, the score breakdown and the data statistics. Each entry is a tap followed by opening the
 * next started intent. The same task tab view is reused for every tap.
 */
package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.TaskRoutes;

import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the task tab: the point records, the scores they make and the day's and week's statistics. */
@RunWith(RobolectricTestRunner.class)
public class PointsScoreDataTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void pointsShowAsRecordsScoresAndStatistics() {
        String userId = session.guidedAccount("points-1").get("user_id").getAsString();
        session.server.tasks.addPoints(userId, TaskRoutes.KIND_TEAM, 30, "开黑一局");
        session.server.tasks.addPoints(userId, TaskRoutes.KIND_CHAT, 50, "聊天奖励");
        session.server.tasks.addPoints(userId, TaskRoutes.KIND_CP, 200, "CP连线");
        // The operators' score A/B test and point rule picture.
        session.server.tasks.setScoreTest(true);
        // The picture URL comes from the local server, and the rule tap must pass it on unchanged
        // as TARGET_PATH.
        String rules = session.server.baseUrl() + "rules/points.png";
        session.server.tasks.publishPointRulePicture(rules);
        View task = AppScreens.taskTab(session, "points-1").getView();
        session.tap(task.findViewById(R.id.tv_point_rule));
        assertEquals(rules, session.nextStarted(3000).getStringExtra("TARGET_PATH"));

        session.tap(task.findViewById(R.id.tv_points_detail));
        PointsDetailActivity points = session.open(session.nextStarted(3000));
        RecyclerView records = points.points_rv;
        // A date header, then the three records of the day, newest first, with dividers between.
        assertEquals(6, records.getAdapter().getItemCount());
        // Newest first, row 1 is the CP record added last and row 5 the team record added first;
        // rows 0, 2 and 4 are the header and the two dividers.
        assertTrue(AppScreens.rowText(records, 1), AppScreens.rowText(records, 1).contains("CP连线"));
        assertTrue(AppScreens.rowText(records, 5).contains("开黑一局"));

        // With the score test on, the task tab shows the score entry and a composite score of 9.
        assertEquals(View.VISIBLE, task.findViewById(R.id.tv_score_detail).getVisibility());
        assertEquals("9", ((TextView) task.findViewById(R.id.tv_complex_score)).getText().toString());
        session.tap(task.findViewById(R.id.tv_score_detail));
        ScoreActivity score = session.open(session.nextStarted(3000));
        // Per kind, the score page shows 20 for the 200 CP points, 5 for the 50 chat points and 3
        // for the 30 team points, and 9 overall, the same figure as on the task tab.
        assertEquals("20", score.cp_score_progress_tv.getText().toString());
        assertEquals("5", score.chat_score_progress_tv.getText().toString());
        assertEquals("3", score.play_score_progress_tv.getText().toString());
        assertEquals("9", score.all_progress_tv.getText().toString());

        session.tap(task.findViewById(R.id.tv_data_count));
        DataCountActivity data = session.open(session.nextStarted(3000));
        // Both fields show 30, equal to the team points added; the chat and CP points do not show
        // in these two figures.
        assertEquals("30", ((TextView) data.findViewById(2131364326)).getText().toString());
        assertEquals("30", ((TextView) data.findViewById(2131365072)).getText().toString());
    }
}
