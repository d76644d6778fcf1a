/*
 * Shows a tab strip over a ViewPager whose pages depend on the signed-in user's role from
 * UserManager. initData creates the pager adapter and links page swipes to the tab strip, then
 * calls loadTabs. loadTabs fills two parallel lists, titles and fragments, which buildTabViews and
 * the adapter then consume. Tapping a tab moves the pager through TabSelectListener, which also
 * restyles the selected and unselected tabs. handleEvent can rebuild the tabs or jump to the
 * second page.
 */
package com.lannevel.poros.pro.fragment.index;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;
import com.lannevel.poros.pro.R;

public class UnionFragment extends TrackedCompatFragment {
    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;
    @BindView(com.netease.nim.uikit.R.id.container)
    public ViewPager container;
    /**
     * Handed to ApprenticeFragment.withSelection; this class adds nothing to it.
     */
    private List<String> apprenticeTitles = new ArrayList();

    private UnionFragment.TabSelectListener tabSelectListener = new UnionFragment.TabSelectListener();
    private FragmentTabAdapter pagerAdapter;
    /**
     * tabTitles and pageFragments are parallel lists: entry i of each describes tab i. They must
     * be appended in the same order and cleared together.
     */
    private List<String> tabTitles = new ArrayList();
    private List<Fragment> pageFragments = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_union;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Uses the child fragment manager so the page fragments are owned by this fragment rather
        // than by the activity.
        this.pagerAdapter = new FragmentTabAdapter(this.getChildFragmentManager());
        this.container.setAdapter(this.pagerAdapter);
        // Swiping the pager updates the selected tab. The other direction, a tab tap moving the
        // pager, is handled by TabSelectListener.
        this.container.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tab_layout));
        this.loadTabs();
    }

    /**
     * Rebuilds both lists from scratch for the current role. Union leaders, voice union leaders
     * and any role not matched below get one tab. USER_LEADER_NEW gets three: the list, a game
     * hall and the apprentice page. USER_NEW_LEADER gets two: the list and a game hall.
     */
    private void loadTabs() {
        this.tabTitles.clear();
        this.pageFragments.clear();
        // With no user info both lists are cleared, but the early return skips the rebuild below,
        // so the tab strip and adapter keep whatever they showed before.
        if(UserManager.getInstance().getUserInfo() == null) {
            return;
        }

        //首先需要新增一个开黑房间的页卡
        tabTitles.add("开黑房");
        // The union list page is added for every role, so index 0 is always this page.
        pageFragments.add(UnionListFragment.newInstance());

        if (UserManager.getInstance().getUserInfo().getUser_role() != UserRole2.UNION_LEADER
                && UserManager.getInstance().getUserInfo().getUser_role() != UserRole2.VOICE_UNION_LEADER) {
            if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER_NEW) {
                this.tabTitles.add("找徒弟");
                this.tabTitles.add("徒弟列表");
                GameHallFragment gameHallFragment = GameHallFragment.newInstance();
                gameHallFragment.setHeadMode(1);
                this.pageFragments.add(gameHallFragment);
                ApprenticeFragment apprenticeFragment = ApprenticeFragment.newInstance();
                apprenticeFragment.withSelection(false, this.apprenticeTitles);
                this.pageFragments.add(apprenticeFragment);
            } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER) {
                this.tabTitles.add("找师傅");
                GameHallFragment gameHallFragment = GameHallFragment.newInstance();
                gameHallFragment.setHeadMode(1);
                this.pageFragments.add(gameHallFragment);
            } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER) {
            }
        }

        // Registering the listener, building the tab views and handing fragments to the adapter
        // all read the lists filled above, so they run only after every role branch has finished.
        this.tab_layout.addOnTabSelectedListener(tabSelectListener);
        this.buildTabViews(tab_layout, this.getLayoutInflater(), this.tabTitles);
        this.pagerAdapter.setFragments(this.pageFragments);
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void onFirstVisible() {
    }

    @Override
    protected void handleEvent(Identified event) {
        super.handleEvent(event);
        // Ids 91 and 95 both select page index 1, the second tab, which exists only for
        // USER_LEADER_NEW and USER_NEW_LEADER. Only the 95 branch checks for a null container
        // first. Id 92 rebuilds the tabs from the current role.
        if (event.getId() == 91) {
            this.container.setCurrentItem(1);
        } else if (event.getId() == 92) {
            this.loadTabs();
        } else if (event.getId() == 95) {
            if (this.container == null) {
                return;
            }

            this.container.setCurrentItem(1);
        }

    }

    /**
     * Clears the strip, then inflates one custom view per title. That custom view is required
     * later, because TabSelectListener finds titleTV and indicator through tab.getCustomView().
     * Inflating with a null parent means the layout root's own layout params are not applied.
     */
    private void buildTabViews(TabLayout tabLayout, LayoutInflater inflater, List<String> tabTitles) {
        tabLayout.removeAllTabs();

        for(int i = 0; i < tabTitles.size(); ++i) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.item_cp_level_activity_01cf, (ViewGroup)null);
            tab.setCustomView(view);
            TextView title = (TextView)view.findViewById(R.id.titleTV);
            View indicator = view.findViewById(R.id.indicator);
            title.setText((CharSequence)tabTitles.get(i));
            // Tab 0 starts in the selected style, with dark text and a visible indicator, matching
            // the pager's first page. The other tabs start grey at 18sp with the indicator gone.
            if (i == 0) {
                title.setTextColor(Color.parseColor("#1D1E20"));
                indicator.setVisibility(View.VISIBLE);
                title.setTextSize(24f);
            } else {
                title.setTextColor(Color.parseColor("#9EA4B0"));
                title.setTextSize(18f);
                indicator.setVisibility(View.GONE);
            }

            tabLayout.addTab(tab);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the same page name as UnionListFragment.
     */
    @Override
    protected String getPageName() {
        return "home_discover";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both callbacks expect every tab to carry the custom view built in buildTabViews. A tab added
     * without one would make getCustomView() return null here.
     */
    public class TabSelectListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Passing false jumps to the page without the scroll animation.
            UnionFragment.this.container.setCurrentItem(tab.getPosition(), false);
            TextView title = (TextView)tab.getCustomView().findViewById(R.id.titleTV);
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            indicator.setVisibility(View.VISIBLE);
            title.setTextColor(Color.parseColor("#1D1E20"));
            // Selected style is dark text at 22sp with the indicator shown; onTabUnselected
            // restores grey 18sp and hides the indicator.
            title.setTextSize(22f);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView title = (TextView)tab.getCustomView().findViewById(R.id.titleTV);
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            indicator.setVisibility(View.GONE);
            title.setTextColor(Color.parseColor("#9EA4B0"));
            title.setTextSize(18f);
        }
    }
}
