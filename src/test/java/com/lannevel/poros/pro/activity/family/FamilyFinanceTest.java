/*
 * Checks a family's finances as the master sees them, against a family built on the server in
 * setUp: the master, two members, and incomes of 300 and 100 for a balance of 400. Each screen is
 * opened directly with the family id under both extras keys, and balances are read back through
 * the account-balance API. The wage case in worked numbers: of 350, the 10% share is 35 for the
 * master; 315 splits 300:100 into 236 and 78 after rounding down, and the 1 left over goes to the
 * master.
 */
package com.lannevel.poros.pro.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lannevel.poros.pro.UiSteps.row;
import static com.lannevel.poros.pro.UiSteps.tap;
import static com.lannevel.poros.pro.UiSteps.tapInDialog;
import static com.lannevel.poros.pro.UiSteps.text;
import static com.lannevel.poros.pro.UiSteps.toast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.SearchMembersInfo;
import com.lannevel.poros.pro.fragment.family.PercentPickerSheet;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A family's finances as its master sees them: members' task income in the profit, ranking and
 * task history screens, a reward to chosen members and wages paid out of the family balance.
 * No screen of the app opens them, so each is opened with the extras its code reads (FAMIL_ID).
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyFinanceTest {
    private final AppSession session = new AppSession();
    /**
     * All four ids are set in setUp before any test runs.
     */
    private String master, earner, helper, familyId;

    @Before
    public void setUp() {
        master = session.account("wx-fam-master").get("user_id").getAsString();
        earner = session.account("wx-fam-earner").get("user_id").getAsString();
        helper = session.account("wx-fam-helper").get("user_id").getAsString();
        familyId = session.server.families.createFamily(master, "星光家族");
        session.server.families.addMember(familyId, earner);
        session.server.families.addMember(familyId, helper);
        // 300 plus 100 is the 400 the profit screens show and the family balance starts at.
        session.server.families.addIncome(familyId, earner, 300, "开黑任务");
        session.server.families.addIncome(familyId, helper, 100, "聊天任务");
        session.startApp("wx-fam-master");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private <T extends Activity> T open(Class<T> screen) {
        // The id goes under both keys, so each screen finds it whichever key it reads.
        return session.open(new Intent(session.app, screen).putExtra("FAMIL_ID", familyId).putExtra("group_id", familyId));
    }

    @Test
    public void incomeShowsInProfitRankingAndHistory() {
        FamilyProfitActivity profit = open(FamilyProfitActivity.class);
        assertTrue(session.await(3000, () -> "400".contentEquals(profit.tv_today_profit.getText())));
        assertEquals("400", profit.tv_phase_total_profit.getText().toString());
        // One date row, because both incomes fall on the same day.
        assertEquals(1, profit.rv_date_profit.getAdapter().getItemCount());

        RevenueRankingActivity ranking = open(RevenueRankingActivity.class);
        RecyclerView rows = ranking.findViewById(R.id.recyclerView);
        // Two members have income; the earner ranks first with 300.
        assertTrue(session.await(3000, () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        View first = row(rows, 0);
        // A user's name shows as "用户" followed by the user id.
        assertEquals("用户" + earner, text(first, R.id.revenue_rank_name));
        assertEquals("300", text(first, R.id.revenue_rank_score));

        TaskHistoryActivity history = open(TaskHistoryActivity.class);
        assertTrue(session.await(3000, () -> "400".contentEquals(history.tv_today_profit.getText())));
        // One history row per income added.
        assertEquals(2, history.rv_history.getAdapter().getItemCount());
    }

    @Test
    public void rewardAndWagesArePaidOutOfTheBalance() {
        GrantAwardActivity grant = open(GrantAwardActivity.class);
        tap(grant.iv_add_member);
        ChooseMemberActivity choose = session.open(session.nextStarted(2000));
        // The chooser lists all three members, the master included.
        assertTrue(session.await(3000, () -> choose.rv_members.getAdapter() != null && choose.rv_members.getAdapter().getItemCount() == 3));
        tap(row(choose.rv_members, 1).findViewById(R.id.iv_select));
        tap(choose.tv_done);
        // The count shows how many members are picked.
        assertEquals("（1）", grant.tv_count.getText().toString());

        grant.et_award_number.setText("50");
        grant.et_award_reason.setText("本周表现好");
        tap(grant.findViewById(R.id.tv_grant));
        confirm(grant);
        // 400 minus the 50 reward leaves 350.
        assertTrue(session.await(3000, () -> session.server.families.balance(familyId) == 350));
        assertEquals(50, session.call(token("wx-fam-earner"), "user/get_account_balance", "{}")
                .getAsJsonObject("data").get("balance").getAsLong());

        WagePaymentActivity wages = open(WagePaymentActivity.class);
        assertTrue(session.await(3000, () -> "350".contentEquals(wages.tv_current_coin.getText())));
        // The wage share starts at 10%.
        assertEquals("10%", wages.tv_precent.getText().toString());
        // Tapping this view starts the payment, which is confirmed in the dialog next.
        tap(wages.findViewById(2131364960));
        confirm(wages);
        assertTrue(session.await(3000, () -> "发放成功".equals(toast())));
        // The whole balance is paid out.
        assertEquals(0, session.server.families.balance(familyId));
        // 35 kept by the master; 315 as wages by this period's income (300 : 100)
        assertEquals(50 + 236, balance("wx-fam-earner"));
        // 315 * 100 / 400 = 78.75, rounded down to 78.
        assertEquals(78, balance("wx-fam-helper"));
        assertEquals(35 + 1, balance("wx-fam-master"));
    }

    @Test
    public void onlyTheMembersLeftPickedAreRewarded() {
        GrantAwardActivity grant = open(GrantAwardActivity.class);
        // The helper's id is passed as the nick_name searched for; the reply's JSON text is parsed
        // below as SearchMembersInfo.
        String found = session.call(token("wx-fam-master"), "group/search_user_in_group",
                "{\"group_id\":\"" + familyId + "\",\"nick_name\":\"" + helper + "\"}").toString();
        // the chooser reopened with the earner picked; the stand-in holds its member page meanwhile
        synchronized (session.server) {
            // The chooser is built directly with the earner already picked through the two list
            // extras.
            ChooseMemberActivity choose = Robolectric.buildActivity(ChooseMemberActivity.class, new Intent(session.app, ChooseMemberActivity.class)
                    .putExtra("group_id", familyId)
                    .putStringArrayListExtra("TARGET_USER_IDS", new ArrayList<>(List.of(earner)))
                    .putStringArrayListExtra("TARGET_USER_HEAD", new ArrayList<>(List.of("earner.png")))).setup().get();
            // Tapping the picked head removes the earner, leaving the picked list empty.
            row(choose.rv_users, 0).findViewById(R.id.iv_selected_head).performClick();
            assertEquals(0, choose.rv_users.getAdapter().getItemCount());
            // The search result is handed to the chooser directly, and its only row, the helper,
            // is picked.
            choose.showSearchMembers(JsonUtils.fromJson(found, SearchMembersInfo.class));
            row(choose.rv_search, 0).findViewById(R.id.iv_select).performClick();
            choose.tv_done.performClick();
        }
        grant.et_award_number.setText("50");
        grant.et_award_reason.setText("本周表现好");
        tap(grant.findViewById(R.id.tv_grant));
        confirm(grant);
        assertTrue(session.await(3000, () -> session.server.families.balance(familyId) == 350));
        // Only the helper, picked last, gets the 50; the removed earner gets nothing.
        assertEquals(50, balance("wx-fam-helper"));
        assertEquals(0, balance("wx-fam-earner"));
    }

    @Test
    public void thePickedShareSplitsTheBalance() {
        WagePaymentActivity wages = open(WagePaymentActivity.class);
        assertTrue(session.await(3000, () -> "400".contentEquals(wages.tv_current_coin.getText())));
        // This view opens the percent picker sheet, tagged ChoosePrecent.
        tap(wages.findViewById(2131362583));
        PercentPickerSheet picker = (PercentPickerSheet) wages.getSupportFragmentManager().findFragmentByTag("ChoosePrecent");
        tap(row((RecyclerView) picker.getView(), 2).findViewById(R.id.line));
        assertEquals("30%", wages.tv_precent.getText().toString());
        // Row 2 is 30%, and 30% of 400 is 120.0.
        assertEquals("自提金币：120.0", wages.tv_mine_coin.getText().toString());
    }

    @Test
    public void aRewardBeyondTheBalanceOrWithoutReasonIsRefused() {
        GrantAwardActivity grant = open(GrantAwardActivity.class);
        // the members the chooser hands back (event 16)
        EventBus.getDefault().post(new Identified<>(16, new ArrayList<>(List.of(earner, helper))));
        // Two members at 300 each is 600, more than the 400 balance.
        grant.et_award_number.setText("300");
        tap(grant.findViewById(R.id.tv_grant));
        confirm(grant);
        // With no reason typed, the reason check answers first.
        assertEquals("请输入奖励描述", toast());

        grant.et_award_reason.setText("加油");
        tap(grant.findViewById(R.id.tv_grant));
        confirm(grant);
        assertTrue(session.await(3000, () -> "家族余额不足".equals(toast())));
        // Neither refusal touched the family balance.
        assertEquals(400, session.server.families.balance(familyId));
    }

    /**
     * Reward and wage payments both confirm in the dialog tagged ConfirmWagePayment.
     */
    private void confirm(FragmentActivity screen) {
        tapInDialog(screen, "ConfirmWagePayment", R.id.tv_confirm);
    }

    private String token(String code) {
        return session.account(code).get("token").getAsString();
    }

    /**
     * Returns the account's coin balance as the server reports it, read with that account's token.
     */
    private long balance(String code) {
        return session.call(token(code), "user/get_account_balance", "{}").getAsJsonObject("data").get("balance").getAsLong();
    }
}
