/*
 * Binds a layout whose root is a LinearLayout holding an EditText, an ImageView, a RelativeLayout
 * and three TextViews. inflate builds the tree from R.layout.activity_invute_union, attaches it
 * when asked, and passes it to bind. bind resolves the six children in a fixed order and either
 * returns a binding with all of them or throws, naming the first that was absent.
 */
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
import com.lannevel.poros.pro.R;

public final class ActivityInvuteUnionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etSearch;

    public final ImageView ivHead;

    /**
     * findViewById searches the whole subtree, so this view and the three TextViews need not be
     * direct children of the root.
     */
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
        // Same as inflate(inflater, null, false): the result is detached and carries no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityInvuteUnionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater choose matching layout params; the false flag leaves
        // attaching to addView, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invute_union, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInvuteUnionBinding bind(View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so a null result ends the block with id
        // naming that view; if iv_head is missing, the last four lookups never run.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(R.id.et_search);
            if (etSearch != null) {
                id = R.id.iv_head;
                ImageView ivHead = rootView.findViewById(R.id.iv_head);
                if (ivHead != null) {
                    id = R.id.rl_search_result;
                    RelativeLayout rlSearchResult = rootView.findViewById(R.id.rl_search_result);
                    if (rlSearchResult != null) {
                        id = R.id.tv_accid;
                        TextView tvAccid = rootView.findViewById(R.id.tv_accid);
                        if (tvAccid != null) {
                            id = R.id.tv_invite_join;
                            TextView tvInviteJoin = rootView.findViewById(R.id.tv_invite_join);
                            if (tvInviteJoin != null) {
                                id = R.id.tv_name;
                                TextView tvName = rootView.findViewById(R.id.tv_name);
                                if (tvName != null) {
                                    // Reached only when all six lookups succeeded; the root must
                                    // be a LinearLayout or the cast throws ClassCastException.
                                    return new ActivityInvuteUnionBinding((LinearLayout) rootView, etSearch, ivHead, rlSearchResult, tvAccid, tvInviteJoin, tvName);
                                }
                                break missingId;
                            }
                        }
                    }
                }
            }
        }
        // The local String shares its name with the block label; labels and variables live in
        // separate namespaces, so the two do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
