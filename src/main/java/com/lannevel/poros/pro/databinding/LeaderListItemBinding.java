/*
 * Binds a leader list item whose tags sit in a FlowLayout, alongside a cover image, a header image
 * and two text views. Both inflate overloads reach bind, which resolves the five children in order
 * and builds the holder only when every one is present. The first missing child aborts with a
 * NullPointerException naming its resource.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.widgets.RoundLayout;

/**
 * The root is a RoundLayout and the tag container is a FlowLayout, both from
 * com.lannevel.poros.pro.widgets.
 */
public final class LeaderListItemBinding implements ViewBinding {
    private final RoundLayout rootView;

    public final FlowLayout flTags;

    public final ImageView ivCover;

    public final ImageView ivLeaderHeader;

    public final TextView tvLeaderName;

    public final TextView tvStatus;

    private LeaderListItemBinding(RoundLayout rootView, FlowLayout flTags, ImageView ivCover, ImageView ivLeaderHeader, TextView tvLeaderName, TextView tvStatus) {
        this.rootView = rootView;
        this.flTags = flTags;
        this.ivCover = ivCover;
        this.ivLeaderHeader = ivLeaderHeader;
        this.tvLeaderName = tvLeaderName;
        this.tvStatus = tvStatus;
    }

    @Override
    public RoundLayout getRoot() {
        return rootView;
    }

    public static LeaderListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LeaderListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent is used only for layout params during inflation. A true attachToParent
        // then adds the view explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.leader_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LeaderListItemBinding bind(View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // For example, a layout lacking iv_leader_header passes the tag and cover lookups, then
        // breaks with id set to that header id, so the two text views are never searched.
        missingId: {
            id = R.id.fl_tags;
            FlowLayout flTags = rootView.findViewById(id);
            if (flTags == null) {
                break missingId;
            }

            // Unlike the other four lookups, this id is taken from com.netease.nim.uikit.R rather
            // than the app's R class.
            id = com.netease.nim.uikit.R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_leader_header;
            ImageView ivLeaderHeader = rootView.findViewById(id);
            if (ivLeaderHeader == null) {
                break missingId;
            }

            id = R.id.tv_leader_name;
            TextView tvLeaderName = rootView.findViewById(id);
            if (tvLeaderName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RoundLayout. Any other type throws
            // ClassCastException here, after all children were found.
            return new LeaderListItemBinding((RoundLayout) rootView, flTags, ivCover, ivLeaderHeader,
                    tvLeaderName, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
