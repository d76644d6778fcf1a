/*
 * View binding for the dialogLayout layout. inflate turns the layout resource into a view tree and
 * hands it to bind. bind looks up the three required child views by id and wraps them, with the
 * RelativeLayout root, in an immutable holder. If any of those views is absent, bind throws a
 * NullPointerException naming the first id it could not find, so a mismatched layout fails at bind
 * time rather than on first use.
 */
package com.lannevel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.base.R;

public final class DialogLoadingBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final LinearLayout llLoading;
    public final ProgressBar progressBar2;
    public final TextView tip;

    private DialogLoadingBinding(RelativeLayout rootView, LinearLayout llLoading,
                                 ProgressBar progressBar2, TextView tip) {
        this.rootView = rootView;
        this.llLoading = llLoading;
        this.progressBar2 = progressBar2;
        this.tip = tip;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always receives the layout's own root; attaching,
        // when requested, is done afterwards, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialogLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoadingBinding bind(View rootView) {
        int id;
        // The labelled block lets every failed lookup jump straight to the error path while id
        // still holds the id that was not found.
        missingId:
        {
            id = R.id.containerId;
            LinearLayout llLoading = rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.listItemId;
            ProgressBar progressBar2 = rootView.findViewById(id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.messageId;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new DialogLoadingBinding((RelativeLayout) rootView, llLoading,
                    progressBar2, tip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
