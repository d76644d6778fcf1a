/*
 * Binds the two views of the activity_single_video layout, a progress bar and the player kit's
 * AdvanceTextureView, under a LinearLayout root. inflate creates the layout and passes it to bind,
 * which throws a NullPointerException naming the first missing child.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.lannevel.poros.pro.R;

public final class ActivitySingleVideoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ProgressBar progressBar2;
    public final AdvanceTextureView vvVideo;

    private ActivitySingleVideoBinding(LinearLayout linearLayout, ProgressBar progressBar, AdvanceTextureView advanceTextureView) {
        this.rootView = linearLayout;
        this.progressBar2 = progressBar;
        this.vvVideo = advanceTextureView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySingleVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the returned root is the layout itself; addView runs only when
     * attachToParent is true, which then requires a non-null viewGroup.
     */
    public static ActivitySingleVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_single_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySingleVideoBinding bind(View view) {
        String missingId;
        // i tracks the id being checked; if vv_video is missing, i is R.id.vv_video when control
        // reaches the throw.
        int i = R.id.progress_bar2;
        ProgressBar progressBar = (ProgressBar) view.findViewById(i);
        if (progressBar != null) {
            i = R.id.vv_video;
            AdvanceTextureView advanceTextureView = (AdvanceTextureView) view.findViewById(i);
            if (advanceTextureView != null) {
                // The root cast happens only after both children are found.
                return new ActivitySingleVideoBinding((LinearLayout) view, progressBar, advanceTextureView);
            }
        }
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
