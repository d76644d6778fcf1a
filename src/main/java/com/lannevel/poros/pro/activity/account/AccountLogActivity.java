/*
 * Lists account records page by page in a pull-to-refresh list, using the same AccountPresenter
 * flow as the detail screen but showing no balance. initViews builds the adapter over receipts,
 * attaches the activity as the AccountView, requests page 0 and the balance, and registers the
 * activity as the refresh listener. refresh and loadMore move the page counter, and showReceipts
 * reads it to decide whether to replace or append rows.
 */
package com.lannevel.poros.pro.activity.account;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.AccountBalanceInfo;
import com.lannevel.poros.pro.entity.ReceiptsDetainInfo;
import com.lannevel.poros.pro.presenter.AccountPresenter;
import com.lannevel.poros.pro.presenter.AccountView;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class AccountLogActivity extends PorosBaseActivity implements AccountView, RefreshListener {

    @Override
    protected String getPageName() {
        return null;
    }

    @BindView(R.id.rv_receipts)
    public RecyclerView rv_receipts;

    private BaseRecyclerAdapter<ReceiptsDetainInfo.Data> logAdapter;

    @BindView(R.id.pv_refresh)
    public PullToRefreshLayout pv_refresh;

    private List<ReceiptsDetainInfo.Data> receipts = new ArrayList<>();

    private AccountPresenter presenter;

    /**
     * Page last requested; showReceipts treats 0 as a first page.
     */
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_log;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        rv_receipts.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new BaseRecyclerAdapter<ReceiptsDetainInfo.Data>(this, R.layout.item_receipts, receipts) {
            @Override
            public void bindItem(ItemViewHolder holder, ReceiptsDetainInfo.Data item, int position) {
                holder.setText2(R.id.tv_reason, item.getDesc());
                holder.setText2(R.id.tv_date, TimeUtil.getTimeShowString(item.getTime_stamp(), false));
                // Amounts above zero show with a plus sign in one color, e.g. 2 as "+2.00元". Zero
                // and below show as they are, in a second color.
                if (item.getCoin() > 0) {
                    holder.setText2(R.id.tv_money, String.format("+%.2f元", item.getCoin()));
                    holder.setTextColorRes(R.id.tv_money, Color.parseColor("#F9B721"));
                } else {
                    holder.setText2(R.id.tv_money, String.format("%.2f元", item.getCoin()));
                    holder.setTextColorRes(R.id.tv_money, Color.parseColor("#ff878f9a"));

                }
            }
        };

        rv_receipts.setAdapter(logAdapter);

        presenter = new AccountPresenter();
        presenter.attachView(this);

        presenter.loadReceipts(page);
        // The balance is requested as well, but showAccountBalance does nothing with it.
        presenter.loadAccountBalance();

        pv_refresh.setRefreshListener(this);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    public void loadMore() {
        // Raises the counter before the call so the next page is requested, e.g. 1 after the first
        // page.
        presenter.loadReceipts(++page);
    }

    @Override
    public void showAccountBalance(AccountBalanceInfo accountBalance) {

    }

    @Override
    public void refresh() {
        // Resetting to 0 makes showReceipts clear the rows before it adds the new first page.
        page = 0;
        presenter.loadReceipts(0);
    }

    @Override
    public void showStatus(int status) {

    }

    @Override
    public void showReceipts(ReceiptsDetainInfo receiptsDetainInfo) {
        pv_refresh.finishRefresh();
        pv_refresh.finishLoadMore();
        // On a failed or empty first page the old rows stay and load-more is turned off.
        // A later page without data also turns load-more off and keeps the rows.
        if (page == 0 && (receiptsDetainInfo == null || receiptsDetainInfo.getCode() != 0
          || receiptsDetainInfo.getData() == null || receiptsDetainInfo.getData().size() == 0)) {
            pv_refresh.setRefreshState(2);
            pv_refresh.setCanLoadMore(false);
            return;
        } else
            pv_refresh.setCanLoadMore(true);
        // A later page with a non-zero code but with data gets past this check and is appended,
        // since only the first page checks the code.
        if (receiptsDetainInfo == null || receiptsDetainInfo.getData() == null) {
            pv_refresh.setCanLoadMore(false);
            return;
        }
        if (logAdapter == null) {
            receipts.addAll(receiptsDetainInfo.getData());
        } else {
            // Page 0 replaces the list and later pages add to its end; replaceItems then redraws
            // all of receipts.
            if (page == 0)
                receipts.clear();
            receipts.addAll(receiptsDetainInfo.getData());
        }
        pv_refresh.setRefreshState(0);
        logAdapter.replaceItems(receipts);
    }
}
