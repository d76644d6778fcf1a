/*
 * Shows a pull-to-refresh list of point details loaded through PointPresenter. initView attaches
 * the presenter, sets up the refresh layout with load-more turned off, installs the adapter and
 * starts the first load. Each pull gesture calls refresh, which loads again. Every result comes
 * back through showPointInfo, which ends the refresh animation and then either fills the adapter
 * or sets the empty/error load state. The presenter is cleared in onDestroy.
 */
package com.lannevel.poros.pro.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.adapter.PointAdapter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.PointInfo;
import com.lannevel.poros.pro.presenter.PointPresenter;
import com.lannevel.poros.pro.presenter.PointView;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;

import java.util.ArrayList;

public class PointsDetailActivity extends PorosBaseActivity implements PointView, RefreshListener {
    @BindView(R.id.rv_points)
    public RecyclerView points_rv;
    @BindView(R.id.pv_refresh)
    public PullToRefreshLayout pv_refresh;
    private PointPresenter presenter;
    private PointAdapter pointsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_points_detail;
    }

    @Override
    protected void initData(Bundle instance) {
    }

    @Override
    protected void initView(Bundle instance) {
        // The presenter is attached before loadPointInfo runs, so it already has a view to deliver
        // showPointInfo to.
        presenter = new PointPresenter();
        presenter.attachView(PointsDetailActivity.this);
        pv_refresh.setCanLoadMore(false);
        pv_refresh.setRefreshListener(this);
        pv_refresh.setCanRefresh(true);
        points_rv.setLayoutManager(new LinearLayoutManager(this));
        pointsAdapter = new PointAdapter(this);
        points_rv.setAdapter(pointsAdapter);
        presenter.loadPointInfo();
    }

    @Override
    public void showPointInfo(PointInfo pointInfo) {
        // The spinner is stopped first, so it ends whether or not the response is usable. A
        // nonzero code, a null list or an empty list all end in load state 2. Only a non-empty
        // list reaches the adapter, and then the state is 0. For example, code 0 with 3 rows fills
        // the list; code 0 with 0 rows gives state 2.
        pv_refresh.finishRefresh();
        if (pointInfo.getCode() != 0 || pointInfo.getData() == null){
            pv_refresh.setLoadState(2);
        }else {
            ArrayList<PointInfo.PointDetail> data = pointInfo.getData();
            // data cannot be null here, because the null case was routed to the error branch
            // above.
            if (data.size()>0){
                pointsAdapter.setPoints(data, true);
                pv_refresh.setLoadState(0);
            }else{
                pv_refresh.setLoadState(2);
            }
        }

    }

    @Override
    protected String getPageName() {
        return "points_list";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void refresh() {
        if (presenter != null) {
            presenter.loadPointInfo();
        }
    }
}
