/*
 * Binds a layout with an ImageView, a RecyclerView and a plain View under a ConstraintLayout root.
 * inflate() builds the tree, and bind() finds the three children by id in order and returns them
 * in an immutable holder, or throws naming the first id it could not find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class DialogFAnchorTodayTaskBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final RecyclerView rvTodayTask;

    /**
     * Declared as plain View, so bind() checks only that an element with id view exists, whatever
     * its class.
     */
    public final View view;

    private DialogFAnchorTodayTaskBinding(ConstraintLayout rootView, ImageView ivClose,
            RecyclerView rvTodayTask, View view) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvTodayTask = rvTodayTask;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogFAnchorTodayTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFAnchorTodayTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent only supplies layout params; attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.dialog_f_anchor_today_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFAnchorTodayTaskBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // Reached only when iv_close was found; a null here leaves id at R.id.rv_today_task
            // for the message.
            id = R.id.rv_today_task;
            RecyclerView rvTodayTask = rootView.findViewById(id);
            if (rvTodayTask == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // All three lookups succeeded; the remaining failure is a root that is not a
            // ConstraintLayout.
            return new DialogFAnchorTodayTaskBinding((ConstraintLayout) rootView, ivClose,
                    rvTodayTask, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
