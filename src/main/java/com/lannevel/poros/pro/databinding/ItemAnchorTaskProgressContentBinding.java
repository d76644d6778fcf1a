/*
 * Binds the progress bar and two TextViews of item_anchor_task_progress_content to fields through
 * an inflate-then-bind path. inflate builds the view tree, and bind checks each required child in
 * turn and throws naming the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAnchorTaskProgressContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ProgressBar pbProgess;

    public final TextView tvDesc;

    public final TextView tvProgressDesc;

    private ItemAnchorTaskProgressContentBinding(ConstraintLayout rootView, ProgressBar pbProgess, TextView tvDesc, TextView tvProgressDesc) {
        this.rootView = rootView;
        this.pbProgess = pbProgess;
        this.tvDesc = tvDesc;
        this.tvProgressDesc = tvProgressDesc;
    }

    public static ItemAnchorTaskProgressContentBinding bind(View view) {
        // Lookups run pb_progess, then tv_desc, then tv_progress_desc; i tracks the id under test,
        // so the error names whichever one was absent.
        int i = R.id.pb_progess;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_progess);
        if (progressBar != null) {
            i = R.id.tv_desc;
            TextView textView1 = (TextView) view.findViewById(R.id.tv_desc);
            if (textView1 != null) {
                i = R.id.tv_progress_desc;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_progress_desc);
                // The root is cast to ConstraintLayout, so the layout must keep that root type.
                if (textView2 != null)
                    return new ItemAnchorTaskProgressContentBinding((ConstraintLayout) view, progressBar, textView1, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemAnchorTaskProgressContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAnchorTaskProgressContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the item root; the parent only supplies
        // layout parameters here.
        View view = inflater.inflate(R.layout.item_anchor_task_progress_content, parent, false);
        if (attachToParent)
            parent.addView(view);
        // bind throws if any of the three children is missing.
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
