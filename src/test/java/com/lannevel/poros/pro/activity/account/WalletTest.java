/*
 * Checks wallet amounts against coins added on the test server: the mine tab's balance, the detail
 * screen and its records, the screens of the other withdrawal group, a small balance shown to the
 * cent, and the withdrawable label. Coins convert to yuan at 100,000 per yuan here, so 1,250,000
 * shows as 12.5. Each test signs in through AppScreens.mineTab, and tearDown also resets the
 * static RoomConfig.count so it does not carry into later tests.
 */
package com.lannevel.poros.pro.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;


import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.fragment.index.MineFragment;
import com.lannevel.poros.pro.utils.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet from the mine tab: the balance and each record that coins coming in and going out made. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        RoomConfig.count = 0;
        session.stop();
    }

    @Test
    public void theBalanceAndItsRecordsShowFromTheMineTab() {
        String userId = session.guidedAccount("wallet-1").get("user_id").getAsString();
        // The note "活动奖励" is the text the record rows show before '|'.
        session.server.addCoins(userId, 1_250_000, "活动奖励");

        MineFragment mine = AppScreens.mineTab(session, "wallet-1");
        // 1,250,000 / 100,000 = 12.5; the mine tab drops trailing zeros, while the record shows
        // "+12.50元".
        assertEquals("12.5", mine.account_tv.getText().toString());
        session.tap(mine.rl_wallet);
        AccountDetailActivity detail = session.open(session.nextStarted(3000));
        assertEquals("12.5元", detail.tv_balance.getText().toString());
        assertEquals(1, detail.rv_receipts.getAdapter().getItemCount());
        assertTrue(AppScreens.rowText(detail.rv_receipts, 0), AppScreens.rowText(detail.rv_receipts, 0).contains("活动奖励|"));
        assertTrue(AppScreens.rowText(detail.rv_receipts, 0).contains("+12.50元"));
        // Made today: the record shows its clock time alone.
        assertTrue(AppScreens.<TextView>inRow(detail.rv_receipts, 0, R.id.tv_date).getText().toString().matches("\\d\\d:\\d\\d"));

        // The operators' other withdrawal group (config withdraw_ab 1), read as the app starts, leads to the record list.
        session.server.setWithdrawAb(1);
        mine = AppScreens.mineTab(session, "wallet-1");
        session.tap(mine.rl_wallet);
        AccountDetailExpActivity exp = session.open(session.nextStarted(3000));
        assertEquals("12.5", ((TextView) exp.findViewById(R.id.money_num_tv)).getText().toString());
        // The right icon on the second group's screen opens the record list.
        session.tap(exp.findViewById(R.id.iv_right));
        AccountLogActivity log = session.open(session.nextStarted(3000));
        assertTrue(AppScreens.rowText(log.rv_receipts, 0).contains("活动奖励|"));
        assertTrue(AppScreens.<TextView>inRow(log.rv_receipts, 0, R.id.tv_date).getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void aBalanceOfTwentyNineCentsShowsInFullNotACentLess() {
        String userId = session.guidedAccount("wallet-2").get("user_id").getAsString();
        session.server.addCoins(userId, 29_000, "活动奖励");

        MineFragment mine = AppScreens.mineTab(session, "wallet-2");
        // 29,000 / 100,000 = 0.29, which must show as 0.29 on both screens and not as 0.28.
        assertEquals("0.29", mine.account_tv.getText().toString());
        session.tap(mine.rl_wallet);
        AccountDetailActivity detail = session.open(session.nextStarted(3000));
        assertEquals("0.29元", detail.tv_balance.getText().toString());
    }

    @Test
    public void theWithdrawableLabelShowsTheWithdrawableAmountNotTheBalance() {
        String userId = session.guidedAccount("wallet-3").get("user_id").getAsString();
        session.server.addCoins(userId, 1_250_000, "活动奖励");
        MineFragment mine = AppScreens.mineTab(session, "wallet-3");
        assertEquals("12.5", mine.account_tv.getText().toString());

        // Of the 12.5 yuan, 5 can be withdrawn; the tab is shown again.
        UserManager.getInstance().getUserInfo().setCan_extract_balance(500_000);
        MainActivity main = (MainActivity) mine.getActivity();
        // Switching to the first tab and back to the fifth shows the mine tab again before its
        // labels are read.
        main.tab_layout.getTabAt(0).select();
        session.idle(300);
        main.tab_layout.getTabAt(4).select();
        session.idle(300);
        assertEquals("12.5", mine.account_tv.getText().toString());
        assertEquals("5.0", mine.account_can.getText().toString());
    }
}
