/*
 * Shows the user's balance above a pull-to-refresh list of account records, both fetched through
 * AccountPresenter, which this activity attaches to as its AccountView. initViews builds the list
 * adapter over the receipts list, starts the first-page and balance loads, and registers itself as
 * the refresh listener. The presenter answers through showReceipts and showAccountBalance. The
 * page counter links refresh and loadMore to showReceipts, which uses it to decide whether to
 * replace or append rows. A tap on the withdraw view logs an analytics event and opens
 * WithdrawMoneyActivity.
 */
package com.lannevel.poros.pro.activity.account;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.AccountBalanceInfo;
import com.lannevel.poros.pro.entity.ReceiptsDetainInfo;
import com.lannevel.poros.pro.presenter.AccountPresenter;
import com.lannevel.poros.pro.presenter.AccountView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountDetailActivity  extends PorosBaseActivity implements AccountView, RefreshListener {
    @BindView(R.id.tv_balance)
    public TextView tv_balance;

    @Override
    protected String getPageName() {
        return "account_detail";
    }
    @BindView(R.id.tv_current_money)
    public TextView tv_current_money;

    private AccountPresenter presenter;

    @BindView(R.id.rv_receipts)
    public RecyclerView rv_receipts;

    @BindView(R.id.pv_refresh)
    public PullToRefreshLayout pv_refresh;

    private BaseRecyclerAdapter<ReceiptsDetainInfo.Data> adapter;

    /**
     * Index of the last page requested. It is 0 after refresh and is raised by one before each
     * loadMore request; showReceipts reads it to tell a first page from a later one.
     */
    private int page = 0;

    private List<ReceiptsDetainInfo.Data> receipts = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rv_receipts.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<ReceiptsDetainInfo.Data>(this, R.layout.item_receipts, receipts) {
            @Override
            public void bindItem(ItemViewHolder holder, ReceiptsDetainInfo.Data item, int position) {
                holder.setText2(R.id.tv_reason, item.getDesc());
                holder.setText2(R.id.tv_date, TimeUtil.getTimeShowString(item.getTime_stamp(), false));
                // Amounts above zero get a plus sign and one color. Zero and negative amounts
                // print as they are in a second color, e.g. -3.5 shows as "-3.50元".
                if (item.getCoin() > 0) {
                    holder.setText2(R.id.tv_money, String.format("+%.2f元", item.getCoin()));
                    holder.setTextColorRes(R.id.tv_money, Color.parseColor("#F9B721"));
                } else {
                    holder.setText2(R.id.tv_money, String.format("%.2f元", item.getCoin()));
                    holder.setTextColorRes(R.id.tv_money, Color.parseColor("#ff878f9a"));
                }
            }
        };

        rv_receipts.setAdapter(adapter);

        presenter = new AccountPresenter();
        presenter.attachView(this);

        presenter.loadReceipts(page);
        presenter.loadAccountBalance();

        pv_refresh.setRefreshListener(this);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void onMessageEvent(Identified event) {
        super.onMessageEvent(event);
        // Every event gets the base class handling; only id 2 also reloads the balance.
        if (event.getId() == 2)
            presenter.loadAccountBalance();
    }

    @Override
    public void showAccountBalance(AccountBalanceInfo accountBalance) {
        if (accountBalance.getData() != null) {
            // The raw balance is shifted five places left and cut, not rounded, to two decimals:
            // 1234567 becomes 12.34567 and then 12.34. When data is null the text keeps its
            // previous value.
            float balance = BigDecimal.valueOf(accountBalance.getData().getBalance()).movePointLeft(5).setScale(2,
               BigDecimal.ROUND_DOWN).floatValue();

            tv_balance.setText(String.format("%s元", balance));
        }
    }

    @Override
    public void loadMore() {
        // The counter is raised before the call, so the new page number is sent, e.g. 0 becomes 1.
        presenter.loadReceipts(++page);
    }

    @OnClick
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (view.getId() == R.id.tv_withdraw_money) {
            Map<String, String> mapProp = new HashMap<>();
            mapProp.put("user_id", UserManager.getInstance().getUserId());
            // The amount is logged as 0 from this screen.
            mapProp.put("amount", "" + 0);
            StatisticsReporter.logEventWithParams("pro_b_my_draw_cash_click", mapProp);

            openActivity(WithdrawMoneyActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void refresh() {
        // The counter is reset first so showReceipts sees page 0 and replaces the rows instead of
        // appending.
        page = 0;
        presenter.loadReceipts(0);
    }

    @Override
    public void showReceipts(ReceiptsDetainInfo receiptsDetainInfo) {
        pv_refresh.finishRefresh();
        pv_refresh.finishLoadMore();
        // A first page that is null, has a non-zero code or has no rows sets refresh state 2,
        // turns off load-more and keeps the current rows. Any other response turns load-more back
        // on.
        if (page == 0 && (receiptsDetainInfo == null || receiptsDetainInfo.getCode() != 0
          || receiptsDetainInfo.getData() == null || receiptsDetainInfo.getData().size() == 0)) {
            pv_refresh.setRefreshState(2);
            pv_refresh.setCanLoadMore(false);
            return;
        } else
            pv_refresh.setCanLoadMore(true);
        // A later page with null data leaves the rows as they are. A later page with a non-zero
        // code but with data is still appended, because only the first page checks the code.
        if (receiptsDetainInfo == null || receiptsDetainInfo.getData() == null)
            return;
        if (adapter == null) {
            receipts.addAll(receiptsDetainInfo.getData());
        } else {
            // Page 0 replaces the rows, so a refresh after three pages drops them before adding
            // the new first page; later pages append.
            if (page == 0)
                receipts.clear();
            receipts.addAll(receiptsDetainInfo.getData());
        }
        pv_refresh.setRefreshState(0);
        adapter.replaceItems(receipts);
    }

    @Override
    public void showStatus(int status) {

    }
}
