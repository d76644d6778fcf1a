/*
 * Binds a layout whose root is a LinearLayout holding one ImageView and four TextViews. The
 * inflate methods create the tree from R.layout.activity_join_group and hand it to bind, which
 * fetches the five children in a fixed order and returns the binding only if every one exists;
 * otherwise it throws with the missing view's resource name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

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
        // Inflates detached with no parent, so the caller must add the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ActivityJoinGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is honoured by the addView call below rather than by the inflater; a true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_join_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityJoinGroupBinding bind(View rootView) {
        int id;
        // id is updated before each findViewById, so the first null leaves this block with id
        // naming that view; e.g. a missing tv_join leaves id at R.id.tv_join and tv_members and
        // tv_name are never searched.
        missingId: {
            id = R.id.iv_group_head;
            ImageView ivGroupHead = rootView.findViewById(R.id.iv_group_head);
            if (ivGroupHead != null) {
                id = R.id.tv_desc;
                TextView tvDesc = rootView.findViewById(R.id.tv_desc);
                if (tvDesc != null) {
                    id = R.id.tv_join;
                    TextView tvJoin = rootView.findViewById(R.id.tv_join);
                    if (tvJoin != null) {
                        id = R.id.tv_members;
                        TextView tvMembers = rootView.findViewById(R.id.tv_members);
                        if (tvMembers != null) {
                            id = R.id.tv_name;
                            TextView tvName = rootView.findViewById(R.id.tv_name);
                            if (tvName != null) {
                                // The cast assumes a LinearLayout root; another root type throws
                                // ClassCastException.
                                return new ActivityJoinGroupBinding((LinearLayout) rootView, ivGroupHead, tvDesc, tvJoin, tvMembers, tvName);
                            }
                            break missingId;
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored ID into a package:type/entry string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
