/*
 * Checks which task page the task tab shows for a signed account, and the figures it builds from
 * state seeded through session.server.tasks: mic time, chat points, the sign role and the
 * point-rule picture. Each test seeds the server before it opens the tab or the screen.
 */
package com.lannevel.poros.protwo.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.TaskRoutes;

import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.PointsDetailActivity;
import com.lannevel.poros.pro.activity.game.ActivityLauncher;
import com.lannevel.poros.protwo.task.signfemale.SignFemaleFragment;
import com.lannevel.poros.protwo.task.videochat.VideoChatTaskActivity;
import com.lannevel.poros.protwo.task.videochat.VideoChatTaskFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The task tab of signed hosts: a signed female guest's and a video host's tasks, from what they did today. */
@RunWith(RobolectricTestRunner.class)
public class SignedTasksTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aSignedFemaleGuestSeesHerDayOnTheTaskTab() {
        String userId = session.guidedAccount("signed-1").get("user_id").getAsString();
        String host = session.guidedAccount("signed-host").get("user_id").getAsString();
        session.server.tasks.signFemale(userId);
        // The 90 * 60 of mic time shows in the first row as 90/120, so the row counts it in
        // minutes.
        session.server.tasks.addMicTime(host, userId, 90 * 60);
        // The 40 chat points show in the second row as 40/100.
        session.server.tasks.addPoints(userId, TaskRoutes.KIND_CHAT, 40, "聊天奖励");

        Fragment page = AppScreens.taskTab(session, "signed-1");
        assertTrue(page instanceof SignFemaleFragment);
        RecyclerView daily = page.getView().findViewById(R.id.daily_task_recycler);
        assertEquals(2, daily.getAdapter().getItemCount());
        // Passing the row text as the message puts it in the failure report.
        assertTrue(AppScreens.rowText(daily, 0), AppScreens.rowText(daily, 0).contains("90/120"));
        assertTrue(AppScreens.rowText(daily, 1).contains("40/100"));
        // No gift is recorded for this account, and the commission reads 0.0.
        assertEquals("礼物提成：0.0元", ((TextView) page.getView().findViewById(R.id.commission_title_tv)).getText().toString());
    }

    @Test
    public void aVideoHostSeesHerTasksOnTheTaskTabAndFromTheRoom() {
        String userId = session.guidedAccount("video-1").get("user_id").getAsString();
        // Sign role 3, with no female signing, is what this test expects to give the account the
        // video host's task page.
        session.server.tasks.setSignRole(userId, 3);
        // The only progress seeded is 90 * 60 on mic with herself, which the page reports as 75 %.
        session.server.tasks.addMicTime(userId, userId, 90 * 60);
        String rules = session.server.baseUrl() + "rules/points.png";
        // Published under the server's own base URL, so the web screen's target can be compared
        // with it exactly.
        session.server.tasks.publishPointRulePicture(rules);

        Fragment page = AppScreens.taskTab(session, "video-1");
        assertTrue(page instanceof VideoChatTaskFragment);
        View view = page.getView();
        assertEquals("今日任务完成进度：75 %", ((TextView) view.findViewById(R.id.daily_progress_view)).getText().toString());
        session.tap(view.findViewById(R.id.points_detail_view));
        assertEquals(PointsDetailActivity.class.getName(), session.nextStarted(3000).getComponent().getClassName());
        // The operators' point rule picture opens in the web view.
        session.tap(view.findViewById(R.id.other_reward_title_desc));
        // The web screen receives the picture URL as its TARGET_PATH extra.
        assertEquals(rules, session.nextStarted(3000).getStringExtra("TARGET_PATH"));

        // The room's mic timer opens the same tasks on their own screen.
        ActivityLauncher.INSTANCE.startVideoChatTask(page.requireActivity());
        // Opened the way the room's mic timer opens it; idle 500 gives the screen time to load
        // before the same 75 % is read.
        VideoChatTaskActivity screen = session.open(session.nextStarted(3000));
        session.idle(500);
        assertEquals("今日任务完成进度：75 %", ((TextView) screen.findViewById(R.id.daily_progress_view)).getText().toString());
    }

    @Test
    public void anUnsignedAccountGetsNoVideoTasks() {
        session.guidedAccount("video-2");
        ActivityLauncher.INSTANCE.startVideoChatTask(session.startApp("video-2"));
        session.open(session.nextStarted(3000));
        session.idle(500);
        // With no sign role set, the video task screen only shows the toast "数据获取失败".
        assertEquals("数据获取失败", ShadowToast.getTextOfLatestToast());
    }
}
