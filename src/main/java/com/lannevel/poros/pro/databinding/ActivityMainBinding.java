/*
 * Binds the activity_main layout: a RelativeLayout root holding a tab bar background, tabs, two
 * text views, an included network-error view and a NoScrollViewPager. inflate creates the tree
 * unattached, optionally adds it to a parent, and passes it to bind. bind resolves each child by
 * id and wraps the included view in its own NetworkErrorBinding. Resource ids here come from
 * com.netease.nim.uikit.R. The root cast runs first, so a root of another type fails before any
 * child lookup.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.lannevel.poros.pro.widgets.NoScrollViewPager;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    public final RelativeLayout activityMain;
    public final ConstraintLayout rlTabBg;
    private final RelativeLayout rootView;
    public final TabLayout tabLayout;
    public final TextView tvVoicing;
    public final TextView unreadTv;
    public final NetworkErrorBinding viewNeterror;
    public final NoScrollViewPager viewpager;

    private ActivityMainBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ConstraintLayout constraintLayout, TabLayout tabLayout2, TextView textView, TextView textView2, NetworkErrorBinding networkErrorBinding, NoScrollViewPager noScrollViewPager) {
        this.rootView = relativeLayout;
        this.activityMain = relativeLayout2;
        this.rlTabBg = constraintLayout;
        this.tabLayout = tabLayout2;
        this.tvVoicing = textView;
        this.unreadTv = textView2;
        this.viewNeterror = networkErrorBinding;
        this.viewpager = noScrollViewPager;
    }

    public static ActivityMainBinding bind(View view) {
        // Unlike the child casts, this cast runs before any search, so a root that is not a
        // RelativeLayout throws ClassCastException even when every child exists.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // Id of the view currently looked up, reported if it is missing
        int id = R.id.rl_tab_bg;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.rl_tab_bg);
        if (constraintLayout != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout2 = (TabLayout) view.findViewById(R.id.tab_layout);
            if (tabLayout2 != null) {
                id = R.id.tv_voicing;
                TextView textView = (TextView) view.findViewById(R.id.tv_voicing);
                if (textView != null) {
                    id = R.id.unread_tv;
                    TextView textView2 = (TextView) view.findViewById(R.id.unread_tv);
                    if (textView2 != null) {
                        id = R.id.view_neterror;
                        // The included layout is fetched as a plain View and only checked for null
                        // here. Its own children are resolved by NetworkErrorBinding.bind on the
                        // next line, before the view pager is looked up.
                        View findViewById = view.findViewById(R.id.view_neterror);
                        if (findViewById != null) {
                            NetworkErrorBinding bind = NetworkErrorBinding.bind(findViewById);
                            id = R.id.viewpager;
                            NoScrollViewPager noScrollViewPager = (NoScrollViewPager) view.findViewById(R.id.viewpager);
                            if (noScrollViewPager != null) {
                                // The same root is passed twice, so activityMain and getRoot refer
                                // to one view.
                                return new ActivityMainBinding(relativeLayout, relativeLayout, constraintLayout, tabLayout2, textView, textView2, bind, noScrollViewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. id then holds the last id assigned: for example
        // R.id.unread_tv if tv_voicing was found but unread_tv was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passing a null parent and false means the tree is built detached and bind runs on it
     * directly.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches. With attachToParent true the root is added to viewGroup before binding, so
     * viewGroup must be non-null, and the view stays attached even if bind throws.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
