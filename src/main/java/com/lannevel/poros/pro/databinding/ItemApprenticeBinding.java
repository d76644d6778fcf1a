/*
 * Binds the item_apprentice row, whose RelativeLayout root holds a FrameLayout, three ImageViews,
 * a LinearLayout, two further RelativeLayouts and three TextViews. inflate creates the unattached
 * tree and may add it to a parent. bind then looks up ten children by id, one after another, and
 * throws a NullPointerException naming the first that is absent. The root itself fills two fields,
 * so getRoot and rlMember return the same object.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemApprenticeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Typed as RelativeLayout, so the view with id data_detail_tv must be a RelativeLayout in the
     * layout, or the cast in bind fails.
     */
    public final RelativeLayout dataDetailTv;

    public final FrameLayout flHead;

    public final ImageView iv;

    public final ImageView ivHead;

    public final ImageView ivUserStatus;

    public final LinearLayout llName;

    public final RelativeLayout rlMember;

    public final TextView tvFree;

    public final TextView tvName;

    public final RelativeLayout unionRl;

    public final TextView unionTv1;

    /**
     * Private; bind supplies every argument after checking the looked-up ones for null.
     */
    private ItemApprenticeBinding(RelativeLayout rootView, RelativeLayout dataDetailTv, FrameLayout flHead, ImageView iv, ImageView ivHead, ImageView ivUserStatus, LinearLayout llName, RelativeLayout rlMember, TextView tvFree, TextView tvName, RelativeLayout unionRl, TextView unionTv1) {
        this.rootView = rootView;
        this.dataDetailTv = dataDetailTv;
        this.flHead = flHead;
        this.iv = iv;
        this.ivHead = ivHead;
        this.ivUserStatus = ivUserStatus;
        this.llName = llName;
        this.rlMember = rlMember;
        this.tvFree = tvFree;
        this.tvName = tvName;
        this.unionRl = unionRl;
        this.unionTv1 = unionTv1;
    }

    public static ItemApprenticeBinding bind(View view) {
        // i always holds the id currently being searched. As soon as one search returns null,
        // control falls through to the throw with i still naming that id.
        int i = R.id.data_detail_tv;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.data_detail_tv);
        if (relativeLayout != null) {
            i = R.id.fl_head;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_head);
            if (frameLayout != null) {
                i = R.id.iv;
                ImageView imageView1 = (ImageView) view.findViewById(R.id.iv);
                if (imageView1 != null) {
                    i = R.id.iv_head;
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_head);
                    if (imageView2 != null) {
                        i = R.id.iv_user_status;
                        ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_user_status);
                        if (imageView3 != null) {
                            i = R.id.ll_name;
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_name);
                            if (linearLayout != null) {
                                // the root view itself serves as rlMember
                                RelativeLayout relativeLayout1 = (RelativeLayout) view;
                                // rlMember needs no lookup, so i is not updated for it and it can
                                // never be reported missing; the next checked id is tv_free.
                                i = R.id.tv_free;
                                TextView textView1 = (TextView) view.findViewById(R.id.tv_free);
                                if (textView1 != null) {
                                    i = R.id.tv_name;
                                    TextView textView2 = (TextView) view.findViewById(R.id.tv_name);
                                    if (textView2 != null) {
                                        i = R.id.union_rl;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.union_rl);
                                        if (relativeLayout2 != null) {
                                            i = R.id.union_tv1;
                                            TextView textView3 = (TextView) view.findViewById(R.id.union_tv1);
                                            // On success the constructor takes the views in field
                                            // order, which matches lookup order here, except that
                                            // the root fills both the first and the eighth
                                            // positions.
                                            if (textView3 != null)
                                                return new ItemApprenticeBinding(relativeLayout1, relativeLayout, frameLayout, imageView1, imageView2, imageView3, linearLayout, relativeLayout1, textView1, textView2, relativeLayout2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to ll_name is found but tv_free is not, i was last set to
        // tv_free and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemApprenticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemApprenticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation, so the item root is what reaches bind; a
        // null parent is allowed only when attachToParent is false.
        View view = inflater.inflate(R.layout.item_apprentice, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
