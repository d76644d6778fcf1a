/*
 * Drives the wallet withdrawal screens against the session's in-process server and checks both
 * what the screens show and what the server records. Each test credits an account with coins
 * through session.server, reaches a withdrawal screen from the mine tab's wallet row, and answers
 * dialogs that the dialog helper finds by fragment tag. The assertions fix the rate at 100000
 * coins per yuan: 2_000_000 coins shows as "20.0元". The group set by setWithdrawAb picks the page
 * the wallet opens: 1 gives the fixed-amount page and 0 the typed-amount page.
 */
package com.lannevel.poros.pro.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.mine.BindPhoneActivity;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.fragment.account.WithdrawSuccessFragment;
import com.lannevel.poros.pro.fragment.index.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing from the wallet: real name, an Alipay account bound on the way, the balance moved. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * A new AppSession per test instance owns the app, its server and the activities started
     * during one test.
     */
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        // RoomConfig.count is static, so it outlives this instance; resetting it keeps one test's
        // count from reaching the next test in the same JVM.
        RoomConfig.count = 0;
        session.stop();
    }

    /**
     * Returns the Dialog of the DialogFragment registered under tag, failing with the tag as the
     * message when no such fragment exists, so a missing dialog names the tag instead of surfacing
     * later as a NullPointerException.
     */
    private Dialog dialog(FragmentActivity screen, String tag) {
        DialogFragment fragment = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment.getDialog();
    }

    @Test
    public void aWithdrawalToANewlyBoundAlipayAccountMovesTheBalance() {
        String userId = session.guidedAccount("withdraw-1").get("user_id").getAsString();
        // 2_000_000 coins is 20 yuan, which the balance label must read once the screen loads.
        session.server.addCoins(userId, 2_000_000, "活动奖励");
        MineFragment mine = AppScreens.mineTab(session, "withdraw-1");
        session.tap(mine.rl_wallet);
        // nextStarted waits up to 3000 ms for the next activity intent, and open builds that
        // activity so the test can use its views.
        AccountDetailActivity detail = session.open(session.nextStarted(3000));
        session.tap(detail.findViewById(R.id.tv_withdraw_money));
        WithdrawMoneyActivity withdraw = session.open(session.nextStarted(3000));
        assertEquals("20.0元", withdraw.tv_current_coin.getText().toString());

        // Not yet certified: the real-name form opens first.
        Dialog auth = dialog(withdraw, "SubmitAuthInfo");
        ((EditText) auth.findViewById(R.id.et_user_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.et_idcard)).setText("11010519491231002X");
        ((EditText) auth.findViewById(R.id.et_phone)).setText("13812345678");
        // The account is still uncertified, so the real-name form must be submitted before any
        // withdrawal; the toast shows the server accepted it.
        session.tap(auth.findViewById(R.id.tv_submit));
        assertEquals("提交信息成功", ShadowToast.getTextOfLatestToast());

        // Alipay is picked as the destination before the amount is typed and the withdraw button
        // is tapped.
        session.tap(withdraw.rl_alipay);
        withdraw.et_withdraw_money.setText("15");
        session.tap(withdraw.findViewById(R.id.tv_btn_withdraw));
        // No Alipay account yet: the server says so and the dialog leads to binding one.
        Dialog bindAsk = dialog(withdraw, CommonDialogFragment.class.getSimpleName());
        // Confirming the dialog opens BindAlipayActivity instead of sending the withdrawal.
        session.tap(bindAsk.findViewById(R.id.tv_confirm));
        BindAlipayActivity bind = session.open(session.nextStarted(3000));
        // The first submit has an empty field and must stop at the toast without binding anything.
        session.tap(bind.findViewById(R.id.tv_submit));
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_alipay)).setText("zhangsan@example.com");
        session.tap(bind.findViewById(R.id.tv_submit));
        // Confirming the success dialog finishes the bind screen and returns to the withdrawal
        // screen.
        session.tap(dialog(bind, "BindPhoneSuccessDialog").findViewById(R.id.tv_confirm));
        assertTrue(bind.isFinishing());

        // With an account now bound, the same tap goes through.
        session.tap(withdraw.findViewById(R.id.tv_btn_withdraw));
        // 20 - 15 leaves 5 yuan; await polls because the label changes only after the server
        // answers.
        assertTrue(session.await(3000, () -> withdraw.tv_current_coin.getText().toString().equals("5.0元")));
        TextView tips = dialog(withdraw, CommonDialogFragment.class.getSimpleName()).findViewById(R.id.tv_title);
        assertTrue(tips.getText().toString(), tips.getText().toString().contains("已提交提现15元到支付宝"));
        JsonObject records = session.call(session.account("withdraw-1").get("token").getAsString(), "user/get_user_balance_record", "{}");
        // 500_000 coins is the 5 yuan left: 2_000_000 minus 1_500_000.
        assertEquals(500_000, session.call(session.account("withdraw-1").get("token").getAsString(), "user/get_account_balance", "{}")
                .getAsJsonObject("data").get("balance").getAsLong());
        JsonObject last = records.getAsJsonArray("data").get(0).getAsJsonObject();
        // The test reads the first record as this withdrawal: 15 yuan times 100000 is 1_500_000
        // coins, negative because it is a debit.
        assertEquals(-1_500_000, last.get("coin").getAsLong());
        assertTrue(last.get("desc").getAsString().contains("zhangsan@example.com"));
        // The detail screen still sits below the withdrawal screen; it is refreshed and given 500
        // ms to load, and its first row shows the amount with two decimals.
        detail.refresh();
        session.idle(500);
        assertTrue(AppScreens.rowText(detail.rv_receipts, 0).contains("-15.00元"));
    }

    /**
     * An account with coins and a real name taps 10 yuan and withdraw on the fixed-amount page (the
     * operators' withdrawal group 1, read as the app starts); the account.
     */
    private JsonObject tapTenOnTheFixedAmountPage(String code, long coins) {
        // The real name is set through the API, so the fixed-amount path never stops at the
        // real-name form.
        JsonObject me = session.guidedAccount(code);
        session.server.addCoins(me.get("user_id").getAsString(), coins, "活动奖励");
        session.call(me.get("token").getAsString(), "user/real_name_id_card",
                "{\"real_name\":\"王五\",\"id_card\":\"110105194912310021\",\"phone\":\"13712345678\"}");
        // The group is set before mineTab below starts the app.
        session.server.setWithdrawAb(1);
        MineFragment mine = AppScreens.mineTab(session, code);
        session.tap(mine.rl_wallet);
        // In group 1 the wallet row opens AccountDetailExpActivity, not AccountDetailActivity.
        AccountDetailExpActivity exp = session.open(session.nextStarted(3000));
        // laidOut makes the RecyclerView create its view holders; without it
        // findViewHolderForAdapterPosition could return null.
        session.tap(AppScreens.laidOut(exp.rv_txxian).findViewHolderForAdapterPosition(1).itemView);
        // The screen's answer to this tap is left to the caller: a new screen in one test, a toast
        // in the other.
        session.tap(exp.findViewById(R.id.restart));
        return me;
    }

    @Test
    public void theFixedAmountGroupWithdrawsTheTappedAmount() {
        // 2_000_000 coins is 20 yuan, enough for the 10 yuan tapped.
        JsonObject me = tapTenOnTheFixedAmountPage("withdraw-3", 2_000_000);
        WithdrawMoneyActivity withdraw = session.open(session.nextStarted(3000));
        session.tap(withdraw.findViewById(R.id.tv_btn_withdraw));
        // 10 yuan to the WeChat the account signs in with.
        assertTrue(session.await(3000, () -> withdraw.getSupportFragmentManager().findFragmentByTag("SubmitAuthInfo") instanceof WithdrawSuccessFragment));
        // 2_000_000 minus 10 yuan (1_000_000 coins) leaves 1_000_000.
        assertEquals(1_000_000, session.call(me.get("token").getAsString(), "user/get_account_balance", "{}")
                .getAsJsonObject("data").get("balance").getAsLong());
    }

    @Test
    public void moreThanTheBalanceIsRefused() {
        // The fixed-amount page: 10 yuan asked of 5.
        JsonObject me = tapTenOnTheFixedAmountPage("withdraw-2", 500_000);
        assertEquals("当前账户金额不足", ShadowToast.getTextOfLatestToast());
        // A null result means no screen started within 500 ms, so the refusal ended the flow.
        assertNull(session.nextStarted(500));

        // The typed-amount page (group 0) takes whole yuan (a typed dot stays out): 55 asked of 5; nothing reaches the server.
        session.server.setWithdrawAb(0);
        MineFragment mine = AppScreens.mineTab(session, "withdraw-2");
        session.tap(mine.rl_wallet);
        AccountDetailActivity detail = session.open(session.nextStarted(3000));
        session.tap(detail.findViewById(R.id.tv_withdraw_money));
        WithdrawMoneyActivity withdraw = session.open(session.nextStarted(3000));
        withdraw.et_withdraw_money.getText().append("5.5");
        // Typing "5.5" leaves "55": the dot is dropped and the digits are kept.
        assertEquals("55", withdraw.et_withdraw_money.getText().toString());
        // The toast asserted next has the same text as the earlier one, so the reset ensures it
        // can come only from this tap.
        ShadowToast.reset();
        session.tap(withdraw.findViewById(R.id.tv_btn_withdraw));
        assertEquals("当前账户金额不足", ShadowToast.getTextOfLatestToast());
        // The balance is still 500_000, so nothing was deducted.
        assertEquals(500_000, session.call(me.get("token").getAsString(), "user/get_account_balance", "{}")
                .getAsJsonObject("data").get("balance").getAsLong());
    }

    @Test
    public void aWithdrawalWithNoPhoneBoundLeadsToBindingOne() {
        // 200_000 coins is 2 yuan, enough for the 1 yuan typed below.
        session.server.addCoins(session.guidedAccount("withdraw-3").get("user_id").getAsString(), 200_000, "活动奖励");
        MineFragment mine = AppScreens.mineTab(session, "withdraw-3");
        session.tap(mine.rl_wallet);
        AccountDetailActivity detail = session.open(session.nextStarted(3000));
        session.tap(detail.findViewById(R.id.tv_withdraw_money));
        WithdrawMoneyActivity withdraw = session.open(session.nextStarted(3000));
        // Cancelling the real-name form leaves the account uncertified.
        session.tap(dialog(withdraw, "SubmitAuthInfo").findViewById(R.id.tv_cancel));

        withdraw.et_withdraw_money.setText("1");
        session.tap(withdraw.findViewById(R.id.tv_btn_withdraw));
        session.tap(dialog(withdraw, CommonDialogFragment.class.getSimpleName()).findViewById(R.id.tv_confirm));
        BindPhoneActivity bind = session.open(session.nextStarted(3000));
        // The bind screen opens with its phone-number row shown.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.ll_phone).getVisibility());
    }
}
