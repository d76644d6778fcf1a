/*
 * Shows the CP level page for the user passed in the intent: loadData starts a CpPresenter load
 * for userId, and showCpLevel renders the resulting CPLevelInfo. Depending on is_test_group, it
 * inflates one of two ViewStubs: either a tabbed pager of reward fragments or a four-column grid
 * of awards. It then fills the shared header with both avatars, the current and next level, a
 * progress bar toward the next level and a marker image placed over that bar. contentView and
 * tabTitles are state shared by these render steps, and the presenter is detached in onDestroy.
 */
package com.lannevel.poros.pro.activity.cp;

import com.lannevel.poros.pro.R;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.activity.DeclarationDetailActivity;
import com.lannevel.poros.pro.adapter.FragmentTabAdapter;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.CPLevelInfo;
import com.lannevel.poros.pro.presenter.cp.CpPresenter;
import com.lannevel.poros.pro.presenter.cp.CpView;
import com.lannevel.poros.pro.fragment.cp.IntegralFragment;
import com.lannevel.poros.pro.fragment.cp.LevelFragment;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;

import app.ui.click.CircleBorderTransformation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CPLevelActivity extends PorosBaseActivity implements CpView {
    /**
     * Stub for the tabbed layout used when the data marks the user as being in the test group;
     * contentLayout is the alternative grid layout.
     */
    @BindView(R.id.content_test_layout)
    public ViewStub contentTestLayout;
    @BindView(R.id.content)
    public ViewStub contentLayout;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * One listener instance serves all tabs and keeps the pager and the tab styling in step.
     */
    private TabSelectionListener tabListener = new TabSelectionListener();
    /**
     * Titles are kept in the same order as the fragments added to the pager, so title i labels
     * page i.
     */
    private List<String> tabTitles = new ArrayList<>();
    @BindView(R.id.other_head_iv)
    public ImageView other_head_iv;
    @BindView(R.id.head_iv)
    public ImageView head_iv;
    //当前等级的小勋章
    @BindView(R.id.current_level_iv)
    public ImageView current_level_iv;
    //下一个等级的小勋章
    @BindView(R.id.next_level_iv)
    public ImageView next_level_iv;
    //当前等级等信息
    @BindView(R.id.level_tv)
    public TextView level_tv;
    //关系进度条
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    //当前等级
    @BindView(R.id.current_level)
    public TextView current_level;
    //下一级等级
    @BindView(R.id.next_level)
    public TextView next_level;
    //等级提示
    @BindView(R.id.level_tip_tv)
    public TextView level_tip_tv;
    @BindView(R.id.top)
    public ConstraintLayout top;
    @BindView(R.id.bar)
    public ImageView bar;
    @BindView(R.id.tv_gift_box_tip)
    public TextView tv_gift_box_tip;
    @BindView(R.id.group_gift_box_tip)
    public Group group_gift_box_tip;

    private String userId;
    private String userHead;
    private String userName;
    private CpPresenter presenter;

    /**
     * Root of whichever ViewStub was inflated first; it is cached because a ViewStub can only be
     * inflated once.
     */
    private View contentView;

    @Override
    protected String getPageName() {
        return "cp_level";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cp_level;
    }

    /**
     * The keys mix cases exactly as the caller writes them; any absent key leaves its field null.
     */
    @Override
    protected void readArguments(Bundle arguments) {
        userId = arguments.getString("USER_ID");
        userHead = arguments.getString("user_head");
        userName = arguments.getString("name");
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter = new CpPresenter();
        presenter.attachView(this);
        presenter.loadCpLevel(userId);
    }

    /**
     * Sends the page-exposure event, tagged with the viewed user's id and the rank string from
     * rank_info.
     */
    private void reportExposure(String rank) {
        HashMap<String, String> map = new HashMap<>();
        map.put("c_user_id", userId);
        map.put("cp_level", rank);
        StatisticsReporter.logEventWithParams("pro_b_level_page_exposure", map);
    }

    private void showAwards(ArrayList<CPLevelInfo.Award> data, CPLevelInfo cpLevelInfo) {
        if (contentView == null) {
            contentView = contentLayout.inflate();
        }
        // The default avatar is shown both while an icon loads and when it fails to load.
        final RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_default_avatar).error(R.mipmap.img_default_avatar);
        RecyclerView recyclerView = contentView.findViewById(R.id.level_detail_rv);
        // Four award cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new BaseRecyclerAdapter<CPLevelInfo.Award>(this, R.layout.item_level, data) {
            @Override
            public void bindItem(ItemViewHolder holder, CPLevelInfo.Award item, int position) {
                Glide.with(CPLevelActivity.this).load(item.group_icon).apply(options).into((ImageView) holder.getView(R.id.level_icon));
                // Names of groups the pair has reached (has_group) are dark; the rest are grey.
                holder.setTextColorRes(R.id.name, Color.parseColor(item.has_group ? "#1D1E20" : "#9FA5B0"));
                holder.setText2(R.id.name, item.name);
                TextView tv_button = (TextView) holder.getView(R.id.bt_cp_button);
                // Without a declaration the button is disabled, and a disabled view does not
                // dispatch taps, so the listener below only acts for items where has_swear is
                // true.
                if (item.has_swear) {
                    tv_button.setTextColor(Color.parseColor("#ffffff"));
                    tv_button.setBackground(getDrawable(R.drawable.tv_button_dr_01cd));
                    tv_button.setEnabled(true);
                    tv_button.setText("CP宣言");
                } else {
                    tv_button.setText("暂无宣言");
                    tv_button.setEnabled(false);
                    tv_button.setTextColor(Color.parseColor("#cbcdd3"));
                    tv_button.setBackground(getDrawable(R.drawable.tv_button_dr_01cc));
                }
                tv_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Returns early when ClickUtils reports a repeated tap, so one tap opens
                        // one detail page.
                        if (ClickUtils.isFastClick()) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("female_user_id", userId);
                        bundle.putString("female_user_head", userHead);
                        bundle.putString("female_user_name", userName);
                        bundle.putInt("level", item.advance_level);
                        // The intimacy extra is added only when rank_info is present; otherwise
                        // the detail page receives none.
                        if (cpLevelInfo != null && cpLevelInfo.getData() != null && cpLevelInfo.getData().rank_info != null) {
                            bundle.putString("intimacy", cpLevelInfo.getData().rank_info.cp_score);
                        }
                        LogUtils.logWithTag("12312312312313123123", "female_user_head = " + userHead + "； female_user_name" + userName);
                        Intent intent = new Intent(context, DeclarationDetailActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        // Click event recording the current user, the viewed user, the tap time in
                        // milliseconds and the name of the level tapped.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("user_id", UserManager.getInstance().getUserId());
                        map.put("female_guest_id", userId);
                        map.put("event_time", String.valueOf(System.currentTimeMillis()));
                        map.put("rise_to", item.name);
                        if (cpLevelInfo != null && cpLevelInfo.getData() != null && cpLevelInfo.getData().rank_info != null) {
                            map.put("intimacy", cpLevelInfo.getData().rank_info.cp_score);
                        }
                        StatisticsReporter.logEventWithParams("pro_b_click_cp_level_page_oath", map);
                    }
                });
            }
        });
    }

    private void showTestTabs(CPLevelInfo cpLevelInfo) {
        if (contentView == null) {
            contentView = contentTestLayout.inflate();
        }
        tabLayout = contentView.findViewById(R.id.tab_layout);
        viewPager = contentView.findViewById(R.id.view_pager);
        FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        // Test-group users get two tabs, the point-bonus list then the level rewards; the
        // fragments are added in the same order as tabTitles.
        if (cpLevelInfo.getData().is_test_group) {
            tabTitles.add("积分加成");
            tabTitles.add("等级奖励");
            IntegralFragment integralFragment = IntegralFragment.newInstance();
            integralFragment.setAwards(cpLevelInfo.getData().point_addition_list);
            pagerAdapter.addFragment(integralFragment);

            LevelFragment levelFragment = LevelFragment.newInstance();
            levelFragment.setAwards(cpLevelInfo.getData().award_list);
            pagerAdapter.addFragment(levelFragment);
        } else {
            tabTitles.add("等级奖励");
            LevelFragment levelFragment = LevelFragment.newInstance();
            pagerAdapter.addFragment(levelFragment);
        }
        viewPager.setAdapter(pagerAdapter);
        // Swiping the pager selects the matching tab, while tabListener moves the pager when a tab
        // is tapped, so the two stay in sync both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(tabListener);
        // Tabs are built last, once both listeners are in place.
        setupTabs(tabLayout, getLayoutInflater(), tabTitles);
    }

    /**
     * Clears existing tabs and builds one custom tab view per title. Tab 0 gets the selected look
     * (dark 16sp text, 60dp indicator visible) and the others the unselected look (grey 14sp text,
     * indicator gone), matching what TabSelectionListener applies later.
     */
    private void setupTabs(TabLayout tabLayout, LayoutInflater mInflater, List<String> tabTitles) {
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = mInflater.inflate(R.layout.item_cp_level_activity_01cf, null);

            tab.setCustomView(view);
            TextView titleTV = view.findViewById(R.id.titleTV);
            View indicator = view.findViewById(R.id.indicator);
            ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(60.0F);
            indicator.setLayoutParams(layoutParams);
            titleTV.setText(tabTitles.get(i));
            if (i == 0) {
                titleTV.setTextColor(Color.parseColor("#1D1E20"));
                indicator.setVisibility(View.VISIBLE);
                titleTV.setTextSize(16);
            } else {
                titleTV.setTextColor(Color.parseColor("#9EA4B0"));
                titleTV.setTextSize(14);
                indicator.setVisibility(View.GONE);
            }
            tabLayout.addTab(tab);
        }
    }

    @Override
    public void showCpLevel(CPLevelInfo cpLevelInfo) {
        // Chooses the layout: tabs for the test group, otherwise the award grid filled from
        // award_list.
        if (cpLevelInfo.getData().is_test_group) {
            showTestTabs(cpLevelInfo);
        } else {
            showAwards(cpLevelInfo.getData().award_list, cpLevelInfo);
        }
        // Both avatars are drawn with a 2dp white circular border; male_avatar_url fills
        // other_head_iv and avatar_url fills head_iv.
        GlideRequestManager.with(this).load(cpLevelInfo.getData().male_avatar_url).transform(new CircleBorderTransformation(ConvertUtils.dp2px(2.0F), Color.WHITE)).into(other_head_iv);
        GlideRequestManager.with(this).load(cpLevelInfo.getData().avatar_url).transform(new CircleBorderTransformation(ConvertUtils.dp2px(2.0F), Color.WHITE)).into(head_iv);
        // Without rank_info, the header keeps its layout defaults and no exposure event is sent.
        if (cpLevelInfo.getData().rank_info != null) {
            // A next_gift_box_cnt of 3, for example, puts 3 into the upgrade gift-box tip; zero or
            // less hides the whole tip group.
            if (cpLevelInfo.getData().rank_info.next_gift_box_cnt > 0) {
                tv_gift_box_tip.setText("升级可得" + cpLevelInfo.getData().rank_info.next_gift_box_cnt + "个亲密礼盒");
                group_gift_box_tip.setVisibility(View.VISIBLE);
            } else {
                group_gift_box_tip.setVisibility(View.GONE);
            }
            reportExposure(cpLevelInfo.getData().rank_info.rank);
            level_tv.setText(cpLevelInfo.getData().rank_info.name);
            current_level.setText(cpLevelInfo.getData().rank_info.name);
            // point_award is the score span of the current level, and intValue drops any fraction,
            // so "250.7" counts as 250. A value above zero means there is a next level to reach.
            BigDecimal bigDecimal = new BigDecimal(cpLevelInfo.getData().rank_info.point_award);
            if (bigDecimal.intValue() > 0) {
                next_level.setVisibility(View.VISIBLE);
                next_level_iv.setVisibility(View.VISIBLE);
                next_level.setText(cpLevelInfo.getData().rank_info.next_rank_name);
                level_tip_tv.setText("还差" + cpLevelInfo.getData().rank_info.need_score + "亲密值升级");
                try {
                    // The bar runs from 0 to point_award, with progress at point_award minus
                    // need_score; point_award 500 and need_score 120 give 380 of 500. A
                    // non-numeric need_score is caught here and leaves the progress unchanged.
                    progress_bar.setMax(bigDecimal.intValue());
                    progress_bar.setProgress(bigDecimal.intValue() - new BigDecimal(cpLevelInfo.getData().rank_info.need_score).intValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no next level, the next-level label and icon are hidden, the bar is filled
                // completely and the tip shows the raw cp_score instead of a remaining amount.
                next_level.setVisibility(View.GONE);
                next_level_iv.setVisibility(View.GONE);
                level_tip_tv.setText("亲密值：" + cpLevelInfo.getData().rank_info.cp_score);
                try {
                    progress_bar.setMax(100);
                    progress_bar.setProgress(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Posted so it runs after layout, when getWidth returns the measured width rather than
            // 0. Multiplying before dividing keeps integer precision: a width of 600px, progress
            // 380 and max 500 give bar a start margin of 456px inside the top ConstraintLayout.
            progress_bar.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Move the bar marker to the current progress position
                        int locationX = progress_bar.getWidth() * progress_bar.getProgress() / progress_bar.getMax();
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(top);
                        constraintSet.setMargin(bar.getId(), ConstraintSet.START, locationX);
                        constraintSet.applyTo(top);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            Glide.with(this).load(cpLevelInfo.getData().rank_info.rank_icon).into(current_level_iv);
            // The next level is shown with the dark variant of its icon.
            Glide.with(this).load(cpLevelInfo.getData().rank_info.next_rank_icon_dark).into(next_level_iv);
        }
    }

    /**
     * On a tab tap, switches the pager without animation and swaps the tab's custom view between
     * the selected and unselected styles. It relies on every tab having the custom view set in
     * setupTabs.
     */
    public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition(), false);
            TextView titleTV = tab.getCustomView().findViewById(R.id.titleTV);
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            indicator.setVisibility(View.VISIBLE);
            titleTV.setTextColor(Color.parseColor("#1D1E20"));
            titleTV.setTextSize(16);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView titleTV = tab.getCustomView().findViewById(R.id.titleTV);
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            indicator.setVisibility(View.GONE);
            titleTV.setTextColor(Color.parseColor("#9EA4B0"));
            titleTV.setTextSize(14);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is set only in loadData, hence the null check.
        if (presenter != null) presenter.detachView();
    }
}
