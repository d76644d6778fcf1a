/*
 * Shows a list of award groups, and each row can expand to show its own nested list of ranks.
 * setAwards stores the caller's list, and initData wraps that same list in an adapter, so
 * setAwards must run before initData. The open or closed state is kept in each model's expand
 * flag, not in the view, so a recycled holder is redrawn from the model on every bind. Tapping the
 * toggle label flips that flag and updates the nested list, the label text and the arrow icon in
 * place.
 */
package com.lannevel.poros.pro.fragment.cp;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.CPLevelInfo;

import java.util.ArrayList;

public class LevelFragment extends TrackedCompatFragment {
    @BindView(R.id.level_rv)
    public RecyclerView level_rv;

    private BaseRecyclerAdapter<CPLevelInfo.Award> adapter;
    private ArrayList<CPLevelInfo.Award> awards;

    public static LevelFragment newInstance() {
        return new LevelFragment();
    }

    public LevelFragment setAwards(ArrayList<CPLevelInfo.Award> awards) {
        this.awards = awards;
        return this;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        level_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        CPLevelInfo.PointAddition pointAddition = new CPLevelInfo.PointAddition();
        pointAddition.name = "CP段位";

        // The caller's list is handed to the adapter as is, with no copy, so the adapter works on
        // the same objects.
        adapter = new BaseRecyclerAdapter<CPLevelInfo.Award>(getContext(), R.layout.item_award_row, awards) {
            @Override
            public void bindItem(ItemViewHolder holder, CPLevelInfo.Award model, int index) {
                holder.setText2(R.id.c0, model.name);

                // Label, nested list visibility and icon are all set from model.expand here,
                // because a reused holder may still show the state of the row it held before.
                TextView zhankai = (TextView) holder.getView(R.id.zhankai);
                zhankai.setText(model.expand ? "收起" : "展开");
                holder.setVisibility2(R.id.rank_rv, model.expand ? View.VISIBLE : View.GONE);
                try {
                    // An exception from getting or sizing the drawable is printed and ignored, so
                    // the label text is still set but its icon is left as it was.
                    Drawable drawable = LevelFragment.this.getContext().getDrawable(model.expand ? R.mipmap.up : R.mipmap.drop_down);
                    // setCompoundDrawables draws a drawable within its own bounds, so without this
                    // the icon has zero size and is not drawn.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    zhankai.setCompoundDrawables(null, null, drawable, null);
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }

                // A new listener is attached on each bind and replaces the one the holder had, so
                // the click acts on this row's model.
                holder.setOnClick(R.id.zhankai, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Visibility is read from the flag before it is flipped: with expand false
                        // the list becomes VISIBLE, then expand turns true and the label and icon
                        // switch to the open state.
                        holder.setVisibility2(R.id.rank_rv, model.expand ? View.GONE : View.VISIBLE);
                        model.expand = !model.expand;
                        zhankai.setText(model.expand ? "收起" : "展开");
                        try {
                            Drawable drawable = LevelFragment.this.getContext().getDrawable(model.expand ? R.mipmap.up : R.mipmap.drop_down);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            zhankai.setCompoundDrawables(null, null, drawable, null);
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }
                });

                // The nested list gets a new layout manager and a new adapter over model.rank_list
                // on every bind of the outer row.
                RecyclerView rankRV = (RecyclerView) holder.getView(R.id.rank_rv);
                rankRV.setLayoutManager(new LinearLayoutManager(LevelFragment.this.getContext()));

                rankRV.setAdapter(new BaseRecyclerAdapter<CPLevelInfo.Rank>(LevelFragment.this.getContext(), R.layout.item_rank_row, model.rank_list) {
                    @Override
                    public void bindItem(ItemViewHolder holder, CPLevelInfo.Rank rank, int index) {
                        holder.setText2(R.id.c0, rank.name);
                        holder.setText2(R.id.award_desc, rank.award);
                        holder.setText2(R.id.state, rank.has_award ? "已获得" : "未获得");
                        holder.setTextColorRes(R.id.state, Color.parseColor((rank.has_award ? "#ffffff" : "#9EA4B0")));
                        holder.setBackgroundRes(R.id.state, rank.has_award ? R.drawable.btn_red_round : R.drawable.btn_gray_round);
                        try {
                            // Only the last rank hides its bottom line: with 3 ranks, index 2 is
                            // GONE and 0 and 1 are VISIBLE; an exception is printed and ignored,
                            // leaving the line as it was.
                            holder.setVisibility2(R.id.line_bottom, index == model.rank_list.size() - 1 ? View.GONE : View.VISIBLE);
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }
                });
            }
        };
        level_rv.setAdapter(adapter);
    }

    @Override
    protected String getPageName() {
        return "level";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_level;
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
