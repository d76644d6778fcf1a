/*
 * Shows a vertical list of point-addition rows with a header row put in front, in a RecyclerView
 * bound through ButterKnife. setAwards stores the caller's list, and initData builds an adapter
 * over a copy of that list with the header at position 0, so setAwards has to run before initData.
 * Each row's background and its bottom view depend on its position in that copy. When no list has
 * been set, the adapter field keeps its earlier value, null on a first run, and that is what gets
 * attached.
 */
package com.lannevel.poros.pro.fragment.cp;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.CPLevelInfo;

import java.util.ArrayList;

public class IntegralFragment extends TrackedCompatFragment {
    @BindView(R.id.integral_rv)
    public RecyclerView integral_rv;
    private BaseRecyclerAdapter<CPLevelInfo.PointAddition> adapter;
    /**
     * Set only through setAwards; while null, initData builds no adapter.
     */
    private ArrayList<CPLevelInfo.PointAddition> awards;

    public static IntegralFragment newInstance() {
        return new IntegralFragment();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        integral_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        if (null != awards) {
            // Header row: only its name is set, because position 0 shows a fixed title in the
            // award column instead of award_title.
            CPLevelInfo.PointAddition pointAddition = new CPLevelInfo.PointAddition();
            pointAddition.name = "CP段位";
            // The header is inserted into a copy of the caller's list, so each run of initData
            // starts again from the caller's rows.
            final ArrayList<CPLevelInfo.PointAddition> rows = new ArrayList<>(awards);
            rows.add(0, pointAddition);
            adapter = new BaseRecyclerAdapter<CPLevelInfo.PointAddition>(getContext(), R.layout.item_point_row, rows) {
                @Override
                public void bindItem(ItemViewHolder holder, CPLevelInfo.PointAddition model, int index) {
                    holder.setText2(R.id.c0, model.name);
                    // Position 0 is the header, so it gets a fixed column title; every other
                    // position shows its own award_title.
                    holder.setText2(R.id.award, index > 0 ? model.award_title : "晋级奖励");

                    // Background by position: with a header and 3 rows (size 4), index 0 gets the
                    // horizontal line, index 1 (odd, middle) gets 0, index 2 (even, middle) gets
                    // bg_line_all, and index 3 (last, odd) gets 0; an even last index would get
                    // bg_line_vertical_left.
                    if (index == 0) {
                        //第一项(Top项目)
                        holder.setBackgroundRes(R.id.c0_award, R.drawable.bg_line_horizontal);
                    } else if (index == rows.size() - 1) {//最后一个(Bottom项目)
                        holder.setBackgroundRes(R.id.c0_award, index % 2 == 0 ? R.drawable.bg_line_vertical_left : 0);
                    } else {//中间项目
                        holder.setBackgroundRes(R.id.c0_award, index % 2 == 0 ? R.drawable.bg_line_all : 0);
                    }

                    // rows already holds the header, so size() - 1 is the true last row; only
                    // that row hides its bottom view.
                    if (index == rows.size() - 1) {
                        holder.setVisibility2(com.bun.miitmdid.R.id.bottom, View.GONE);
                    } else {
                        holder.setVisibility2(com.bun.miitmdid.R.id.bottom, View.VISIBLE);
                    }
                }
            };
        }
        integral_rv.setAdapter(adapter);
    }

    /**
     * Keeps a reference to the caller's list and returns this, so it can be chained after
     * newInstance.
     */
    public IntegralFragment setAwards(ArrayList<CPLevelInfo.PointAddition> awards) {
        this.awards = awards;
        return this;
    }

    @Override
    protected String getPageName() {
        return "integral";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }
}
