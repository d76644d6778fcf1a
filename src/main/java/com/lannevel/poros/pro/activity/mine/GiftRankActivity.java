/*
 * Runs the gift ranking screen: a header for the current guard (avatar and name, or a placeholder
 * when there is none) above a list of ranked users, each with up to five gift images. initViews
 * creates and attaches the presenter and builds the row adapter over rankList. onResume asks the
 * presenter for the ranking each time the screen comes to the front, and showGiftRank, the
 * GiftRankView callback, fills the header, stores the guard rule URL and refills rankList. Tapping
 * a row logs an analytics event and opens a one-to-one chat with that user. The help link opens a
 * dialog only once a rule URL has been received.
 */
package com.lannevel.poros.pro.activity.mine;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.GuardRuleDialog;
import com.lannevel.poros.pro.entity.GiftRankInfo;
import com.lannevel.poros.pro.gift.rank.GiftRankPresenter;
import com.lannevel.poros.pro.gift.rank.GiftRankView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftRankActivity extends PorosBaseActivity implements GiftRankView {

    @BindView(R.id.help)
    public TextView help;
    @BindView(R.id.head_iv)
    public ImageView head_iv;
    @BindView(R.id.no_head_iv)
    public View no_head_iv;
    @BindView(R.id.head_border)
    public View head_border;
    @BindView(R.id.name)
    public TextView name;
    /**
     * Built in initViews, so showGiftRank relies on initViews having run before any ranking data
     * is delivered.
     */
    BaseRecyclerAdapter<GiftRankInfo.GiftRank> rankAdapter;
    @BindView(R.id.gift_rank_rv)
    public RecyclerView gift_rank_rv;
    @BindView(R.id.empty)
    public TextView empty;
    private GiftRankPresenter presenter;
    /**
     * Rule image URL taken from the last showGiftRank; it starts empty, so the help link does
     * nothing until data arrives.
     */
    private String guardRule = "";
    /**
     * Backing list shared with rankAdapter; showGiftRank clears and refills this same instance
     * rather than replacing it.
     */
    private List<GiftRankInfo.GiftRank> rankList = new ArrayList<>();

    @Override
    protected String getPageName() {
        return "gift_rank";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_rank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter must be attached here, before the onResume in the same start-up sequence
        // asks it to load the ranking.
        presenter = new GiftRankPresenter();
        presenter.attachView(this);
        // Underlining makes the help text look like a link, and anti-aliasing keeps the underline
        // smooth.
        help.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        help.getPaint().setAntiAlias(true);
        gift_rank_rv.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new BaseRecyclerAdapter<GiftRankInfo.GiftRank>(this, R.layout.gift_rank_list_item, rankList) {
            @Override
            public void bindItem(ItemViewHolder holder, final GiftRankInfo.GiftRank item, int layoutPosition) {
                // The top three positions show a medal image in place of a number. Both views are
                // set on every bind because holders are recycled. For example, position 3 hides
                // the mark and shows "4", since the number is layoutPosition + 1.
                if (layoutPosition == 0) {
                    holder.setVisibility2(R.id.rank_mark, View.VISIBLE);
                    holder.setVisibility2(R.id.rank_num, View.GONE);
                    holder.setImageRes(R.id.rank_mark, R.drawable.gift_rank_mark_1);
                } else if (layoutPosition == 1) {
                    holder.setVisibility2(R.id.rank_mark, View.VISIBLE);
                    holder.setVisibility2(R.id.rank_num, View.GONE);
                    holder.setImageRes(R.id.rank_mark, R.drawable.gift_rank_mark_2);
                } else if (layoutPosition == 2) {
                    holder.setVisibility2(R.id.rank_mark, View.VISIBLE);
                    holder.setVisibility2(R.id.rank_num, View.GONE);
                    holder.setImageRes(R.id.rank_mark, R.drawable.gift_rank_mark_3);
                } else {
                    holder.setVisibility2(R.id.rank_mark, View.GONE);
                    holder.setVisibility2(R.id.rank_num, View.VISIBLE);
                    holder.setText2(R.id.rank_num, "" + (layoutPosition + 1));
                }
                // Avatars are cropped to a circle.
                GlideRequestManager.with(GiftRankActivity.this).load(item.avatar_url).transform(new CircleCrop()).into((ImageView) holder.getView(R.id.head_iv));
                holder.setText2(R.id.name, item.nick_name);
                // The coin total is shown with a fixed text suffix.
                holder.setText2(R.id.gift_nums, item.coins + "金币");
                RecyclerView rv = (RecyclerView) holder.getView(R.id.gift_rv);
                // Five columns match the cap of five gift images applied on the next line, so a
                // row's gifts fit on one line.
                rv.setLayoutManager(new GridLayoutManager(GiftRankActivity.this, 5));
                // With 8 gifts, subList(0, 5) gives a view of the first five; shorter lists are
                // copied whole. gift_list is read without a null check, so it has to be present.
                List<String> list = item.gift_list.size() > 5 ? item.gift_list.subList(0, 5) : new ArrayList<>(item.gift_list);
                rv.setAdapter(new BaseRecyclerAdapter<String>(GiftRankActivity.this, R.layout.gift_rank_rv_item, list) {
                    @Override
                    public void bindItem(ItemViewHolder holder, String item, int layoutPosition) {
                        Glide.with(GiftRankActivity.this).load(item).into((ImageView) holder.getView(R.id.gift));
                    }
                });
                // Forward taps on the nested gift grid to the row's click handler
                rv.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only the finger-up event forwards the tap to the row. Returning false
                        // leaves the event with the grid, so it still handles touches itself.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            holder.getView(R.id.ll).performClick();
                        }
                        return false;
                    }
                });
                holder.setOnClick(R.id.ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Repeated quick taps are dropped, so only one chat is opened for a burst
                        // of clicks.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        HashMap<String, String> map = new HashMap<>();
                        // The event records which ranked user was tapped and the tap time in
                        // milliseconds.
                        map.put("c_user_id", item.user_id);
                        map.put("event_time", String.valueOf(System.currentTimeMillis()));
                        StatisticsReporter.logEventWithParams("b_rank_user_button", map);
                        // Opens a one-to-one chat with the ranked user, using the default session
                        // customization.
                        P2PMessageActivity.startWithCustomization(
                                GiftRankActivity.this,
                                item.user_id,
                                new DefaultP2PSessionCustomization(),
                                null, "other");
                    }
                });
            }
        };
        gift_rank_rv.setAdapter(rankAdapter);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Makes the status bar transparent and puts the status and navigation bars in light mode
        // once the window exists.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarLightMode(this, true);
    }

    @Override
    public void showGiftRank(GiftRankInfo info) {
        // A response without data returns early, leaving the header, guardRule and the list
        // exactly as they were.
        if (info.getData() == null) {
            return;
        }
        GiftRankInfo.Data data = info.getData();
        guardRule = data.guard_rule;
        // The guard header is filled only when has_guard is true and guard_info is present.
        // Otherwise the placeholder view and a fixed caption are shown.
        if (data.has_guard && data.guard_info != null) {
            no_head_iv.setVisibility(View.GONE);
            head_border.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.guard_info.avatar_url).into(head_iv);
            name.setText(data.guard_info.nick_name);
        } else {
            no_head_iv.setVisibility(View.VISIBLE);
            head_border.setVisibility(View.GONE);
            name.setText("虚位以待");
        }
        // The list is cleared before the check, so an empty or missing rank_list hides the list
        // and shows the empty text instead.
        rankList.clear();
        if (data.rank_list == null || data.rank_list.size() <= 0) {
            gift_rank_rv.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            rankList.addAll(data.rank_list);
            // The adapter is handed rankList itself, the same list it was built on.
            rankAdapter.replaceItems(rankList);
            gift_rank_rv.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
    }

    /**
     * Clicks reach this method through GiftRankActivity_ViewBinding, which wires only the help and
     * close views to it.
     */
    @OnClick
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.help) {
            // With no rule URL yet, the tap is ignored instead of opening an empty dialog.
            if (StringUtils2.isBlank(guardRule)) {
                return;
            }
            GuardRuleDialog guardRuleDialog = GuardRuleDialog.newInstance();
            guardRuleDialog.setImageUrl(guardRule);
            guardRuleDialog.show(getSupportFragmentManager(), "GuardRuleDialogFragment");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Clears the presenter that initViews attached, when the screen is destroyed.
            presenter.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume refreshes the ranking when the user returns, for example from a
        // chat opened from this list.
        if (presenter != null) {
            presenter.loadGiftRank();
        }
    }

    @Override
    protected int getStatusBarColor() {
        // Matches the transparent status bar set in onAttachedToWindow.
        return Color.TRANSPARENT;
    }
}
