/*
 * Binds the fragment_receive_order_dialog layout, rooted in a LinearLayout, to a countdown
 * ImageView, a ProgressBar and two TextViews. Callers either inflate through the overloads or bind
 * an existing root. Both paths reach bind, which validates all four children by id before
 * constructing the instance. It checks the same ids in the same order as
 * FragmentReceiveOrder1DialogBinding; only the inflated layout resource differs.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FragmentReceiveOrderDialogBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. An instance exists only once bind has found every child,
     * so none of the public fields is null.
     */
    private final LinearLayout rootView;
    public final ImageView ivCountDown;
    public final ProgressBar pbLoading;
    public final TextView tvDesc;
    public final TextView tvGrabOrder;

    private FragmentReceiveOrderDialogBinding(LinearLayout rootView, ImageView ivCountDown, ProgressBar pbLoading, TextView tvDesc, TextView tvGrabOrder) {
        this.rootView = rootView;
        this.ivCountDown = ivCountDown;
        this.pbLoading = pbLoading;
        this.tvDesc = tvDesc;
        this.tvGrabOrder = tvGrabOrder;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentReceiveOrderDialogBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static FragmentReceiveOrderDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to addView below so that the inflater returns the layout root,
        // not the parent, for bind to search.
        View root = inflater.inflate(R.layout.fragment_receive_order_dialog, parent, false);
        // Requires parent to be non-null when attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReceiveOrderDialogBinding bind(View rootView) {
        // Each lookup first stores its id, so that a single throw can report whichever view is
        // missing first. Later lookups are skipped.
        int id = R.id.iv_count_down;
        ImageView ivCountDown = (ImageView) rootView.findViewById(R.id.iv_count_down);
        if (ivCountDown != null) {
            id = R.id.pb_loading;
            ProgressBar pbLoading = (ProgressBar) rootView.findViewById(R.id.pb_loading);
            if (pbLoading != null) {
                id = R.id.tv_desc;
                TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
                if (tvDesc != null) {
                    id = R.id.tv_grab_order;
                    TextView tvGrabOrder = (TextView) rootView.findViewById(R.id.tv_grab_order);
                    if (tvGrabOrder != null) {
                        // The root is cast to LinearLayout, so binding a root of another type
                        // fails with ClassCastException.
                        return new FragmentReceiveOrderDialogBinding((LinearLayout) rootView, ivCountDown, pbLoading, tvDesc, tvGrabOrder);
                    }
                }
            }
        }
        // Example: a tree with iv_count_down, pb_loading and tv_desc but no tv_grab_order reaches
        // here with id equal to R.id.tv_grab_order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
