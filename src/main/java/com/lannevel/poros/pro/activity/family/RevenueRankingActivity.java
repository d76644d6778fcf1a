/*
 * Shows a family's revenue rankings as two swipeable tabs, each a RevenueRankFragment for the same
 * family id. The id arrives in the intent extras under "FAMIL_ID" and is read in getIntentData.
 * initView relies on that having run first, because it builds the pages from familyId.
 */
package com.lannevel.poros.pro.activity.family;

import com.lannevel.poros.pro.R;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lannevel.poros.pro.adapter.TabPagerAdapter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.fragment.family.RevenueRankFragment;

import java.util.ArrayList;
import java.util.List;

public class RevenueRankingActivity extends PorosBaseActivity{

    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;

    @BindView(R.id.container)
    public ViewPager viewpager;
    private TabPagerAdapter pagerAdapter;
    private String familyId;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revenue_ranking;
    }

    @Override
    protected void getIntentData(Bundle extras) {
        familyId = extras.getString("FAMIL_ID");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Index 0 asks for the "daily" ranking and index 1 for "phase"; the titles below are
        // listed in the same order as the fragments they label.
        fragments.add(RevenueRankFragment.newInstance(familyId,"daily"));
        fragments.add(RevenueRankFragment.newInstance(familyId,"phase"));

        List<String> titles = new ArrayList<>();
        titles.add("今日排行");
        titles.add("本期排行");

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments,
                titles);

        viewpager.setAdapter(pagerAdapter);

        // This is called after setAdapter, so the pager already has its pages when the tab strip
        // is attached.
        tablayout.setViewPager(viewpager);
    }

    @Override
    protected String getPageName() {
        return "revenue_ranking";
    }
}
