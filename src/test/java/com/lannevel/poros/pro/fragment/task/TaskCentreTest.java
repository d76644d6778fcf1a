/*
 * Tests the task tab's weekly point levels and a prize popup deferred until the tab shows. The
 * first test seeds 120 team points on the server, opens the tab, claims the first level, checks
 * that the server refuses a second claim, then follows the prize to the mine tab and the wallet
 * activity. The second test writes the deferred popup's flags into SpUtils preferences after the
 * tab is created, then makes the tab visible and expects a HighlightTextDialog with the flag
 * cleared.
 */
package com.lannevel.poros.pro.fragment.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.TaskRoutes;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.account.AccountDetailActivity;
import com.lannevel.poros.pro.fragment.index.MineFragment;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.widgets.HighlightTextDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The task tab: the week's point levels, their progress and a reward received once. */
@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aReachedLevelIsReceivedOnceIntoTheBalance() {
        JsonObject me = session.guidedAccount("task-1");
        String userId = me.get("user_id").getAsString();
        // Points are added on the server before the tab opens, so its first load already includes
        // them.
        session.server.tasks.addPoints(userId, TaskRoutes.KIND_TEAM, 120, "开黑积分");

        Fragment page = AppScreens.taskTab(session, "task-1");
        View view = page.getView();
        assertEquals("120.0", ((TextView) view.findViewById(R.id.tv_total_point)).getText().toString());
        RecyclerView levels = view.findViewById(R.id.rv_task);
        // Row 0 is the reached level, with an enabled claim button; row 1 shows 120 of its 300
        // points and its button is disabled.
        assertEquals(3, levels.getAdapter().getItemCount());
        assertEquals("120/300", AppScreens.<TextView>inRow(levels, 1, R.id.tv_point_progress).getText().toString());
        assertEquals("领取", AppScreens.<TextView>inRow(levels, 0, R.id.tv_receive).getText().toString());
        assertEquals("未完成", AppScreens.<TextView>inRow(levels, 1, R.id.tv_receive).getText().toString());
        assertFalse(AppScreens.<TextView>inRow(levels, 1, R.id.tv_receive).isEnabled());

        session.tap(AppScreens.<TextView>inRow(levels, 0, R.id.tv_receive));
        // Idles 500 ms so the claim's answer arrives and the list rebinds before the counts are
        // read.
        session.idle(500);
        // The received level leaves the list and its prize shows as received.
        assertEquals(2, levels.getAdapter().getItemCount());
        assertEquals("5", ((TextView) view.findViewById(R.id.tv_rec_amount)).getText().toString());
        // Reads the token again from the session to make the raw API call with the same account.
        String token = session.account("task-1").get("token").getAsString();
        // A second claim of the same level is refused.
        assertEquals("奖励已领取", session.call(token, "user/female_guest_task_rec", "{\"task_level\":\"1\"}").get("msg").getAsString());

        // The prize is in the balance: on the mine tab and in the wallet.
        ((MainActivity) page.requireActivity()).tab_layout.getTabAt(4).select();
        session.idle(500);
        // MineFragment is looked up among the activity's fragments after tab 4 is selected; the
        // stream's get() throws if that tab didn't create it.
        MineFragment mine = (MineFragment) page.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // The same prize of 5 shows as 5.0 on the mine tab and as 5.0元 in the wallet.
        assertEquals("5.0", mine.account_tv.getText().toString());
        session.tap(mine.rl_wallet);
        AccountDetailActivity wallet = session.open(session.nextStarted(3000));
        assertEquals("5.0元", wallet.tv_balance.getText().toString());
    }

    @Test
    public void aDeferredVoiceIntroPrizePopupShowsWhenTheTabBecomesVisible() {
        session.guidedAccount("task-2");
        Fragment page = AppScreens.taskTab(session, "task-2");
        // The prize popup was deferred while the tab was hidden; it shows once the tab is visible.
        SpUtils.putInt("leader_file_user_account_data", "upload_voice_point", 80);
        SpUtils.putBoolean("leader_file_user_account_data", "upload_voice_popup", true);
        // Marks the tab as shown to the user; the 500 ms idle lets the popup be posted and
        // displayed.
        page.setUserVisibleHint(true);
        session.idle(500);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HighlightTextDialog);
        assertTrue(dialog.isShowing());
        // The dialog's text must match the call_hangup_content string resource.
        assertEquals(page.getString(R.string.call_hangup_content),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // After the popup has shown, the upload_voice_popup flag reads false.
        assertFalse(SpUtils.getBoolean2("leader_file_user_account_data", "upload_voice_popup", false));
    }
}
