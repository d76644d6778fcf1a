/*
 * Binds a layout whose root is itself a single TextView, so the holder has no child fields and
 * getRoot() returns the tag view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class LayoutLikeGameTagBinding implements ViewBinding {
    private final TextView rootView;

    private LayoutLikeGameTagBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static LayoutLikeGameTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLikeGameTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_like_game_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLikeGameTagBinding bind(View rootView) {
        // With no children to find, nothing else would touch rootView before the cast, and casting
        // null does not throw. This explicit test is therefore what rejects a null root, and the
        // cast below rejects a root that is not a TextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutLikeGameTagBinding((TextView) rootView);
    }
}
