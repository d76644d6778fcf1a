/*
 * Shows a paged, pull-to-refresh list of ratings left for an anchor, under a header with the
 * anchor's avatar, name, average score and rating count. initViews decides once whether the
 * current user is a leader, builds the row adapter over the shared scoreList and asks the
 * presenter for page 0. The presenter answers through showEvaluates, which fills the header and
 * then resets or extends scoreList. refresh and onLoadMore set pageIndex before each request, and
 * showEvaluates reads pageIndex to choose between clearing, appending or rolling back a failed
 * page.
 */
package com.lannevel.poros.pro.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.entity.EvaluateListInfo;
import com.lannevel.poros.pro.presenter.evaluate.EvaluatePresenter;
import com.lannevel.poros.pro.presenter.evaluate.EvaluateView;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.CustomHeader;
import com.lannevel.poros.pro.widgets.RecycFlowLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;

import app.ui.click.CircleBorderTransformation;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class EvaluateListActivity extends PorosBaseActivity implements RefreshListener,EvaluateView {
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.container)
    PullToRefreshLayout container;
    @BindView(R.id.ch_header)
    CustomHeader chHeader;
    private BaseRecyclerAdapter<EvaluateListInfo.DataBean.ScoreListBean> evaluateAdapter;
    @BindView(R.id.iv_interaction_head)
    ImageView ivInteractionHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rat_evaluate_top)
    RatingBar ratEvaluateTop;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_all_score_title)
    TextView tvAllScoreTitle;
    private EvaluatePresenter evaluatePresenter;
    @BindView(R.id.tv_like_card_count)
    TextView tvLikeCardCount;
    /**
     * Zero-based page being requested. refresh, onLoadMore and the rollback in showEvaluates
     * change it, and showEvaluates reads it when each response arrives.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    /**
     * Backing list given to the adapter at construction and passed again to replaceItems after
     * every successful page.
     */
    private List<EvaluateListInfo.DataBean.ScoreListBean> scoreList = new ArrayList<>();
    //判断是不是会长（会长才会显示点赞卡）
    private boolean isLeaderUser;

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Read once here, before any row or header is bound, so the per-row gift-card label and
        // the header like-card count both follow the role held when the screen opened.
        isLeaderUser = UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER
                || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER_NEW;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEvaluate.setLayoutManager(linearLayoutManager);
        // Each row shows nickname, time, comment, a score title with icon and stars, the gift-card
        // count and the rating's tags.
        evaluateAdapter = new BaseRecyclerAdapter<EvaluateListInfo.DataBean.ScoreListBean>(this, R.layout.item_evaluate_list, scoreList) {
            @Override
            public void bindItem(ItemViewHolder holder, EvaluateListInfo.DataBean.ScoreListBean mData, int position) {
                //昵称
                holder.setText2(R.id.tv_name, mData.getNick_name());
                holder.setText2(R.id.tv_time, mData.getCreate_time() + "");
                // TextUtils.isEmpty treats null and "" alike, so a missing comment hides the view
                // instead of showing a blank line.
                holder.setVisibility2(R.id.tv_comment, TextUtils.isEmpty(mData.getComment()) ? View.GONE : View.VISIBLE);
                holder.setText2(R.id.tv_comment, mData.getComment());
                TextView title = ((TextView) holder.getView(R.id.title));
                TextView score = ((TextView) holder.getView(R.id.tv_num));
                RatingBar ratScore = ((RatingBar) holder.getView(R.id.rat_score));
                RecycFlowLayout layTags = ((RecycFlowLayout) holder.getView(R.id.fl_tags));
                // A score of 4 becomes "(4分)".
                String num = "(" + mData.getScore();
                score.setText(num + "分)");
                title.setCompoundDrawablePadding(30);

                // The label appears only for leaders and only when the row received at least one
                // card, but its text is set either way.
                holder.getView(R.id.tv_gift_card_count)
                        .setVisibility(isLeaderUser && mData.getGift_card_cnt() > 0 ? View.VISIBLE : View.GONE);
                holder.setText2(R.id.tv_gift_card_count, "打赏点赞卡X" + mData.getGift_card_cnt());
                // Each score from 1 to 5 sets its own label, colour, icon and a star bar whose
                // star count equals the score, so every shown star is filled. Any other score
                // leaves these views as they were.
                if(mData.getScore()==1){
                    title.setTextColor(Color.parseColor("#363949"));
                    title.setText("很差");
                    title.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_evluate1),null,null,null);
                    ratScore.setNumStars(1);
                    ratScore.setRating(1.0f);
                }else if(mData.getScore()==2){
                    title.setTextColor(Color.parseColor("#B8BDC7"));
                    title.setText("差");
                    title.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_evluate2),null,null,null);
                    ratScore.setNumStars(2);
                    ratScore.setRating(2.0f);
                }else if(mData.getScore()==3){
                    title.setTextColor(Color.parseColor("#F7B500"));
                    title.setText("一般");
                    title.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_evluate3),null,null,null);
                    ratScore.setNumStars(3);
                    ratScore.setRating(3.0f);
                }else if(mData.getScore()==4){
                    title.setTextColor(Color.parseColor("#FA7B00"));
                    title.setText("好");
                    title.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_evluate4),null,null,null);
                    ratScore.setNumStars(4);
                    ratScore.setRating(4.0f);
                }else if(mData.getScore()==5){
                    title.setTextColor(Color.parseColor("#F94F52"));
                    title.setText("非常好");
                    title.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_evluate5),null,null,null);
                    ratScore.setNumStars(5);
                    ratScore.setRating(5.0f);
                }
               bindScoreTags(layTags, mData);
            }
        };
        // The adapter is attached before the first request, so showEvaluates can always call
        // replaceItems on it.
        rvEvaluate.setAdapter(evaluateAdapter);
        evaluatePresenter = new EvaluatePresenter();
        evaluatePresenter.attachView(this);
        container.setRefreshListener(this);
        container.setCanRefresh(true);
        // First request. Its response arrives in showEvaluates with pageIndex still 0.
        evaluatePresenter.loadEvaluates(pageIndex, pageSize);
    }


    /**
     * Rebuilds the tag chips for one row on every bind.
     */
    private void bindScoreTags(RecycFlowLayout layTags, EvaluateListInfo.DataBean.ScoreListBean mData) {
        //初始化评价标签
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 5);
        // Cleared first because this runs on every bind of a row. Without it, tags from earlier
        // binds would pile up.
        layTags.removeAllViews();
        // An empty tag list hides the whole layout.
        if (mData.getTags().size() > 0) {
            layTags.setVisibility(View.VISIBLE);
            for (String text : mData.getTags()) {
                TextView tv = new TextView(mContext);
                tv.setPadding(28, 8, 28, 10);
                tv.setText(text);
                tv.setMaxEms(10);
                tv.setTextSize(12);
                tv.setTextColor(Color.parseColor("#878F9A"));
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_evaluate_tag_home));
                tv.setSingleLine();
                // One LayoutParams object is shared by every tag in the row, so each gets the same
                // 10/5 px margins.
                tv.setLayoutParams(params);
                tv.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                    }
                });
                layTags.addView(tv, params);
            }
        } else {
            layTags.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void showEvaluates(EvaluateListInfo evaluateListInfo) {
        if (evaluateListInfo != null && evaluateListInfo.getData() != null) {
            // The header is refreshed whenever data is present, even when the code is non-zero or
            // the list is empty.
            bindAnchorInfo(evaluateListInfo.getData());
        }
        // Both indicators stop before any early return, so a failed or empty response never leaves
        // the layout loading.
        container.finishRefresh();
        container.finishLoadMore();
        // A failed first page takes the same path as an empty one, and load-more stays off until a
        // later response turns it back on.
        if (pageIndex == 0 && (evaluateListInfo == null || evaluateListInfo.getCode() != 0 || evaluateListInfo.getData() == null || evaluateListInfo.getData().getScore_list() == null || evaluateListInfo.getData().getScore_list().size() == 0)) {
            //列表无数据
            container.showView(2);
            container.setCanLoadMore(false);
            return;
        }
        if (evaluateListInfo == null || evaluateListInfo.getCode() != 0 || evaluateListInfo.getData() == null || evaluateListInfo.getData().getScore_list() == null) {
            // A failed later page is requested again on the next load-more.
            pageIndex -= 1;
            return;
        }
        // A successful later page with an empty list still gets here. It adds nothing to scoreList
        // and keeps load-more on.
        container.setCanLoadMore(true);
        container.showView(0);
        if (evaluateAdapter == null) {
            scoreList.addAll(evaluateListInfo.getData().getScore_list());
        } else {
            // Page 0 comes from the first load or a refresh, so old rows are dropped. For example,
            // 40 rows followed by a refresh that returns 20 leaves 20.
            if (pageIndex == 0) {
                scoreList.clear();
            }
            scoreList.addAll(evaluateListInfo.getData().getScore_list());
        }
        evaluateAdapter.replaceItems(scoreList);
    }

    /**
     * Fills the header from the anchor block and the totals of the response.
     */
    private void bindAnchorInfo(EvaluateListInfo.DataBean data) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.default_user).error(R.mipmap.default_user);
        CircleBorderTransformation tv = new CircleBorderTransformation(ConvertUtils.dp2px(2f), Color.parseColor("#10bcff"));
        Glide.with(this).load(data.getAnchor_info().getAvatar_url())
                .transform(tv)
                .apply(requestOptions)
                .into(ivInteractionHead);
        tvName.setText(data.getAnchor_info().getNick_name());
        // The star count is set to the integer score, so a score of 3 shows three filled stars and
        // no empty ones, as in the rows.
        int score = data.getScore();
        ratEvaluateTop.setNumStars(score);
        ratEvaluateTop.setRating(score);
        String  num= "(" + score;
        tvNum.setText(num + "分)");
        StringBuilder sb = new StringBuilder();
        // A count of 12 yields "全部评价（12）". Zero or less drops the bracketed number.
        if (data.getScore_count() > 0) {
            sb.append("全部评价（");
            sb.append(data.getScore_count());
            sb.append("）");
        } else {
            sb.append("全部评价");
        }
        tvAllScoreTitle.setText(sb.toString());
        // Same leader check as the rows. The text is set even when the view is hidden.
        tvLikeCardCount.setVisibility(isLeaderUser ? View.VISIBLE : View.GONE);
        tvLikeCardCount.setText("已收到点赞卡:" + String.valueOf(data.getRcv_gift_card_cnt()) + "张");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter exists only after initViews has run, hence the null check.
        if (evaluatePresenter != null) {
            evaluatePresenter.clear();
        }
    }

    @Override
    protected String getPageName() {
        return "PAGE_EVALUATE_LIST";
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request. showEvaluates undoes this if the page fails, so the next
        // load-more asks for the same page.
        pageIndex += 1;
        evaluatePresenter.loadEvaluates(pageIndex, pageSize);
    }

    @Override
    public void refresh() {
        // Resetting to 0 makes showEvaluates clear scoreList instead of appending.
        pageIndex = 0;
        evaluatePresenter.loadEvaluates(pageIndex, pageSize);
    }
}
