/*
 * Pager adapter over a replaceable list of fragments; setFragments swaps the list and refreshes.
 * getItemPosition reports fragments that are no longer listed or not added as POSITION_NONE, so
 * the pager drops them. instantiateItem and destroyItem keep the attached fragments in step with
 * the list.
 */
package com.lannevel.poros.pro.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;


    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void setFragments(List<Fragment> fragments) {
        // Copies the given fragments into the adapter's own list, so later changes to the caller's
        // list don't affect the pager.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragments.contains(fragment)) {
            // Fragments still listed go through the normal state-saving removal; unlisted ones are
            // taken out at once with commitNowAllowingStateLoss.
            super.destroyItem(container, position, fragment);
        } else {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment);
            ft.commitNowAllowingStateLoss();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        if (object != null
                && ((Fragment) object).isAdded()
                && fragments.contains((Fragment) object)) {
            return fragments.indexOf((Fragment) object);
        }
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a different fragment, for example one restored from saved
        // state. In that case the listed fragment is added to the container immediately and
        // returned in its place.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Fragment fragment_new = fragments.get(position);
        if (fragment != fragment_new) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(container.getId(), fragment_new);
            ft.commitNowAllowingStateLoss();
            return fragment_new;

        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);


    }
}
