package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with a LinearLayout root. All six views are required, and a missing one
 * makes bind throw, so no field is ever null.
 */
public final class ActivityInvuteUnionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etSearch;

    public final ImageView ivHead;

    public final RelativeLayout rlSearchResult;

    public final TextView tvAccid;

    public final TextView tvInviteJoin;

    public final TextView tvName;

    private ActivityInvuteUnionBinding(LinearLayout rootView, EditText etSearch, ImageView ivHead,
            RelativeLayout rlSearchResult, TextView tvAccid, TextView tvInviteJoin,
            TextView tvName) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivHead = ivHead;
        this.rlSearchResult = rlSearchResult;
        this.tvAccid = tvAccid;
        this.tvInviteJoin = tvInviteJoin;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityInvuteUnionBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's own layout_ attributes are ignored by the inflater until
        // the view is added to a container.
        return inflate(inflater, null, false);
    }

    public static ActivityInvuteUnionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558480, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInvuteUnionBinding bind(View rootView) {
        int id;
        missingId: {
            // The search covers the root and all its descendants. The order only decides which
            // missing view is reported first.
            id = 2131362451;
            EditText etSearch = rootView.findViewById(2131362451);
            if (etSearch != null) {
                id = 2131363029;
                ImageView ivHead = rootView.findViewById(2131363029);
                if (ivHead != null) {
                    id = 2131363911;
                    RelativeLayout rlSearchResult = rootView.findViewById(2131363911);
                    if (rlSearchResult != null) {
                        id = 2131364378;
                        TextView tvAccid = rootView.findViewById(2131364378);
                        if (tvAccid != null) {
                            id = 2131364630;
                            TextView tvInviteJoin = rootView.findViewById(2131364630);
                            if (tvInviteJoin != null) {
                                id = 2131364709;
                                TextView tvName = rootView.findViewById(2131364709);
                                if (tvName != null) {
                                    // The root must be a LinearLayout. Any other type fails here
                                    // with ClassCastException even though every view was found.
                                    return new ActivityInvuteUnionBinding((LinearLayout) rootView, etSearch, ivHead, rlSearchResult, tvAccid, tvInviteJoin, tvName);
                                }
                                break missingId;
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
