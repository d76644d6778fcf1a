/*
 * Shows a family's earnings. readArguments takes the family id from the FAMIL_ID extra, initViews
 * asks FamilyBalancePresenter to load it, and the presenter answers through showFamilyBalance.
 * That callback fills today's total and the phase total, then lists the history entries with
 * connector views above and below each row, trimmed at both ends of the list.
 */
package com.lannevel.poros.pro.activity.family;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.FamilyBalanceInfo;
import com.lannevel.poros.pro.family.FamilyBalancePresenter;
import com.lannevel.poros.pro.family.FamilyBalanceView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.Date;
import java.util.List;

public class FamilyProfitActivity extends PorosBaseActivity implements FamilyBalanceView {
    @BindView(R.id.rv_date_profit)
    public RecyclerView rv_date_profit;
    @BindView(R.id.tv_today_profit)
    public TextView tv_today_profit;
    @BindView(R.id.tv_phase_total_profit)
    public TextView tv_phase_total_profit;
    private FamilyBalancePresenter presenter;
    private String familyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_profit;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rv_date_profit.setLayoutManager(new LinearLayoutManager(this));
        presenter = new FamilyBalancePresenter();
        presenter.attachView(this);
        presenter.loadFamilyBalance(familyId);
    }

    @Override
    protected void readArguments(Bundle extras) {
        familyId = extras.getString("FAMIL_ID");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void showFamilyBalance(FamilyBalanceInfo familyBalanceInfo) {
        // Null data leaves the screen untouched; a null history still shows both totals but sets
        // no adapter.
        if (familyBalanceInfo.getData() != null) {
            tv_today_profit.setText(familyBalanceInfo.getData().getDaily_total());
            tv_phase_total_profit.setText(familyBalanceInfo.getData().getPhase_total());
            List<FamilyBalanceInfo.History> histories = familyBalanceInfo.getData().getHistory();
            if (histories == null) {
                return;
            }
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<FamilyBalanceInfo.History>(this, R.layout.item_family_profit_activity_01a6, histories) {
                @Override
                public void bindItem(ItemViewHolder holder, FamilyBalanceInfo.History history, int position) {
                    // The time stamp is handed to Date as milliseconds since the epoch for the
                    // weekday, and to TimeUtil for the date text.
                    holder.setText2(R.id.tv_week, TimeUtil.getWeekOfDate(new Date(history.getTime_stamp())));
                    holder.setText2(R.id.tv, TimeUtil.getDateString(history.getTime_stamp()));
                    holder.setText2(R.id.tv_award, history.getCoin());
                    // With several rows, the last one hides its lower connector and the first its
                    // upper one. For 3 rows, row 0 hides the top, row 2 hides the bottom and row 1
                    // keeps both.
                    holder.setVisibility2(R.id.view_bottom, position == histories.size() - 1 && histories.size() > 1 ? View.INVISIBLE : View.VISIBLE);
                    holder.setVisibility2(R.id.view_top, position == 0 ? View.INVISIBLE : View.VISIBLE);
                    // A single row is both first and last, but the check above leaves its bottom
                    // view visible, so both views are hidden here.
                    if (histories.size() == 1) {
                        holder.setVisibility2(R.id.view_bottom, View.INVISIBLE);
                        holder.setVisibility2(R.id.view_top, View.INVISIBLE);
                    }
                }
            };
            rv_date_profit.setAdapter(adapter);
        }
    }

    @Override
    protected String getPageName() {
        return "family_profit";
    }
}
