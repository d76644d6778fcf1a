package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with a LinearLayout root holding a group image and four text views, all
 * required.
 */
public final class ActivityJoinGroupBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivGroupHead;

    public final TextView tvDesc;

    public final TextView tvJoin;

    public final TextView tvMembers;

    public final TextView tvName;

    private ActivityJoinGroupBinding(LinearLayout rootView, ImageView ivGroupHead, TextView tvDesc,
            TextView tvJoin, TextView tvMembers, TextView tvName) {
        this.rootView = rootView;
        this.ivGroupHead = ivGroupHead;
        this.tvDesc = tvDesc;
        this.tvJoin = tvJoin;
        this.tvMembers = tvMembers;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityJoinGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityJoinGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558481, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityJoinGroupBinding bind(View rootView) {
        int id;
        missingId: {
            // Each id is recorded before its lookup. Leaving the block through any null, including
            // the break below, reaches the throw with that id.
            id = 2131363019;
            ImageView ivGroupHead = rootView.findViewById(2131363019);
            if (ivGroupHead != null) {
                id = 2131364522;
                TextView tvDesc = rootView.findViewById(2131364522);
                if (tvDesc != null) {
                    id = 2131364638;
                    TextView tvJoin = rootView.findViewById(2131364638);
                    if (tvJoin != null) {
                        id = 2131364686;
                        TextView tvMembers = rootView.findViewById(2131364686);
                        if (tvMembers != null) {
                            id = 2131364709;
                            TextView tvName = rootView.findViewById(2131364709);
                            if (tvName != null) {
                                // The cast runs only after every lookup succeeds. A wrong root
                                // type therefore shows up as ClassCastException, not as the
                                // missing-view message.
                                return new ActivityJoinGroupBinding((LinearLayout) rootView, ivGroupHead, tvDesc, tvJoin, tvMembers, tvName);
                            }
                            break missingId;
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers cannot tell it from other
        // null failures by type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
