/*
 * Binds the live_channel_head layout, a LinearLayout root holding an ImageView and a TextView that
 * are looked up by ID. inflate creates the view tree and hands it to bind. bind resolves each
 * child in turn and throws a NullPointerException naming the first ID it cannot find. When bind
 * succeeds, every field is non-null and stays fixed for the binding's life.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LiveChannelHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout rlChannel;

    @NonNull
    public final TextView tvTitle;

    private LiveChannelHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle, @NonNull LinearLayout rlChannel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.rlChannel = rlChannel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LiveChannelHeadBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the exception names the first missing view.
        // If ivTitle is found but tvTitle is not, id is R.id.tv_title.
        int id = R.id.iv_title;
        ImageView ivTitle = (ImageView)rootView.findViewById(R.id.iv_title);
        if (ivTitle != null) {
            // rlChannel is the root itself rather than a child, so no lookup or id update is
            // needed; the cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout rlChannel = (LinearLayout)rootView;
            id = R.id.tv_title;
            TextView tvTitle = (TextView)rootView.findViewById(R.id.tv_title);
            if (tvTitle != null) {
                return new LiveChannelHeadBinding((LinearLayout)rootView, ivTitle, rlChannel, tvTitle);
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiveChannelHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveChannelHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the view is added afterwards
        // only if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.live_channel_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
