/*
 * Binds a small layout holding a SmartRefreshLayout and a RecyclerView under a RelativeLayout
 * root: inflate() builds the tree and bind() finds both children by id, returning an immutable
 * holder or throwing with the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogExclusiveApplyListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final SmartRefreshLayout container;

    public final RecyclerView rv;

    private DialogExclusiveApplyListBinding(RelativeLayout rootView, SmartRefreshLayout container,
            RecyclerView rv) {
        this.rootView = rootView;
        this.container = container;
        this.rv = rv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are dropped during inflation.
     */
    public static DialogExclusiveApplyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogExclusiveApplyListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_exclusive_apply_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogExclusiveApplyListBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // container is checked before rv, so if both are absent the message names container only.
        missingId: {
            id = R.id.container;
            SmartRefreshLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            // Both children are non-null here; the root must be a RelativeLayout or the cast
            // throws.
            return new DialogExclusiveApplyListBinding((RelativeLayout) rootView, container, rv);
        }
        // This line runs only after a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
