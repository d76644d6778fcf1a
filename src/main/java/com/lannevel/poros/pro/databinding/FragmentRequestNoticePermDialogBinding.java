/*
 * Binds the fragment_request_notice_perm_dialog layout, rooted in a RelativeLayout, to two
 * LinearLayouts and two TextViews. inflate builds the tree and calls bind. bind resolves the four
 * ids in order and returns an instance only when all of them are found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class FragmentRequestNoticePermDialogBinding implements ViewBinding {
    /**
     * Exposed via getRoot. The four public fields are non-null on any instance because bind checks
     * each one before calling the private constructor.
     */
    private final RelativeLayout rootView;
    public final LinearLayout line;
    public final LinearLayout llDesc;
    public final TextView tvNotice;
    public final TextView tvTitle;

    private FragmentRequestNoticePermDialogBinding(RelativeLayout rootView, LinearLayout line, LinearLayout llDesc, TextView tvNotice, TextView tvTitle) {
        this.rootView = rootView;
        this.line = line;
        this.llDesc = llDesc;
        this.tvNotice = tvNotice;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRequestNoticePermDialogBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and false, so the root is neither attached nor given layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentRequestNoticePermDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, so it returns the layout root that bind requires
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_request_notice_perm_dialog, parent, false);
        // With attachToParent set to true, a null parent causes addView to throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRequestNoticePermDialogBinding bind(View rootView) {
        int id = R.id.line;
        // id is reused as the lookup argument, so the id that is searched for and the id later
        // reported in the exception are always the same value.
        LinearLayout line = (LinearLayout) rootView.findViewById(id);
        if (line != null) {
            id = R.id.ll_desc;
            LinearLayout llDesc = (LinearLayout) rootView.findViewById(id);
            if (llDesc != null) {
                id = R.id.tv_notice;
                TextView tvNotice = (TextView) rootView.findViewById(id);
                if (tvNotice != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) rootView.findViewById(id);
                    if (tvTitle != null) {
                        // Casting the root to RelativeLayout requires bind to receive this
                        // layout's root.
                        return new FragmentRequestNoticePermDialogBinding((RelativeLayout) rootView, line, llDesc, tvNotice, tvTitle);
                    }
                }
            }
        }
        // Example: if line and ll_desc are found but tv_notice is not, id is R.id.tv_notice here,
        // and tv_title is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
