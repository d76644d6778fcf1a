package com.lannevel.poros.pro.fragment.family;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.RevenueRankingInfo;
import com.lannevel.poros.pro.family.RankingPresenter;
import com.lannevel.poros.pro.family.RankingView;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;

/**
 * Lists a family's revenue ranking. The presenter delivers its result through the RankingView
 * callback showRevenueRanking.
 */
public class RevenueRankFragment extends TrackedCompatFragment implements RankingView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public View empty_view;
    private String familyId;
    private String dimension;
    private RankingPresenter presenter;

    /**
     * Both values travel in the argument bundle under "FAMIL_ID" and "DIMENSION". initData reads
     * them back by those same keys, so renaming a key on one side only yields null.
     */
    public static RevenueRankFragment newInstance(String familyId, String dimension) {
        RevenueRankFragment fragment = new RevenueRankFragment();
        Bundle args = new Bundle();
        args.putString("FAMIL_ID", familyId);
        args.putString("DIMENSION", dimension);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageName() {
        return "revenue_rank";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_revenue_rank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout manager is set before any adapter arrives; without one, RecyclerView lays out
        // nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        familyId = getArguments().getString("FAMIL_ID");
        dimension = getArguments().getString("DIMENSION");
        presenter = new RankingPresenter();
        // The view is attached before the load starts, so the result has somewhere to go. onDetach
        // clears the presenter again.
        presenter.attachView(this);
        presenter.loadRevenueRanking(familyId, dimension);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // presenter is only created in initData, so it can still be null here.
        if (presenter != null) {
            presenter.clear();
        }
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

    @Override
    public void showRevenueRanking(RevenueRankingInfo revenueRankingInfo) {
        // A null list leaves both views as they were. An empty list hides the list and shows
        // empty_view instead.
        if (revenueRankingInfo.getData() != null) {
            if (revenueRankingInfo.getData().size() == 0) {
                recyclerView.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
            }
            // A fresh adapter is built for every result instead of reusing the previous one.
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<RevenueRankingInfo.Data>(getActivity(), R.layout.revenue_rank_item_new, revenueRankingInfo.getData()) {
                @Override
                public void bindItem(ItemViewHolder holder, RevenueRankingInfo.Data data, int i) {
                    // Position is zero-based, so the first row shows "1".
                    holder.setText(R.id.revenue_rank_ranking, String.valueOf(i + 1));
                    // Rows 0–2 (ranks 1–3) get the highlighted background. Other rows clear it
                    // explicitly, because a recycled view would otherwise keep it.
                    if (i < 3) {
                        holder.getView(R.id.revenue_rank_ranking).setBackground(RevenueRankFragment.this.getResources().getDrawable(R.drawable.revenue_ranking_bg));
                    } else {
                        holder.getView(R.id.revenue_rank_ranking).setBackground(null);
                    }
                    ImageView image = (ImageView) holder.getView(R.id.revenue_rank_avatar);
                    GlideRequestManager.with(RevenueRankFragment.this.getActivity()).load(data.getAvatar_url()).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).circleCrop().into(image);
                    holder.setText(R.id.revenue_rank_name, data.getNick_name());
                    holder.setText(R.id.revenue_rank_task_count, data.getTask_count());
                    holder.setText(R.id.revenue_rank_score, data.getCoin());
                }
            };
            recyclerView.setAdapter(adapter);
        }
    }
}
