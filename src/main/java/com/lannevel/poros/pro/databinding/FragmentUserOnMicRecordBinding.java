/*
 * Binds a layout whose LinearLayout root holds an empty-state container, a PullToRefreshLayout and
 * a RecyclerView. bind checks the three ids in order and builds the binding only if all are
 * present. Both inflate methods inflate the layout and delegate to bind. Because the refresh
 * layout and the list are separate fields, callers reach each of them without another lookup.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

/**
 * 上麦用户记录
 */
public final class FragmentUserOnMicRecordBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed LinearLayout, so the empty_page view must be one, or the cast in bind throws.
     */
    public final LinearLayout emptyPage;

    public final PullToRefreshLayout refresh;

    public final RecyclerView rvRecord;

    private FragmentUserOnMicRecordBinding(LinearLayout rootView, LinearLayout emptyPage, PullToRefreshLayout refresh,
            RecyclerView rvRecord) {
        this.rootView = rootView;
        this.emptyPage = emptyPage;
        this.refresh = refresh;
        this.rvRecord = rvRecord;
    }

    public static FragmentUserOnMicRecordBinding bind(View rootView) {
        // Lookup order is empty_page, refresh, rv_record; for example, a layout lacking only
        // refresh throws naming R.id.refresh and never looks up rv_record.
        int missingId = R.id.empty_page;
        LinearLayout emptyPage = (LinearLayout)rootView.findViewById(R.id.empty_page);
        if (emptyPage != null) {
            missingId = R.id.refresh;
            PullToRefreshLayout refresh = (PullToRefreshLayout)rootView.findViewById(R.id.refresh);
            if (refresh != null) {
                missingId = R.id.rv_record;
                RecyclerView rvRecord = (RecyclerView)rootView.findViewById(R.id.rv_record);
                // findViewById searches the whole subtree, so rv_record is found whether it sits
                // directly under the root or inside the refresh layout.
                if (rvRecord != null)
                    return new FragmentUserOnMicRecordBinding((LinearLayout)rootView, emptyPage, refresh, rvRecord);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static FragmentUserOnMicRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentUserOnMicRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attached) {
        // attachToRoot is false so bind gets this layout's root, not the parent.
        View root = layoutInflater.inflate(R.layout.fragment_user_on_mic_record, viewGroup, false);
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
