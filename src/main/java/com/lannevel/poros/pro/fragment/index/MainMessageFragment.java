/*
 * Builds a tabbed message page whose tabs depend on the current user's role. initData creates the
 * pager adapter and links page swipes back to the TabLayout. It then calls setupTabs, which fills
 * matching title and fragment lists, builds a custom view for each tab and hands the fragments to
 * the adapter. Choosing a tab moves the pager without animation and restyles the chosen and
 * unchosen tabs. Events with certain ids either move to the second page or rebuild the tabs from
 * the current role.
 */
package com.lannevel.poros.pro.fragment.index;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.adapter.FragmentTabAdapter;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class MainMessageFragment extends TrackedCompatFragment {
    @BindView(R.id.container)
    public ViewPager container;
    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;
    private FragmentTabAdapter pagerAdapter;
    /**
     * titles and fragments must stay the same length and in the same order, because tab i selects
     * page i.
     */
    private List<String> titles = new ArrayList<>();
    private List<String> extraTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private MainMessageFragment.TabSelectedListener tabSelectedListener = new MainMessageFragment.TabSelectedListener();

    public MainMessageFragment() {
    }

    public static MainMessageFragment newInstance() {
        return new MainMessageFragment();
    }

    /**
     * Both lists are cleared first so that a rebuild never appends to old tabs. With no user info
     * the method returns before any tab or adapter update.
     */
    private void setupTabs() {
        titles.clear();
        fragments.clear();

        if (UserManager.getInstance().getUserInfo() == null) {
            return;
        }

        // The two leader roles and any unmatched role get only the chat tab. USER_LEADER_NEW gets
        // three tabs and USER_NEW_LEADER gets two.
        if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.UNION_LEADER || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.VOICE_UNION_LEADER) {
            titles.add("聊天");
            fragments.add(FriendMessageFragment.newInstance());
        } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER_NEW) {
            titles.add("聊天");
            titles.add("找徒弟");
            titles.add("徒弟列表");
            fragments.add(FriendMessageFragment.newInstance());

            // This page is set to head mode 1 before it is added as the second page.
            GameHallFragment gameHallFragment = GameHallFragment.newInstance();
            gameHallFragment.setHeadMode(1);
            fragments.add(gameHallFragment);

            ApprenticeFragment apprenticeFragment = ApprenticeFragment.newInstance();
            apprenticeFragment.withSelection(false, extraTitles);
            fragments.add(apprenticeFragment);
        } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER) {
            titles.add("聊天");
            titles.add("找师傅");
            fragments.add(FriendMessageFragment.newInstance());

            GameHallFragment gameHallFragment = GameHallFragment.newInstance();
            gameHallFragment.setHeadMode(1);
            fragments.add(gameHallFragment);

        } else {
            titles.add("聊天");
            fragments.add(FriendMessageFragment.newInstance());
        }

        tab_layout.addOnTabSelectedListener(tabSelectedListener);

        addTabs(tab_layout, getLayoutInflater(), titles);

        pagerAdapter.setFragments(fragments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_union;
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
    protected String getPageName() {
        return "home_discover";
    }

    /**
     * Removes all existing tabs and then builds one inflated custom view per title. The first tab
     * is styled as selected (dark, 24 sp, mask shown) and the rest as unselected (grey, 18 sp,
     * mask hidden).
     */
    private void addTabs(TabLayout tabLayout, LayoutInflater inflater, List<String> titles) {
        tabLayout.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            final TabLayout.Tab tab = tabLayout.newTab();
            View tabView = inflater.inflate(R.layout.item_cp_level_activity_01cf, null);
            tab.setCustomView(tabView);
            TextView tv_title = tabView.findViewById(R.id.tv_title);
            View mask = tabView.findViewById(R.id.mask);

            tv_title.setText(titles.get(i));

            if (i == 0) {
                tv_title.setTextColor(Color.parseColor("#1D1E20"));
                mask.setVisibility(View.VISIBLE);
                tv_title.setTextSize(24);
            } else {
                tv_title.setTextColor(Color.parseColor("#9EA4B0"));
                tv_title.setTextSize(18);
                mask.setVisibility(View.GONE);
            }
            tabLayout.addTab(tab);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        container.setAdapter(pagerAdapter);
        // Swiping the pager updates the tab selection, and the tab listener moves the pager in the
        // other direction.
        container.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout));
        setupTabs();
    }

    @Override
    protected void handleEvent(Identified event) {
        super.handleEvent(event);
        // Ids 91 and 95 switch to page index 1. Id 95 first checks that the pager is still bound.
        if (event.getId() == 91) {
            container.setCurrentItem(1);
        } else if (event.getId() == 92) {
            // Id 92 rebuilds the tabs and pages from the user's current role.
            setupTabs();
        } else if (event.getId() == 95) {

            if (container == null) {
                return;
            }

            container.setCurrentItem(1);
        }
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
        public TabSelectedListener() {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The page switch passes false, so it jumps straight to the page without a smooth
            // scroll.
            MainMessageFragment.this.container.setCurrentItem(tab.getPosition(), false);
            // Assumes every tab carries the custom view from addTabs. A tab without one would
            // throw here.
            TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
            View mask = tab.getCustomView().findViewById(R.id.mask);

            mask.setVisibility(View.VISIBLE);
            tv_title.setTextColor(Color.parseColor("#1D1E20"));
            tv_title.setTextSize(22);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
            View mask = tab.getCustomView().findViewById(R.id.mask);
            mask.setVisibility(View.GONE);
            tv_title.setTextColor(Color.parseColor("#9EA4B0"));
            tv_title.setTextSize(18);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
}
