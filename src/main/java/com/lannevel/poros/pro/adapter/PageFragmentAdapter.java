/*
 * Gives a ViewPager a fixed list of fragments and optional titles, indexed by position.
 */
package com.lannevel.poros.pro.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PageFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;
    public PageFragmentAdapter(FragmentManager fm,List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.fragments=fragments;
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty titles list gives null titles; otherwise titles must be at least as long
        // as fragments, or get throws.
        if (titles!=null&&titles.size()>0){
            return titles.get(position);
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every existing page count as removed on notifyDataSetChanged, so the
        // pager rebuilds all pages from the current list.
        return POSITION_NONE;
    }
}
