/*
 * Binds a fragment_hall tree: a StatusBarHeightLinearLayout root holding a ViewPager, a TabLayout
 * and a TextView. bind looks the three up in order and returns a binding whose fields never
 * change. Nothing here connects the TabLayout to the ViewPager, so callers must link them.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.StatusBarHeightLinearLayout;

public final class FragmentHallBinding implements ViewBinding {
    @NonNull
    private final StatusBarHeightLinearLayout rootView;

    @NonNull
    public final ViewPager container;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvApplyAnchor;

    private FragmentHallBinding(@NonNull StatusBarHeightLinearLayout rootView, @NonNull ViewPager container,
                                @NonNull TabLayout tabLayout, @NonNull TextView tvApplyAnchor) {
        this.rootView = rootView;
        this.container = container;
        this.tabLayout = tabLayout;
        this.tvApplyAnchor = tvApplyAnchor;
    }

    @Override
    @NonNull
    public StatusBarHeightLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so the custom root comes back rather than parent; attaching with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_hall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHallBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // The ViewPager's id comes from the com.netease.nim.uikit R class, so the layout must
            // give it the value that class holds; a view of another type under that id fails the
            // ViewPager cast.
            id = com.netease.nim.uikit.R.id.container;
            ViewPager container = (ViewPager) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_apply_anchor;
            TextView tvApplyAnchor = (TextView) rootView.findViewById(id);
            if (tvApplyAnchor == null) {
                break missingId;
            }

            // The cast to the custom root type throws ClassCastException if bind is given any
            // other kind of root.
            return new FragmentHallBinding((StatusBarHeightLinearLayout) rootView, container, tabLayout,
                    tvApplyAnchor);
        }
        // Example: if container and tab_layout resolve but tv_apply_anchor does not, id is
        // R.id.tv_apply_anchor and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
