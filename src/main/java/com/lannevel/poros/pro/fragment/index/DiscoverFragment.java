/*
 * Hosts two child fragments, a live list and a group list, as tabs in a ViewPager driven by a
 * sliding tab strip, and opens group search from a button.
 */
package com.lannevel.poros.pro.fragment.index;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lannevel.poros.pro.activity.group.SearchGroupActivity;
import com.lannevel.poros.pro.adapter.TabPagerAdapter;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends TrackedCompatFragment {

  @BindView(R.id.container) public ViewPager container;
  @BindView(R.id.tablayout) public SlidingTabLayout tablayout;
  /**
   * Filled in initData; the order here sets the tab order and must match the titles list.
   */
  private List<Fragment> pages = new ArrayList<>();

  @Override protected int getLayoutId() {
    return R.layout.fragment_discover;
  }

  @Override protected void initData(Bundle savedInstanceState) {
    pages.add(LiveListFragment.newInstance());
    pages.add(GroupListFragment.newInstance());
    List<String> titles = new ArrayList<>();
    titles.add("战队训练");
    titles.add("战队列表");
    // Uses the child fragment manager because the pages are nested inside this fragment.
    TabPagerAdapter adapter =
        new TabPagerAdapter(getChildFragmentManager(), pages, titles);
    container.setAdapter(adapter);
    // The tab strip reads its tabs from the pager, so the pager adapter must be set first.
    tablayout.setViewPager(container);
  }

  @OnClick(R.id.btn_search)
  public void onClick(View view){
    openActivity(SearchGroupActivity.class);
  }

  @Override protected String getPageName() {
    return "home_discover";
  }

  @Override protected void onFirstVisible() {

  }

  @Override protected void onInvisible() {

  }

  @Override protected void onVisible() {

  }


  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onResume() {
    super.onResume();
  }
}
