/*
 * Binds the fragment_receive_order1_dialog layout, rooted in a LinearLayout, to four public
 * fields: a countdown image, a progress bar and two text views. inflate builds the tree and passes
 * its root to bind. bind finds each child by id and returns the binding only when all four are
 * present. It looks up the same four ids as FragmentReceiveOrderDialogBinding but inflates a
 * different layout resource.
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

public final class FragmentReceiveOrder1DialogBinding implements ViewBinding {
    /**
     * Exposed through getRoot. The four public view fields are set only by the private
     * constructor, which bind calls after every lookup succeeds.
     */
    private final LinearLayout rootView;
    public final ImageView ivCountDown;
    public final ProgressBar pbLoading;
    public final TextView tvDesc;
    public final TextView tvGrabOrder;

    private FragmentReceiveOrder1DialogBinding(LinearLayout rootView, ImageView ivCountDown, ProgressBar pbLoading, TextView tvDesc, TextView tvGrabOrder) {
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

    public static FragmentReceiveOrder1DialogBinding inflate(LayoutInflater inflater) {
        // Same as inflating with a null parent and false, so the root is neither attached nor
        // given layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentReceiveOrder1DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value for bind. A true value would hand back
        // the parent instead.
        View root = inflater.inflate(R.layout.fragment_receive_order1_dialog, parent, false);
        // A null parent here throws a NullPointerException when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReceiveOrder1DialogBinding bind(View rootView) {
        // id is updated before each lookup, so the throw at the end identifies the first absent
        // view. Lookups after a miss do not run.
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
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new FragmentReceiveOrder1DialogBinding((LinearLayout) rootView, ivCountDown, pbLoading, tvDesc, tvGrabOrder);
                    }
                }
            }
        }
        // Example: if pb_loading is missing, control leaves the second check with id set to
        // R.id.pb_loading, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
