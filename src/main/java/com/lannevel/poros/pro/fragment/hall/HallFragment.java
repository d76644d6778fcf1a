/*
 * Hosts the hall screen: a ViewPager with two child pages, a couple list and the exclusive room
 * list, kept in step with a TabLayout of custom tab views, plus an apply-anchor button. The pager
 * drives the tabs through TabLayoutOnPageChangeListener. The tabs drive the pager through
 * TabSelectedListener, which also restyles the tab gaining and the tab losing selection. The
 * button's visibility follows the user's role and channel id; it is recomputed on event 92 and
 * hidden on event 121. A tap opens ApplyAnchorDialog only when the user has an apply-for-anchor
 * icon.
 */
package com.lannevel.poros.pro.fragment.hall;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.R;
import com.lannevel.base.event.Identified;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.poros.pro.adapter.FragmentTabAdapter;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.entity.PorosUserInfo;
import com.lannevel.poros.pro.feature.applyanchor.ApplyAnchorDialog;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HallFragment extends TrackedCompatFragment {

    @BindView(com.netease.nim.uikit.R.id.container)
    public ViewPager container;

    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;

    @BindView(R.id.tv_apply_anchor)
    TextView tv_apply_anchor;

    /**
     * Jumps the pager to the selected tab and restyles tabs as they gain or lose selection.
     */
    private HallFragment.TabSelectedListener tabListener = new HallFragment.TabSelectedListener();

    /**
     * Titles are index-aligned with the fragments added to the pager adapter in initData.
     */
    private List<String> tabTitles = new ArrayList<>();

    public static HallFragment newInstance() {
        return new HallFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hall;
    }

    @Override
    protected void onFirstVisible() {
    }

    /**
     * Nothing changes when there is no user info. A leader sees the button only while the channel
     * id is empty, and any other role hides it. Any throwable is caught and printed, leaving the
     * visibility as it was.
     */
    private void updateAnchorButton() {
        try {
            PorosUserInfo porosUserInfo = UserManager.getInstance().getUserInfo();
            if (porosUserInfo != null) {
                if (porosUserInfo.getUser_role() == UserRole2.USER_LEADER) {
                    tv_apply_anchor.setVisibility(TextUtils.isEmpty(UserManager.getInstance().getChannelId()) ? View.VISIBLE : View.GONE);
                } else {
                    tv_apply_anchor.setVisibility(View.GONE);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void setupTabs(TabLayout tabLayout, LayoutInflater inflater, List<String> contentLists) {
        // Clearing first lets this run more than once without duplicating tabs.
        tabLayout.removeAllTabs();
        for (int i = 0; i < contentLists.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated without a parent, so layout params are set explicitly on the next line.
            View tabContentView = inflater.inflate(R.layout.item_hall_tab, null);
            tabContentView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tab.setCustomView(tabContentView);
            TextView titleText = tabContentView.findViewById(R.id.tv);
            titleText.setText(contentLists.get(i));
            ImageView imageView = tab.getCustomView().findViewById(R.id.icon);
            // Only the starting states are set here, tab 0 selected and the rest unselected; the
            // other icon pairs are applied by updateTabView.
            if (i == 0) {
                titleText.setTextColor(Color.parseColor("#10BCFF"));
                titleText.setTextAppearance(getContext(), R.style.title_text_st_030c);
                tabContentView.setBackgroundResource(R.drawable.tab_content_view_dr_0221);
                imageView.setImageResource(R.mipmap.image_view_mi_0094);
            } else {
                titleText.setTextColor(Color.parseColor("#1D1E20"));
                titleText.setTextAppearance(getContext(), R.style.title_text_st_030b);
                tabContentView.setBackgroundColor(Color.TRANSPARENT);
                imageView.setImageResource(R.mipmap.image_view_mi_0092);
            }
            tabLayout.addTab(tab);
        }
    }


    /**
     * Restyles a tab based on tab.isSelected(); within each look, tab.getPosition() == 0 takes the first tab's icons.
     * Colors, text appearances and backgrounds must stay the same as in setupTabs.
     */
    private void updateTabView(TabLayout.Tab tab) {
        ImageView imageView = tab.getCustomView().findViewById(R.id.icon);
        TextView titleText = tab.getCustomView().findViewById(R.id.tv);
        // The background is applied to the view with id tab_root_view found inside the custom
        // view.
        View tabRootView = tab.getCustomView().findViewById(R.id.tab_root_view);
        if (tab.isSelected()) {
            if (tab.getPosition() == 0) {
                imageView.setImageResource(R.mipmap.image_view_mi_0094);
            } else {
                imageView.setImageResource(R.mipmap.image_view_mi_0091);
            }
            titleText.setTextColor(Color.parseColor("#10BCFF"));
            titleText.setTextAppearance(getContext(), R.style.title_text_st_030c);
            tabRootView.setBackgroundResource(R.drawable.tab_content_view_dr_0221);
        } else {
            if (tab.getPosition() == 0) {
                imageView.setImageResource(R.mipmap.image_view_mi_0095);
            } else {
                imageView.setImageResource(R.mipmap.image_view_mi_0092);
            }
            titleText.setTextColor(Color.parseColor("#1D1E20"));
            titleText.setTextAppearance(getContext(), R.style.title_text_st_030b);
            tabRootView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The child fragment manager makes both pages children of this fragment.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
        tabTitles.add("找cp");
        tabTitles.add("专属");
        adapter.addFragment(CoupleFragment.newInstance());
        adapter.addFragment(ExclusiveRoomFragment.newInstance());
        container.setAdapter(adapter);
        // The page-change listener keeps the tab selection in step with swipes.
        container.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout));
        tab_layout.addOnTabSelectedListener(tabListener);
        // Adding the first tab to an empty TabLayout selects it, so the listener registered above
        // already receives that tab.
        setupTabs(tab_layout, getLayoutInflater(), tabTitles);
        updateAnchorButton();
    }

    @Override
    protected void handleEvent(Identified event) {
        super.handleEvent(event);
        // Event 92 recomputes the button from user data, and event 121 hides it outright.
        switch (event.getId()) {
            case 92:
                updateAnchorButton();
                break;
            case 121:
                tv_apply_anchor.setVisibility(View.GONE);
            default:
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "home_video";
    }

    @OnClick(R.id.tv_apply_anchor)
    public void onClick(View v) {
        // Rapid repeat taps are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_apply_anchor) {
            PorosUserInfo porosUserInfo = UserManager.getInstance().getUserInfo();
            // The dialog opens only if the user has a non-empty apply-for-anchor icon.
            if (porosUserInfo == null || StringUtils2.isNullOrEmpty(porosUserInfo.getApply_for_anchor_icon())) {
                return;
            }
            // requireFragmentManager throws if the fragment is not attached.
            ApplyAnchorDialog.newInstance().show(requireFragmentManager(), ApplyAnchorDialog.class.getSimpleName());
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", "video_list");
            StatisticsReporter.logEventWithParams("pro_b_apply_to_host_click", params);
        }
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void onVisible() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Passing false switches pages without a smooth scroll.
            container.setCurrentItem(tab.getPosition(), false);
            updateTabView(tab);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Restores the unselected look on the tab losing selection.
            updateTabView(tab);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
