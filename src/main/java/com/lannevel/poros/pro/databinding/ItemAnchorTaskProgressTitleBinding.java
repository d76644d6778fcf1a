/*
 * Holds the icon and three TextViews of item_anchor_task_progress_title as fields. inflate
 * produces the unattached view tree and optionally adds it to the given parent. bind then resolves
 * the four children in a fixed order and throws a NullPointerException naming the first one not
 * found.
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

public final class ItemAnchorTaskProgressTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivIcon;

    public final TextView tvRewardPoint;

    public final TextView tvTitle;

    public final TextView tvToDetail;

    private ItemAnchorTaskProgressTitleBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvRewardPoint, TextView tvTitle, TextView tvToDetail) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvRewardPoint = tvRewardPoint;
        this.tvTitle = tvTitle;
        this.tvToDetail = tvToDetail;
    }

    public static ItemAnchorTaskProgressTitleBinding bind(View view) {
        // i follows the lookup order of iv_icon, tv_reward_point, tv_title and tv_to_detail; if
        // tv_title is missing, i holds that id when the throw runs.
        int i = R.id.iv_icon;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        if (imageView != null) {
            i = R.id.tv_reward_point;
            TextView textView1 = (TextView) view.findViewById(R.id.tv_reward_point);
            if (textView1 != null) {
                i = R.id.tv_title;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_title);
                if (textView2 != null) {
                    i = R.id.tv_to_detail;
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_to_detail);
                    // With all four children found, the root is cast to ConstraintLayout and the
                    // views are stored in lookup order.
                    if (textView3 != null)
                        return new ItemAnchorTaskProgressTitleBinding((ConstraintLayout) view, imageView, textView1, textView2, textView3);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemAnchorTaskProgressTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAnchorTaskProgressTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_anchor_task_progress_title, parent, false);
        // A true attachToParent needs a non-null parent; the one-argument overload passes false,
        // so null is accepted there.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
