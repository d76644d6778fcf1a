/*
 * View binding for the itemLayout layout, whose root is itself the only view needed. bind casts
 * that root to TextView and exposes it both through getRoot() and as tvToast, so the two always
 * refer to the same view.
 */
package com.lannevel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.base.R;

public final class ViewToastBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView tvToast;

    private ViewToastBinding(TextView rootView, TextView tvToast) {
        this.rootView = rootView;
        this.tvToast = tvToast;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ViewToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.itemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewToastBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done; a root that is not a TextView fails here with
        // ClassCastException.
        TextView tvToast = (TextView) rootView;

        return new ViewToastBinding((TextView) rootView, tvToast);
    }
}
