/*
 * Binds the item_newbie_task layout: a description TextView and a second TextView under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which finds both IDs in order
 * and returns the holder only if both exist, otherwise throwing with the missing ID's resource
 * name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNewbieTaskBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView taskDes;
    public final TextView taskRecBt;

    private ItemNewbieTaskBinding(ConstraintLayout rootView, TextView taskDes,
            TextView taskRecBt) {
        this.rootView = rootView;
        this.taskDes = taskDes;
        this.taskRecBt = taskRecBt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemNewbieTaskBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without generated LayoutParams, so its layout_ attributes
        // are not applied here.
        return inflate(inflater, null, false);
    }

    public static ItemNewbieTaskBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attachToRoot stays false; the optional addView needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_newbie_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNewbieTaskBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so the error names the first view not found.
            id = R.id.task_des;
            TextView taskDes = rootView.findViewById(R.id.task_des);
            if (taskDes != null) {
                id = R.id.task_rec_bt;
                TextView taskRecBt = rootView.findViewById(R.id.task_rec_bt);
                if (taskRecBt != null) {
                    // The ConstraintLayout cast runs last and throws ClassCastException for
                    // another root type.
                    return new ItemNewbieTaskBinding((ConstraintLayout) rootView, taskDes, taskRecBt);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: task_des present, task_rec_bt absent: id holds task_rec_bt and the message ends
        // in id/task_rec_bt.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
