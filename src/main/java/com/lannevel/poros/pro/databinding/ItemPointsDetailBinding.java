/*
 * Binds a points-detail row rooted in a ConstraintLayout with three required TextViews: des,
 * points and time. bind looks them up in that order. The tracking variable i lets the single throw
 * report whichever of them was missing first.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bun.miitmdid.R;

public final class ItemPointsDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView des;
    public final TextView points;
    public final TextView time;

    private ItemPointsDetailBinding(ConstraintLayout rootView, TextView des, TextView points, TextView time) {
        this.rootView = rootView;
        this.des = des;
        this.points = points;
        this.time = time;
    }

    public static ItemPointsDetailBinding bind(View view) {
        // Example: if des and points are found but time is not, i ends as R.id.time and the
        // exception message names that ID.
        int i = R.id.des;
        TextView des = (TextView) view.findViewById(R.id.des);
        if (des != null) {
            i = R.id.points;
            TextView points = (TextView) view.findViewById(R.id.points);
            if (points != null) {
                i = R.id.time;
                TextView time = (TextView) view.findViewById(R.id.time);
                if (time != null) {
                    // The root cast assumes a ConstraintLayout. A root of another type throws
                    // ClassCastException only after all three lookups succeed.
                    return new ItemPointsDetailBinding((ConstraintLayout) view, des, points, time);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemPointsDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPointsDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The returned view is the row itself, because inflate is told not to attach it. bind
        // therefore casts the row root, not the parent.
        View view = layoutInflater.inflate(R.layout.item_points_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
