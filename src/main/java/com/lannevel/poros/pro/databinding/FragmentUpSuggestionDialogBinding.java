/*
 * Binds a small dialog layout whose LinearLayout root holds a close ImageView and a TextView. Both
 * inflate methods inflate the layout and pass it to bind. bind returns a binding only when both
 * views are found; otherwise it throws, naming the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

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

    public static FragmentUpSuggestionDialogBinding bind(View rootView) {
        // If iv_close is absent, the second lookup never runs and the message names R.id.iv_close.
        int missingId = R.id.iv_close;
        ImageView ivClose = (ImageView)rootView.findViewById(R.id.iv_close);
        if (ivClose != null) {
            missingId = R.id.suggestion;
            TextView suggestion = (TextView)rootView.findViewById(R.id.suggestion);
            // With both views found, the root is cast to LinearLayout and wrapped together with
            // the two children.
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
        // attachToRoot stays false so the returned view is the layout root, which is what bind
        // expects.
        View root = layoutInflater.inflate(R.layout.fragment_up_suggestion_dialog, viewGroup, false);
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
