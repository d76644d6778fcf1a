/*
 * Binds a task item laid out as a ConstraintLayout with top and bottom text views and an icon.
 * bind checks the three children in order (bottom_tv, icon, top_tv) and throws on the first one
 * missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.hms.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTaskItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView bottomTv;

    public final ImageView icon;

    public final TextView topTv;

    private ViewTaskItemBinding(ConstraintLayout rootView, TextView bottomTv, ImageView icon, TextView topTv) {
        this.rootView = rootView;
        this.bottomTv = bottomTv;
        this.icon = icon;
        this.topTv = topTv;
    }

    public static ViewTaskItemBinding bind(View rootView) {
        int id = com.lannevel.poros.pro.R.id.bottom_tv;
        final TextView bottomTv = rootView.findViewById(id);
        if (bottomTv != null) {
            // Here the unqualified R is the imported HMS class, so the icon id comes from there,
            // while both text ids are read from the app's R.
            id = R.id.icon;
            final ImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = com.lannevel.poros.pro.R.id.top_tv;
                final TextView topTv = rootView.findViewById(id);
                if (topTv != null) {
                    return new ViewTaskItemBinding((ConstraintLayout) rootView, bottomTv, icon, topTv);
                }
            }
        }
        // Throws NullPointerException rather than returning null, so callers never receive a
        // partially bound item.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewTaskItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lannevel.poros.pro.R.layout.view_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
