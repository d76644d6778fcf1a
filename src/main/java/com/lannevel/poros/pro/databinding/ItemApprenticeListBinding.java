/*
 * Binds the item_apprentice_list row to fields: a detail TextView, a head ImageView, three more
 * TextViews, and the ConstraintLayout root. The root is exposed both by getRoot and as rlMember.
 * inflate builds the view without attaching it and passes it to bind, which checks five children
 * in turn and throws on the first one missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemApprenticeListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView detail;

    public final ImageView ivHead;

    /**
     * Holds the same object as rootView, since bind passes the root for both.
     */
    public final ConstraintLayout rlMember;

    public final TextView tvFree;

    public final TextView tvName;

    public final TextView unionTv;

    private ItemApprenticeListBinding(ConstraintLayout rootView, TextView detail, ImageView ivHead, ConstraintLayout rlMember, TextView tvFree, TextView tvName, TextView unionTv) {
        this.rootView = rootView;
        this.detail = detail;
        this.ivHead = ivHead;
        this.rlMember = rlMember;
        this.tvFree = tvFree;
        this.tvName = tvName;
        this.unionTv = unionTv;
    }

    public static ItemApprenticeListBinding bind(View view) {
        // i records each id right before its lookup, so the exception reports the one that failed;
        // rlMember is taken from the root and never looked up.
        int i = R.id.detail;
        TextView textView1 = (TextView) view.findViewById(R.id.detail);
        if (textView1 != null) {
            i = R.id.iv_head;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_head);
            if (imageView != null) {
                // the root view itself serves as rlMember
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.tv_free;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_free);
                if (textView2 != null) {
                    i = R.id.tv_name;
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_name);
                    if (textView3 != null) {
                        i = R.id.union_tv;
                        TextView textView4 = (TextView) view.findViewById(R.id.union_tv);
                        // With all five found, the root cast to ConstraintLayout fills both the
                        // first and the fourth constructor arguments.
                        if (textView4 != null)
                            return new ItemApprenticeListBinding(constraintLayout, textView1, imageView, constraintLayout, textView2, textView3, textView4);
                    }
                }
            }
        }
        // If tv_name is absent, for example, i holds tv_name and getResourceName supplies its full
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemApprenticeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemApprenticeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_apprentice_list, parent, false);
        // Attaching requires a non-null parent; the single-argument inflate passes null with
        // attaching off.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
