/*
 * Binds a loading layout whose LinearLayout root has no named children, so the holder exposes only
 * that root.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class LayoutLoadingBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LayoutLoadingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; the view joins it only through the addView
        // call when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLoadingBinding bind(View rootView) {
        // Nothing else would dereference rootView, and casting null does not throw, so this test
        // is what stops a holder with a null root. A root that is not a LinearLayout fails on the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutLoadingBinding((LinearLayout) rootView);
    }
}
