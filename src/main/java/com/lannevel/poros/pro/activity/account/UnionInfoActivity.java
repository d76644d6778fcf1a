/*
 * Shows a union page holding one tab, a member-list fragment, in a ViewPager paired with a segment
 * tab bar. initView builds the fragment, hands it to TabPagerAdapter together with a title list,
 * gives the tab bar its titles, and links the tab bar and the pager in both directions. The back
 * icon finishes the screen, and the add icon opens InvuteUnionActivity.
 */
package com.lannevel.poros.pro.activity.account;

import com.lannevel.poros.pro.R;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lannevel.poros.pro.adapter.TabPagerAdapter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.fragment.index.UnionMemberFragment;

import java.util.ArrayList;
import java.util.List;

public class UnionInfoActivity extends PorosBaseActivity {
    @BindView(R.id.container)
    public ViewPager container;
    private List<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    @BindView(R.id.tablayout)
    public SegmentTabLayout tablayout;
    /**
     * Feeds the tab bar, while initView builds a separate title list for the pager adapter. The
     * two must have the same entries in the same order so that tab positions match page positions.
     */
    private String[] tabTitles = {"师傅列表"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_union_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        UnionMemberFragment fragment = UnionMemberFragment.newInstance();
        fragment.withTitle("师傅");
        // Type and title are set before the fragment goes into the list that the adapter receives.
        fragment.setMemberType(300);
        this.fragments.add(fragment);
        List<String> titles = new ArrayList<>();
        titles.add("师傅列表");
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.fragments, titles);
        this.pagerAdapter = tabPagerAdapter;
        this.container.setAdapter(tabPagerAdapter);
        this.tablayout.setTabData(this.tabTitles);
        this.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            // Selecting a tab moves the pager to the same position. onTabReselect is left empty.
            @Override
            public void onTabSelect(int position) {
                UnionInfoActivity.this.container.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Swiping the pager updates the selected tab, so the tab bar and pager stay in step in
        // both directions. With one page, the position is always 0.
        this.container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                UnionInfoActivity.this.tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle savedInstanceState) {
    }

    @Override
    protected String getPageName() {
        return "union_info";
    }

    /**
     * Both ids arrive through listeners set up by the binding class; clicks with any other id fall
     * through and do nothing.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.iv_add_union) {
            readyGo(InvuteUnionActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity's references to its fragments once the base class has finished its
        // teardown.
        this.fragments.clear();
    }
}
