/*
 * Binds fragment_pta_suit_preview_dialog, whose RelativeLayout root holds two required children:
 * an ImageView with the ID surface_view and a title TextView. inflate builds the tree and passes
 * it to bind. bind looks up both IDs in order and throws with the first missing one.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FragmentPtaSuitPreviewDialogBinding implements ViewBinding {
    public final ImageView surfaceView;

    public final TextView tvPtaTitle;

    private final RelativeLayout rootView;

    private FragmentPtaSuitPreviewDialogBinding(RelativeLayout rootView, ImageView surfaceView, TextView tvPtaTitle) {
        this.rootView = rootView;
        this.surfaceView = surfaceView;
        this.tvPtaTitle = tvPtaTitle;
    }

    public static FragmentPtaSuitPreviewDialogBinding bind(View view) {
        // If surface_view is missing, i still equals R.id.surface_view and the title lookup is
        // skipped. If only tv_pta_title is missing, i equals R.id.tv_pta_title.
        int i = R.id.surface_view;
        ImageView imageView = view.findViewById(R.id.surface_view);
        if (imageView != null) {
            i = R.id.tv_pta_title;
            TextView textView = view.findViewById(R.id.tv_pta_title);
            // Both views were found, so the root can be wrapped. The cast requires the layout's
            // root to be a RelativeLayout.
            if (textView != null)
                return new FragmentPtaSuitPreviewDialogBinding((RelativeLayout) view, imageView, textView);
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentPtaSuitPreviewDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPtaSuitPreviewDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is done explicitly below when
        // attachToParent is true, and then parent must not be null.
        View view = inflater.inflate(R.layout.fragment_pta_suit_preview_dialog, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
