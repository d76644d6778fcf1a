/*
 * Binds the fragment_apprentice layout: a RelativeLayout root containing a PullToRefreshLayout and
 * a RecyclerView. inflate creates the view and calls bind, which requires both children by ID and
 * builds the binding from them.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentApprenticeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    
    /**
     * Typed as the project's PullToRefreshLayout, so the cast in bind fails if the view with this
     * ID is of another class.
     */
    public final PullToRefreshLayout container;

    
    public final RecyclerView rvList;

    private FragmentApprenticeBinding(RelativeLayout rootView, PullToRefreshLayout container, RecyclerView rvList) {
        this.rootView = rootView;
        this.container = container;
        this.rvList = rvList;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentApprenticeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentApprenticeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_apprentice, viewGroup, false);
        // attachToParent true with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentApprenticeBinding bind(View view) {
        // container is checked first, so if both children are missing the exception names
        // container, not rv_list.
        int i = R.id.container;
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.container);
        if (pullToRefreshLayout != null) {
            i = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
            if (recyclerView != null) {
                // view is cast to RelativeLayout only after both children have been found.
                return new FragmentApprenticeBinding((RelativeLayout) view, pullToRefreshLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
