/*
 * Shows a paged list of like card records, with pull-to-refresh, load-more and the user's current
 * card count. initViews builds the adapter over records, attaches the presenter and requests page
 * 0. refresh goes back to page 0 and onLoadMore moves to the next page. showLikeCards handles each
 * response: it ends both loading indicators and updates the count. A failed or empty first page
 * shows the empty state; otherwise records are appended, or replaced on page 0. pageIndex is
 * shared by the request methods and showLikeCards, so each response is read against the most
 * recently requested page.
 */
package com.lannevel.poros.pro.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.LikeCardInfo;
import com.lannevel.poros.pro.feature.like.LikePresenter;
import com.lannevel.poros.pro.feature.like.LikeView;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LikeCardHistoryActivity extends PorosBaseActivity implements RefreshListener, LikeView {

    @BindView(R.id.container)
    PullToRefreshLayout container;
    @BindView(R.id.rv_like_card)
    RecyclerView rv_like_card;
    @BindView(R.id.tv_my_like_card_count)
    TextView tv_my_like_card_count;
    private LikePresenter presenter;
    private BaseRecyclerAdapter<LikeCardInfo.Data.Record> adapter;
    private List<LikeCardInfo.Data.Record> records = new ArrayList<>();
    /**
     * Zero-based index of the last page requested; showLikeCards reads it to choose between
     * replacing and appending.
     */
    private int pageIndex = 0;
    /**
     * Every request asks for 20 records.
     */
    private int pageSize = 20;

    @Override
    protected String getPageName() {
        return "like_card_history";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like_card_history;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_like_card.setLayoutManager(layoutManager);
        adapter = new BaseRecyclerAdapter<LikeCardInfo.Data.Record>(
                this, R.layout.rv_item_like_card_record, records) {
            @Override
            public void bindItem(ItemViewHolder holder, LikeCardInfo.Data.Record item, int layoutPosition) {
                holder.setText2(R.id.tv_prize_name, item.getDesc());
                holder.setText2(R.id.tv_prize_time, item.getCreate_time());
                // Positive changes get a "+" sign: 3 shows "+3". Negative values keep their own
                // minus sign, so -2 shows "-2", and zero shows "0".
                if (item.getChange_cnt() > 0) {
                    holder.setText2(R.id.tv_like_card_cnt, "+" + item.getChange_cnt());
                } else {
                    holder.setText2(R.id.tv_like_card_cnt, String.valueOf(item.getChange_cnt()));
                }
            }
        };
        rv_like_card.setAdapter(adapter);
        presenter = new LikePresenter();
        presenter.attachView(this);
        container.setRefreshListener(this);
        container.setCanRefresh(true);
        // The first page is requested as soon as the views are ready.
        presenter.loadLikeCards(pageIndex, pageSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void refresh() {
        pageIndex = 0;
        // Resetting pageIndex to 0 makes showLikeCards clear the old records before adding the new
        // ones.
        presenter.loadLikeCards(0, pageSize);
    }

    @Override
    public void onLoadMore() {
        // The index is advanced before the request so the response is treated as an append: going
        // from 0 to 1 adds page 1 after page 0.
        pageIndex = pageIndex + 1;
        presenter.loadLikeCards(pageIndex, pageSize);
    }

    @Override
    public void showLikeCards(LikeCardInfo info) {
        // Both indicators are stopped, whichever one started this load.
        container.finishRefresh();
        container.finishLoadMore();
        if (info != null && info.getData() != null) {
            tv_my_like_card_count.setText(String.valueOf(info.getData().getGift_card_cnt()));
        }
        // The empty state applies only to the first page: a non-zero code, missing data or an
        // empty record list sets view state 2 and turns off load-more.
        if (pageIndex == 0 && (info == null || info.getCode() != 0
                || info.getData() == null || info.getData().getRecord_list().size() == 0)) {
            container.setViewState(2);
            container.setCanLoadMore(false);
            return;
        }
        // Load-more is re-enabled after any usable response, including one that had turned it off
        // earlier.
        container.setCanLoadMore(true);
        if (adapter == null) {
            records.addAll(info.getData().getRecord_list());
        } else {
            // Page 0 replaces the list, so a pull-to-refresh does not duplicate earlier records.
            if (pageIndex == 0) {
                records.clear();
            }
            records.addAll(info.getData().getRecord_list());
        }
        container.setViewState(0);
        adapter.replaceItems(records);
    }

}
