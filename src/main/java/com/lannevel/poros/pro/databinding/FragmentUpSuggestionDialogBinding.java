package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 *  上麦提示文案
 */
public final class FragmentUpSuggestionDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivClose;

    public final TextView suggestion;

    private FragmentUpSuggestionDialogBinding(LinearLayout rootView, ImageView ivClose, TextView suggestion) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.suggestion = suggestion;
    }

    /**
     * Needs ivClose and suggestion, checked in that order. missingId always holds the ID of the
     * view being checked, so the exception reports the first one absent. The root must be a
     * LinearLayout.
     */
    public static FragmentUpSuggestionDialogBinding bind(View rootView) {
        int missingId = 2131362970;
        ImageView ivClose = (ImageView)rootView.findViewById(2131362970);
        if (ivClose != null) {
            missingId = 2131364168;
            TextView suggestion = (TextView)rootView.findViewById(2131364168);
            if (suggestion != null)
                return new FragmentUpSuggestionDialogBinding((LinearLayout)rootView, ivClose, suggestion);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static FragmentUpSuggestionDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentUpSuggestionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attached) {
        // The root is inflated detached so that bind() receives it and not viewGroup. With
        // attached true, viewGroup must be non-null.
        View root = layoutInflater.inflate(2131558762, viewGroup, false);
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
