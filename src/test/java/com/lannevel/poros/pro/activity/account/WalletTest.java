package com.lannevel.poros.pro.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.fragment.index.MineFragment;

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

    /** The app's start, then the mine tab; the mine page. */
    static MineFragment mineTab(AppSession session, String code) {
        MainActivity main = (MainActivity) session.startApp(code);
        main.tab_layout.getTabAt(4).select();
        session.idle(500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** The texts a list row shows. */
    static String rowText(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        StringBuilder text = new StringBuilder();
        collect(holder.itemView, text);
        return text.toString();
    }

    private static void collect(View v, StringBuilder text) {
        if (v instanceof TextView) {
            text.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }

    @Test
    public void theBalanceAndItsRecordsShowFromTheMineTab() {
        String userId = session.guidedAccount("wallet-1").get("user_id").getAsString();
        session.server.addCoins(userId, 1_250_000, "活动奖励");

        MineFragment mine = mineTab(session, "wallet-1");
        assertEquals("12.5", mine.account_tv.getText().toString());
        session.tap(mine.rl_wallet);
        AccountDetailActivity detail = session.open(session.nextStarted(3000));
        assertEquals("12.5元", detail.tv_balance.getText().toString());
        assertEquals(1, detail.rv_receipts.getAdapter().getItemCount());
        assertTrue(rowText(detail.rv_receipts, 0), rowText(detail.rv_receipts, 0).contains("活动奖励|"));
        assertTrue(rowText(detail.rv_receipts, 0).contains("+12.50元"));

        // The other withdrawal page (config withdraw_ab 1) leads to the record list.
        RoomConfig.count = 1;
        session.tap(mine.rl_wallet);
        AccountDetailExpActivity exp = session.open(session.nextStarted(3000));
        assertEquals("12.5", ((TextView) exp.findViewById(R.id.money_num_tv)).getText().toString());
        session.tap(exp.findViewById(R.id.iv_right));
        AccountLogActivity log = session.open(session.nextStarted(3000));
        assertTrue(rowText(log.rv_receipts, 0).contains("活动奖励|"));
    }
}
